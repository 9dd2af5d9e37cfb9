/*
 * Reads an Amount followed by a string from a SegmentReader, and compares two holders field by
 * field.
 */
package app.core;

public class ParsedFieldHolder extends AbstractMessageWriter {
    public Amount parser;
    public String value;

    public ParsedFieldHolder() { }

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        // Order matters: the Amount consumes its part of the reader first, and the string is then
        // read from where it stopped.
        parser = new Amount();
        parser.readFrom(reader);
        value = reader.readString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The exact class check means a subclass instance never equals a ParsedFieldHolder. The
        // parser field is compared with Amount.isSameAs, and value with String.equals.
        if (ParsedFieldHolder.class != obj.getClass())
            return false;
        final ParsedFieldHolder other = (ParsedFieldHolder) obj;
        if (parser == null) {
            if (other.parser != null)
                return false;
        } else if (!parser.isSameAs(other.parser))
            return false;
        if (value == null) {
            if (other.value != null)
                return false;
        } else if (!value.equals(other.value))
            return false;
        return true;
    }
}
