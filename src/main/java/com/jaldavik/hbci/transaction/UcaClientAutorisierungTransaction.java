/*
 * Runs the UCA client authorisation (AUT). createRequestSegment fills a ChannelSegment from the
 * parameter object and the user's customer system id, and has the IUcaClientAutorisierung callback
 * sign the '+'-joined fields. addResponseSegment keeps only DIAUT segments whose number is 1.
 * processResponse maps each kept segment into a UcaClientAutorisierungAntwort and lets the same
 * callback decrypt it. It then installs a fresh BPD/UPD handler on the user, fills it from the
 * decrypted UCA-BPD, and turns the UCA-UPD into accounts and user-level permissions.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.Banking;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.UcaClientAutorisierungAntwort;
import com.jaldavik.hbci.model.UcaClientAutorisierungParameter;

import java.util.Hashtable;

import app.nativebridge.StringDecoder;

import app.core.BankingUtils;
import app.core.BinarySegment;
import app.core.ByteTokenReader;
import app.core.ChannelSegment;
import app.core.ContactBase;
import app.core.EnvelopeRecord;
import app.core.HbciDialog;
import app.core.HbciResponse;
import app.core.InvalidDataException;
import app.core.ReplyWithSettings;
import app.core.Segment;
import app.core.TextHelper;
import app.core.UpaExtSegment;
import app.core.WrappedException2;

/**
 * Client-Autorisierung (AUT) fuer den UCA-Bereich. Die entschluesselte
 * Antwort liefert die UCA-BPD und -UPD des Benutzers.
 */
public class UcaClientAutorisierungTransaction extends TanBusinessTransaction
{

     // Konstanten
     //////////////////////////////////////////////////////////////////

     public static final String           GV_KENNUNG           = "AUT";

     // Member
     //////////////////////////////////////////////////////////////////

     public UcaClientAutorisierungParameter parameter;
     /**
      * Dereferenced without a check in both createRequestSegment and processResponse, so it must
      * be non-null before either runs; the same object signs the request and decrypts the answer.
      */
     public IUcaClientAutorisierung         authorization;

     /**
      * createSignature receives the raw bytes of the '+'-joined request fields, made with the
      * platform default charset. decryptResponse receives the still-encrypted answer and must
      * return a non-null object, because its getBpdUca and getUpdUca results are parsed directly.
      */
     public interface IUcaClientAutorisierung
     {
          public byte[] createSignature(byte[] nachricht);

          public UcaClientAutorisierungAntwort decryptResponse(UcaClientAutorisierungAntwort antwort);
     }

     // Konstruktoren
     //////////////////////////////////////////////////////////////////

     public UcaClientAutorisierungTransaction(Benutzer factory, Account acc,
               UcaClientAutorisierungParameter parameter,
               IUcaClientAutorisierung authorization)
     {
          super(factory, acc, null);
          this.parameter = parameter;
          this.authorization = authorization;
     }

     // Helper
     //////////////////////////////////////////////////////////////////

     public final Account applyAccountData(Account account, EnvelopeRecord hiupd)
     {
          // Copies HIUPD fields onto the given instance and returns that same instance.
          account.iban = hiupd.name;
          account.owner = ContactBase.buildDisplayName(hiupd);
          // Without an institution part, the account number, bank code, sub-account characteristic
          // and country code keep whatever values the account already had.
          if (hiupd.institution != null)
          {
               account.kontoNr = hiupd.institution.accountNumber;
          }
          account.name = hiupd.mediaName;
          account.kontoWaehrung = hiupd.userId;
          if (hiupd.institution != null)
          {
               account.blz = hiupd.institution.bankCode;
               account.unterkontomerkmal = hiupd.institution.subAccountCharacteristic;
               // A missing country code in the HIUPD falls back to a decoded constant, so
               // laenderKennzeichen is never left null when an institution part exists.
               account.laenderKennzeichen = hiupd.institution.countryCode == null ? StringDecoder
                         .decode(1425)
                         : hiupd.institution.countryCode;
          }
          // The old extension field is always reset to empty, while the HIUPD trailer goes into
          // the new one.
          account.kontobezogeneErweiterung = "";
          account.neuKontobezogeneErweiterung = hiupd.trailer;
          // This overwrites kontoArtFromHiupd, so a value set before the call, as processResponse
          // sets at its account step, does not survive.
          account.kontoArtFromHiupd = hiupd.count;
          return account;
     }

     // HBCI-Segmente
     //////////////////////////////////////////////////////////////////

