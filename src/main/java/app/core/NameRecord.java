package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

@SuppressWarnings("serial")
public class NameRecord extends BankAccountDto implements AccountSettings {

	public String lastName;
	public String firstName;

	public NameRecord() {
	}

	public void setTitle(String title) {
		// Gets the old and new value, so it runs before the field is assigned.
		notifyChange(AccountTypeCodes.CHANGE, lastName, title);
		this.lastName = title;
	}

	public String getTitle() {
		return firstName;
	}

	public String getDescription() {
		return lastName;
	}

	public void setDescription(String description) {
		notifyChange(AccountTypeCodes.CHANGE, firstName, description);
		this.firstName = description;
	}

	/**
	 * Reports AccountSettings as the DTO interface of this record.
	 */
	public Class<? extends IBaseDto> getImplementedDtoInterface() {
		return AccountSettings.class;
	}
}
