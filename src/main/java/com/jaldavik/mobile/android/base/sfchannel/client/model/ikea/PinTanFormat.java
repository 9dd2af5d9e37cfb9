package com.jaldavik.mobile.android.base.sfchannel.client.model.ikea;

public enum PinTanFormat {
	Unspecified(0), ProbablyNumeric(1), DefinitelyNumeric(2), ProbablyAlphanumeric(
			3), DefinitelyAlphanumeric(4);

	public int format;

	/**
	 * Constructor.
	 */
	private PinTanFormat(int format) {
		this.format = format;
	}

	/**
	 * Getter for the enums format.
	 * 
	 * @return the format
	 */
	public int getFormat() {
		return this.format;
	}

	/**
	 * Converts given int format to the corresponding element of
	 * this enum.
	 */
	public static PinTanFormat parseInt(int format) {
		// Round-trips with getFormat for 0 to 4. Any other input maps to Unspecified, so
		// parseInt(7).getFormat() gives 0.
		PinTanFormat result;

		switch (format) {
		case 1:
			result = ProbablyNumeric;
			break;
		case 2:
			result = DefinitelyNumeric;
			break;
		case 3:
			result = ProbablyAlphanumeric;
			break;
		case 4:
			result = DefinitelyAlphanumeric;
			break;
		default:
			// 0 and out-of-range-values are treated as unspecified
			result = Unspecified;
			break;
		}
		return result;
	}

	@Override
	public String toString() {
		// Returns the numeric code, for example "3" for ProbablyAlphanumeric, not the constant
		// name.
		return Integer.toString(format);
	}
}
