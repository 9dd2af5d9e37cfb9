/*
 * Reads a fixed sequence of entries from a SegmentReader and ends each step early once the reader
 * reports its end. Two field values and two nested Amount records are kept, along with a
 * trailingValue that advances on matching marker text.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class JsonTokenReader extends RecordStub {

  // Most values are read only to advance the reader; a few of them are kept.
  @Override
  public void readFrom(SegmentReader in) throws InvalidDataException {
    // The first token is read without an end check, so this step expects at least one entry.
    in.readToken();
    // If the input ends early, every later step is skipped, and the fields it would have set keep
    // their previous values.
    if (!in.isAtEnd()) {
      in.readField();
    }
    if (!in.isAtEnd()) {
      in.readField();
    }
    if (!in.isAtEnd()) {
      in.readToken();
    }
    if (!in.isAtEnd()) {
      in.readToken();
    }
    if (!in.isAtEnd()) {
      in.readField();
    }
    if (!in.isAtEnd()) {
      in.readText();
    }
    if (!in.isAtEnd()) {
      in.readText();
    }
    if (!in.isAtEnd()) {
      in.readText();
    }
    if (!in.isAtEnd()) {
      in.readField();
    }
    if (!in.isAtEnd()) {
      in.readField();
    }
    if (!in.isAtEnd()) {
      in.readField();
    }
    if (!in.isAtEnd()) {
      in.readField();
    }
    if (!in.isAtEnd()) {
      in.readToken();
    }
    if (!in.isAtEnd()) {
      in.readField();
    }
    if (!in.isAtEnd()) {
      in.readField();
    }
    if (!in.isAtEnd()) {
      this.leadingValue = in.readField();
    }
    // readText runs whenever the reader is not at its end, so non-matching text is still consumed.
    // Only a match with the decoded marker advances trailingValue.
    if (!in.isAtEnd() && in.readText().equals(StringDecoder.decode(530))) {
      this.trailingValue = this.trailingValue.advance();
    }
    if (!in.isAtEnd()) {
      in.readField();
    }
    if (!in.isAtEnd() && in.readText().equals(StringDecoder.decode(530))) {
      this.trailingValue = this.trailingValue.advance();
    }
    if (!in.isAtEnd()) {
      this.middleValue = in.readField();
    }
    if (!in.isAtEnd() && in.readText().equals(StringDecoder.decode(530))) {
      this.trailingValue = this.trailingValue.advance();
    }
    if (!in.isAtEnd()) {
      in.readField();
    }
    if (!in.isAtEnd() && in.readText().equals(StringDecoder.decode(530))) {
      this.trailingValue = this.trailingValue.advance();
    }
    if (!in.isAtEnd()) {
      // This replaces trailingValue. The earlier marker advances applied to the old value, and
      // only the check below acts on the newly read one.
      this.trailingValue = in.readField();
    }
    if (!in.isAtEnd() && in.readText().equals(StringDecoder.decode(530))) {
      this.trailingValue = this.trailingValue.advance();
    }
    if (!in.isAtEnd()) {
      in.readField();
    }
    if (!in.isAtEnd()) {
      // Each Amount reads its own entries from the same reader, starting at its current position.
      this.leadingAmount = new Amount();
      this.leadingAmount.readFrom(in);
    }
    if (!in.isAtEnd()) {
      this.trailingAmount = new Amount();
      this.trailingAmount.readFrom(in);
    }
    if (!in.isAtEnd()) {
      in.readToken();
    }
  }
}
