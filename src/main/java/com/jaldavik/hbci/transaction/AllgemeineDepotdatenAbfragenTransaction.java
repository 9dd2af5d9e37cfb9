/*
 * Asks the bank for general depot data about the ordering account held in the model.
 * createRequestSegment builds a request only when the BPD hold an entry for the code from
 * getGvKennung. addResponseSegment keeps only AbstractSegment7 replies. processResponse turns each
 * kept reply into an AllgemeineDepotdatenRueckmeldenModel in results, which getResult and
 * getResults expose.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.AllgemeineDepotdatenAbfragenModel;
import com.jaldavik.hbci.model.AllgemeineDepotdatenRueckmeldenModel;
import com.jaldavik.hbci.model.Benutzer;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AbstractSegment7;
import app.core.AllgemeineDepotdatenAbfragenSegment;
import app.core.AllgemeineDepotdatenBpdSegment;
import app.core.Segment;

/**
 * Allgemeine Depotdaten abfragen Transaktion.
 */
public class AllgemeineDepotdatenAbfragenTransaction extends
    TanBusinessTransaction {

  /** GV Kennung. */
  public static final String GV_KENNUNG = "DFD";

  /** Model Konfigurationen. */
  public final AllgemeineDepotdatenAbfragenModel model;

  /** Ergebnisse. */
  public Vector results;
  
  /** BPD-Segment des Geschäftsvorfalls. */
  public AllgemeineDepotdatenBpdSegment bpdSegment;

  /**
   * Konstruktor.
   * 
   * @param benutzer
   *          Benutzer
   * @param account
   *          Account
   * @param model
   *          model
   */
  public AllgemeineDepotdatenAbfragenTransaction(Benutzer benutzer,
      Account account, AllgemeineDepotdatenAbfragenModel model) {
    super(benutzer, account, null);
    this.model = model;
  }

  @Override
  public void addResponseSegment(Segment segment) {
    // This type filter lets processResponse cast without further checks; all other replies are
    // dropped.
    if (segment != null
        && segment instanceof AbstractSegment7) {
      responseSegments.addElement(segment);
    }
  }

  @Override
  public String createRequestSegment(int segmentNumber) {
    
    // segment nur erzeugen, wenn unterstützt wird 
    this.bpdSegment =
      (AllgemeineDepotdatenBpdSegment) this.benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
    // With no BPD entry for the code, no request segment is produced.
    if( this.bpdSegment == null ) {
      return null;
    }
    
    AllgemeineDepotdatenAbfragenSegment seg = null;
    if (bpdSegment.number == 1)
    {
      seg = new AllgemeineDepotdatenAbfragenSegment();
    } 
    else 
    {
      seg = new AllgemeineDepotdatenAbfragenSegment();
    }
    
    // Only the ordering account from the model goes into the request, and segmentNumber becomes
    // its version.
    seg.kontoverbindungAuftraggeber = model.getKontoverbindungAuftraggeber();
    seg.version = segmentNumber;
    return seg.toString();
  }

  @Override
  public void writeStatus() {
    if (executingConnector == null) {
      return;
    }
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
      .getStringResource("key_status_allgemeine_depotdaten_abfragen_transaction"),
      this.account);
  }

  @Override
  public void processResponse() {
    // results is created once and never cleared, so a second call appends the same answers again.
    if (results == null) {
      results = new Vector();
    }
    if (responseSegments != null && responseSegments.size() > 0) {
      for (int i = 0; i < responseSegments.size(); i++) {
        Segment segment = (Segment) responseSegments.elementAt(i);
        if (segment instanceof AbstractSegment7) {
          AbstractSegment7 antwort = (AbstractSegment7) segment;
          AllgemeineDepotdatenRueckmeldenModel result =
            new AllgemeineDepotdatenRueckmeldenModel();
          // Each reply segment yields its own model object, appended in reply order.
          result.initWithSegment(antwort);
          results.add(result);
        }
      }
    }
  }

  @Override
  public String getGvKennung() {
    // This value is the key for the BPD lookup in createRequestSegment.
    return StringDecoder.decode(56);
  }

  /**
   * Liefere die Antwort.
   * 
   * @return result
   */
  public AllgemeineDepotdatenRueckmeldenModel getResult() {
    // Returns null before processResponse has run or when no reply was kept; otherwise only the
    // first result is returned.
    if (results != null && results.size() > 0) {
      return (AllgemeineDepotdatenRueckmeldenModel) results.elementAt(0);
    }
    return null;
  }

  public Vector getResults() {
    return results;
  }

}
