/*
 * Requests account turnovers for one account over a date range and parses the reply, which may
 * arrive in several parts, into turnover items and balances. createRequestSegment builds the
 * request from the bank parameter data, clamping the dates and attaching the stored resume point.
 * addResponseSegment passes each reply segment's booked and unbooked text buffers to
 * parseTurnoverResponse. Two parser objects keep their state across reply parts: booked turnovers
 * are queued and handed to the TurnoverWriter at a closing-balance field, while unbooked ones are
 * flushed one at a time. processResponse then takes the booked closing balance, and execute runs a
 * separate balance transaction when no balance was obtained; setUserAbort flags both parsers so
 * parsing stops at the next field.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.Banking;
import com.jaldavik.hbci.HTTPError;
import com.jaldavik.hbci.TurnoverWriter;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AbstractRecordSegment;
import app.core.AccountSegment;
import app.core.BaseReply;
import app.core.ByteArrayReader;
import app.core.BalanceSegmentV5;
import app.core.DefaultLayoutRecord;
import app.core.DirectDebitRequest;
import app.core.ExtendedDataRecord;
import app.core.FlagParser;
import app.core.DateTime;
import app.core.HbciDialog;
import app.core.HbciJob;
import app.core.ListConfig;
import app.core.Mt940Message;
import app.core.NoCauseException;
import app.core.OptionalPairElement;
import app.core.SaldoParser;
import app.core.BalanceSegment;
import app.core.Segment;
import app.core.SepaRequestBase;
import app.core.ScaledDecimal;
import app.core.SepaTransferRequest;
import app.core.SignedRecord;
import app.core.StringHelper;
import app.core.TransferException;
import app.core.TurnoverItem;
import app.core.WrappedException2;
import app.core.YmdDate;

public class UmsatzTransaction extends OptionalTransaction implements
                ITurnoverRequestTransaction {

  /**
   * Business-transaction code returned by getGvKennung; createRequestSegment uses it to look up
   * the bank parameter segment, and without that segment no request is built.
   */
  public static final String GV_KENNUNG = "KAZ"; //$NON-NLS-1$

  public static final long TAGE_100 = 8553600000L;

  /**
   * Start of the requested range; createRequestSegment may move it so it stays within the history
   * the bank allows, so after a request is built this field holds the clamped value.
   */
  public YmdDate vonDatum;

  /**
   * End of the range; a date after the current moment is replaced by today's midnight when the
   * request is built.
   */
  public YmdDate bisDatum;

  /**
   * Sent only when the bank parameters are a FlagParser with parsedFlag set; otherwise false goes
   * out on the two request types that carry the flag.
   */
  public boolean alleKonten;

  /**
   * Copied into the request only when the bank parameters' boolFlag is set.
   */
  public int maximaleAnzahlEintraege;

  public String kontowaehrung;

  /**
   * Set by createRequestSegment; its number picks the request layout, and its flags drive the date
   * clamp, the entry limit and the all-accounts option.
   */
  public BaseReply bpdSegment = null;

  /**
   * Both parsers live for the whole transaction and carry line break, field prefix, held-back
   * remainder and previous field from one reply part to the next, so the parts must be parsed in
   * the order they arrive.
   */
  public SaldoParser bookedParser = null;
  public Mt940Message notBookedParser = null;

  /**
   * Set once a reply part carries a second buffer; processResponse then takes the unbooked
   * parser's turnover sum as a balance.
   */
  public boolean notBookedTurnoversFound = false;

  /**
   * Account balance; filled by processResponse from the booked closing balance or, in execute,
   * from a follow-up balance transaction.
   */
  public SignedRecord saldo = null;
  public SignedRecord saldoNotBookedTurnovers = null;
  public SignedRecord saldoTurnovers = null;

  public TurnoverWriter turnoverWriter;

  /**
   * Both parsers are created once here and bound to the given writer; setTurnoverWriter rewires
   * them later.
   */
  public UmsatzTransaction(final Benutzer benutzer, final Account account,
                  final TurnoverWriter turnoverWriter) {
    super(benutzer, account, null);
    this.turnoverWriter = turnoverWriter;
    bookedParser = new SaldoParser(turnoverWriter);
    notBookedParser = new Mt940Message(this.turnoverWriter);
  }

  /**
   * Parses one reply part: pair.first holds booked turnovers, pair.second unbooked ones, and
   * either may be null. Each buffer is split into fields at every line break followed by a colon,
   * and the tag index from findFieldTag drives a small state machine keyed on the current and
   * previous index. A null pair does nothing; failures in field handling surface as
   * WrappedException2, a user abort as NoCauseException.
   */
  public final void parseTurnoverResponse(final OptionalPairElement pair)
                  throws NoCauseException, WrappedException2 {
    if (pair == null)
      return;
    final ByteArrayReader bookedBuffer = pair.first;
    // The same status text is shown before each of the two buffers is parsed.
    final String statusKey = StringDecoder.___66(803);
    if (bookedBuffer != null) {
      if ((executingConnector != null) &&
                      (executingConnector.statusListener != null) &&
                      (executingConnector.resourceProvider != null)) {
        executingConnector.statusListener.statusChanged(
                        executingConnector.resourceProvider
                        .getStringResource(statusKey), account);
      }

      /* handling der gebuchten Umsätze */
      final SaldoParser booked = bookedParser;
      String text = bookedBuffer.readString();
      // A set resume point means more parts will follow, so the last field of this part is held
      // back instead of being parsed.
      final boolean resumed = aufsetzpunkt != null;
      // Line break and field prefix are fixed from the first chunk only and reused for every later
      // part.
      if (booked.firstChunk) {
        booked.initLineBreak(text);
        booked.fieldPrefix = StringHelper.concat(new StringBuilder(),
                        booked.lineBreak, ":");
        booked.firstChunk = false;
      }
      // A field held back from the previous part is put in front, so a field split across two
      // parts is read whole.
      if ((booked.remainder != null) && (booked.remainder.length() != 0)) {
        text = StringHelper.concat(new StringBuilder(), booked.remainder, text);
        booked.remainder = null;
      }
      // Ensures the first field is also preceded by the prefix. Example with line break "\n":
      // ":a\n:b" becomes "\n:a\n:b", fields start at 0 and 3, giving ":a" (characters 1 to 3) and
      // ":b" (characters 4 to 6).
      if (!text.startsWith(booked.lineBreak)) {
        text = StringHelper.concat(new StringBuilder(), booked.lineBreak, text);
      }
      int next;
      for (int pos = text.indexOf(booked.fieldPrefix); pos != -1; pos = next) {
        // Checked once per field and outside the try below, so the abort exception is not
        // rewrapped.
        if (booked.aborted) {
          throw new NoCauseException(
                          "Transaction abgebrochen w\u00e4rend parsen ums\u00e4tze");
        }
        next = text.indexOf(booked.fieldPrefix,
                        booked.fieldPrefix.length() + pos);
        final int end;
        if (next != -1) {
          end = next;
        } else if (text.endsWith(booked.lineBreak)) {
          end = text.length() - booked.lineBreak.length();
        } else {
          end = text.length();
        }
        final String field = booked.fieldContent = text.substring(
                        booked.lineBreak.length() + pos, end);
        if ((next == -1) && resumed) {
          // last field may be incomplete: keep it for the next response part
          booked.remainder = field;
          // Keeping the trailing line break lets the next part's first field be found right after
          // the remainder; without it the next part simply continues the held-back field.
          if (text.endsWith(booked.lineBreak)) {
            booked.remainder = booked.remainder + booked.lineBreak;
          }
        } else {
          try {
            // Index -1 means no known tag: the content is left unchanged and the default branch
            // ignores it.
            final int tag = booked.findFieldTag(booked.fieldContent);
            booked.currentField = tag;
            if (tag != -1) {
              booked.fieldContent = booked.fieldContent
                              .substring(booked.fieldTags[tag].length());
            }
            // previousField holds the last index that changed state; several branches decide by
            // comparing it against thresholds, so the order of the tag table matters.
            switch (booked.currentField) {
              case 0:
                booked.previousField = booked.currentField;
                break;
              // Index 1 only becomes the previous field when nothing or index 0 came before.
              case 1:
                if (booked.previousField <= 0) {
                  booked.previousField = booked.currentField;
                }
                break;
              case 2:
              case 3:
                booked.previousField = booked.currentField;
                break;
              // Index 4 right after index 9 is parsed and discarded; after any other index above 3
              // it is ignored; otherwise the first one sets the opening balance plus a copy as
              // current balance, later ones only the current balance. previousField is not updated
              // here.
              case 4:
                if (booked.previousField == 9) {
                  booked.parseBalance(booked.fieldContent);
                  break;
                }
                if (booked.previousField > 3) {
                  break;
                }
                if (booked.openingBalance == null) {
                  booked.openingBalance = booked
                                  .parseBalance(booked.fieldContent);
                  booked.currentBalance = new SignedRecord(
                                  booked.openingBalance);
                  break;
                }
                booked.currentBalance = booked.parseBalance(booked.fieldContent);
                break;
              // After an index above 3, the open turnover is queued and a fresh one inherits its
              // account number, bank code and account currency.
              case 5:
                if (booked.previousField > 3 && booked.currentTurnover != null) {
                  final TurnoverItem previous = booked.currentTurnover;
                  booked.pendingTurnovers.addElement(booked.currentTurnover);
                  final TurnoverItem item = new TurnoverItem();
                  booked.currentTurnover = item;
                  item.accountNumber = previous.accountNumber;
                  item.bankCode = previous.bankCode;
                  item.accountCurrency = previous.accountCurrency;
                }
                booked.currentBalance = booked.parseBalance(booked.fieldContent);
                booked.previousField = booked.currentField;
                break;
              case 6:
                // This condition holds only when previousField is above 10, and then the field is
                // skipped without updating previousField. Otherwise any open turnover is queued
                // and a new one is parsed from this field, taking the opening balance's digest as
                // its currency.
                if ((5 < booked.previousField) && (7 != booked.previousField)
                                && (6 != booked.previousField)
                                && (10 != booked.previousField)
                                && (9 != booked.previousField)
                                && (8 != booked.previousField)) {
                  if (booked.previousField > 8) {
                    break;
                  }
                } else {
                  if (booked.currentTurnover != null) {
                    booked.pendingTurnovers.addElement(booked.currentTurnover);
                  }
                  final TurnoverItem item = booked.currentTurnover = new TurnoverItem();
                  if (booked.openingBalance != null) {
                    item.amount.currency = booked.openingBalance.digest;
                  }
                  booked.parseStatementLine(booked.fieldContent,
                                  booked.currentTurnover);
                  booked.prepareTurnover(booked.currentTurnover);
                }
                booked.previousField = booked.currentField;
                break;
              case 7:
                // Index 7 must directly follow index 6 with an open turnover; the error text calls
                // these fields 86 and 61. The details complete the turnover, which is then queued
                // and closed.
                if ((booked.previousField != 6)
                                || (booked.currentTurnover == null)) {
                  final String error = new StringBuffer()
                                  .append("\nFehler beim Parsen von Feld 86.")
                                  .append("\nFeld 86 ohne vorhergehendes Feld 61.")
                                  .append("\nEingabe: ").append(booked.fieldContent)
                                  .append("\nVorg\u00e4ngerfeld: #")
                                  .append(booked.previousField).append("\n")
                                  .toString();
                  booked.errors.addElement(error);
                  // Thrown inside the try, so the catch below replaces it with a generic
                  // WrappedException2; the detailed message survives only in errors.
                  throw new WrappedException2();
                }
                booked.parseDetails(booked.fieldContent, booked.currentTurnover);
                booked.pendingTurnovers.addElement(booked.currentTurnover);
                booked.currentTurnover = null;
                booked.previousField = booked.currentField;
                break;
              case 8:
              case 9:
                // The first of consecutive indices 8 and 9 sets the closing balance, hands every
                // queued turnover to the writer in order and starts an empty queue; a repeated 8
                // or 9 is ignored. Booked turnovers reach the writer only here.
                if ((booked.previousField != 8) && (booked.previousField != 9)) {
                  booked.closingBalance = booked.parseBalance(booked.fieldContent);
                  booked.previousField = booked.currentField;
                  final int size = booked.pendingTurnovers.size();
                  for (int idx = 0; idx < size; idx++) {
                    final TurnoverItem item = (TurnoverItem) booked.pendingTurnovers
                                    .elementAt(idx);
                    booked.writer.writeTurnover(item);
                  }
                  booked.pendingTurnovers = new Vector<>();
                }
                break;
              case 10:
                // Same rule as index 7, with notes instead of details completing the turnover.
                if ((booked.previousField != 6)
                                || (booked.currentTurnover == null)) {
                  final String error = new StringBuffer()
                                  .append("\nFehler beim Parsen von Feld NS.")
                                  .append("\nFeld NS ohne vorhergehendes Feld 61.")
                                  .append("\nEingabe: ").append(booked.fieldContent)
                                  .append("\nVorg\u00e4ngerfeld: #")
                                  .append(booked.previousField).append("\n")
                                  .toString();
                  booked.errors.addElement(error);
                  throw new WrappedException2();
                }
                booked.parseNotes(booked.fieldContent, booked.currentTurnover);
                booked.pendingTurnovers.addElement(booked.currentTurnover);
                booked.currentTurnover = null;
                booked.previousField = booked.currentField;
                break;
              default:
                break;
            }
          } catch (final Exception e) {
            throw new WrappedException2("Fehler beim Einlesen der Ums\u00e4tze");
          }
        }
      }
      // Missing balances become empty records so the derivation below can test keyInfo without
      // null checks.
      if (booked.openingBalance == null) {
        booked.openingBalance = new SignedRecord();
      }
      if (booked.closingBalance == null) {
        booked.closingBalance = new SignedRecord();
      }
      // derive a missing opening or closing balance from the other one
      if (booked.turnoverSum.keyInfo == null) {
        // Without a turnover sum, whichever balance is present is copied to the other; with
        // neither present both stay empty.
        if (booked.openingBalance.keyInfo == null) {
          if (booked.closingBalance.keyInfo != null) {
            booked.openingBalance = new SignedRecord(booked.closingBalance);
          }
        } else if (booked.closingBalance.keyInfo == null) {
          booked.closingBalance = new SignedRecord(booked.openingBalance);
        }
      } else if (booked.openingBalance.keyInfo == null) {
        // With a sum, opening equals closing minus the sum: closing 150.00 and sum 50.00 give
        // opening 100.00. The new record takes algorithmId and digest from the sum.
        if (booked.closingBalance.keyInfo != null) {
          final SignedRecord opening = new SignedRecord();
          final SignedRecord sum = booked.turnoverSum;
          opening.algorithmId = sum.algorithmId;
          opening.digest = sum.digest;
          opening.keyInfo = booked.closingBalance.keyInfo.add(new ScaledDecimal(
                          -sum.keyInfo.unscaled, sum.keyInfo.exponent));
          booked.openingBalance = opening;
        }
      } else if (booked.closingBalance.keyInfo == null) {
        final SignedRecord closing = new SignedRecord();
        final SignedRecord sum = booked.turnoverSum;
        closing.algorithmId = sum.algorithmId;
        closing.digest = sum.digest;
        closing.keyInfo = booked.openingBalance.keyInfo.add(sum.keyInfo);
        booked.closingBalance = closing;
      }
    }

    /* handling der NICHT gebuchten Umsätze */
    final ByteArrayReader unbookedBuffer = pair.second;

    // A part without unbooked turnovers ends here, after its booked buffer was handled.
    if (unbookedBuffer == null)
      return;

    if ((executingConnector != null)
                    && (executingConnector.statusListener != null)
                    && (executingConnector.resourceProvider != null)) {
      executingConnector.statusListener.statusChanged(
                      executingConnector.resourceProvider
                      .getStringResource(statusKey), account);
    }
    // Set before parsing starts, so it stays true even if parsing then fails.
    notBookedTurnoversFound = true;
    final Mt940Message unbooked = notBookedParser;
    String text = unbookedBuffer.readString();
    final boolean resumed = aufsetzpunkt != null;
    // The unbooked buffer goes through the same splitting and resume handling as above, using the
    // unbooked parser's own state.
    if (unbooked.firstChunk) {
      unbooked.initLineBreak(text);
      unbooked.fieldPrefix = StringHelper.concat(new StringBuilder(),
                      unbooked.lineBreak, ":");
      unbooked.firstChunk = false;
    }
    if ((unbooked.remainder != null) && (unbooked.remainder.length() != 0)) {
      text = StringHelper.concat(new StringBuilder(), unbooked.remainder, text);
      unbooked.remainder = null;
    }
    if (!text.startsWith(unbooked.lineBreak)) {
      text = StringHelper.concat(new StringBuilder(), unbooked.lineBreak, text);
    }
    int next;
    for (int pos = text.indexOf(unbooked.fieldPrefix); pos != -1; pos = next) {
      if (unbooked.aborted) {
        throw new NoCauseException(
                        "Transaction abgebrochen w\u00e4rend parsen ums\u00e4tze");
      }
      next = text.indexOf(unbooked.fieldPrefix,
                      unbooked.fieldPrefix.length() + pos);
      final int end;
      if (next != -1) {
        end = next;
      } else if (text.endsWith(unbooked.lineBreak)) {
        end = text.length() - unbooked.lineBreak.length();
      } else {
        end = text.length();
      }
      final String field = unbooked.fieldContent = text.substring(
                      unbooked.lineBreak.length() + pos, end);
      if ((next == -1) && resumed) {
        // last field may be incomplete: keep it for the next response part
        unbooked.remainder = field;
        if (text.endsWith(unbooked.lineBreak)) {
          unbooked.remainder = unbooked.remainder + unbooked.lineBreak;
        }
      } else {
        try {
          final int tag = unbooked.findFieldTag(unbooked.fieldContent);
          unbooked.currentField = tag;
          if (tag != -1) {
            unbooked.fieldContent = unbooked.fieldContent
                            .substring(unbooked.fieldTags[tag].length());
          }
          switch (unbooked.currentField) {
            case 0:
              unbooked.previousField = unbooked.currentField;
              break;
            case 1:
              if (unbooked.previousField <= 0) {
                unbooked.previousField = unbooked.currentField;
              }
              break;
            case 2:
              unbooked.previousField = unbooked.currentField;
              break;
            case 3:
              unbooked.previousField = unbooked.currentField;
              break;
            // Indices 4 and 5 start a new pending turnover only after an index above 3, flushing
            // the open one first; unlike the booked branch, no balance is read.
            case 4:
            case 5:
              if (unbooked.previousField > 3) {
                final TurnoverItem previous = unbooked.currentTurnover;
                if (unbooked.currentTurnover != null) {
                  unbooked.flushTurnover();
                }
                final TurnoverItem item = new TurnoverItem();
                unbooked.currentTurnover = item;
                item.pending = true;
                if (previous != null) {
                  item.accountNumber = previous.accountNumber;
                  item.bankCode = previous.bankCode;
                  item.accountCurrency = previous.accountCurrency;
                }
              }
              unbooked.previousField = unbooked.currentField;
              break;
            case 6:
              // Same skip rule as the booked branch: only a previousField above 10 skips the
              // field. Otherwise the open turnover is flushed and a new pending one is parsed,
              // with no currency taken from a balance.
              if ((9 < unbooked.previousField) && (7 != unbooked.previousField)
                              && (6 != unbooked.previousField)
                              && (10 != unbooked.previousField)
                              && (9 != unbooked.previousField)
                              && (8 != unbooked.previousField)) {
                if (unbooked.previousField > 9) {
                  break;
                }
              } else {
                if (unbooked.currentTurnover != null) {
                  unbooked.flushTurnover();
                }
                final TurnoverItem item = new TurnoverItem();
                unbooked.currentTurnover = item;
                item.pending = true;
                unbooked.parseStatementLine(unbooked.fieldContent, item);
                unbooked.prepareTurnover(unbooked.currentTurnover);
              }
              unbooked.previousField = unbooked.currentField;
              break;
            case 7:
              if ((unbooked.previousField != 6)
                              || (unbooked.currentTurnover == null)) {
                final String error = new StringBuffer()
                                .append("\nFehler beim Parsen von Feld 86.")
                                .append("\nFeld 86 ohne vorhergehendes Feld 61.")
                                .append("\nEingabe: ").append(unbooked.fieldContent)
                                .append("\nVorg\u00e4ngerfeld: #")
                                .append(unbooked.previousField).append("\n")
                                .toString();
                unbooked.errors.addElement(error);
                throw new WrappedException2();
              }
              unbooked.parseDetails(unbooked.fieldContent,
                              unbooked.currentTurnover);
              // Unbooked turnovers are flushed one at a time instead of waiting in a queue for a
              // closing field.
              if (unbooked.currentTurnover != null) {
                unbooked.flushTurnover();
              }
              unbooked.currentTurnover = null;
              unbooked.previousField = unbooked.currentField;
              break;
            // Indices 8 and 9 only update previousField; no balance is read for unbooked
            // turnovers.
            case 8:
            case 9:
              unbooked.previousField = unbooked.currentField;
              break;
            case 10:
              // Accepted after index 8, or after index 9 while a turnover is open; anything else
              // records an error. After index 8 with no open turnover, parseNotes receives null.
              if ((unbooked.previousField != 8)
                              && ((unbooked.previousField != 9)
                                              || (unbooked.currentTurnover == null))) {
                final String error = new StringBuffer()
                                .append("\nFehler beim Parsen von Feld NS.")
                                .append("\nFeld NS ohne vorhergehendes Feld 61.")
                                .append("\nEingabe: ").append(unbooked.fieldContent)
                                .append("\nVorg\u00e4ngerfeld: #")
                                .append(unbooked.previousField).append("\n")
                                .toString();
                unbooked.errors.addElement(error);
                throw new WrappedException2();
              }
              unbooked.parseNotes(unbooked.fieldContent,
                              unbooked.currentTurnover);
              if (unbooked.currentTurnover != null) {
                unbooked.flushTurnover();
              }
              unbooked.currentTurnover = null;
              unbooked.previousField = unbooked.currentField;
              break;
            default:
              break;
          }
        } catch (final Exception e) {
          // Unlike the booked branch, the original exception is kept as the cause.
          throw new WrappedException2("Fehler beim Einlesen der Ums\u00e4tze", e);
        }
      }
    }
  }

  @Override
  public void addResponseSegment(final Segment segment) throws WrappedException2 {
    // Only HIKAZ segments are kept and parsed; they must be OptionalPairElement instances. Parse
    // errors are passed on; an abort is swallowed here and processResponse then finishes nothing.
    // The segment stays in responseSegments.
    if ((segment != null) && segment.type.equals("HIKAZ")) {
      responseSegments.addElement(segment);
      try {
        parseTurnoverResponse((OptionalPairElement) segment);
      } catch (final NoCauseException ex) {
        // ignored
      }
    }
  }

  @Override
  public String createRequestSegment(final int segmentNummer) {
    bpdSegment = (BaseReply) benutzer.getBpdUpdHandler()
                    .getBpdSegment(getGvKennung());
    if (bpdSegment == null) {
      return null;
    }
    final int layoutVersion = bpdSegment.number;

    SepaRequestBase req = null;
    // Layout versions 2 to 5 each have their own request class; any other version, whether above 5
    // or below 2, uses SepaTransferRequest.
    if (layoutVersion == 2)
      req = new AccountSegment();
    else if (layoutVersion == 3)
      req = new DefaultLayoutRecord();
    else if (layoutVersion == 4)
      req = new ListConfig();
    else if (layoutVersion == 5) {
      req = new DirectDebitRequest();
    } else {
      req = new SepaTransferRequest();
    }
    req.version = (segmentNummer);

    req.target.accountNumber = (this.account.kontoNr);
    req.target.subAccountCharacteristic = (this.account.unterkontomerkmal);

    final String countryCode;
    // A missing or empty country code falls back to the fixed code 280.
    if ((this.account.laenderKennzeichen == null) ||
                    (this.account.laenderKennzeichen.length() == 0)) {
      countryCode = "280";
    } else {
      countryCode = this.account.laenderKennzeichen;
    }
    req.target.countryCode = countryCode;
    req.target.bankCode = this.account.blz;

    // Despite its name this is today at midnight; both date checks below use it as their
    // reference.
    final Calendar cal100DaysAgo = Calendar.getInstance();
    cal100DaysAgo.set(Calendar.HOUR_OF_DAY, 0);
    cal100DaysAgo.set(Calendar.MINUTE, 0);
    cal100DaysAgo.set(Calendar.SECOND, 0);
    cal100DaysAgo.set(Calendar.MILLISECOND, 0);

    // check ob er sich seine Historie in Maximalfristen abholen darf
    final int val = bpdSegment.flags.intCounter;

    // A positive counter from the bank parameters is the maximum history in days; zero or less
    // leaves vonDatum as given, and a null vonDatum is sent as null.
    if ((vonDatum != null) && (val > 0)) {
      // Only year, month and day of vonDatum are copied, so its time of day does not affect diff.
      final Calendar reference = Calendar.getInstance();
      reference.set(Calendar.YEAR, vonDatum.getCalendar().get(Calendar.YEAR));
      reference.set(Calendar.MONTH,
                      vonDatum.getCalendar().get(Calendar.MONTH));
      reference.set(Calendar.DAY_OF_MONTH,
                      vonDatum.getCalendar().get(Calendar.DAY_OF_MONTH));
      reference.set(Calendar.HOUR_OF_DAY, 0);
      reference.set(Calendar.MINUTE, 0);
      reference.set(Calendar.SECOND, 0);
      reference.set(Calendar.MILLISECOND, 0);

      final long diff = cal100DaysAgo.getTime().getTime()
                      - reference.getTime().getTime();
      final long diff2 = (val * (24 * 60 * 60 * 1000l));

      // A start after today's midnight, or more than val days back, is replaced by today's
      // midnight minus val days. Example: val 90 and a start 120 days ago give a diff of about 120
      // days, above 90, so the start becomes 90 days before today.
      if (vonDatum.getCalendar().after(cal100DaysAgo)
                      || (diff > diff2)) {
        reference.setTime(new Date(cal100DaysAgo.getTime().getTime() - diff2));
        vonDatum = new YmdDate(reference);
      }
    }
    req.left = vonDatum;

    // Only the date part of bisDatum is compared with the current moment, so today itself is kept
    // and any later date becomes today's midnight.
    if (bisDatum != null) {
      final Calendar now = Calendar.getInstance();
      now.set(Calendar.YEAR, bisDatum.getCalendar().get(Calendar.YEAR));
      now.set(Calendar.MONTH, bisDatum.getCalendar().get(Calendar.MONTH));
      now.set(Calendar.DAY_OF_MONTH,
                      bisDatum.getCalendar().get(Calendar.DAY_OF_MONTH));
      now.set(Calendar.HOUR_OF_DAY, 0);
      now.set(Calendar.MINUTE, 0);
      now.set(Calendar.SECOND, 0);
      now.set(Calendar.MILLISECOND, 0);

      final Calendar today = Calendar.getInstance();
      if (now.after(today)) {
        bisDatum = new YmdDate(cal100DaysAgo);
      }
    }
    req.right = bisDatum;

    // The stored resume point goes into the request; while it is set, parseTurnoverResponse holds
    // back the last field of each part.
    req.text = aufsetzpunkt;

    if (bpdSegment.flags.boolFlag)
      req.operator = maximaleAnzahlEintraege;

    // set alleKonten only when supported
    if (bpdSegment.flags instanceof FlagParser) {
      boolean _alleKonten = false;

      if (((FlagParser) bpdSegment.flags).parsedFlag) {
        _alleKonten = alleKonten;
      }

      // Only these two request classes carry the flag; other layouts send no all-accounts option.
      if (req instanceof DirectDebitRequest) {
        ((DirectDebitRequest) req).exclusiveFlag = _alleKonten;
      }
      if (req instanceof SepaTransferRequest) {
        ((SepaTransferRequest) req).sammelbuchung = (_alleKonten);
      }
    }

    return req.toString();
  }

  @Override
  public void execute(final Banking banking) throws NoCauseException,
                  WrappedException2, HTTPError, TransferException {
    // The dialog is opened here, and closed at the end, only when there is no parent transaction.
    if (parent == null)
      banking.startDialog(benutzer, account, pin);

    banking.executeGV(this, false);

    // When no balance was obtained, the transaction ran and resultCode is not 3, a balance
    // transaction runs as a child with this transaction as its parent.
    if ((saldo == null)
                    && (executingConnector.resultCode != 3)
                    && (this.getTxStatus() != TX_NOT_EXEC)) {
      final SaldoTransaction saldoTransaction = new SaldoTransaction(
                      benutzer, account);
      saldoTransaction.setParent(this);
      saldoTransaction.setTxStatus(TX_EXEC);
      saldoTransaction.execute(banking);
      saldoTransaction.setTxStatus(TX_DONE);
      final Vector vec = saldoTransaction.getResponseSegments();
      if (vec != null) {
        final Enumeration enumMe = vec.elements();
        while (enumMe.hasMoreElements()) {
          final Segment seg = (Segment) enumMe.nextElement();
          // Each HISAL segment overwrites saldo; versions 3 to 6 are read from their own segment
          // classes, and the date or info carried with the balance is stored in algorithmId.
          if ("HISAL".equals(seg.type)) {
            switch (seg.number) {
              case 3:
              case 4: {
                saldo = ((BalanceSegment) seg).saldo;
                if (seg.number == 4 && ((AbstractRecordSegment) seg).info != null) {
                  saldo.algorithmId = ((AbstractRecordSegment) seg).info;
                }
                break;
              }
              case 5: {
                final BalanceSegmentV5 dsSeg = (BalanceSegmentV5) seg;
                saldo = dsSeg.saldo;
                if (dsSeg.date != null) {
                  saldo.algorithmId = dsSeg.date;
                }
                break;
              }
              case 6: {
                saldo = ((ExtendedDataRecord) seg).firstBlock;
                final DateTime footer = 
                    ((ExtendedDataRecord) seg).footer;
                if (footer != null) {
                  saldo.algorithmId = footer.date;
                }
                break;
              }
            }
            // A label of D turns the stored amount negative.
            if (saldo.label.equals("D")) {
              saldo.keyInfo = saldo.keyInfo.negate();
            }
          }
        }
      }

      // Falls back to the balance transaction's own result when no HISAL segment supplied one.
      if ((saldo == null) && (saldoTransaction.getSaldo() != null)) {
        saldo = saldoTransaction.getSaldo();
      }
    }
    if (parent == null) {
      banking.endDialog(false);
    }
  }

  @Override
  public void executionWillStart(final HbciJob connector) {
    // Keeps the connector for status messages and processResponse, and initialises the writer for
    // this account.
    super.executionWillStart(connector);
    executingConnector = connector;
    turnoverWriter.init(account);
  }

  @Override
  public String getAmountForChallenge() {
    // This transaction passes no amount into a challenge, so an empty string is returned.
    return new String();
  }

  @Override
  public String getChallengeClass(final int level) {
    return TanBusinessTransaction.CLASS_HKTAN6_FILLVALUE;
  }

  public Calendar getBisDatum() {
    return bisDatum.getCalendar();
  }

  @Override
  public String getGvKennung() {
    return GV_KENNUNG;
  }

  public String getKontowaehrung() {
    return kontowaehrung;
  }

  public int getMaximaleAnzahlEintraege() {
    return maximaleAnzahlEintraege;
  }

  @Override
  public String getParameterChallengeKlasse(final int level) {
    return new String();
  }

  @Override
  public Vector getResponseSegments() {
    return responseSegments;
  }

  public SignedRecord getSaldo() {
    return saldo;
  }

  public SignedRecord getSaldoNotBookedTurnovers() {
    return saldoNotBookedTurnovers;
  }

  public SignedRecord getSaldoTurnovers() {
    return saldoTurnovers;
  }

  @Override
  public boolean isExecuteBalanceTransactionIfNoneReceived() {
    return true;
  }

  public boolean isAlleKonten() {
    return alleKonten;
  }

  public boolean isNotBookedTurnoversFound() {
    return notBookedTurnoversFound;
  }

  /**
   * Booked closing balance becomes both the account balance and the turnover balance, but only
   * under an HbciDialog connector. The writer is finished unless the user aborted; an abort takes
   * no balance and finishes nothing.
   */
  @Override
  public void processResponse() {
    if (bookedParser.aborted) {
      return;
    }
    if ((executingConnector != null)
                    && (executingConnector instanceof HbciDialog)) {
      SignedRecord saldo;

      saldo = bookedParser.closingBalance;
      // saldo and saldoTurnovers end up as the same record object, so a change made through one
      // shows through the other.
      this.saldoTurnovers = this.saldo = saldo;
      if (notBookedTurnoversFound) {
        // The unbooked parser's turnover sum serves as the unbooked balance; it is null when no
        // reply carried unbooked turnovers.
        saldoNotBookedTurnovers = notBookedParser.turnoverSum;
      } else {
        saldoNotBookedTurnovers = null;
      }
      account.setSaldo(saldo);
    }
    // Runs whether or not the connector is an HbciDialog, but not after an abort.
    turnoverWriter.processFinished(account);
  }

  public void setAlleKonten(final boolean alleKonten) {
    this.alleKonten = alleKonten;
  }

  public void setBisDatum(final Calendar bisDatum) {
    // Stored as given; createRequestSegment may clamp it when the request is built.
    this.bisDatum = new YmdDate(bisDatum);
  }

  public void setKontowaehrung(final String kontowaehrung) {
    this.kontowaehrung = kontowaehrung;
  }

  public void setMaximaleAnzahlEintraege(final int maximaleAnzahlEintraege) {
    this.maximaleAnzahlEintraege = maximaleAnzahlEintraege;
  }

  public void setNotBookedTurnoversFound(
                  final boolean notBookedTurnoversFound) {
    this.notBookedTurnoversFound = notBookedTurnoversFound;
  }

  @Override
  public void setSaldo(final SignedRecord saldo) {
    this.saldo = saldo;
  }

  public void setSaldoNotBookedTurnovers(
                  final SignedRecord saldoNotBookedTurnovers) {
    this.saldoNotBookedTurnovers = saldoNotBookedTurnovers;
  }

  public void setSaldoTurnovers(final SignedRecord saldoTurnovers) {
    this.saldoTurnovers = saldoTurnovers;
  }

  public void setTurnoverWriter(final TurnoverWriter turnoverWriter) {
    // Each parser holds its own writer reference, so updating only this field would leave parsing
    // writing to the old writer.
    this.turnoverWriter = turnoverWriter;
    bookedParser.writer = turnoverWriter;
    notBookedParser.turnoverWriter = turnoverWriter;
  }

  @Override
  public void setUserAbort(final boolean userAbort) {
    // Both parser abort flags mirror the user abort; parseTurnoverResponse checks them before each
    // field, and processResponse checks the booked one.
    super.setUserAbort(userAbort);
    /*
     * signal the parsers to stop reading further turnovers.
     */
    if (bookedParser != null) {
      bookedParser.aborted = userAbort;
    }
    if (notBookedParser != null) {
      notBookedParser.aborted = userAbort;
    }
  }

  public void setVonDatum(final Calendar vonDatum) {
    // Stored as given; createRequestSegment clamps it against the bank's allowed history.
    this.vonDatum = new YmdDate(vonDatum);
  }

  @Override
  public Calendar getVonDatum() {
    // Returns null when no start date was set.
    return (vonDatum != null) ? vonDatum.getCalendar() : null;
  }

  @Override
  public void writeStatus() {
    // Unlike the parse path, executingConnector itself is not checked for null, so
    // executionWillStart must have run before this is called.
    if ((executingConnector.statusListener != null) &&
                    (executingConnector.resourceProvider != null)) {
      executingConnector.statusListener.statusChanged(
                      executingConnector.resourceProvider
                      .getStringResource("abholen.umsaetze"), account);
    }
  }

  @Override
  public TurnoverWriter getTurnoverWriter() {
    return turnoverWriter;
  }
}
