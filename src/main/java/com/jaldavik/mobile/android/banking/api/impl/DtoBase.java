/*
 * Holds the state that each DTO class shown here shares, and implements IBaseDto's accessors as
 * plain field reads and writes. Subclasses extend it and route their own setters through
 * handleLastChangeRequest. That method passes the old and new value to BiometricSupport.isEqual
 * and, when they are reported as different, calls setLastChange.
 */
package com.jaldavik.mobile.android.banking.api.impl;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

import java.util.UUID;

import app.core.BiometricSupport;
import app.core.DeviceIdProvider;
import app.core.SessionHolder;

/**
 * <p>
 * This is the base class for all our dtos.<br>
 * </p>
 * <p>
 * The setters of the dtos call handleLastChangeRequest, which updates lastChange
 * when a value changes.
 * </p>
 * 
 */
public class DtoBase implements IBaseDto {

	public UUID uuid;
	public long id;
	public long externalIdParent;
	public boolean deleted;
	public long lastChange;
	public IBaseDto parent;

	/**
	 * Callers must pass the current field value as oldValue before overwriting it. Any override of
	 * setLastChange also intercepts every change recorded here.
	 */
	public void handleLastChangeRequest(Object oldValue, Object newValue) {
		if (!BiometricSupport.isEqual(oldValue, newValue)) {
			setLastChange(((DeviceIdProvider) SessionHolder.instance.session).getDeviceId());
		}
	}

	/**
	 * The setters in this class assign directly and never call handleLastChangeRequest, so
	 * changing id, parent, deleted or the UUID leaves lastChange as it was.
	 */
	@Override
	public void setId(long id) {
		this.id = id;
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public void setExternalIdParent(long externalIdParent) {
		this.externalIdParent = externalIdParent;
	}

	@Override
	public long getExternalIdParent() {
		return externalIdParent;
	}

	@Override
	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	@Override
	public boolean getDeleted() {
		return deleted;
	}

	@Override
	public void setLastChange(long lastchange) {
		this.lastChange = lastchange;
	}

	@Override
	public long getLastChange() {
		return lastChange;
	}

	@Override
	public void setUuid(UUID uuid) {
		this.uuid = uuid;
	}

	@Override
	public UUID getUuid() {
		return uuid;
	}

	@Override
	public void setParent(IBaseDto parent) {
		this.parent = parent;
	}

	@Override
	public IBaseDto getParent() {
		return parent;
	}

	@Override
	public Class<? extends IBaseDto> getImplementedDtoInterface() {
		return IBaseDto.class;
	}

}
