/*
 * Carries three boolean flags and a safetyClass string in a bean that Jackson can bind.
 * Construction fixes the inherited className, and the flags and safetyClass are then filled
 * through the public fields or the matching setters. Unknown JSON properties are ignored instead
 * of raising an error. Only safetyClass feeds toString, so none of the flags affect the printed
 * text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ParamDepotEntries
extends ParamBase {

	/**
	 * The 17 slots are filled in a fixed order in which later steps read slots set before them,
	 * such as slot 5 from slot 1 and slot 11 from slot 5. Putting a step ahead of its source would
	 * read a zero char. The interned result goes to the inherited className.
	 */
	public ParamDepotEntries() {
    	// Builds the class name from an encoded character table.
    	char[] chars = new char[17];
    	byte index = 1;
    	chars[index] = (char) (-980 ^ -947);
    	index = 5;
    	chars[index] = (char) (chars[1] ^ 37);
    	index = 11;
    	chars[index] = (char) (chars[5] ^ 42);
    	index = 2;
    	chars[index] = (char) (chars[11] ^ 28);
    	index = 14;
    	chars[index] = (char) (chars[5] ^ 45);
    	index = 8;
    	chars[index] = (char) (chars[2] ^ 29);
    	index = 9;
    	chars[index] = (char) (chars[11] ^ 26);
    	index = 12;
    	chars[index] = (char) (chars[2] ^ 6);
    	index = 6;
    	chars[index] = (char) (chars[8] ^ 10);
    	index = 4;
    	chars[index] = (char) (chars[6] ^ 8);
    	index = 3;
    	chars[index] = (char) (chars[5] ^ 37);
    	index = 10;
    	chars[index] = (char) (chars[9] ^ 49);
    	index = 16;
    	chars[index] = (char) (chars[1] ^ 18);
    	index = 7;
    	chars[index] = (char) (chars[5] ^ 52);
    	index = 0;
    	chars[index] = (char) (chars[2] ^ 34);
    	index = 15;
    	chars[index] = (char) (chars[4] ^ 8);
    	index = 13;
    	chars[index] = (char) (chars[16] ^ 1);
    	this.className = new String(chars).intern();
    }

    /**
     * All three flags are primitives, so each stays false when the JSON omits it or no setter is
     * called.
     */
    public boolean currencyOfDepotEntriesSelectable;
    public boolean inputNumberOfEntriesAllowed;
    public boolean rateQualitySelectable;
    public String safetyClass;

    public boolean getCurrencyOfDepotEntriesSelectable()
    {
        return this.currencyOfDepotEntriesSelectable;
    }

    public boolean getInputNumberOfEntriesAllowed()
    {
        return this.inputNumberOfEntriesAllowed;
    }

    public boolean getRateQualitySelectable()
    {
        return this.rateQualitySelectable;
    }

    public String getSafetyClass()
    {
        return this.safetyClass;
    }

    public void setCurrencyOfDepotEntriesSelectable(boolean value)
    {
        this.currencyOfDepotEntriesSelectable = value;
    }

    public void setInputNumberOfEntriesAllowed(boolean value)
    {
        this.inputNumberOfEntriesAllowed = value;
    }

    public void setRateQualitySelectable(boolean value)
    {
        this.rateQualitySelectable = value;
    }

    public void setSafetyClass(String value)
    {
        this.safetyClass = value;
    }


    @Override
    public String toString()
    {
    	// When safetyClass is unset or empty, this empty string is the result.
    	String s = "";
    	if(safetyClass != null && safetyClass.length() > 0) {
    	StringBuilder builder = StringHelper.newBuilder(s);
    	String appended = StringHelper.appendString(safetyClass, builder);
    	// Slot 1 comes from the constant pair, and slots 2 and 0 copy it through XOR 0, which
    	// gives three equal characters appended after safetyClass.
    	char[] chars = new char[3];
    	byte index = 1;
    	chars[index] = (char) (-17241 ^ -17273);
    	index = 2;
    	chars[index] = (char) (chars[1] ^ 0);
    	index = 0;
    	chars[index] = (char) (chars[1] ^ 0);
    	s = StringHelper.concatPair(appended, new String(chars).intern());
    	}
        return s;
    }

}
