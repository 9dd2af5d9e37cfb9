/*
 * Consumes a record by skipping three fields in a row and keeps none of their values.
 */
package app.core;

public class EmptyRecord3 extends AbstractMessageWriter {
    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        reader.skipField();
        reader.skipField();
        reader.skipField();
    }
}
