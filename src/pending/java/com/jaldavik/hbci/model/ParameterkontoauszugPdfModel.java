/*
 * Carries three flags read from a DataSegment: whether a statement number may be given, whether
 * acknowledgement is needed, and whether an entry count may be entered.
 */
package com.jaldavik.hbci.model;

import app.core.DataSegment;

public class ParameterkontoauszugPdfModel {

  /**
   * Angabe der Kontoauszugsnummer im
   * Auftrag erlaubt
   */
  public Boolean kontoauszugsnummerErlaubt;

  /**
   * Quittierung benötigt
   */
  public Boolean quittierungBenoetigt;

  /**
   * Eingabe der Anzahl Einträge erlaubt
   */
  public Boolean eingabeAnzahlEintraegeErlaubt;

  public ParameterkontoauszugPdfModel() {
  }

  /**
   * Copies the three same-named flags from the segment and returns this, so it can be called on a
   * fresh instance and the result used directly.
   */
  public ParameterkontoauszugPdfModel initWithSegment(
      final DataSegment ds) {
    kontoauszugsnummerErlaubt = ds.kontoauszugsnummerErlaubt;
    quittierungBenoetigt = ds.quittierungBenoetigt;
    eingabeAnzahlEintraegeErlaubt = ds.eingabeAnzahlEintraegeErlaubt;
    return this;
  }
  
  public ParameterkontoauszugPdfModel(DataSegment ds) {
    initWithSegment(ds);
  }
}
