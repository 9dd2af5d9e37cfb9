/*
 * Carries the parameters for registering a TAN generator: safetyClass and three requirement flags.
 * Jackson fills the public fields or the setters and ignores unknown JSON properties. The
 * constructor sets the inherited className. toString reports only safetyClass.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * ignoreUnknown lets extra JSON keys pass without failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTanGeneratorRegister extends ParamBase
{
	public String safetyClass;
	/**
	 * These primitive flags default to false, so a JSON payload that omits one leaves it false
	 * rather than null.
	 */
	public boolean atcAndTanRequired;
	public boolean cardSequenceNumberRequired;
	public boolean tanListNumberRequired;

	/**
	 * The array is filled in an order where each slot depends on one assigned before it.
	 * Reordering would feed zero chars into later slots and change className.
	 */
	public ParamTanGeneratorRegister()
	{
		char[] cs = new char[25];
		cs[8] = (char) (0x653c ^ 0x657b);
		cs[14] = (char) (cs[8] ^ 0x33);
		cs[4] = (char) (cs[14] ^ 0x19);
		cs[10] = (char) (cs[8] ^ 0x29);
		cs[24] = (char) (cs[10] ^ 0x1c);
		cs[22] = (char) (cs[4] ^ 0x19);
		cs[11] = (char) (cs[4] ^ 8);
		cs[0] = (char) (cs[8] ^ 0x17);
		cs[12] = (char) (cs[11] ^ 0x17);
		cs[18] = (char) (cs[11] ^ 0);
		cs[2] = (char) (cs[22] ^ 6);
		cs[6] = (char) (cs[2] ^ 0x13);
		cs[21] = (char) (cs[2] ^ 1);
		cs[9] = (char) (cs[0] ^ 0x35);
		cs[7] = (char) (cs[21] ^ 0x1d);
		cs[13] = (char) (cs[9] ^ 4);
		cs[16] = (char) (cs[0] ^ 0x22);
		cs[23] = (char) (cs[21] ^ 0x16);
		cs[20] = (char) (cs[24] ^ 0x1b);
		cs[17] = (char) (cs[18] ^ 0x37);
		cs[19] = (char) (cs[0] ^ 0x37);
		cs[1] = (char) (cs[13] ^ 0);
		cs[15] = (char) (cs[2] ^ 0x1d);
		cs[3] = (char) (cs[12] ^ 0x13);
		cs[5] = (char) (cs[6] ^ 0x35);
		className = new String(cs).intern();
	}

	public String getSafetyClass()
	{
		return safetyClass;
	}

	public void setSafetyClass(String safetyClass)
	{
		this.safetyClass = safetyClass;
	}

	/**
	 * The getX form, not isX, is what Jackson maps to the property atcAndTanRequired. This holds
	 * for all three flags.
	 */
	public boolean getAtcAndTanRequired()
	{
		return atcAndTanRequired;
	}

	public void setAtcAndTanRequired(boolean atcAndTanRequired)
	{
		this.atcAndTanRequired = atcAndTanRequired;
	}

	public boolean getCardSequenceNumberRequired()
	{
		return cardSequenceNumberRequired;
	}

	public void setCardSequenceNumberRequired(boolean cardSequenceNumberRequired)
	{
		this.cardSequenceNumberRequired = cardSequenceNumberRequired;
	}

	public boolean getTanListNumberRequired()
	{
		return tanListNumberRequired;
	}

	public void setTanListNumberRequired(boolean tanListNumberRequired)
	{
		this.tanListNumberRequired = tanListNumberRequired;
	}

	@Override
	public String toString()
	{
		// The flags are left out of the text. An object with only flags set prints as "".
		String ret = "";
		if (safetyClass != null && safetyClass.length() > 0)
		{
			char[] cs = new char[3];
			// All three separator chars come from this one value, copied with XOR 0.
			cs[2] = (char) (0xffffa54c ^ 0xffffa56c);
			cs[0] = (char) (cs[2] ^ 0);
			cs[1] = (char) (cs[2] ^ 0);
			// The helper calls take the empty ret, safetyClass and the separator, and their result
			// becomes the return value.
			ret = StringHelper.concat(StringHelper.appendString(safetyClass, StringHelper.newBuilder(ret)),
					new String(cs).intern());
		}
		return ret;
	}
}
