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
		// The old value is passed before the field is overwritten. Swapping these two lines would
		// report the new value as both old and new.
		handleLastChangeRequest(note, value);
		note = value;
	}

	@Override
	public java.lang.String getTitle() {
		return title;
	}

	@Override
	public Class<? extends IBaseDto> getImplementedDtoInterface() {
		// Reports the interface, not this class, as the implemented DTO type.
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
}
