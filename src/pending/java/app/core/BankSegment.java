package app.core;

import app.nativebridge.ResourceStrings;

import java.util.Vector;

/**
 * Segment with fixed positional data elements. Empty optional elements keep their slot when read,
 * and trailing empty ones are left out when written.
 */
public class BankSegment extends AbstractSegment2 {
	public BankSegment() {
		super();
		type = ResourceStrings.getString(3);
		number = 1;
	}

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		segmentNo = reader.readBoolean();
		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			dialogId = reader.readString();
		}
		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			messageRef = reader.readString();
		}

		// Unlike its neighbours, this element is read without an end or empty check.
		extraInfo = reader.readString();

		// Always non-null after a read, so writing such a segment emits at least the sub-element
		// slots.
		subElements = new Vector<>();
		int i = 0;
		// At most two sub-element slots are consumed. An empty slot still counts towards the two
		// but adds nothing to the list.
		while (!reader.isAtEnd() && i < 2) {
			i++;
			if (!reader.isEmptyElement()) {
				SubElement subElement = new SubElement();
				subElement.readFrom(reader);
				subElements.addElement(subElement);
			}
		}

		if (!reader.isAtEnd() && !reader.isEmptyGroup()) {
			sigHeader = new TurnoverRecord();
			sigHeader.readFrom(reader);
		}

		if (!reader.isAtEnd() && !reader.isEmptyGroup()) {
			cryptHeader = new TurnoverRecord();
			cryptHeader.readFrom(reader);
		}

		if (!reader.isAtEnd() && !reader.isEmptyGroup()) {
			keyName = new Amount();
			keyName.readFrom(reader);
		}

		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			amount = reader.readNumeric();
		}
		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			originalAmount = reader.readNumeric();
		}
		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			date = TextHelper.parseDate(reader.readString());
		}
		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			accepted = reader.readBoolean();
		}
		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			urgent = reader.readBoolean();
		}

		if (!reader.isAtEnd() && !reader.isEmptyGroup()) {
			account = new AbweichendeKontoverbindung();
			account.readFrom(reader);
		}

		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			purpose = reader.readString();
		}
		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			reference4 = reader.readString();
		}
		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			limitAmount = reader.readNumeric();
		}

		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			limitCurrencyAmount = reader.readNumeric();
		}
	}

	@Override
	public void writeSegment2(MessageWriter writer) throws InvalidDataException {
		writeHeader(writer);
		writer.writeSeparator();
		writer.writeBoolean(segmentNo);
		writer.writeSeparator();
		if (dialogId != null) {
			writer.writeString(dialogId);
		}
		writer.writeSeparator();
		if (messageRef != null) {
			writer.writeString(messageRef);
		}

		writer.writeSeparator();
		writer.writeString(extraInfo);

		// the last set data element decides how many separators are written
		int dataElements = 5;

		if (limitCurrencyAmount != null) {
			dataElements = 19;
		} else if (limitAmount != null) {
			dataElements = 18;
		} else if (reference4 != null) {
			dataElements = 17;
		} else if (purpose != null) {
			dataElements = 16;
		} else if (account != null) {
			dataElements = 15;
		} else if (urgent != null) {
			dataElements = 14;
		} else if (accepted != null) {
			dataElements = 13;
		} else if (date != null) {
			dataElements = 12;
		} else if (originalAmount != null) {
			dataElements = 11;
		} else if (amount != null) {
			dataElements = 10;
		} else if (keyName != null) {
			dataElements = 9;
		} else if (cryptHeader != null) {
			dataElements = 8;
		} else if (sigHeader != null) {
			dataElements = 7;
		} else if (subElements != null) {
			dataElements = 6;
		}

		// Each block below writes its separator and then keeps going only while a later element is
		// still present.
		boolean wroteElement = dataElements > 5;
		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 6;
			if (subElements != null) {
				for (int i = 0; subElements != null && i < subElements.size(); i++) {
					AbstractMessageWriter step = (AbstractMessageWriter) subElements.elementAt(i);
					if (step != null) {
						if (i > 0) {
							writer.writeSeparator();
						}
						step.writeTo(writer);
					}
				}
				// Pads the sub-element group to two slots. For example, one element written adds
				// one extra separator.
				int empty = 2;
				if (subElements != null) {
					empty = 2 - subElements.size();
				}
				for (; empty > 0; empty--) {
					writer.writeSeparator();
				}
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 7;
			if (sigHeader != null) {
				sigHeader.writeTo(writer);
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 8;
			if (cryptHeader != null) {
				cryptHeader.writeTo(writer);
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 9;
			if (keyName != null) {
				keyName.writeTo(writer);
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 10;
			if (amount != null) {
				writer.writeString(amount.toText());
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 11;
			if (originalAmount != null) {
				writer.writeString(originalAmount.toText());
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 12;
			if (date != null) {
				writer.writeString(TextHelper.formatDate(date));
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 13;
			if (accepted != null) {
				writer.writeBoolean(accepted);
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 14;
			if (urgent != null) {
				writer.writeBoolean(urgent);
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 15;
			if (account != null) {
				account.writeTo(writer);
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 16;
			if (purpose != null) {
				writer.writeString(purpose);
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 17;
			if (reference4 != null) {
				writer.writeString(reference4);
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 18;
			if (limitAmount != null) {
				writer.writeString(limitAmount.toText());
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			if (limitCurrencyAmount != null) {
				writer.writeString(limitCurrencyAmount.toText());
			}
		}

		writer.endSegment();
	}
}
