/*
 * Parses one colon-separated data element group from a SegmentReader into the elements list and
 * writes it back to a MessageWriter in the same shape. Element positions are kept in both
 * directions, so empty slots survive a round trip.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Eine Datenelementgruppe: ihre durch ':' getrennten Elemente als Text, leere als
 * <code>null</code>.
 */
public class ElementGroup extends AbstractMessageWriter {

    public final List<String> elements = new ArrayList<>();

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        // Clearing first lets one instance be read again. The do-while reads one element even when
        // the group ends at once, so the list is never empty after a read.
        elements.clear();
        do {
            elements.add(reader.readString());
        } while (!reader.isGroupEnd());
    }

    @Override
    public void writeTo(MessageWriter writer) throws InvalidDataException {
        // A colon goes before every element but the first, even when that element is null or
        // empty. For example, ["a", null, "b"] is written as "a::b", which keeps "b" in third
        // place.
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) {
                writer.writeColon();
            }
            String element = elements.get(i);
            if (element != null && element.length() > 0) {
                writer.writeEscaped(element);
            }
        }
    }

    @Override
    public String toString() {
        // This is the same layout as writeTo, but without escaping, so it suits display rather
        // than the wire format.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) {
                text.append(':');
            }
            if (elements.get(i) != null) {
                text.append(elements.get(i));
            }
        }
        return text.toString();
    }
}