     @Override
     public String createRequestSegment(int lid)
     {
          ChannelSegment uca = new ChannelSegment();
          uca.name = parameter.getHerstellerId();
          uca.type5 = parameter.getSignaturVerfahren();
          uca.flags = parameter.getVerschluesselungsVerfahren();
          uca.offset = parameter.getSchluesselnummer();
          uca.length = parameter.getSchluesselversion();
          // The user must already hold the system id the dialog synchronised.
          uca.value = benutzer.getKundenSystemId();
          // The signed text is the six fields joined by '+', so values A, B, C, D, E, F give
          // "A+B+C+D+E+F". A null field is appended as the text "null".
          uca.data = authorization.createSignature(new StringBuffer()
                    .append(uca.name)
                    .append('+')
                    .append(uca.type5)
                    .append('+')
                    .append(uca.flags)
                    .append('+')
                    .append(uca.offset)
                    .append('+')
                    .append(uca.length)
                    .append('+')
                    .append(uca.value)
                    .toString().getBytes());
          // Set only after signing, so the segment number given by the dialog is not part of the
          // signed bytes.
          uca.version = lid;
          return uca.toString();
     }

     @Override
     public void addResponseSegment(Segment segment) throws WrappedException2
     {
          // A null segment is ignored rather than failing the dialog.
          if (segment == null)
          {
               return;
          }
          String type = segment.type;
          // Every other segment type, and DIAUT with any other number, is dropped without notice.
          if (type.equals("DIAUT") && segment.number == 1)
          {
               responseSegments.addElement(segment);
          }
     }

