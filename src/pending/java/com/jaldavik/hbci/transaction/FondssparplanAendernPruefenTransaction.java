/*
 * Builds a request to check a change to a fund savings plan and collects the bank's confirmation.
 * createRequestSegment fetches the bank parameter segment and picks MessageRecord for number 1 and
 * DefaultSettingRecord for any other number. It copies every plan field into the request, then
 * checks how the fields combine. If a rule is broken it throws IllegalArgumentException, and no
 * request string is returned. Reply segments of type AbstractSegment are kept and each is turned
 * into a confirmation; the last one is the one kept.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Fondssparplan;
import com.jaldavik.hbci.model.FondssparplanBestaetigung;

import app.nativebridge.StringDecoder;

import app.core.AbstractSegment;
import app.core.DefaultSettingRecord;
import app.core.FondssparplanAendernParameterSegment;
import app.core.MessageRecord;
import app.core.Segment;

public class FondssparplanAendernPruefenTransaction extends
        TanBusinessTransaction {
    public static final String GV_KENNUNG = "DEF"; //$NON-NLS-1$
    /**
     * Given at construction; every request field is read from it.
     */
    public final Fondssparplan sparplan;
    public FondssparplanAendernParameterSegment bpdSegment;
    public FondssparplanBestaetigung bestaetigung;

    public FondssparplanAendernPruefenTransaction(Benutzer benutzer,
            Account account,
            Fondssparplan sparplan) {
        super(benutzer, account, null);
        this.sparplan = sparplan;
    }

    @Override
    public void addResponseSegment(Segment result) {

        if (result == null || !(result instanceof AbstractSegment)) {
            return;
        }

        responseSegments.addElement(result);
    }

    @Override
    public String createRequestSegment(int segmentVersion) {
        bpdSegment = (FondssparplanAendernParameterSegment) benutzer.getBpdUpdHandler()
                .getBpdSegment(getGvKennung());
        if (bpdSegment == null) {
            return null;
        }

        MessageRecord request = null;
        if (bpdSegment.number == 1) {
            request = new MessageRecord();
        } else {
            request = new DefaultSettingRecord();
        }

        // Fields are copied from the plan as they are, with dates taken in the plan's HBCI string
        // form.
        request.originalText = sparplan.getAuftragsidentifikation();
        request.header = sparplan.getKontoverbindungAuftraggeber();
        request.message = sparplan.getIsin();
        request.status = sparplan.getLaufendeNummer();
        request.body = sparplan.getBetragDerTransaktion();
        request.reference5 = sparplan.getZahlungsperiode();
        request.version5 = sparplan.getAusfuehrungstag();
        request.label = sparplan.getDatumLetzteAusfuehrungAsHbciString();

        request.locale = sparplan.getDatumRuhendVonAsHbciString();
        request.region = sparplan.getDatumRuhendBisAsHbciString();
        request.timezone = sparplan.getDatumNaechsteDynamisierungAsHbciString();
        request.priority = sparplan.getDynamisierungsbetrag();
        request.flags = sparplan.getDynamisierungsprozentsatz();
        request.active = sparplan.getKennzeichenStammverrechnungskonto();
        request.detail = sparplan.getAbweichendeKontoverbindung();
        request.note = sparplan.getKontoinhaber();
        request.version = segmentVersion;
        // A missing master settlement account flag counts as TRUE, so the check that requires a
        // different account does not fire.
        if (request.active == null) {
            request.active = Boolean.TRUE;
        }

        // checks
        if (request.locale != null && request.region == null) {
            throw new IllegalArgumentException(
                    StringDecoder.decode(108) + request.locale);
        }

        if (request.region != null && request.locale == null) {
            throw new IllegalArgumentException(
                    "datumRuhendVon  muss auch belegt werden wenn datumRuhendBis belegt ist. requestSegment.datumRuhendBis =" //$NON-NLS-1$
                            + request.region);
        }
        // Dynamisation may be given as an amount or as a percentage but not both; either one
        // alone, or neither, is accepted.
        if (request.flags != null && request.priority != null) {
            throw new IllegalArgumentException(
                    "Entweder dynamisierungsprozentsatz oder dynamisierungsbetrag kann gesetzt werden. Ist nich erlaubt beide gleichzeitig zu belegen "); //$NON-NLS-1$
        }

        // When the flag is false a different account is required, and any different account in
        // turn needs an account holder.
        if (!request.active && request.detail == null) {
            throw new IllegalArgumentException(
                    "AbweichendeKontoverbindung muss gesetzt werden wenn kennzeichenStammverrechnungskonto auf TRUE gestezt ist  "); //$NON-NLS-1$
        }
        if (request.detail != null && request.note == null) {
            throw new IllegalArgumentException(
                    "kontoinhaber  muss auch belegt werden wenn abweichendeKontoverbindung belegt ist."); //$NON-NLS-1$
        }

        // The ordering account is read here, so it has to be set, and its sub-account
        // characteristic is always required.
        if (request.header.unterkontomerkmal == null) {
            throw new IllegalArgumentException(
                    "Depot.unterkontomerkmal  muss  belegt werden m\u00f6gliche Werte zwischen 00-99"); //$NON-NLS-1$
        }
        return request.toString();
    }

    public FondssparplanBestaetigung getBestaetigung() {
        return bestaetigung;
    }

    @Override
    public void processResponse() {
        if (responseSegments == null || responseSegments.size() <= 0) {
            return;
        }

        // Each matching segment overwrites bestaetigung, so only the last confirmation is kept.
        for (int i = 0; i < responseSegments.size(); i++) {
            Segment currentSegment = (Segment) responseSegments
                    .elementAt(i);
            if (currentSegment instanceof AbstractSegment) {
                FondssparplanBestaetigung item = new FondssparplanBestaetigung(
                        (AbstractSegment) currentSegment);
                bestaetigung = item;
            }
        }
    }

    @Override
    public void writeStatus() {
        // All three links are null-checked, and a missing one skips the status message.
        if (executingConnector != null
                && executingConnector.statusListener != null
                && executingConnector.resourceProvider != null) {
            executingConnector.statusListener.statusChanged(
                    executingConnector.resourceProvider
                            .getStringResource("key_status_fondssparplan_aendern_pruefen_transaction"), //$NON-NLS-1$
                    account);
        }
    }

    @Override
    public String getGvKennung() {
        return GV_KENNUNG;
    }

}
