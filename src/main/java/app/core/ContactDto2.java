/*
 * Data transfer object for contact text fields and device registration fields, read and written
 * through the ContactDataDto getters and setters. The setters for title, subtitle, description and
 * note first pass the old and new values to handleLastChangeRequest from DtoBase and then assign.
 * The other setters assign directly, with no such call. getImplementedDtoInterface reports
 * ContactDataDto as the interface this object stands for.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.banking.api.impl.DtoBase;

public class ContactDto2 extends DtoBase implements ContactDataDto {

	public java.lang.String title;
	public java.lang.String subtitle;
	public java.lang.String description;
	public java.lang.String note;

	@Override
	public java.lang.String getNote() {
		return note;
	}

	@Override
	public java.lang.String getSubtitle() {
		return subtitle;
	}

	@Override
	public java.lang.String getDescription() {
		return description;
	}

	@Override
	public void setNote(String value) {
		// The old value is read here before the next line overwrites it, so this call has to come
		// first; the same order holds in the other three tracked setters.
		handleLastChangeRequest(note, value);
		note = value;
	}

	@Override
	public java.lang.String getTitle() {
		return title;
	}

	@Override
	public Class<? extends IBaseDto> getImplementedDtoInterface() {
		return ContactDataDto.class;
	}

	@Override
	public void setDescription(String value) {
		handleLastChangeRequest(description, value);
		description = value;
	}

	@Override
	public void setTitle(String value) {
		handleLastChangeRequest(title, value);
		title = value;
	}

	@Override
	public void setSubtitle(String value) {
		handleLastChangeRequest(subtitle, value);
		subtitle = value;
	}

	/**
	 * Person and device registration fields; their setters assign directly and do not go through
	 * handleLastChangeRequest.
	 */
	public String surname;
	public String name;
	public String address;
	public String email;
	public String appid;
	public String deviceToken;
	public String locale;
	public String os;

	@Override
	public String getSurname() {
		return this.surname;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void setName(final String name) {
		this.name = name;
	}

	@Override
	public String getAddress() {
		return this.address;
	}

	@Override
	public void setAddress(final String address) {
		this.address = address;
	}

	@Override
	public void setEmail(final String email) {
		this.email = email;
	}

	@Override
	public String getAppid() {
		return this.appid;
	}

	@Override
	public String getDeviceToken() {
		return this.deviceToken;
	}

	@Override
	public String getLocale() {
		return this.locale;
	}

	@Override
	public String getOs() {
		return this.os;
	}

	@Override
	public void setAppid(final String appid) {
		this.appid = appid;
	}

	@Override
	public void setDeviceToken(final String deviceToken) {
		this.deviceToken = deviceToken;
	}

	@Override
	public void setLocale(final String locale) {
		this.locale = locale;
	}

	@Override
	public void setOs(final String os) {
		this.os = os;
	}
}
