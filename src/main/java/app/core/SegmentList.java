package app.core;

import java.util.Vector;

/**
 * A list, that contains segments of type TypedValueEntry.
 * <p>
 * At most 8 entries are read; writing pads the output with empty entries up
 * to 8.
 */
public class SegmentList extends AbstractMessageWriter {
	// Vector of TypedValueEntry elements.
	public Vector items;

	@Override
	public void readFrom(SegmentReader reader) throws InvalidDataException {
		// read at most 8 entries
		items = new Vector();
		int entries = 0;
		while (reader.atEnd() == false && entries < 8) {
			++entries;
			if (reader.atEnd()) {
				break;
			}

			// read segment element.
			TypedValueEntry listItem = new TypedValueEntry();
			listItem.readFrom(reader);
			items.addElement(listItem);
		}
	}

	@Override
	public void writeTo(MessageWriter writer) throws InvalidDataException {
		int itemIndex = 0;
		// A colon goes before each non-null item after index 0; a null item writes nothing, not
		// even its colon.
		while (items != null && itemIndex < items.size()) {
			AbstractMessageWriter item = (AbstractMessageWriter)items.elementAt(itemIndex);
			if (item != null) {
				if (itemIndex > 0) {
					writer.writeColon();
				}
				item.writeTo(writer);
			}

			itemIndex++;
		}
		// Pads with one colon per missing entry up to eight: 3 items give 5 colons and a null list
		// gives 8. More than 8 items gives no padding.
		int remainingItems = 8;
		if (items != null) {
			remainingItems = 8 - items.size();
		}

		while (remainingItems > 0) {
			--remainingItems;
			writer.writeColon();
		}
	}
}