     @Override
     public void processResponse()
     {
          // With nothing collected, the user's UCA handler and account data stay untouched.
          if (responseSegments == null || responseSegments.size() <= 0)
          {
               return;
          }
          for (int i = 0; i < responseSegments.size(); i++)
          {
               Segment seg = (Segment) responseSegments.elementAt(i);
               if ("DIAUT".equals(seg.type))
               {
                    // The cast relies on the parser producing a BinarySegment for DIAUT.
                    BinarySegment dia = (BinarySegment) seg;

                    // Mapping: firstBinary holds the key data, flag the encryption marker,
                    // secondBinary the UCA-BPD and thirdBinary the UCA-UPD.
                    UcaClientAutorisierungAntwort response = new UcaClientAutorisierungAntwort();
                    response.setSchluesseldaten(dia.firstBinary);
                    response
                              .setUcaDatenVerschluesselungskennzeichen(dia.flag);
                    response.setBpdUca(dia.secondBinary);
                    response.setUpdUca(dia.thirdBinary);

                    UcaClientAutorisierungAntwort decryptedResponse = authorization
                              .decryptResponse(response);

                    // entschlueselte Antwort-Daten verarbeiten.
                    {
                         // A fresh handler replaces any earlier one for each DIAUT processed, so
                         // with several DIAUT segments only the data of the last one remains.
                         benutzer.setUcaBpdUpdHandler(Banking
                                   .createBpdUpdHandler());

                         byte[] bpdUca = decryptedResponse.getBpdUca();
                         ByteTokenReader reader = new ByteTokenReader(bpdUca);
                         // Keys are type plus number, so an HIPINS with number 1 is stored as
                         // "HIPINS1"; a later segment with the same key replaces the earlier text.
                         Hashtable stringBpd = new Hashtable();
                         // HIPINS is kept aside and stored only after the loop, so the PIN/TAN
                         // filter runs once on the fully loaded BPD.
                         ReplyWithSettings hipins = null;

                         // Bis zum Ende lesen.
                         segLoop:
                         while (reader.hasMore())
                         {
                              try
                              {
                                   Segment decodedSegment = reader.readNext();
                                   if (decodedSegment == null)
                                   {
                                        // A null result just moves on; the loop depends on
                                        // readNext having advanced the reader.
                                        continue segLoop;
                                   }
                                   String segId = decodedSegment.type;

                                   // Apart from HIPINS, only six-character segment ids go into the
                                   // handler, under the slot number 3.
                                   if ("HIPINS".equals(segId))
                                   {
                                        hipins = (ReplyWithSettings) decodedSegment;
                                   } else if (segId.length() == 6)
                                   {
                                        benutzer.getUcaBpdUpdHandler()
                                                  .storeBpdSegment(
                                                            3,
                                                            decodedSegment);
                                   }
                                   if (benutzer.getUcaBpdUpdHandler()
                                             .wouldLikeToHaveBpdAsString(
                                                       segId))
                                   {
                                        /*
                                         * In bpd fuer String-Verarbeitung
                                         * abspeichern.
                                         */
                                        boolean addToBpd = "HIPINS".equals(segId)
                                                  || (segId.length() == 6
                                                            && segId
                                                                      .startsWith("DI")
                                                            && Character
                                                                      .isDigit(segId
                                                                                .charAt(2))
                                                            && Character
                                                                      .isDigit(segId
                                                                                .charAt(3))
                                                            && Character
                                                                      .isDigit(segId
                                                                                .charAt(4)) && segId
                                                            .endsWith("S"));

                                        // The predicate accepts HIPINS, or an id of "DI", three
                                        // digits and "S": "DI123S" qualifies, "DIAB1S" does not.
                                        if (addToBpd)
                                        {
                                             // Searches the raw BPD bytes from the start for the
                                             // header "type:version:number". The first match wins,
                                             // so identical headers all map to the first
                                             // occurrence.
                                             int from = TextHelper
                                                       .indexOfBytes(
                                                                 bpdUca,
                                                                 0,
                                                                 (decodedSegment.type
                                                                           + ":"
                                                                           + decodedSegment.version + ":" + decodedSegment.number)
                                                                           .getBytes());
                                             // The segment ends at the next apostrophe after the
                                             // header. The loop below copies it inclusively and
                                             // widens each byte to a char in the range 0 to 255.
                                             int to = TextHelper
                                                       .indexOfBytes(
                                                                 bpdUca,
                                                                 from,
                                                                 "'"
                                                                           .getBytes());
                                             StringBuffer segment = new StringBuffer();
                                             for (int k = from; k < to + 1; k++)
                                             {
                                                  segment.append(""
                                                            + (char) (bpdUca[k] & 0xFF));
                                             }
                                             stringBpd.put(decodedSegment.type
                                                       + decodedSegment.number, segment
                                                       .toString());
                                        }
                                   }
                              } catch (InvalidDataException ide)
                              {
                                   // fehlerhaftes Segment wird uebersprungen
                              }
                         }

                         // Only the last HIPINS read is stored and used as the filter input;
                         // without one, no filtering happens.
                         if (hipins != null)
                         {
                              benutzer.getUcaBpdUpdHandler().storeBpdSegment(
                                        3, hipins);
                              benutzer.getUcaBpdUpdHandler()
                                        .filterByExtendedPINTANInformation(
                                                  hipins);
                         }
                         // The string map is stored even when empty, under the same slot 3 as the
                         // segments.
                         benutzer.getUcaBpdUpdHandler().setBpdAsStrings(
                                   3, stringBpd);
                    }
                    {
                         byte[] updUca = decryptedResponse.getUpdUca();
                         ByteTokenReader reader = new ByteTokenReader(updUca);
                         // Bis zum Ende lesen.
                         segLoop:
                         while (reader.hasMore())
                         {
                              // A segment that fails to parse is skipped, and reading continues
                              // with the next one.
                              try
                              {
                                   Segment decodedSegment = reader.readNext();
                                   if (decodedSegment == null)
                                   {
                                        continue segLoop;
                                   }
                                   String segId = decodedSegment.type;

                                   if ("HIUPA".equals(segId))
                                   {
                                        // Only HIUPA with number 4 is read, and it is cast to
                                        // UpaExtSegment for its extension; other HIUPA numbers are
                                        // ignored.
                                        if (decodedSegment.number == 4)
                                        {
                                             UpaExtSegment upaext = (UpaExtSegment) decodedSegment;
                                             benutzer
                                                       .setUcaErweiterungAllgemein(upaext.extension);
                                        }
                                   } else if ("HIUPD".equals(segId)
                                             && decodedSegment.number == 6)
                                   {
                                        EnvelopeRecord hiupd = (EnvelopeRecord) decodedSegment;
                                        // An HIUPD with an institution part describes an account
                                        // and is passed to checkUpds. One without it is handed to
                                        // setUpdUserGvErlaubt as a user-level entry.
                                        if (hiupd.institution != null)
                                        {
                                             // The account type comes from the HIUPD and the
                                             // user's isUseHIUPDAccountType flag.
                                             int accountType = HbciResponse
                                                       .determineAccountType(
                                                                 hiupd,
                                                                 benutzer
                                                                           .isUseHIUPDAccountType());
                                             Account account = new Account();
                                             account.kontoArtFromHiupd = BankingUtils
                                                       .getSegmentVersion(hiupd);
                                             account.kontoMerkmal = BankingUtils
                                                       .classifyHbciSegment(hiupd);
                                             account.kontoArt = accountType;
                                             account = applyAccountData(
                                                       account, hiupd);
                                             benutzer.getUcaBpdUpdHandler()
                                                       .checkUpds(account,
                                                                 hiupd);
                                        } else
                                        {
                                             benutzer.getUcaBpdUpdHandler()
                                                       .setUpdUserGvErlaubt(hiupd);
                                        }
                                   }

                              } catch (InvalidDataException pe)
                              {
                              }
                         }
                    }

               }
          }

     }

     // Getter/Setter
     //////////////////////////////////////////////////////////////////

     @Override
     public String getGvKennung()
     {
          return GV_KENNUNG;
     }

     @Override
     public void writeStatus()
     {
          if (executingConnector.statusListener != null
                    && executingConnector.resourceProvider != null)
               executingConnector.statusListener
                         .statusChanged(
                                   executingConnector.resourceProvider
                                             .getStringResource("key_status_uca_autorisierung"),
                                   benutzer);
     }

     @Override
     public int getComProtocol()
     {
          // The number 3 matches the slot used above for storeBpdSegment and setBpdAsStrings.
          return 3;
     }

}
