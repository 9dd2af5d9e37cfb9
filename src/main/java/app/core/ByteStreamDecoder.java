/*
 * Reads a segment but keeps only an embedded SignedRecord, skipping an optional leading byte and a
 * fixed run of trailing fields without storing them.
 */
package app.core;

public class ByteStreamDecoder extends ReadOnlyElement {
   public SignedRecord parser;

   @Override
   public void readFrom(SegmentReader reader) throws InvalidDataException {
      // The leading byte is skipped only when reader.isNull() is false.
      if (!reader.isNull()) {
         reader.skipByte();
      }

      // Each call builds a new SignedRecord that replaces any earlier one, and the record consumes
      // its own fields from the same reader.
      this.parser = new SignedRecord();
      this.parser.readFrom(reader);
      // Each trailing field is skipped only while the reader reports neither blank nor null. The
      // sequence is byte, byte, boolean, four ints, byte, five ints, byte, byte, int, and it must
      // match the segment layout.
      if (!reader.isBlank() && !reader.isNull()) {
         reader.skipByte();
      }

      if (!reader.isBlank() && !reader.isNull()) {
         reader.skipByte();
      }

      if (!reader.isBlank() && !reader.isNull()) {
         reader.skipBoolean();
      }

      if (!reader.isBlank() && !reader.isNull()) {
         reader.skipInt();
      }

      if (!reader.isBlank() && !reader.isNull()) {
         reader.skipInt();
      }

      if (!reader.isBlank() && !reader.isNull()) {
         reader.skipInt();
      }

      if (!reader.isBlank() && !reader.isNull()) {
         reader.skipInt();
      }

      if (!reader.isBlank() && !reader.isNull()) {
         reader.skipByte();
      }

      if (!reader.isBlank() && !reader.isNull()) {
         reader.skipInt();
      }

      if (!reader.isBlank() && !reader.isNull()) {
         reader.skipInt();
      }

      if (!reader.isBlank() && !reader.isNull()) {
         reader.skipInt();
      }

      if (!reader.isBlank() && !reader.isNull()) {
         reader.skipInt();
      }

      if (!reader.isBlank() && !reader.isNull()) {
         reader.skipInt();
      }

      if (!reader.isBlank() && !reader.isNull()) {
         reader.skipByte();
      }

      if (!reader.isBlank() && !reader.isNull()) {
         reader.skipByte();
      }

      if (!reader.isBlank() && !reader.isNull()) {
         reader.skipInt();
      }

   }
}
