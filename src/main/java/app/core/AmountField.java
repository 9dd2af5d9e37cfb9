/*
 * Reads the fields of the base record, then a fresh list of ParsedBody procedure entries until the
 * reader reports its end. The do-while reads at least one entry even when the reader is already at
 * its end.
 */
package app.core;

import java.util.Vector;

/**
 * Parameter Zwei-Schritt-TAN-Einreichung der HITANS-Version 4 mit ihren Verfahrensparametern.
 */
public class AmountField extends BaseRecordList {

    public Vector procedures;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        super.readFrom(reader);
        procedures = new Vector();
        do {
            ParsedBody procedure = new ParsedBody();
            procedure.readFrom(reader);
            procedures.addElement(procedure);
        } while (!reader.isAtEnd());
    }
}
