package com.jaldavik.hbci.model;

import app.nativebridge.___8;

import app.core.BaseRecordImpl;
import app.core.TaggedRecord2;

/**
 * Ein Referenzkonto eines Benutzerkontos
 */
public class Referenzkonto {
  /**
   * setKontoverbindung copies this record's fields into the four fields below. The single setters
   * change only their own field.
   */
  public BaseRecordImpl kontoverbindung;
  public String blz;
  public String kontoNummer;

  /**
   * Unterkontomerkmal
   */
  public String unterkontomerkmal;
  public String laenderkennzeichen;
  
  /**
   * Ist die Kontoart nicht bekannt, dann ist kontoart -1
   */
	public int kontoart = -1;

  public String kontoproduktbezeichnung;

  public String name1;
  public String name2;

  public String getBlz() {
    return blz;
  }
  public String getKontoNummer() {
    return kontoNummer;
  }
  public int getKontoart() {
    return kontoart;
  }
  public String getKontoproduktbezeichnung() {
    return kontoproduktbezeichnung;
  }
  public BaseRecordImpl getKontoverbindung() {
    return kontoverbindung;
  }

  public String getLaenderkennzeichen() {
    return laenderkennzeichen;
  }

  /**
   * Name1 und Name2, durch ein Leerzeichen getrennt
   */
  public String getName() {
    String rueckgabe;

    if(name1 != null && name1.length() > 0) {
      rueckgabe = name1;
    } else {
      rueckgabe = ___8.___66(1161);
    }
    
    if(name2 != null && name2.length() > 0) {
      if(rueckgabe.length() > 0) {
        rueckgabe += " ";
      }
      rueckgabe += name2;
    }

    return rueckgabe;
  }
  
  public String getName1() {
    return name1;
  }
  public String getName2() {
    return name2;
  }
  
  public String getUnterkontomerkmal() {
    return unterkontomerkmal;
  }
  public void setBlz(final String blz) {
    this.blz = blz;
  }
  public void setKontoNummer(final String kontoNummer) {
    this.kontoNummer = kontoNummer;
  }
  /**
   * Ist die Kontoart nicht bekannt, dann ist kontoart -1
   */
  public void setKontoart(final int kontoart) {
    this.kontoart = kontoart;
  }
  public void setKontoproduktbezeichnung(final String kontoproduktbezeichnung) {
    this.kontoproduktbezeichnung = kontoproduktbezeichnung;
  }
  /**
   * Also overwrites bank code, account number, sub-account and country code from the record. A
   * null argument throws.
   */
  public void setKontoverbindung(final BaseRecordImpl kontoverbindung) {
    this.kontoverbindung = kontoverbindung;
    this.blz = kontoverbindung.blz;
    this.kontoNummer = kontoverbindung.kontoNr;
    this.unterkontomerkmal = kontoverbindung.unterkontomerkmal;
    this.laenderkennzeichen = kontoverbindung.laenderKennzeichen;
  }
  public void setLaenderkennzeichen(final String laenderkennzeichen) {
    this.laenderkennzeichen = laenderkennzeichen;
  }
  public void setName1(final String name1) {
    this.name1 = name1;
  }
  public void setName2(final String name2) {
    this.name2 = name2;
  }
  public void setUnterkontomerkmal(final String unterkontomerkmal) {
    this.unterkontomerkmal = unterkontomerkmal;
  }
  
  public Referenzkonto() {}
  
  /**
   * data.header must be non-null. label and tag become the two name parts, index becomes the
   * account type, extra becomes the product name.
   */
  public Referenzkonto(final TaggedRecord2 data) {
    setKontoverbindung(data.header);
    name1 = data.label;
    name2 = data.tag;
    kontoart = data.index;
    kontoproduktbezeichnung = data.extra;
  }
}
