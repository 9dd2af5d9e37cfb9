/*
 * Holds one flag and a safetyClass string in a bean that Jackson can bind. The public no-argument
 * constructor fixes the inherited className, and a JSON reader or a caller then fills the fields,
 * either directly through the public fields or through the setters. Unknown JSON properties are
 * skipped rather than rejected, so extra keys in the input do not break binding. toString depends
 * only on safetyClass, so the flag never appears in the printed text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamDekaDepotTransaction
extends ParamBase {

	/**
	 * Each slot is derived by XOR, either from the constant pair or from a slot filled earlier, so
	 * the steps cannot be reordered freely. A step moved ahead of its source would read the
	 * default zero char. An XOR with 0, as for slot 19, copies slot 1 unchanged.
	 */
	public ParamDekaDepotTransaction() {
    	// Builds the class name from an encoded character table.
    	char[] chars = new char[25];
    	byte index = 1;
    	chars[index] = (char) (-31486 ^ -31389);
    	index = 19;
    	chars[index] = (char) (chars[1] ^ 0);
    	index = 14;
    	chars[index] = (char) (chars[19] ^ 53);
    	index = 15;
    	chars[index] = (char) (chars[14] ^ 38);
    	index = 6;
    	chars[index] = (char) (chars[15] ^ 23);
    	index = 7;
    	chars[index] = (char) (chars[6] ^ 14);
    	index = 16;
    	chars[index] = (char) (chars[19] ^ 0);
    	index = 13;
    	chars[index] = (char) (chars[15] ^ 6);
    	index = 18;
    	chars[index] = (char) (chars[1] ^ 18);
    	index = 0;
    	chars[index] = (char) (chars[16] ^ 49);
    	index = 9;
    	chars[index] = (char) (chars[13] ^ 48);
    	index = 23;
    	chars[index] = (char) (chars[6] ^ 10);
    	index = 20;
    	chars[index] = (char) (chars[16] ^ 2);
    	index = 4;
    	chars[index] = (char) (chars[7] ^ 6);
    	index = 2;
    	chars[index] = (char) (chars[7] ^ 25);
    	index = 21;
    	chars[index] = (char) (chars[0] ^ 36);
    	index = 12;
    	chars[index] = (char) (chars[21] ^ 27);
    	index = 5;
    	chars[index] = (char) (chars[16] ^ 37);
    	index = 17;
    	chars[index] = (char) (chars[1] ^ 15);
    	index = 11;
    	chars[index] = (char) (chars[6] ^ 21);
    	index = 24;
    	chars[index] = (char) (chars[0] ^ 62);
    	index = 22;
    	chars[index] = (char) (chars[6] ^ 12);
    	index = 10;
    	chars[index] = (char) (chars[4] ^ 8);
    	index = 8;
    	chars[index] = (char) (chars[5] ^ 37);
    	index = 3;
    	chars[index] = (char) (chars[21] ^ 21);
    	this.className = new String(chars).intern();
    }

    /**
     * This flag is a primitive, so it is false until set, including when the JSON omits it.
     * toString ignores it.
     */
    public boolean inputNumberOfEntriesAllowed;
    public String safetyClass;

    public boolean getInputNumberOfEntriesAllowed()
    {
        return this.inputNumberOfEntriesAllowed;
    }

    public String getSafetyClass()
    {
        return this.safetyClass;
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
    	// This empty string is returned as is when safetyClass is null or has no characters, so a
    	// freshly built object prints as the empty string.
    	String s = "";
    	if(safetyClass != null && safetyClass.length() > 0) {
    	StringBuilder builder = StringHelper.newBuilder(s);
    	String appended = StringHelper.appendString(safetyClass, builder);
    	// The suffix is three equal characters: slot 1 comes from the constant pair, and slots 0
    	// and 2 copy it through XOR 0. It is joined after the result of appending safetyClass.
    	char[] chars = new char[3];
    	byte index = 1;
    	chars[index] = (char) (-26675 ^ -26643);
    	index = 0;
    	chars[index] = (char) (chars[1] ^ 0);
    	index = 2;
    	chars[index] = (char) (chars[1] ^ 0);
    	s = StringHelper.concatPair(appended, new String(chars).intern());
    	}
        return s;
    }


}
