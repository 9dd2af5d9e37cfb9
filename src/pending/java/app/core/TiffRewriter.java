/*
 * Rewrites TIFF data by reusing the layout of the old bytes in place of a fresh layout. writeTo
 * parses the old data and collects every byte range it occupies: directories, values stored
 * outside entries, thumbnails and sub-image records. It merges these ranges into used spans, and
 * if there is a single span starting at 8 and ending 8 bytes before the end, it hands the whole
 * job to AlignedSegmentWriter. Otherwise it keeps the old bytes, zeroes the used spans, places
 * each new item in a freed gap or appends it at the end, and writes the patched buffer.
 * FixedBufferStream writes each item at its chosen offset inside that buffer.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.nativebridge.StringDecoder;

public class TiffRewriter extends TiffWriter {
    /**
     * Old TIFF bytes; they are parsed for their layout and copied as the starting content of the
     * output.
     */
    public final byte[] data;

    public TiffRewriter(ByteOrder byteOrder, byte[] oldData) {
        super(byteOrder);
        this.data = oldData;
    }

    /**
     * Orders by kind, which in writeTo's gap list is the span length; writeTo reverses the result
     * so the largest gaps come first.
     */
    public static final Comparator<OrderedEntry> LENGTH_ORDER = new Comparator<OrderedEntry>() {

        public int compare(OrderedEntry a, OrderedEntry b) {
            return (a.kind - b.kind);
        }
    };

    /**
     * Orders by contentLength; writeTo reverses the result so the largest items are placed first.
     */
    public static final Comparator<RequestBody> SIZE_ORDER = new Comparator<RequestBody>() {
        public int compare(RequestBody a, RequestBody b) {
            return (a.contentLength() - b.contentLength());
        }
    };

    @Override
    public void writeTo(OutputStream out, ValueSet valueSet) throws IOException, ValueWriteException {
        // Only the old value of the fixed-offset tag is tracked, keyed by tag id and taken from
        // the first directory of valueSet that contains it.
        Map<Integer, ValueEntry> oldValuesMap = new HashMap<Integer, ValueEntry>();
        TagInfo tagInfo = TiffTags.FIXED_OFFSET_TAG;
        int tagId = tagInfo.tagId;
        ValueEntry entry = null;
        for (ValueDirectory directory : valueSet.directories) {
            entry = directory.findEntry(tagId);
            if (entry != null) {
                break;
            }
        }
        if (entry != null && entry.info != null) {
            oldValuesMap.put(TiffTags.FIXED_OFFSET_TAG.tagId, entry);
        }

        List<OrderedEntry> usedSortedList;
        try {
            ByteArraySource data = new ByteArraySource(this.data);
            CommentList prefix = new CommentList(StringDecoder.___66(974), false);
            TiffContents parseResult = new TiffParser(false)
                    .readContents(data, null, prefix);
            List<OrderedEntry> entryList = new ArrayList<OrderedEntry>();
            for (ExifIfd ifd : parseResult.directories) {
                entryList.add(ifd);
                for (ByteSource2 e : new ArrayList<ByteSource2>(ifd.entries)) {
                    // Only values larger than 4 bytes (count times type size) get an offset range.
                    // For example, count 3 with a 2-byte type gives 6 bytes and gets a range,
                    // while count 2 gives 4 bytes and gets none.
                    ByteSource2.OffsetRange r = e.count * e.fieldType.size > 4L
                            ? e.new OffsetRange((int) e.offset, e.bytes.length)
                            : null;
                    if (r != null) {
                        ValueEntry oE = oldValuesMap.get(e.tagId);
                        // When the tracked value matches the old bytes exactly, it keeps its old
                        // offset and its range is never marked as used, so those bytes are neither
                        // zeroed nor moved.
                        if (oE != null && oE.info != null) {
                            byte[] newDataBytes = e.data();
                            if (Arrays.equals(oE.bytes, newDataBytes)) {
                                oE.info.offset = (int) e.offset;
                                continue;
                            }
                        }
                        entryList.add(r);
                    }
                }
                ByteRecord thumbnail = ifd.thumbnail;
                if (thumbnail != null) {
                    entryList.add(thumbnail);
                }
                DataBlockSpec subImageInfo = ifd.subImageInfo;
                if (subImageInfo != null) {
                    Collections.addAll(entryList, subImageInfo.records());
                }
            }
            Collections.sort(entryList, OrderedEntry.BY_KEY);

            usedSortedList = new ArrayList<OrderedEntry>();
            OrderedEntry current = null;
            long prevK = -1;
            // Merges the ranges, sorted by offset, into spans; a gap of 3 bytes or less is
            // absorbed into the current span. For example, [8,20) and [22,30) give a span at 8 of
            // length 22, while [8,20) and [30,40) stay separate.
            for (final OrderedEntry e : entryList) {
                long k = e.key + e.kind;
                if (current == null) {
                    current = e;
                } else if ((e.key - prevK) > 3) {
                    usedSortedList.add(new OrderedEntry.SimpleEntry(current.key, (int) (prevK - current.key)));
                    current = e;
                }
                prevK = k;
            }

            if (current != null) {
                usedSortedList.add(new OrderedEntry.SimpleEntry(current.key, (int) (prevK - current.key)));
            }
        } catch (AppException e) {
            throw new ValueWriteException(e.getMessage(), e);
        }

        int oldDataLen = this.data.length;
        if (usedSortedList.isEmpty()) {
            throw new ValueWriteException("Couldn't analyze old tiff data.");
        } else if (usedSortedList.size() == 1 && usedSortedList.get(0).key == 8 &&
                (usedSortedList.get(0).key + usedSortedList.get(0).kind + 8) == oldDataLen) {
            AlignedSegmentWriter aW = new AlignedSegmentWriter(byteOrder);
            aW.writeTo(out, valueSet);
        } else {
            // Offsets of values kept in place; items whose length field equals one of these
            // offsets are left out of relocation.
            Map<Long, ValueEntry> entryMap = new HashMap<Long, ValueEntry>();
            for (final Map.Entry<Integer, ValueEntry> e : oldValuesMap.entrySet()) {
                ValueEntry value = e.getValue();
                long offset = value.info.offset;
                if (offset != -1) {
                    entryMap.put(offset, value);
                }
            }

            ByteWriter writer = createWriter(valueSet);
            List<RequestBody> entries = valueSet.collectItems(writer);
            List<RequestBody> unusedEntries = new ArrayList<>();
            for (RequestBody entry1 : entries) {
                if (!entryMap.containsKey(entry1.length)) {
                    unusedEntries.add(entry1);
                }
            }
            // Trailing spans that end exactly at the current end are cut off, which shrinks the
            // base length. For example, old length 200 with a last span [150,200) gives 150, and a
            // span [100,140) is then kept because it ends at 140, not 150.
            long oldCompressedDataLen = oldDataLen;
            List<OrderedEntry> shortedOldSortedEntries = new ArrayList<OrderedEntry>(usedSortedList);
            Collections.sort(shortedOldSortedEntries, OrderedEntry.BY_KEY);
            Collections.reverse(shortedOldSortedEntries);

            while (!shortedOldSortedEntries.isEmpty() &&
                    (shortedOldSortedEntries.get(0).key + shortedOldSortedEntries.get(0).kind) == oldCompressedDataLen) {
                oldCompressedDataLen -= shortedOldSortedEntries.get(0).kind;
                shortedOldSortedEntries.remove(0);
            }
            Collections.sort(shortedOldSortedEntries, LENGTH_ORDER);
            Collections.reverse(shortedOldSortedEntries);
            List<RequestBody> otherEntries = new ArrayList<RequestBody>(unusedEntries);
            Collections.sort(otherEntries, SIZE_ORDER);
            Collections.reverse(otherEntries);

            // Largest items first: each takes the smallest gap that still fits, since the scan
            // over gaps sorted largest first stops at the first one that is too small. If no gap
            // fits, the item goes at the current end, which then grows by its length. For example,
            // a 10-byte item with gaps of 40 and 16 takes the 16-byte gap, and the 6 bytes left
            // over return to the list.
            while (!otherEntries.isEmpty()) {
                RequestBody other = otherEntries.remove(0);
                int len = other.contentLength();
                OrderedEntry best = null;
                for (final OrderedEntry s : shortedOldSortedEntries) {
                    if (s.kind < len) {
                        break;
                    }
                    best = s;
                }
                if (best == null) {
                    other.length = oldCompressedDataLen;
                    oldCompressedDataLen += len;
                } else {
                    other.length = best.key;
                    shortedOldSortedEntries.remove(best);
                    if (best.kind > len) {
                        shortedOldSortedEntries.add(new OrderedEntry.SimpleEntry(best.key + len, best.kind - len));
                        Collections.sort(shortedOldSortedEntries, LENGTH_ORDER);
                        Collections.reverse(shortedOldSortedEntries);
                    }
                }
            }
            // Runs only after every relocated item has been given its offset.
            writer.flush(byteOrder);
            RequestBody firstItem = valueSet.item(0);
            // Sized to the trimmed old length plus everything appended; the old bytes are copied
            // up to that size, so the bytes of the trimmed tail are dropped.
            byte[] newDataValues = new byte[(int) oldCompressedDataLen];
            byte[] dataValues = this.data;
            System.arraycopy(dataValues, 0, newDataValues, 0, Math.min(dataValues.length, newDataValues.length));
            EndianOutputStream outNew = new EndianOutputStream(
                    new FixedBufferStream(newDataValues, 0), byteOrder);
            writeValueOffset(outNew, firstItem.length);
            // Clears every old used span, capped at the buffer end, so stale bytes do not remain
            // where no new item lands.
            for (final OrderedEntry e : usedSortedList) {
                Arrays.fill(newDataValues, (int) e.key, (int) Math.min(e.key + e.kind,
                        newDataValues.length), (byte) 0);
            }

            // Each relocated item is written at the offset stored in its length field.
            for (RequestBody item : unusedEntries) {
                FixedBufferStream itemStream = new FixedBufferStream(newDataValues, (int) item.length);
                item.writeItem(new EndianOutputStream(itemStream, byteOrder));
            }
            out.write(newDataValues);
        }
    }


    /**
     * Writes into a caller's array starting at a given position and never grows the array. For
     * example, with length 10 and position 8, a 2-byte write fits, while a 3-byte write throws
     * IOException and copies nothing.
     */
    public static class FixedBufferStream extends OutputStream {
        public final byte[] buffer;
        public int position;

        public FixedBufferStream(byte[] bytes, int i) {
            this.buffer = bytes;
            this.position = i;
        }

        /**
         * A single-byte write at or past the end throws as well, leaving position unchanged.
         */
        public void write(int c) throws IOException {
            if (this.position >= this.buffer.length) {
                throw new IOException(StringDecoder.___66(951));
            } else {
                this.buffer[this.position++] = (byte) c;
            }
        }

        public void write(byte[] dataBuffer, int off, int len) throws IOException {
            if ((this.position + len) > this.buffer.length) {
                throw new IOException("Buffer overflow.");
            } else {
                System.arraycopy(dataBuffer, off, this.buffer, this.position, len);
                this.position += len;
            }
        }
    }
}
