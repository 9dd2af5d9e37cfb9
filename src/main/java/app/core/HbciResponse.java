/*
 * Parses a raw HBCI response buffer into segments and applies their content to the owning job, its
 * user, account and BPD/UPD handler. parseResponse first narrows the buffer to the signed or plain
 * segment range in dataStart and dataLength, then calls parseSegments to fill segments and
 * processSegments to act on them. processSegments routes return codes through reportMessage,
 * copies TAN challenge fields into an HbciDialog owner, and collects leftover segments in
 * unhandledSegments. mergeFrom joins a follow-up response into this one. The static helpers
 * classify HIUPD accounts and prune BPD entries.
 */
package app.core;

import com.jaldavik.hbci.IBpdUpdHandler;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Rueckmeldung;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import app.nativebridge.StringDecoder;

/* HbciResponse - responses from HBCI job requests */

public class HbciResponse
{
   /**
    * The job is kept as owner; every later step reads and writes its bank, user, account, feedback
    * and status flags.
    */
   public HbciResponse(HbciJob job)
   {  owner = job;
   }

   /**
    * Appends the other response's segments and renumbers their version fields so they continue
    * this response's sequence. For example, if the last own segment has version 4, two merged
    * segments become 5 and 6. The merged Segment objects are changed in place. A null argument
    * does nothing.
    */
   public void mergeFrom(HbciResponse otherResponse)
   {  if (otherResponse != null)
      {  Vector otherSegments = otherResponse.segments;
         // With no own segments, this response takes over the other's vector itself, and its
         // segments are numbered from 1 upwards.
         if (!segments.isEmpty())
         {  int last = segments.lastElement().version;
            Segment seg;
            for (Enumeration en = otherSegments.elements(); en.hasMoreElements(); segments.addElement(seg))
            {  seg = (Segment)en.nextElement();
               seg.version = ++last;
            }
         }
         else if ((segments = otherSegments) != null)
         {  int count = 1;
            Segment seg;
            for (Enumeration en = otherSegments.elements(); en.hasMoreElements(); )
            {  seg = (Segment)en.nextElement();
               seg.version = count++;
            }
         }
         // Only a non-empty reference replaces continuation, so a missing one in the merged response
         // keeps the current value.
         if (otherResponse.continuation != null && otherResponse.continuation.length() > 0)
            continuation = otherResponse.continuation;
         // Unhandled segments are appended in order. The list is created lazily, so it stays null
         // when the other response has none.
         if (otherResponse.unhandledSegments != null)
         {  for (int i = 0; i < otherResponse.unhandledSegments.size(); i++)
            {  if (unhandledSegments == null)
                  unhandledSegments = new Vector();
               unhandledSegments.addElement(otherResponse.unhandledSegments.elementAt(i));
            }
         }
         // BPD strings are copied key by key. A key present in both tables takes the merged
         // response's string.
         Enumeration en = otherResponse.bpdSegments.keys();
         while (en.hasMoreElements())
         {  String key = (String)en.nextElement();
            bpdSegments.put(key, otherResponse.bpdSegments.get(key));
         }
       }
   }

   /**
    * For the HBCI PIN/TAN communication protocol only, this computes dataStart and dataLength
    * before parsing. Otherwise both keep their current values. The user-abort check runs before
    * any parsing, and an OutOfMemoryError while parsing or processing is rethrown as
    * WrappedException2.
    */
   public void parseResponse(byte [] responseBuffer) throws NoCauseException, WrappedException2
   {  if (owner.bank.hbciPtParameters.comProtocol == Bank.COMPROTOCOL_HBCIPT)
      {  if ((this.dataStart = TextHelper.indexOfBytes(responseBuffer, 0, SIG_HEADER_START)) >= 0)
         {  this.dataStart = TextHelper.indexOfBytes(responseBuffer, this.dataStart, SEGMENT_END) + 1;
         }
         else if ((this.dataStart = TextHelper.indexOfBytes(responseBuffer, 0, VSD_HEADER)) > 0)
         {  this.dataStart = TextHelper.indexOfBytes(responseBuffer, this.dataStart, SUB_ELEMENT_SEPARATOR);
            this.dataStart = TextHelper.indexOfBytes(responseBuffer, this.dataStart+1, SUB_ELEMENT_SEPARATOR) + 1;
         }
         // falls kein HNSHK gefunden wurde, ist das der Start der das erste HBCI-Segment
         if (this.dataStart <= 0)
            this.dataStart = TextHelper.indexOfBytes(responseBuffer, TextHelper.indexOfBytes(responseBuffer, 0, HBCI_HEADER), SEGMENT_END)+1;
         
         // A start of 0 or below means no usable start was found. In that case dataStart is reset
         // to 0 and dataLength is left as it was.
         if (this.dataStart > 0)
         {  if ((this.dataLength = TextHelper.lastIndexOfBytes(responseBuffer,
               responseBuffer.length, SIG_HEADER_END)-this.dataStart) <= 0)
            {  this.dataLength = TextHelper.lastIndexOfBytes(responseBuffer, responseBuffer.length, HBCI_START) - this.dataStart;
            }
            if (this.dataLength <= 0)
               this.dataLength = responseBuffer.length - this.dataStart;

            // Laenge bis zum naechsten Segmentende erweitern
            while (this.dataStart + this.dataLength - 1 < responseBuffer.length &&
               responseBuffer[this.dataStart + this.dataLength - 1] != SEGMENT_END[0])
               this.dataLength++;
         }
         else
            this.dataStart = 0;
      }
      // User wuenscht evtl. den Abbruch des Vorgangs.
      if (owner.transaction!=null && owner.transaction.isUserAbort())
      {  owner.addFeedbackText(owner.resourceProvider.getStringResource("abbruch")+"\n");
         // Result code 3 marks a user abort. The same value is set at each abort check in this
         // class.
         owner.resultCode = 3;
         throw new NoCauseException(owner.resourceProvider.getStringResource("abbruch"));
      }
      try
      {  parseSegments(responseBuffer);
         processSegments();
      }
      catch (OutOfMemoryError e)
      {  throw new WrappedException2("out of memory", e);
      }
   }

