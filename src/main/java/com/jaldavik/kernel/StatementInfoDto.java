/*
 * Holds one statement's details as public fields with matching getters and setters. Jackson can
 * fill it from JSON and skips properties it does not know instead of failing. The constructor sets
 * the inherited className to a fixed text. toString joins the statement number, the creation
 * date-time and the kind of creation, putting a delimiter after each one, and leaves out any that
 * are absent.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StatementInfoDto extends DtoBase {
	/**
	 * Primitive fields default to 0 or false, so an unset value cannot be told apart from a real
	 * zero; none of them appears in toString.
	 */
	public long acknowledgmentCode;
	public DateTimeDto creationDateTime = null;
	public boolean downloadable;
	public String kindOfCreation;
	public String statementNumber;
	public long year;

	/** Erstellt eine Instanz der StatementInfoDto */
	public StatementInfoDto() {
		// Each character is XORed from a constant or from a character set earlier in this block,
		// so the assignments must stay in this order. A line moved above the one it reads would
		// read an unset element, which is the zero character.
		char[] cs = new char[16];
		cs[6] = (char) (0x5bdc ^ 0x5bb9);
		cs[4] = (char) (cs[6] ^ 0);
		cs[14] = (char) (cs[4] ^ 0x11);
		cs[15] = (char) (cs[14] ^ 0x1b);
		cs[3] = (char) (cs[15] ^ 0x1b);
		cs[8] = (char) (cs[3] ^ 0);
		cs[0] = (char) (cs[14] ^ 0x27);
		cs[11] = (char) (cs[3] ^ 0x12);
		cs[2] = (char) (cs[3] ^ 0x15);
		cs[7] = (char) (cs[6] ^ 0xb);
		cs[10] = (char) (cs[2] ^ 0xf);
		cs[13] = (char) (cs[14] ^ 0x30);
		cs[9] = (char) (cs[2] ^ 0x28);
		cs[5] = (char) (cs[11] ^ 0xb);
		cs[1] = (char) (cs[3] ^ 0);
		cs[12] = (char) (cs[6] ^ 0xa);
		// Interning makes every instance share one String object for className.
		className = new String(cs).intern();
	}

	/** Bestaetigungscode */
	public long getAcknowledgmentCode() {
		return acknowledgmentCode;
	}

	/** Datum und Uhrzeit der Erstellung */
	public DateTimeDto getCreationDateTime() {
		return creationDateTime;
	}

	/** Download moeglich */
	public boolean getDownloadable() {
		return downloadable;
	}

	/** Art der Erstellung */
	public String getKindOfCreation() {
		return kindOfCreation;
	}

	/** Nummer des Kontoauszugs */
	public String getStatementNumber() {
		return statementNumber;
	}

	/** Jahreszahl des Kontoauszugs */
	public long getYear() {
		return year;
	}

	/** Bestaetigungscode */
	public void setAcknowledgmentCode(long acknowledgmentCode) {
		this.acknowledgmentCode = acknowledgmentCode;
	}

	/** Datum und Uhrzeit der Erstellung */
	public void setCreationDateTime(DateTimeDto creationDateTime) {
		this.creationDateTime = creationDateTime;
	}

	/** Download moeglich */
	public void setDownloadable(boolean downloadable) {
		this.downloadable = downloadable;
	}

	/** Art der Erstellung */
	public void setKindOfCreation(String kindOfCreation) {
		this.kindOfCreation = kindOfCreation;
	}

	/** Nummer des Kontoauszugs */
	public void setStatementNumber(String statementNumber) {
		this.statementNumber = statementNumber;
	}

	/** Jahreszahl des Kontoauszugs */
	public void setYear(long year) {
		this.year = year;
	}

	@Override
	public String toString() {
		// Indices 2 and 0 copy index 1 with XOR 0, so the delimiter is three copies of one
		// character.
		char[] cs = new char[3];
		cs[1] = (char) (0xffffb2b1 ^ 0xffffb291);
		cs[2] = (char) (cs[1] ^ 0);
		cs[0] = (char) (cs[2] ^ 0);
		final String delimiter = new String(cs).intern();
		// If all three checks fail, this empty string is what the method returns.
		String str = "";
		// Each block starts a builder from the text built so far and reassigns str. Fields
		// therefore appear in the order of these checks, and each one is followed by the
		// delimiter. Empty strings are skipped just like null ones.
		if (statementNumber != null && statementNumber.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(str);
			str = StringHelper.concat(StringHelper.appendString(this.statementNumber, sb), delimiter);
		}
		if (creationDateTime != null) {
			StringBuilder sb = StringHelper.newBuilder(str);
			str = StringHelper.concat(StringHelper.appendDateTime(creationDateTime, sb), delimiter);
		}
		if (kindOfCreation != null && kindOfCreation.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(str);
			str = StringHelper.concat(StringHelper.appendString(this.kindOfCreation, sb), delimiter);
		}
		return str;
	}

}
