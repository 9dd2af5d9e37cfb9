/*
 * Declares public data fields for a segment type that subclasses fill in. getLabel returns a
 * decoded label, and getVersion and getMaxVersion both return 1. Both readFields and writeSegment2
 * throw InvalidDataException with a message naming the segment's type and number. A subclass must
 * therefore override each direction it actually reads or writes.
 */
package app.core;

import java.util.Calendar;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public abstract class AbstractSegment2 extends Segment implements Labeled2{
	public Boolean confirmed;
	public String code;
	public String name;
	public String id;
	public String text;
	public String memo;
	public Boolean allowed;
	public ScaledDecimal accountNumber;
	public ScaledDecimal bicAccount;
	public ScaledDecimal counterAccountNumber;
	public ScaledDecimal ibanAccount;
	public AbweichendeKontoverbindung extraBlock;
	public Amount amount;
	public Calendar date;
	public TurnoverRecord firstTurnover;
	public TurnoverRecord secondTurnover;
	public Vector items;
	public Boolean required;
	public Boolean resendRequired;
	public String orderId;
	public String orderNumber;
	public String orderType;
	public Vector fundDetails;
	public TurnoverRecord redemptionPrice;
	public TurnoverRecord issuePrice;
	public ScaledDecimal fundShares;
	public ScaledDecimal priceLimit;
	public Calendar dateLimit;
	public Boolean entireHolding;
	public Boolean masterClearingAccount;
	public AbweichendeKontoverbindung otherAccount;
	public String accountHolder;
	public String institutionName;
	public ScaledDecimal issueSurcharge;
	public ScaledDecimal euroEquivalent;
	
	@Override
	public String getLabel() {
		return StringDecoder.decode(1815);
	}
	
	@Override
	public int getVersion() {
		// Version and max version are both 1, so version 1 is the only one this type declares.
		return 1;
	}
	
	@Override
	public int getMaxVersion() {
		return 1;
	}
	
	@Override
	public void readFields(final SegmentReader segmentReader) throws InvalidDataException {
		// No parsing happens here; any attempt to read this segment fails before consuming input.
		throw new InvalidDataException(StringHelper.newBuilder("Method writeSegment() not implemented for Segment ").append(this.type).append(this.number).toString());
	}
	
	@Override
	public void writeSegment2(final MessageWriter messageWriter) throws InvalidDataException {
		throw new InvalidDataException(StringHelper.newBuilder("Method writeSegment() not implemented for Segment ").append(this.type).append(this.number).toString());
	}
}