   /**
    * The token reader covers dataStart plus dataLength bytes. When dataLength is not positive, the
    * whole buffer length is passed instead. Previous segments are discarded, including ones added
    * by mergeFrom.
    */
   public void parseSegments(byte[] responseBuffer) throws NoCauseException, WrappedException2
   {  ByteTokenReader reader = new ByteTokenReader(responseBuffer, dataStart,
         (this.dataLength > 0) ? this.dataLength : responseBuffer.length);
      segments = new Vector();
      try
      {  while (reader.hasMore())
         {  Segment seg = reader.readNext();
            // Only six-character segment types whose raw text the BPD/UPD handler asks for are
            // copied into bpdSegments.
            if (seg != null)
            {  segments.addElement(seg);
               if (seg.type.length() == 6 && owner.user.bpdUpdHandler.wouldLikeToHaveBpdAsString(seg.type))
               {  int bStart = TextHelper.indexOfBytes(responseBuffer, 0, (seg.type + ":" + seg.version + ":" + seg.number).getBytes());
                  int bEnd = TextHelper.indexOfBytes(responseBuffer, bStart, "'".getBytes());
                  StringBuffer s = new StringBuffer();
                  // Bytes from bStart through bEnd inclusive are copied. Each byte is masked with
                  // 0xFF and mapped to one char, so values above 127 do not turn negative.
                  for (int j = bStart; j < bEnd + 1; j++)
                     s.append("" + (char) (responseBuffer[j] & 0xFF));
                  // The key is the type followed by the number, for example "HIXYZS2". A later
                  // segment with the same key replaces the stored string.
                  bpdSegments.put(seg.type+seg.number, s.toString());
                  // When the UPD are not strict and the job has an account with both bank code and
                  // account number, this segment type is recorded as an allowed business
                  // transaction for that account.
                  if (!owner.user.bpdUpdHandler.isUpdStrict() && owner.account != null &&
                      owner.account.blz != null && owner.account.kontoNr != null)
                     owner.user.bpdUpdHandler.setKontoErlaubterGV(seg.type, owner.account);
               }
               // User wuenscht evtl. den Abbruch des Vorgangs.
               if (owner.transaction!=null && owner.transaction.isUserAbort())
               {  owner.addFeedbackText(owner.resourceProvider.getStringResource("abbruch")+"\n");
                  owner.resultCode = 3;
                  throw new NoCauseException(owner.resourceProvider.getStringResource("abbruch"));
               }
            }
         }
      }
      catch (InvalidDataException e)
      {  throw new WrappedException2(owner.resourceProvider.getStringResource("fehler.lesen"), e);
      }
   }

