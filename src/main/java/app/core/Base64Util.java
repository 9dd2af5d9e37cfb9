/*
 * Converts between text and standard Base64 with '=' padding, using an alphabet table built once
 * in the static initializer and its reverse lookup. encode turns each group of three input bytes
 * into four table characters. decode reverses this and rejects input whose length is not a
 * multiple of four or that holds characters outside the table.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class Base64Util {
   public static final char[] ENCODE_TABLE;
   public static final byte[] DECODE_TABLE;

   static {
      System.getProperty(StringDecoder.___66(912));
      // Filled in the order A–Z, a–z, 0–9, then '+' and '/', so index 0 maps to 'A' and index 63
      // to '/'.
      ENCODE_TABLE = new char[64];
      int c = 0;

      for (char m = 65; m <= 90; m = (char) (m + 1)) {
         Base64Util.ENCODE_TABLE[c++] = m;
      }
      for (char m = 97; m <= 122; m = (char) (m + 1)) {
         Base64Util.ENCODE_TABLE[c++] = m;
      }
      for (char m = 48; m <= 57; m = (char) (m + 1)) {
         Base64Util.ENCODE_TABLE[c++] = m;
      }
      Base64Util.ENCODE_TABLE[c++] = 43;
      Base64Util.ENCODE_TABLE[c++] = 47;

      // Covers the 128 ASCII codes: every code starts at -1, meaning not in the alphabet, and the
      // 64 alphabet characters then receive their index.
      DECODE_TABLE = new byte[128];
      for (c = 0; c < Base64Util.DECODE_TABLE.length; ++c) {
         Base64Util.DECODE_TABLE[c] = -1;
      }
      for (c = 0; c < 64; ++c) {
         Base64Util.DECODE_TABLE[Base64Util.ENCODE_TABLE[c]] = (byte) c;
      }
   }

   public static String encode(String in) {
      // getBytes() with no argument uses the platform default charset.
      byte[] ibytes = in.getBytes();
      int ilen = ibytes.length;
      // olen counts the characters that carry data, while the array is padded to a multiple of
      // four; for 2 input bytes olen is (8+2)/3 = 3 and the array holds 4, so the last character
      // becomes '='.
      int olen = ((ilen * 4) + 2) / 3;
      char[] out = new char[(((ilen + 2) / 3) * 4)];
      int ip = 0;
      for (int op = 0; ip < ilen; ) {
         int i0 = ibytes[ip++] & 0xFF;
         int i1 = (ip < ilen) ? (ibytes[ip++] & 0xFF) : 0;
         int i2 = (ip < ilen) ? (ibytes[ip++] & 0xFF) : 0;
         int o0 = i0 >>> 2;
         int o1 = ((i0 & 0x03) << 4) | (i1 >>> 4);
         int o2 = ((i1 & 0x0F) << 2) | (i2 >>> 6);
         int o3 = i2 & 0x3F;
         out[op++] = Base64Util.ENCODE_TABLE[o0];
         out[op++] = Base64Util.ENCODE_TABLE[o1];
         out[op] = (op < olen) ? Base64Util.ENCODE_TABLE[o2] : '=';
         out[++op] = (op < olen) ? Base64Util.ENCODE_TABLE[o3] : '=';
         ++op;
      }
      return new String(out);
   }

   public static byte[] decode(String s) {
      int delta = 0;
      char[] buffer = s.toCharArray();
      int length = buffer.length - delta;
      if ((length % 4) != 0) {
         throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
      }
      // Trailing '=' are dropped before the output size is computed; "YWI=" leaves length 3,
      // giving len = 9/4 = 2 bytes.
      while ((length > 0) && (buffer[(delta + length) - 1] == '=')) {
         length--;
      }
      int len = (length * 3) / 4;
      byte[] out = new byte[len];
      int dest = 0;
      while (length > 0) {
         char i0 = buffer[delta++];
         char i1 = buffer[delta++];
         // A missing third or fourth character is read as 'A', which decodes to 0 and adds no
         // bits.
         char i2 = length > 2 ? buffer[delta++] : 'A';
         char i3 = length > 3 ? buffer[delta++] : 'A';
         // This range check has to come before the lookups, because DECODE_TABLE has only 128
         // entries.
         if ((i0 > 127) || (i1 > 127) || (i2 > 127) || (i3 > 127)) {
            throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
         }
         byte b0 = Base64Util.DECODE_TABLE[i0];
         byte b1 = Base64Util.DECODE_TABLE[i1];
         byte b2 = Base64Util.DECODE_TABLE[i2];
         byte b3 = Base64Util.DECODE_TABLE[i3];
         if ((b0 < 0) || (b1 < 0) || (b2 < 0) || (b3 < 0)) {
            throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
         }
         // Collect the 6 bits of the 4 bytes into the 3 bytes of output
         int o0 = (b0 << 2) | (b1 >>> 4);
         int o1 = ((b1 & 0xf) << 4) | (b2 >>> 2);
         int o2 = ((b2 & 3) << 6) | b3;
         out[dest++] = (byte) o0;
         if (dest < len) {
            out[dest++] = (byte) o1;
         }
         if (dest < len) {
            out[dest++] = (byte) o2;
         }
         length -= 4;
      }
      return out;
   }

}
