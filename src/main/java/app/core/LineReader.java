/*
 * Reads lines from a byte stream, turning each byte into a char one to one and ending at '\n',
 * which is dropped while any '\r' is kept.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

import app.nativebridge.StringDecoder;

public class LineReader
{
    public final InputStream _input;

    public LineReader(InputStream input)
    {
        _input = input;
    }


    public String readLine() throws IOException
    {
        StringBuilder b = new StringBuilder();
        for (; ; )
        {
            int c = _input.read();
            // Reaching the end of the stream before '\n' throws, so a last line without a newline
            // is never returned.
            if (c < 0)
                throw(new IOException(StringDecoder.decode(137)));
            char cs = (char)c;
            if (cs == '\n')
                return (b.toString());
            b.append(cs);
        }
    }

}
