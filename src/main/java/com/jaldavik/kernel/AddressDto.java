/*
 * Holds an address as five public string fields, which Jackson can fill or callers can set, and
 * turns the non-empty ones into one string in toString. The constructor sets the inherited
 * className from a character array that it computes at run time and then interns. toString goes
 * through name1, name2, streetPoBox, postcodePlace and phoneNumber in that order. For each field
 * that holds text, it passes the running result, the field and a separator through StringHelper.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Properties in incoming data that have no matching field are dropped, so mapping does not fail on
 * them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressDto extends DtoBase {
	
	public AddressDto()
	{
		// Each entry is derived by XOR from an entry set on an earlier line, so the order of
		// assignments must be kept; moving a line would read an entry that is still zero.
		char[] cs = new char[10];
		cs[9] = (char) (0x21d8 ^ 0x21b7);
		cs[8] = (char) (cs[9] ^ 0x1b);
		cs[5] = (char) (cs[8] ^ 7);
		cs[4] = (char) (cs[5] ^ 0x16);
		cs[3] = (char) (cs[8] ^ 6);
		cs[0] = (char) (cs[8] ^ 0x35);
		cs[7] = (char) (cs[0] ^ 5);
		cs[2] = (char) (cs[4] ^ 1);
		cs[1] = (char) (cs[7] ^ 0x20);
		cs[6] = (char) (cs[4] ^ 0x16);
		// intern() returns the canonical copy, so every AddressDto shares one className instance.
		className = new String(cs).intern();
	}
	
	public String name1;
	public String name2;
	public String streetPoBox;
	public String postcodePlace;
	public String phoneNumber;

	public String getName1() {
		return name1;
	}

	public String getName2() {
		return name2;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getPostcodePlace() {
		return postcodePlace;
	}

	public String getStreetPoBox() {
		return streetPoBox;
	}

	public void setName1(String name1) {
		this.name1 = name1;
	}

	public void setName2(String name2) {
		this.name2 = name2;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setPostcodePlace(String postcodePlace) {
		this.postcodePlace = postcodePlace;

	}

	public void setStreetPoBox(String streetPoBox) {
		this.streetPoBox = streetPoBox;

	}

	@Override
	public String toString() {
		// separator appended after each non-empty part
		char[] cs = new char[3];
		// Only cs[1] comes from constants, and the other two entries copy it through XOR with 0,
		// so the separator is one character repeated three times.
		cs[1] = (char) (0x1274 ^ 0x1254);
		cs[2] = (char) (cs[1] ^ 0);
		cs[0] = (char) (cs[1] ^ 0);
		String separator = new String(cs).intern(), result = "";
		
		// Null and empty parts are skipped, so an address with nothing set prints as the empty
		// string result starts as.
		if(name1 != null && name1.length() > 0){
			// A new builder seeded with the current result is made for each part, so parts appear
			// in the order of these if blocks.
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(this.name1, builder), separator);
		}
			
		if(name2 != null && name2.length() > 0){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(this.name2, builder), separator);
		}
		if(streetPoBox != null && streetPoBox.length() > 0){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(this.streetPoBox, builder), separator);
		}
		if(postcodePlace != null && postcodePlace.length() > 0){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(this.postcodePlace, builder), separator);
		}
		if(phoneNumber != null && phoneNumber.length() > 0){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(this.phoneNumber, builder), separator);
		}
		// With only name1 and phoneNumber set, result is name1, separator, phoneNumber, separator,
		// so it ends with a separator.
		return result;
	}

	
}
