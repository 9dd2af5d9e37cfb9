/*
 * Bundles two boolean flags and a safetyClass string as a Jackson-bindable bean. The no-argument
 * constructor sets the inherited className, after which the fields are filled through the public
 * fields or the setters. Unknown JSON keys are dropped rather than causing a binding error.
 * toString reads only safetyClass, so both flags stay out of the printed text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamDepotFundsOverview
extends ParamBase {

	/**
	 * The seed goes into slot 9, and every later step XORs a small number with a slot written
	 * before it; slot 6, for example, copies slot 17 through XOR 0. The order therefore matters,
	 * because a step placed before its source would read a zero char. The 23 characters are
	 * interned into className.
	 */
	public ParamDepotFundsOverview() {
    	// Builds the class name from an encoded character table.
    	char[] chars = new char[23];
    	byte index = 9;
    	chars[index] = (char) (7790 ^ 7706);
    	index = 2;
    	chars[index] = (char) (chars[9] ^ 6);
    	index = 17;
    	chars[index] = (char) (chars[9] ^ 17);
    	index = 13;
    	chars[index] = (char) (chars[17] ^ 1);
    	index = 8;
    	chars[index] = (char) (chars[2] ^ 29);
    	index = 19;
    	chars[index] = (char) (chars[13] ^ 18);
    	index = 5;
    	chars[index] = (char) (chars[2] ^ 54);
    	index = 16;
    	chars[index] = (char) (chars[5] ^ 50);
    	index = 21;
    	chars[index] = (char) (chars[5] ^ 33);
    	index = 6;
    	chars[index] = (char) (chars[17] ^ 0);
    	index = 1;
    	chars[index] = (char) (chars[16] ^ 23);
    	index = 22;
    	chars[index] = (char) (chars[2] ^ 5);
    	index = 12;
    	chars[index] = (char) (chars[6] ^ 11);
    	index = 0;
    	chars[index] = (char) (chars[13] ^ 52);
    	index = 14;
    	chars[index] = (char) (chars[12] ^ 29);
    	index = 10;
    	chars[index] = (char) (chars[16] ^ 48);
    	index = 7;
    	chars[index] = (char) (chars[2] ^ 2);
    	index = 3;
    	chars[index] = (char) (chars[7] ^ 17);
    	index = 11;
    	chars[index] = (char) (chars[7] ^ 5);
    	index = 15;
    	chars[index] = (char) (chars[6] ^ 42);
    	index = 20;
    	chars[index] = (char) (chars[21] ^ 12);
    	index = 4;
    	chars[index] = (char) (chars[9] ^ 25);
    	index = 18;
    	chars[index] = (char) (chars[5] ^ 54);
    	this.className = new String(chars).intern();
    }

    /**
     * The flags are primitives that default to false. safetyClass defaults to null, and with a
     * null safetyClass toString returns the empty string.
     */
    public boolean alowedAccountsWithoutInventory;
    public boolean inputNumberOfEntriesAllowed;
    public String safetyClass;

    public boolean getAlowedAccountsWithoutInventory()
    {
        return this.alowedAccountsWithoutInventory;
    }

    public boolean getInputNumberOfEntriesAllowed()
    {
        return this.inputNumberOfEntriesAllowed;
    }

    public String getSafetyClass()
    {
        return this.safetyClass;
    }

    public void setAlowedAccountsWithoutInventory(boolean value)
    {
        this.alowedAccountsWithoutInventory = value;
    }

    public void setInputNumberOfEntriesAllowed(boolean value)
    {
        this.inputNumberOfEntriesAllowed = value;
    }

    public void setSafetyClass(String value)
    {
        this.safetyClass = value;
    }


    @Override
    public String toString()
    {
    	// This value is the result for a null or zero-length safetyClass.
    	String s = "";
    	if(safetyClass != null && safetyClass.length() > 0) {
    	StringBuilder builder = StringHelper.newBuilder(s);
    	String appended = StringHelper.appendString(safetyClass, builder);
    	// Slot 2 holds the character from the constant pair, and slots 0 and 1 copy it with XOR 0,
    	// so the suffix is that character three times.
    	char[] chars = new char[3];
    	byte index = 2;
    	chars[index] = (char) (6057 ^ 6025);
    	index = 0;
    	chars[index] = (char) (chars[2] ^ 0);
    	index = 1;
    	chars[index] = (char) (chars[2] ^ 0);
    	s = StringHelper.concatPair(appended, new String(chars).intern());
    	}
        return s;
    }
}
