/*
 * Declares an account data contract with getter and setter pairs for id, owner, name, title,
 * description and version, plus three default methods that forward to existing getters.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

import java.util.UUID;

public interface AccountDto3 extends IBaseDto {
	UUID getId2();

	void setId2(UUID id);

	UUID getOwnerId();

	void setOwnerId(UUID ownerId);

	String getName();

	void setName(String name);

	String getTitle();

	void setTitle(String title);

	String getDescription();

	void setDescription(String description);

    Long getVersion();

	void setVersion(Long version);

	/**
	 * Returns getName's result, so an implementation that overrides only getName changes this too.
	 */
	default String getKind() {
		return getName();
	}

	default UUID getRefUuid() {
		return getId2();
	}

	default UUID getRefAccountUuid() {
		return getOwnerId();
	}
}
