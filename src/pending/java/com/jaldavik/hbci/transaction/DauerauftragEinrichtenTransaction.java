/*
 * Builds the request segment that sets up a standing order from a Dauerauftrag, and supplies the
 * values the TAN step needs. createRequestSegment looks up the user's parameter segment for code
 * DAE and picks a segment class by its version. It copies the order's accounts, amount, names,
 * key, purpose, schedule and suspension data into that segment and renders it as text.
 * getAmountForChallenge and getParameterChallengeKlasse derive the challenge data from the same
 * order. When exactly one reply segment is kept, processResponse copies its identification back
 * onto the order, and writeStatus reports progress through the executing connector.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Dauerauftrag;

import app.nativebridge.StringDecoder;

import app.core.AbstractKindTwo;
import app.core.AbstractUpperCaseMessage;
import app.core.AccountConnection;
import app.core.Amount;
import app.core.BankingUtils;
import app.core.DateRecord;
import app.core.DefaultConfig3;
import app.core.ExtendedSegment2;
import app.core.ExtendedSegment3;
import app.core.JsonMapper;
import app.core.LargeFileSettings;
import app.core.Segment;
import app.core.SimpleRecord2;
import app.core.StringHelper;
import app.core.TokenElementParser;
import app.core.VersionedRecordBaseC;

public class DauerauftragEinrichtenTransaction extends TanBusinessTransaction {

    /**
     * Business code passed to the parameter lookup in createRequestSegment and returned by
     * getGvKennung.
     */
    public static final String GV_KENNUNG = "DAE";

    /**
     * Order to set up. createRequestSegment reads it, and processResponse writes the
     * identification into it, so the caller sees the result on the same object.
     */
    public final Dauerauftrag dauerauftrag;
    
    /**
     * Reassigned on every createRequestSegment call. It is null when the parameter data has no
     * entry for this code.
     */
    public VersionedRecordBaseC bpdSegment;

    public DauerauftragEinrichtenTransaction(Benutzer benutzer, Account account,
            Dauerauftrag dauerauftrag) {
        super(benutzer, account, null);
        this.dauerauftrag = dauerauftrag;
    }

    @Override
    public void addResponseSegment(Segment segment) {
        // Only segments of the decoded type are kept, and processResponse casts the first kept
        // segment to AbstractKindTwo without checking it.
        if (segment != null && segment.type.equals(StringDecoder.decode(148))) {
            this.responseSegments.addElement(segment);
        }
    }

    @Override
    public String createRequestSegment(int segmentPos) {
        // The cast expects the handler to return a VersionedRecordBaseC for this code. On a null
        // result the method returns null instead of a segment text.
        this.bpdSegment = (VersionedRecordBaseC) this.benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
        if (this.bpdSegment == null) {
            return null;
        }
        AbstractUpperCaseMessage dae = null;
        // Versions 2, 3 and 4 each have their own class. Any other value, including 1 or anything
        // above 4, falls to ExtendedSegment3.
        switch (this.bpdSegment.version) {
            case 2 :
                dae = new ExtendedSegment2();
                break;

            case 3 :
                dae = new DefaultConfig3();
                break;

            case 4 :
                dae = new LargeFileSettings();
                break;

            default :
                dae = new ExtendedSegment3();
                break;
        }

        dae.firstField = dauerauftrag.kontoverbindungAuftraggeber;
        dae.secondField = dauerauftrag.kontoverbindungEmpfaenger;
        // This test uses the built segment's own version, not the parameter version. At 3 or
        // lower, each account is replaced by a new SimpleRecord2 holding number, bank code,
        // country code and sub-account characteristic, so the order's own account objects stay
        // unmodified.
        if (dae.version <= 3) {
            // adapt to simple account info

            AccountConnection accountInfo = dae.firstField = new SimpleRecord2();
            accountInfo.accountNumber = dauerauftrag.kontoverbindungAuftraggeber.accountNumber;
            accountInfo.bankCode = dauerauftrag.kontoverbindungAuftraggeber.bankCode;
            accountInfo.countryCode = dauerauftrag.kontoverbindungAuftraggeber.countryCode;
            accountInfo.subAccountCharacteristic = dauerauftrag.kontoverbindungAuftraggeber.subAccountCharacteristic;

            accountInfo = dae.secondField = new SimpleRecord2();
            accountInfo.accountNumber = dauerauftrag.kontoverbindungEmpfaenger.accountNumber;
            accountInfo.bankCode = dauerauftrag.kontoverbindungEmpfaenger.bankCode;
            accountInfo.countryCode = dauerauftrag.kontoverbindungEmpfaenger.countryCode;
            accountInfo.subAccountCharacteristic = dauerauftrag.kontoverbindungEmpfaenger.subAccountCharacteristic;
        }

        dae.listField = dauerauftrag.betrag;
        dae.primaryCode = dauerauftrag.name1;
        dae.secondaryCode = dauerauftrag.name2;
        // From version 3 on, both name lines are converted. For lower versions they are sent
        // exactly as the order holds them.
        if (dae.version >= 3) {
            // transfer name has to be upper ascii german
            dae.primaryCode = BankingUtils.toUpperAsciiGerman(dae.primaryCode);
            dae.secondaryCode = BankingUtils.toUpperAsciiGerman(dae.secondaryCode);
        }
        dae.typeCode = dauerauftrag.textschluessel;
        dae.sequenceNumber = dauerauftrag.textschluesselErgaenzung;
        dae.trailer = dauerauftrag.verwendungszweck;

        // dauerauftrag information
        DateRecord dis = dae.rawValue = new DateRecord();
        dis.secondary = dauerauftrag.dauerauftragDetails.ausfuehrungstag;
        dis.startDate = dauerauftrag.dauerauftragDetails.erstmaligeAusfuehrung;
        dis.endDate = dauerauftrag.dauerauftragDetails.letztmaligeAusfuehrung;
        dis.primary = dauerauftrag.dauerauftragDetails.turnus;
        dis.name = dauerauftrag.dauerauftragDetails.zeiteinheit;

        // Unlike the class choice above, this branch tests the parameter version. Any version
        // other than 2 gets a TokenElementParser whose Amount carries the deviating value and
        // currency, and that Amount stays empty without a suspension. Version 2 gets a JsonMapper
        // with no amount part.
        if (this.bpdSegment.version != 2) {
            dae.extraBlock = new TokenElementParser();
            dae.extraBlock.requestData = new Amount();
            if (dauerauftrag.aussetzung != null) {
                dae.extraBlock.requestData.credentials = dauerauftrag.aussetzung.abweichenderBetragswert;
                dae.extraBlock.requestData.login = dauerauftrag.aussetzung.abweichendeBetragswaehrung;
            }
        } else {
            dae.extraBlock = new JsonMapper();
        }

        // The suspension fields go into whichever block was chosen, so they are sent for every
        // version whenever aussetzung is present.
        if (dauerauftrag.aussetzung != null) {
            dae.extraBlock.yearlyRecurring = dauerauftrag.aussetzung.aussetzungJaehrlichWiederkehrend;
            dae.extraBlock.suspensionCount = dauerauftrag.aussetzung.anzahlAussetzungen;
            dae.extraBlock.suspendFrom = dauerauftrag.aussetzung.aussetzenVon;
            dae.extraBlock.suspendUntil = dauerauftrag.aussetzung.aussetzenBis;
        }

        // The segment number is one past the given position: position 3 yields segment number 4.
        dae.number = segmentPos + 1;
        return dae.toString();
    }

    @Override
    public String getAmountForChallenge() {
        // The formatted amount is padded to at least two digits after the comma. "12" becomes
        // "12,", then "12,0", then "12,00". For "12,5" the comma is at index 2 and the length is
        // 4, so 2 > 1 appends one "0"; with "12,50" the test 2 > 2 fails and the loop stops.
        // "12,345" gives 2 > 3 and is returned as is.
        String amount = dauerauftrag.betrag.value.formatValue().trim();
        if (amount.indexOf(',') == -1) {
            amount = StringHelper.concatPair(amount, ",");
        }
        while (amount.indexOf(',') > amount.length() - 3) {
            amount = StringHelper.concatPair(amount, "0");
        }
        return amount;
    }

    @Override
    public String getChallengeClass(int bpdVersion) {
        String klasse = null;
        // Parameter versions 5 and 6 give class "34", and every other version gives "10".
        if (bpdVersion == 5 || bpdVersion == 6) {
            klasse = "34";
        } else {
            klasse = "10";
        }
        return klasse;
    }

    public Dauerauftrag getDauerauftrag() {
        return this.dauerauftrag;
    }

    @Override
    public String getGvKennung() {
        return GV_KENNUNG;
    }

    @Override
    public String getParameterChallengeKlasse(int challengeClass) {
        String challengeValue = null;
        // Only challenge classes 5 and 6 pass both tests. Classes 7 and above get "10" from
        // getChallengeClass and, not being 4, fall to the plain recipient account number. The
        // matched value joins the amount, recipient bank code and account, own bank code and
        // account, and the first name line with colons.
        if (challengeClass >= 5 && getChallengeClass(challengeClass).equals("34")) {
            StringBuilder sb = new StringBuilder();
            sb.append(getAmountForChallenge());
            sb.append(":");
            sb.append(this.dauerauftrag.kontoverbindungEmpfaenger.bankCode);
            sb.append(":");
            sb.append(this.dauerauftrag.kontoverbindungEmpfaenger.accountNumber);
            sb.append(":");
            sb.append(this.account.blz);
            sb.append(":");
            sb.append(this.account.kontoNr);
            sb.append(":");
            // name1 must be non-null. It is upper-cased with the default locale, not through
            // toUpperAsciiGerman as in the segment.
            sb.append(this.dauerauftrag.name1.toUpperCase());
            challengeValue = sb.toString();
        } else if (challengeClass == 4) {

            StringBuilder sb = StringHelper.newBuilder("HKDAE:");
            sb.append(this.dauerauftrag.kontoverbindungEmpfaenger.accountNumber);
            challengeValue = sb.toString();
        } else {
            challengeValue = this.dauerauftrag.kontoverbindungEmpfaenger.accountNumber;
        }

        return challengeValue;
    }

    @Override
    public void processResponse() {
        // The identification is copied only when exactly one segment was kept. With none or
        // several, the order keeps its previous value.
        if (this.responseSegments.size() == 1) {
            AbstractKindTwo hirms = (AbstractKindTwo) this.responseSegments.elementAt(0);
            this.dauerauftrag.auftragsidentifikation = hirms.identification;
        }
    }

    @Override
    public void writeStatus() {
        // Nothing is reported unless the connector, its listener and its resource provider are all
        // present.
        if (this.executingConnector != null) {
            CommunicationStatusListener statusListener = this.executingConnector.statusListener;
            StringResourceProvider resourceProvider = this.executingConnector.resourceProvider;
            if (statusListener != null && resourceProvider != null) {
                statusListener.statusChanged(
                        resourceProvider.getStringResource("dauerauftrag.einrichten"), this.account);
            }
        }
    }
}
