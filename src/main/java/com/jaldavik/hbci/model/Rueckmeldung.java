/*
 * Represents one bank response message with an area, a numeric code, a text and optional
 * parameters, and sorts it into OK, warning or error by code range. The setters return this so a
 * message can be built in one chained expression. equals and hashCode both use only area, code and
 * text.
 */
package com.jaldavik.hbci.model;

import java.util.Vector;

public class Rueckmeldung {
	public static final int CATEGORY_OK = 0;
	public static final int CATEGORY_WARN = 1;
	public static final int CATEGORY_ERROR = 2;


	public String bereich;

	public int code;

	public String text;

	/**
	 * Stays null until the first addParameter call creates it.
	 */
	public Vector parameter;

	/**
	 * Creates the vector lazily, so getParameter returns null for a message that never received a
	 * parameter.
	 */
	public Rueckmeldung addParameter(final String parameter) {
		if (this.parameter == null) {
			this.parameter = new Vector();
		}
		this.parameter.addElement(parameter);
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (!(obj instanceof Rueckmeldung)) {
			return false;
		}
		final Rueckmeldung other = (Rueckmeldung)obj;
		if (bereich == null) {
			if (other.bereich != null) {
				return false;
			}
		} else if (!bereich.equals(other.bereich)) {
			return false;
		}

		if (code != other.code) {
			return false;
		}

		if (text == null) {
			if (other.text != null) {
				return false;
			}
		} else if (!text.equals(other.text)) {
			return false;
		}
		return true;
	}

	/**
	 * Bereich, wo die Fehlermeldung auftrat
	 */
	public String getBereich() {
		return this.bereich;
	}

	/**
	 * Fehlermeldungscode
	 */
	public int getCode() {
		return this.code;
	}

	public Vector getParameter() {
		return parameter;
	}

	/**
	 * Rückgabewert ist CATEGORY_ERROR für Codes ab 9000,
	 * CATEGORY_WARN für Codes über 3000, sonst CATEGORY_OK.
	 */
	public int getRueckmeldungArt() {
		// Code 9000 itself counts as an error here, the same as in isError.
		// For example, 3000 gives OK and 3001 gives a warning.
		if (code >= 9000) {
			return CATEGORY_ERROR;
		}
		if (code > 3000) {
			return CATEGORY_WARN;
		}
		return CATEGORY_OK;
	}

	public String getText() {
		return text;
	}

	@Override
	public int hashCode() {

		// Combines the same three fields as equals with the usual 31 multiplier, so equal messages
		// hash alike whatever their parameters.
		int result = 1;

		result = 31 * result + (bereich == null ? 0 : bereich.hashCode());

		result = 31 * result + code;

		result = 31 * result + (text == null ? 0 : text.hashCode());

		return result;
	}

	/**
	 * @return true wenn der Fehlercode >= 9000 ist
	 */
	public boolean isError() {
		return code >= 9000;
	}

	/**
	 * Both codes are at least 9000, so any message for which this returns true also reports
	 * isError.
	 */
	public boolean isPinWrongErrorCode() {
		return code == 9942 || code == 9931;
	}

	public Rueckmeldung setBereich(final String bereich) {
		this.bereich = bereich;
		return this;
	}

	public Rueckmeldung setCode(final int code) {
		this.code = code;
		return this;
	}

	public Rueckmeldung setText(final String text) {
		this.text = text;
		return this;
	}
}
