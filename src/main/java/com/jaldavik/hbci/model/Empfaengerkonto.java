/*
 * Describes one recipient account: its connection data, two name lines, a type number and a
 * product label, all copied from one MessageData. getEmpfaengerName joins the two name lines for
 * display, substituting a decoded text when the first line is missing.
 */
package com.jaldavik.hbci.model;

import app.core.AbweichendeKontoverbindung;
import app.core.MessageData;
import app.core.StringHelper;
import app.nativebridge.StringDecoder;

public class Empfaengerkonto {

	public AbweichendeKontoverbindung empfaengerkonto = null;

	/** erste Zeile Name */
	public String empfaengerName1 = null;

	/** zweite Zeile Name */
	public String empfaengerName2 = null;
	
	/** 
	 * Kennzeichen Empfaengerkontoverbindungsart
	 */
	public int empfaengerkontoArt = -1;
	
	/** 
	 * Produktbezeichnung der Empfaengerkonten
	 */
	public String empfaengerkontoProduktbezeichnung = null;

	
	/**
	 * mData must be non-null; its header, label, value, count and suffix fill the five fields in
	 * that order.
	 */
	public Empfaengerkonto(MessageData mData) {
		super();

		this.empfaengerkonto = mData.header;
		
		this.empfaengerName1 = mData.label;
		
		this.empfaengerName2 = mData.value;
		
		this.empfaengerkontoArt = mData.count;
		
		this.empfaengerkontoProduktbezeichnung = mData.suffix;		
	}
	
	public String getEmpfaengerName() {
		
		String empfaengerName = "";
		
		if (this.empfaengerName1!=null &&
				this.empfaengerName1.length()>0) {
			// 1.Zeile Name
			empfaengerName = this.empfaengerName1;
		} else {
			empfaengerName = StringDecoder.decode(1915);
		}
		
		if (this.empfaengerName2!=null &&
				this.empfaengerName2.length()>0) {
			if (empfaengerName.length()>0) {
				// Trennzeichen
				empfaengerName = StringHelper.concatPair(empfaengerName, " ");
			}
			
			empfaengerName = StringHelper.newBuilder(empfaengerName).append(this.empfaengerName2).toString();
		}
		
		return empfaengerName;
	}
	
	public String getEmpfaengerName1() {
		return this.empfaengerName1;
	}
	
	public String getEmpfaengerName2() {
		return this.empfaengerName2;
	}
	
	public AbweichendeKontoverbindung getEmpfaengerkonto() {
		return this.empfaengerkonto;
	}

	public int getEmpfaengerkontoArt() {
		return this.empfaengerkontoArt;
	}
	
	public String getEmpfaengerkontoProduktbezeichnung() {
		return this.empfaengerkontoProduktbezeichnung;
	}
	
	public void setEmpfaengerName1(String empfaengerName1) {
		this.empfaengerName1 = empfaengerName1;
	}
	
	public void setEmpfaengerName2(String empfaengerName2) {
		this.empfaengerName2 = empfaengerName2;
	}
	
	public void setEmpfaengerkonto(AbweichendeKontoverbindung empfaengerkonto) {
		this.empfaengerkonto = empfaengerkonto;
	}

	public void setEmpfaengerkontoArt(int empfaengerkontoArt) {
		this.empfaengerkontoArt = empfaengerkontoArt;
	}
	
	public void setEmpfaengerkontoProduktbezeichnung(
			String empfaengerkontoProduktbezeichnung) {
		this.empfaengerkontoProduktbezeichnung = empfaengerkontoProduktbezeichnung;
	}

}
