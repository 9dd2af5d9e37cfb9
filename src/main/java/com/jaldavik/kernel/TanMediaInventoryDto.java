/*
 * Holds a list of TAN media entries and a usage-options text, with getters and setters over public
 * fields. Jackson fills it while ignoring unknown JSON properties. The constructor sets the
 * inherited className, and toString shows only the usage options.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TanMediaInventoryDto extends DtoBase {
	/**
	 * Starts empty, so the getter returns a usable list until the setter stores something else.
	 */
	public List<TanMediaInventoryEntryDto> tanMediaList = new ArrayList<TanMediaInventoryEntryDto>();
	public String usageOptions;

	/** Erstellt eine Instanz der TanMediaInventoryDto */
	public TanMediaInventoryDto() {
		// Characters are derived by XOR from one constant and from elements set earlier, so the
		// assignments must run in this order.
		char[] cs = new char[20];
		cs[0] = (char) (0x6f4b ^ 0x6f1f);
		cs[10] = (char) (cs[0] ^ 0x22);
		cs[17] = (char) (cs[0] ^ 0x10);
		cs[12] = (char) (cs[10] ^ 0x18);
		cs[18] = (char) (cs[12] ^ 0x1a);
		cs[2] = (char) (cs[18] ^ 0x1a);
		cs[16] = (char) (cs[12] ^ 0x17);
		cs[19] = (char) (cs[2] ^ 1);
		cs[9] = (char) (cs[18] ^ 0x1a);
		cs[15] = (char) (cs[16] ^ 0xb);
		cs[7] = (char) (cs[9] ^ 0xf);
		cs[8] = (char) (cs[10] ^ 0x3f);
		cs[5] = (char) (cs[12] ^ 0xa);
		cs[6] = (char) (cs[0] ^ 0x3d);
		cs[3] = (char) (cs[8] ^ 4);
		cs[1] = (char) (cs[10] ^ 0x17);
		cs[11] = (char) (cs[19] ^ 0xa);
		cs[4] = (char) (cs[12] ^ 0xb);
		cs[14] = (char) (cs[18] ^ 0x1b);
		cs[13] = (char) (cs[18] ^ 0);
		className = new String(cs).intern();
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<TanMediaInventoryEntryDto> getTanMediaList() {
		return tanMediaList;
	}

	/** Nutzungsoptionen */
	public String getUsageOptions() {
		return usageOptions;
	}

	public void setTanMediaList(List<TanMediaInventoryEntryDto> tanMediaList) {
		this.tanMediaList = tanMediaList;
	}

	/** Nutzungsoptionen */
	public void setUsageOptions(String usageOptions) {
		this.usageOptions = usageOptions;
	}

	@Override
	public String toString() {
		// The media list is never included. With null or empty usage options the result is an
		// empty string.
		String str = "";
		if (usageOptions != null && usageOptions.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(str);
			String appended = StringHelper.appendString(this.usageOptions, sb);
			// The delimiter is built only inside this branch and is three copies of one character,
			// since indices 1 and 0 copy index 2.
			char[] cs = new char[3];
			cs[2] = (char) (0x290 ^ 0x2b0);
			cs[1] = (char) (cs[2] ^ 0);
			cs[0] = (char) (cs[2] ^ 0);
			str = StringHelper.concat(appended, new String(cs).intern());
		}
		return str;
	}

}
