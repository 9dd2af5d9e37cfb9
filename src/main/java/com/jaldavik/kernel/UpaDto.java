/*
 * Carries user-level values for a SegmentBase subclass: three strings and two numeric fields, with
 * plain getters and setters over public fields. The constructor sets the inherited className.
 * toString lists loginName, userName and generalExtension in that order, each followed by a shared
 * separator, and skips any that are null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpaDto extends SegmentBase {

	public String generalExtension;

	public String loginName;

	/**
	 * updUsage and updVersion default to 0 and are never included in toString.
	 */
	public long updUsage;

	public long updVersion;

	public String userName;

	public UpaDto() {
		// Builds the 6-character className from one constant XOR. Each other char is derived from
		// a char already assigned, so the assignment order matters.
		char[] chars = new char[6];
		chars[0] = (char) (0x7b8 ^ 0x7ed);
		chars[5] = (char) (chars[0] ^ 0x3a);
		chars[4] = (char) (chars[0] ^ 0x21);
		chars[2] = (char) (chars[5] ^ 0xe);
		chars[3] = (char) (chars[2] ^ 0x25);
		chars[1] = (char) (chars[0] ^ 0x25);
		this.className = new String(chars).intern();
	}

	
	 public String getGeneralExtension() {
		    return generalExtension;
		  }

	 public String getLoginName() {
		    return loginName;
		  }

	 public long getUpdUsage() {
		    return updUsage;
		  }

	 public long getUpdVersion() {
		    return updVersion;
		  }

	 public String getUserName() {
		    return userName;
		  }


	

	public void setGeneralExtension(String generalExtension) {
		this.generalExtension = generalExtension;
	}


	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}


	public void setUpdUsage(long updUsage) {
		this.updUsage = updUsage;
	}


	public void setUpdVersion(long updVersion) {
		this.updVersion = updVersion;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public String toString() {
		// The separator is one character repeated three times, since slots 1 and 0 are slot 2
		// XORed with 0.
		char[] separatorChars = new char[3];
		separatorChars[2] = (char) (0x37e6 ^ 0x37c6);
		separatorChars[1] = (char) (separatorChars[2] ^ 0);
		separatorChars[0] = (char) (separatorChars[2] ^ 0);
		String separator = new String(separatorChars).intern();
		char[] emptyChars = new char[0];
		String result = new String(emptyChars).intern();
		// Each present field extends the running result with itself and then the separator. For
		// example, with only userName "u" set, the result is "u" followed by one separator.
		if (loginName != null && loginName.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.append(loginName, builder), separator);
		}
		if (userName != null && userName.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.append(userName, builder), separator);
		}
		if (generalExtension != null && generalExtension.length() > 0) {
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.appendAndToString(StringHelper.append(generalExtension, builder),
					separator);
		}
		return result;
	}

}
