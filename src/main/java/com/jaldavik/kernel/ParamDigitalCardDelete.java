/*
 * Wraps a single safetyClass string in a Jackson-bindable bean whose constructor fixes the
 * inherited className. Unknown JSON properties are skipped, so the input may carry extra keys.
 * Jackson or a caller sets safetyClass through the public field or the setter, and toString
 * renders it with a three-character suffix, or renders nothing when it is empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamDigitalCardDelete
extends ParamBase {

	/**
	 * Slot 16 receives the seed, and the other 21 slots follow in a chain of XORs on earlier
	 * slots, such as slot 2 from slot 16 and slot 0 from slot 2. Moving a step before its source
	 * would read a zero char.
	 */
	public ParamDigitalCardDelete() {
    	// Builds the class name from an encoded character table.
    	char[] chars = new char[22];
    	byte index = 16;
    	chars[index] = (char) (-31596 ^ -31536);
    	index = 2;
    	chars[index] = (char) (chars[16] ^ 54);
    	index = 0;
    	chars[index] = (char) (chars[2] ^ 34);
    	index = 8;
    	chars[index] = (char) (chars[16] ^ 45);
    	index = 11;
    	chars[index] = (char) (chars[0] ^ 60);
    	index = 10;
    	chars[index] = (char) (chars[16] ^ 37);
    	index = 3;
    	chars[index] = (char) (chars[2] ^ 19);
    	index = 1;
    	chars[index] = (char) (chars[2] ^ 19);
    	index = 6;
    	chars[index] = (char) (chars[0] ^ 57);
    	index = 20;
    	chars[index] = (char) (chars[6] ^ 29);
    	index = 15;
    	chars[index] = (char) (chars[11] ^ 8);
    	index = 21;
    	chars[index] = (char) (chars[2] ^ 23);
    	index = 13;
    	chars[index] = (char) (chars[20] ^ 21);
    	index = 14;
    	chars[index] = (char) (chars[21] ^ 23);
    	index = 5;
    	chars[index] = (char) (chars[20] ^ 48);
    	index = 4;
    	chars[index] = (char) (chars[20] ^ 25);
    	index = 17;
    	chars[index] = (char) (chars[6] ^ 12);
    	index = 7;
    	chars[index] = (char) (chars[15] ^ 3);
    	index = 18;
    	chars[index] = (char) (chars[14] ^ 30);
    	index = 9;
    	chars[index] = (char) (chars[2] ^ 6);
    	index = 19;
    	chars[index] = (char) (chars[0] ^ 53);
    	index = 12;
    	chars[index] = (char) (chars[6] ^ 42);
    	this.className = new String(chars).intern();
    }

    /**
     * The field is null until set, and with a null value toString returns the empty string.
     */
    public String safetyClass;

    public void setSafetyClass(String value)
    {
        this.safetyClass = value;
    }

    public String getSafetyClass()
    {
        return this.safetyClass;
    }

    @Override
    public String toString()
    {
    	// This empty string is kept when safetyClass is null or empty.
    	String s = "";
    	if(safetyClass != null && safetyClass.length() > 0) {
    	StringBuilder builder = StringHelper.newBuilder(s);
    	String appended = StringHelper.appendString(safetyClass, builder);
    	// Slot 1 is computed from the constant pair, slot 2 copies slot 1, and slot 0 copies slot
    	// 2 through XOR 0, which yields three equal characters.
    	char[] chars = new char[3];
    	byte index = 1;
    	chars[index] = (char) (-14288 ^ -14320);
    	index = 2;
    	chars[index] = (char) (chars[1] ^ 0);
    	index = 0;
    	chars[index] = (char) (chars[2] ^ 0);
    	s = StringHelper.concatPair(appended, new String(chars).intern());
    	}
    return s;
    }
}
