/*
 * Builds a fund turnover query from a query model and collects the bank's reply entries as
 * turnover records. createRequestSegment has to run first: it fetches the bank parameter segment
 * for this business code and returns null when there is none, so no request is built.
 * addResponseSegment keeps only entry segments. processResponse then wraps each kept segment in a
 * reply model and appends it to umsaetzdaten.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.UmsatzdatenAbfragenModel;
import com.jaldavik.hbci.model.UmsatzdatenRueckmeldenModel;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.BaseEntrySegment;
import app.core.PayloadRecord2;
import app.core.Segment;
import app.core.Segment2;

public class DekaUmsatzdatenAbfragenTransaction extends TanBusinessTransaction {
    public static final String GV_KENNUNG = "DFU"; //$NON-NLS-1$
    public final UmsatzdatenAbfragenModel model;
    /**
     * Set by each createRequestSegment call; its payload flag decides whether the maximum entry
     * count is sent.
     */
    public Segment2 bpdSegment;
    /**
     * Created lazily by processResponse and never cleared, so the results of repeated
     * processResponse calls accumulate here.
     */
    public Vector umsaetzdaten;

    public DekaUmsatzdatenAbfragenTransaction(Benutzer benutzer,
            Account account, UmsatzdatenAbfragenModel model) {
        super(benutzer, account, null);
        this.model = model;
    }

    @Override
    public void addResponseSegment(Segment result) {

        // ignore missing segments and segments of other types
        if (result == null || !(result instanceof BaseEntrySegment)) {
            return;
        }
        responseSegments.addElement(result);
    }

    @Override
    public String createRequestSegment(int segmentVersion) {
        bpdSegment = (Segment2) benutzer.getBpdUpdHandler()
                .getBpdSegment(getGvKennung());
        if (bpdSegment == null) {
            return null;
        }

        PayloadRecord2 segment = null;

        if (bpdSegment.number == 1) {
            segment = new PayloadRecord2();
        } else {
            segment = new PayloadRecord2();
        }

        segment.connection = this.model.getDepot();
        segment.name = this.model.getIsin();
        segment.startDate = this.model.getVonDatum();
        segment.endDate = this.model.getBisDatum();
        // optional filter fields
        segment.reference11 = this.model.getFilterAutomatischeUmschichtung();
        segment.detail = this.model.getUmsatzarten();
        // the maximum number of entries is only sent if the BPD allow it
        segment.count = this.model.getMaximaleAnzahlEintraege();
        // Example: the model asks for 50 entries but the parameter payload flag is false, so count
        // is null in the request.
        if (!bpdSegment.payload.flag) {
            segment.count = null;
        }

        // Passes the continuation point kept by the base transaction into the request.
        segment.note = aufsetzpunkt;
        segment.version = segmentVersion;

        return segment.toString();
    }

    public Vector getUmsaetzdaten() {
        return umsaetzdaten;
    }

    @Override
    public void processResponse() {
        // The list is created here only when missing and is not reset, so entries from earlier
        // calls stay in it.
        if (umsaetzdaten == null) {
            umsaetzdaten = new Vector();
        }

        if (responseSegments == null || responseSegments.size() <= 0) {
            return;
        }

        for (int i = 0; i < responseSegments.size(); i++) {
            Segment response = (Segment) responseSegments
                    .elementAt(i);
            if (response instanceof BaseEntrySegment) {
                UmsatzdatenRueckmeldenModel item = new UmsatzdatenRueckmeldenModel(
                        (BaseEntrySegment) response);
                umsaetzdaten.addElement(item);
            }
        }
    }

    @Override
    public void writeStatus() {
        // Each link is null-checked, so a missing connector, listener or resource provider just
        // skips the status message.
        if (executingConnector != null
                && executingConnector.statusListener != null
                && executingConnector.resourceProvider != null) {
            executingConnector.statusListener.statusChanged(
                    executingConnector.resourceProvider
                            .getStringResource("key_status_umsatzdaten_abfragen_transaction"), //$NON-NLS-1$
                    account);
        }
    }

    @Override
    public String getGvKennung() {
        return StringDecoder.decode(1263);
    }

}
