/*
 * Carries two string inputs for a TaskKernel subclass, a TAN media name and a registration key,
 * with bean accessors and lenient Jackson mapping. Both constructors set the inherited className
 * from a 31-slot character array filled by chained XORs and interned. The three-argument form also
 * stores the access object and both values. toString concatenates whichever of the two values are
 * non-empty, each followed by a fixed separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskMobilePhoneConnectionUnlock extends TaskKernel{
    
    public String tanMediaName;
    public String registrationKey;

	/**
	 * Used for deserialization or setter-based filling; only className is set here, and both
	 * fields start as null.
	 */
	public TaskMobilePhoneConnectionUnlock() {super();
		char[] cs = new char[31];
		cs[17] = (char) (0xffffcc7e ^ 0xffffcc10);
		cs[5] = (char) (cs[17] ^ 1);
		cs[27] = (char) (cs[17] ^ 2);
		cs[18] = (char) (cs[17] ^ 0);
		cs[13] = (char) (cs[5] ^ 1);
		cs[8] = (char) (cs[13] ^ 2);
		cs[25] = (char) (cs[27] ^ 0x39);
		cs[7] = (char) (cs[18] ^ 7);
		cs[22] = (char) (cs[27] ^ 5);
		cs[12] = (char) (cs[8] ^ 3);
		cs[15] = (char) (cs[27] ^ 0x2f);
		cs[29] = (char) (cs[13] ^ 0xd);
		cs[9] = (char) (cs[8] ^ 9);
		cs[1] = (char) (cs[15] ^ 0x22);
		cs[26] = (char) (cs[29] ^ 0xd);
		cs[14] = (char) (cs[13] ^ 0xb);
		cs[0] = (char) (cs[12] ^ 0x3b);
		cs[6] = (char) (cs[5] ^ 0xd);
		cs[4] = (char) (cs[27] ^ 0x21);
		cs[11] = (char) (cs[8] ^ 4);
		cs[2] = (char) (cs[18] ^ 0x1d);
		cs[30] = (char) (cs[5] ^ 4);
		cs[23] = (char) (cs[11] ^ 7);
		cs[10] = (char) (cs[6] ^ 0x32);
		cs[16] = (char) (cs[22] ^ 6);
		cs[28] = (char) (cs[4] ^ 0x22);
		cs[20] = (char) (cs[14] ^ 6);
		cs[3] = (char) (cs[2] ^ 0x18);
		cs[19] = (char) (cs[26] ^ 0xb);
		cs[24] = (char) (cs[9] ^ 0xb);
		cs[21] = (char) (cs[28] ^ 0x1b);
		this.className = new String(cs).intern(); }
    
	public String getRegistrationKey() {
		return this.registrationKey;
	}

	public String getTanMediaName() {
		return this.tanMediaName;
	}

	public void setRegistrationKey(String registrationKey) {
		this.registrationKey = registrationKey;
	}

	public void setTanMediaName(String tanMediaName) {
		this.tanMediaName = tanMediaName;
	}
    
    @Override
    public String toString() {
    	char[] cs = new char[3];
    	// Slot 2 seeds the separator and the other two slots copy it by XOR 0, so it is three
    	// identical characters.
    	cs[2] = (char) (0xffffef8a ^ 0xffffefaa);
    	cs[0] = (char) (cs[2] ^ 0);
    	cs[1] = (char) (cs[0] ^ 0);
    	String nonsense = new String(cs).intern();
    	// A task with neither value set prints as "".
    	String result = "";
    	
    	// tanMediaName comes before registrationKey. A null or empty value adds neither text nor
    	// separator, and each step rebuilds result from a new builder seeded with the previous
    	// text.
    	if (null != this.tanMediaName && this.tanMediaName.length() > 0) {
    		StringBuilder builder = StringHelper.newBuilder(result);
    		result = StringHelper.appendAndBuild(StringHelper.append(this.tanMediaName, builder), nonsense);
    	}
    	if (null != this.registrationKey && this.registrationKey.length() > 0) {
    		StringBuilder builder = StringHelper.newBuilder(result);
    		result = StringHelper.appendAndBuild(StringHelper.append(this.registrationKey, builder), nonsense);
    	}
    	
    	return result;
    }    

	/**
	 * The tanMedium argument is stored in tanMediaName, unlike the deactivate/delete task, where
	 * the argument with the same name fills tanMediumClass. Values are kept unchecked, null
	 * included.
	 */
	public TaskMobilePhoneConnectionUnlock(AccessDto accessDto, String tanMedium, String registrationKey) {
		super();
		char[] cs = new char[31];
		// The chain starts at slot 25, and every later line reads only slots already set above it;
		// reordering would pull zero characters into the name.
		cs[25] = (char) (0x310b ^ 0x315e);
		cs[13] = (char) (cs[25] ^ 0x3b);
		cs[14] = (char) (cs[25] ^ 0x30);
		cs[29] = (char) (cs[25] ^ 0x36);
		cs[3] = (char) (cs[29] ^ 8);
		cs[26] = (char) (cs[13] ^ 0);
		cs[9] = (char) (cs[14] ^ 0);
		cs[0] = (char) (cs[3] ^ 0x3f);
		cs[20] = (char) (cs[14] ^ 6);
		cs[11] = (char) (cs[0] ^ 0x3c);
		cs[21] = (char) (cs[11] ^ 0x1c);
		cs[30] = (char) (cs[26] ^ 5);
		cs[4] = (char) (cs[30] ^ 0x26);
		cs[5] = (char) (cs[25] ^ 0x3a);
		cs[22] = (char) (cs[21] ^ 0x1d);
		cs[27] = (char) (cs[0] ^ 0x38);
		cs[23] = (char) (cs[20] ^ 0xc);
		cs[19] = (char) (cs[22] ^ 0xc);
		cs[24] = (char) (cs[27] ^ 2);
		cs[15] = (char) (cs[5] ^ 0x2c);
		cs[10] = (char) (cs[11] ^ 0x38);
		cs[8] = (char) (cs[30] ^ 7);
		cs[12] = (char) (cs[30] ^ 4);
		cs[16] = (char) (cs[24] ^ 1);
		cs[6] = (char) (cs[24] ^ 0xc);
		cs[28] = (char) (cs[24] ^ 1);
		cs[18] = (char) (cs[14] ^ 0xb);
		cs[17] = (char) (cs[28] ^ 1);
		cs[2] = (char) (cs[16] ^ 0x1c);
		cs[1] = (char) (cs[18] ^ 0xf);
		cs[7] = (char) (cs[28] ^ 6);
		this.className = new String(cs).intern();
		this.access = accessDto;
    	this.tanMediaName = tanMedium;
    	this.registrationKey = registrationKey;
	}
}
