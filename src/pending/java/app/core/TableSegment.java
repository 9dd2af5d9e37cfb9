/*
 * Table segment that writes a header and up to five optional fields. Before writing, it counts how
 * many optional fields are present so that trailing empty slots are left out.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class TableSegment extends TableSegmentBase
{

	public AbweichendeKontoverbindung header;
	public int rowCount;


	public TableSegment() {
		number = 4;
		type = ResourceStrings.___66(663);
	}

	

	@Override
	public void write(MessageWriter parent) throws InvalidDataException {
		// Number of optional fields that are present.
		if (fifthField == null) {
			// The count runs down from the highest field present. With fifthField null,
			// fourthField 0 and rowCount 2, it is 3, and any lower fields are written as slots
			// even if empty.
			if (fourthField > 0) {
				fieldCount = 4;
			} else if (rowCount > 0) {
				fieldCount = 3;
			} else if (secondField != null) {
				fieldCount = 2;
			} else if (firstField != null) {
				fieldCount = 1;
			} else {
				fieldCount = 0;
			}
		} else {
			fieldCount = 5;
		}
		
		// writtenCount is reset here because it tracks progress through the optional fields during
		// this write only.
		writtenCount = 0;
		writeHeader(parent);
		parent.writePlus();
		// header must be non-null, since it is written unconditionally.
		header.writeTo(parent);
		writeLeadingFields(parent);

		// The row-count slot is written only if the count reaches it. A zero rowCount still gets
		// its separator but no value, keeping later fields in position.
		if (fieldCount > writtenCount) {
			parent.writePlus();
			if (rowCount > 0) {
				parent.writeInt(rowCount);
			}
			writtenCount = writtenCount + 1;
		}

		writeTrailingFields(parent);
		parent.writeApostrophe();
	}

}
