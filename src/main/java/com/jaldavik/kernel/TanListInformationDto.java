/*
 * Summarizes one TAN list: its number, status, creation date, total and consumed TAN counts, and
 * the details of each TAN. It exposes public fields with getters and setters, and Jackson fills it
 * while ignoring unknown JSON properties. The constructor sets the inherited className. toString
 * joins the status, the list number and the creation date in that order, each followed by a
 * delimiter, and skips absent values.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TanListInformationDto extends DtoBase {
	public DateTimeDto creationDate = null;
	/**
	 * Both counts are stored exactly as given. Nothing in this class relates them to each other or
	 * to the size of tanInformationList.
	 */
	public long numberOfConsumedTansPerList;
	public long numberOfTansPerList;
	/**
	 * Starts as an empty list, so code that reads it right after construction gets a non-null
	 * list.
	 */
	public List<TanInformationDto> tanInformationList = new ArrayList<TanInformationDto>();
	public String tanListNumber;
	public String tanListStatus;

	/** Erstellt eine Instanz der TanListInformationDto */
	public TanListInformationDto() {
		// Each of the 21 characters is XORed from a constant or from an element assigned above it,
		// so the order of these assignments matters.
		char[] cs = new char[21];
		cs[4] = (char) (0xffffb909 ^ 0xffffb960);
		cs[16] = (char) (cs[4] ^ 6);
		cs[8] = (char) (cs[4] ^ 7);
		cs[9] = (char) (cs[4] ^ 0xf);
		cs[1] = (char) (cs[8] ^ 0xf);
		cs[12] = (char) (cs[8] ^ 3);
		cs[6] = (char) (cs[4] ^ 0x1d);
		cs[17] = (char) (cs[1] ^ 0xf);
		cs[2] = (char) (cs[16] ^ 1);
		cs[3] = (char) (cs[9] ^ 0x2a);
		cs[5] = (char) (cs[1] ^ 0x12);
		cs[13] = (char) (cs[9] ^ 7);
		cs[7] = (char) (cs[4] ^ 0x20);
		cs[14] = (char) (cs[1] ^ 0x15);
		cs[0] = (char) (cs[3] ^ 0x18);
		cs[20] = (char) (cs[0] ^ 0x3b);
		cs[19] = (char) (cs[20] ^ 0x1b);
		cs[10] = (char) (cs[6] ^ 0x1b);
		cs[18] = (char) (cs[3] ^ 8);
		cs[15] = (char) (cs[16] ^ 6);
		cs[11] = (char) (cs[13] ^ 0x13);
		className = new String(cs).intern();
	}

	/** Datum */
	public DateTimeDto getCreationDate() {
		return creationDate;
	}

	/** Anzahl verbrauchter TANs pro TAN-Liste */
	public long getNumberOfConsumedTansPerList() {
		return numberOfConsumedTansPerList;
	}

	/** Anzahl TANs pro TAN-Liste */
	public long getNumberOfTansPerList() {
		return numberOfTansPerList;
	}

	/** TAN-Informationen */
	public List<TanInformationDto> getTanInformationList() {
		// Returns the list object itself, so adding to it changes this DTO.
		return tanInformationList;
	}

	/** TAN-Listennummer */
	public String getTanListNumber() {
		return tanListNumber;
	}

	/** TAN-Listenstatus */
	public String getTanListStatus() {
		return tanListStatus;
	}

	/** Datum */
	public void setCreationDate(DateTimeDto creationDate) {
		this.creationDate = creationDate;
	}

	/** Anzahl verbrauchter TANs pro TAN-Liste */
	public void setNumberOfConsumedTansPerList(long numberOfConsumedTansPerList) {
		this.numberOfConsumedTansPerList = numberOfConsumedTansPerList;
	}

	/** Anzahl TANs pro TAN-Liste */
	public void setNumberOfTansPerList(long numberOfTansPerList) {
		this.numberOfTansPerList = numberOfTansPerList;
	}

	/** TAN-Informationen */
	public void setTanInformationList(List<TanInformationDto> tanInformationList) {
		// Replaces the list reference without copying it; null is stored if passed.
		this.tanInformationList = tanInformationList;
	}

	/** TAN-Listennummer */
	public void setTanListNumber(String tanListNumber) {
		this.tanListNumber = tanListNumber;
	}

	/** TAN-Listenstatus */
	public void setTanListStatus(String tanListStatus) {
		this.tanListStatus = tanListStatus;
	}

	@Override
	public String toString() {
		char[] cs = new char[3];
		// Indices 2 and 0 repeat index 1 with XOR 0, giving three equal delimiter characters.
		cs[1] = (char) (0x120f ^ 0x122f);
		cs[2] = (char) (cs[1] ^ 0);
		cs[0] = (char) (cs[2] ^ 0);
		final String delimiter = new String(cs).intern();
		// The counts and the TAN details list are left out. The status text comes first, then the
		// list number, then the date.
		String str = "";
		// The two String fields need a non-zero length, while creationDate below only needs to be
		// non-null.
		if (tanListStatus != null && tanListStatus.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(str);
			str = StringHelper.concat(StringHelper.appendString(this.tanListStatus, sb), delimiter);
		}
		if (tanListNumber != null && tanListNumber.length() > 0) {
			StringBuilder sb = StringHelper.newBuilder(str);
			str = StringHelper.concat(StringHelper.appendString(this.tanListNumber, sb), delimiter);
		}
		if (creationDate != null) {
			StringBuilder sb = StringHelper.newBuilder(str);
			str = StringHelper.concat(StringHelper.appendDateTime(creationDate, sb), delimiter);
		}
		return str;
	}

}
