package app.core;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.nativebridge.StringDecoder;

/**
 * Binary table: a 2-byte entry count, 12 bytes per entry, then a trailing 4-byte value taken from
 * the parent's length.
 */
public final class ValueTable extends RequestBody {
	private static final int ENTRY_LENGTH = 12;
	private static final int OFFSET_BYTES = 4;
	private static final int COUNT_LENGTH = 2;
	public final int size;
	public ValueTable parent;
	public DataBlockSpec offsetBlock;
	public ByteRecord dataBlock;
	public final List<ValueEntry> entries = new ArrayList<ValueEntry>();
	

	public ValueTable(int size, ByteOrder byteOrder) {
		this.size = size;
	}

	public final void removeEntry(TagInfo tag) {
		ValueEntry entry = this.findEntry(tag.tagId);
		if (entry != null) {
			this.entries.remove(entry);
		}

	}

	/**
	 * Linear search by tag id. Returns the first match, or null if there is none.
	 */
	public ValueEntry findEntry(int index) {
		Iterator<ValueEntry> it = this.entries.iterator();

		ValueEntry e;
		do {
			if (!it.hasNext()) {
				return null;
			}

			e = it.next();
		} while (e.tag != index);

		return e;
	}

	@Override
	public void writeTo(EndianOutputStream out) throws IOException, BinaryBaseException {
		out.writeShort(this.entries.size());

		long offset;
		for (ValueEntry e : entries) {
			out.writeShort(e.tag);
			out.writeShort(e.fieldType.code);
			out.writeInt(e.count);
			if (e.isInline()) {
				if (e.separateValue != null) throw new BinaryBaseException("Unexpected separate value item.");
				if (e.bytes.length > OFFSET_BYTES) {
					String message = StringHelper.newBuilder(StringDecoder.decode(775)).append(e.bytes.length).toString();
					throw new BinaryBaseException(message);
				}

				out.write(e.bytes);
				// Pad the inline value to the full offset field width
				offset = (long) (OFFSET_BYTES - e.bytes.length);

				for (long i = 0L; i < offset; ++i) {
					out.write(0);
				}
			} else {
				if (e.separateValue == null) {
					throw new BinaryBaseException("Missing separate value item.");
				}
				out.writeInt((int) e.separateValue.length);
			}
		}

        // Without a parent, or when the parent length is -1, the trailing field is 0.
        offset = 0;
		if (this.parent != null) {
			offset = this.parent.length;
		}

		if(offset == -1) {
			out.writeInt(0);
		}else {
			out.writeInt((int)offset);	
		}
	}
	
	
	@Override
	public int contentLength() {
		return (this.entries.size() * ENTRY_LENGTH) + COUNT_LENGTH + OFFSET_BYTES;
	}
	
}
