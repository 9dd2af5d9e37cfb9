/*
 * Plain data holder with eight public String fields and a getter for each.
 */
package com.jaldavik.hbci.model;

/**
 * Eine Kundennachricht an die Bank: Kundenkontoverbindung, Betreff, Freitext und Empfaengerangaben
 */
public class Kundennachricht {
  /**
   * There are no setters, so callers assign these fields directly; each one stays null until it is
   * set.
   */
  public String kontoNummer;
  public String unterkontomerkmal;
  public String kreditinstitutscode;
  public String laenderkennzeichen;
  public String kontowaehrung;
  public String betreff;
  public String freitextmeldung;
  public String empfaengerangaben;

  public String getKontoNummer() {
    return kontoNummer;
  }
  public String getUnterkontomerkmal() {
    return unterkontomerkmal;
  }
  public String getKreditinstitutscode() {
    return kreditinstitutscode;
  }
  public String getLaenderkennzeichen() {
    return laenderkennzeichen;
  }
  public String getKontowaehrung() {
    return kontowaehrung;
  }
  public String getBetreff() {
    return betreff;
  }
  public String getFreitextmeldung() {
    return freitextmeldung;
  }
  public String getEmpfaengerangaben() {
    return empfaengerangaben;
  }
}
