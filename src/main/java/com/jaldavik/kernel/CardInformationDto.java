/*
 * Holds the data of one card as public fields with matching getters and setters, so code can fill
 * it either directly or through the accessors. The constructor sets the inherited className field.
 * toString joins the fields that are set into one string, in a fixed order, and adds the same
 * three-character separator after each one it includes. Text fields count only when non-null and
 * non-empty, while the date and amount fields count whenever they are non-null.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * With ignoreUnknown=true, properties in incoming JSON that have no matching field or setter are
 * dropped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class CardInformationDto extends DtoBase 
{
    /** Kartenart. */
    public long cardKind;
    /*
     * The Card label.
     */
    public String cardLabel;
    /*
     * The number of the card 
     */
    public String cardNumber;
    /*
     * The owner name of the card. For example FirstName LastName
     */
    public String cardOwnerName;  
    /** The sequence number of the card. */
    public String cardSequenceNumber;
    /*
     * The remarks.
     */
    public String remarks;    
    /*
     * Start of validity.
     */
    public DateTimeDto validFromDate = null;    
    /*
     * End of validity.
     */
    public DateTimeDto validToDate = null;
    /*
     * The card limit.
     */
    public AmountDto cardLimitAmount = null;

    /**
     * Builds the value of the inherited className field at runtime from an 18-element char array
     * filled by XOR steps and interns the result. Interning means every instance refers to one
     * canonical String with those contents.
     */
    public CardInformationDto()
    {
        // Each index from 0 to 17 is assigned exactly once below, and most steps read elements set
        // earlier. The statement order therefore matters: moving a line above the one that sets
        // its source would read the default zero char instead.
        char[] chars = new char[18];
        chars[2] = (char) (0xfffffdd8 ^ 0xfffffdaa);
        chars[11] = (char) (chars[2] ^ 6);
        chars[3] = (char) (chars[11] ^ 0x10);
        chars[9] = (char) (chars[11] ^ 0x19);
        chars[1] = (char) (chars[9] ^ 0xc);
        chars[10] = (char) (chars[9] ^ 0xc);
        chars[5] = (char) (chars[3] ^ 0xa);
        chars[6] = (char) (chars[9] ^ 0xb);
        chars[7] = (char) (chars[3] ^ 0xb);
        chars[13] = (char) (chars[11] ^ 0x1b);
        chars[17] = (char) (chars[6] ^ 9);
        chars[4] = (char) (chars[2] ^ 0x3b);
        chars[8] = (char) (chars[9] ^ 0x1f);
        chars[15] = (char) (chars[11] ^ 0x30);
        chars[0] = (char) (chars[3] ^ 0x27);
        chars[14] = (char) (chars[5] ^ 0);
        chars[16] = (char) (chars[11] ^ 0);
        chars[12] = (char) (chars[1] ^ 8);
        className = new String(chars).intern();
    }
    
    /**
     * The accessors below map one to one onto the public fields and have no checks; setters store
     * the reference or value exactly as given.
     */
    public long getCardKind() { return cardKind; }
	public String getCardLabel() { return cardLabel; }
	public AmountDto getCardLimitAmount() { return cardLimitAmount; }
	public String getCardNumber() { return cardNumber; }
	public String getCardOwnerName() { return cardOwnerName; }
	public String getCardSequenceNumber() { return cardSequenceNumber; }
	public String getRemarks() { return remarks; }
    public DateTimeDto getValidFromDate() { return validFromDate; }
    public DateTimeDto getValidToDate() { return validToDate; }

    public void setCardKind(long cardKind) { this.cardKind = cardKind;    }
    public void setCardLabel(String cardLabel) { this.cardLabel = cardLabel; }
    public void setCardLimitAmount(AmountDto cardLimitAmount) { this.cardLimitAmount = cardLimitAmount; }
    public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber;    }
    public void setCardOwnerName(String cardOwnerName) { this.cardOwnerName = cardOwnerName; }
    public void setCardSequenceNumber(String cardSequenceNumber) { this.cardSequenceNumber = cardSequenceNumber; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public void setValidFromDate(DateTimeDto validFromDate) { this.validFromDate = validFromDate; }
    public void setValidToDate(DateTimeDto validToDate) { this.validToDate = validToDate; }
    
    /**
     * Starts from an empty string. For each included field, a builder is seeded with the text
     * built so far, the field is passed to StringHelper.appendTo, and the separator is
     * concatenated onto the result, which becomes the new text. If no field qualifies, no block
     * runs and "" is returned.
     */
    @Override
    public String toString()
    {
        // All three separator chars are equal: the first comes from one XOR of two constants, and
        // the other two are copies of it (XOR with 0).
        char[] separatorChars = new char[3];
        separatorChars[2] = (char) (0xfffffd8c ^ 0xfffffdac);
        separatorChars[0] = (char) (separatorChars[2] ^ 0);
        separatorChars[1] = (char) (separatorChars[2] ^ 0);
        String separator = new String(separatorChars).intern();
        String s = "";

        // The length check skips empty text, so an empty field adds no value and no lone
        // separator. The dates and the limit below are checked only for null.
        if ((cardLabel != null) && (cardLabel.length() > 0)) {
        	StringBuilder sb = StringHelper.newBuilder(s);
            s = StringHelper.concat(StringHelper.appendTo(this.cardLabel, sb), separator);
        }

        if ((cardNumber != null) && (cardNumber.length() > 0)) {
        	StringBuilder sb = StringHelper.newBuilder(s);
            s = StringHelper.concat(StringHelper.appendTo(this.cardNumber, sb), separator);
        }
        if ((cardSequenceNumber != null) && (cardSequenceNumber.length() > 0)) {
        	StringBuilder sb = StringHelper.newBuilder(s);
            s = StringHelper.concat(StringHelper.appendTo(this.cardSequenceNumber, sb), separator);
        }
        
        if ((cardOwnerName != null) && (cardOwnerName.length() > 0)) {
        	StringBuilder sb = StringHelper.newBuilder(s);
            s = StringHelper.concat(StringHelper.appendTo(this.cardOwnerName, sb), separator);
        }
        // The output order is not the declaration order: the two dates and the limit come before
        // remarks, even though remarks is declared ahead of them.
        if (validFromDate != null) {
        	StringBuilder sb = StringHelper.newBuilder(s);
            s = StringHelper.concat(StringHelper.appendTo(validFromDate, sb), separator);
        }
        if (validToDate != null)
        {
        	StringBuilder sb = StringHelper.newBuilder(s);
            s = StringHelper.concat(StringHelper.appendTo(validToDate, sb), separator);
        }
        if (cardLimitAmount != null)
        {
        	StringBuilder sb = StringHelper.newBuilder(s);
            s = StringHelper.concat(StringHelper.appendTo(cardLimitAmount, sb), separator);
        }
        
        if ((remarks != null) && (remarks.length() > 0)) {
        	StringBuilder sb = StringHelper.newBuilder(s);
            s = StringHelper.concat(StringHelper.appendTo(this.remarks, sb), separator);
        }           
        return s;
    }

}
