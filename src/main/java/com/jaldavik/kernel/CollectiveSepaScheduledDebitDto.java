/*
 * Carries one scheduled collective SEPA debit between Jackson JSON and the rest of the kernel,
 * adding an execution date, a submission date, an order count, an order identification and a total
 * amount to the collective debit base. Each constructor first fills the inherited className. The
 * two-argument form also sets the inherited account and the execution date. toString joins
 * whichever of four of these fields are present, always in the same order, through StringHelper.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped on read instead of failing, so payloads carrying extra
 * fields still bind to this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CollectiveSepaScheduledDebitDto extends CollectiveSepaDebitDto
{
	public CollectiveSepaScheduledDebitDto()
	{
		// type name, assembled from an encoded char table
		char[] cs = new char[31];
		// Only this first slot is computed from constants; every later slot XORs a slot that is
		// already set, so the order of these assignments matters, and moving one above its source
		// would read the default zero char.
		cs[11] = (char) (0xffff9a8c ^ 0xffff9ae9);
		cs[4] = (char) (cs[11] ^ 0);
		cs[21] = (char) (cs[4] ^ 0);
		cs[2] = (char) (cs[4] ^ 9);
		cs[24] = (char) (cs[4] ^ 0);
		cs[22] = (char) (cs[11] ^ 1);
		cs[20] = (char) (cs[21] ^ 9);
		cs[26] = (char) (cs[11] ^ 0xc);
		cs[30] = (char) (cs[26] ^ 6);
		cs[23] = (char) (cs[26] ^ 0x2d);
		cs[15] = (char) (cs[30] ^ 0xc);
		cs[7] = (char) (cs[21] ^ 0xc);
		cs[13] = (char) (cs[4] ^ 4);
		cs[3] = (char) (cs[24] ^ 9);
		cs[28] = (char) (cs[23] ^ 0);
		cs[17] = (char) (cs[23] ^ 0x21);
		cs[5] = (char) (cs[4] ^ 6);
		cs[18] = (char) (cs[23] ^ 0x20);
		cs[9] = (char) (cs[2] ^ 9);
		cs[12] = (char) (cs[13] ^ 0x11);
		cs[25] = (char) (cs[5] ^ 1);
		cs[6] = (char) (cs[9] ^ 0x11);
		cs[1] = (char) (cs[22] ^ 0xb);
		cs[29] = (char) (cs[30] ^ 0x1b);
		cs[19] = (char) (cs[11] ^ 0x10);
		cs[16] = (char) (cs[25] ^ 0xa);
		cs[14] = (char) (cs[28] ^ 0x17);
		cs[0] = (char) (cs[15] ^ 0x20);
		cs[10] = (char) (cs[20] ^ 0x3f);
		cs[8] = (char) (cs[30] ^ 0x19);
		cs[27] = (char) (cs[19] ^ 1);
		// This runs after the implicit superclass constructor, so this value is the className the
		// instance keeps; interning makes equal names share one String object.
		className = new String(cs).intern();
	}
	
	public DateTimeDto getExecutionDate()
	{
	    return executionDate;
	}
	/**
	 * The public field and the getter/setter pair both exist, so Jackson and callers can reach it
	 * either way; null means no execution date, and toString then skips it.
	 */
	public DateTimeDto executionDate = null;
	
	public long getNumberOfOrders()
	{
	    return numberOfOrders;
	}
	/**
	 * Defaults to 0 and never appears in toString output.
	 */
	public long numberOfOrders;
	
	public String getOrderIdentification()
	{
	    return orderIdentification;
	}
	public String orderIdentification;
	
	public DateTimeDto getSubmissionDate()
	{
	    return submissionDate;
	}
	public DateTimeDto submissionDate = null;
	
	public AmountDto getTotalAmount()
	{
	    return totalAmount;
	}
	public AmountDto totalAmount = null;
	
	public void setExecutionDate(DateTimeDto executionDate)
	{
	    this.executionDate = executionDate;
	}
	
	public void setNumberOfOrders(long numberOfOrders)
	{
	    this.numberOfOrders = numberOfOrders;
	}
	
	public void setOrderIdentification(String orderIdentification)
	{
	    this.orderIdentification = orderIdentification;
	}
	
	public void setSubmissionDate(DateTimeDto submissionDate)
	{
	    this.submissionDate = submissionDate;
	}
	
	public void setTotalAmount(AmountDto totalAmount)
	{
	    this.totalAmount = totalAmount;
	}
	
	@Override
	public String toString()
	{
		// All three separator chars are equal, because each later slot is the one after it XORed
		// with 0.
		char[] sepChars = new char[3];
		sepChars[2] = (char) (0x3af9 ^ 0x3ad9);
		sepChars[1] = (char) (sepChars[2] ^ 0);
		sepChars[0] = (char) (sepChars[1] ^ 0);
		String sep = new String(sepChars).intern();
		// Starts empty; each block below seeds a builder with the current text and replaces it, so
		// a missing field leaves the result unchanged.
		String s = new String(new char[]{}).intern();
		// An empty identification is treated like null and adds nothing. For example, with only
		// totalAmount set, the result comes from the last block alone.
		if (this.orderIdentification != null && this.orderIdentification.length() > 0)
		{
			StringBuilder sb = StringHelper.newBuilder(s);
			StringHelper.appendString(this.orderIdentification, sb);
			s = StringHelper.finish(sb, sep);
		}
		if (this.executionDate != null)
		{
			StringBuilder sb = StringHelper.newBuilder(s);
			StringHelper.appendDateTime(this.executionDate, sb);
			s = StringHelper.finish(sb, sep);
		}
		if (this.submissionDate != null)
		{
			StringBuilder sb = StringHelper.newBuilder(s);
			StringHelper.appendDateTime(this.submissionDate, sb);
			s = StringHelper.finish(sb, sep);
		}
		if (this.totalAmount != null)
		{
			StringBuilder sb = StringHelper.newBuilder(s);
			StringHelper.appendAmount(this.totalAmount, sb);
			s = StringHelper.finish(sb, sep);
		}
		return s;
	}
	
	/**
	 * Implicitly calls the no-argument superclass constructor, then sets className, the inherited
	 * account and executionDate; submission date, total amount and identification stay null and
	 * the order count stays 0.
	 */
	public CollectiveSepaScheduledDebitDto(AccountDto account, DateTimeDto executionDate)
	{
		// type name, assembled from an encoded char table
		char[] cs = new char[31];
		cs[27] = (char) (0x1998 ^ 0x19ec);
		cs[12] = (char) (cs[27] ^ 4);
		cs[3] = (char) (cs[27] ^ 0x18);
		cs[21] = (char) (cs[3] ^ 9);
		cs[26] = (char) (cs[3] ^ 5);
		cs[8] = (char) (cs[3] ^ 0x1a);
		cs[23] = (char) (cs[3] ^ 0x28);
		cs[4] = (char) (cs[23] ^ 0x21);
		cs[15] = (char) (cs[3] ^ 0xf);
		cs[29] = (char) (cs[15] ^ 0x17);
		cs[13] = (char) (cs[15] ^ 2);
		cs[19] = (char) (cs[12] ^ 5);
		cs[18] = (char) (cs[12] ^ 0x14);
		cs[7] = (char) (cs[19] ^ 0x1c);
		cs[0] = (char) (cs[21] ^ 0x26);
		cs[17] = (char) (cs[23] ^ 0x21);
		cs[16] = (char) (cs[26] ^ 1);
		cs[30] = (char) (cs[16] ^ 7);
		cs[14] = (char) (cs[19] ^ 0x26);
		cs[5] = (char) (cs[7] ^ 0xa);
		cs[10] = (char) (cs[26] ^ 0x3a);
		cs[28] = (char) (cs[19] ^ 0x31);
		cs[25] = (char) (cs[16] ^ 0xa);
		cs[22] = (char) (cs[5] ^ 7);
		cs[20] = (char) (cs[22] ^ 8);
		cs[6] = (char) (cs[19] ^ 1);
		cs[2] = (char) (cs[13] ^ 0xd);
		cs[11] = (char) (cs[30] ^ 0xa);
		cs[9] = (char) (cs[10] ^ 0x36);
		cs[24] = (char) (cs[5] ^ 6);
		cs[1] = (char) (cs[12] ^ 0x1f);
		className = new String(cs).intern();
		this.account = account;
		this.executionDate = executionDate;
	}
}
