/*
 * Reads and writes a suspension element made of a recurring flag, optional from and to dates and
 * an optional count, separated by colons.
 */
package app.core;

import java.util.Calendar;

/**
 * Aussetzung eines Dauerauftrags:
 * <code>jaehrlich wiederkehrend:ab:bis:Anzahl</code>, ein abweichender Betrag folgt in den Unterklassen.
 */
public class BaseParser extends AbstractMessageWriter {

    public boolean recurring;

    public Calendar suspendFrom;

    public Calendar suspendTo;

    public int suspensionCount;

    /**
     * Abweichender Betrag waehrend der Aussetzung.
     */
    public Amount deviation;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        recurring = reader.readBoolean();
        // Each optional element is checked for emptiness before it is read, so an absent date
        // leaves its field null and an absent count leaves it at 0.
        if (!reader.isElementEmpty()) {
            suspendFrom = TextHelper.parseDate(reader.readString());
        }
        if (!reader.isElementEmpty()) {
            suspendTo = TextHelper.parseDate(reader.readString());
        }
        if (!reader.isElementEmpty()) {
            suspensionCount = reader.readInt();
        }
    }

    @Override
    public void writeTo(MessageWriter writer) throws InvalidDataException {
        writer.writeBoolean(recurring);
        writer.writeColon();
        // A null date or a count of 0 or less is written as an empty element, but every colon is
        // still written so the positions stay fixed. For example, recurring with only a count of 3
        // gives the flag, three colons, then 3.
        if (suspendFrom != null) {
            writer.writeRaw(TextHelper.formatDate(suspendFrom));
        }
        writer.writeColon();
        if (suspendTo != null) {
            writer.writeRaw(TextHelper.formatDate(suspendTo));
        }
        writer.writeColon();
        if (suspensionCount > 0) {
            writer.writeInt(suspensionCount);
        }
    }
}
