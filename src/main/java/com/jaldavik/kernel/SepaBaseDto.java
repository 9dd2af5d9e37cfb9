/*
 * Holds the fields shared by its subtypes: remitter account, amount, receiver names, IBAN and BIC,
 * four purpose lines, identifiers and purpose code, all as JSON-bindable public fields. It names
 * three subtypes for Jackson. Each of the two constructors fills the inherited className, and the
 * second also stores a remitter account. toString visits the populated fields in a fixed order,
 * passes one running string through StringHelper, and leaves out sepaSegmentId.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import app.core.StringHelper;

/**
 * Unknown JSON properties are ignored. SepaDebitDto, SepaStandingOrderDto and SepaTransferDto are
 * listed with their simple class names as type names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
	@JsonSubTypes.Type(value = SepaDebitDto.class, name = "SepaDebitDto"),
	@JsonSubTypes.Type(value = SepaStandingOrderDto.class, name = "SepaStandingOrderDto"),
	@JsonSubTypes.Type(value = SepaTransferDto.class, name = "SepaTransferDto") 
})
public class SepaBaseDto extends DtoBase {
	
	/** alternativeAuthority */
	public String alternativeAuthority;
	
	/** amount */
	public AmountDto amount = null;
	
	/** endToEndId */
	public String endToEndId;
	
	/** messageId */
	public String messageId;
	
	/** purposeCode */
	public String purposeCode;
	
	/** purposeLine1 */
	public String purposeLine1;
	
	/** purposeLine2 */
	public String purposeLine2;
	
	/** purposeLine3 */
	public String purposeLine3;
	
	/** purposeLine4 */
	public String purposeLine4;
	
	/** receiverBic */
	public String receiverBic;
	
	/** receiverIban */
	public String receiverIban;
	
	/** receiverName1 */
	public String receiverName1;
	
	/** receiverName2 */
	public String receiverName2;
	
	/** remitterAccount */
	public AccountDto remitterAccount = null;
	
	/** sepaSegmentId */
	public long sepaSegmentId;
	

	// Leaves remitterAccount and amount null until a setter or Jackson fills them. The
	// eleven-element name array is seeded at index 1 and completed by XOR chains, so each
	// assignment must follow the element it reads.
	public SepaBaseDto () {
		// class name, assembled from encoded characters
		char[] chars = new char[11];
		chars[1] = (char) (0x581b ^ 0x587e);
		chars[6] = (char) (chars[1] ^ 0x16);
		chars[0] = (char) (chars[6] ^ 0x20);
		chars[3] = (char) (chars[6] ^ 0x12);
		chars[2] = (char) (chars[6] ^ 3);
		chars[10] = (char) (chars[2] ^ 0x1f);
		chars[7] = (char) (chars[3] ^ 4);
		chars[8] = (char) (chars[7] ^ 0x21);
		chars[9] = (char) (chars[8] ^ 0x30);
		chars[4] = (char) (chars[7] ^ 0x27);
		chars[5] = (char) (chars[1] ^ 4);
		// Interned so that every instance shares one pooled String for the name.
		className = new String(chars).intern();
	}

	
	/**
	 * Getter for alternativeAuthority. See {@link #alternativeAuthority}.
	 */
	public String getAlternativeAuthority () {
		return alternativeAuthority;
	}
	
	/**
	 * Getter for amount. See {@link #amount}.
	 */
	public AmountDto getAmount () {
		return amount;
	}
	
	/**
	 * Getter for endToEndId. See {@link #endToEndId}.
	 */
	public String getEndToEndId () {
		return endToEndId;
	}
	
	/**
	 * Getter for messageId. See {@link #messageId}.
	 */
	public String getMessageId () {
		return messageId;
	}
	
	/**
	 * Getter for purposeCode. See {@link #purposeCode}.
	 */
	public String getPurposeCode () {
		return purposeCode;
	}
	
	/**
	 * Getter for purposeLine1. See {@link #purposeLine1}.
	 */
	public String getPurposeLine1 () {
		return purposeLine1;
	}
	
	/**
	 * Getter for purposeLine2. See {@link #purposeLine2}.
	 */
	public String getPurposeLine2 () {
		return purposeLine2;
	}
	
	/**
	 * Getter for purposeLine3. See {@link #purposeLine3}.
	 */
	public String getPurposeLine3 () {
		return purposeLine3;
	}
	
	/**
	 * Getter for purposeLine4. See {@link #purposeLine4}.
	 */
	public String getPurposeLine4 () {
		return purposeLine4;
	}
	
	/**
	 * Getter for receiverBic. See {@link #receiverBic}.
	 */
	public String getReceiverBic () {
		return receiverBic;
	}
	
	/**
	 * Getter for receiverIban. See {@link #receiverIban}.
	 */
	public String getReceiverIban () {
		return receiverIban;
	}
	
	/**
	 * Getter for receiverName1. See {@link #receiverName1}.
	 */
	public String getReceiverName1 () {
		return receiverName1;
	}
	
	/**
	 * Getter for receiverName2. See {@link #receiverName2}.
	 */
	public String getReceiverName2 () {
		return receiverName2;
	}
	
	/**
	 * Getter for remitterAccount. See {@link #remitterAccount}.
	 */
	public AccountDto getRemitterAccount () {
		return remitterAccount;
	}
	
	/**
	 * Getter for sepaSegmentId. See {@link #sepaSegmentId}.
	 */
	public long getSepaSegmentId () {
		return sepaSegmentId;
	}

	/**
	 * Setter for {@link #alternativeAuthority}.
	 */
	public void setAlternativeAuthority ( String alternativeAuthority ) {
		this.alternativeAuthority = alternativeAuthority;
	}
	
	/**
	 * Setter for {@link #amount}.
	 */
	public void setAmount ( AmountDto amount ) {
		// No null check. A null amount is stored as is, and toString then leaves it out.
		this.amount = amount;
	}
	
	/**
	 * Setter for {@link #endToEndId}.
	 */
	public void setEndToEndId ( String endToEndId ) {
		this.endToEndId = endToEndId;
	}
	
	/**
	 * Setter for {@link #messageId}.
	 */
	public void setMessageId ( String messageId ) {
		this.messageId = messageId;
	}
	
	/**
	 * Setter for {@link #purposeCode}.
	 */
	public void setPurposeCode ( String purposeCode ) {
		this.purposeCode = purposeCode;
	}
	
	/**
	 * Setter for {@link #purposeLine1}.
	 */
	public void setPurposeLine1 ( String purposeLine1 ) {
		this.purposeLine1 = purposeLine1;
	}
	
	/**
	 * Setter for {@link #purposeLine2}.
	 */
	public void setPurposeLine2 ( String purposeLine2 ) {
		this.purposeLine2 = purposeLine2;
	}
	
	/**
	 * Setter for {@link #purposeLine3}.
	 */
	public void setPurposeLine3 ( String purposeLine3 ) {
		this.purposeLine3 = purposeLine3;
	}
	
	/**
	 * Setter for {@link #purposeLine4}.
	 */
	public void setPurposeLine4 ( String purposeLine4 ) {
		this.purposeLine4 = purposeLine4;
	}
	
	/**
	 * Setter for {@link #receiverBic}.
	 */
	public void setReceiverBic ( String receiverBic ) {
		this.receiverBic = receiverBic;
	}
	
	/**
	 * Setter for {@link #receiverIban}.
	 */
	public void setReceiverIban ( String receiverIban ) {
		this.receiverIban = receiverIban;
	}
	
	/**
	 * Setter for {@link #receiverName1}.
	 */
	public void setReceiverName1 ( String receiverName1 ) {
		this.receiverName1 = receiverName1;
	}
	
	/**
	 * Setter for {@link #receiverName2}.
	 */
	public void setReceiverName2 ( String receiverName2 ) {
		this.receiverName2 = receiverName2;
	}
	
	/**
	 * Setter for {@link #remitterAccount}.
	 */
	public void setRemitterAccount ( AccountDto remitterAccount ) {
		// Stores the reference as given. Passing null simply makes toString skip the account.
		this.remitterAccount = remitterAccount;
	}
	
	/**
	 * Setter for {@link #sepaSegmentId}.
	 */
	public void setSepaSegmentId ( long sepaSegmentId ) {
		this.sepaSegmentId = sepaSegmentId;
	}
	
	// Visits remitterAccount, alternativeAuthority, receiverName1, receiverName2, receiverIban,
	// receiverBic, amount, the four purpose lines, endToEndId, messageId and purposeCode in that
	// order. sepaSegmentId is never included. When every field is null or empty, the interned
	// empty string is returned.
	@Override
	public String toString () {
		StringBuilder result = null;
		// separator, assembled from encoded characters
		char[] separatorChars = new char[3];
		// Three equal separator characters, because indexes 0 and 1 copy index 2 through XOR with
		// zero.
		separatorChars[2] = (char) (0xffff87d2 ^ 0xffff87f2);
		separatorChars[0] = (char) (separatorChars[2] ^ 0);
		separatorChars[1] = (char) (separatorChars[2] ^ 0);
		String toStringConcat = new String(separatorChars).intern();
		String toStringResult = "".intern();
		
		// Object fields are tested only for null and go through appendAccount or appendAmount. The
		// string fields below also need a non-zero length. Each block passes the current
		// toStringResult to newBuilder, then passes its append result and the separator to
		// concatPair, whose return feeds the next block.
		if (remitterAccount != null) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendAccount(remitterAccount, result), toStringConcat);
		}
		if (alternativeAuthority != null && alternativeAuthority.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(alternativeAuthority, result), toStringConcat);
		}
		if (receiverName1 != null && receiverName1.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(receiverName1, result), toStringConcat);
		}
		if (receiverName2 != null && receiverName2.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(receiverName2, result), toStringConcat);
		}
		if (receiverIban != null && receiverIban.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(receiverIban, result), toStringConcat);
		}
		if (receiverBic != null && receiverBic.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(receiverBic, result), toStringConcat);
		}
		// The amount sits between the receiver fields and the purpose lines, so it is rendered
		// after the BIC and before purposeLine1.
		if (amount != null) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendAmount(amount, result), toStringConcat);
		}
		// For example, with only purposeLine1 and messageId set, just this block and the messageId
		// block run, and the second starts from the string the first returned.
		if (purposeLine1 != null && purposeLine1.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(purposeLine1, result), toStringConcat);
		}
		if (purposeLine2 != null && purposeLine2.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(purposeLine2, result), toStringConcat);
		}
		if (purposeLine3 != null && purposeLine3.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(purposeLine3, result), toStringConcat);
		}
		if (purposeLine4 != null && purposeLine4.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(purposeLine4, result), toStringConcat);
		}
		if (endToEndId != null && endToEndId.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(endToEndId, result), toStringConcat);
		}
		if (messageId != null && messageId.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(messageId, result), toStringConcat);
		}
		if (purposeCode != null && purposeCode.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			toStringResult = StringHelper.concatPair(StringHelper.appendString(purposeCode, result), toStringConcat);
		}
		
		// The fields of any subclass are not consulted here, only the ones declared in this class.
		return toStringResult;
	}

	// Does not delegate to the no-argument constructor. It repeats the className assembly with its
	// own seed at index 10 and its own XOR chain, so the two constructors set the name
	// independently, and amount stays null.
	public SepaBaseDto ( AccountDto remitterAccount ) {
		// class name, assembled from encoded characters
		char[] chars = new char[11];
		chars[10] = (char) (0x710f ^ 0x7160);
		chars[2] = (char) (chars[10] ^ 0x1f);
		chars[5] = (char) (chars[10] ^ 0xe);
		chars[4] = (char) (chars[2] ^ 0x32);
		chars[7] = (char) (chars[2] ^ 0x15);
		chars[0] = (char) (chars[7] ^ 0x36);
		chars[1] = (char) (chars[7] ^ 0);
		chars[8] = (char) (chars[1] ^ 0x21);
		chars[9] = (char) (chars[0] ^ 0x27);
		chars[6] = (char) (chars[5] ^ 0x12);
		chars[3] = (char) (chars[9] ^ 0x15);
		className = new String(chars).intern();
		// The reference is assigned directly, with no null check, so caller and object share the
		// same AccountDto instance.
		this.remitterAccount = remitterAccount;
	}

}
