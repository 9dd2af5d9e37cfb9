package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

/**
 * Contact fields. Surname has only a getter and email only a setter.
 */
public interface ContactDataDto extends IBaseDto
{
	String getTitle();

	void setTitle(String title);

	String getSurname();

	String getName();

	void setName(String name);

	String getAddress();

	void setAddress(String address);

	void setEmail(String email);
}
