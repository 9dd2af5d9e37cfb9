/*
 * Writes the SEPA descriptors as escaped strings joined by colons, and writes nothing when the
 * list is null; each element must be a String or the cast fails.
 */
package app.core;

import java.util.Vector;

/**
 * Unterstuetzte SEPA-Datenformate: die SEPA-Descriptoren, durch ':' getrennt.
 */
public class ChildElement {

    public Vector descriptors;

    public void write(MessageWriter writer) throws InvalidDataException {
        if (descriptors == null) {
            return;
        }
        for (int i = 0; i < descriptors.size(); i++) {
            if (i > 0) {
                writer.writeColon();
            }
            writer.writeEscaped((String) descriptors.elementAt(i));
        }
    }
}
