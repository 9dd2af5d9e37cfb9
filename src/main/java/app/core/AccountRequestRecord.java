/*
 * Serializes the request as separated elements after its header; only writing is defined here.
 */
package app.core;

import java.util.Vector;

/**
 * SEPA-Kontoverbindung anfordern: die Kontoverbindungen, zu denen die SEPA-Daten gewuenscht sind;
 * ab Version 2 folgen maximale Anzahl Eintraege und Aufsetzpunkt.
 */
public abstract class AccountRequestRecord extends Segment {
    public Vector<AccountConnection> accounts;

    @Override
    public void write(MessageWriter writer) throws ParseException2 {
        // One separator always follows the header, and the accounts are joined by separators. For
        // example, two accounts at version 2 give: header, separator, A, separator, B, separator.
        // The last separator leaves one more element empty.
        writeHeader(writer);
        writer.writePlus();
        if (accounts != null) {
            for (int i = 0; i < accounts.size(); i++) {
                if (i > 0) {
                    writer.writePlus();
                }
                // Account writing declares InvalidDataException, which is rewrapped as a
                // ParseException2 carrying the same message.
                try {
                    accounts.elementAt(i).write(writer);
                } catch (ParseException2 e) {
                    throw e;
                } catch (InvalidDataException e) {
                    throw new ParseException2(e.getMessage());
                }
            }
        }
        if (number >= 2) {
            writer.writePlus();
        }
    }
}
