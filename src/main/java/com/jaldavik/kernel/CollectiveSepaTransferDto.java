/*
 * Holds a collective SEPA transfer as a list of individual transfers on top of the collective
 * base, for Jackson JSON mapping. Both constructors set the inherited className, and the account
 * form also stores the account. The scheduled subclass is registered as a named subtype so it can
 * be told apart from this class.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON properties are skipped on read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes(
{
// Associates the subtype name with the scheduled subclass, so Jackson can resolve it wherever
// polymorphic type information is used.
@JsonSubTypes.Type(value = CollectiveSepaScheduledTransferDto.class, name = "CollectiveSepaScheduledTransferDto") }
)
public class CollectiveSepaTransferDto extends CollectiveSepaBaseDto
{
	public List<SepaTransferDto> getSepaTransfers()
	{
	    return this.sepaTransfers;
	}
	public void setSepaTransfers(List<SepaTransferDto> sepaTransfers)
	{
	    this.sepaTransfers = sepaTransfers;
	}
	// Starts as an empty list, so getSepaTransfers returns a non-null list unless the setter is
	// given null.
	public List<SepaTransferDto> sepaTransfers = new ArrayList<>();
	
	public CollectiveSepaTransferDto()
	{
		// type name, assembled from an encoded char table
		char[] cs = new char[25];
		// Later slots are chained from earlier ones, so the assignment order must be kept.
		cs[20] = (char) (0xffff9432 ^ 0xffff9457);
		cs[7] = (char) (cs[20] ^ 0xc);
		cs[9] = (char) (cs[20] ^ 0);
		cs[19] = (char) (cs[20] ^ 3);
		cs[15] = (char) (cs[19] ^ 0x14);
		cs[0] = (char) (cs[15] ^ 0x31);
		cs[1] = (char) (cs[19] ^ 9);
		cs[5] = (char) (cs[1] ^ 0xc);
		cs[12] = (char) (cs[5] ^ 0x13);
		cs[6] = (char) (cs[9] ^ 0x11);
		cs[2] = (char) (cs[19] ^ 0xa);
		cs[4] = (char) (cs[15] ^ 0x17);
		cs[23] = (char) (cs[1] ^ 0x1b);
		cs[21] = (char) (cs[15] ^ 0);
		cs[10] = (char) (cs[23] ^ 0x27);
		cs[14] = (char) (cs[20] ^ 0x31);
		cs[13] = (char) (cs[0] ^ 0x22);
		cs[24] = (char) (cs[10] ^ 0x3c);
		cs[16] = (char) (cs[4] ^ 4);
		cs[18] = (char) (cs[13] ^ 0x12);
		cs[11] = (char) (cs[2] ^ 9);
		cs[22] = (char) (cs[24] ^ 0x2b);
		cs[8] = (char) (cs[6] ^ 2);
		cs[3] = (char) (cs[10] ^ 0x3f);
		cs[17] = (char) (cs[0] ^ 0x2d);
		className = new String(cs).intern();
	}
	
	// Always returns an empty string: the account and the transfer list are not summarised here.
	@Override
	public String toString()
	{
		String s = new String(new char[]{}).intern();
		return s;
	}
	
	// Sets only className and account; sepaTransfers keeps its empty-list initial value from the
	// field initializer.
	public CollectiveSepaTransferDto(AccountDto account)
	{
		// type name, assembled from an encoded char table
		char[] cs = new char[25];
		cs[1] = (char) (0xffffb219 ^ 0xffffb276);
		cs[7] = (char) (cs[1] ^ 6);
		cs[10] = (char) (cs[1] ^ 0x3c);
		cs[11] = (char) (cs[1] ^ 0xa);
		cs[4] = (char) (cs[7] ^ 0xc);
		cs[15] = (char) (cs[11] ^ 0x17);
		cs[0] = (char) (cs[4] ^ 0x26);
		cs[14] = (char) (cs[15] ^ 0x26);
		cs[13] = (char) (cs[7] ^ 8);
		cs[9] = (char) (cs[7] ^ 0xc);
		cs[20] = (char) (cs[10] ^ 0x36);
		cs[23] = (char) (cs[11] ^ 0x11);
		cs[2] = (char) (cs[4] ^ 9);
		cs[19] = (char) (cs[0] ^ 0x25);
		cs[24] = (char) (cs[1] ^ 0);
		cs[8] = (char) (cs[19] ^ 0x10);
		cs[5] = (char) (cs[4] ^ 6);
		cs[17] = (char) (cs[0] ^ 0x2d);
		cs[21] = (char) (cs[11] ^ 0x17);
		cs[6] = (char) (cs[15] ^ 6);
		cs[18] = (char) (cs[20] ^ 0x16);
		cs[16] = (char) (cs[15] ^ 0x13);
		cs[3] = (char) (cs[6] ^ 0x18);
		cs[22] = (char) (cs[13] ^ 0x25);
		cs[12] = (char) (cs[5] ^ 0x13);
		className = new String(cs).intern();
		this.account = account;
	}
}
