/*
 * Holds one SEPA credit transfer: payer and payee names and accounts, amount, remittance text,
 * end-to-end id, requested execution date and order data from the bank. It can be built empty,
 * from a PaymentDocument, from a PaymentDocument plus an AbstractSepaSegment carrying order
 * identification and flags, or as a copy of another transfer. equals and hashCode rely on the same
 * eleven party, amount and reference fields, and createMessageId combines that hashCode with the
 * current local time.
 */
package com.jaldavik.hbci.model;

import java.util.Calendar;

import app.nativebridge.___8;

import app.core.AbstractSepaSegment;
import app.core.PaymentDocument;
import app.core.StringHelper;

public class SepaTransfer {

  /**
   * The copy constructor uses this as the end-to-end id; the PaymentDocument constructor writes it
   * first and then replaces it with the document's own id.
   */
  public static final String END_TO_END_NOT_PROVIDED = "NOTPROVIDED";

  /**
   * Der Name des Zahlers
   */
  public String senderName;

  public String senderKontonummer;

  public String senderBlz;

  public String senderUnterkontomerkmal;

  public String senderIban;

  public String senderBic;

  public String receiverName;

  public String receiverIban;

  public String receiverBic;

  /**
   * Der Betrag, der dem Empfänger
   * gutgeschrieben werden soll.
   */
  public String amount;

  public String reference;

  public String endToEndId;

  /**
   * Datum, an dem die Ausführung der SEPA-Überweisung angestrebt wird
   */
  public Calendar ausfuehrungsdatum;
  
  public String purposeCode;

  public String auftragsidentifikation;

  public boolean auftragLoeschbar;

  public boolean auftragAenderbar;

  public String sepaDescriptor;

  public String sepaPainMessage;

  public String messageId;
  
  /**
   * The no-argument constructor takes its end-to-end id from ___8.___66(1676), not from
   * END_TO_END_NOT_PROVIDED.
   */
  public SepaTransfer() {
    this.endToEndId = ___8.___66(1676);
  }
  
  /**
   * Builds a yyyyMMddHHmmss stamp from the default Calendar, padding each part below 10 with a
   * zero, then prefixes hashCode() and a dash. For example, Calendar.MONTH 2 is raised to 3 and
   * written as 03, and a second of 5 becomes 05. Because hashCode depends only on field values,
   * two equal transfers asking in the same second get the same id.
   */
  public String createMessageId() {
    final Calendar cal = Calendar.getInstance();
    final int year = cal.get(Calendar.YEAR);
    int month = cal.get(Calendar.MONTH);
    // Calendar.MONTH counts from 0, so without this January would be written as 00.
    month++;
    int day = cal.get(Calendar.DAY_OF_MONTH);
    int hour = cal.get(Calendar.HOUR_OF_DAY);
    int minute = cal.get(Calendar.MINUTE);
    int seconds = cal.get(Calendar.SECOND);
    final StringBuilder sb = new StringBuilder();
    sb.append(year);
    if(month < 10) {
      sb.append(StringHelper.newBuilder("0").append(String.valueOf(month)).toString());
    }
    else {
      sb.append(month);
    }
    if(day < 10) {
      sb.append(StringHelper.newBuilder("0").append(String.valueOf(day)).toString());
    }
    else {
      sb.append(day);
    }
    if(hour < 10) {
      sb.append(StringHelper.newBuilder("0").append(String.valueOf(hour)).toString());
    }
    else {
      sb.append(hour);
    }
    if(minute < 10) {
      sb.append(StringHelper.newBuilder("0").append(String.valueOf(minute)).toString());
    }
    else {
      sb.append(minute);
    }
    if(seconds < 10) {
      sb.append(StringHelper.newBuilder("0").append(String.valueOf(seconds)).toString());
    }
    else {
      sb.append(seconds);
    }
    String value = sb.toString();
    // The prefix is the content-based hashCode, which can be negative, so the id can begin with a
    // minus sign.
    value = String.valueOf(this.hashCode()) + '-' + value;
    return value;
  }

