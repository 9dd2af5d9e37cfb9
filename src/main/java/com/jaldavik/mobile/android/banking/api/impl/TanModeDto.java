/*
 * Implements ITanModeDto with public mode, name and descriptions fields. Its setters report old
 * and new values to DtoBase.handleLastChangeRequest before assigning, and
 * getImplementedDtoInterface answers ITanModeDto.class.
 */
package com.jaldavik.mobile.android.banking.api.impl;

import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.banking.api.ITanMediaDescriptionDto;
import com.jaldavik.mobile.android.banking.api.ITanModeDto;

import java.util.List;

public class TanModeDto extends DtoBase implements ITanModeDto {

	public Long mode;
	public String name;
	public List<ITanMediaDescriptionDto> descriptions;

	@Override
	public Class<? extends IBaseDto> getImplementedDtoInterface() {
		return ITanModeDto.class;
	}

	@Override
	public Long getMode() {
		return mode;
	}

	@Override
	public void setMode(Long mode) {
		handleLastChangeRequest(this.mode, mode);
		this.mode = mode;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		handleLastChangeRequest(this.name, name);
		this.name = name;
	}

	@Override
	public List<ITanMediaDescriptionDto> getDescriptions() {
		return descriptions;
	}

	@Override
	public void setDescriptions(List<ITanMediaDescriptionDto> descriptions) {
		// The list is stored by reference, not copied, so adding to or removing from it later goes
		// through no setter and triggers no change check.
		handleLastChangeRequest(this.descriptions, descriptions);
		this.descriptions = descriptions;
	}

}
