/*
 * Requests an account statement as a PDF under the "EKP" code, using the account, statement
 * number, year and maximum entries held by a KontoauszugPdfAnfordernModel. Each response segment
 * of type AbstractTanSegment is kept, and its receipt code, when present, is queued.
 * processResponse turns those segments into KontoauszugPdfModel results. executionDidFinish then
 * sends one EmpfangsquittungTransaction per queued code and empties the queue.
 * isEmpfangsQuittungTanPflichtig checks separately whether such a receipt would need a TAN.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.HTTPError;
import com.jaldavik.hbci.TanInputHandler;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.KontoauszugPdfAnfordernModel;
import com.jaldavik.hbci.model.KontoauszugPdfModel;
import com.jaldavik.hbci.model.TanObligationCheck;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AbstractTanSegment;
import app.core.ByteArrayReader;
import app.core.NoCauseException;
import app.core.Segment;
import app.core.TaggedRecord3;
import app.core.UnsupportedSegment;
import app.core.WrappedException2;

public class KontoauszugPdfAnfordernTransaction extends TanBusinessTransaction
{

    public static final String GV_KENNUNG = "EKP";
    public final KontoauszugPdfAnfordernModel model;
    public UnsupportedSegment bpdSegment;
    /**
     * Stays null until processResponse runs, then only grows.
     */
    public Vector results;
    /**
     * Built only for the TAN check and never executed; the receipts that are actually sent are new
     * objects.
     */
    public EmpfangsquittungTransaction empfangsquittungTransaction;
    public TanInputHandler empfangsquittungTanInputHandler;
    /**
     * Filled by addResponseSegment and emptied after the receipts are sent.
     */
    public final Vector quittungscodes = new Vector();
    public final Vector sentEmpfangsquittungTransactions = new Vector();
    public TanObligationCheck tanObligationCheck;

    public KontoauszugPdfAnfordernTransaction(Benutzer benutzer, Account account, KontoauszugPdfAnfordernModel model)
    {
        this(benutzer, account, model, null);
    }

    public KontoauszugPdfAnfordernTransaction(Benutzer benutzer, Account account, KontoauszugPdfAnfordernModel model, TanInputHandler tanInputHandler)
    {
        super(benutzer, account, null);
        this.model = model;
        empfangsquittungTanInputHandler = tanInputHandler;
    }

    @Override
    public void addResponseSegment(Segment segment)
    {
        // Segments are filtered by class, not by type string; a kept segment without receipt data
        // adds no code, so codes can be fewer than results.
        if(segment == null || !(segment instanceof AbstractTanSegment))
            return;
        responseSegments.addElement(segment);
        ByteArrayReader reader = ((AbstractTanSegment)segment).segmentDataB;
        if(reader != null)
            quittungscodes.addElement(reader.readString());
    }

    @Override
    public String createRequestSegment(int version)
    {
        // With no parameter segment for this code, null is returned and no request is built.
        bpdSegment = (UnsupportedSegment)benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
        if(bpdSegment == null)
            return null;
        TaggedRecord3 segment;
        if(bpdSegment.version == 1)
            segment = new TaggedRecord3();
        else
            segment = new TaggedRecord3();
        // The account, statement number, year and maximum entries all come from the model; the
        // label carries the inherited continuation point.
        segment.header = model.getKontoverbindungAuftraggeber();
        segment.firstValue = model.getKontoauszugsnummer();
        segment.secondValue = model.getKontoauszugsJahr();
        segment.thirdValue = model.getMaxAnzahlEintraege();
        segment.label = aufsetzpunkt;
        segment.version = version;
        return segment.toString();
    }

    @Override
    public void executionDidFinish()
        throws HTTPError
    {
        // The count is read once before the loop; the loop does not change the vector.
        int anzahlQuittungsCodes = quittungscodes.size();
        
        // Receipts go out only when codes were collected and the account allows the transaction
        // whose code is decoded here.
        if(anzahlQuittungsCodes > 0 && account.isGvAllowed(StringDecoder.decode(384)))
        {
            // One receipt transaction is sent per collected receipt code
            for(int i = 0; i < anzahlQuittungsCodes; ++i)
            {
                String quittungscode = (String)quittungscodes.elementAt(i);
                EmpfangsquittungTransaction transaction = new EmpfangsquittungTransaction(benutzer, account);
                transaction.setParent(this);
                transaction.setPin(pin);
                transaction.setTanInputHandler(empfangsquittungTanInputHandler);
                transaction.setQuittungscode(quittungscode);

                try
                {
                    // Both caught exception types are dropped, so a failing receipt does not stop
                    // the receipts for the remaining codes.
                    executingConnector.execute(transaction, true);
                }
                catch(NoCauseException e)
                {
                }
                catch(WrappedException2 e)
                {
                }
                sentEmpfangsquittungTransactions.addElement(transaction);
            }
            // The queue is emptied so a later finish does not resend these codes; it stays
            // untouched when the account disallows receipts.
            quittungscodes.removeAllElements();
        }
        super.executionDidFinish();
    }

    @Override
    public String getGvKennung()
    {
        return GV_KENNUNG;
    }

    public final TanInputHandler getEmpfangsquittungTanInputHandler()
    {
        return empfangsquittungTanInputHandler;
    }

    public KontoauszugPdfModel getResult()
    {
        // Only the first result is returned; null covers both "not processed yet" and "no PDF
        // segment received".
        if(results != null && results.size() > 0)
            return (KontoauszugPdfModel)results.elementAt(0);
        else
            return null;
    }

    public Vector getResults()
    {
        return results;
    }

    public boolean isEmpfangsQuittungTanPflichtig()
    {
        // The receipt transaction and the check object are created once and reused on later calls.
        if(empfangsquittungTransaction == null)
            empfangsquittungTransaction = new EmpfangsquittungTransaction(getBenutzer(), getAccount());
        if(tanObligationCheck == null)
            tanObligationCheck = new TanObligationCheck();
        return tanObligationCheck.checkForTANObligation(empfangsquittungTransaction);
    }

    @Override
    public void processResponse()
    {
        // The results vector is created before the empty check, so after processing getResults
        // returns an empty vector rather than null.
        if(results == null)
            results = new Vector();
        if(responseSegments == null || responseSegments.size() <= 0)
            return;
        for(int i = 0; i < responseSegments.size(); ++i)
        {
            Segment segment = (Segment)responseSegments.elementAt(i);
            if(segment instanceof AbstractTanSegment)
            {
                KontoauszugPdfModel ret = new KontoauszugPdfModel();
                ret.initWithSegment((AbstractTanSegment)segment);
                results.addElement(ret);
            }
        }

    }

    public final void setEmpfangsquittungTanInputHandler(TanInputHandler tanInputHandler)
    {
        empfangsquittungTanInputHandler = tanInputHandler;
    }

    @Override
    public void writeStatus()
    {
        // Unlike the other status writers, this one also tolerates a null connector.
        if(executingConnector != null && executingConnector.statusListener != null && executingConnector.resourceProvider != null)
            executingConnector.statusListener.statusChanged(executingConnector.resourceProvider.getStringResource("status_kontoauszug_pdf_anfordern_transaction"), account);
    }
    
}