  /**
   * Compares eleven fields with null-safe equality. endToEndId, ausfuehrungsdatum, purposeCode,
   * the order fields, the descriptor and messageId take no part, so transfers that differ only
   * there are equal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null) {
      return false;
    }

    if (!(obj instanceof SepaTransfer)) {
      return false;
    }
    final SepaTransfer other = (SepaTransfer)obj;
    if (amount == null) {
      if (other.amount != null) {
        return false;
      }
    } else
    if (!amount.equals(other.amount)) {
      return false;
    }
    if (receiverBic == null) {
      if (other.receiverBic != null) {
        return false;
      }
    } else
    if (!receiverBic.equals(other.receiverBic)) {
      return false;
    }
    if (receiverIban == null) {
      if (other.receiverIban != null) {
        return false;
      }
    } else
    if (!receiverIban.equals(other.receiverIban)) {
      return false;
    }
    if (receiverName == null) {
      if (other.receiverName != null) {
        return false;
      }
    } else
    if (!receiverName.equals(other.receiverName)) {
      return false;
    }
    if (reference == null) {
      if (other.reference != null) {
        return false;
      }
    } else
    if (!reference.equals(other.reference)) {
      return false;
    }
    if (senderBic == null) {
      if (other.senderBic != null) {
        return false;
      }
    } else
    if (!senderBic.equals(other.senderBic)) {
      return false;
    }
    if (senderBlz == null) {
      if (other.senderBlz != null) {
        return false;
      }
    } else
    if (!senderBlz.equals(other.senderBlz)) {
      return false;
    }
    if (senderIban == null) {
      if (other.senderIban != null) {
        return false;
      }
    } else
    if (!senderIban.equals(other.senderIban)) {
      return false;
    }
    if (senderKontonummer == null) {
      if (other.senderKontonummer != null) {
        return false;
      }
    } else
    if (!senderKontonummer.equals(other.senderKontonummer)) {
      return false;
    }
    if (senderName == null) {
      if (other.senderName != null) {
        return false;
      }
    } else
    if (!senderName.equals(other.senderName)) {
      return false;
    }
    if (senderUnterkontomerkmal == null) {
      if (other.senderUnterkontomerkmal != null) {
        return false;
      }
    } else
    if (!senderUnterkontomerkmal.equals(other.senderUnterkontomerkmal)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same eleven fields as equals, in the same order, so equal transfers get equal hash
    // values; changing one of them after the transfer is put in a hash-based collection changes
    // its hash.
    int hashCode = 1;
    hashCode = hashCode * 31 + (amount==null?0:amount.hashCode());
    hashCode = hashCode * 31 + (receiverBic==null?0:receiverBic.hashCode());
    hashCode = hashCode * 31 + (receiverIban==null?0:receiverIban.hashCode());
    hashCode = hashCode * 31 + (receiverName==null?0:receiverName.hashCode());
    hashCode = hashCode * 31 + (reference==null?0:reference.hashCode());
    hashCode = hashCode * 31 + (senderBic==null?0:senderBic.hashCode());
    hashCode = hashCode * 31 + (senderBlz==null?0:senderBlz.hashCode());
    hashCode = hashCode * 31 + (senderIban==null?0:senderIban.hashCode());
    hashCode = hashCode * 31 + (senderKontonummer==null?0:senderKontonummer.hashCode());
    hashCode = hashCode * 31 + (senderName==null?0:senderName.hashCode());
    hashCode = hashCode * 31 + (senderUnterkontomerkmal==null?0:senderUnterkontomerkmal.hashCode());
    return hashCode;
  }

  /**
   * Copies the document's party, amount, remittance, end-to-end, date and message id fields;
   * senderKontonummer, senderBlz, senderUnterkontomerkmal and purposeCode stay null.
   */
  public SepaTransfer(final PaymentDocument tagastrid) {
    this.endToEndId = END_TO_END_NOT_PROVIDED;
    senderName = tagastrid.debtorName;
    senderIban = tagastrid.debtorIban;
    senderBic = tagastrid.debtorBic;
    receiverName = tagastrid.creditorName;
    receiverIban = tagastrid.creditorIban;
    receiverBic = tagastrid.creditorBic;
    amount = tagastrid.amount;
    reference = tagastrid.remittanceInformation;
    // Overwrites the END_TO_END_NOT_PROVIDED set above, so the document's value is what ends up
    // stored, null included.
    endToEndId = tagastrid.endToEndId;
    ausfuehrungsdatum = tagastrid.requestedExecutionDate;
    messageId = tagastrid.messageId;
  }

  /**
   * Runs the document constructor first, then adds the order id, descriptor name and pain message
   * from the segment; auftragAenderbar comes from the segment's lastMessage and auftragLoeschbar
   * from allowed.
   */
  public SepaTransfer(final PaymentDocument tagastrid, 
      final AbstractSepaSegment seglistuser) {
    this(tagastrid);
    auftragsidentifikation = seglistuser.subject;
    sepaDescriptor = seglistuser.name;
    sepaPainMessage = seglistuser.sepaPainMessage;
    auftragAenderbar = seglistuser.lastMessage;
    auftragLoeschbar = seglistuser.allowed;
  }

  /**
   * Copy constructor
   */
  public SepaTransfer(final SepaTransfer st) {
    // Takes every other field from st except messageId, which stays null; endToEndId is reset to
    // END_TO_END_NOT_PROVIDED, and ausfuehrungsdatum refers to the same Calendar object rather
    // than a copy.
    this.endToEndId = END_TO_END_NOT_PROVIDED;
    senderName = st.senderName;
    senderIban = st.senderIban;
    senderBic = st.senderBic;
    receiverName = st.receiverName;
    receiverIban = st.receiverIban;
    receiverBic = st.receiverBic;
    amount = st.amount;
    reference = st.reference;
    senderKontonummer = st.senderKontonummer;
    senderBlz = st.senderBlz;
    senderUnterkontomerkmal = st.senderUnterkontomerkmal;
    ausfuehrungsdatum = st.ausfuehrungsdatum;
    auftragsidentifikation = st.auftragsidentifikation;
    auftragLoeschbar = st.auftragLoeschbar;
    auftragAenderbar = st.auftragAenderbar;
    sepaDescriptor = st.sepaDescriptor;
    sepaPainMessage = st.sepaPainMessage;
    purposeCode = st.purposeCode;
  }
}