   /**
    * The abort check comes before the processed flag, so an abort still throws on a repeated call.
    * Processing runs at most once per instance.
    */
   public void processSegments() throws NoCauseException, WrappedException2
   {  // Wenn der Nutzer den Abbruch der Transaktion wuenscht, beenden wir den Hbci-Zugriff.
      if (owner.transaction!=null && owner.transaction.isUserAbort())
      {  owner.addFeedbackText(owner.resourceProvider.getStringResource("abbruch")+"\n");
         owner.resultCode = 3;
         throw new NoCauseException(owner.resourceProvider.getStringResource("abbruch"));
      }
      if (processed)
         return;
      // The flag is set before the empty check. An empty response therefore throws once, and any
      // later call returns silently.
      processed = true;
      if (segments == null || segments.size() == 0)
         throw new WrappedException2("Die Antwort konnte nicht verarbeitet werden.");
      // The whole loop is skipped when unhandledSegments already exists, for example after
      // mergeFrom brought in a non-null list. In that case segments are not applied again.
      if (unhandledSegments == null)
      {  Account acc = owner.account;
         Benutzer user = owner.user;
         unhandledSegments = new Vector();
         ProfileRecord3 dipins = null;
         // The branches are tested in order and the first match wins. The special six-character
         // types (HIBPA, HIUPA, DIPINS, HITANS) must stay before the generic six-character branch,
         // or they would only be stored as BPD.
         for (Enumeration en = segments.elements(); en.hasMoreElements(); )
         {  Segment seg = (Segment)en.nextElement();
            String type = seg.type;
            if ("HIRMG".equals(type) || "HIRMS".equals(type))
            {  Vector messages;
               if ("HIRMG".equals(type))
                  messages = ((MessageReturnSegmentG)seg).items;
               else
                  messages = ((EntryListReply)seg).items;
               // Nur die erste Meldung 3920 wird geprueft
               boolean abb10170unknown = false;
               // For two fixed bank codes and current method "930", abb10170unknown becomes true
               // when the first 3920 message lists methods that do not include "930". That flag
               // later suppresses code 3938.
               if (("60050101".equals(owner.bank.blz) || "94059945".equals(owner.bank.blz)) && "930".equals(user.getAktuellesVerfahren()))
               {  for (int i = 0; i < messages.size(); i++)
                  {  StringListRecord2 message = (StringListRecord2)messages.elementAt(i);
                     if (message.version == 3920)
                     {  if (message.items != null && !message.items.contains(user.getAktuellesVerfahren()))
                           abb10170unknown = true;
                        break;
                     }
                  }
               }
               for (int i = 0, max = messages.size(); i < max; i++)
               {  StringListRecord2 message = (StringListRecord2)messages.elementAt(i);
                  // This check runs before the switch, so every code above 9000 marks the response
                  // as received when abortOnError is set, whatever its case does.
                  if (message.version > 9000 && owner.abortOnError)
                     // Fehlermeldung, deshalb Ergebnis mit Fehler melden.
                     owner.receivedResponse = true;
                  switch (message.version)
                  {  case 3010:
                        if (owner.bank.hbciPtParameters.rzId == 68)
                           break;
                        reportMessage(type, message);

                     // Case 3010 has no break. Unless rzId is 68, it is reported and then also
                     // runs the 3040 code: with parameters, its first parameter becomes continuation,
                     // and without them it is reported again.
                     case 3040:
                        // Nachrichtenreferenz-Nr.
                        if (message.items == null || message.items.isEmpty())
                           reportMessage(type, message);
                        else
                           this.continuation = (String)message.items.elementAt(0);
                        break;

                     // These codes are dropped without being reported.
                     case 3050:
                     case 3060:
                     case 3076:
                        break;

                     case 3900:
                        reportMessage(type, message);
                        break;

                     case  3910:
                        // Code 3910 only clears the owner's pending flag. It is not reported.
                        this.owner.pending = false;
                        break;

                     case  3920:
                        // Uebernimmt die gemeldeten Verfahren fuer den Benutzer.
                        if (message.items != null)
                        {  boolean ok = user.setZSVerfahren(message.items);
                           if (acc != null)
                              acc.getAktuellerBenutzer().setZSVerfahren(message.items);
                           if (ok || !user.hasTanVerfahren(user.getAktuellesVerfahren()))
                              // ZS-Verfahren ist OK, oder gar nicht notwendig!
                              ok = true;
                           else
                              ok= false;
                           if (owner instanceof HbciDialog && ok && user.hasTanVerfahren(user.getAktuellesVerfahren()))
                              ((HbciDialog)owner).retryAllowed = ok;
                        }
                        break;

                     // If abb10170unknown is false, code 3938 falls through into the error group
                     // below and is reported like those codes.
                     case 3938:
                        if (abb10170unknown)
                           break;

                     case 9010:
                     case 9030:
                     case 9040:
                     case 9050:
                     case 9800:
                     case 9925:
                     case 9942:
                     case 9941:
                     case 9938:
                     case 9948:
                     case 9991:
                        if (owner.abortOnError)
                           owner.receivedResponse = true;
                        reportMessage(type, message);
                        break;

                     // Code 9075 is not reported. With abortOnError, it marks the job both
                     // finished and received.
                     case 9075:
                        if (owner.abortOnError)
                           owner.finished = owner.receivedResponse = true;
                        break;
                        
                     case 9210:
                        int reference = seg.reference;
                        // A non-zero reference is matched against the request sent. For example,
                        // title "4" with reference 3 requires "HKIDN:3:" in owner.requestData
                        // before a restart is flagged. An HKTAN match instead sets hkTan6Needed,
                        // but only if the user needs it.
                        if (reference != 0)
                        {  if (("4".equals(message.title)     && TextHelper.indexOfBytes(owner.requestData, 0, ("HKIDN:"+reference+":").getBytes()) != -1) ||
                               ("6,3".equals(message.title)   && TextHelper.indexOfBytes(owner.requestData, 0, ("HKSHK:"+reference+":").getBytes()) != -1) ||
                               ("4,3".equals(message.title)   && TextHelper.indexOfBytes(owner.requestData, 0, ("HNVSK:"+reference+":").getBytes()) != -1) ||
                               ("Kundensystem-ID ungültig.".equals(message.description) && TextHelper.indexOfBytes(owner.requestData, 0, ("HKIDN:"+reference+":").getBytes()) != -1))
                              restartRequired = true;
                           else if (TextHelper.indexOfBytes(owner.requestData, 0, ("HKTAN:"+reference+":").getBytes()) != -1)
                           {  if (owner.user.isHkTan6Needed())
                                 hkTan6Needed = true;
                           }
                        }
                        // restartRequired is a field that is not cleared here. Once it is set,
                        // every later 9210 in this response also sets receivedResponse.
                        if (restartRequired)
                           // Diesen Fehler direkt melden.
                           owner.receivedResponse = true;
                     // Code 9210 has no break, so after its checks it is always reported here as
                     // well.
                     default:
                        reportMessage(type, message);
                        break;
                  }

               }
            }
            else if ("HIKIM".equals(type))
            // Nachrichten der Bank.
            {  BankMessage2 m = (BankMessage2)seg;
               // Bank messages are passed on only when a listener is set; otherwise they are
               // dropped.
               if (owner.messageListener != null)
                  owner.messageListener.addMessage(m);
            }
            else if ("HIBPA".equals(type))
            {  owner.user.getBpdUpdHandler().storeBpdSegment(3, seg);
               if (seg.number==2)
               {  CreditTransferSegment bpa = (CreditTransferSegment)seg;
                  owner.user.getBpdUpdHandler().setBpdVersion(bpa.bpdVersion);
                  // For bank codes that BankCode does not support, the HBCI version becomes the
                  // highest offered version not above HBCIVERSION_300. The code is taken from the
                  // account when one exists, otherwise from the bank.
                  if (!BankCode.isSupportedCode(acc != null ? acc.blz : owner.bank.blz))
                     owner.user.bank.hbciPtParameters.hbciVersion = maxValueAtMost(bpa.hbciVersions, Bank.HBCIVERSION_300);
               }
               else
               {  ObjectTypeEntry bpa = (ObjectTypeEntry)seg;
                  owner.user.getBpdUpdHandler().setBpdVersion(bpa.bpdVersion);
                  if (!BankCode.isSupportedCode(acc != null ? acc.blz : owner.bank.blz))
                     owner.user.bank.hbciPtParameters.hbciVersion = maxValueAtMost(bpa.hbciVersions, Bank.HBCIVERSION_300);
               }
            }
            else if ("HIUPA".equals(type))
            {  TextRecord upa = (TextRecord)seg;
               // The UPD version comes from count, and an offset of 0 marks the UPD as strict.
               // That strict flag later controls the allowed-transaction step in parseSegments.
               owner.user.getBpdUpdHandler().setUpdVersion(upa.count);
               owner.user.getBpdUpdHandler().setUpdStrict(upa.offset == 0);
               owner.user.setBenutzerkennungHiupa(upa.text);
               if (seg.number == 4)
               {  UpaExtSegment upaExtSegment = (UpaExtSegment)seg;
                  owner.user.setErweiterungAllgemein(upaExtSegment.extension);
               }
            }
            else if ("HIUPD".equals(type))
            {  ContactBase hiupd = (ContactBase)seg;
               if (hiupd.institution != null)
                  unhandledSegments.addElement(seg);
            }
            else if ("DIPINS".equals(type))
            {  dipins = (ProfileRecord3)seg;
            }
            else if ("HITANS".equals(type))
            {  if (acc != null)
                  owner.user.bpdUpdHandler.storeBpdSegment(3, seg);
            }
            else if (type.length() == 6)
            // Sonstige Parametersegmente in den BPD ablegen
            {  owner.user.getBpdUpdHandler().storeBpdSegment(3, seg);
            }
            else if ("HITAN".equals(type) && owner instanceof HbciDialog)
            // TAN-Rueckmeldung an den Dialog uebernehmen
            {  HbciDialog dialog = (HbciDialog)owner;
               // The segment number is stored as pendingCount before the class-specific fields are
               // copied. Each class branch maps missing text to an empty string and missing byte
               // fields to null.
               dialog.pendingCount = seg.number;
               if (seg instanceof TanChallengeSegmentA)
               {  TanChallengeSegmentA tan = (TanChallengeSegmentA)seg;
                  ((HbciDialog)owner).challengeMessage = (tan.label == null) ? "" : tan.label;
                  ((HbciDialog)owner).challengeHash = tan.type2 == null ? null : tan.type2.remainingBytes();
                  ((HbciDialog)owner).challengeText = (tan.description == null) ? "" : tan.description;
                  ((HbciDialog)owner).statusNote = (tan.nested == null || tan.nested.date == null) ? "" : tan.nested.date.getValueOrNull();
                  ((HbciDialog)owner).secondaryReference = (tan.nested == null || tan.nested.time == null) ? "" : tan.nested.time.value;
                  ((HbciDialog)owner).lastReference = (tan.label3 == null) ? "" : tan.label3;
               }
               else if (seg instanceof OptionalRecord)
               {  OptionalRecord tan = (OptionalRecord)seg;
                  ((HbciDialog)owner).challengeMessage = (tan.label == null) ? "" : tan.label;
                  ((HbciDialog)owner).challengeHash = tan.type2 == null ? null : tan.type2.remainingBytes();
                  ((HbciDialog)owner).challengeText = (tan.description == null) ? "" : tan.description;
                  ((HbciDialog)owner).statusNote = (tan.nested == null || tan.nested.date == null) ? "" : tan.nested.date.getValueOrNull();
                  ((HbciDialog)owner).secondaryReference = (tan.nested == null || tan.nested.time == null) ? "" : tan.nested.time.value;
                  ((HbciDialog)owner).lastReference = (tan.label3 == null) ? "" : tan.label3;
               }
               else if (seg instanceof ExtendedRecord5)
               {  ExtendedRecord5 tan = (ExtendedRecord5)seg;
                  ((HbciDialog)owner).challengeMessage = (tan.label == null) ? "" : tan.label;
                  ((HbciDialog)owner).challengeHash = tan.type2 == null ? null : tan.type2.remainingBytes();
                  ((HbciDialog)owner).challengeText = (tan.description == null) ? "" : tan.description;
                  ((HbciDialog)owner).statusNote = (tan.detail == null || tan.detail.date == null) ? "" : tan.detail.date.getValueOrNull();
                  ((HbciDialog)owner).secondaryReference = (tan.detail == null || tan.detail.time == null) ? "" : tan.detail.time.value;
                  ((HbciDialog)owner).lastReference = (tan.label4 == null) ? "" : tan.label4;
               }
               else if (seg instanceof ResponseSegment)
               {  ResponseSegment tan = (ResponseSegment)seg;
                  ((HbciDialog)owner).challengeMessage = (tan.label == null) ? "" : tan.label;
                  ((HbciDialog)owner).challengeHash = tan.type2 == null ? null : tan.type2.remainingBytes();
                  ((HbciDialog)owner).challengeText = (tan.description == null) ? "" : tan.description;
                  ((HbciDialog)owner).challengeData = tan.versionInfo == null ? null : tan.versionInfo.remainingBytes();
                  ((HbciDialog)owner).statusNote = (tan.subSegment == null || tan.subSegment.date == null) ? "" : tan.subSegment.date.getValueOrNull();
                  ((HbciDialog)owner).secondaryReference = (tan.subSegment == null || tan.subSegment.time == null) ? "" : tan.subSegment.time.value;
                  ((HbciDialog)owner).lastReference = (tan.name == null) ? "" : tan.name;
               }
               else if (seg instanceof TanChallengeSegmentE)
               {  TanChallengeSegmentE tan = (TanChallengeSegmentE)seg;
                  ((HbciDialog)owner).challengeMessage = (tan.label == null) ? "" : tan.label;
                  ((HbciDialog)owner).challengeHash = tan.type2 == null ? null : tan.type2.remainingBytes();
                  ((HbciDialog)owner).challengeText = (tan.description == null) ? "" : tan.description;
                  ((HbciDialog)owner).challengeData = tan.versionInfo == null ? null : tan.versionInfo.remainingBytes();
                  ((HbciDialog)owner).statusNote = (tan.subSegment == null || tan.subSegment.date == null) ? "" : tan.subSegment.date.getValueOrNull();
                  ((HbciDialog)owner).secondaryReference = (tan.subSegment == null || tan.subSegment.time == null) ? "" : tan.subSegment.time.value;
                  ((HbciDialog)owner).lastReference = (tan.name == null) ? "" : tan.name;
               }
               else if (seg instanceof AccountInfoResponse)
               {  AccountInfoResponse tan = (AccountInfoResponse)seg;
                  ((HbciDialog)owner).challengeMessage = (tan.label == null) ? "" : tan.label;
                  ((HbciDialog)owner).challengeHash = tan.type2 == null ? null : tan.type2.remainingBytes();
                  ((HbciDialog)owner).challengeText = (tan.description == null) ? "" : tan.description;
                  ((HbciDialog)owner).challengeData = tan.header == null ? null : tan.header.remainingBytes();
                  ((HbciDialog)owner).statusNote = (tan.body == null || tan.body.date == null) ? "" : tan.body.date.getValueOrNull();
                  ((HbciDialog)owner).secondaryReference = (tan.body == null || tan.body.time == null) ? "" : tan.body.time.value;
               }
            }
            else
               unhandledSegments.addElement(seg);
         }
         // DIPINS is stored and filtered only after every segment has been applied, so the filter
         // runs against the BPD segments stored during this loop.
         if (dipins != null)
         {  this.owner.user.bpdUpdHandler.storeBpdSegment(3, dipins);
            this.owner.user.bpdUpdHandler.filterByExtendedPINTANInformation(dipins);
         }
      }
   }

