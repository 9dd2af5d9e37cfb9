/*
 * Carries four string parameters for a TaskKernel subclass and exposes them through bean getters
 * and setters so Jackson can read and write them. Both constructors set the inherited className
 * field. They build it from a 41-slot character array filled by chained XORs, then intern it. The
 * three-argument constructor also stores the access object and two of the four values. toString
 * joins whichever values are non-empty into one string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped during deserialization rather than raising an error, so
 * payloads carrying extra keys still map onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskMobilePhoneConnectionDeactivateDelete extends TaskKernel {
    
    public String listNumber;
    public String tanMediaName;
    public String tanMediumClass;
    public String deactivateDelete;

	/**
	 * No-arg constructor used when Jackson or a caller fills the object through setters; it sets
	 * only className and leaves all four fields null. Slot 7 is seeded from two int constants, and
	 * every other slot is computed by XOR from a slot already written above it. The order of these
	 * lines therefore matters: moving one earlier would read a slot that is still zero.
	 */
	public TaskMobilePhoneConnectionDeactivateDelete() {super();
		char[] cs = new char[41];
		cs[7] = (char) (0x1272 ^ 0x121b);
		cs[0] = (char) (cs[7] ^ 0x3d);
		cs[21] = (char) (cs[7] ^ 0x1d);
		cs[8] = (char) (cs[0] ^ 0x38);
		cs[33] = (char) (cs[8] ^ 0x18);
		cs[40] = (char) (cs[7] ^ 0xc);
		cs[32] = (char) (cs[7] ^ 8);
		cs[18] = (char) (cs[33] ^ 0x1a);
		cs[15] = (char) (cs[8] ^ 0x2f);
		cs[35] = (char) (cs[7] ^ 0x2d);
		cs[25] = (char) (cs[8] ^ 0x28);
		cs[23] = (char) (cs[0] ^ 0x3b);
		cs[37] = (char) (cs[35] ^ 0x28);
		cs[6] = (char) (cs[0] ^ 0x36);
		cs[16] = (char) (cs[32] ^ 0xe);
		cs[12] = (char) (cs[6] ^ 0xd);
		cs[9] = (char) (cs[33] ^ 0x11);
		cs[29] = (char) (cs[16] ^ 0x1b);
		cs[36] = (char) (cs[32] ^ 4);
		cs[11] = (char) (cs[33] ^ 0x1c);
		cs[4] = (char) (cs[40] ^ 0x28);
		cs[19] = (char) (cs[0] ^ 0x31);
		cs[27] = (char) (cs[8] ^ 0xd);
		cs[39] = (char) (cs[0] ^ 0x20);
		cs[26] = (char) (cs[12] ^ 0xa);
		cs[14] = (char) (cs[25] ^ 0x21);
		cs[5] = (char) (cs[26] ^ 0xa);
		cs[22] = (char) (cs[19] ^ 0xc);
		cs[34] = (char) (cs[32] ^ 4);
		cs[38] = (char) (cs[14] ^ 0);
		cs[30] = (char) (cs[33] ^ 0x1d);
		cs[2] = (char) (cs[23] ^ 0x1c);
		cs[20] = (char) (cs[29] ^ 0x17);
		cs[10] = (char) (cs[15] ^ 0x13);
		cs[17] = (char) (cs[34] ^ 0xb);
		cs[13] = (char) (cs[6] ^ 0xc);
		cs[31] = (char) (cs[29] ^ 2);
		cs[3] = (char) (cs[39] ^ 0x1f);
		cs[28] = (char) (cs[37] ^ 0xf);
		cs[24] = (char) (cs[2] ^ 0x1d);
		cs[1] = (char) (cs[3] ^ 0xa);
		// Interning gives every instance built this way a reference to one canonical String for
		// the name.
		this.className = new String(cs).intern(); }
	public String getDeactivateDelete() {
		return this.deactivateDelete;
	}

    public String getListNumber() {
		return this.listNumber;
	}

    public String getTanMediaName() {
		return this.tanMediaName;
	}

    public String getTanMediumClass() {
		return this.tanMediumClass;
	}

    public void setDeactivateDelete(String deactivateDelete) {
		this.deactivateDelete = deactivateDelete;
	}

    public void setListNumber(String listNumber) {
		this.listNumber = listNumber;
	}

    public void setTanMediaName(String tanMediaName) {
		this.tanMediaName = tanMediaName;
	}

    public void setTanMediumClass(String tanMediumClass) {
		this.tanMediumClass = tanMediumClass;
	}
    
    @Override
    public String toString() {
    	// The separator written after each included value is three copies of one character,
    	// because slots 0 and 2 are slot 1 XOR 0.
    	char[] cs = new char[3];
    	cs[1] = (char) (0x49e4 ^ 0x49c4);
    	cs[0] = (char) (cs[1] ^ 0);
    	cs[2] = (char) (cs[1] ^ 0);
    	String nonsense = new String(cs).intern();
    	// Starting from an empty string means that when all four fields are null or empty, the
    	// method returns "" rather than null.
    	String result = "";
    	
    	// Values are added in a fixed order that differs from the declaration order:
    	// tanMediumClass, listNumber, tanMediaName, then deactivateDelete. A null or zero-length
    	// value is skipped together with its separator. Each step seeds a new builder with the
    	// text so far, appends the value, passes the separator to appendAndBuild, and keeps the
    	// returned string as the new result.
    	if (this.tanMediumClass != null && this.tanMediumClass.length() > 0) {
    		StringBuilder builder = StringHelper.newBuilder(result);
    		result = StringHelper.appendAndBuild(StringHelper.append(this.tanMediumClass, builder), nonsense);
    	}
    	if (null != this.listNumber && this.listNumber.length() > 0) {
    		StringBuilder builder = StringHelper.newBuilder(result);
    		result = StringHelper.appendAndBuild(StringHelper.append(this.listNumber, builder), nonsense);
    	}
    	if (null != this.tanMediaName && this.tanMediaName.length() > 0) {
    		StringBuilder builder = StringHelper.newBuilder(result);
    		result = StringHelper.appendAndBuild(StringHelper.append(this.tanMediaName, builder), nonsense);
    	}
    	if (null != this.deactivateDelete && this.deactivateDelete.length() > 0) {
    		StringBuilder builder = StringHelper.newBuilder(result);
    		result = StringHelper.appendAndBuild(StringHelper.append(this.deactivateDelete, builder), nonsense);
    	}
    	
    	return result;
    }    

	/**
	 * The tanMedium argument is stored in tanMediumClass, not tanMediaName, and listNumber and
	 * tanMediaName stay null. Arguments, including null ones, are stored without any checks.
	 */
	public TaskMobilePhoneConnectionDeactivateDelete(AccessDto accessDto, String tanMedium, String deactivateDelete) {
		super();
		char[] cs = new char[41];
		// This constructor uses its own XOR chain seeded at slot 28, filling the same 41 slots
		// before interning the result as className.
		cs[28] = (char) (0x1ea5 ^ 0x1ec6);
		cs[17] = (char) (cs[28] ^ 0xd);
		cs[40] = (char) (cs[28] ^ 6);
		cs[4] = (char) (cs[17] ^ 0x23);
		cs[33] = (char) (cs[17] ^ 0x1a);
		cs[27] = (char) (cs[33] ^ 0x15);
		cs[7] = (char) (cs[27] ^ 8);
		cs[11] = (char) (cs[4] ^ 0x25);
		cs[26] = (char) (cs[17] ^ 0xb);
		cs[13] = (char) (cs[33] ^ 0x1a);
		cs[39] = (char) (cs[27] ^ 0x15);
		cs[38] = (char) (cs[4] ^ 0x28);
		cs[32] = (char) (cs[39] ^ 0x15);
		cs[2] = (char) (cs[26] ^ 0x16);
		cs[15] = (char) (cs[28] ^ 0x20);
		cs[19] = (char) (cs[32] ^ 4);
		cs[14] = (char) (cs[27] ^ 4);
		cs[6] = (char) (cs[14] ^ 7);
		cs[20] = (char) (cs[6] ^ 1);
		cs[3] = (char) (cs[20] ^ 8);
		cs[9] = (char) (cs[11] ^ 0xd);
		cs[34] = (char) (cs[28] ^ 6);
		cs[35] = (char) (cs[27] ^ 0x25);
		cs[22] = (char) (cs[33] ^ 0x1d);
		cs[36] = (char) (cs[15] ^ 0x26);
		cs[18] = (char) (cs[35] ^ 0x2a);
		cs[0] = (char) (cs[9] ^ 0x31);
		cs[12] = (char) (cs[19] ^ 0xa);
		cs[10] = (char) (cs[34] ^ 0x35);
		cs[1] = (char) (cs[19] ^ 4);
		cs[37] = (char) (cs[4] ^ 0x21);
		cs[23] = (char) (cs[19] ^ 0xa);
		cs[21] = (char) (cs[9] ^ 0x11);
		cs[31] = (char) (cs[38] ^ 0x13);
		cs[5] = (char) (cs[26] ^ 0xa);
		cs[24] = (char) (cs[21] ^ 0x1a);
		cs[29] = (char) (cs[38] ^ 0x11);
		cs[16] = (char) (cs[35] ^ 0x2b);
		cs[8] = (char) (cs[14] ^ 9);
		cs[25] = (char) (cs[3] ^ 0x2f);
		cs[30] = (char) (cs[0] ^ 0x3d);
		this.className = new String(cs).intern();
		// The access reference is stored exactly as passed, after className has been set.
		this.access = accessDto;
    	this.tanMediumClass = tanMedium;
    	this.deactivateDelete = deactivateDelete;
	} 
}
