/*
 * Holds a TAN medium kind and class as a task. Each constructor interns a className built from
 * chained character codes, and the AccessDto constructor also sets the inherited access field.
 * Jackson can use the getters and setters and ignores unknown properties. toString writes kind
 * before class, each followed by a three-character separator, and leaves out null or empty values.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskTanMediaInventory extends TaskKernel
{
	public String tanMediumClass;
	public String tanMediumKind;
	public TaskTanMediaInventory()
	{
		// Twenty-one chars are derived from slot 12, each from a slot set on an earlier line.
		// Moving a line above the one that fills its source would XOR against zero and change the
		// name.
		char[] cs = new char[21];
		cs[12] = (char) (0x686c ^ 0x6825);
		cs[2] = (char) (cs[12] ^ 0x3a);
		cs[17] = (char) (cs[2] ^ 7);
		cs[5] = (char) (cs[2] ^ 0x12);
		cs[18] = (char) (cs[17] ^ 0x1b);
		cs[3] = (char) (cs[2] ^ 0x18);
		cs[4] = (char) (cs[3] ^ 0x3f);
		cs[6] = (char) (cs[3] ^ 5);
		cs[1] = (char) (cs[6] ^ 0xf);
		cs[11] = (char) (cs[6] ^ 0xf);
		cs[15] = (char) (cs[11] ^ 4);
		cs[7] = (char) (cs[18] ^ 0x22);
		cs[13] = (char) (cs[4] ^ 0x3a);
		cs[19] = (char) (cs[1] ^ 0x13);
		cs[16] = (char) (cs[11] ^ 0xf);
		cs[8] = (char) (cs[11] ^ 4);
		cs[20] = (char) (cs[13] ^ 0x17);
		cs[14] = (char) (cs[1] ^ 0x17);
		cs[9] = (char) (cs[2] ^ 0x17);
		cs[10] = (char) (cs[4] ^ 0x3d);
		cs[0] = (char) (cs[17] ^ 0x20);
		className = new String(cs).intern();
	}
	
	// String getTanMediumClass()
	public String getTanMediumClass() 
	{ 
		return tanMediumClass; 
	}
	
	// String getTanMediumKind()
	public String getTanMediumKind() 
	{ 
		return tanMediumKind; 
	}
	
	// void setTanMediumClass(String)
	public void setTanMediumClass(java.lang.String tanMediumClass) 
	{ 
		this.tanMediumClass = tanMediumClass; 
	}
	
	// void setTanMediumKind(String)
	public void setTanMediumKind(java.lang.String tanMediumKind) 
	{ 
		this.tanMediumKind = tanMediumKind; 
	}

	@Override
	public String toString()
	{
		char[] cs = new char[3];
		cs[2] = (char) (0xffff8261 ^ 0xffff8241);
		// XOR with zero copies slot 2, so all three separator characters are equal.
		cs[0] = (char) (cs[2] ^ 0);
		cs[1] = (char) (cs[0] ^ 0);
		String sep = new String(cs).intern();
		String str = "";
		
		// Kind goes in before class, which is the reverse of the field order. A null or empty kind
		// leaves str as "" for the class step.
		if(tanMediumKind != null && tanMediumKind.length() > 0)
			str = StringHelper.appendToString(StringHelper.appendString(tanMediumKind, StringHelper.newBuilder(str)), sep);
		
		if(tanMediumClass != null && tanMediumClass.length() > 0)
			str = StringHelper.appendToString(StringHelper.appendString(tanMediumClass, StringHelper.newBuilder(str)), sep);
		
		return str;	
	}	

	// TaskTanMediaInventory(AccessDto)
	public TaskTanMediaInventory(AccessDto access)
	{
		char[] cs = new char[21];
		// The high ffff bits of both constants cancel in the XOR, and the char cast keeps only the
		// low 16 bits, so the seed is a plain character code.
		cs[1] = (char) (0xfffffa72 ^ 0xfffffa13);
		cs[4] = (char) (cs[1] ^ 0x35);
		cs[8] = (char) (cs[4] ^ 0x31);
		cs[11] = (char) (cs[4] ^ 0x35);
		cs[14] = (char) (cs[11] ^ 0x17);
		cs[10] = (char) (cs[4] ^ 0x3d);
		cs[18] = (char) (cs[8] ^ 0xa);
		cs[2] = (char) (cs[4] ^ 0x27);
		cs[7] = (char) (cs[2] ^ 0x3e);
		cs[13] = (char) (cs[4] ^ 0x3a);
		cs[0] = (char) (cs[2] ^ 0x27);
		cs[19] = (char) (cs[18] ^ 0x1d);
		cs[9] = (char) (cs[8] ^ 1);
		cs[16] = (char) (cs[1] ^ 0xf);
		cs[3] = (char) (cs[9] ^ 0xf);
		cs[5] = (char) (cs[16] ^ 0xf);
		cs[17] = (char) (cs[13] ^ 0x1a);
		cs[6] = (char) (cs[5] ^ 0xf);
		cs[12] = (char) (cs[8] ^ 0x2c);
		cs[20] = (char) (cs[1] ^ 0x18);
		cs[15] = (char) (cs[2] ^ 0x16);
		className = new String(cs).intern();
		this.access = access;
	}
}
