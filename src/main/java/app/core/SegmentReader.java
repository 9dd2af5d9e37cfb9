/*
 * Reads the elements of one segment straight from a shared byte buffer: peek looks ahead without
 * moving, step moves over one separator, and readRaw is the single routine that consumes an
 * element, resolving '?' escapes and '@length@' binary blocks. All typed readers (string, int,
 * boolean, decimal, date, binary) go through readString or readRaw, so an empty element becomes
 * null, false or an exception in one place. The emptiness probes can move over a separator when
 * they answer true, so their order against the readers matters. The many one-line methods at the
 * end are aliases of these core methods.
 */
package app.core;

import java.io.UnsupportedEncodingException;

/**
 * Liest die Datenelemente eines Segments: '+' trennt Datenelemente, ':' Gruppenelemente, '\''
 * beendet das Segment, '?' hebt die Sonderbedeutung des folgenden Zeichens auf und
 * <code>@laenge@</code> leitet binaere Daten ein. Der Leser steht jeweils auf dem Trennzeichen
 * hinter dem zuletzt gelesenen Element; das Gegenstueck ist {@link MessageWriter}.
 */
public class SegmentReader {

    /**
     * The same reader object the caller passed in; every read here advances its position, so the
     * caller sees where the segment parse stopped.
     */
    public ByteArrayReader input;

    /**
     * Anzahl der Datenelemente, die seit dem Segmentkopf begonnen wurden.
     */
    public int fieldCount;

    public SegmentReader(ByteArrayReader input) {
        this.input = input;
    }

    /**
     * Returns that same object, not a copy, so reading from it moves this reader too.
     */
    public ByteArrayReader getReader() {
        return input;
    }

    /**
     * Returns the unsigned byte that lies ahead positions past the current one, or -1 when fewer
     * bytes remain; the & 0xff keeps bytes above 127 from turning negative and colliding with -1.
     */
    private int peek(int ahead) {
        if (ahead >= input.available()) {
            return -1;
        }
        return input.getBuffer()[input.getPosition() + ahead] & 0xff;
    }

    /**
     * The three structure bytes; '?' and '@' are handled only inside readRaw.
     */
    private static boolean isSeparator(int b) {
        return b == '+' || b == ':' || b == '\'';
    }

    /**
     * Steht der Leser am Segmentende?
     */
    public boolean isSegmentEnd() {
        // A reader left on the apostrophe stays there, because readRaw neither steps over it nor
        // reads past it, so callers can loop on this test.
        int b = peek(0);
        return b == -1 || b == '\'';
    }

    /**
     * Fehler beim Lesen werden als {@link ParseException2} geworfen, nie vorgemerkt.
     */
    public boolean hasError() {
        return false;
    }

    /**
     * Ist die Datenelementgruppe zu Ende, d.h. folgt kein ':'?
     */
    public boolean isGroupEnd() {
        // True only at end of data, on an apostrophe or on '+'; after reading a from "a:b+c" the
        // reader stands on ':' and the answer is false.
        int b = peek(0);
        return b != ':' && (b == -1 || b == '\'' || b == '+');
    }

    /**
     * Ist das naechste Element leer? Ein leeres Element wird dabei ueberlesen.
     */
    public boolean isElementEmpty() {
        int b = peek(0);
        // At end or on the apostrophe nothing is consumed, so repeated calls keep answering true.
        if (b == -1 || b == '\'') {
            return true;
        }
        // A separator counts as an empty element only if another separator or the end follows;
        // then it is consumed. In "++x" the first call steps over one '+' and answers true, and a
        // second call sees "+x" and answers false.
        if ((b == '+' || b == ':') && (peek(1) == -1 || isSeparator(peek(1)))) {
            step();
            return true;
        }
        return false;
    }

    /**
     * Ist die naechste Datenelementgruppe leer? Eine leere Gruppe wird dabei ueberlesen.
     */
    public boolean isGroupEmpty() {
        int b = peek(0);
        if (b == -1 || b == '\'') {
            return true;
        }
        int next = peek(1);
        // Only '+', apostrophe or end after the '+' mean an empty group; in "+:x" the first group
        // element is empty but the group is not, so this answers false and consumes nothing.
        if (b == '+' && (next == -1 || next == '+' || next == '\'')) {
            step();
            return true;
        }
        return false;
    }

