/*
 * Declares a DTO pairing a nullable Long mode and a name with a list of ITanMediaDescriptionDto
 * entries, on top of IBaseDto.
 */
package com.jaldavik.mobile.android.banking.api;

import java.util.List;

public interface ITanModeDto extends IBaseDto {

	public abstract Long getMode();

	public abstract void setMode(Long mode);

	public abstract String getName();

	public abstract void setName(String name);

	public abstract List<ITanMediaDescriptionDto> getDescriptions();

	public abstract void setDescriptions(List<ITanMediaDescriptionDto> descriptions);

}
