/*
 * Holds one boolean flag and a safetyClass string in a bean that Jackson can bind. The constructor
 * fixes the inherited className, and the values are then set through the public fields or the
 * setters. Unknown JSON properties are ignored instead of rejected. toString considers only
 * safetyClass, so the flag never reaches the printed form.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamDigitalCardInventory
extends ParamBase {

	/**
	 * Slot 18 receives the seed, and each of the other 24 slots is an XOR of a small number with a
	 * slot filled before it. Slot 13 copies slot 1 and slot 3 copies slot 10, both through XOR 0.
	 * Reordering the steps could read an unset zero char.
	 */
	public ParamDigitalCardInventory() {
    	// Builds the class name from an encoded character table.
    	char[] chars = new char[25];
    	byte index = 18;
    	chars[index] = (char) (-9571 ^ -9493);
    	index = 1;
    	chars[index] = (char) (chars[18] ^ 23);
    	index = 11;
    	chars[index] = (char) (chars[18] ^ 26);
    	index = 19;
    	chars[index] = (char) (chars[11] ^ 9);
    	index = 22;
    	chars[index] = (char) (chars[19] ^ 10);
    	index = 21;
    	chars[index] = (char) (chars[18] ^ 2);
    	index = 13;
    	chars[index] = (char) (chars[1] ^ 0);
    	index = 2;
    	chars[index] = (char) (chars[18] ^ 4);
    	index = 17;
    	chars[index] = (char) (chars[11] ^ 2);
    	index = 10;
    	chars[index] = (char) (chars[17] ^ 15);
    	index = 0;
    	chars[index] = (char) (chars[11] ^ 60);
    	index = 9;
    	chars[index] = (char) (chars[17] ^ 26);
    	index = 5;
    	chars[index] = (char) (chars[18] ^ 50);
    	index = 4;
    	chars[index] = (char) (chars[10] ^ 12);
    	index = 3;
    	chars[index] = (char) (chars[10] ^ 0);
    	index = 8;
    	chars[index] = (char) (chars[5] ^ 45);
    	index = 15;
    	chars[index] = (char) (chars[21] ^ 16);
    	index = 16;
    	chars[index] = (char) (chars[11] ^ 37);
    	index = 7;
    	chars[index] = (char) (chars[8] ^ 14);
    	index = 20;
    	chars[index] = (char) (chars[10] ^ 15);
    	index = 24;
    	chars[index] = (char) (chars[9] ^ 13);
    	index = 23;
    	chars[index] = (char) (chars[13] ^ 19);
    	index = 12;
    	chars[index] = (char) (chars[0] ^ 19);
    	index = 14;
    	chars[index] = (char) (chars[4] ^ 31);
    	index = 6;
    	chars[index] = (char) (chars[10] ^ 8);
    	this.className = new String(chars).intern();
    }

    /**
     * The flag is a primitive that defaults to false when it is absent from the JSON, and toString
     * ignores it.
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
    	// A null or empty safetyClass leaves this empty string as the result.
    	String s = "";
    	if(safetyClass != null && safetyClass.length() > 0) {
    	StringBuilder builder = StringHelper.newBuilder(s);
    	String appended = StringHelper.appendString(safetyClass, builder);
    	// Slot 2 gets the character from the constant pair, and slots 1 and 0 copy it through XOR
    	// 0, so the suffix appended after safetyClass is three equal characters.
    	char[] chars = new char[3];
    	byte index = 2;
    	chars[index] = (char) (15012 ^ 14980);
    	index = 1;
    	chars[index] = (char) (chars[2] ^ 0);
    	index = 0;
    	chars[index] = (char) (chars[2] ^ 0);
    	s = StringHelper.concatPair(appended, new String(chars).intern());
    	}
    return s;
    }

}
