/*
 * Holds account-information parameters: two boolean permissions and a class string, all readable
 * as public fields or through the getters and setters. Jackson can fill it from JSON and skips
 * unknown properties. The constructor runs ParamBase's constructor and then sets the inherited
 * className. toString renders only safetyClass, and only when it is non-empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamAccountInformation extends ParamBase
{
	/**
	 * Both booleans default to false and are left out of toString.
	 */
	public boolean allAccountsAllowed;
	public boolean inputNumberOfEntriesAllowed;
	public String  safetyClass;
	//------------------------------------------------------------------------------------------------------------------
	// toString
	//------------------------------------------------------------------------------------------------------------------
	@Override
	public String toString()
	{
		String temp = ""; //$NON-NLS-1$
		// The separator is built inside this branch, so a null or empty safetyClass yields the
		// zero-length initial text and no separator work is done.
		if (safetyClass != null && safetyClass.length() > 0)
		{
			StringBuilder compiledBuffer = StringHelper.newBuilder(temp);
			final String compiledText = StringHelper.appendString(safetyClass, compiledBuffer);
			final char	compiledSequence1[] = new char[3];
			// Three identical characters, since the other two are derived from the last one by XOR
			// with zero.
			compiledSequence1[2] = 0x3460 ^ 0x3440;
			compiledSequence1[1] = (char)(compiledSequence1[2] ^ 0x00);
			compiledSequence1[0] = (char)(compiledSequence1[2] ^ 0x00);
			final String compiledString1 = new String(compiledSequence1).intern();
			temp = StringHelper.concatPair(compiledText, compiledString1);
		}
		return temp;
	}

	//------------------------------------------------------------------------------------------------------------------
	// Constructor
	//------------------------------------------------------------------------------------------------------------------
	public ParamAccountInformation()
	{
		// ParamBase's constructor finishes before this body runs, so the className write below is
		// the last one made during construction.
		super();
		// A fixed 23-character value built by an XOR chain in which each entry depends on one
		// assigned earlier, then interned into className.
		final char[] tempValues = new char[23];
		tempValues[3] = (char)(0x1428 ^ 0x1449);
		tempValues[5] = (char)(tempValues[3] ^ 0x20);
		tempValues[18] = (char)(tempValues[5] ^ 0x20);
		tempValues[13] = (char)(tempValues[5] ^ 0x2f);
		tempValues[1] = (char)(tempValues[18] ^ 0x00);
		tempValues[19] = (char)(tempValues[13] ^ 0x1a);
		tempValues[2] = (char)(tempValues[19] ^ 0x06);
		tempValues[21] = (char)(tempValues[1] ^ 0x0e);
		tempValues[4] = (char)(tempValues[3] ^ 0x0c);
		tempValues[15] = (char)(tempValues[21] ^ 0x00);
		tempValues[6] = (char)(tempValues[2] ^ 0x11);
		tempValues[17] = (char)(tempValues[5] ^ 0x2c);
		tempValues[14] = (char)(tempValues[17] ^ 0x0b);
		tempValues[16] = (char)(tempValues[6] ^ 0x11);
		tempValues[11] = (char)(tempValues[18] ^ 0x15);
		tempValues[20] = (char)(tempValues[4] ^ 0x04);
		tempValues[9] = (char)(tempValues[5] ^ 0x34);
		tempValues[0] = (char)(tempValues[13] ^ 0x3e);
		tempValues[7] = (char)(tempValues[4] ^ 0x0e);
		tempValues[12] = (char)(tempValues[2] ^ 0x3b);
		tempValues[22] = (char)(tempValues[7] ^ 0x0d);
		tempValues[10] = (char)(tempValues[22] ^ 0x00);
		tempValues[8] = (char)(tempValues[6] ^ 0x0c);
		className = new String(tempValues).intern();
	}
	/**
	 * Uses a get prefix instead of is for a boolean. Bean tooling still maps this getter to the
	 * allAccountsAllowed property.
	 */
	public boolean getAllAccountsAllowed()
	{
		return allAccountsAllowed;
	}
	public boolean getInputNumberOfEntriesAllowed()
	{
		return inputNumberOfEntriesAllowed;
	}
	public String getSafetyClass()
	{
		return safetyClass;
	}
	public void setAllAccountsAllowed(boolean allAccountsAllowed)
	{
		this.allAccountsAllowed = allAccountsAllowed;
	}
	public void setInputNumberOfEntriesAllowed(boolean inputNumberOfEntriesAllowed)
	{
		this.inputNumberOfEntriesAllowed = inputNumberOfEntriesAllowed;
	}
	public void setSafetyClass(String safetyClass)
	{
		this.safetyClass = safetyClass;
	}

}
