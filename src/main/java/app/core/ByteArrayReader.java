/*
 * Wraps a byte array as a stream and keeps the window it was built with, an offset and a length,
 * apart from the read position. readString, getText, readUtf8 and the byte-copy methods all work
 * on that whole window, whatever has been read. readLatin1 decodes only the unread bytes from pos.
 * The alias methods forward to these.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;

import app.nativebridge.___8;

public class ByteArrayReader extends ByteArrayInputStream {
   /**
    * Start and size of the window given at construction; stream reads move pos, never these.
    */
   public int offset;
   public int length;

   public ByteArrayReader(byte[] buffer) {
      super(buffer);
      this.offset = 0;
      this.length = buffer.length;
   }

   /**
    * Copies length bytes from offset, ignoring pos, so bytes already read are included; offset
    * plus length must lie inside the array or arraycopy throws IndexOutOfBoundsException.
    */
   public byte[] remainingBytes() {
      byte[] result = new byte[this.length];
      System.arraycopy(this.buf, this.offset, result, 0, this.length);
      return result;
   }

   /**
    * Decodes the window with the charset named by ___8.___66(2006) and returns null when that name
    * is not supported.
    */
   public String readString() {
      try {
         return new String(this.buf, this.offset, this.length, ___8.___66(2006));
      } catch (UnsupportedEncodingException error) {
         return null;
      }
   }

   public String getText() {
      return readString();
   }

   public String readUtf8() {
      try {
         return new String(this.buf, this.offset, this.length, "UTF-8");
      } catch (UnsupportedEncodingException error) {
         return null;
      }
   }

   /**
    * Uses pos and available(), which is count minus pos, so only unread bytes are decoded; once
    * everything is read this gives an empty string.
    */
   public String readLatin1() {
      try {
         return new String(this.buf, this.pos, this.available(), "ISO-8859-1");
      } catch (UnsupportedEncodingException error) {
         return null;
      }
   }

   /**
    * Returns the backing array itself, so writes through it show up in later reads.
    */
   public byte[] getBuffer() {
      return this.buf;
   }

   public int getPosition() {
      return this.pos;
   }

   /**
    * The superclass sets pos to offset and caps count at the array end, but these fields keep
    * length as given.
    */
   public ByteArrayReader(byte[] buffer, int offset, int length) {
      super(buffer, offset, length);
      this.offset = offset;
      this.length = length;
   }

   public int position() {
      return getPosition();
   }

   public byte[] buffer() {
      return getBuffer();
   }

   public byte[] getBytes() {
      return remainingBytes();
   }

   public byte[] toByteArray() {
      return remainingBytes();
   }

   public byte[] readBytes() {
      return remainingBytes();
   }
}
