/*
 * Message group of AccountRecord items, read until the group ends and written as a fixed group of
 * 11 colon-separated slots.
 */
package app.core;

import java.util.Vector;

public class ItemListRecord extends AbstractMessageWriter {

    public Vector items;

    public ItemListRecord() {
        super();
    }

    @Override
    public void readFrom(SegmentReader aStreamMessageReader) throws InvalidDataException {
        int nNullValues = 0;
        this.items = new Vector();
        while (!aStreamMessageReader.isGroupEnd()) {
            // Reading stops after 11 items even if the group has not ended. This matches the 11
            // slots that writeTo emits.
            if ((nNullValues++) >= 11) {
                break;
            }
            if (!aStreamMessageReader.isGroupEnd()) {
                AccountRecord item = new AccountRecord();
                item.readFrom(aStreamMessageReader);
                items.addElement(item);
            }
        }
    }

    @Override
    public void writeTo(MessageWriter aMsgStreamWriter) throws InvalidDataException {

        int elements = 0;
        if (items != null) {
            elements = items.size();
        }
        // A null entry writes nothing. A colon goes before every item except the one at index 0.
        for (int i = 0; i < elements; i++) {
            AbstractMessageWriter item = (AbstractMessageWriter) items.elementAt(i);
            if (item != null) {
                if (i > 0) {
                    aMsgStreamWriter.writeColon();
                }
                item.writeTo(aMsgStreamWriter);
            }
        }
        // Pad the remaining slots up to the fixed group size
        elements = 11 - elements;
        // With 3 items, writeTo writes 2 separator colons and then 11 - 3 = 8 padding colons. With
        // more than 11 items the difference is negative, so no padding is written.
        while (elements > 0) {
            --elements;
            aMsgStreamWriter.writeColon();
        }
    }

}
