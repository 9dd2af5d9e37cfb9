/*
 * Carries one scheduled collective SEPA transfer for Jackson JSON mapping, extending the
 * collective transfer with an execution date, a submission date, an order count, an order
 * identification and a total amount. Every constructor first runs the CollectiveSepaTransferDto
 * no-argument constructor implicitly, which already assigns className and an empty transfer list,
 * and then overwrites className with this class's own value. The two-argument form also stores the
 * account and the execution date. toString builds a summary from whichever of four fields are set,
 * always in the same order.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Extra JSON properties are ignored rather than rejected, so newer payloads still deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CollectiveSepaScheduledTransferDto extends CollectiveSepaTransferDto
{
	public CollectiveSepaScheduledTransferDto()
	{
		// type name, assembled from an encoded char table
		char[] cs = new char[34];
		// Each slot after this one is derived from an earlier slot, so reordering these lines
		// would XOR against an unset zero char and change the name.
		cs[1] = (char) (0x48fe ^ 0x4891);
		cs[3] = (char) (cs[1] ^ 3);
		cs[18] = (char) (cs[1] ^ 0xb);
		cs[20] = (char) (cs[18] ^ 8);
		cs[28] = (char) (cs[20] ^ 0xa);
		cs[29] = (char) (cs[1] ^ 0xa);
		cs[6] = (char) (cs[20] ^ 0x18);
		cs[14] = (char) (cs[1] ^ 0x3c);
		cs[32] = (char) (cs[20] ^ 0x18);
		cs[27] = (char) (cs[29] ^ 0x16);
		cs[25] = (char) (cs[14] ^ 0x32);
		cs[31] = (char) (cs[14] ^ 0x17);
		cs[16] = (char) (cs[6] ^ 0x1c);
		cs[9] = (char) (cs[32] ^ 0x11);
		cs[24] = (char) (cs[6] ^ 6);
		cs[15] = (char) (cs[1] ^ 0xc);
		cs[4] = (char) (cs[27] ^ 0x16);
		cs[8] = (char) (cs[15] ^ 0x15);
		cs[7] = (char) (cs[28] ^ 0xf);
		cs[23] = (char) (cs[16] ^ 0x3c);
		cs[21] = (char) (cs[8] ^ 0x13);
		cs[19] = (char) (cs[31] ^ 0x31);
		cs[10] = (char) (cs[3] ^ 0x3f);
		cs[12] = (char) (cs[25] ^ 0x11);
		cs[33] = (char) (cs[25] ^ 0xe);
		cs[22] = (char) (cs[24] ^ 0x16);
		cs[26] = (char) (cs[3] ^ 2);
		cs[13] = (char) (cs[23] ^ 0x35);
		cs[2] = (char) (cs[28] ^ 0xa);
		cs[30] = (char) (cs[14] ^ 0x21);
		cs[0] = (char) (cs[4] ^ 0x26);
		cs[11] = (char) (cs[13] ^ 4);
		cs[5] = (char) (cs[12] ^ 0x13);
		cs[17] = (char) (cs[18] ^ 1);
		// Replaces the className already written by the implicit super() call; without this line
		// the instance would report the base transfer's name.
		className = new String(cs).intern();
	}
	
	public DateTimeDto getExecutionDate()
	{
	    return executionDate;
	}
	/**
	 * Public for direct field access and also exposed through the getter and setter; null tells
	 * toString to leave the date out.
	 */
	public DateTimeDto executionDate = null;
	
	public long getNumberOfOrders()
	{
	    return numberOfOrders;
	}
	/**
	 * Stays 0 unless set, and is not included in toString.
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
		// The three separator chars are identical, since each later slot XORs the previous one
		// with 0.
		char[] sepChars = new char[3];
		sepChars[2] = (char) (0xffffeb7d ^ 0xffffeb5d);
		sepChars[1] = (char) (sepChars[2] ^ 0);
		sepChars[0] = (char) (sepChars[1] ^ 0);
		String sep = new String(sepChars).intern();
		// Begins empty and is rebuilt once per present field, so the separator is only applied
		// when at least one field contributes.
		String s = new String(new char[]{}).intern();
		// An empty identification counts as absent. With identification and executionDate both
		// set, two blocks run, and the first one's text seeds the second one's builder.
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
	 * The implicit super() is the no-argument CollectiveSepaTransferDto constructor, not the one
	 * taking an account, so account must be assigned here directly.
	 */
	public CollectiveSepaScheduledTransferDto(AccountDto account, DateTimeDto executionDate)
	{
		// type name, assembled from an encoded char table
		char[] cs = new char[34];
		cs[31] = (char) (0xffffc8f0 ^ 0xffffc8b4);
		cs[24] = (char) (cs[31] ^ 0x36);
		cs[5] = (char) (cs[31] ^ 0x27);
		cs[29] = (char) (cs[31] ^ 0x21);
		cs[7] = (char) (cs[5] ^ 0xa);
		cs[16] = (char) (cs[29] ^ 0xd);
		cs[20] = (char) (cs[7] ^ 5);
		cs[1] = (char) (cs[24] ^ 0x1d);
		cs[27] = (char) (cs[7] ^ 0x1a);
		cs[21] = (char) (cs[31] ^ 0x21);
		cs[26] = (char) (cs[29] ^ 0xb);
		cs[13] = (char) (cs[26] ^ 0xf);
		cs[25] = (char) (cs[7] ^ 8);
		cs[12] = (char) (cs[1] ^ 0x1f);
		cs[23] = (char) (cs[7] ^ 0x3d);
		cs[28] = (char) (cs[20] ^ 0xa);
		cs[15] = (char) (cs[31] ^ 0x27);
		cs[18] = (char) (cs[7] ^ 0xd);
		cs[14] = (char) (cs[21] ^ 0x36);
		cs[8] = (char) (cs[13] ^ 0x17);
		cs[33] = (char) (cs[18] ^ 0xb);
		cs[4] = (char) (cs[25] ^ 4);
		cs[9] = (char) (cs[25] ^ 4);
		cs[6] = (char) (cs[8] ^ 2);
		cs[17] = (char) (cs[28] ^ 3);
		cs[32] = (char) (cs[28] ^ 0x12);
		cs[2] = (char) (cs[16] ^ 4);
		cs[0] = (char) (cs[14] ^ 0x10);
		cs[22] = (char) (cs[21] ^ 1);
		cs[10] = (char) (cs[32] ^ 0x27);
		cs[30] = (char) (cs[18] ^ 0x16);
		cs[19] = (char) (cs[13] ^ 0x14);
		cs[11] = (char) (cs[25] ^ 4);
		cs[3] = (char) (cs[12] ^ 0x1c);
		className = new String(cs).intern();
		this.account = account;
		this.executionDate = executionDate;
	}
}
