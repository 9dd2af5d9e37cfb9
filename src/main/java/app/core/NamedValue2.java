/*
 * readFrom takes the decimal before the name, matching the order in which writeTo emits them.
 */
package app.core;

import app.nativebridge.StringDecoder;

/**
 * Decimal value with an accompanying name, written as value and name separated by a colon.
 */
public class NamedValue2 extends AbstractMessageWriter {
	
	public ScaledDecimal value;
	public String name;
	
	@Override
	public void readFrom(SegmentReader in_) throws InvalidDataException {
		this.value = in_.readDecimal();
		this.name = in_.readString();
	}
	
	@Override
	public void writeTo(MessageWriter out) throws InvalidDataException {
		String s = this.value == null ? null : this.value.encode();
		// A null value or an empty encoding writes nothing before the colon, so the output is just
		// ":" followed by the name.
		if(s != null && s.length() > 0) {
			out.writeRaw(s);
		}
		out.writeColon();
		out.writeRaw(this.name);
	}
	
	@Override
	public String toString() {
		DecimalScale decimalScale = this.value;
		return (decimalScale == null ? StringDecoder.decode(0xf0) : decimalScale.format());
	}
}
