package app.core;

import app.nativebridge.StringDecoder;

/**
 * Segment with three optional leading fields, a header record, two fields that are always written,
 * and 21 optional trailing fields numbered 8 to 28.
 */
public class LicenseInfoMessage extends BaseSegment4 {



    public LicenseInfoMessage() {

        type = StringDecoder.___66(1811);
        number = 1;
    }

    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        // Fields are separated by '+'. An unset description or identifier still keeps its
        // separator, so the positions stay fixed.
        writer.writePlus();
        writer.writeNullableBoolean(version10);
        writer.writePlus();
        if (description != null) {
            writer.writeEscaped(description);
        }
        writer.writePlus();
        if (identifier != null) {
            writer.writeEscaped(identifier);
        }
        writer.writePlus();
        element.writeTo(writer);
        writer.writePlus();
        writer.writeEscaped(format);
        writer.writePlus();
        writer.writeEscaped(lengthSpec);

        // optional trailing fields are only written up to the last one that is set
        boolean hasLastData = version9 != null;
        boolean toGo = hasLastData || type4 != null;
        // Number of the last non-null trailing field, or 7 when none is set. Example: with only
        // name set it is 10, so the fields for 8, 9 and 10 are written and nothing after.
        int lastBlock = hasLastData ? 28 : type4 != null ? 27 : ownerElement != null ? 26 : code != null ? 25 :
                text != null ? 24 : reference7 != null ? 23 : note != null ? 22 : parser != null ? 21 : optional != null ? 20 :
                    count != null ? 19 : maxCount != null ? 18 : minCount != null ? 17 : title != null ? 16 : suffix != null ? 15 :
                        pattern != null ? 14 : maxLength != null ? 13 : prefix != null ? 12 : label != null ? 11 :
                            name != null ? 10 : segmentRef != null ? 9 : subElement != null ? 8 : 7;
        int blockId = 7;
        // Each block compares its own number with lastBlock, then advances blockId. toGo turns
        // false once the last set field is reached, so no trailing '+' is written.
        if (lastBlock > blockId++) {

            writer.writePlus();
            toGo = lastBlock > blockId++;

            if (subElement != null) {
                writer.writeEscaped(subElement.toText());
            }
        }

        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (segmentRef != null) {
                segmentRef.writeTo(writer);
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (name != null) {
                writer.writeEscaped(name);
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (label != null) {
                writer.writeEscaped(label);
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (prefix != null) {
                writer.writeEscaped(prefix);
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (maxLength != null) {
                writer.writeInteger(maxLength);
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (pattern != null) {
                writer.writeEscaped(pattern);
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (suffix != null) {
                writer.writeEscaped(suffix);
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (title != null) {
                writer.writeEscaped(title);
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (minCount != null) {
                writer.writeInteger(minCount);
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (maxCount != null) {
                writer.writeInteger(maxCount);
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (count != null) {
                writer.writeInteger(count);
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (optional != null) {
                writer.writeNullableBoolean(optional);
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (parser != null) {
                parser.writeTo(writer);
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (note != null) {
                writer.writeEscaped(note);
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (reference7 != null) {
                writer.writeEscaped(reference7);
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (text != null) {
                writer.writeEscaped(text);
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (code != null) {
                writer.writeEscaped(code);
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (ownerElement != null) {
                writer.writeEscaped(ownerElement.toText());
            }
        }
        if (toGo) {
            writer.writePlus();
            toGo = lastBlock > blockId++;
            if (type4 != null) {
                writer.writeEscaped(type4);
            }
        }
        // Field 28 is the last one, so toGo needs no update here.
        if (toGo) {
            writer.writePlus();
            if (version9 != null) {
                writer.writeEscaped(version9);
            }
        }
        // An apostrophe terminates the segment.
        writer.writeApostrophe();
    }

	/**
	 * Reads fields in the same order as writeSegment2 writes them. Fields that are absent or
	 * hidden are not assigned and keep their earlier values.
	 */
	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		// version10, element, format and lengthSpec are read without a presence check, matching
		// the write side.
		version10 = reader.readBoolean();
		if(!reader.isAbsent() && !reader.isHidden())
			description = reader.readText();
		if(!reader.isAbsent() && !reader.isHidden())
			identifier = reader.readText();
		element = new HeaderRecord();
		element.readFields(reader);
		format = reader.readText();
		lengthSpec = reader.readText();
		if(!reader.isAbsent() && !reader.isHidden())
			subElement = reader.readDecimalScale();
		// Composite fields check isObjectHidden instead of isHidden.
		if(!reader.isAbsent() && !reader.isObjectHidden())
		{
			segmentRef = new Amount();
			segmentRef.readFrom(reader);
		}
		if(!reader.isAbsent() && !reader.isHidden())
			name = reader.readText();
		if(!reader.isAbsent() && !reader.isHidden())
			label = reader.readText();
		if(!reader.isAbsent() && !reader.isHidden())
			prefix = reader.readText();
		if(!reader.isAbsent() && !reader.isHidden())
			maxLength = reader.readInteger();
		if(!reader.isAbsent() && !reader.isHidden())
			pattern = reader.readText();
		if(!reader.isAbsent() && !reader.isHidden())
			suffix = reader.readText();
		if(!reader.isAbsent() && !reader.isHidden())
			title = reader.readText();
		if(!reader.isAbsent() && !reader.isHidden())
			minCount = reader.readInteger();
		if(!reader.isAbsent() && !reader.isHidden())
			maxCount = reader.readInteger();
		if(!reader.isAbsent() && !reader.isHidden())
			count = reader.readInteger();
		if(!reader.isAbsent() && !reader.isHidden())
			optional = reader.readBoolean();
		if(!reader.isAbsent() && !reader.isObjectHidden())
		{
			parser = new AbweichendeKontoverbindung();
			parser.readFrom(reader);
		}
		if(!reader.isAbsent() && !reader.isHidden())
			note = reader.readText();
		if(!reader.isAbsent() && !reader.isHidden())
			reference7 = reader.readText();
		if(!reader.isAbsent() && !reader.isHidden())
			text = reader.readText();
		if(!reader.isAbsent() && !reader.isHidden())
			code = reader.readText();
		if(!reader.isAbsent() && !reader.isHidden())
			ownerElement = reader.readDecimalScale();
		if(!reader.isAbsent() && !reader.isHidden())
			type4 = reader.readText();
		if(!reader.isAbsent() && !reader.isHidden())
			version9 = reader.readText();
	}
}
