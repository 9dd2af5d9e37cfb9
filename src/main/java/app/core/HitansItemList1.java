package app.core;

import java.util.Vector;

/**
 * Verfahrensparameter der HITANS-Version 1: je Verfahren Sicherheitsfunktion, TAN-Prozess,
 * technische Kennung, Name, maximale Eingabelaenge, erlaubtes Format, Text und Laenge des
 * Rueckgabewerts, Anzahl TAN-Listen, Mehrfach-TAN und zeitversetzte TAN erlaubt.
 */
public class HitansItemList1 extends BaseRecordList {

    public Vector procedures;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        super.readFrom(reader);
        procedures = new Vector();
        do {
            Procedure procedure = new Procedure(fieldsAfterLength());
            procedure.readFrom(reader);
            procedures.addElement(procedure);
        } while (!reader.isAtEnd());
    }

    /**
     * Anzahl der Elemente eines Verfahrens hinter der maximalen Eingabelaenge.
     */
    public int fieldsAfterLength() {
        return 6;
    }

    public static class Procedure extends RecordBase2 {
        private final int skipped;

        public Procedure(int skipped) {
            this.skipped = skipped;
        }

        @Override
        public void readFrom(SegmentReader reader) throws InvalidDataException {
            super.readFrom(reader);
            this.reference = reader.readString();
            this.status = reader.readInt();
            for (int i = 0; i < skipped; i++) {
                reader.readString();
            }
        }
    }
}
