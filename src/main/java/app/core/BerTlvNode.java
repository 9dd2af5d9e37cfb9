/*
 * Builds a tree of BER-TLV nodes over one shared byte array, each node holding the offset and
 * length of its value and its tag. The constructor records the range and, when the tag's leading
 * byte has bit 0x20 set, walks that range as tag, length, value entries and creates a child node
 * for each. Every child is built by the same constructor, so nesting is parsed recursively. All
 * reads go through readUnsignedByte, which confines them to the node's own range. getBytes returns
 * a copy of the value bytes.
 */
package app.core;

import java.util.LinkedList;
import java.util.List;

import app.nativebridge.StringDecoder;

public class BerTlvNode {
  public byte[] archive;
  public int offset;
  public int length;
  public int tag;
  public List<BerTlvNode> children;

  public BerTlvNode(byte[] archive, int offset, int length, int tag) throws BerTlvException {
    super();
    if(archive == null)
      throw new IllegalArgumentException(StringDecoder.___66(2231));
    this.archive = archive;
    this.offset = offset;
    this.length = length;
    this.tag = tag;
    this.children = new LinkedList<BerTlvNode>();
    
    // Shifts the tag right until it fits in one byte, leaving its leading byte; for example 0x9F02
    // becomes 0x9F, whose 0x20 bit marks a constructed value.
    int x = this.tag;
    while(x > 255)
    {
      x >>= 8;
    }
    boolean is32;
    if((x & 0x20) != 0)
      is32 = true;
    else
      is32 = false;
    
    if(is32) {
      // read children
      int start = offset;
      int end = offset+length;
      
      while(start < end) {
        int w = readUnsignedByte(start);
        start++;
        // Bytes 0x00 and 0xFF between entries are skipped as filler and never start a tag.
        if(w == 0 || w == 0xFF)
          continue;
        // Low five bits all set means the tag continues: the second byte is added, and a third
        // only if the second has its high bit set. A third byte with the high bit still set would
        // need a fourth byte, which is rejected.
        if((w & 0x1F) == 0x1F) {
          w = (w << 8) | readUnsignedByte(start);
          start++;
          if((w & 0x80) != 0){
            w = (w << 8) | readUnsignedByte(start);
            start++;
          }
          if((w & 0x80) != 0)
          {
            throw new BerTlvException();
          }
        }
        int len = readUnsignedByte(start);
        start++;
        // Long form: the low seven bits give the count of length bytes that follow, at most three,
        // read big-endian; for example 0x82 0x01 0x00 gives 256.
        if(len >= 0x80) {
          int count = len & 0x7F;
          if(count > 3)
            throw new BerTlvException();
          len = 0;
          for(int i = 0; i < count; i++) {
            len = (len << 8) | readUnsignedByte(start);
            start++;
          }
        }
        // The value must fit in what remains of the parent's range, so a child never reaches past
        // its parent.
        if(len > end - start)
          throw new BerTlvException();
        BerTlvNode child = new BerTlvNode(archive, start, len, w);
        children.add(child);
        start += child.length;
      }
    }
  }
  

  public byte[] getBytes() {
    byte[] data = new byte[this.length];
    System.arraycopy(this.archive, this.offset, data, 0, this.length);
    return data;
  }
  
  /**
   * The bounds are this node's value range, so a header cut short at the end of a node throws
   * instead of reading a sibling's bytes.
   */
  public final int readUnsignedByte(int index) throws BerTlvException {
    if(index < this.offset || index >= this.offset + this.length)
      throw new BerTlvException();
    return (int)this.archive[index] & 0xff;
  }
  
  public class BerTlvException extends Exception {

  }
}
