/*
 * Carries only a safetyClass string as a Jackson-bindable bean. The public constructor sets the
 * inherited className before any field is filled. Unknown JSON keys are ignored rather than
 * failing the read. safetyClass is reached through the public field or the getter and setter, and
 * toString turns it into text with a fixed three-character tail.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamDigitalCardInitiate
extends ParamBase {

	/**
	 * The seed lands in slot 5, and each later step XORs a small number with an already filled
	 * slot; for example, slot 21 copies slot 1 through XOR 0. The order cannot be changed freely,
	 * because a step ahead of its source would read a zero char.
	 */
	public ParamDigitalCardInitiate() {
    	// Builds the class name from an encoded character table.
    	char[] chars = new char[24];
    	byte index = 5;
    	chars[index] = (char) (19029 ^ 18961);
    	index = 1;
    	chars[index] = (char) (chars[5] ^ 37);
    	index = 8;
    	chars[index] = (char) (chars[1] ^ 8);
    	index = 15;
    	chars[index] = (char) (chars[5] ^ 32);
    	index = 10;
    	chars[index] = (char) (chars[8] ^ 8);
    	index = 14;
    	chars[index] = (char) (chars[8] ^ 27);
    	index = 22;
    	chars[index] = (char) (chars[15] ^ 16);
    	index = 21;
    	chars[index] = (char) (chars[1] ^ 0);
    	index = 17;
    	chars[index] = (char) (chars[14] ^ 28);
    	index = 16;
    	chars[index] = (char) (chars[15] ^ 45);
    	index = 20;
    	chars[index] = (char) (chars[10] ^ 8);
    	index = 18;
    	chars[index] = (char) (chars[16] ^ 32);
    	index = 12;
    	chars[index] = (char) (chars[16] ^ 10);
    	index = 13;
    	chars[index] = (char) (chars[5] ^ 37);
    	index = 4;
    	chars[index] = (char) (chars[13] ^ 12);
    	index = 11;
    	chars[index] = (char) (chars[20] ^ 5);
    	index = 2;
    	chars[index] = (char) (chars[1] ^ 19);
    	index = 23;
    	chars[index] = (char) (chars[12] ^ 38);
    	index = 0;
    	chars[index] = (char) (chars[8] ^ 57);
    	index = 9;
    	chars[index] = (char) (chars[20] ^ 29);
    	index = 7;
    	chars[index] = (char) (chars[11] ^ 11);
    	index = 6;
    	chars[index] = (char) (chars[4] ^ 4);
    	index = 3;
    	chars[index] = (char) (chars[7] ^ 6);
    	index = 19;
    	chars[index] = (char) (chars[23] ^ 17);
    	this.className = new String(chars).intern();
    }

    /**
     * The field starts as null, and toString yields the empty string for that state.
     */
    public String safetyClass;

    public String getSafetyClass()
    {
        return this.safetyClass;
    }

    public void setSafetyClass(String value)
    {
        this.safetyClass = value;
    }


    @Override
    public String toString()
    {
    	// When safetyClass is null or has length 0, this empty string is returned.
    	String s = "";
    	if(safetyClass != null && safetyClass.length() > 0) {
    	StringBuilder builder = StringHelper.newBuilder(s);
    	String appended = StringHelper.appendString(safetyClass, builder);
    	// Slot 0 comes from the constant pair, slot 2 copies slot 0, and slot 1 copies slot 2
    	// through XOR 0, so the tail is one character repeated three times.
    	char[] chars = new char[3];
    	byte index = 0;
    	chars[index] = (char) (-10715 ^ -10747);
    	index = 2;
    	chars[index] = (char) (chars[0] ^ 0);
    	index = 1;
    	chars[index] = (char) (chars[2] ^ 0);
    	s = StringHelper.concatPair(appended, new String(chars).intern());
    	}
        return s;
    }



}
