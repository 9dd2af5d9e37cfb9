/*
 * Reads and writes a segment with number 1 whose data elements follow a fixed order: a resend
 * flag, optional order id and number, the order type, up to two fund detail groups, two price
 * records, an amount, two numbers, a date limit, two flags, another account, two names and two
 * further numbers. readFields fills the inherited fields in that order, leaving absent ones null.
 * writeSegment2 emits them in the same order, keeping empty slots as bare separators but writing
 * nothing after the last slot that is set.
 */
package app.core;

import app.nativebridge.ResourceStrings;

import java.util.Vector;

public class BankSegment extends AbstractSegment2 {
	public BankSegment() {
		super();
		type = ResourceStrings.getString(3);
		number = 1;
	}

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		// Each optional element is read only when the reader is not at the end and the next
		// element or group is not empty, so a short segment leaves the later fields null; the
		// resend flag and order type are always read.
		resendRequired = reader.readBoolean();
		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			orderId = reader.readString();
		}
		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			orderNumber = reader.readString();
		}

		orderType = reader.readString();

		// At most two fund detail slots are consumed; an empty slot counts toward the two but adds
		// nothing, so the vector ends with zero, one or two groups.
		fundDetails = new Vector<>();
		int i = 0;
		while (!reader.isAtEnd() && i < 2) {
			i++;
			if (!reader.isEmptyElement()) {
				DataGroup subElement = new DataGroup();
				subElement.readFrom(reader);
				fundDetails.addElement(subElement);
			}
		}

		if (!reader.isAtEnd() && !reader.isEmptyGroup()) {
			redemptionPrice = new TurnoverRecord();
			redemptionPrice.readFrom(reader);
		}

		if (!reader.isAtEnd() && !reader.isEmptyGroup()) {
			issuePrice = new TurnoverRecord();
			issuePrice.readFrom(reader);
		}

		if (!reader.isAtEnd() && !reader.isEmptyGroup()) {
			amount = new Amount();
			amount.readFrom(reader);
		}

		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			fundShares = reader.readNumeric();
		}
		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			priceLimit = reader.readNumeric();
		}
		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			dateLimit = TextHelper.parseDate(reader.readString());
		}
		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			entireHolding = reader.readBoolean();
		}
		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			masterClearingAccount = reader.readBoolean();
		}

		if (!reader.isAtEnd() && !reader.isEmptyGroup()) {
			otherAccount = new AbweichendeKontoverbindung();
			otherAccount.readFrom(reader);
		}

		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			accountHolder = reader.readString();
		}
		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			institutionName = reader.readString();
		}
		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			issueSurcharge = reader.readNumeric();
		}

		if (!reader.isAtEnd() && !reader.isEmptyElement()) {
			euroEquivalent = reader.readNumeric();
		}
	}

	@Override
	public void writeSegment2(MessageWriter writer) throws InvalidDataException {
		writeHeader(writer);
		writer.writeSeparator();
		writer.writeBoolean(resendRequired);
		writer.writeSeparator();
		if (orderId != null) {
			writer.writeString(orderId);
		}
		writer.writeSeparator();
		if (orderNumber != null) {
			writer.writeString(orderNumber);
		}

		writer.writeSeparator();
		writer.writeString(orderType);

		// the last set data element decides how many separators are written
		int dataElements = 5;

		// Example: with amount as the last set field the chain stops at 9, so four separators
		// follow the order type and amount comes after the fourth.
		if (euroEquivalent != null) {
			dataElements = 19;
		} else if (issueSurcharge != null) {
			dataElements = 18;
		} else if (institutionName != null) {
			dataElements = 17;
		} else if (accountHolder != null) {
			dataElements = 16;
		} else if (otherAccount != null) {
			dataElements = 15;
		} else if (masterClearingAccount != null) {
			dataElements = 14;
		} else if (entireHolding != null) {
			dataElements = 13;
		} else if (dateLimit != null) {
			dataElements = 12;
		} else if (priceLimit != null) {
			dataElements = 11;
		} else if (fundShares != null) {
			dataElements = 10;
		} else if (amount != null) {
			dataElements = 9;
		} else if (issuePrice != null) {
			dataElements = 8;
		} else if (redemptionPrice != null) {
			dataElements = 7;
		} else if (fundDetails != null) {
			dataElements = 6;
		}

		// Each block writes its separator only while wroteElement is true, then sets it to whether
		// a later slot is still needed, so each value follows its separator and nothing follows
		// the last set slot.
		boolean wroteElement = dataElements > 5;
		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 6;
			if (fundDetails != null) {
				// Null entries are skipped, and a separator goes before every written entry except
				// index 0.
				for (int i = 0; fundDetails != null && i < fundDetails.size(); i++) {
					AbstractMessageWriter step = (AbstractMessageWriter) fundDetails.elementAt(i);
					if (step != null) {
						if (i > 0) {
							writer.writeSeparator();
						}
						step.writeTo(writer);
					}
				}
				int empty = 2;
				if (fundDetails != null) {
					empty = Math.min(1, 2 - fundDetails.size());
				}
				for (; empty > 0; empty--) {
					writer.writeSeparator();
				}
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 7;
			if (redemptionPrice != null) {
				redemptionPrice.writeTo(writer);
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 8;
			if (issuePrice != null) {
				issuePrice.writeTo(writer);
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 9;
			if (amount != null) {
				amount.writeTo(writer);
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 10;
			if (fundShares != null) {
				writer.writeString(fundShares.toText());
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 11;
			if (priceLimit != null) {
				writer.writeString(priceLimit.toText());
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 12;
			if (dateLimit != null) {
				writer.writeString(TextHelper.formatDate(dateLimit));
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 13;
			if (entireHolding != null) {
				writer.writeBoolean(entireHolding);
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 14;
			if (masterClearingAccount != null) {
				writer.writeBoolean(masterClearingAccount);
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 15;
			if (otherAccount != null) {
				otherAccount.writeTo(writer);
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 16;
			if (accountHolder != null) {
				writer.writeString(accountHolder);
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 17;
			if (institutionName != null) {
				writer.writeString(institutionName);
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			wroteElement = dataElements > 18;
			if (issueSurcharge != null) {
				writer.writeString(issueSurcharge.toText());
			}
		}

		if (wroteElement) {
			writer.writeSeparator();

			if (euroEquivalent != null) {
				writer.writeString(euroEquivalent.toText());
			}
		}

		writer.endSegment();
	}
}
