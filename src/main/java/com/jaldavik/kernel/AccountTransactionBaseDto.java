/*
 * Models a single account transaction for Jackson binding: booking and valuta dates, comment,
 * purpose lines, turn type, origin, account reference and amount. GiroAccountTransactionDto is
 * declared as a subtype through the annotation. The constructor sets className, inherited from
 * DtoBase, from an XOR-derived string. toString prints the set values each followed by a
 * separator, in an order that differs from the field order; purposeLines is never printed.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * The subtype entry maps the logical name GiroAccountTransactionDto to that class for Jackson's
 * polymorphic handling.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
	@JsonSubTypes.Type(name = "GiroAccountTransactionDto", value = GiroAccountTransactionDto.class)
})
public class AccountTransactionBaseDto extends DtoBase {
	
	/// <summary>
	/// Buchungsdatum
	/// </summary>
	public DateTimeDto bookingDate = null;
	public DateTimeDto getBookingDate() { return bookingDate; }

	/// <summary>
	/// Valutadatum
	/// </summary>
	public DateTimeDto valutaDate = null;
	public DateTimeDto getValutaDate() { return valutaDate; }

	/// <summary>
	/// Kommentar
	/// </summary>
	public String comment;
	public String getComment() { return comment; }

	/// <summary>
	/// Verwendungszweckzeilen
	/// </summary>
	public List<String> purposeLines = new ArrayList<String>();
	// Starts empty rather than null; setPurposeLines stores the given reference unchanged, so a
	// null passed there is what this returns.
	public List<String> getPurposeLines() { return purposeLines; }

	/// <summary>
	/// Art der Transaktion
	/// </summary>
	public String turnType;
	public String getTurnType() { return turnType; }

	/// <summary>
	/// Herkunft
	/// </summary>
	public String origin;
	public String getOrigin() { return origin; }

	/// <summary>
	/// Kontoreferenz
	/// </summary>
	public String accountRef;
	public String getAccountRef() { return accountRef; }

	/// <summary>
	/// Betrag
	/// </summary>
	public AmountDto amountValue = null;
	public AmountDto getAmountValue() { return amountValue; }

	public void setBookingDate(DateTimeDto value) { this.bookingDate = value; }

	public void setValutaDate(DateTimeDto value) { this.valutaDate = value; }

	public void setComment(String value) { this.comment = value; }

	public void setPurposeLines(List<String> value) { this.purposeLines = value; }

	public void setTurnType(String value) { this.turnType = value; }

	public void setOrigin(String value) { this.origin = value; }

	public void setAccountRef(String value) { this.accountRef = value; }

	public void setAmountValue(AmountDto value) { this.amountValue = value; }

	// The XOR chain starts at slot 7 and derives every other slot from one already set, so
	// reordering the statements changes the className that results.
	public AccountTransactionBaseDto() {
		char[] chars = new char[25];
		chars[7] = (char) (0x4dd8 ^ 0x4d8c);
		chars[24] = (char) (chars[7] ^ 0x3b);
		chars[18] = (char) (chars[24] ^ 0x2d);
		chars[0] = (char) (chars[7] ^ 0x15);
		chars[2] = (char) (chars[0] ^ 0x22);
		chars[15] = (char) (chars[2] ^ 0xa);
		chars[17] = (char) (chars[0] ^ 0x2f);
		chars[19] = (char) (chars[2] ^ 2);
		chars[9] = (char) (chars[7] ^ 0x35);
		chars[8] = (char) (chars[0] ^ 0x33);
		chars[16] = (char) (chars[0] ^ 0x2e);
		chars[11] = (char) (chars[7] ^ 0x27);
		chars[22] = (char) (chars[7] ^ 0x10);
		chars[5] = (char) (chars[2] ^ 0xd);
		chars[3] = (char) (chars[17] ^ 1);
		chars[13] = (char) (chars[9] ^ 2);
		chars[21] = (char) (chars[24] ^ 0xa);
		chars[1] = (char) (chars[24] ^ 0xc);
		chars[6] = (char) (chars[11] ^ 7);
		chars[20] = (char) (chars[5] ^ 0x1d);
		chars[4] = (char) (chars[11] ^ 6);
		chars[14] = (char) (chars[5] ^ 0x1a);
		chars[23] = (char) (chars[21] ^ 0x11);
		chars[10] = (char) (chars[11] ^ 0x1d);
		chars[12] = (char) (chars[13] ^ 2);
		className = new String(chars).intern();
	}

	/// <summary>
	/// Ausgabe eines Textes, der die Transaktion repräsentiert
	/// </summary>
	@Override
	public String toString() {
		// Slots 1 and 2 are slot 0 XORed with 0, so the separator repeats one character three
		// times.
		char[] textChars = new char[3];
		textChars[0] = (char) (0xffff908a ^ 0xffff90aa);
		textChars[1] = (char) (textChars[0] ^ 0);
		textChars[2] = (char) (textChars[0] ^ 0);
		String text = new String(textChars).intern();
		// Output order is turn type, origin, account reference, amount, valuta date, booking date,
		// comment; for example, with only amountValue and bookingDate set the result is the
		// amount, a separator, the booking date and a separator.
		String result = "";
		if (turnType != null && turnType.length() > 0) {
			result = StringHelper.concat(StringHelper.appendString(turnType, StringHelper.newBuilder(result)), text);
		}
		if (origin != null && origin.length() > 0) {
			result = StringHelper.concat(StringHelper.appendString(origin, StringHelper.newBuilder(result)), text);
		}
		if (accountRef != null && accountRef.length() > 0) {
			result = StringHelper.concat(StringHelper.appendString(accountRef, StringHelper.newBuilder(result)), text);
		}
		if (amountValue != null) {
			result = StringHelper.concat(StringHelper.appendAmount(amountValue, StringHelper.newBuilder(result)), text);
		}
		// valutaDate is printed before bookingDate even though bookingDate is declared first.
		if (valutaDate != null) {
			result = StringHelper.concat(StringHelper.appendDateTime(valutaDate, StringHelper.newBuilder(result)), text);
		}
		if (bookingDate != null) {
			result = StringHelper.concat(StringHelper.appendDateTime(bookingDate, StringHelper.newBuilder(result)), text);
		}
		// An empty comment is treated like a missing one and adds nothing, not even a separator.
		if (comment != null && comment.length() > 0) {
			result = StringHelper.concat(StringHelper.appendString(comment, StringHelper.newBuilder(result)), text);
		}
		return result;
	}
	
}
