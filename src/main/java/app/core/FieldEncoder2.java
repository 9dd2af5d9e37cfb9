package app.core;

import app.nativebridge.StringDecoder;

/**
 * Encodes a text field together with a header describing its content.
 */
public class FieldEncoder2 {

	public String firstPart, secondPart, thirdPart, fourthPart, defaultValue;

	public FieldEncoder2(String parOne, String parTwo, String parThr, String parFour) {

		// The four parts are overwritten right after this, so only defaultValue keeps the decoded
		// default.
		String defaultText = StringDecoder.decode(1006);
		firstPart = defaultText;
		secondPart = defaultText;
		thirdPart = defaultText;
		fourthPart = defaultText;
		defaultValue = defaultText;

		firstPart = parOne;
		secondPart = parTwo;
		thirdPart = parThr;
		fourthPart = parFour;

	}

	/**
	 * Encodes the text without a separator.
	 */
	public final String encodeLimited(String text, int maxLengthOfTextContent) throws DataException2 {
		// An empty separator also leaves bit 7 of the header clear.
		return encode(text, maxLengthOfTextContent, "");
	}

	/**
	 * Throws DataException2 when text is longer than maxLengthOfTextContent; the message includes
	 * the text.
	 */
	public String encode(String text, int maxLengthOfTextContent, String instructionsSeparator)
			throws DataException2 {

		String fieldData;

		// is the text too long?
		if (text.length() > maxLengthOfTextContent) {
			throw new DataException2("'" + text + "' exceeds length of " + maxLengthOfTextContent + " characters");
		}

		// determine if the text is numeric or alphanumeric and encode the text aproriately
		if (!BiometricSupport.isNumeric(text)) {
			// text is alphanumeric -> encode its character codes as hexadecimal String
			fieldData = buildHeader(text, true, instructionsSeparator) + instructionsSeparator + BiometricSupport.stringToHex(text);

		} else {
			// text is numeric -> pad it with "F" and encode its digits
			text = BiometricSupport.padWith(text, "F");
			// The header is built after padding, so its length counts the padded digits, two per
			// byte.
			fieldData = buildHeader(text, false, instructionsSeparator)
					+ instructionsSeparator + text;

		}

		return fieldData;

	}

	/**
	 * Creates the header embedded in an encoded field.
	 *
	 * @param text the content text
	 * @param isAlphaNumeric true if the encoded content text is alphanumeric, false if it is numeric
	 * @param instructionsSeparator e.g. a decimal fraction separator
	 */
	public final String buildHeader(String text, boolean isAlphaNumeric, String instructionsSeparator) {

		// the flags and the length of the content are added up into one value

		int lengthHeaderBitField = 0;

		// Example: alphanumeric "ABC" with a non-empty separator gives 64 + 128 + 3 = 195 before
		// hex conversion.
		if (isAlphaNumeric)
			lengthHeaderBitField += 64; // bit nr. 6

		if (instructionsSeparator.length() != 0)
			lengthHeaderBitField += 128; // bit nr. 7

		// numeric content counts two digits per byte

		int byteLength = isAlphaNumeric ? text.length() : text.length() / 2;
		// Flags and length share one value, so the length must stay below 64; 64 characters would
		// set the alphanumeric bit.
		return BiometricSupport.intToHex(lengthHeaderBitField + byteLength, true);

	}

}