    /**
     * fieldCount rises only for '+', so a ':' inside a group does not count as a new element.
     */
    private void step() {
        if (peek(0) == '+') {
            fieldCount++;
        }
        input.skip(1L);
    }

    /**
     * Liest ein Element bis zum naechsten Trennzeichen, ohne es zu ueberlesen; Escapes werden
     * aufgeloest, binaere Daten ungekuerzt geliefert.
     */
    private byte[] readRaw() throws ParseException2 {
        // A leading '+' or ':' belongs before the element and is consumed first; an apostrophe is
        // not, so a read at segment end returns zero bytes without moving.
        int b = peek(0);
        if (b == '+' || b == ':') {
            step();
        }
        byte[] data = input.getBuffer();
        int start = input.getPosition();
        int end = start + input.available();
        // A binary block such as "@5@hello" carries its length as decimal digits between two '@';
        // the five bytes are copied verbatim, even if they hold '+', an apostrophe or '?'.
        if (start < end && data[start] == '@') {
            int pos = start + 1;
            int length = 0;
            while (pos < end && data[pos] >= '0' && data[pos] <= '9') {
                // Checks before multiplying, so length * 10 + 9 cannot overflow int; any length
                // above that limit is rejected.
                if (length > (Integer.MAX_VALUE - 9) / 10) {
                    throw new ParseException2("Binaerdaten fehlerhaft an Position " + start);
                }
                length = length * 10 + (data[pos++] - '0');
            }
            // Rejects a missing closing '@', an empty digit run as in "@@", and a length greater
            // than the bytes left after the closing '@'.
            if (pos >= end || data[pos] != '@' || pos == start + 1 || length > end - pos - 1) {
                throw new ParseException2("Binaerdaten fehlerhaft an Position " + start);
            }
            byte[] result = new byte[length];
            System.arraycopy(data, pos + 1, result, 0, length);
            // Moves past the opening '@', the digits, the closing '@' and the data, leaving the
            // reader on the byte after the block.
            input.skip(pos + 1 + length - start);
            return result;
        }
        // Text element: result is sized to everything left, count tracks the bytes kept, and only
        // those are copied into the trimmed array at the end.
        byte[] result = new byte[end - start];
        int count = 0;
        int pos = start;
        while (pos < end) {
            int c = data[pos] & 0xff;
            // '?' copies the next byte as data, so "ab?+c+d" reads as ab+c and stops at the second
            // '+'.
            if (c == '?') {
                if (pos + 1 >= end) {
                    throw new ParseException2("Escape-Zeichen am Ende der Daten");
                }
                result[count++] = data[pos + 1];
                pos += 2;
                continue;
            }
            // An unescaped '@' also ends the element, so binary data can only start at the
            // beginning of one.
            if (isSeparator(c) || c == '@') {
                break;
            }
            result[count++] = data[pos++];
        }
        // Only the bytes read are skipped; the terminating separator stays for the next read to
        // step over.
        input.skip(pos - start);
        byte[] trimmed = new byte[count];
        System.arraycopy(result, 0, trimmed, 0, count);
        return trimmed;
    }

    /**
     * Liest ein Textelement; ein leeres Element ergibt <code>null</code>.
     */
    public String readString() throws ParseException2 {
        // ISO-8859-1 maps each byte to one character, so every byte value decodes.
        byte[] raw = readRaw();
        if (raw.length == 0) {
            return null;
        }
        try {
            return new String(raw, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            return new String(raw);
        }
    }

    /**
     * Liest ein Pflicht-Textelement; ein leeres Element wird abgewiesen.
     */
    private String readMandatory() throws ParseException2 {
        String value = readString();
        if (value == null) {
            // The position is where the reader stopped; for a read at the segment's apostrophe
            // that is the apostrophe itself.
            throw new ParseException2("Pflichtfeld fehlt an Position " + input.getPosition());
        }
        return value;
    }

    /**
     * An empty element throws via readMandatory; text that is not a decimal int, such as "12,5" or
     * a value above Integer.MAX_VALUE, throws here.
     */
    public int readInt() throws ParseException2 {
        String value = readMandatory();
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ParseException2("Ungueltige Zahl: " + value);
        }
    }

