/*
 * Declares the members the other DTO interfaces extend: numeric id, parent link and external
 * parent id, deleted flag, lastChange value and UUID.
 */
package com.jaldavik.mobile.android.banking.api;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.UUID;

public interface IBaseDto {

	public abstract void setId(long id);

	public abstract long getId();

	public abstract void setExternalIdParent(long externalIdParent);

	public abstract long getExternalIdParent();

	public abstract void setDeleted(boolean deleted);

	public abstract boolean getDeleted();

	public abstract void setLastChange(long lastchange);

	public abstract long getLastChange();

	public abstract void setUuid(UUID uuid);

	public abstract UUID getUuid();
	
	public abstract void setParent(IBaseDto parent);

	public abstract IBaseDto getParent();

	@JsonIgnore
	public abstract Class<? extends IBaseDto> getImplementedDtoInterface();

}
