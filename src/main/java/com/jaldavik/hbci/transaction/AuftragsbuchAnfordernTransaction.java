/*
 * Builds a request from an AuftragsbuchAnfordernModel and turns the bank's reply into
 * AuftragsbuchRueckmeldenModel objects. createRequestSegment first looks up the BPD entry for the
 * key from getGvKennung and returns null when there is none; otherwise it fills a MailHeaderRecord
 * from the model and renders it as text. Incoming segments pass through addResponseSegment, which
 * keeps only ProfileRecord4 instances. processResponse later wraps each kept segment in a result
 * model. getResult and getResults read that list, so they return null until processResponse has
 * run.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.AuftragsbuchAnfordernModel;
import com.jaldavik.hbci.model.AuftragsbuchRueckmeldenModel;
import com.jaldavik.hbci.model.Benutzer;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AbstractMarkerSegment;
import app.core.MailHeaderRecord;
import app.core.ProfileRecord4;
import app.core.Segment;

public class AuftragsbuchAnfordernTransaction extends TanBusinessTransaction {
    public static final String GV_KENNUNG = "DFA";
    public final AuftragsbuchAnfordernModel model;
    /**
     * Set anew by every createRequestSegment call; null when the BPD hold no entry for this
     * transaction.
     */
    public AbstractMarkerSegment bpdSegment;
    public MailHeaderRecord requestSegment;
    /**
     * Created lazily by processResponse; later calls append to it without clearing earlier
     * entries.
     */
    public Vector results;

    public AuftragsbuchAnfordernTransaction(
            Benutzer benutzer,
            Account account,
            AuftragsbuchAnfordernModel model) {
        super(benutzer, account, null);
        this.model = model;
    }

    @Override
    public void addResponseSegment(Segment segment) {
        if (segment != null) {
            // Only ProfileRecord4 instances are kept. Null and all other segment
            // types are dropped.
            if (segment instanceof ProfileRecord4) {
                this.responseSegments.addElement(segment);
            }
        }
    }

    @Override
    public String createRequestSegment(int segmentNumber) {
        this.bpdSegment = (AbstractMarkerSegment) this.benutzer
                .getBpdUpdHandler()
                .getBpdSegment(getGvKennung());
        // Without a BPD entry no request text is produced and the caller gets null.
        if (this.bpdSegment == null) {
            return null;
        }
        if (this.bpdSegment.number != 1) {
            this.requestSegment = new MailHeaderRecord();
        } else {
            this.requestSegment = new MailHeaderRecord();
        }
        this.requestSegment.record = this.model
                .getKontoverbindungAuftraggeber();
        this.requestSegment.sender = this.model.getOrdernummer();
        // Die ISIN wird nur ohne Ordernummer gesendet.
        if (this.requestSegment.sender == null) {
            this.requestSegment.recipient = this.model.getIsin();
        }
        // The model derives the maximum entry count from the BPD segment just looked up.
        this.requestSegment._onBindServiceConnected = this.model
                .getMaxAnzahlEintraege(this.bpdSegment);
        this.requestSegment._bindReason = aufsetzpunkt;
        this.requestSegment.version = segmentNumber;
        return this.requestSegment.toString();
    }

    public AuftragsbuchRueckmeldenModel getResult() {
        // Null both before processResponse has run and when no ProfileRecord4 arrived; otherwise
        // only the first result is returned.
        if (this.results == null || this.results.size() <= 0) {
            return null;
        }
        return (AuftragsbuchRueckmeldenModel) this.results.elementAt(0);
    }

    public Vector getResults() {
        return this.results;
    }

    @Override
    public void processResponse() {
        if (this.results == null) {
            this.results = new Vector();
        }
        if (this.responseSegments != null && this.responseSegments.size() > 0) {
            for (int i = 0; i < this.responseSegments.size(); i++) {
                Segment segment = (Segment) this.responseSegments.elementAt(i);
                if (segment instanceof ProfileRecord4) {
                    this.results.addElement(
                            new AuftragsbuchRueckmeldenModel(
                                    (ProfileRecord4) segment));
                }
            }
        }
    }

    @Override
    public void writeStatus() {
        // Status is reported only when the connector, its listener and its resource provider all
        // exist; otherwise nothing happens.
        if (this.executingConnector != null
                && this.executingConnector.statusListener != null
                && this.executingConnector.resourceProvider != null) {
            this.executingConnector.statusListener.statusChanged(
                    this.executingConnector.resourceProvider.getStringResource(
                            "status_auftragsbuch_anfordern_transaction"),
                    this.account);
        }
    }

    @Override
    public String getGvKennung() {
        return StringDecoder.decode(664);
    }
}