   /**
    * Ergänzt einen Segmentcode um das notwendige DK oder HK-Prefix.
    */
   public static String prefixSegmentCode(String segmentCode)
   {  if (segmentCode.equals("KKU")
       || segmentCode.equals("KKS")
       || segmentCode.equals("BKU")
       || segmentCode.equals("BUM")
       || segmentCode.equals("BKD")
       || segmentCode.equals("URK")
       || segmentCode.equals("BRK")
       || segmentCode.equals("GBA")
       || segmentCode.equals("GBS")
       || segmentCode.equals("BVK")
       || segmentCode.equals("KSB")
       || segmentCode.equals("KSP")
       || segmentCode.equals("ALL")
       || segmentCode.equals("ALN")
       || segmentCode.equals("ALE")
       || segmentCode.equals("FAF")
       || segmentCode.equals("DOF")
       || segmentCode.equals("DFO")
       || extraPrefixCodes.contains(segmentCode))
       return "DK" + segmentCode;
      else
       return "HK" + segmentCode;
   }

   /**
    * Entfernt das Segment aus den BPD, wenn sein Code in der Antwort nicht aufgeführt ist.
    */
   public static void removeUnusedBpdSegment(Segment response, String segmentCode, IBpdUpdHandler bpdUpdHandler)
   {  if (bpdUpdHandler.getBpdSegment(3, segmentCode) != null && !"PIN".equals(segmentCode))
      {  boolean found = false;
         String segmentCodeWithPrefix = prefixSegmentCode(segmentCode);
         ItemRecord item = null;
         // The search stops at the first item whose name equals the prefixed code. For a response
         // that is neither ProfileRecord3 nor ReplyWithSettings, nothing is searched and the
         // stored segment is removed.
         if (response instanceof ProfileRecord3)
         {  ProfileRecord3 profile = (ProfileRecord3)response;
            Vector itemList = profile.header.items;
            for (Enumeration enum2 = itemList.elements(); enum2.hasMoreElements() && !found; )
            {  item = (ItemRecord)enum2.nextElement();
               found = item.name.equals(segmentCodeWithPrefix);
            }
         }
         else if (response instanceof ReplyWithSettings)
         {  ReplyWithSettings profile = (ReplyWithSettings)response;
            Vector containers = profile.settings.dataGroups;
            for (Enumeration enum2 = containers.elements(); enum2.hasMoreElements() && !found; )
            {  Vector itemList = ((ItemListReader)enum2.nextElement()).items;
               // Data groups whose item list is null are skipped.
               if (itemList != null)
               {  for (Enumeration enum3 = itemList.elements(); enum3.hasMoreElements() && !found; )
                  {  item = (ItemRecord)enum3.nextElement();
                     found = item.name.equals(segmentCodeWithPrefix);
                  }
               }
            }
         }
         if (!found || item == null)
            bpdUpdHandler.removeBpdSegment(3, segmentCode);
      }
   }

