/*
 * Holds a safetyClass string and a long storagePeriod as a Jackson-bindable bean. The public
 * constructor fixes the inherited className first, and the two values are then set through the
 * public fields or the setters. Unknown JSON properties are ignored. toString prints only
 * safetyClass with a fixed suffix, so storagePeriod never appears in the text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamDepotTurnovers
extends ParamBase {

	/**
	 * The seed is written to slot 18, and the remaining slots are each derived from slots filled
	 * earlier, for example slot 14 copying slot 8 through XOR 0. Reordering the steps would make
	 * some read an unset zero char.
	 */
	public ParamDepotTurnovers() {
    	// Builds the class name from an encoded character table.
    	char[] chars = new char[19];
    	byte index = 18;
    	chars[index] = (char) (9289 ^ 9274);
    	index = 8;
    	chars[index] = (char) (chars[18] ^ 28);
    	index = 14;
    	chars[index] = (char) (chars[8] ^ 0);
    	index = 17;
    	chars[index] = (char) (chars[18] ^ 1);
    	index = 9;
    	chars[index] = (char) (chars[17] ^ 6);
    	index = 1;
    	chars[index] = (char) (chars[8] ^ 14);
    	index = 7;
    	chars[index] = (char) (chars[9] ^ 4);
    	index = 4;
    	chars[index] = (char) (chars[7] ^ 29);
    	index = 3;
    	chars[index] = (char) (chars[17] ^ 19);
    	index = 12;
    	chars[index] = (char) (chars[14] ^ 29);
    	index = 6;
    	chars[index] = (char) (chars[4] ^ 8);
    	index = 0;
    	chars[index] = (char) (chars[17] ^ 34);
    	index = 10;
    	chars[index] = (char) (chars[3] ^ 53);
    	index = 2;
    	chars[index] = (char) (chars[1] ^ 19);
    	index = 15;
    	chars[index] = (char) (chars[4] ^ 27);
    	index = 11;
    	chars[index] = (char) (chars[0] ^ 37);
    	index = 16;
    	chars[index] = (char) (chars[12] ^ 23);
    	index = 5;
    	chars[index] = (char) (chars[4] ^ 41);
    	index = 13;
    	chars[index] = (char) (chars[14] ^ 1);
    	this.className = new String(chars).intern();
    }

    public String safetyClass;
    /**
     * This is a primitive long, so it stays 0 when the JSON leaves it out.
     */
    public long storagePeriod;

    public String getSafetyClass()
    {
        return this.safetyClass;
    }

    public long getStoragePeriod()
    {
        return this.storagePeriod;
    }

    public void setSafetyClass(String value)
    {
        this.safetyClass = value;
    }

    public void setStoragePeriod(long value)
    {
        this.storagePeriod = value;
    }


    @Override
    public String toString()
    {
    	// A null or empty safetyClass yields this empty string unchanged.
    	String s = "";
    	if(safetyClass != null && safetyClass.length() > 0) {
    	StringBuilder builder = StringHelper.newBuilder(s);
    	String appended = StringHelper.appendString(safetyClass, builder);
    	// Slot 0 takes the character from the constant pair, slot 1 copies slot 0, and slot 2
    	// copies slot 1, each through XOR 0, so all three characters match.
    	char[] chars = new char[3];
    	byte index = 0;
    	chars[index] = (char) (436 ^ 404);
    	index = 1;
    	chars[index] = (char) (chars[0] ^ 0);
    	index = 2;
    	chars[index] = (char) (chars[1] ^ 0);
    	s = StringHelper.concatPair(appended, new String(chars).intern());
    	}
        return s;
    }


}
