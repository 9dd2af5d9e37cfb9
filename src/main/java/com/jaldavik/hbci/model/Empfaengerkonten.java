/*
 * Groups an ordering account with a list of recipient accounts, built from one of two parsed block
 * types or from ready values. Both block constructors run the same loop, wrapping each MessageData
 * entry in an Empfaengerkonto and keeping the entries' order.
 */
package com.jaldavik.hbci.model;

import java.util.Vector;

import app.core.AbweichendeKontoverbindung;
import app.core.EntryListBlock;
import app.core.EmpfaengerkontenSegment;
import app.core.MessageData;

public class Empfaengerkonten {

	public AbweichendeKontoverbindung auftraggeberKonto = null;
	
	public Vector<Empfaengerkonto> empfaengerkonten = null;

	
	/**
	 * A null block leaves both fields null, and a block with null entries leaves the list null. An
	 * empty entries list gives an empty Vector. Entries must be MessageData or the cast throws.
	 */
	public Empfaengerkonten(EntryListBlock eListBlock) {
		super();
		if (eListBlock!=null) {
			this.auftraggeberKonto = eListBlock.header;
			if (eListBlock.entries!=null) {
				this.empfaengerkonten = new Vector<Empfaengerkonto>();
				for (int i=0; i<eListBlock.entries.size(); i++) {
					MessageData msgData = (MessageData)eListBlock.entries.elementAt(i);
					Empfaengerkonto empfaengerkonto = new Empfaengerkonto(msgData);
					this.empfaengerkonten.addElement(empfaengerkonto);
				}
			}
		}
	}
	
	
	public Empfaengerkonten(EmpfaengerkontenSegment eListBlock) {
		super();
		if (eListBlock!=null) {
			this.auftraggeberKonto = eListBlock.header;
			if (eListBlock.entries!=null) {
				this.empfaengerkonten = new Vector<Empfaengerkonto>();
				for (int i=0; i<eListBlock.entries.size(); i++) {
					MessageData msgData = (MessageData)eListBlock.entries.elementAt(i);
					Empfaengerkonto empfaengerkonto = new Empfaengerkonto(msgData);
					this.empfaengerkonten.addElement(empfaengerkonto);
				}
			}
		}
	}

	/**
	 * Stores the given references as they are, so later changes to the caller's Vector show up
	 * here.
	 */
	public Empfaengerkonten(AbweichendeKontoverbindung auftraggeberKonto, 
			Vector<Empfaengerkonto> empfaengerkonten) {
		super();
		this.auftraggeberKonto = auftraggeberKonto;
		this.empfaengerkonten = empfaengerkonten;
	}


	public AbweichendeKontoverbindung getAuftraggeberKonto() {
		return this.auftraggeberKonto;
	}

	public Vector<Empfaengerkonto> getEmpfaengerkonten() {
		return this.empfaengerkonten;
	}

	/**
	 * Returns null when the list is null or index is at least its size, e.g. index 3 on a
	 * two-element list. A negative index passes the check, and elementAt then throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Empfaengerkonto getEmpfaengerkonto(int index) {
		if (this.empfaengerkonten!=null &&
				this.empfaengerkonten.size()>index) {
			return this.empfaengerkonten.elementAt(index);
		}
		else{return null;}
	}
	
	public void setAuftraggeberKonto(
			AbweichendeKontoverbindung auftraggeberKonto) {
		this.auftraggeberKonto = auftraggeberKonto;
	}

	public void setEmpfaengerkonten(Vector<Empfaengerkonto> empfaengerkonten) {
		this.empfaengerkonten = empfaengerkonten;
	}

}