   /**
    * Merkt sich die mit dem HIUPD übermittelten Konten an der Benutzerkennung.
    *
    * @param hiupds
    *    die Liste der zu merkenden Konten
    * @param overwriteAccountOwner
    *    Soll der Kontoinhaber überschrieben werden. Normalerweise sollte false übergeben werden.
    * @param ppOnly
    *    true, wenn Konten mit der Kontoart 80 bis 89 übergangen werden sollen
    * @return
    *    die gemerkten Konten oder null, sobald hiupds null ist
    */
   public static Vector<ContactBase> extractAccounts(Benutzer user, Vector<ContactBase> hiupds, boolean overwriteAccountOwner, boolean ppOnly)
   {  Vector<ContactBase> accounts = new Vector<ContactBase>();
      // A null list returns null, while an empty list returns a new empty vector. Callers can use
      // this to tell the two cases apart.
      if (hiupds == null)
         // Keine Liste uebergeben.
         return null;
      if (hiupds.size() == 0)
         // Leere Liste
         return accounts;
      for (int i = 0, max = hiupds.size(); i < max; i++)
      {  ContactBase hiupd = hiupds.elementAt(i);
         int kontoArt = BankingUtils.getSegmentVersion(hiupd);
         // bei ppOnly werden die Konten der Code-Range von 80 - 89 übergangen
         if (ppOnly && kontoArt <= 89 && kontoArt >= 80)
            continue;
         // konto is not added to the user here. It is built only as the comparison value for the
         // equals check against user.konten.
         Account konto = new Account();
         konto.kontoArtFromHiupd = BankingUtils.getSegmentVersion(hiupd);
         konto.kontoNr = hiupd.institution.accountNumber;
         konto.blz = hiupd.institution.bankCode;
         konto.unterkontomerkmal = hiupd.institution.subAccountCharacteristic;
         konto.kontoWaehrung = hiupd.userId;
         konto.name = hiupd.mediaName;
         konto.kontoMerkmal = BankingUtils.classifyHbciSegment(hiupd);
         konto.owner = ContactBase.buildDisplayName(hiupd);

         if (hiupd instanceof EnvelopeRecord)
            konto.iban = ((EnvelopeRecord)hiupd).name;

         // The returned list holds the HIUPD segments themselves, not Account objects, in input
         // order minus any skipped ones.
         accounts.add(hiupd);

         int aktuelleKontoZahl = user.konten.size();
         for (int j = 0; j < aktuelleKontoZahl; j++)
         {  Account testKonto = user.konten.elementAt(j);
            // Every existing account that equals konto is updated. Accounts with no match are not
            // created here.
            if (testKonto.equals(konto))
            {  if (overwriteAccountOwner)
                  testKonto.owner = konto.owner;
               if (user.bank.hbciPtParameters.rzId == Bank.RZ_ID_FI && hiupd instanceof EnvelopeRecord)
                  testKonto.neuKontobezogeneErweiterung = ((EnvelopeRecord)hiupd).trailer;

               // An account type is copied only when the stored one is negative and the new one is
               // positive. For example, -1 is replaced by 3, but 2 is never replaced.
               if (testKonto.kontoArtFromHiupd < 0 && konto.kontoArtFromHiupd > 0)
                  // Unbekannte Kontoart aus dem HIUPD uebernehmen.
                  testKonto.kontoArtFromHiupd = konto.kontoArtFromHiupd;
               user.bpdUpdHandler.checkUpds(testKonto, hiupd);
            }
         }
      }
      return accounts;
   }

