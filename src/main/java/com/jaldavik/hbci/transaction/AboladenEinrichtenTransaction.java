/*
 * Sets up an Aboladen order for the card held in the shared Aboladen. createRequestSegment looks
 * up the BPD entry for the ALE code and only if one exists copies the card data into a request
 * segment. getChallengeClass, getAmountForChallenge and getParameterChallengeKlasse build the TAN
 * challenge from the same card. After the reply, processResponse writes the order identification
 * back onto the card, where the change and delete transactions read it through
 * getAuftragsidentifikation.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Aboladen;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Kontokarte;

import app.nativebridge.StringDecoder;

import app.core.AbstractStringValueReader;
import app.core.AbstractTagReader;
import app.core.Segment;
import app.core.StringHelper;
import app.core.TitledSegment;

public class AboladenEinrichtenTransaction extends TanBusinessTransaction {
  public static final String GV_KENNUNG = "ALE";
  public final Aboladen aboladen;
  /**
   * Replaced on every createRequestSegment call; it is null there when the user's BPD hold no ALE
   * entry.
   */
  public AbstractTagReader bpdSegment;
  
  public AboladenEinrichtenTransaction(Benutzer benutzer, Account account, Aboladen aboladen) {
    super(benutzer, account, null);
    this.aboladen = aboladen;
  }

  @Override
  public void writeStatus() {
    // Connector, listener and resource provider may each be missing; if any is null the status
    // update is skipped without error.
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
    listener.statusChanged(rp.getStringResource("girogo_einrichten"), this.account);
  }

  @Override
  public void addResponseSegment(Segment segment) {
    // Only segments of one type are kept, and processResponse relies on this filter to find the
    // identification segment.
    if (segment != null && segment.type.equals(StringDecoder.decode(111))) {
      responseSegments.addElement(segment);
    }
  }

  @Override
  public String createRequestSegment(int segmentNumber) {
    // segment nur erzeugen, wenn unterstützt wird 
    this.bpdSegment =
      (AbstractTagReader) this.benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
    // With no BPD entry for ALE, returning null means no request segment is built for this order.
    if( this.bpdSegment == null ) {
      return null;
    }
    
    TitledSegment segment = new TitledSegment();
    
    // Card data fills the generic slots in a fixed order: card type, card number, sequence number,
    // short bank code, debit account, amount.
    segment.flags = aboladen.mKontokarte.getKartenart();
    segment.title = aboladen.mKontokarte.getKartennummer();
    segment.subtitle = aboladen.mKontokarte.getKartenfolgenummer();
    segment.code = aboladen.mKontokarte.getKurzBlz();
    segment.details = aboladen.mKontokarte.getAboLadeAbbuchungsonto();
    segment.footer = aboladen.mKontokarte.getAboLadeBetrag();
    
    segment.version = segmentNumber;

    return segment.toString();
  }
  
  @Override
  public String getGvKennung() {
    return GV_KENNUNG;
  }

  @Override
  public void processResponse() {
    // Exactly one kept segment is required; with none or several the card keeps its previous
    // identification. The cast fails if the kept segment is not a string value reader.
    if(responseSegments.size() == 1)
    {
      AbstractStringValueReader segment = (AbstractStringValueReader) responseSegments.elementAt(0);
      aboladen.mKontokarte.setAuftragsidentifikation(segment.value);
    }
  }

  @Override
  public String getChallengeClass(int segmentNumber)
  {
    // Segments 5 and 6 use class 34 and all others use 10; getParameterChallengeKlasse depends on
    // this mapping.
    if(segmentNumber == 5 || segmentNumber == 6)
    {
      return "34";
    }
    else
    {
      return "10";
    }
  }
  
  @Override
  public String getAmountForChallenge()
  {
    // Pads the amount to two decimals after a comma: "5" becomes "5,", then "5,0", then "5,00",
    // and "12,5" becomes "12,50". Amounts with more decimals stay unchanged.
    String betrag = aboladen.mKontokarte.getAboLadeBetrag().value.format().trim();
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
    // Only segments 5 and 6 pass this test and give amount:IBAN:BIC, for example
    // "5,00:<iban>:<bic>". Segment 4 gives "DK", the GV code, a colon and the BIC, i.e.
    // DKALE:<bic>. Any other segment gives the BIC alone.
    if (segmentNumber >= 5 && "34".equals(getChallengeClass(segmentNumber))) {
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

  public Kontokarte getKontokarte() {
    return aboladen.mKontokarte;
  }

  /**
   * Replaces the card inside the shared Aboladen, so later request and challenge calls use the new
   * card.
   */
  public void setKontokarte(Kontokarte mKontokarte) {
    aboladen.mKontokarte = mKontokarte;
  }
}
