/*
 * Builds the request segment that deletes a standing order, and supplies the TAN challenge data
 * for it. createRequestSegment looks up the parameter segment for code DAL and picks a segment
 * class by version. It fills that segment with the order's identification, accounts, amount,
 * names, key, purpose and schedule, then renders it as text. The challenge methods derive their
 * values from the same order and from the account. processResponse copies nothing back, so the
 * order object is left as it was.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Dauerauftrag;

import app.nativebridge.StringDecoder;

import app.core.AbstractRequestRecord;
import app.core.AbstractSegmentRead;
import app.core.AccountConnection;
import app.core.BankingUtils;
import app.core.DateRecord;
import app.core.DefaultSegment2;
import app.core.ProfileSettings2;
import app.core.SimpleRecord2;
import app.core.StringHelper;
import app.core.StringRecord2;
import app.core.TextSegment3;

public class DauerauftragLoeschenTransaction extends TanBusinessTransaction {

    /**
     * Business code used for the parameter lookup and returned by getGvKennung.
     */
    public final static String GV_KENNUNG = "DAL";

    /**
     * Order to delete. Its auftragsidentifikation names the order in the request and in the class
     * "40" challenge.
     */
    public final Dauerauftrag dauerauftrag;

    /**
     * Reassigned on every createRequestSegment call. It is null when no parameter entry exists for
     * this code.
     */
    public AbstractSegmentRead bpdSegment;

    public DauerauftragLoeschenTransaction(Benutzer benutzer, Account account,
            Dauerauftrag dauerauftrag) {
        super(benutzer, account, null);
        this.dauerauftrag = dauerauftrag;
    }

    @Override
    public String createRequestSegment(int segmentPos) {
        this.bpdSegment = (AbstractSegmentRead) this.benutzer.getBpdUpdHandler()
                .getBpdSegment(getGvKennung());

        // Without a parameter entry, no segment text is produced and the caller receives null.
        if (this.bpdSegment == null) {
            return null;
        }
        AbstractRequestRecord dal = null;
        // Versions 1, 2 and 3 each map to their own class. Zero, negative values and anything
        // above 3 use DefaultSegment2.
        switch (this.bpdSegment.version) {
            case 1 :
                dal = new StringRecord2();
                break;

            case 2 :
                dal = new TextSegment3();
                break;

            case 3 :
                dal = new ProfileSettings2();
                break;

            default :
                dal = new DefaultSegment2();
                break;
        }

        dal.reference12 = dauerauftrag.auftragsidentifikation;
        dal.header = dauerauftrag.kontoverbindungAuftraggeber;
        dal.body = dauerauftrag.kontoverbindungEmpfaenger;
        // For segment version 2 or lower, an account that is not already a SimpleRecord2 is copied
        // into one holding number, bank code and country code only. The sub-account characteristic
        // is not copied.
        if (dal.version <= 2) {
            if (!(dal.header instanceof SimpleRecord2)) {
                AccountConnection accountInfo = dal.header = new SimpleRecord2();
                accountInfo.accountNumber = dauerauftrag.kontoverbindungAuftraggeber.accountNumber;
                accountInfo.bankCode = dauerauftrag.kontoverbindungAuftraggeber.bankCode;
                accountInfo.countryCode = dauerauftrag.kontoverbindungAuftraggeber.countryCode;
            }
        }
        // The recipient test checks the order's account, which is the same object just stored in
        // body, so it matches the orderer test above.
        if (dal.version <= 2) {
            if (!(dauerauftrag.kontoverbindungEmpfaenger instanceof SimpleRecord2)) {
                AccountConnection accountInfo = dal.body = new SimpleRecord2();
                accountInfo.accountNumber = dauerauftrag.kontoverbindungEmpfaenger.accountNumber;
                accountInfo.bankCode = dauerauftrag.kontoverbindungEmpfaenger.bankCode;
                accountInfo.countryCode = dauerauftrag.kontoverbindungEmpfaenger.countryCode;
            }
        }
        dal.authData = dauerauftrag.betrag;
        dal.code = dauerauftrag.name1;
        dal.subCode = dauerauftrag.name2;
        // From version 2 on, the names are converted, and version 1 sends them unchanged. The
        // threshold is 2 here, but 3 when an order is set up.
        if (dal.version >= 2) {
            // Transfer name has to be upper ascii german
            dal.code = BankingUtils.toUpperAsciiGerman(dal.code);
            dal.subCode = BankingUtils.toUpperAsciiGerman(dal.subCode);
        }

        dal.sequence = dauerauftrag.textschluessel;
        dal.version13 = dauerauftrag.textschluesselErgaenzung;
        dal.flags = dauerauftrag.verwendungszweck;

        // dauerauftrag information
        DateRecord dis = dal.trailer = new DateRecord();
        dis.secondary = dauerauftrag.dauerauftragDetails.ausfuehrungstag;
        dis.startDate = dauerauftrag.dauerauftragDetails.erstmaligeAusfuehrung;
        dis.endDate = dauerauftrag.dauerauftragDetails.letztmaligeAusfuehrung;
        dis.primary = dauerauftrag.dauerauftragDetails.turnus;
        dis.name = dauerauftrag.dauerauftragDetails.zeiteinheit;

        // The segment number is one past the given position.
        dal.number = segmentPos + 1;
        return dal.toString();
    }

    @Override
    public String getAmountForChallenge() {
        // When the formatted amount has no comma, the decoded string is appended first. The loop
        // then appends "0" while fewer than two characters follow the comma, so "7,5" becomes
        // "7,50" and "7,25" stays as it is.
        String amount = dauerauftrag.betrag.value.formatValue().trim();
        if (amount.indexOf(',') == -1) {
            amount = StringHelper.concatPair(amount, StringDecoder.decode(1837));
        }
        while (amount.indexOf(',') > amount.length() - 3) {
            amount = StringHelper.concatPair(amount, "0");
        }
        return amount;
    }

    @Override
    public String getChallengeClass(int bpdVersion) {
        String klasse = null;
        // Parameter versions 5 and 6 give class "40", and every other version gives "10".
        if (bpdVersion == 5 || bpdVersion == 6) {
            klasse = "40";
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
        // Only challenge classes 5 and 6 reach this branch. The value opens with a colon and lists
        // identification, amount, own account number, recipient account number and recipient bank
        // code. The doubled and tripled colons leave empty positions between the last three items.
        // Other classes above 4 fall to the plain account number.
        if (challengeClass >= 5 && getChallengeClass(challengeClass).equals("40")) {
            StringBuilder sb = new StringBuilder();

            sb.append(":");
            sb.append(this.dauerauftrag.auftragsidentifikation);
            sb.append(":");
            sb.append(this.getAmountForChallenge());
            sb.append(":");
            sb.append(this.account.kontoNr);
            sb.append("::");
            sb.append(this.dauerauftrag.kontoverbindungEmpfaenger.accountNumber);
            sb.append(":::");
            sb.append(this.dauerauftrag.kontoverbindungEmpfaenger.bankCode);
            challengeValue = sb.toString();
        } else if (challengeClass == 4) {

            // Class 4 sends the fixed prefix followed by the recipient account number.
            StringBuilder sb = StringHelper.newBuilder("HKDAL:");
            sb.append(this.dauerauftrag.kontoverbindungEmpfaenger.accountNumber);
            challengeValue = sb.toString();
        } else {
            challengeValue = this.dauerauftrag.kontoverbindungEmpfaenger.accountNumber;
        }

        return challengeValue;
    }

    @Override
    public void processResponse() {
    }

    @Override
    public void writeStatus() {
        // A status text is sent only when the connector, listener and resource provider are all
        // present.
        if (this.executingConnector != null) {
            CommunicationStatusListener statusListener = this.executingConnector.statusListener;
            StringResourceProvider resourceProvider = this.executingConnector.resourceProvider;

            if (statusListener != null && resourceProvider != null) {
                statusListener.statusChanged(
                        resourceProvider.getStringResource("dauerauftrag.loeschen"), this.account);
            }
        }

    }
}
