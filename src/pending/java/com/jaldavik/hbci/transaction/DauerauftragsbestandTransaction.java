/*
 * Reads the standing orders held for an account and makes them available through
 * IDauerauftraegeBestand. createRequestSegment looks up the parameter segment for code DAB and
 * picks a segment class by version. When no orderer account was given, it builds one from the
 * Account. addResponseSegment keeps only one segment type, and processResponse turns each kept
 * segment into a Dauerauftrag appended to dauerauftraege. That list can be one the caller passed
 * in.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.IDauerauftraegeBestand;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Dauerauftrag;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AbstractAccountSegment;
import app.core.AbstractSegment4;
import app.core.AccountConnection;
import app.core.BaseRecord;
import app.core.BaseSegment3;
import app.core.EndSegment;
import app.core.EndSegment2;
import app.core.SegmentTerminator;
import app.core.Segment;
import app.core.SimpleRecord2;
import app.core.SummarySegment;

public class DauerauftragsbestandTransaction extends TanBusinessTransaction implements IDauerauftraegeBestand {

    /**
     * Business code for the parameter lookup, returned by getGvKennung.
     */
    public final static String GV_KENNUNG = "DAB";
    public AbstractSegment4 bpdSegment;
    public AccountConnection kontoverbindungAuftraggeber;
    /**
     * -1 unless set, and sent as is in the request.
     */
    public int maximaleAnzahlEintraege = -1;
    /**
     * Replaced by the constructor's list when one is given, so the caller's Vector receives the
     * parsed orders.
     */
    public Vector<Dauerauftrag> dauerauftraege = new Vector<Dauerauftrag>();

    public DauerauftragsbestandTransaction(Benutzer benutzer, Account account) {
        super(benutzer, account, null);
    }

    public DauerauftragsbestandTransaction(Benutzer benutzer, Account account,
            Vector<Dauerauftrag> dauerauftraege) {
        super(benutzer, account, null);
        // A null argument keeps the fresh empty Vector, so processResponse always has a list to
        // append to.
        if (dauerauftraege != null) {
            this.dauerauftraege = dauerauftraege;
        }
    }

    @Override
    public void addResponseSegment(Segment segment) {
        // Only segments of the decoded type are kept. processResponse casts each of them to
        // AbstractAccountSegment.
        if (segment != null && segment.type.equals(StringDecoder.decode(1812))) {
            this.responseSegments.addElement(segment);
        }
    }

    @Override
    public String createRequestSegment(int segmentNumber) {
        this.bpdSegment = (AbstractSegment4) this.benutzer.getBpdUpdHandler()
                .getBpdSegment(getGvKennung());

        // With no parameter entry for DAB, null is returned and no segment is built.
        if (this.bpdSegment == null) {
            return null;
        }
        BaseSegment3 dab = null;
        // Versions 1, 2 and 3 map to their own classes, and anything else maps to
        // SegmentTerminator.
        switch (this.bpdSegment.version) {
            case 1 :
                dab = new EndSegment();
                break;

            case 2 :
                dab = new EndSegment2();
                break;

            case 3 :
                dab = new SummarySegment();
                break;

            default :
                dab = new SegmentTerminator();
                break;
        }

        // The derived account is stored in the field, so a later call reuses it even if the
        // parameter version differs. Versions 1 and 2 get a SimpleRecord2. Other versions get a
        // BaseRecord that also carries the account's sub-account characteristic.
        if (this.kontoverbindungAuftraggeber == null) {
            if (dab instanceof EndSegment || dab instanceof EndSegment2) {
                this.kontoverbindungAuftraggeber = new SimpleRecord2();
            } else {
                this.kontoverbindungAuftraggeber = new BaseRecord();
                this.kontoverbindungAuftraggeber.subAccountCharacteristic = this.account.unterkontomerkmal;
            }

            this.kontoverbindungAuftraggeber.accountNumber = this.account.kontoNr;
            this.kontoverbindungAuftraggeber.bankCode = this.account.blz;
            // When the account has no country code, "280" is used.
            this.kontoverbindungAuftraggeber.countryCode = this.account.laenderKennzeichen != null
                    ? this.account.laenderKennzeichen
                    : "280";
        }

        // adapt to simple account info
        if ((dab instanceof EndSegment || dab instanceof EndSegment2)
                && !(this.kontoverbindungAuftraggeber instanceof SimpleRecord2)) {
            // For versions 1 and 2, an account that is not a SimpleRecord2 is copied into one
            // without the sub-account characteristic. The field keeps the original object, so
            // other versions still send it whole.
            SimpleRecord2 gcpo = new SimpleRecord2();
            gcpo.accountNumber = this.kontoverbindungAuftraggeber.accountNumber;
            gcpo.bankCode = this.kontoverbindungAuftraggeber.bankCode;
            gcpo.countryCode = this.kontoverbindungAuftraggeber.countryCode;
            dab.firstField = gcpo;
        } else {
            dab.firstField = this.kontoverbindungAuftraggeber;
        }

        // The number is the given position, with no +1.
        dab.number = segmentNumber;
        dab.secondField = null;
        dab.primaryCode = this.maximaleAnzahlEintraege;
        // A null or empty continuation point leaves secondaryCode unset. aufsetzpunkt is
        // inherited, since this class does not declare it.
        if (this.aufsetzpunkt != null && this.aufsetzpunkt.length() > 0) {
            dab.secondaryCode = this.aufsetzpunkt;
        }

        return dab.toString();
    }

    public String getAufsetzpunkt() {
        return this.aufsetzpunkt;
    }

    @Override
    public Vector<Dauerauftrag> getAllDauerauftraege() {
        return this.dauerauftraege;
    }

    public Vector getDauerauftraege() {
        return this.dauerauftraege;
    }

    @Override
    public String getGvKennung() {
        return GV_KENNUNG;
    }

    public AccountConnection getKontoverbindungAuftraggeber() {
        return this.kontoverbindungAuftraggeber;
    }

    public int getMaximaleAnzahlEintraege() {
        return this.maximaleAnzahlEintraege;
    }

    @Override
    public void processResponse() {
        // Each kept segment becomes one Dauerauftrag, appended in the order received. Orders
        // already in a caller-supplied list are kept.
        for (int i = 0; i < this.responseSegments.size(); i++) {
            AbstractAccountSegment response = (AbstractAccountSegment) this.responseSegments
                    .elementAt(i);
            Dauerauftrag dauerauftrag = new Dauerauftrag(response);
            this.dauerauftraege.addElement(dauerauftrag);
        }

    }

    public void setAufsetzpunkt(String aufsetzpunkt) {
        this.aufsetzpunkt = aufsetzpunkt;
    }

    public void setKontoverbindungAuftraggeber(AccountConnection kontoverbindungAuftraggeber) {
        this.kontoverbindungAuftraggeber = kontoverbindungAuftraggeber;
    }

    public void setMaximaleAnzahlEintraege(int maximaleAnzahlEintraege) {
        this.maximaleAnzahlEintraege = maximaleAnzahlEintraege;
    }

    @Override
    public void writeStatus() {
        // executingConnector is dereferenced directly, so this must run only while a connector is
        // set.
        CommunicationStatusListener statusListener = this.executingConnector.statusListener;
        if (statusListener != null) {
            StringResourceProvider resourceProvider = this.executingConnector.resourceProvider;
            if (resourceProvider != null) {
                statusListener.statusChanged(
                        resourceProvider.getStringResource("dauerauftrag.bestand"), this.account);
            }
        }

    }
}
