/*
 * Asks the bank to delete a fund order and records the bank's confirmation. Once the bank
 * parameter segment for this code is found, the request copies order id, depot, order number and
 * the buy/sell/exchange indicator from the order given at construction. Without that segment no
 * request is built. Reply segments of type AbstractSegment2 are collected and each is turned into
 * a confirmation, and the last one is kept. The TAN hooks return a fixed challenge class, a fixed
 * amount value and an empty challenge parameter.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Fondsorder;
import com.jaldavik.hbci.model.FondsorderBestaetigung;

import app.nativebridge.StringDecoder;

import app.core.AbstractSegment2;
import app.core.FondsorderDeleteRecord;
import app.core.FondsorderLoeschenParameterSegment;
import app.core.Segment;

public class FondsorderLoeschenTransaction extends TanBusinessTransaction {
    public static final String GV_KENNUNG = "DFL"; //$NON-NLS-1$
    /**
     * Set once at construction and read only when the request is built.
     */
    public final Fondsorder order;
    public FondsorderLoeschenParameterSegment bpdSegment;
    public FondsorderBestaetigung bestaetigung;

    public FondsorderLoeschenTransaction(Benutzer benutzer,
            Account account, Fondsorder order) {
        super(benutzer, account, null);
        this.order = order;
    }

    @Override
    public void addResponseSegment(Segment result) {

        if (result == null || !(result instanceof AbstractSegment2)) {
            return;
        }

        responseSegments.addElement(result);
    }

    @Override
    public String createRequestSegment(int segmentVersion) {
        bpdSegment = (FondsorderLoeschenParameterSegment) benutzer.getBpdUpdHandler()
                .getBpdSegment(getGvKennung());
        if (bpdSegment == null) {
            return null;
        }

        FondsorderDeleteRecord request = null;
        if (bpdSegment.number == 1) {
            request = new FondsorderDeleteRecord();
        } else {
            request = new FondsorderDeleteRecord();
        }

        request.auftragsidentifikation = order.auftragsidentifikation;

        request.depot = order.depot;
        request.ordernummer = order.ordernummer;
        request.kennzeichenKaufVerkaufTausch = order.kennzeichenKaufVerkaufTausch;
        request.version = segmentVersion;
        return request.toString();
    }

    public FondsorderBestaetigung getBestaetigung() {
        return bestaetigung;
    }

    @Override
    public void processResponse() {
        if (responseSegments == null || responseSegments.size() <= 0) {
            return;
        }

        // Each matching segment overwrites bestaetigung, so with several only the last
        // confirmation remains; with none, bestaetigung keeps its earlier value.
        for (int i = 0; i < responseSegments.size(); i++) {
            Segment currentSegment = (Segment) responseSegments
                    .elementAt(i);
            if (currentSegment instanceof AbstractSegment2) {
                FondsorderBestaetigung item = new FondsorderBestaetigung(
                        (AbstractSegment2) currentSegment);
                bestaetigung = item;
            }
        }
    }

    @Override
    public void writeStatus() {
        // All three links are null-checked, and a missing one skips the status message without
        // error.
        if (executingConnector != null
                && executingConnector.statusListener != null
                && executingConnector.resourceProvider != null) {
            executingConnector.statusListener.statusChanged(
                    executingConnector.resourceProvider
                            .getStringResource("key_status_fondsorder_loeschen_transaction"), //$NON-NLS-1$
                    account);
        }
    }

    // TAN-Verfahren
    @Override
    public String getAmountForChallenge() {
        // Returns one fixed decoded value that does not depend on the order.
        return StringDecoder.decode(654);
    }

    @Override
    public String getChallengeClass(int tanVersion) {
        // Challenge class 90 for every TAN version.
        return "90"; //$NON-NLS-1$
    }

    @Override
    public String getGvKennung() {
        return GV_KENNUNG;
    }

    @Override
    public String getParameterChallengeKlasse(int version) {
        // Empty for every version.
        return ""; //$NON-NLS-1$
    }

}
