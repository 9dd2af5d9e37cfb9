/*
 * Holds one building-loan transaction, made up of an amount, a value date, a booking date and a
 * booking text, as public fields with accessors that Jackson binds while ignoring unknown
 * properties. The constructor sets the inherited className to a fixed name built at runtime, and
 * toString strings together whichever of the four fields are present.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * <p>
 * Java-Wrapper for Kernel-Dto: Aufstellung einer
 * Bausparkassen-Vertrags-Transaktion
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BuildingLoanTransactionDto extends DtoBase {

	/**
	 * All four fields start null. toString treats null, and an empty bookingText, as absent.
	 */
	public AmountDto bookingAmount = null;
	public DateTimeDto valutaDate = null;
	public DateTimeDto bookingDate = null;
	public String bookingText = null;
	
	public BuildingLoanTransactionDto() {
        // The 26 slots are filled by XOR, each from a constant or from an earlier slot, so
        // statement order matters. The interned result goes into className, which is inherited
        // from DtoBase.
        char[] chars = new char[26];
        chars[19] = (char) (0xffff9007 ^ 0xffff9073);
        chars[17] = (char) (chars[19] ^ 0x15);
        chars[22] = (char) (chars[19] ^ 0x1a);
        chars[25] = (char) (chars[22] ^ 1);
        chars[20] = (char) (chars[22] ^ 7);
        chars[9] = (char) (chars[19] ^ 0x1b);
        chars[15] = (char) (chars[25] ^ 1);
        chars[12] = (char) (chars[22] ^ 0x3a);
        chars[8] = (char) (chars[12] ^ 0x18);
        chars[4] = (char) (chars[22] ^ 0xa);
        chars[0] = (char) (chars[25] ^ 0x2d);
        chars[3] = (char) (chars[25] ^ 3);
        chars[1] = (char) (chars[9] ^ 0x1a);
        chars[18] = (char) (chars[19] ^ 0x17);
        chars[21] = (char) (chars[19] ^ 0x1b);
        chars[23] = (char) (chars[0] ^ 6);
        chars[5] = (char) (chars[9] ^ 6);
        chars[10] = (char) (chars[20] ^ 8);
        chars[13] = (char) (chars[1] ^ 7);
        chars[16] = (char) (chars[15] ^ 0x1d);
        chars[11] = (char) (chars[15] ^ 0);
        chars[14] = (char) (chars[12] ^ 0x35);
        chars[6] = (char) (chars[4] ^ 0xa);
        chars[2] = (char) (chars[5] ^ 0);
        chars[24] = (char) (chars[8] ^ 0x38);
        chars[7] = (char) (chars[8] ^ 0x2b);
        String methodeNamePrefix = new String(chars).intern();
        className = methodeNamePrefix;
	}
    
    public AmountDto getBookingAmount() {
        return bookingAmount;
    }
    
    public DateTimeDto getBookingDate() {
        return bookingDate;
        
    }
    
    public String getBookingText() {
        return bookingText;
    }

    public DateTimeDto getValutaDate(){
        return valutaDate;
    }
    
    public void setBookingAmount(AmountDto bookingAmount) {
        this.bookingAmount = bookingAmount;
    }
    
    public void setBookingDate(DateTimeDto bookingDate) {
        this.bookingDate = bookingDate;
    }
    
    public void setBookingText(String bookingText) {
        this.bookingText = bookingText;
    }

    public void setValutaDate(DateTimeDto valutaDate) {
        this.valutaDate = valutaDate;
    }

    /**
     * Components go in the order amount, value date, booking date, text. Each present one is
     * passed through StringHelper with the text so far and paired with the separator, and that
     * output replaces result. For example, with only bookingDate and bookingText set, the first
     * two checks fail and two steps run. With none set, the method returns "".
     */
    public String toString() {
        char[] separatorChars = new char[3];
        // This one XOR gives the separator character. The next two lines copy it, since XOR with 0
        // leaves it unchanged, so all three characters match.
        separatorChars[0] = (char) (0x58c1 ^ 0x58e1);
        separatorChars[1] = (char) (separatorChars[0] ^ 0);
        separatorChars[2] = (char) (separatorChars[0] ^ 0);
        String componentSeparator = new String(separatorChars).intern();
        String result = "";
			StringBuilder sb;
		  
        // bookingAmount
        if (bookingAmount != null) {
            sb = StringHelper.newBuilder(result);
              result = StringHelper.concatPair(StringHelper.appendAmount(bookingAmount, sb), componentSeparator);
          }	

          // valutaDate
          if (valutaDate != null) {
            sb = StringHelper.newBuilder(result);
              // Both dates go through appendDateTime, so valutaDate and bookingDate are rendered
              // the same way.
              result = StringHelper.concatPair(StringHelper.appendDateTime(valutaDate, sb), componentSeparator);
          }

          // bookingDate
          if (bookingDate != null) {
            sb = StringHelper.newBuilder(result);
              result = StringHelper.concatPair(StringHelper.appendDateTime(bookingDate, sb), componentSeparator);
          }

          // bookingText
          if (bookingText != null && bookingText.length() > 0) {
            sb = StringHelper.newBuilder(result);
              result = StringHelper.concatPair(StringHelper.appendString(bookingText, sb), componentSeparator);
          }
      
      return result;
    }
}
