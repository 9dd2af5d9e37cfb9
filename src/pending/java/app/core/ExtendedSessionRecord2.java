/*
 * Session record of kind 2. It writes a fixed run of fields, then up to four trailing fields gated
 * by getVersion, and then ends the segment. Each field starts with nextField even when its value
 * is null and nothing follows, so field positions stay fixed for the reader.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ExtendedSessionRecord2 extends SessionRecordBase {

	public String extraA;
	public String extraB;

	public ExtendedSessionRecord2() {
		identifier = StringDecoder.decodeString(1739);
		kind = 2;
	}

	@Override
	public void write(MessageWriter wy) throws InvalidDataException {
		writeHeader(wy);

		wy.nextField();
		if (this.leadingText != null)
			wy.writeString(this.leadingText);
		wy.nextField();
		// firstBlock and secondBlock are written without a null check, so both must be set before
		// write.
		this.firstBlock.writeTo(wy);
		wy.nextField();
		wy.writeString(this.firstText);
		wy.nextField();
		this.secondBlock.writeTo(wy);
		wy.nextField();
		wy.writeString(this.secondText);
		wy.nextField();
		wy.writeString(this.thirdText);
		wy.nextField();
		if (this.optionalText != null)
			wy.writeString(this.optionalText);
		wy.nextField();
		wy.writeValue(this.firstValue);

		wy.nextField();
		if (this.extraText != null)
			wy.writeString(this.extraText);
		wy.nextField();
		if (this.additionalText != null)
			wy.writeString(this.additionalText);
		wy.nextField();
		if (this.supplementaryText != null)
			wy.writeString(this.supplementaryText);
		wy.nextField();
		if (this.firstOptionalNumber != null)
			wy.writeValue(this.firstOptionalNumber);
		wy.nextField();
		if (this.secondOptionalNumber != null)
			wy.writeValue(this.secondOptionalNumber);
		wy.nextField();
		wy.writeValue(this.lastValue);

		// the trailing fields are only written for newer versions
		int versionField = getVersion();
		// Each trailing field needs a higher version: above 15 for the extension block, above 16
		// for the extension text, above 17 for extraA and above 18 for extraB. Example: version 17
		// writes two trailing fields, because the third check compares 17 > 17 and fails.
		boolean versionHit = versionField > 15;
		if (versionHit) {
			wy.nextField();
			// The flag for the next field is computed inside this block, so once one trailing
			// field is skipped, every later one is skipped too.
			versionHit = versionField > 16;
			if (this.extensionBlock != null)
				this.extensionBlock.writeTo(wy);
		}

		if (versionHit) {
			wy.nextField();
			versionHit = versionField > 17;
			if (this.extensionText != null)
				wy.writeString(this.extensionText);
		}

		if (versionHit) {
			wy.nextField();
			versionHit = versionField > 18;
			if (this.extraA != null)
				wy.writeString(this.extraA);
		}

		if (versionHit) {
			wy.nextField();
			if (this.extraB != null)
				wy.writeString(this.extraB);
		}

		wy.endSegment();
	}
}
