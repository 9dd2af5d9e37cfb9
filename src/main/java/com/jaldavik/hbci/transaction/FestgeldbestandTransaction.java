/*
 * Requests the fixed-term deposit holdings of an investment account and stores the single reply as
 * a Festgeldbestand. createRequestSegment needs the bank parameter segment for this code and
 * chooses a request class by its number. It copies the investment account, selection number,
 * selection flag, filter value and continuation point into that request. addResponseSegment keeps
 * segments of one specific type only, and processResponse converts them only when exactly one was
 * kept.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Festgeldbestand;

import app.nativebridge.StringDecoder;

import app.core.AbstractFlagMessage;
import app.core.AccountConnection;
import app.core.DefaultProfile;
import app.core.FestgeldbestandParameterSegment;
import app.core.FestgeldbestandSegment;
import app.core.FixedStatusRequest;
import app.core.Segment;
import app.core.StandardStatusRequest;

public class FestgeldbestandTransaction extends TanBusinessTransaction {
    public static final String GV_KENNUNG = "FGB"; //$NON-NLS-1$
    public FestgeldbestandParameterSegment bpdSegment;
    public Festgeldbestand festgeldbestand;
    public AccountConnection anlagekonto;
    /**
     * Selection defaults are no filter, flag off and number -1; they are copied unchanged into
     * each request unless changed first.
     */
    public String filterWert = null;
    public boolean auswahlFlag = false;
    public int auswahlNummer = -1;

    public FestgeldbestandTransaction(Benutzer benutzer, Account account) {
        super(benutzer, account, null);
    }

    @Override
    public void addResponseSegment(Segment result) {
        if (result == null) {
            return;
        }

        if (result.type.equals(StringDecoder.decode(605))) {
            responseSegments.addElement(result);
        }
    }

    @Override
    public String createRequestSegment(int segmentVersion) {
        bpdSegment = (FestgeldbestandParameterSegment) benutzer.getBpdUpdHandler()
                .getBpdSegment(getGvKennung());
        if (bpdSegment == null) {
            return null;
        }

        AbstractFlagMessage segment = null;
        // Numbers 2 and 3 pick their own request classes; any other number uses
        // StandardStatusRequest.
        switch (bpdSegment.number) {
        case 2:
            segment = new DefaultProfile();
            break;
        case 3:
            segment = new FixedStatusRequest();
            break;
        default:
            segment = new StandardStatusRequest();
        }

        segment.version = segmentVersion;
        // The investment account comes only from setAnlagekonto and is null if that was never
        // called.
        segment.headerField = anlagekonto;
        segment.number3 = auswahlNummer;
        segment.enabled = auswahlFlag;
        segment.textField = filterWert;
        // A null or empty continuation point leaves the footer field unset.
        if (aufsetzpunkt != null && aufsetzpunkt.length() > 0) {
            segment.footerField = aufsetzpunkt;
        }

        return segment.toString();

    }

    public Festgeldbestand getFestgeldbestand() {
        return festgeldbestand;
    }

    @Override
    public void processResponse() {

        // With zero or several kept segments, festgeldbestand keeps its earlier value; two kept
        // segments, for example, give no new result.
        if (responseSegments == null || responseSegments.size() != 1) {
            return;
        }

        FestgeldbestandSegment result = (FestgeldbestandSegment) responseSegments
                .elementAt(0);
        Festgeldbestand resultBestand = new Festgeldbestand(result);
        festgeldbestand = resultBestand;
    }

    public void setAnlagekonto(AccountConnection connection) {
        anlagekonto = connection;
    }

    @Override
    public void writeStatus() {
        if (executingConnector.statusListener != null
                && executingConnector.resourceProvider != null) {
            executingConnector.statusListener.statusChanged(
                    executingConnector.resourceProvider
                            .getStringResource("abholen.festgeldbestand"), //$NON-NLS-1$
                    account);
        }
    }

    @Override
    public String getGvKennung() {
        return GV_KENNUNG;
    }

}