   /**
    * Prüft, ob der Code eines HBCI-Jobs in den HIUPD-Informationen enthalten ist.
    * @param hiupd das HIUPD.
    * @param word der Code des HBCI-Jobs.
    * @return true, wenn der HBCI-Job in den HIUPD-Informationen enthalten ist.
    */
   public static boolean hasCharacteristic(ContactBase hiupd, String word)
   {  Vector<VersionedRecord> messages = hiupd.messages;
      boolean found = false;
      if (messages != null)
         for (Enumeration<VersionedRecord> enum1 = messages.elements(); enum1.hasMoreElements() && !found; )
            found = enum1.nextElement().name.equals(word);
      return found;
   }

   /**
    * Ermittelt die Kontoart aus der Version des HIUPD oder, falls das nicht
    * möglich ist, aus dem Kontonamen.
    * @param hiupd das HIUPD.
    * @param useVersion nutze die Version des HIUPD.
    * @return die Kontoart.
    */
   public static int determineAccountType(ContactBase hiupd, boolean useVersion)
   {  int kontoArt;
      // The version ranges map as follows: 1–9 giro, 10–19 savings, 20–29 fixed deposit, 30–39 and
      // 60–69 depot, 40–49 loan, 50–59 credit card, 70–79 building savings. For example, version
      // 45 gives a loan. Zero, negative values and 80 or more fall back to the name checks.
      int version = 0;
      if (useVersion)
      {  if (hiupd instanceof RecordDecoder)
            version = ((RecordDecoder)hiupd).version2;
         else if (hiupd instanceof EnvelopeRecord)
            version = ((EnvelopeRecord)hiupd).count;
         if (version > 0 && version < 80)
         {  if (version < 10)
               kontoArt = Account.KONTOART_GIRO;
            else if (version < 20)
               kontoArt = Account.KONTOART_SPAR;
            else if (version < 30)
               kontoArt = Account.KONTOART_FESTGELD;
            else if (version < 40)
               kontoArt = Account.KONTOART_DEPOT;
            else if (version < 50)
               kontoArt = Account.KONTOART_DARLEHEN;
            else if (version < 60)
               kontoArt = Account.KONTOART_KREDITKARTE;
            else if (version < 70)
               kontoArt = Account.KONTOART_DEPOT;
            else
               kontoArt = Account.KONTOART_BAUSPAR;
         }
         else
            kontoArt = 0;
      }
      else
      {  kontoArt = 0;
      }
      // Sofern die Version bekannt ist, nutzen wir diese. Anderenfalls gehen wir ueber den Namen:
      if (kontoArt == 0)
      {  String name = hiupd.mediaName;
         // A missing or empty name yields giro without any further checks.
         if (name == null || name.length() == 0)
            kontoArt = Account.KONTOART_GIRO;
         else
         {  name = name.toUpperCase();
            name = TextHelper.removeFirst(name, "SPARDA");
            name = TextHelper.removeFirst(name, "SPARKASSE");
            if ((name.indexOf("VERSICHERUNG") != -1)
             || (name.indexOf("RENTE") != -1))
               kontoArt = Account.KONTOART_VERSICHERUNG;
            else if ((hasCharacteristic(hiupd, "DKKKU")) || (hasCharacteristic(hiupd, "DKKKS")))
               kontoArt = (hiupd.institution.accountNumber.length() <= 14) ? Account.KONTOART_GIRO : Account.KONTOART_KREDITKARTE;
            else if ((name.indexOf("KREDITKARTE") != -1)
                  || (name.indexOf("VISA") != -1)
                  || (name.indexOf("EUROCARD") != -1)
                  || (name.indexOf("MASTERCARD") != -1)
                  || (name.indexOf("STANDARD PRIVAT") != -1)
                  || (name.indexOf("GOLD PRIVAT") != -1)
                  || (name.indexOf("STANDARD MITARBEITER") != -1)
                  || (name.indexOf("GOLD MITARBEITER") != -1)
                  || (name.indexOf("X-TENSION") != -1)
                  || (name.indexOf("VISION") != -1)
                  || (name.indexOf("PLATINUM") != -1)
                  || (name.indexOf("WORLD SIGNIA") != -1)
                  || (name.indexOf("PREPAID-KARTE") != -1)
                  || (name.indexOf("FIRMENKARTE") != -1)
                  || (name.indexOf("FIRMENSTAMM") != -1)
                  || (name.indexOf("FIRMENGOLDKARTE") != -1)
                  || (name.indexOf("BUSINESS OFFICE") != -1)
                  || (name.indexOf("BUSINESSCARD") != -1)
                  || (name.indexOf("BUSINESS STAMM") != -1)
                  || (name.indexOf("BUSINESS GOLDKARTE") != -1)
                  || (name.indexOf("BUSINESS TRAVEL") != -1))
               kontoArt = (hiupd.institution.accountNumber.length() <= 14) ? Account.KONTOART_GIRO : Account.KONTOART_KREDITKARTE;
            else if ((name.indexOf("DARL") != -1)
                  || (name.indexOf("KREDIT") != -1) // Achtung, Kredite muessen nach Kreditkarten folgen
                  || (name.indexOf("MAXBLUE WP-KREDIT") != -1)
                  || (name.indexOf("IMMOB") != -1 && name.indexOf("FINANZIER") != -1))
               kontoArt = Account.KONTOART_DARLEHEN;
            else if ((hasCharacteristic(hiupd, "DKBKU")) || (hasCharacteristic(hiupd, "DKBUM")) || (name.indexOf("BAU") != -1))
               kontoArt = name.indexOf("VL") != -1 ? Account.KONTOART_VL_BAUSPAR : Account.KONTOART_BAUSPAR;
            else if ((name.indexOf("MAXBLUE DEPOTKONTO") == -1)
                  && ((name.indexOf("DEP") != -1) || (name.indexOf("WERTP") != -1) || (name.indexOf("WP") != -1)
                  || (name.indexOf("MAXBLUE SPARPLAN") != -1) || (name.indexOf("EASYTRADE") != -1)))
               kontoArt = name.indexOf("DB VL-DEPOT") != -1 || (name.indexOf("VL") == -1) ? Account.KONTOART_DEPOT : Account.KONTOART_VL_WERTPAPIERSPARVERTRAG;
            else if (name.indexOf("S-FLEXIBELSPAREN") != -1)
               kontoArt = Account.KONTOART_GIRO;
            else if ((name.indexOf("SPAR") != -1) || (name.indexOf("FESTZINS") != -1)
                  || (name.indexOf("BEFRISTETE EINLAGEN") != -1)
                  || (name.indexOf("S-FLEX") != -1) || (name.indexOf("VORSORGEFLEX") != -1)
                  || (name.indexOf("PVS") != -1) || (name.indexOf("BRIEF") != -1) || (name.indexOf("RENDITE") != -1))
               kontoArt = name.indexOf("VL") != -1 ? Account.KONTOART_VL_SPAR : Account.KONTOART_SPAR;
            else if (name.indexOf("FESTG") != -1 || (name.indexOf("TERMIN") != -1) || name.indexOf("ANLAGEKONTEN") != -1)
               kontoArt = Account.KONTOART_FESTGELD;
            else
               kontoArt = Account.KONTOART_GIRO;
         }
      }
      return kontoArt;
   }

