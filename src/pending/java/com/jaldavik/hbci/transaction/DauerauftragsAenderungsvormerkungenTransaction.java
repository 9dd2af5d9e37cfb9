/*
 * Fetches the pending changes to standing orders for an orderer account and turns each reply
 * segment into a Dauerauftrag. Before the request is built, the caller sets the account, and may
 * set a maximum entry count and a continuation point. createRequestSegment chooses a segment class
 * from the parameter version for code DAA and fills it from these fields. addResponseSegment keeps
 * only segments of one type. processResponse appends one parsed Dauerauftrag per kept segment to
 * dauerauftraege.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Dauerauftrag;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AbstractFormattedSegment;
import app.core.AbstractOrderSegment;
import app.core.AccountConnection;
import app.core.BaseSegment5;
import app.core.OrderSegment3;
import app.core.OrderSegment4;
import app.core.ReadRequest;
import app.core.SeparatorConfig;
import app.core.Segment;
import app.core.SimpleRecord2;

public class DauerauftragsAenderungsvormerkungenTransaction extends TanBusinessTransaction {

    public BaseSegment5 bpdSegment;
    /**
     * Starts at -1 and is sent as is when the caller sets no maximum.
     */
    public int maximaleAnzahlEintraege;
    /**
     * Raw Vector holding Dauerauftrag objects. processResponse only appends, so repeated runs on
     * one instance accumulate entries.
     */
    public Vector dauerauftraege;
    /**
     * For parameter versions 1 and 2 this must be non-null, since its fields are read when it is
     * copied. Later versions send whatever object is stored, null included.
     */
    public AccountConnection kontoverbindungAuftraggeber;

    public DauerauftragsAenderungsvormerkungenTransaction(Benutzer benutzer, Account account) {
        super(benutzer, account, null);
        this.maximaleAnzahlEintraege = -1;
        this.dauerauftraege = new Vector();
    }

    @Override
    public void addResponseSegment(Segment segment) {
        // Only segments of the decoded type are kept. processResponse casts each of them to
        // AbstractFormattedSegment.
        if (segment != null && segment.type.equals(StringDecoder.decode(548))) {
            this.responseSegments.addElement(segment);
        }
    }

    @Override
    public String createRequestSegment(int segmentPos) {
        this.bpdSegment = (BaseSegment5) this.benutzer.getBpdUpdHandler()
                .getBpdSegment(getGvKennung());

        // With no parameter entry for this code, the method returns null instead of a segment.
        if (this.bpdSegment == null) {
            return null;
        }
        AbstractOrderSegment daa = null;
        // Versions 1, 2 and 3 map to their own classes, and anything else maps to OrderSegment4.
        switch (this.bpdSegment.version) {
            case 1 :
                daa = new SeparatorConfig();
                break;

            case 2 :
                daa = new ReadRequest();
                break;

            case 3 :
                daa = new OrderSegment3();
                break;

            default :
                daa = new OrderSegment4();
                break;
        }

        // adapt to simple account info
        if ((daa instanceof SeparatorConfig || daa instanceof ReadRequest)
                && !(this.kontoverbindungAuftraggeber instanceof SimpleRecord2)) {
            // Versions 1 and 2 send a SimpleRecord2 copy of number, bank code and country code.
            // The stored account object itself is not changed.
            SimpleRecord2 gcpo = new SimpleRecord2();
            gcpo.accountNumber = this.kontoverbindungAuftraggeber.accountNumber;
            gcpo.bankCode = this.kontoverbindungAuftraggeber.bankCode;
            gcpo.countryCode = this.kontoverbindungAuftraggeber.countryCode;
            daa.firstField = gcpo;
        } else {
            daa.firstField = this.kontoverbindungAuftraggeber;
        }

        // Unlike the set-up and delete requests, the number here is the position itself, with no
        // +1.
        daa.number = segmentPos;
        daa.secondField = null;
        daa.primaryCode = this.maximaleAnzahlEintraege;
        // A null or empty continuation point leaves secondaryCode unset. The field is not declared
        // in this class, so it comes from the superclass.
        if (this.aufsetzpunkt != null && this.aufsetzpunkt.length() > 0) {
            daa.secondaryCode = this.aufsetzpunkt;
        }

        return daa.toString();
    }

    public String getAufsetzpunkt() {
        return this.aufsetzpunkt;
    }

    public Vector getDauerauftraege() {
        return this.dauerauftraege;
    }

    public AccountConnection getKontoverbindungAuftraggeber() {
        return this.kontoverbindungAuftraggeber;
    }

    public int getMaximaleAnzahlEintraege() {
        return this.maximaleAnzahlEintraege;
    }

    @Override
    public void processResponse() {
        // Each kept segment is parsed by the Dauerauftrag constructor, and the results are
        // appended in the order the segments were received.
        for (int i = 0; i < this.responseSegments.size(); i++) {
            AbstractFormattedSegment response = (AbstractFormattedSegment) this.responseSegments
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
        // executingConnector is used here without a null check, so this must run only while a
        // connector is set.
        CommunicationStatusListener statusListener = this.executingConnector.statusListener;
        if (statusListener != null) {
            StringResourceProvider resourceProvider = this.executingConnector.resourceProvider;
            if (resourceProvider != null) {
                statusListener.statusChanged(
                        resourceProvider.getStringResource("dauerauftrag.aenderungsvormerkung"), this.account);
            }
        }
    }

    @Override
    public String getGvKennung() {
        return "DAA";
    }
}
