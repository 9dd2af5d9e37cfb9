/*
 * Carries one flag read from a FlagState; the no-argument constructor leaves it null, while the
 * FlagState constructor copies it through initWithSegment.
 */
package com.jaldavik.hbci.model;

import app.core.FlagState;

public class ParameterAuftragsbuchModel {

  /**
   * Auftragsbuch: Eingabe der Anzahl
   * Einträge erlaubt
   */
  public Boolean eingabeAnzahlEintraegeErlaubt;

  public ParameterAuftragsbuchModel() {
  }

  public Boolean getEingabeAnzahlEintraegeErlaubt() {
    return eingabeAnzahlEintraegeErlaubt;
  }

  /**
   * Copies ds.flag and returns this so creation and filling can be chained.
   */
  public ParameterAuftragsbuchModel initWithSegment(
      final FlagState ds) {
    eingabeAnzahlEintraegeErlaubt = ds.flag;
    return this;
  }

  public void setEingabeAnzahlEintraegeErlaubt(final Boolean val) {
    eingabeAnzahlEintraegeErlaubt = val;
  }
  
  public ParameterAuftragsbuchModel(FlagState ds) {
    initWithSegment(ds);
  }
}
