/*
 * Plain holder for an account as national bank data and as IBAN/BIC, plus the boolean
 * kontoverwendungSepa.
 */
package com.jaldavik.hbci.model;

public class SepaKontoverbindung {
  public boolean kontoverwendungSepa;

  public String kontonummer;
  public String blz;
  public String unterkontomerkmal;
  public String laenderkennzeichen;

  public String iban;
  public String bic;
}
