/*
 * Holds a charge's issuer, issue id and two amounts as public fields with plain accessors, and
 * ignores unknown JSON properties. The constructor fills the inherited className field from a
 * runtime-built char array. toString lists the values that are present in the order total amount,
 * amount value, issuer, issue id, and follows each with a three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ChargeDto extends DtoBase
{
    /*
     * The issuer of the charge.
     */
    public String issuer;
    /*
     * The issue id.
     */
    public String issueId;
    /*
     * Total amount.
     */
    public AmountDto totalAmount = null;
    /*
     * The amount value.
     */
    public AmountDto amountValue = null;

    public ChargeDto()
    {
        // Each of the nine indices is assigned once, and every step after the first reads an
        // element set earlier, so reordering the lines changes the result.
        char[] chars = new char[9];
        chars[2] = (char) (0x3ee6 ^ 0x3e87);
        chars[5] = (char) (chars[2] ^ 4);
        chars[3] = (char) (chars[2] ^ 0x13);
        chars[4] = (char) (chars[5] ^ 2);
        chars[7] = (char) (chars[3] ^ 6);
        chars[8] = (char) (chars[5] ^ 0xa);
        chars[1] = (char) (chars[4] ^ 0xf);
        chars[0] = (char) (chars[8] ^ 0x2c);
        chars[6] = (char) (chars[8] ^ 0x2b);
        className = new String(chars).intern();
    }

    public AmountDto getAmountValue() { return amountValue; }
    public String getIssueId() { return issueId; }
    public String getIssuer() { return issuer; }
    public AmountDto getTotalAmount() { return totalAmount; }

    public void setAmountValue(AmountDto amountValue) { this.amountValue = amountValue; }
    public void setIssueId(String issueId) { this.issueId = issueId; }
    public void setIssuer(String issuer) { this.issuer = issuer; }
    public void setTotalAmount(AmountDto totalAmount) { this.totalAmount = totalAmount; }
    
    /**
     * Amounts are included when non-null, and issuer and issueId only when non-empty. With no
     * field present the method returns "".
     */
    @Override
    public String toString()
    {
    	// The first separator char comes from one XOR of two constants, and the other two are
    	// copies of it, so all three chars are the same.
    	char[] separatorChars = new char[3];
    	separatorChars[0] = (char) (0x35f7 ^ 0x35d7);
    	separatorChars[2] = (char) (separatorChars[0] ^ 0);
    	separatorChars[1] = (char) (separatorChars[0] ^ 0);
    	String separator = new String(separatorChars).intern();
    	String s = "";
    	if (totalAmount != null) {
    		StringBuilder sb = StringHelper.newBuilder(s);
            s = StringHelper.concat(StringHelper.appendTo(totalAmount, sb), separator);
    	}
    	
    	if (amountValue != null) {
    		StringBuilder sb = StringHelper.newBuilder(s);
            s = StringHelper.concat(StringHelper.appendTo(amountValue, sb), separator);
    	}
        if ((issuer != null) && (issuer.length() > 0)) {
        	StringBuilder sb = StringHelper.newBuilder(s);
            s = StringHelper.concat(StringHelper.appendTo(this.issuer, sb), separator);
        }    	
        if ((issueId != null) && (issueId.length() > 0)) {
        	StringBuilder sb = StringHelper.newBuilder(s);
            s = StringHelper.concat(StringHelper.appendTo(this.issueId, sb), separator);
        } 	
    	
        return s;
    }
}
