/*
 * Stream helpers that copy one stream into another or read a whole stream into a byte array.
 * readBytes starts readChunks, which fills successive buffers kept in a deque. joinChunks then
 * concatenates those buffers into one array of the exact length read. No method here closes a
 * stream, and the result is capped at Integer.MAX_VALUE - 8 bytes.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

public final class StreamUtils
{

  static
  {
    // This stream drops every byte written to it; the array-taking write methods only reject a
    // null buffer.
    new OutputStream() {

      @Override
      public void write(final int oneByte)
      {
        //close enough to /dev/null
      }

      @Override
      public void write(final byte[] buffer)
      {
        if (buffer == null)
        {
          throw new NullPointerException();
        }
      }

      @Override
      public void write(final byte[] buffer, final int offset, final int length)
      {
        if (buffer == null)
        {
          throw new NullPointerException();
        }
      }

      @Override
      public String toString()
      {
        final char[] chars = new char[30];
        chars[19] = (char) (0xffffd5f5 ^ 0xffffd585);
        chars[3] = (char) (chars[19] ^ 0x15);
        chars[21] = (char) (chars[19] ^ 4);
        chars[7] = (char) (chars[3] ^ 0);
        chars[25] = (char) (chars[19] ^ 0x15);
        chars[17] = (char) (chars[7] ^ 0x10);
        chars[13] = (char) (chars[3] ^ 0x10);
        chars[2] = (char) (chars[7] ^ 0x11);
        chars[12] = (char) (chars[17] ^ 0x1b);
        chars[27] = (char) (chars[17] ^ 0x18);
        chars[0] = (char) (chars[25] ^ 0x27);
        chars[1] = (char) (chars[13] ^ 0xc);
        chars[20] = (char) (chars[27] ^ 0x18);
        chars[16] = (char) (chars[12] ^ 0x21);
        chars[24] = (char) (chars[0] ^ 0x30);
        chars[26] = (char) (chars[17] ^ 0x14);
        chars[6] = (char) (chars[3] ^ 0x17);
        chars[22] = (char) (chars[20] ^ 0x26);
        chars[18] = (char) (chars[20] ^ 1);
        chars[15] = (char) (chars[25] ^ 9);
        chars[11] = (char) (chars[17] ^ 0x5b);
        chars[28] = (char) (chars[1] ^ 0x51);
        chars[29] = (char) (chars[21] ^ 0x5d);
        chars[5] = (char) (chars[3] ^ 0x11);
        chars[8] = (char) (chars[3] ^ 4);
        chars[14] = (char) (chars[27] ^ 1);
        chars[23] = (char) (chars[3] ^ 0x11);
        chars[4] = (char) (chars[29] ^ 0x7a);
        chars[10] = (char) (chars[21] ^ 7);
        chars[9] = (char) (chars[21] ^ 0x19);
        return new String(chars).intern();
      }
    };
  }
  
  public static long copy(final InputStream from, final OutputStream to) throws IOException
  {
    if (from == null)
    {
      throw new NullPointerException();
    }
    if (to == null)
    {
      throw new NullPointerException();
    }
    // Copies through an 8 KB buffer until read returns -1, writing only the r bytes actually read
    // each time. The running total is a long, so counts past the int range are still reported.
    // Neither stream is flushed, and an empty input returns 0.
    final byte[] buf = new byte[8192];
    long total = 0L;
    while (true)
    {
      final int r = from.read(buf);
      if (r == -1)
      {
        break;
      }
      to.write(buf, 0, r);
      total += r;
    }
    return total;
  }
  
  public static byte[] readChunks(final InputStream in, final Deque<byte[]> chunks, final int totalLen) throws IOException
  {
    int total = totalLen;
    // The first chunk holds 8192 bytes, and each later size comes from 2L * size passed through
    // BiometricSupport.toInt. totalLen is the count already held in chunks, which is 0 when called
    // from readBytes.
    for (int k = 8192, size = k; total < (2147483647 - 8); size = BiometricSupport.toInt(2L * size))
    {
      // Each buffer is trimmed so the running total can never pass Integer.MAX_VALUE - 8.
      final int bufSize = Math.min(size, 2147483647 - 8 - total);
      final byte[] buf = new byte[bufSize];
      chunks.add(buf);
      int off = 0;
      // A buffer is filled completely before the next is allocated, which joinChunks relies on to
      // place bytes by offset. For example, 10000 bytes fill the 8192-byte chunk and put 1808 into
      // the second, and the next -1 returns joinChunks(chunks, 10000).
      while (off < bufSize)
      {
        final int read = in.read(buf, off, bufSize - off);
        if (read == -1)
        {
          return joinChunks(chunks, total);
        }
        off += read;
        total += read;
      }
    }
    // Reached only when the cap is filled exactly. One more read separates a stream of exactly
    // that size from a longer one, and a longer one ends in an OutOfMemoryError.
    if (in.read() == -1)
    {
      return joinChunks(chunks, 2147483647 - 8);
    }
    final char[] chars = new char[41];
    chars[11] = (char) (0xffffb0b9 ^ 0xffffb0d6);
    chars[29] = (char) (chars[11] ^ 0xe);
    chars[25] = (char) (chars[11] ^ 0x4f);
    chars[33] = (char) (chars[25] ^ 0x54);
    chars[18] = (char) (chars[25] ^ 0);
    chars[24] = (char) (chars[25] ^ 0x54);
    chars[26] = (char) (chars[11] ^ 6);
    chars[17] = (char) (chars[18] ^ 0x45);
    chars[31] = (char) (chars[18] ^ 0x42);
    chars[34] = (char) (chars[25] ^ 0x45);
    chars[5] = (char) (chars[31] ^ 0x42);
    chars[13] = (char) (chars[18] ^ 0x4c);
    chars[15] = (char) (chars[11] ^ 0x1d);
    chars[20] = (char) (chars[34] ^ 0xa);
    chars[35] = (char) (chars[29] ^ 0x41);
    chars[1] = (char) (chars[34] ^ 0xb);
    chars[40] = (char) (chars[13] ^ 0x15);
    chars[3] = (char) (chars[25] ^ 0x55);
    chars[23] = (char) (chars[1] ^ 7);
    chars[2] = (char) (chars[35] ^ 0x50);
    chars[8] = (char) (chars[33] ^ 0x54);
    chars[28] = (char) (chars[25] ^ 0);
    chars[39] = (char) (chars[25] ^ 0x41);
    chars[37] = (char) (chars[25] ^ 0x52);
    chars[38] = (char) (chars[15] ^ 0);
    chars[4] = (char) (chars[24] ^ 0);
    chars[10] = (char) (chars[17] ^ 0xa);
    chars[16] = (char) (chars[10] ^ 8);
    chars[0] = (char) (chars[8] ^ 0x49);
    chars[36] = (char) (chars[11] ^ 0xe);
    chars[22] = (char) (chars[10] ^ 9);
    chars[12] = (char) (chars[31] ^ 0x42);
    chars[21] = (char) (chars[5] ^ 0);
    chars[30] = (char) (chars[29] ^ 0x41);
    chars[7] = (char) (chars[28] ^ 0x53);
    chars[6] = (char) (chars[25] ^ 0x49);
    chars[14] = (char) (chars[20] ^ 0xe);
    chars[9] = (char) (chars[39] ^ 0x15);
    chars[32] = (char) (chars[12] ^ 0x59);
    chars[27] = (char) (chars[26] ^ 7);
    chars[19] = (char) (chars[13] ^ 0x18);
    String _hyp = new String(chars).intern();
    throw new OutOfMemoryError(_hyp);
  }
  
  public static byte[] joinChunks(final Deque<byte[]> chunks, final int totalLen)
  {
    // Removes chunks from the front of the deque and copies min(remaining, chunk length) from
    // each, so every chunk except the last must be full, and the deque is consumed. With totalLen
    // 0 the loop never runs and the deque is left untouched.
    final byte[] result = new byte[totalLen];
    int remaining;
    int length;
    for (int i = remaining = result.length; remaining > 0; remaining -= length)
    {
      final byte[] chunk = chunks.removeFirst();
      final int sourceIndex = 0;
      final int destIndex = i - remaining;
      length = Math.min(remaining, chunk.length);
      System.arraycopy(chunk, sourceIndex, result, destIndex, length);
    }
    return result;
  }
  /**
   * Reads all bytes from an input stream into a byte array. Does not close the stream.
   *
   * @param in the input stream to read from
   * @return a byte array containing all the bytes from the stream
   * @throws IOException if an I/O error occurs
   */
  public static byte[] readBytes(final InputStream in) throws IOException
  {
    if (in == null)
    {
      throw new NullPointerException();
    }

    // 20 is only the deque's initial capacity; ArrayDeque grows as more chunks are added.
    return readChunks(in, new ArrayDeque<byte[]>(20), 0);
  }
}
