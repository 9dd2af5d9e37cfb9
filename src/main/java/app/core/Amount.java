/*
 * Reads and writes an amount as two elements: a decimal value, then a currency string, with a
 * colon between them on output. readFields, read and parse all lead to readFrom, and write,
 * writeFields and writeSegment2 all lead to writeTo, so every caller reaches one encoding. type is
 * carried but neither read nor written here.
 */
package app.core;

/**
 * Betrag: Wert und Waehrung, auf dem Draht <code>wert:waehrung</code>, z.B. "12,5:EUR".
 */
public class Amount {

    public ScaledDecimal value;

    public String currency;

    /**
     * Art des Betrags, z.B. der Qualifier eines SWIFT-Feldes.
     */
    public String type;

    public void readFrom(SegmentReader reader) throws ParseException2 {
        value = reader.readDecimal();
        currency = reader.readString();
    }

    public void writeTo(MessageWriter writer) throws ParseException2 {
        // Only the value is checked, and the check comes before anything reaches the writer.
        if (value == null) {
            throw new ParseException2("Betrag darf nicht NULL sein");
        }
        writer.writeEscaped(value.toString());
        writer.writeColon();
        writer.writeEscaped(currency);
    }

    public void readFields(SegmentReader reader) throws ParseException2 { readFrom(reader); }

    public void read(SegmentReader reader) throws ParseException2 { readFrom(reader); }

    public void parse(SegmentReader reader) throws ParseException2 { readFrom(reader); }

    public void write(MessageWriter writer) throws ParseException2 { writeTo(writer); }

    public void writeFields(MessageWriter writer) throws ParseException2 { writeTo(writer); }

    public void writeSegment2(MessageWriter writer) throws ParseException2 { writeTo(writer); }

    /**
     * Gleicher Wert (auch bei verschiedener Stellenzahl) und gleiche Waehrung.
     */
    public boolean sameAs(Amount other) {
        if (other == null) {
            return false;
        }
        // Two null values match, while one null and one set value differ. Whether 12,5 and 12,50
        // match rests on ScaledDecimal.equals.
        if (value == null ? other.value != null : !value.equals(other.value)) {
            return false;
        }
        return currency == null ? other.currency == null : currency.equals(other.currency);
    }

    public boolean isSameAs(Amount other) { return sameAs(other); }

    /**
     * Hashes the same two fields sameAs compares. equals is not overridden, so collections compare
     * instances by identity, and sameAs is the value comparison.
     */
    @Override
    public int hashCode() {
        return (value == null ? 0 : value.hashCode()) * 31 + (currency == null ? 0 : currency.hashCode());
    }

    @Override
    public String toString() {
        // With a value of 12,5 and EUR, this gives "12,5 EUR"; a null part becomes empty, so a
        // null currency leaves just the value.
        return (value == null ? "" : value.toString()) + (currency == null ? "" : " " + currency);
    }
}
