/*
 * Carries one flag taken from a FlagHolder, shaped like ParameterAuftragsbuchModel but read from a
 * different record type; the FlagHolder constructor fills it through initWithSegment.
 */
package com.jaldavik.hbci.model;

import app.core.FlagHolder;

public class ParameterUmsatzdatenAbfragenModel {

  /**
   * Umsatzdatenabfrage: Eingabe der Anzahl
   * Einträge erlaubt
   */
  public Boolean eingabeAnzahlEintraegeErlaubt;

  public ParameterUmsatzdatenAbfragenModel() {
  }

  public Boolean getEingabeAnzahlEintraegeErlaubt() {
    return eingabeAnzahlEintraegeErlaubt;
  }

  /**
   * Copies ds.flag unchanged and returns this for chaining.
   */
  public ParameterUmsatzdatenAbfragenModel initWithSegment(
      final FlagHolder ds) {
    eingabeAnzahlEintraegeErlaubt = ds.flag;
    return this;
  }

  public void setEingabeAnzahlEintraegeErlaubt(final Boolean val) {
    eingabeAnzahlEintraegeErlaubt = val;
  }
  
  public ParameterUmsatzdatenAbfragenModel(FlagHolder ds) {
    initWithSegment(ds);
  }
}
