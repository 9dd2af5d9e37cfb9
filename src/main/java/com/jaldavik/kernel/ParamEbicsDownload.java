/*
 * Wraps one safetyClass string in a Jackson-bindable bean. The constructor fixes the inherited
 * className, and unknown JSON properties are skipped. safetyClass is set through the public field
 * or the setter, and toString outputs it with a three-character tail, or an empty string when it
 * is unset.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamEbicsDownload
extends ParamBase {

	/**
	 * The seed goes into slot 15, and the other slots are chained XORs on earlier slots; slot 11
	 * copies slot 15 and slot 1 copies slot 16, both through XOR 0. A step moved ahead of its
	 * source would read a zero char.
	 */
	public ParamEbicsDownload() {
    	// Builds the class name from an encoded character table.
    	char[] chars = new char[18];
    	byte index = 15;
    	chars[index] = (char) (-1430 ^ -1531);
    	index = 5;
    	chars[index] = (char) (chars[15] ^ 42);
    	index = 10;
    	chars[index] = (char) (chars[5] ^ 1);
    	index = 11;
    	chars[index] = (char) (chars[15] ^ 0);
    	index = 3;
    	chars[index] = (char) (chars[5] ^ 36);
    	index = 4;
    	chars[index] = (char) (chars[15] ^ 2);
    	index = 14;
    	chars[index] = (char) (chars[11] ^ 3);
    	index = 12;
    	chars[index] = (char) (chars[11] ^ 24);
    	index = 8;
    	chars[index] = (char) (chars[14] ^ 15);
    	index = 7;
    	chars[index] = (char) (chars[4] ^ 4);
    	index = 9;
    	chars[index] = (char) (chars[12] ^ 4);
    	index = 13;
    	chars[index] = (char) (chars[3] ^ 15);
    	index = 16;
    	chars[index] = (char) (chars[10] ^ 37);
    	index = 17;
    	chars[index] = (char) (chars[7] ^ 13);
    	index = 2;
    	chars[index] = (char) (chars[8] ^ 17);
    	index = 0;
    	chars[index] = (char) (chars[7] ^ 57);
    	index = 1;
    	chars[index] = (char) (chars[16] ^ 0);
    	index = 6;
    	chars[index] = (char) (chars[2] ^ 16);
    	this.className = new String(chars).intern();
    }

    /**
     * The field is null until set, and toString returns the empty string in that case.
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
    	// This empty result is kept for a null or empty safetyClass.
    	String s = "";
    	if(safetyClass != null && safetyClass.length() > 0) {
    	StringBuilder builder = StringHelper.newBuilder(s);
    	String appended = StringHelper.appendString(safetyClass, builder);
    	// Slot 1 is derived from the constant pair, slot 2 copies slot 1, and slot 0 copies slot 2
    	// through XOR 0, giving three equal characters.
    	char[] chars = new char[3];
    	byte index = 1;
    	chars[index] = (char) (-30757 ^ -30725);
    	index = 2;
    	chars[index] = (char) (chars[1] ^ 0);
    	index = 0;
    	chars[index] = (char) (chars[2] ^ 0);
    	s = StringHelper.concatPair(appended, new String(chars).intern());
    	}
        return s;
    }


}
