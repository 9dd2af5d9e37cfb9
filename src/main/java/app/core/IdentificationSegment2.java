/*
 * Write-only segment that serializes identification data as plus-separated elements ending in an
 * apostrophe; reading always throws.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class IdentificationSegment2 extends Segment {
	public BaseRecordImpl securityProfile;
	public BaseRecord identification;
    public String bankCode;
    public String userId;
    public Amount keyInfo = new Amount();
    /**
     * -1 marks sequenceNumber and securityFunction as unset, but only securityFunction's writer
     * checks for it; sequenceNumber is written as is.
     */
    public int sequenceNumber = -1;
    public int securityFunction = -1;
    public StringListValue userParams = new StringListValue();
    
	public IdentificationSegment2() {
		type = StringDecoder.decode(1404);
		number = 1;
	}

	@Override
	public int getMaxVersion() {
	    return 1;
	}
	
	@Override
	public int getVersion() { return 1; }

	@Override
	public void readFields(SegmentReader reader) {
		throw new RuntimeException("Method parseSegment() not implemented for Segment " + type + number);
	}

	@Override
	public void writeSegment2(MessageWriter writer) throws InvalidDataException
	{
		writeHeader(writer);
		writer.writePlus();
		securityProfile.writeTo(writer);
		writer.writePlus();
		identification.writeTo(writer);
		writer.writePlus();
		// Bank code and user id are mapped to upper ASCII and then upper-cased; bankCode is
		// written without the null check that userId gets.
		writer.writeEscaped(BankingUtils.toUpperAsciiGerman(bankCode).toUpperCase());
		writer.writePlus();
		// A null userId, like an unset securityFunction or null userParams below, still gets its
		// following plus, so later elements keep their positions.
		if (userId != null)
			writer.writeEscaped(BankingUtils.toUpperAsciiGerman(userId).toUpperCase());
		writer.writePlus();
		keyInfo.writeTo(writer);
		writer.writePlus();
		writer.writeInt(sequenceNumber);
		writer.writePlus();
		if (securityFunction > -1)
			writer.writeInt(securityFunction);
		writer.writePlus();
		if (userParams != null)
			userParams.writeTo(writer);
		writer.writeApostrophe();

	}   
}
