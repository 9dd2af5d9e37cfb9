/*
 * Builds the PIN-change business transaction with GV code PAE. The request depends on the BPD
 * segment that the user's BPD/UPD handler holds for this code: one of two segment types carries
 * the new PIN, which must be set beforehand with setNeuePIN. Response segments are dropped and
 * processResponse does nothing, so the transaction only submits. The challenge values are fixed:
 * amount "0,00", empty challenge parameters, and class 63 or 90 depending on the security
 * procedure.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;

import app.nativebridge.StringDecoder;

import app.core.PinChangeSegment;
import app.core.ReportSegment2;
import app.core.Segment;

/**
 * Transaktion für PIN-Änderung mit HKPAE. <BR>
 */
public class PINAendernTransaction extends TanBusinessTransaction
{
    /**
     * Used both to look up the BPD segment and as the value getGvKennung reports.
     */
    public static final String GV_KENNUNG = "PAE";
    /**
     * Must be set before createRequestSegment, which copies it into whichever segment type the BPD
     * selects.
     */
    public String neuePIN;

    /**
     * Erzeugt ein neues Objekt dieser Klasse
     */
    public PINAendernTransaction(Benutzer benutzer, Account account)
    {
        // No UUID generator is passed on for this transaction.
        super(benutzer, account, null);
    }

    /**
     * Response segments are discarded, so processResponse has nothing to evaluate.
     */
    @Override
    public void addResponseSegment(Segment segment) {}

    /**
     * Erzeugt den Eintrag für den Request mit der neuen PIN.
     * 
     * @return Erzeugter Request-Eintrag
     */
    @Override
    public String createRequestSegment(int segVersion)
    {
        Segment bpdSegment = benutzer
                .getBpdUpdHandler().getBpdSegment(getGvKennung());
        if (bpdSegment == null)
        {
            // Null means the bank announces no segment for PAE, so no request can be built.
            return null;
        }
        String segType = (bpdSegment).type;
        Segment pinChangeSeg = null;
        // A segment type matching this decoded constant gets a PinChangeSegment that carries the
        // new PIN in newPin.
        if (StringDecoder.decode(1637).equals(segType))
        {
            PinChangeSegment neueSeg = new PinChangeSegment();
            neueSeg.newPin = neuePIN;
            neueSeg.version = segVersion;
            pinChangeSeg = neueSeg;
        } else if ("DIPAES".equals(bpdSegment.type))
        {
            // For type DIPAES the PIN goes into the text field of a ReportSegment2 instead.
            ReportSegment2 neueSeg = new ReportSegment2();
            neueSeg.text = neuePIN;
            neueSeg.version = segVersion;
            pinChangeSeg = neueSeg;
        }
        // Any other segment type yields an empty string, which differs from the null returned when
        // no BPD segment exists.
        return (pinChangeSeg != null) ? pinChangeSeg.toString() : "";
    }
    
    /**
     * Gibt die gesetzte neue PIN zurück
     * @return Die neue PIN
     */
    public String getNeuePIN()
    {
        return neuePIN;
    }

    /** {@inheritDoc} */
    @Override
    public String getGvKennung()
    {
        return PINAendernTransaction.GV_KENNUNG;
    }
    
    /** {@inheritDoc} */
    @Override
    public String getAmountForChallenge()
    {
        return "0,00";
    }

    /** {@inheritDoc} */
    @Override
    public String getParameterChallengeKlasse(int parameterNum)
    {
        return "";
    }

    /** {@inheritDoc} */
    @Override
    public void writeStatus()
    {        
        // Only the listener and the resource provider are checked; executingConnector itself must
        // already be set.
        if (executingConnector.statusListener != null && executingConnector.resourceProvider != null)
        {
            String statusText = executingConnector.resourceProvider
                .getStringResource("pinaendern");
            executingConnector.statusListener.statusChanged(statusText, account);
        }
    }
    
    /** {@inheritDoc} */
    @Override
    public String getChallengeClass(int sicherheitsverfahren)
    {
        // Procedures 5 and 6 give "63" and every other value gives "90"; for example, 4 yields
        // "90".
        return (sicherheitsverfahren == 5 || 
                sicherheitsverfahren == 6) ? "63" : "90";
    }

    /** {@inheritDoc} */
    @Override
    public void processResponse()
    {
    }

    /**
     * Setzt die neue PIN für den PIN-Änderungs-Vorgang.
     * 
     * @param newPin
     *            Neue PIN
     */
    public void setNeuePIN(String newPin)
    {
        neuePIN = newPin;
    }
}
