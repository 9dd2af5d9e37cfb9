/*
 * Writes a segment set in two passes. Offsets are assigned first, starting after an 8-byte header;
 * then the header and each segment are written, with zero padding to a four-byte boundary.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class AlignedSegmentWriter extends ByteOrderedWriter
{

    public AlignedSegmentWriter(ByteOrder byteOrder)
    {
        super(byteOrder);
    }

    @Override
    public void write(OutputStream outputStream, SegmentSet segmentSet)
        throws IOException, BinaryBaseException
    {
        ByteWriter byteWriter = createByteWriter(segmentSet);
        ArrayList<OutputSegment> segments = (ArrayList) segmentSet.collect(byteWriter);
        int offset = 8;
        for (OutputSegment segment : segments)
        {
            segment.offset = offset;
            int length = segment.getLength();
            // The outer % 4 gives an already aligned length no pad. Length 5 pads 3, so a segment
            // at 8 puts the next one at 16; length 8 pads 0.
            offset = offset + length + (4 - length % 4) % 4;
        }

        byteWriter.flush(byteOrder);
        OrderedOutputStream stream = new OrderedOutputStream(outputStream, byteOrder);
        writeHeader(stream, 8L);
        for (OutputSegment segment : segments)
        {
            segment.writeTo(stream);
            // pad each segment to a four-byte boundary
            int padding = (4 - segment.getLength() % 4) % 4;
            for (int j = 0; j < padding; j++)
                stream.write(0);

        }

    }
}
