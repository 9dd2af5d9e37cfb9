/*
 * Requests Bauspar detail data for one contract. The constructor takes the contract number from
 * the account's kontoNr and the account type from the caller; the setters can replace both before
 * createRequestSegment reads them. The request layout is chosen from the number of the BKD entry
 * in the BPD. Only replies of one type numbered 1 to 4 are collected, and processResponse leaves
 * them unparsed.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;

import app.nativebridge.StringDecoder;

import app.core.BaseTerminatorSegment;
import app.core.ConfigRecord2;
import app.core.DefaultSettings2;
import app.core.DetaildatenSegment;
import app.core.DetaildatenSegmentV1;
import app.core.NetworkSettings;
import app.core.Segment;

/**
 * Aktualisiere Bauspar-Detaildaten Transaktion.
 */
public class AktualisiereBausparDetaildatenTransaction extends TanBusinessTransaction {

  /** GV Kennung. */
  public static final String GV_KENNUNG = "BKD";

  /** Vertragsnummer. */
  public String vertragsnummer;

  /** Bausparkontoart. */
  public int bausparkontoart;

  /** BPD-Segment des Geschäftsvorfalls. */
  public BaseTerminatorSegment bausparSegment;

  /**
   * Konstruktor.
   * 
   * @param benutzer
   *          Benutzer
   * @param account
   *          Account
   * @param bausparkontoart
   *          Bausparkontoart
   */
  public AktualisiereBausparDetaildatenTransaction(Benutzer benutzer, Account account,
      int bausparkontoart) {
    super(benutzer, account, null);
    // account must not be null, because kontoNr is read here; setVertragsnummer can override this
    // default.
    vertragsnummer = account.kontoNr;
    this.bausparkontoart = bausparkontoart;
  }

  @Override
  public void writeStatus() {
    // executingConnector is used without a null check, so this needs a running connector.
    CommunicationStatusListener listener =
      executingConnector.statusListener;
    if (listener == null) {
      return;
    }
    StringResourceProvider rp =
      this.executingConnector.resourceProvider;
    if (rp == null) {
      return;
    }
    listener.statusChanged(rp
      .getStringResource("aktualisiere.bausparkonto"), this.account);
  }

  @Override
  public void addResponseSegment(Segment segment) {
    if (segment != null) {
      String type = StringDecoder.decode(281);
      // Because && binds tighter than ||, this is true only when the type matches and the number
      // is 1, 2, 3 or 4; number 5 of the same type, for example, is dropped.
      if ((segment.type.equals(type))
          && (segment.number == 1)
          || (segment.type.equals(type))
          && (segment.number == 2)
          || (segment.type.equals(type))
          && (segment.number == 3)
          || (segment.type.equals(type))
          && (segment.number == 4)
          ) {
        responseSegments.addElement(segment);
      }
    }
  }

  @Override
  public String createRequestSegment(int segmentNumber) {

    bausparSegment =
      (BaseTerminatorSegment) this.benutzer.getBpdUpdHandler().getBpdSegment(
        getGvKennung());
    // With no BKD entry in the BPD, no request is built.
    if (bausparSegment == null) {
      return null;
    }

    DetaildatenSegment detaildaten = null;

    // The request class depends on the BPD segment number. Only 1 to 4 are mapped; any other
    // number builds no request.
    if (bausparSegment.number == 1) {
      detaildaten = new DetaildatenSegmentV1();
    } else if (bausparSegment.number == 2) {
      detaildaten = new DefaultSettings2();
    } else if (bausparSegment.number == 3) {
      detaildaten = new ConfigRecord2();
    } else if (bausparSegment.number == 4) {
      detaildaten = new NetworkSettings();
    }
    if (detaildaten == null) {
      return null;
    }

    // All four classes share the DetaildatenSegment fields, so version, contract number and type
    // are set the same way; the int type is boxed into an Integer.
    detaildaten.version = segmentNumber;
    detaildaten.vertragsnummer = vertragsnummer;
    detaildaten.bausparkontoart = new Integer(bausparkontoart);

    return detaildaten.toString();
  }

  /**
   * Replies are collected, but nothing is parsed from them here.
   */
  @Override
  public void processResponse() {

  }

  @Override
  public String getGvKennung() {
    return GV_KENNUNG;
  }

  /**
   * Setter fuer Vertragsnummer.
   * 
   * @param vertragsnummer
   *          vertragsnummer.
   */
  public void setVertragsnummer(String vertragsnummer) {
    this.vertragsnummer = vertragsnummer;
  }

  /**
   * Setter fuer Bausparkontoart.
   * 
   * @param bausparkontoart
   *          bausparkontoart.
   */
  public void setBausparkontoart(int bausparkontoart) {
    // Must be called before createRequestSegment to affect the request.
    this.bausparkontoart = bausparkontoart;
  }
}
