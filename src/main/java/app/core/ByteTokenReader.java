package app.core;

/**
 * Reads segments one at a time from a byte range. Segments end with '\'', and segments whose names
 * are unknown are skipped.
 */
public class ByteTokenReader {

    public ByteArrayReader reader;
    public SegmentReader segmentReader;

    public ByteTokenReader(byte[] bytes) {
        reader = new ByteArrayReader(bytes);
        segmentReader = new SegmentReader(reader);
    }

    public ByteTokenReader(byte[] bytes, int start, int length) {
        reader = new ByteArrayReader(bytes, start, length);
        segmentReader = new SegmentReader(reader);
    }

    public boolean hasMore() {
        // This is true while any byte remains, even when only terminators are left, in which case
        // readNext returns null.
        return !(segmentReader.input.available() == 0);
    }

    public Segment readNext() throws InvalidDataException {
        Segment segment = null;
        int reference = 0;
        while(segment == null && segmentReader.input.available() != 0) {
            // Step over segment terminators in front of the next segment
            SegmentReader current = segmentReader;
            int start = current.input.position();
            byte[] data = current.input.buffer();
            boolean atEnd = current.input.available() == 0;
            // Leaves the reader on the first byte that is not '\''. If only terminators remain,
            // readNext returns null.
            for (byte next = data[start]; !atEnd && next == '\''; next = data[current.input.position()]) {
                atEnd = current.input.skip(1L) == 0L;
            }
            current.fieldCount = 0;
            if(atEnd)
                return null;
            String name;
            int version;
            int size;
            try {
                name = segmentReader.readText();
                version = segmentReader.readNumber();
                size = segmentReader.readNumber();
                // reference is read only when hasMoreFields() reports false; otherwise it keeps
                // its current value.
                if(!segmentReader.hasMoreFields())
                    reference = segmentReader.readNumber();
            } catch (InvalidDataException e) {
                // A header that fails to parse is dropped, and scanning resumes from wherever the
                // reader stopped.
                continue;
            }
            if(name != null)
                segment = SegmentFactory.create(name, size);
            if(segment != null) {
                segment.version = version;
                segment.reference = reference;
                segment.readFields(segmentReader);
            } else {
                // Skip the unknown segment up to its terminator; '?' escapes the next byte,
                // and '@' after '+' or ':' starts a block whose length is read and skipped
                SegmentReader skipping = segmentReader;
                int pos = skipping.input.position();
                byte[] buffer = skipping.input.buffer();
                long count = 0L;
                try {
                    byte value = buffer[pos];
                    int state = 0;
                    boolean scanning = true;
                    while (true) {
                        if (state == 0) {
                            if (value == '\'')
                                state = 5;
                            else if (value == '+' || value == ':')
                                state = 3;
                            else if (value == '?')
                                state = 1;
                        } else if (state == 1) {
                            // Only the byte right after '?' is escaped. An escaped '?' does not
                            // escape the byte after it, and an escaped '\'' does not end the
                            // segment.
                            state = value == '?' ? 2 : 0;
                        } else if (state == 2) {
                            if (value == '\'')
                                state = 5;
                            else if (value == '+' || value == ':')
                                state = 3;
                            else
                                state = 0;
                        } else if (state == 3) {
                            if (value == '\'')
                                state = 5;
                            else if (value == '@')
                                state = 4;
                            else
                                state = 0;
                        } else if (state == 4) {
                            // count is the number of bytes scanned since pos was last synced, so
                            // this moves the reader to the byte after '@' before the block length
                            // is read.
                            if (skipping.input.skip(count) != count)
                                break;
                            try {
                                count = skipping.readNumber();
                                skipping.input.skip(count);
                            } catch (InvalidDataException e) {
                                // an unreadable block length is ignored
                            } finally {
                                pos = skipping.input.position();
                                count = 0L;
                            }
                            state = 0;
                        } else if (state == 5) {
                            // Backs off one so that, after the increments below, count stops
                            // before the terminator. For "AB'" it is 2, which leaves the reader on
                            // the '\'' for the next call to step over.
                            pos--;
                            count--;
                            scanning = false;
                        }
                        pos++;
                        count++;
                        value = buffer[pos];
                        if (!scanning)
                            break;
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    // the data ended inside the segment
                } finally {
                    // This also runs when the buffer ran out, and advances past whatever was
                    // scanned.
                    skipping.input.skip(count);
                }
            }
        }
        return segment;
    }

}
