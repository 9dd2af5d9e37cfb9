package app.core;

import app.nativebridge.___8;

/**
 * Base segment with many optional fields. Subclasses must override reading and writing, because
 * the defaults here always throw.
 */
public abstract class AbstractSegment extends Segment implements Labeled2 {
	public String displayText;

	public String extraText;

	public String valueText;

	public String sourceText;

	public String targetText;

	public AbweichendeKontoverbindung alternateAccount;

	public Boolean flag;

	public ScaledDecimal amount;

	public Integer firstNumber;

	public Integer secondNumber;

	public Integer thirdNumber;

	public Integer count;

	public Boolean enabled;

	public StringTriplet triple;

	public String kindText;

	public String keyText;

	public String idText;

	public String codeText;

	public String titleText,subtitleText,noteText, nameText, tagText;

	public String name,label;
	public RequestData requestData;

	@Override
	public void readFields(SegmentReader reader) throws InvalidDataException {
		// Type and number are appended with no separator between them.
		throw new InvalidDataException(StringHelper.newBuilder("Method writeSegment() not implemented for Segment ").append(this.type).append(this.number).toString());
	}

	@Override
	public void writeSegment2(MessageWriter writer) throws InvalidDataException {
		throw new InvalidDataException(StringHelper.newBuilder("Method writeSegment() not implemented for Segment ").append(this.type).append(this.number).toString());
	}

	@Override
	public String getLabel() {
		return ___8.___66(2203);
	}

	@Override
	public int getVersion() {
		return 2;
	}

	@Override
	public int getMaxVersion() {
		return 1;
	}

}
