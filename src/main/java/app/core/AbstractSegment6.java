/*
 * Base segment that carries a wide set of public account, address and status fields and labels
 * itself with a decoded string. Its readFields and writeSegment2 both throw InvalidDataException
 * with the segment's type and number in the message. A subclass must therefore override them
 * before the segment can be parsed or written. getVersion and getMaxVersion both report 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public abstract class AbstractSegment6 extends Segment implements Labeled2 {

	public String bankCode;
	public String userId;
	public StringTriplet account;
	public String name;
	public Integer version8;
	public AbweichendeKontoverbindung amount;
	public String bic;
	public String iban;
	public Boolean readOnly;
	public String comment;
	public Integer status;
	public Boolean active;
	public String description;
	public Integer count;
    public Integer limit;
    public String address;
    public String city;
    public String country;
    public String zipCode;
    public String phone;
    public Amount currency;
    public Integer typeCode;
    public String reference6;
    public ProtocolBinaryPayload dataBlock;
    public Boolean enabled;
    public Boolean required;

	@Override
	public String getLabel() {
		return StringDecoder.decode(1741);
	}

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		throw new InvalidDataException("Method writeSegment() not implemented for Segment "+type+number);
	}

	@Override
	public void writeSegment2(MessageWriter writer) throws InvalidDataException {
		throw new InvalidDataException("Method writeSegment() not implemented for Segment "+type+number);
	}

	@Override
	public int getVersion() { return 1; }
	@Override
	public int getMaxVersion() { return 1; }
}
