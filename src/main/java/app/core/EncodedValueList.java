/*
 * Reads the HITANS version 6 parameters, then the list of their procedure entries.
 */
package app.core;

import java.util.Vector;

/**
 * Parameter Zwei-Schritt-TAN-Einreichung der HITANS-Version 6 mit ihren Verfahrensparametern.
 */
public class EncodedValueList extends BaseRecordList {

    public Vector procedures;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        // After the shared fields, ExtendedSettings entries are read until the reader is at its
        // end, and at least one is read.
        super.readFrom(reader);
        procedures = new Vector();
        do {
            ExtendedSettings procedure = new ExtendedSettings();
            procedure.readFrom(reader);
            procedures.addElement(procedure);
        } while (!reader.isAtEnd());
    }
}
