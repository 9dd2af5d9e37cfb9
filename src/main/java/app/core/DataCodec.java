/*
 * Parses a BER-TLV byte response and keeps the text of one tag. The constructor walks the children
 * of the parsed root node, compares each tag with the int values of four ValueWrapper constants
 * and, on a match, decodes the bytes with a charset name from ___8.___66(1600). Only a TAG_ONE
 * match is stored in value.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import app.nativebridge.___8;

public class DataCodec
{
  public String value;
  /**
   * Only the first constructor argument of each wrapper, its value, is compared with tags below.
   */
  public static ValueWrapper TAG_ONE = new ValueWrapper(64, (byte)7);
  public static ValueWrapper TAG_TWO = new ValueWrapper(128, (byte)5);
  public static ValueWrapper TAG_THREE = new ValueWrapper(129, (byte)0);
  public static ValueWrapper TAG_ZERO = new ValueWrapper(0, (byte)0);

  public DataCodec(byte[] pTLVResponse)
  {
    BerTlvNode tlvs;
    try
    {
      tlvs = new BerTlvNode(pTLVResponse, 0, pTLVResponse.length, 65535);
      Iterator<BerTlvNode> iterator = tlvs.children.iterator();
      while (iterator.hasNext())
      {
        BerTlvNode tlv = iterator.next();
        int iTag = tlv.tag;
        String charset = ___8.___66(1600);
        // If several children carry TAG_ONE, the last one wins, since each match overwrites value.
        if (iTag == TAG_ONE.value)
          this.value = new String(tlv.getBytes(), charset);
        // the other tags are decoded but their values are not kept
        if (tlv.tag == TAG_TWO.value)
          new String(tlv.getBytes(), charset);
        if (tlv.tag == TAG_THREE.value)
          new String(tlv.getBytes(), charset);
        if (tlv.tag == TAG_ZERO.value)
          new String(tlv.getBytes(), charset);
      }
    }
    catch (BerTlvNode.BerTlvException | UnsupportedEncodingException e)
    {
      // A parse or charset failure ends the constructor early, leaving value as it stood, null if
      // no TAG_ONE element was decoded yet.
      return;
    }
  }
}
