/*
 * Message record of an enabled flag, a label and a group of ItemRecord entries. readFrom always
 * reads all three parts and stops the group at 3000 items. writeTo emits the group only when items
 * is non-null and pads it to 3000 colon-separated slots.
 */
package app.core;

import java.util.Vector;

public class RecordWithItems extends AbstractMessageWriter {

	public boolean enabled;

	public String label;

	public Vector items;

	public RecordWithItems() {
		super();
	}

	@Override
	public void readFrom(SegmentReader aStreamMessageReader) throws InvalidDataException {
		
		enabled = aStreamMessageReader.readBoolean();

		label = aStreamMessageReader.readString();

		int nNullValues = 0;
		this.items = new Vector();
		while (!aStreamMessageReader.isGroupEnd()) {
			// Reading stops after 3000 items even if the group continues. This matches the slot
			// count that writeTo pads to.
			if ((nNullValues++) >= 3000)
			    break;
            if (!aStreamMessageReader.isGroupEnd()) {
                ItemRecord item = new ItemRecord();
                item.readFrom(aStreamMessageReader);
                items.addElement(item);
            }
		}
		
	}

    @Override
    public void writeTo(MessageWriter aMsgStreamWriter) throws InvalidDataException {
        // A null items list drops the whole third field, leading colon included, so the output has
        // two fields instead of three.
        int fieldCount = this.items != null ? 3 : 2;
        aMsgStreamWriter.writeBoolean(this.enabled);
        aMsgStreamWriter.writeColon();
        aMsgStreamWriter.writeEscaped(this.label);
        if (fieldCount > 2) {
            aMsgStreamWriter.writeColon();
            int elements = 0;
            if (items != null) {
                elements = items.size();
            }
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
            elements = 3000 - elements;
            // With 5 items, writeTo writes 4 separator colons between them, then 3000 - 5 = 2995
            // padding colons.
            while (elements > 0) {
                --elements;
                aMsgStreamWriter.writeColon();
            }
        }
    }
}
