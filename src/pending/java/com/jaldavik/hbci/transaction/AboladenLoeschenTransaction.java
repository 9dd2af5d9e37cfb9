/*
 * Deletes an Aboladen order for the card in the shared Aboladen. A request is built only when the
 * BPD hold an entry for the ALL code. It carries the card data and the order identification but no
 * amount, although the challenge methods still take the amount from the card. Reply segments are
 * discarded and processResponse does nothing, so no result is written back.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Aboladen;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;

import app.nativebridge.StringDecoder;

import app.core.AboladenLoeschenBpdSegment;
import app.core.AboladenLoeschenSegment;
import app.core.Segment;
import app.core.StringHelper;

public class AboladenLoeschenTransaction extends TanBusinessTransaction {
  public static final String GV_KENNUNG = "ALL";
  public final Aboladen aboladen;
  /**
   * Refreshed on every createRequestSegment call.
   */
  public AboladenLoeschenBpdSegment bpdSegment;
  
  public AboladenLoeschenTransaction(Benutzer benutzer, Account account, Aboladen aboladen) {
    super(benutzer, account, null);
    this.aboladen = aboladen;
  }

  @Override
  public void writeStatus() {
    // A missing connector, listener or resource provider skips the status update.
    if (executingConnector == null) {
      return;
    }
    CommunicationStatusListener listener = executingConnector.statusListener;
    if (listener == null) {
      return;
    }
    StringResourceProvider rp = this.executingConnector.resourceProvider;
    if (rp == null) {
      return;
    }
    listener.statusChanged(rp.getStringResource("girogo_loeschen"), this.account);
  }

  @Override
  public void addResponseSegment(Segment segment) {
    // Antwortsegmente werden bei diesem Geschäftsvorfall nicht gesammelt
  }

  @Override
  public String createRequestSegment(int segmentNumber) {
    // segment nur erzeugen, wenn unterstützt wird 
    this.bpdSegment =
      (AboladenLoeschenBpdSegment) this.benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
    // With no BPD entry for ALL, no delete request is sent.
    if( this.bpdSegment == null ) {
      return null;
    }
    
    AboladenLoeschenSegment segment = new AboladenLoeschenSegment();
    
    segment.kartenart = aboladen.mKontokarte.getKartenart();
    segment.kartennummer = aboladen.mKontokarte.getKartennummer();
    segment.kartenfolgenummer = aboladen.mKontokarte.getKartenfolgenummer();
    segment.kurzbezeichnungBLZ = aboladen.mKontokarte.getKurzBlz();
    segment.aboladeAbbuchungskonto = aboladen.mKontokarte.getAboLadeAbbuchungsonto();
    // Identifies the order to delete and is read from the card.
    segment.auftragsidentifikation = aboladen.mKontokarte.getAuftragsidentifikation();
    
    segment.version = segmentNumber;

    return segment.toString();
  }
  
  @Override
  public String getGvKennung() {
    return GV_KENNUNG;
  }

  @Override
  public void processResponse() {
  }

  @Override
  public String getChallengeClass(int segmentNumber)
  {
    if(segmentNumber == 5 || segmentNumber == 6)
    {
      // Segments 5 and 6 use class 40 and all others use 10; getParameterChallengeKlasse tests for
      // 40.
      return "40";
    }
    else
    {
      return "10";
    }
  }
  
  @Override
  public String getAmountForChallenge()
  {
    // Pads to two digits after the first comma, so "3,5" becomes "3,50". If no comma is found, a
    // decoded string is appended before padding starts.
    String betrag = aboladen.mKontokarte.getAboLadeBetrag().betrag.format().trim();
    if(betrag.indexOf(',') == -1)
    {
      betrag = StringHelper.concatPair(betrag, StringDecoder.decode(1165));
    }
    // auf zwei Nachkommastellen auffüllen
    while(betrag.indexOf(',') > betrag.length() - 3)
    {
      betrag = StringHelper.concatPair(betrag, "0");
    }
    return betrag;
  }
  
  @Override
  public String getParameterChallengeKlasse(int segmentNumber) {
    String param = "";
    // Segments 5 and 6 give amount:IBAN:BIC, segment 4 gives DKALL:<bic>, and any other number
    // gives the BIC alone.
    if (segmentNumber >= 5 && "40".equals(getChallengeClass(segmentNumber))) {
      param = getAmountForChallenge();
      param += ":" + aboladen.mKontokarte.getAboLadeAbbuchungsonto().iban + ":"
          + aboladen.mKontokarte.getAboLadeAbbuchungsonto().bic;
    } else if (segmentNumber == 4) {
      StringBuilder builder = StringHelper.newBuilder("DK");
      builder.append(GV_KENNUNG);
      builder.append(":").append(aboladen.mKontokarte.getAboLadeAbbuchungsonto().bic);
      return builder.toString();
    } else {
      param = aboladen.mKontokarte.getAboLadeAbbuchungsonto().bic;
    }
    return param;
  }

  public Aboladen getAboladen() {
    return aboladen;
  }
}
