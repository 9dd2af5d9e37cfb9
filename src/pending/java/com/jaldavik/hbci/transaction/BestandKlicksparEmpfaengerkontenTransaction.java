package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Empfaengerkonten;

import app.nativebridge.StringDecoder;

import app.core.AbweichendeKontoverbindung;
import app.core.EmpfaengerkontenSegment;
import app.core.KlicksparBpdSegment;
import app.core.OptionalTextRecord;
import app.core.RecordBase;
import app.core.Segment;
import app.core.TrailerSegment;

/**
 * Abruf der Bestandsempfaengerkonten für Klicksparen.
 */
public class BestandKlicksparEmpfaengerkontenTransaction extends TanBusinessTransaction {

  /**
   * GV-Kennung dieses Job.
   */
  public static final String GV_KENNUNG = "KSB"; //$NON-NLS-1$

  /**
   * Die BPD dieses Geschäftsvorfalls.
   */
  public KlicksparBpdSegment bpdSegment;

  /**
   * Die empfangenen Empfängerkonten.
   */
  public Empfaengerkonten empfaengerkonten;

  /**
   * Erzeugt einen neuen BestandKlicksparEmpfaengerkontenTransaction-Geschäftsvorfall für ein bestimmtes Konto.
   * @param benutzer der Benutzer
   * @param account das entsprechende Konto
   */
  public BestandKlicksparEmpfaengerkontenTransaction(final Benutzer benutzer, final Account account) {
    super(benutzer, account, null);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addResponseSegment(final Segment responseSegment) {
    // Segments are filtered by type. processResponse casts the first kept segment to
    // EmpfaengerkontenSegment, so no other type may pass here.
    if (responseSegment != null && responseSegment.type.equals(StringDecoder.decode(1192))) {
      responseSegments.addElement(responseSegment);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String createRequestSegment(final int count) {
    bpdSegment = (KlicksparBpdSegment) benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
    if (bpdSegment == null) {
      // Empfängerkonten für Klicksparen gar nicht erlaubt.
      return null;
    }

    // Der neue Request.
    final TrailerSegment result = new TrailerSegment();
    result.version = count;

    // Die abweichende Kontoverbindung füllen.
    final AbweichendeKontoverbindung kontoverbindung = new AbweichendeKontoverbindung();
    result.body = kontoverbindung;
    // The account is always identified by BIC and IBAN, whatever the SPA BPD allow.
    kontoverbindung.bic = account.bic;
    kontoverbindung.iban = account.iban;

    // Kontonummer und BLZ nur, wenn die SPA-BPD dies erlauben.
    final RecordBase bpd = (RecordBase) benutzer.bpdUpdHandler.getBpdSegment("SPA"); //$NON-NLS-1$
    // A missing SPA segment or body counts as not allowed, and the fields below then stay unset.
    if (bpd != null && bpd.body != null && bpd.body.enabled) {
      result.body.kind = account.kontoNr;
      result.body.code = account.unterkontomerkmal;
      result.body.owner = new OptionalTextRecord();
      result.body.owner.secondaryText = account.blz;
      result.body.owner.primaryText = "280";
    }

    result.count = -1;
    result.text = null;
    return result.toString();
  }

  /**
   * Nach der Ausführung stehen darüber die Empfängerkonten zur Verfügung.
   * @return die Empfängerkonten, wenn es welche gab, sonst null
   */
  public Empfaengerkonten getEmpfaengerkonten() {
    return empfaengerkonten;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void processResponse() {
    // Only the first segment is evaluated; any further segments are ignored. empfaengerkonten
    // stays null when nothing was received.
    if (responseSegments.size() > 0) {
      // Die Empfängerkonten herausfinden.
      final EmpfaengerkontenSegment responseSegment = (EmpfaengerkontenSegment) responseSegments.firstElement();
      empfaengerkonten = new Empfaengerkonten(responseSegment);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void writeStatus() {
    // executingConnector must be set before this is called, because it is used here without a null
    // check.
    if (executingConnector.statusListener != null && executingConnector.resourceProvider != null) {
      executingConnector.statusListener.statusChanged(
          executingConnector.resourceProvider.getStringResource("klickspar.bestand"), account); //$NON-NLS-1$
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getGvKennung() {
    return GV_KENNUNG;
  }

}