   /**
    * Returns the largest value not above limit, or 0 when none qualifies. For example, {201, 220,
    * 300} with limit 300 gives 300, and {400} gives 0. Only positive values can be returned.
    */
   public final int maxValueAtMost(int[] values, int limit)
   {  int result = 0;
      for (int i = 0; i < values.length; i++)
         if (values[i] > result && values[i] <= limit)
            result = values[i];
      return result;
   }

   /**
    * A message is reported only when its code is at least owner.retryCount. For example, with
    * retryCount 0 every non-negative code is reported. bereich is the segment type, such as HIRMG
    * or HIRMS.
    */
   public final void reportMessage(String bereich, StringListRecord2 message)
   {  if (owner.retryCount <= message.version)
      {  Rueckmeldung rueckmeldung = new Rueckmeldung();
         rueckmeldung.setBereich(bereich).setCode(message.version).setText(message.description);
         Vector param = message.items;
         if (param != null)
         {  for (int j = 0, count = param.size(); j < count; j++)
               rueckmeldung.addParameter((String)param.elementAt(j));
         }
         owner.addFeedback(rueckmeldung);
         // This is set only when feedback was actually added, so a filtered message leaves the
         // flag unchanged.
         feedbackReceived = true;
      }
   }

   /**
    * This is a shared static list read by prefixSegmentCode. Codes added here get the DK prefix in
    * every instance.
    */
   public static Vector extraPrefixCodes = new Vector();

