/*
 * Collects amounts, validity dates, a bank identifier, an order id and accounts from one of four
 * segment versions into public fields. The constructor that takes a BaseBinaryPart reads
 * segment.number and passes the segment, cast to the class for that version, to the matching
 * setFreistellungsdaten overload. Any other number leaves every field null. Later versions fill
 * more fields, so callers must expect nulls for data that a version lacks, and the two identifier
 * getters fall back to fixed strings.
 */
package com.jaldavik.hbci.model;

import java.util.Calendar;
import java.util.Vector;

import app.nativebridge.___8;

import app.core.Amount;
import app.core.BaseBinaryPart;
import app.core.ConditionalRecord;
import app.core.ExemptionOrderRecord;
import app.core.MultiEntrySegment;
import app.core.OptionalTextRecord;
import app.core.ServerResponse2;
import app.core.YmdDate;

public class Freistellungsdaten
{

   /**
    * Compared case-insensitively with kennzeichenFsaNv, which only the version 4 overload sets; a
    * null flag makes both is-methods return false.
    */
   public static final String KZ_FREISTELLUNGSAUFTRAG = "F";

   public static final String KZ_NV_BESCHEINIGUNG = "N";

   public Amount inanspruchname;

   public OptionalTextRecord kreditinstitutskennung;

   public Calendar gueltigBis;

   public Integer institutskennzeichen;

   public String kennzeichenFsaNv;

   public String auftragsidentifikation;

   public Vector kontoverbindungen;

   public Calendar gueltigAb;

   public Amount restfreistellungsbetrag;

   public Amount freistellungsbetrag;

   public Calendar einreichungsdatum;

   public String familienstand;

   public String ordnungsnummerFinanzamt;

   public boolean isKennzeichenFreistellungsauftrag()
   {
      return KZ_FREISTELLUNGSAUFTRAG.equalsIgnoreCase(this.kennzeichenFsaNv);
   }

   public boolean isKennzeichenNvBescheinigung()
   {
      return KZ_NV_BESCHEINIGUNG.equalsIgnoreCase(this.kennzeichenFsaNv);
   }

   /**
    * Uebernimmt die Daten abhaengig von der Segmentversion.
    */
   public Freistellungsdaten(BaseBinaryPart segment)
   {
      super();
      // Each case casts to the class for its version, and the cast throws ClassCastException if
      // the segment's class does not match its number.
      switch (segment.number) {
         case 1:
            setFreistellungsdaten((ConditionalRecord) segment);
            break;
         case 2:
            setFreistellungsdaten((ExemptionOrderRecord) segment);
            break;
         case 3:
            setFreistellungsdaten((ServerResponse2) segment);
            break;
         case 4:
            setFreistellungsdaten((MultiEntrySegment) segment);
            break;
         default:
            break;
      }

   }

   public Freistellungsdaten()
   {
      super();
   }

   public void setFreistellungsdaten(ConditionalRecord segment)
   {
      // Version 1 carries only a year, so year Y becomes 1 January Y to 31 December Y through
      // YmdDate.getCalendar.
      gueltigAb = new YmdDate(segment.dataCount, 1, 1).getCalendar();
      gueltigBis = new YmdDate(segment.dataCount, 12, 31).getCalendar();
      freistellungsbetrag = segment.firstPart;
      restfreistellungsbetrag = segment.secondPart;
   }

   public void setFreistellungsdaten(ExemptionOrderRecord segment)
   {
      kreditinstitutskennung = segment.bankId;
      // A missing date leaves its field unchanged, which is null on a freshly constructed object.
      if (segment.validFrom != null) {
         gueltigAb = segment.validFrom.getCalendar();
      }
      if (segment.validUntil != null) {
         gueltigBis = segment.validUntil.getCalendar();
      }
      freistellungsbetrag = segment.amount;
      restfreistellungsbetrag = segment.remainingAmount;
      if (segment.submissionDate != null) {
         einreichungsdatum = segment.submissionDate.getCalendar();
      }
      kontoverbindungen = segment.accounts;
   }

   public void setFreistellungsdaten(ServerResponse2 segment)
   {
      kreditinstitutskennung = segment.bankId;
      if (segment.validFrom != null) {
         gueltigAb = segment.validFrom.getCalendar();
      }
      if (segment.validUntil != null) {
         gueltigBis = segment.validUntil.getCalendar();
      }
      freistellungsbetrag = segment.amount;
      restfreistellungsbetrag = segment.remainingAmount;
      // Version 3 adds the used amount and the order id to the fields version 2 reads.
      inanspruchname = segment.usedAmount;
      if (segment.submissionDate != null) {
         einreichungsdatum = segment.submissionDate.getCalendar();
      }
      auftragsidentifikation = segment.orderId;
      kontoverbindungen = segment.accounts;
   }

   public void setFreistellungsdaten(MultiEntrySegment segment)
   {
      // Version 4 reads differently named segment fields, and it is the only version that sets
      // institutskennzeichen, kennzeichenFsaNv, familienstand and ordnungsnummerFinanzamt.
      kreditinstitutskennung = segment.header;
      institutskennzeichen = segment.version11;
      kennzeichenFsaNv = segment.bankName;
      if (segment.bankSubSection != null) {
         gueltigAb = segment.bankSubSection.getCalendar();
      }
      if (segment.secondarySection != null) {
         gueltigBis = segment.secondarySection.getCalendar();
      }
      freistellungsbetrag = segment.tanMethodInfo;
      familienstand = segment.customerId;
      restfreistellungsbetrag = segment.inputInfo;
      inanspruchname = segment.outputInfo;
      ordnungsnummerFinanzamt = segment.message;
      if (segment.trailer != null) {
         einreichungsdatum = segment.trailer.getCalendar();
      }
      auftragsidentifikation = segment.signature;
      kontoverbindungen = segment.entries;
   }

   public String getKiBlz()
   {
      // Falls back to the string from ___8.___66(1315) when the record or its secondary text is
      // missing.
      if (this.kreditinstitutskennung != null && this.kreditinstitutskennung.secondaryText != null) {
         return this.kreditinstitutskennung.secondaryText;
      }
      return ___8.___66(1315);//$NON-NLS-1$
   }

   public String getKiLaenderkennzeichen()
   {
      // Uses primaryText, or an empty string when the record or its text is missing.
      if (this.kreditinstitutskennung != null && this.kreditinstitutskennung.primaryText != null) {
         return this.kreditinstitutskennung.primaryText;
      }
      return ""; //$NON-NLS-1$
   }

}
