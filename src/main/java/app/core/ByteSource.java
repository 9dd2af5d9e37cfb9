package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import com.google.common.io.Closer;

/**
 * A readable source of bytes that opens {@link InputStream} instances on demand.
 */
public abstract class ByteSource {
   
   /**
    * Opens a new {@link InputStream} for reading from this source.
    *
    * @throws IOException if an I/O error occurs in the process of opening the stream
    */
   public abstract InputStream openStream() throws IOException;

   /**
    * Reads the contents of this byte source as a byte array.
    *
    * @throws IOException if an I/O error occurs while reading from this source
    */
   public byte[] readBytes() throws IOException {
      // The closer owns the opened stream, so it is closed on the success path and on the failure
      // path.
      Closer closer = Closer.create();
      byte[] bytes;
      try {
         InputStream stream = this.openStream();
         // Registering right after opening means a failure inside readBytes still closes the
         // stream.
         closer.register(stream);
         bytes = StreamUtils.readBytes(stream);
      } catch (Throwable e) {
         try {
            // Whatever rethrow throws is caught, the stream is closed, and the same throwable
            // propagates.
            closer.rethrow(e);
         } catch (Throwable e1) {
            closer.close();
            throw e1;
         }

         // reached only if rethrow returned without throwing
         throw null;
      }

      // Success path: close only after all bytes are read.
      closer.close();
      return bytes;
   }
   
   /**
    * An inner, non-static class, so toString can reach the enclosing source. A null charset throws
    * NullPointerException.
    */
   public class CharsetSource extends ByteSourceBase {
      public final Charset charset;

      public CharsetSource(Charset charset) {
         if (charset == null) {
             throw null;
         } else {
            this.charset = charset;
         }
      }

      @Override
      public String toString() {
          char[] prefix = new char[14];
          prefix[2] = (char) (0x6d76 ^ 0x6d05);
          prefix[3] = (char) (prefix[2] ^ 0x30);
          prefix[4] = (char) (prefix[2] ^ 0x1b);
          prefix[7] = (char) (prefix[2] ^ 0x20);
          prefix[6] = (char) (prefix[7] ^ 0x21);
          prefix[1] = (char) (prefix[2] ^ 0x12);
          prefix[11] = (char) (prefix[3] ^ 0x20);
          prefix[9] = (char) (prefix[3] ^ 0x36);
          prefix[12] = (char) (prefix[4] ^ 0xd);
          prefix[0] = (char) (prefix[9] ^ 0x5b);
          prefix[10] = (char) (prefix[6] ^ 0);
          prefix[13] = (char) (prefix[1] ^ 0x49);
          prefix[5] = (char) (prefix[3] ^ 0x22);
          prefix[8] = (char) (prefix[1] ^ 0xe);
          // Built from the enclosing source's text, a fixed infix, the charset and one trailing
          // character.
          return ByteSource.this.toString() + new String(prefix)
                    .intern() + this.charset + new String(new char[]{(char)(0x36b4 ^ 0x369d)})
                    .intern();
      }
   }
   
}