   /**
    * The first byte of SEGMENT_END is the terminator that parseResponse extends dataLength up to.
    */
   public static final byte [] SEGMENT_END        = StringDecoder.___66(535).getBytes();
   public static final byte [] ELEMENT_SEPARATOR  = "+".getBytes();
   public static final byte [] SUB_ELEMENT_SEPARATOR  = "@".getBytes();
   public static final byte [] SIG_HEADER_START   = "HNSHK".getBytes();
   public static final byte [] SIG_HEADER_END     = "HNSHA".getBytes();
   public static final byte [] HBCI_START   = "'HNHBS".getBytes();
   public static final byte [] HBCI_HEADER  = "HNHBK".getBytes();
   public static final byte [] VSD_HEADER   = "HNVSD".getBytes();
   
   public HbciJob owner;
   /**
    * The segments are in parse order. parseSegments replaces this vector and mergeFrom appends to
    * it.
    */
   public Vector<Segment> segments = new Vector<Segment>();   // Alle Segmente der Antwort
   /**
    * This stays null until processSegments or mergeFrom fills it. Its being non-null is what makes
    * processSegments skip the segment loop.
    */
   public Vector unhandledSegments;       // Segmente, deren Bedeutung nicht in diese Klasse gespeichert wurden. (HIUPD z.B.)
   /**
    * dataStart and dataLength are the byte offset and length of the segment range that
    * parseResponse computes and parseSegments reads.
    */
   public int dataStart;
   public int dataLength;
   /**
    * This guards processSegments so it runs once. It is never reset in this class.
    */
   public boolean processed = false;
   /**
    * This is set from 9210 messages whose reference matches an identification, signature or
    * encryption segment in the request. It is never cleared here.
    */
   public boolean restartRequired = false;
   /**
    * This is set when a 9210 message refers to the HKTAN segment in the request and the user needs
    * HKTAN version 6.
    */
   public boolean hkTan6Needed;
   /**
    * This is set by reportMessage when at least one return message passed the retry filter.
    */
   public boolean feedbackReceived;
   /**
    * This holds the first parameter of a 3010 or 3040 message. mergeFrom keeps the current value
    * unless the merged one is non-empty.
    */
   public String continuation = null;
   /**
    * This maps segment type plus number to the raw segment text captured in parseSegments.
    * mergeFrom overwrites entries on key clashes.
    */
   public Hashtable bpdSegments  = new Hashtable();
}
