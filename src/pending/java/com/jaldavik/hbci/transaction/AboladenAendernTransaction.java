/*
 * Changes an existing Aboladen order for the card in the shared Aboladen. As in the setup
 * transaction, a request is built only when the BPD list the ALN code. This request also sends the
 * order identification stored on the card, which the setup transaction's processResponse writes
 * there. Class 43 for segments 5 and 6, together with the amount and parameter methods, supplies
 * the TAN challenge. Matching reply segments are collected, but processResponse reads nothing from
 * them.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Aboladen;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;

import app.nativebridge.StringDecoder;

import app.core.AbstractField;
import app.core.AboladenAendernSegment;
import app.core.Segment;
import app.core.StringHelper;

public class AboladenAendernTransaction extends TanBusinessTransaction {
  public static final String GV_KENNUNG = "ALN";
  public final Aboladen aboladen;
  /**
   * Set on every createRequestSegment call; null there stops the request.
   */
  public AbstractField bpdSegment;
  
  public AboladenAendernTransaction(Benutzer benutzer, Account account, Aboladen aboladen) {
    super(benutzer, account, null);
    this.aboladen = aboladen;
  }
  
  @Override
  public void writeStatus() {
    // A missing connector, listener or resource provider skips the status update without error.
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
    listener.statusChanged(rp.getStringResource("girogo_aendern"), this.account);
  }

  @Override
  public void addResponseSegment(Segment segment) {
    // Keeps segments of one type only; nothing in this class evaluates them afterwards.
    if (segment != null && segment.type.equals(StringDecoder.decode(1095))) {
      responseSegments.addElement(segment);
    }
  }

  @Override
  public String createRequestSegment(int segmentNumber) {
    // segment nur erzeugen, wenn unterstützt wird 
    this.bpdSegment =
      (AbstractField) this.benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
    // With no BPD entry for ALN, no change request is built.
    if( this.bpdSegment == null ) {
      return null;
    }
    
    AboladenAendernSegment segment = new AboladenAendernSegment();
    
    segment.kartenart = aboladen.mKontokarte.getKartenart();
    segment.kartennummer = aboladen.mKontokarte.getKartennummer();
    segment.kartenfolgenummer = aboladen.mKontokarte.getKartenfolgenummer();
    segment.kurzbezeichnungBLZ = aboladen.mKontokarte.getKurzBlz();
    segment.aboladeAbbuchungskonto = aboladen.mKontokarte.getAboLadeAbbuchungsonto();
    segment.aboladeBetrag = aboladen.mKontokarte.getAboLadeBetrag();
    // Taken from the card, where the setup transaction stores the identification it received.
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
    // Segments 5 and 6 get class 43 and all others get 10; getParameterChallengeKlasse tests for
    // 43.
    if(segmentNumber == 5 || segmentNumber == 6)
    {
      return "43";
    }
    else
    {
      return "10";
    }
  }
  
  @Override
  public String getAmountForChallenge()
  {
    // Reads the card amount through its betrag field and pads it to two decimals: "7" becomes
    // "7,", then "7,0", then "7,00", and "7,5" becomes "7,50".
    String betrag = aboladen.mKontokarte.getAboLadeBetrag().betrag.format().trim();
    if(betrag.indexOf(',') == -1)
    {
      betrag = StringHelper.concatPair(betrag, ",");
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
    // Segments 5 and 6 give amount:IBAN:BIC, segment 4 gives DKALN:<bic>, and every other number
    // gives the BIC alone.
    if (segmentNumber >= 5 && "43".equals(getChallengeClass(segmentNumber))) {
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