    /**
     * Like readInt, but an empty element gives null instead of an error.
     */
    public Integer readInteger() throws ParseException2 {
        String value = readString();
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            throw new ParseException2("Ungueltige Zahl: " + value);
        }
    }

    /**
     * Same rules as readInt over the long range.
     */
    public long readLong() throws ParseException2 {
        String value = readMandatory();
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new ParseException2("Ungueltige Zahl: " + value);
        }
    }

    /**
     * Liest "J" oder "N"; ein leeres Element ergibt <code>false</code>.
     */
    public boolean readBoolean() throws ParseException2 {
        // An empty element gives false; anything other than J or N still throws, inside
        // readNullableBoolean.
        Boolean value = readNullableBoolean();
        return value != null && value.booleanValue();
    }

    public Boolean readNullableBoolean() throws ParseException2 {
        String value = readString();
        if (value == null) {
            return null;
        }
        // The comparison is case-sensitive, so "j" is rejected.
        if (value.equals("J")) {
            return Boolean.TRUE;
        }
        if (value.equals("N")) {
            return Boolean.FALSE;
        }
        throw new ParseException2("Ungueltiger Wahrheitswert: " + value);
    }

    /**
     * Liest einen Betrag mit Dezimalkomma; ein leeres Element ergibt <code>null</code>.
     */
    public ScaledDecimal readDecimal() throws ParseException2 {
        String value = readString();
        if (value == null) {
            return null;
        }
        try {
            // Any runtime exception from the ScaledDecimal constructor becomes ParseException2,
            // carrying the text that was read.
            return new ScaledDecimal(value);
        } catch (RuntimeException e) {
            throw new ParseException2("Ungueltiger Betrag: " + value);
        }
    }

    /**
     * Liest ein Datum JJJJMMTT; ein leeres Element ergibt <code>null</code>.
     */
    public YmdDate readDate() throws ParseException2 {
        String value = readString();
        if (value == null) {
            return null;
        }
        try {
            // Any runtime exception from the YmdDate constructor becomes ParseException2 with the
            // text read.
            return new YmdDate(value);
        } catch (RuntimeException e) {
            throw new ParseException2("Ungueltiges Datum: " + value);
        }
    }

    public TimeOfDay readTimeOfDay() throws ParseException2 {
        String value = readString();
        if (value == null) {
            return null;
        }
        try {
            // Any runtime exception from the TimeOfDay constructor becomes ParseException2 with
            // the text read.
            return new TimeOfDay(value);
        } catch (RuntimeException e) {
            throw new ParseException2("Ungueltige Uhrzeit: " + value);
        }
    }

    /**
     * Liest binaere Daten als eigenen Leser ueber den gelesenen Bytes.
     */
    public ByteArrayReader readBinary() throws ParseException2 {
        // A plain text element works too: its unescaped bytes become the new reader's content.
        return new ByteArrayReader(readRaw());
    }

    /**
     * Ueberliest ein Element.
     */
    public void skipElement() throws ParseException2 {
        readRaw();
    }

    /**
     * Ueberliest den Rest der Datenelementgruppe.
     */
    public void skipGroup() throws ParseException2 {
        // Reads at least one element, then continues while ':' follows; on "+a:b:c+d" it consumes
        // a, b and c and stops on the '+' before d.
        do {
            readRaw();
        } while (peek(0) == ':');
    }

    /**
     * Ueberliest alle Elemente bis zum Segmentende.
     */
    public void skipRemaining() throws ParseException2 {
        // Stops on the apostrophe without consuming it.
        while (!isSegmentEnd()) {
            readRaw();
        }
    }

    /**
     * These string readers only forward to readString; none checks the format its name suggests,
     * so readDateString returns the raw text, and an empty element gives null.
     */
    public String readText() throws ParseException2 { return readString(); }
    public String readValue() throws ParseException2 { return readString(); }
    public String readElement() throws ParseException2 { return readString(); }
    public String readField() throws ParseException2 { return readString(); }
    public String readAlphanumeric() throws ParseException2 { return readString(); }
    public String readToken() throws ParseException2 { return readString(); }
    public String readCode() throws ParseException2 { return readString(); }
    public String readGroup() throws ParseException2 { return readString(); }
    public String readIdentifier() throws ParseException2 { return readString(); }
    public String readOptionalString() throws ParseException2 { return readString(); }
    public String readRawText() throws ParseException2 { return readString(); }
    public String readDateString() throws ParseException2 { return readString(); }
    public String readRawDate() throws ParseException2 { return readString(); }
    public String readAccountNumber() throws ParseException2 { return readString(); }
    public String readComponent() throws ParseException2 { return readString(); }
    public String readElementGroup() throws ParseException2 { return readString(); }
    public String readPair() throws ParseException2 { return readString(); }
    public String readMarker() throws ParseException2 { return readString(); }
    public String readEmpty() throws ParseException2 { return readString(); }
    public String readEnd() throws ParseException2 { return readString(); }
    /**
     * readNumber and readIntNotNull reject an empty element via readInt, readFlag turns one into
     * false, and readDateTime and readTimestamp parse through readDate just like readYmdDate; the
     * decimal and binary aliases forward the same way.
     */
    public int readNumber() throws ParseException2 { return readInt(); }
    public int readIntNotNull() throws ParseException2 { return readInt(); }
    public boolean readFlag() throws ParseException2 { return readBoolean(); }
    public ScaledDecimal readScaledDecimal() throws ParseException2 { return readDecimal(); }
    public ScaledDecimal readNumeric() throws ParseException2 { return readDecimal(); }
    public ScaledDecimal readDecimalScale() throws ParseException2 { return readDecimal(); }
    public ScaledDecimal readScale() throws ParseException2 { return readDecimal(); }
    public ScaledDecimal readReference() throws ParseException2 { return readDecimal(); }
    public YmdDate readYmdDate() throws ParseException2 { return readDate(); }
    public YmdDate readDateTime() throws ParseException2 { return readDate(); }
    public YmdDate readTimestamp() throws ParseException2 { return readDate(); }
    public ByteArrayReader readBytes() throws ParseException2 { return readBinary(); }
    public ByteArrayReader readByteArray() throws ParseException2 { return readBinary(); }
    public ByteArrayReader readBlock() throws ParseException2 { return readBinary(); }
    public ByteArrayReader readSegmentBytes() throws ParseException2 { return readBinary(); }
    public ByteArrayReader readNested() throws ParseException2 { return readBinary(); }
    public ByteArrayReader readBuffer() throws ParseException2 { return readBinary(); }

    /**
     * Each of these consumes a whole element through readRaw, whatever its name; readApostrophe on
     * the segment's apostrophe reads nothing and leaves the reader there, and readPlus on "+ab+"
     * consumes the first '+' and ab.
     */
    public void skip() throws ParseException2 { skipElement(); }
    public void skipField() throws ParseException2 { skipElement(); }
    public void skipInt() throws ParseException2 { skipElement(); }
    public void skipByte() throws ParseException2 { skipElement(); }
    public void skipBoolean() throws ParseException2 { skipElement(); }
    public void skipToken() throws ParseException2 { skipElement(); }
    public void skipValue() throws ParseException2 { skipElement(); }
    public void skipSubElement() throws ParseException2 { skipElement(); }
    public void skipToNextElement() throws ParseException2 { skipElement(); }
    public void skipSeparator() throws ParseException2 { skipElement(); }
    public void readSeparator() throws ParseException2 { skipElement(); }
    public void readPlus() throws ParseException2 { skipElement(); }
    public void readApostrophe() throws ParseException2 { skipElement(); }
    public void advance() throws ParseException2 { skipElement(); }
    public void beginRecord() throws ParseException2 { skipElement(); }
    public void beginList() throws ParseException2 { skipElement(); }
    /**
     * These skip the rest of the current group through skipGroup.
     */
    public void skipToNextGroup() throws ParseException2 { skipGroup(); }
    public void skipBlock() throws ParseException2 { skipGroup(); }
    public void skipHeader() throws ParseException2 { skipGroup(); }
    public void finishHeader() throws ParseException2 { skipGroup(); }
    /**
     * These forward to skipRemaining and leave the reader on the apostrophe.
     */
    public void skipRest() throws ParseException2 { skipRemaining(); }
    public void skipToEnd() throws ParseException2 { skipRemaining(); }
    public void finishSegment() throws ParseException2 { skipRemaining(); }
    public void finish() throws ParseException2 { skipRemaining(); }
    public void endSegment() throws ParseException2 { skipRemaining(); }

    /**
     * Liest ein Datenelement als Text; ein leeres Element ergibt ein {@link DataElement} ohne Wert.
     */
    public DataElement readDataElement() throws ParseException2 {
        // An empty element gives a DataElement built with null, not a null reference.
        return new DataElement(readString());
    }

    /**
     * All of these answer isSegmentEnd and move nothing.
     */
    public boolean isAtEnd() { return isSegmentEnd(); }
    public boolean atSegmentEnd() { return isSegmentEnd(); }
    public boolean isAtSegmentEnd() { return isSegmentEnd(); }
    public boolean isEndOfSegment() { return isSegmentEnd(); }
    public boolean isEnd() { return isSegmentEnd(); }
    public boolean atEnd() { return isSegmentEnd(); }
    public boolean isAbsent() { return isSegmentEnd(); }
    public boolean isEndOfRecord() { return isSegmentEnd(); }
    public boolean isRecordEnd() { return isSegmentEnd(); }
    public boolean isBlank() { return isSegmentEnd(); }
    public boolean isDone() { return isSegmentEnd(); }
    public boolean isExhausted() { return isSegmentEnd(); }
    public boolean isEndMarker() { return isSegmentEnd(); }
    public boolean isListEnd() { return isSegmentEnd(); }
    public boolean isMessageEnd() { return isSegmentEnd(); }
    public boolean isLastElement() { return isSegmentEnd(); }
    public boolean isEof() { return isSegmentEnd(); }
    /**
     * Both return isGroupEnd, so they are true when no ':' follows, meaning the group has no
     * further fields.
     */
    public boolean hasMoreFields() { return isGroupEnd(); }
    public boolean atFieldEnd() { return isGroupEnd(); }
    /**
     * These forward to isElementEmpty and share its side effect: a true answer on a separator
     * consumes it, so two calls in a row on "+++" step over two empty elements.
     */
    public boolean isNull() { return isElementEmpty(); }
    public boolean isEmpty() { return isElementEmpty(); }
    public boolean isEmptyElement() { return isElementEmpty(); }
    public boolean isElementEnd() { return isElementEmpty(); }
    public boolean isFieldEmpty() { return isElementEmpty(); }
    public boolean isEmptyField() { return isElementEmpty(); }
    public boolean isEmptyValue() { return isElementEmpty(); }
    public boolean isOmitted() { return isElementEmpty(); }
    public boolean isHidden() { return isElementEmpty(); }
    public boolean isObjectHidden() { return isElementEmpty(); }
    public boolean isLegacyVersion() { return isElementEmpty(); }
    public boolean isShortVersion() { return isElementEmpty(); }
    public boolean isCompact() { return isElementEmpty(); }
    public boolean isAtMarker() { return isElementEmpty(); }
    public boolean isAtTerminator() { return isElementEmpty(); }
    public boolean isStopped() { return isElementEmpty(); }
    public boolean isTerminal() { return isElementEmpty(); }
    public boolean isSkipped() { return isElementEmpty(); }
    public boolean isNextNull() { return isElementEmpty(); }
    public boolean isNullEntry() { return isElementEmpty(); }
    public boolean isNullRecord() { return isElementEmpty(); }
    public boolean nextIsEmpty() { return isElementEmpty(); }
    public boolean isNextEmpty() { return isElementEmpty(); }
    public boolean nextElementEmpty() { return isElementEmpty(); }
    public boolean isNextElementEmpty() { return isElementEmpty(); }
    public boolean isNextFieldEmpty() { return isElementEmpty(); }
    public boolean atEmptyField() { return isElementEmpty(); }
    public boolean atEmptyElement() { return isElementEmpty(); }
    public boolean atElementEnd() { return isElementEmpty(); }
    public boolean atGroupEnd() { return isElementEmpty(); }
    public boolean skipIfEmpty() { return isElementEmpty(); }
    public boolean skipEmptyElement() { return isElementEmpty(); }
    /**
     * These forward to isGroupEmpty and share its side effect of consuming the '+' when they
     * answer true.
     */
    public boolean isEmptyGroup() { return isGroupEmpty(); }
    public boolean nextGroupEmpty() { return isGroupEmpty(); }
    public boolean isNextGroupEmpty() { return isGroupEmpty(); }
    public boolean nextGroupIsEmpty() { return isGroupEmpty(); }
    public boolean atEmptyGroup() { return isGroupEmpty(); }
    public boolean skipIfEmptyGroup() { return isGroupEmpty(); }
    public boolean skipEmptyGroup() { return isGroupEmpty(); }
}
