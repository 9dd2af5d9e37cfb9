/*
 * Groups the ordering party's own account connection with a list of Referenzkonto entries built
 * from an AccountReferencesRecord. The segment constructor copies that connection and its bank
 * code, account number, sub-account feature and country code into separate fields. It then wraps
 * each TaggedRecord2 in the segment's list as a Referenzkonto. The list starts as an empty vector
 * and setReferenzkonten may replace it or set it to null; size, getReferenzkonto and
 * addReferenzkonto each allow for a null list.
 */
package com.jaldavik.hbci.model;

import java.util.Vector;

import app.core.AccountReferencesRecord;
import app.core.BaseRecordImpl;
import app.core.TaggedRecord2;

/**
 * Alle Referenzkonten eines Benutzerkontos
 */
public class Referenzkonten {
  /**
   * Kontoverbindung des Auftraggebers
   */
  public BaseRecordImpl kontoverbindungAuftraggeber;
  public String blzAuftraggeber;
  public String kontoNummerAuftraggeber;
  public String unterkontomerkmalAuftraggeber;
  public String laenderkennzeichenAuftraggeber;
  
  public Vector referenzkonten = new Vector();
  
  /**
   * Null entries are dropped, and a list set to null by setReferenzkonten is recreated before the
   * entry is added.
   */
  public void addReferenzkonto(final Referenzkonto rk) {
    if(rk != null) {
      if(referenzkonten == null) {
        this.referenzkonten = new Vector();
      }
      this.referenzkonten.addElement(rk);
    }
  }

  public Referenzkonten() {
  }

  /**
   * Übernimmt die Kontoverbindung des Auftraggebers und alle
   * Referenzkonten aus dem Segment.
   */
  public Referenzkonten(final AccountReferencesRecord segment) {
    super();
    // A null segment leaves every ordering-party field null and the list empty; a segment whose
    // kontoverbindung is null throws NullPointerException at the first field copy.
    if(segment != null) {
      kontoverbindungAuftraggeber = segment.kontoverbindung;
      blzAuftraggeber = kontoverbindungAuftraggeber.blz;
      kontoNummerAuftraggeber = kontoverbindungAuftraggeber.kontoNummer;
      unterkontomerkmalAuftraggeber = kontoverbindungAuftraggeber.unterkontomerkmal;
      laenderkennzeichenAuftraggeber = kontoverbindungAuftraggeber.laenderkennzeichen;

      int r = 0;

      // The null check sits in the loop condition, so a segment without a list yields no entries;
      // the entries keep the segment's order.
      while (segment.referenzkonten != null &&
             r < segment.referenzkonten.size()) {
        // Each element must be a TaggedRecord2, or the cast throws ClassCastException.
        TaggedRecord2 data = (TaggedRecord2)segment.referenzkonten.elementAt(r);
        Referenzkonto referenzkonto = new Referenzkonto(data);
        referenzkonten.addElement(referenzkonto);
        r++;
      }
    }
  }

  public String getBlzAuftraggeber() {
    return blzAuftraggeber;
  }

  public String getKontoNummerAuftraggeber() {
    return kontoNummerAuftraggeber;
  }

  public BaseRecordImpl getKontoverbindungAuftraggeber() {
    return kontoverbindungAuftraggeber;
  }

  public String getLaenderkennzeichenAuftraggeber() {
    return laenderkennzeichenAuftraggeber;
  }

  public Vector getReferenzkonten() {
    return referenzkonten;
  }
  /**
   * Returns null when the list is null or the index is at or past its end, for example index 2 on
   * a list of two entries.
   */
  public Referenzkonto getReferenzkonto(final int index) {
    if(referenzkonten != null && referenzkonten.size() > index) {
      return (Referenzkonto)this.referenzkonten.elementAt(index);
    }
    else {
      return null;
    }
  }

  /**
   * Unterkontomerkmal Auftraggeber
   */
  public String getUnterkontomerkmalAuftraggeber() {
    return unterkontomerkmalAuftraggeber;
  }

  public void setBlzAuftraggeber(final String blzAuftraggeber) {
    this.blzAuftraggeber = blzAuftraggeber;
  }

  public void setKontoNummerAuftraggeber(final String kontoNummerAuftraggeber) {
    this.kontoNummerAuftraggeber = kontoNummerAuftraggeber;
  }

  public void setKontoverbindungAuftraggeber(final BaseRecordImpl kontoverbindungAuftraggeber) {
    this.kontoverbindungAuftraggeber = kontoverbindungAuftraggeber;
  }

  public void setLaenderkennzeichenAuftraggeber(final String laenderkennzeichenAuftraggeber) {
    this.laenderkennzeichenAuftraggeber = laenderkennzeichenAuftraggeber;
  }

  public void setReferenzkonten(final Vector referenzkonten) {
    this.referenzkonten = referenzkonten;
  }

  /**
   * Unterkontomerkmal Auftraggeber
   */
  public void setUnterkontomerkmalAuftraggeber(final String unterkontomerkmalAuftraggeber) {
    this.unterkontomerkmalAuftraggeber = unterkontomerkmalAuftraggeber;
  }
  
  public int size() {
    return referenzkonten == null ? 0 : referenzkonten.size();
  }
}
