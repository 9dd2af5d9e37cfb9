/*
 * Parses a line-separated payment QR text into a GiroCodeData, one field per line, handled by
 * index. A bad field 3 or mixed line endings abort with ConfigException2; any other problem only
 * sets hasRepeatFlag and parsing goes on, so callers must check that flag. version, prefix,
 * prefixSet, combinedPurpose and purposeSet are instance fields written during parsing and not
 * reset by lookup. Field 4 reads the version stored by field 1, so order matters.
 */
package app.core;

import com.jaldavik.smob.android.qrcodes.GiroCodeBuilder;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

import app.nativebridge.StringDecoder;

public class SepaQrCodeParser implements RecordLookup {

	/**
	 * Field 2 must equal one of these entries; matching the first one selects UTF-8 for the size
	 * check.
	 */
	public static final String[] VALID_VERSIONS = { StringDecoder.decode(2151), "2", "3", "4",
			"5", "6", "7", "8" };

	public String version = "";
	public String encoding = "";
	public String prefix = "";
	public boolean prefixSet = false;
	public String combinedPurpose = "";
	public boolean purposeSet = false;

	@Override
	public GiroCodeData lookup(String qrCode) throws ConfigException2 {
		// The first line is expected to hold three characters, so the character at index 3 tells
		// LF from CRLF endings. Input shorter than four characters makes charAt throw
		// StringIndexOutOfBoundsException.
		String splitPattern = (qrCode.charAt(3) == '\n') ? "\n" : "\r\n";
		if (splitPattern.equals("\n") && qrCode.contains("\r")) {
			throw new ConfigException2("invalidqrcodeexception");
		}
		GiroCodeData ret = new GiroCodeData();
		ret.hasInstantFlag = true;
		// String.split drops trailing empty strings, so optional fields left empty at the end
		// simply shorten the loop.
		String[] fields = qrCode.split(splitPattern);

		for (int i = 0; i < fields.length; i++) {
			switch (i) {
			case 1:
				version = fields[i];
				break;
			case 2: {
				String val = fields[i];
				// The length is measured in the platform default charset: "2" passes, while "02"
				// is flagged.
				if (val == null || val.length() == 0 || val.getBytes().length != 1) {
					ret.hasRepeatFlag = true;
				} else {
					// Check if the code is one of the known ones.
					List<String> list = Arrays.asList(VALID_VERSIONS);
					if (!list.contains(val)) {
						ret.hasRepeatFlag = true;
					}
				}
				if (val.equals(VALID_VERSIONS[0])) {
					encoding = "UTF-8";
				} else {
					encoding = "ISO-8859-1";
				}
				try {
					// The limit applies to the whole text, not this field: at most 331 bytes in
					// the encoding just chosen.
					if (qrCode.getBytes(encoding).length > 331) {
						ret.hasRepeatFlag = true;
					}
				} catch (UnsupportedEncodingException e) {
					ret.hasRepeatFlag = true;
				}
				break;
			}
			case 3: {
				String val = fields[i];
				if (val == null || val.length() == 0 || val.getBytes().length != 3 ||
						!val.equalsIgnoreCase("SCT")) {
					throw new ConfigException2("invalidqrcodeexception");
				}
				break;
			}
			case 4: {
				String val = fields[i];
				// With version "001" the value must pass isValidBic. With "002" it may be empty.
				// Any other version leaves ret.amount unset without checks.
				if (this.version.equals("001")) {
					if (!BankingUtils.isValidBic(val)) {
						ret.hasRepeatFlag = true;
						break;
					} else {
						ret.amount = val;
					}
				} else if (this.version.equals("002")) {
					if (val.length() > 0) {
						if (!BankingUtils.isValidBic(val)) {
							ret.hasRepeatFlag = true;
							break;
						} else {
							ret.amount = val;
						}
					}
				}
				break;
			}
			case 5: {
				String val = fields[i];
				// The name is kept even when it is flagged for being empty or longer than 70
				// characters.
				if (val == null || val.length() == 0 || val.length() > 70) {
					ret.hasRepeatFlag = true;
				}
				ret.recipientName = val;
				break;
			}
			case 6: {
				String val = fields[i];
				if (!BankingUtils.isValidIban(val)) {
					ret.hasRepeatFlag = true;
				} else {
					ret.recipientBic = val;
				}
				break;
			}
			case 7: {
				String val = fields[i];
				// Values shorter than four characters are skipped without setting the flag.
				if (val != null && val.length() > 0 && val.length() >= 4) {
					String currency = val.substring(0, 3);
					String amount = val.substring(3, val.length());
					if (!currency.matches("[Ee][Uu][Rr]")) {
						ret.hasRepeatFlag = true;
						break;
					}
					boolean amountCheck;
					// The check accepts up to nine integer digits with no leading zero and one or
					// two optional decimals. It also accepts 0.x, 0.xy or 0.0x with a non-zero
					// first significant decimal, with or without the leading 0. "0.00" and "012"
					// fail.
					if (amount.contains(".")) {
						if (amount.startsWith("0.0") || amount.startsWith(".0")) {
							amountCheck = amount.matches("0\\.0[1-9]") || amount.matches("\\.0[1-9]");
						} else if (amount.startsWith("0.") || amount.startsWith(".")) {
							amountCheck = amount.matches("0\\.[1-9][\\d]?") || amount.matches("\\.[1-9][\\d]?");
						} else {
							amountCheck = amount.matches("[1-9][0-9]{0,8}\\.[\\d]{1,2}");
						}
					} else {
						amountCheck = amount.matches("[1-9][\\d]{0,8}");
					}
					// Normalises to two decimals with a comma: "EUR12.5" gives "12,50", "EUR.05"
					// gives "0,05" and "EUR100" gives "100,00".
					if (amountCheck) {
						String formatted;
						if (amount.contains(".")) {
							if (amount.startsWith(".") == true) {
								amount = StringHelper.concatPair("0", amount);
							}
							if (amount.substring(amount.indexOf(".") + 1, amount.length()).length() == 1) {
								amount = StringHelper.concatPair(amount, "0");
							}
							formatted = amount.replace(".", ",");
						} else {
							formatted = StringHelper.concatTriple(amount, ",", "00");
						}
						ret.reference = formatted;
						break;
					}
					ret.hasRepeatFlag = true;
				}
				break;
			}
			case 8: {
				String val = fields[i];
				if (val != null && val.length() > 0) {
					try {
						// More than four bytes is flagged, but the value is still kept as the
						// prefix for field 9.
						if (val.getBytes("ISO-8859-1").length > 4) {
							ret.hasRepeatFlag = true;
						}
						prefix = val;
						prefixSet = true;
					} catch (UnsupportedEncodingException e) {
						ret.hasRepeatFlag = true;
					}
				} else {
					break;
				}
				break;
			}
			case 9: {
				String val = fields[i];
				if (val != null && val.length() > 0) {
					try {
						if (val.getBytes("ISO-8859-1").length > 35) {
							ret.hasRepeatFlag = true;
						}
						// With field 8 "AB12" and field 9 "Rent", the stored text is "AB12 Rent".
						if (prefixSet) {
							combinedPurpose = prefix + " " + val;
						} else {
							combinedPurpose = val;
						}
						ret.sepaMandateId = combinedPurpose;
						purposeSet = true;
					} catch (UnsupportedEncodingException e) {
						ret.hasRepeatFlag = true;
					}
				} else {
					break;
				}
				break;
			}
			case 10: {
				String val = fields[i];
				if (val != null && val.length() > 0) {
					// A non-empty field 10 is flagged once purposeSet is true. It replaces
					// sepaMandateId either way.
					if (purposeSet || val.length() > 140) {
						ret.hasRepeatFlag = true;
					}
					ret.sepaMandateId = val;
				} else {
					break;
				}
				break;
			}
			case 11: {
				String val = fields[i];
				if (val != null && val.length() > 0) {
					if (val.length() <= 70) {
						// For "A:text", "text" is kept only if isValidText accepts it. A lone
						// token is kept only when getGiroCodeType returns NONE. ":" splits to no
						// tokens and is flagged. Three or more tokens clear the text.
						String[] tokens = val.split(":");
						if (tokens.length > 0) {
							if (tokens.length == 2) {
								GiroCodeBuilder.GiroCodeType.getGiroCodeType(tokens[0]);
								if (BiometricSupport.isValidText(tokens[1])) {
									ret.remittanceText = tokens[1];
								}
							} else if (tokens.length == 1) {
								GiroCodeBuilder.GiroCodeType code = GiroCodeBuilder.GiroCodeType.getGiroCodeType(tokens[0]);
								if (code == GiroCodeBuilder.GiroCodeType.NONE) {
									ret.remittanceText = tokens[0];
								} else {
									ret.remittanceText = null;
								}
							} else {
								GiroCodeBuilder.GiroCodeType code = GiroCodeBuilder.GiroCodeType.NONE;
								ret.remittanceText = null;
							}
						} else {
							ret.hasRepeatFlag = true;
						}
					} else {
						ret.hasRepeatFlag = true;
						break;
					}
					break;
				}
				break;
			}
			// Field 0 and any field past 11 are ignored.
			default: {
				break;
			}
			}
		}
		return ret;
	}

}
