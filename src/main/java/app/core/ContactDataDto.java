/*
 * Contract for a contact data object that extends IBaseDto. Title, name, address, note, subtitle,
 * description, app id, device token, locale and OS have both getters and setters, while surname
 * has only a getter and email only a setter.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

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

	String getAppid();

	String getDeviceToken();

	String getLocale();

	String getOs();

	void setAppid(String appid);

	void setDeviceToken(String deviceToken);

	void setLocale(String locale);

	void setOs(String os);

	java.lang.String getNote();

	java.lang.String getSubtitle();

	java.lang.String getDescription();

	void setNote(String note);

	void setDescription(String description);

	void setSubtitle(String subtitle);
}
