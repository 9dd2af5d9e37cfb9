/*
 * Parses a segment that, after the parent's fields, may carry three trailing groups: a nested byte
 * payload, up to 10 strings, and up to 30 three-field entries. Each group is read only when the
 * reader is not done and the next element is not null.
 */
package app.core;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class DataBlockSegment extends RecordPayload {
  public byte[] payload;
  public Vector strings;
  public Vector entries;

  public DataBlockSegment() {
    this.type = StringDecoder.getString(973);
    this.number = 2;
  }

  @Override
  public void readFields(SegmentReader segmentReader) throws InvalidDataException {
    super.readFields(segmentReader);
    if (!segmentReader.isDone() && !segmentReader.isNull()) {
      this.payload = segmentReader.readNested().readBytes();
    }
    if (!segmentReader.isDone() && !segmentReader.isNull()) {
      final int MAX_STRINGS = 10;
      this.strings = new Vector();
      // Stops at end of input or after 10 iterations; a null element adds nothing but still counts
      // toward the 10, so the vector can end up holding fewer.
      for (int i = 0; !segmentReader.isEof() && i < MAX_STRINGS; i += 1) {
        if (!segmentReader.isNull()) {
          final String s = segmentReader.readString();
          this.strings.addElement(s);
        }
      }
    }
    if (!segmentReader.isDone() && !segmentReader.isNull()) {
      final int MAX_NESTED = 30;
      this.entries = new Vector();
      // Same capped pattern with 30 iterations, bounded by isDone instead of isEof; each non-null
      // entry is read by ThreeFieldSkipper and kept.
      for (int i = 0; !segmentReader.isDone() && i < MAX_NESTED; i += 1) {
        if (!segmentReader.isNullEntry()) {
          final ThreeFieldSkipper threeFields = new ThreeFieldSkipper();
          threeFields.readFrom(segmentReader);
          this.entries.addElement(threeFields);
        }
      }
    }
  }
}
