/*
 * Requests the holdings of a fund savings plan. createRequestSegment first checks that the BPD
 * hold an entry for getGvKennung. It then fills a FixedBinaryBlock with the plan's ordering
 * account, ISIN, sequence number and the flag for showing ended contracts. Only
 * FondssparplanBestandSegment replies are kept. processResponse wraps each of them in a
 * FondssparplanBestaetigung, which getResult and getResults expose.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Fondssparplan;
import com.jaldavik.hbci.model.FondssparplanBestaetigung;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.FixedBinaryBlock;
import app.core.FondssparplanBestandSegment;
import app.core.FondssparplanBpdSegment;
import app.core.Segment;

public class BestandFondssparplanAbrufenTransaction extends TanBusinessTransaction {
  public static final String GV_KENNUNG = "DFB";
  public final Fondssparplan fondssparplan;
  public FondssparplanBpdSegment bpdSegment;
  /**
   * Null until processResponse runs; repeated runs append to the existing list.
   */
  public Vector results;
  
  public BestandFondssparplanAbrufenTransaction(Benutzer benutzer, Account account, Fondssparplan fondssparplan)
  {
    super(benutzer, account, null);
    this.fondssparplan = fondssparplan;
  }
  
  @Override
  public void addResponseSegment(Segment segment)
  {
    if ((segment != null) && ((segment instanceof FondssparplanBestandSegment))) {
      this.responseSegments.addElement(segment);
    }
  }
  
  @Override
  public String createRequestSegment(int segmentNummer)
  {
    this.bpdSegment = ((FondssparplanBpdSegment)this.benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung()));
    // With no BPD entry no request text is built and null is returned.
    if (this.bpdSegment == null) {
      return null;
    }
    FixedBinaryBlock request;
    if (this.bpdSegment.variant != 1) {
      request = new FixedBinaryBlock();
    } else {
      request = new FixedBinaryBlock();
    }
    request.part = this.fondssparplan.getKontoverbindungAuftraggeber();
    request.text = this.fondssparplan.getIsin();
    request.laufendeNummer = this.fondssparplan.getLaufendeNummer();
    request.flag = this.fondssparplan.getBeendeteVertraegeAnzeigen();
    // The version is the segmentNummer passed in, unchanged.
    request.version = segmentNummer;
    return request.toString();
  }
  
  public FondssparplanBestaetigung getResult()
  {
    // Returns only the first confirmation, or null before processResponse has run or after an
    // empty reply.
    if ((this.results != null) && (this.results.size() > 0)) {
      return (FondssparplanBestaetigung)this.results.elementAt(0);
    }
    return null;
  }
  
  public Vector getResults()
  {
    return this.results;
  }
  
  @Override
  public void processResponse()
  {
    if (this.results == null) {
      this.results = new Vector();
    }
    if ((this.responseSegments != null) && (this.responseSegments.size() > 0)) {
      for (int i = 0; i < this.responseSegments.size(); i++)
      {
        Segment segment = (Segment)this.responseSegments.elementAt(i);
        // The instanceof check repeats the filter of addResponseSegment, so only holdings segments
        // become results.
        if ((segment instanceof FondssparplanBestandSegment)) {
          this.results.addElement(new FondssparplanBestaetigung((FondssparplanBestandSegment)segment));
        }
      }
    }
  }
  
  @Override
  public void writeStatus()
  {
    // Reports status for the account only when the connector, listener and resource provider are
    // all set.
    if ((this.executingConnector != null) && (this.executingConnector.statusListener != null) && (this.executingConnector.resourceProvider != null)) {
      this.executingConnector.statusListener.statusChanged(this.executingConnector.resourceProvider.getStringResource("key_status_bestand_fondssparplan_abrufen_transaction"), this.account);
    }
  }
  
  @Override
  public String getGvKennung()
  {
    // The BPD lookup in createRequestSegment uses this decoded key, not the GV_KENNUNG constant.
    return StringDecoder.decode(1391);
  }
}
