/*
 * Holds a bank identifier made of a country code and an institution code, filled through setters
 * or from an OptionalTextRecord by initWithSegment, which the record-taking constructor calls.
 */
package com.jaldavik.hbci.model;

import app.core.OptionalTextRecord;

public class KreditinstitutskennungModel {

  public String kreditinstitutscode;

  public String laenderkennzeichen;

  public KreditinstitutskennungModel() {
  }

  public String getKreditinstitutscode() {
    return kreditinstitutscode;
  }

  public String getLaenderkennzeichen() {
    return laenderkennzeichen;
  }

  /**
   * The record's first string becomes laenderkennzeichen and its second becomes
   * kreditinstitutscode; returning this lets a caller fill a fresh instance in one expression.
   */
  public KreditinstitutskennungModel initWithSegment(
      final OptionalTextRecord ds) {
    laenderkennzeichen = ds.stringOne;
    kreditinstitutscode = ds.stringTwo;
    return this;
  }

  public void setKreditinstitutscode(final String code) {
    kreditinstitutscode = code;
  }

  public void setLaenderkennzeichen(final String code) {
    laenderkennzeichen = code;
  }
  
  public KreditinstitutskennungModel(OptionalTextRecord ds) {
    initWithSegment(ds);
  }
}
