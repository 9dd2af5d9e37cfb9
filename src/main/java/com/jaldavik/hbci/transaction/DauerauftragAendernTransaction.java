/*
 * Copies every field of a Dauerauftrag, including its schedule details, into a request segment and
 * returns the rendered text; the segment's class depends on the variant number in the BPD. Only
 * response segments of one decoded type are collected. When exactly one arrives, processResponse
 * writes its two values back into the Dauerauftrag and into auftragsidentifikationAlt.
 * getAmountForChallenge, getChallengeClass and getParameterChallengeKlasse together supply the
 * challenge data, picking a format by challenge number.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Dauerauftrag;

import java.util.Calendar;

import app.nativebridge.StringDecoder;

import app.core.ChangeRecordThree;
import app.core.ChangeRecordTwo;
import app.core.DateRecord;
import app.core.NamedSegment2;
import app.core.SegmentBase2;
import app.core.DefaultSyncConfig;
import app.core.ExtendedSegment;
import app.core.PayloadSegmentBase;
import app.core.Segment;
import app.core.StringHelper;

public class DauerauftragAendernTransaction extends TanBusinessTransaction {
  public static final String GV_KENNUNG = "DAN";
  public final Dauerauftrag dauerauftrag;
  public PayloadSegmentBase bpdSegment;
  /**
   * Null until processResponse has seen exactly one response segment.
   */
  public String auftragsidentifikationAlt;
  
  public DauerauftragAendernTransaction(Benutzer benutzer, Account account, Dauerauftrag dauerauftrag)
  {
    super(benutzer, account, null);
    this.dauerauftrag = dauerauftrag;
  }
  
  @Override
  public void addResponseSegment(Segment segment)
  {
    if ((segment != null) && (segment.type.equals(StringDecoder.decode(1686)))) {
      this.responseSegments.addElement(segment);
    }
  }
  
  @Override
  public String createRequestSegment(int segmentNummer)
  {
    // Looked up again on each call, so the request follows the BPD currently held by the user's
    // handler.
    this.bpdSegment = ((PayloadSegmentBase)this.benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung()));
    if (this.bpdSegment == null) {
      return null;
    }
    // Die Segmentversion richtet sich nach den BPD.
    Object request;
    // Variant 1 and every unknown variant fall back to DefaultSyncConfig. Every class chosen here
    // must be a SegmentBase2, because the code below casts to it.
    switch (this.bpdSegment.number)
    {
    case 1: 
    default: 
      request = new DefaultSyncConfig();
      break;
    case 3: 
      request = new ChangeRecordThree();
      break;
    case 2: 
      request = new ChangeRecordTwo();
      break;
    case 4: 
      request = new ExtendedSegment();
    }
    ((SegmentBase2)request).purpose = this.dauerauftrag.auftragsidentifikation;
    Calendar ausfuehrungsdatum = this.dauerauftrag.ausfuehrungsdatum;
    ((SegmentBase2)request).primaryInfo = this.dauerauftrag.kontoverbindungAuftraggeber;
    ((SegmentBase2)request).secondaryInfo = this.dauerauftrag.kontoverbindungEmpfaenger;
    ((SegmentBase2)request).amount = this.dauerauftrag.betrag;
    ((SegmentBase2)request).recipientName = this.dauerauftrag.name1;
    ((SegmentBase2)request).recipientNameExtra = this.dauerauftrag.name2;
    ((SegmentBase2)request).encodingType = this.dauerauftrag.textschluessel;
    ((SegmentBase2)request).extraType = this.dauerauftrag.textschluesselErgaenzung;
    ((SegmentBase2)request).reference3 = this.dauerauftrag.verwendungszweck;
    ((SegmentBase2)request).signature = new DateRecord();
    ((SegmentBase2)request).signature.secondary = this.dauerauftrag.dauerauftragDetails.ausfuehrungstag;
    ((SegmentBase2)request).signature.startDate = this.dauerauftrag.dauerauftragDetails.erstmaligeAusfuehrung;
    ((SegmentBase2)request).signature.endDate = this.dauerauftrag.dauerauftragDetails.letztmaligeAusfuehrung;
    ((SegmentBase2)request).signature.primary = this.dauerauftrag.dauerauftragDetails.turnus;
    ((SegmentBase2)request).signature.name = this.dauerauftrag.dauerauftragDetails.zeiteinheit;
    ((SegmentBase2)request).version = (segmentNummer + 1);
    // The version written into the segment is one above the segmentNummer passed in, for example 4
    // for 3.
    return ((SegmentBase2)request).toString();
  }
  
  @Override
  public String getAmountForChallenge()
  {
    // Pads the formatted amount to at least two decimals after a comma: "12" becomes "12,", then
    // "12,0", then "12,00", and "12,5" becomes "12,50"; "12,345" keeps all three decimals because
    // the loop only appends.
    String amount = this.dauerauftrag.betrag.value.format().trim();
    if (amount.indexOf(',') == -1) {
      amount = StringHelper.concatPair(amount, ",");
    }
    // Auf zwei Nachkommastellen auffüllen.
    while (amount.indexOf(',') > amount.length() - 3) {
      amount = StringHelper.concatPair(amount, "0");
    }
    return amount;
  }
  
  public String getAuftragsidentifikationAlt()
  {
    return this.auftragsidentifikationAlt;
  }
  
  public Dauerauftrag getDauerauftrag()
  {
    return this.dauerauftrag;
  }
  
  @Override
  public String getParameterChallengeKlasse(int challengeNo)
  {
    // Challenge numbers 5 and 6 map to class "43" and yield "1:", the padded amount, then the BLZ,
    // IBAN and account number of the ordering account, colon separated, e.g.
    // "1:12,00:<blz>:<iban>:<kontoNr>".
    if ((challengeNo >= 5) && ("43".equals(getChallengeClass(challengeNo)))) {
      return StringHelper.newBuilder("1:").append(getAmountForChallenge()).append(':').append(this.account.blz).append(':').append(this.account.iban).append(':').append(this.account.kontoNr).toString();
    }
    if (challengeNo == 4) {
      return StringHelper.newBuilder("HKDAN:").append(this.dauerauftrag.kontoverbindungEmpfaenger.iban).toString();
    }
    // Numbers other than 4, 5 and 6 return the recipient IBAN alone.
    return this.dauerauftrag.kontoverbindungEmpfaenger.iban;
  }
  
  @Override
  public void processResponse()
  {
    // With zero or several response segments nothing changes. With one, its labelText replaces the
    // Dauerauftrag's auftragsidentifikation, which mutates the object passed to the constructor,
    // and its valueText becomes auftragsidentifikationAlt.
    if (this.responseSegments.size() == 1)
    {
      NamedSegment2 response = (NamedSegment2)this.responseSegments.elementAt(0);
      this.dauerauftrag.auftragsidentifikation = response.labelText;
      this.auftragsidentifikationAlt = response.valueText;
    }
  }
  
  @Override
  public void writeStatus()
  {
    // Status is reported against the account only when the connector, listener and resource
    // provider are all present.
    if ((this.executingConnector != null) && (this.executingConnector.statusListener != null) && (this.executingConnector.resourceProvider != null)) {
      this.executingConnector.statusListener.statusChanged(this.executingConnector.resourceProvider.getStringResource("dauerauftrag.aendern"), this.account);
    }
  }
  
  @Override
  public String getChallengeClass(int challengeNo)
  {
    // Only 5 and 6 give class "43", which getParameterChallengeKlasse checks for; every other
    // number gives "10".
    switch (challengeNo)
    {
    case 5: 
    case 6: 
      return "43";
    }
    return "10";
  }
  
  @Override
  public String getGvKennung()
  {
    return "DAN";
  }
}
