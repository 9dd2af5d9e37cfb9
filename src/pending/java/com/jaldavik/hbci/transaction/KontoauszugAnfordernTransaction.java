/*
 * Requests electronic account statements under the "EKA" code, collects the "HIEKA" answers as
 * Kontoauszug objects, and can send a receipt afterwards. addResponseSegment stores each accepted
 * answer, records its receipt code and counts it. executionDidFinish reads that code and count to
 * decide whether to run an EmpfangsquittungTransaction, then clears both. The request class
 * depends on the version of the user's parameter segment: versions 1 to 3 describe the account
 * with a national account record, and versions 4 and 5 use a deviating account connection with
 * IBAN/BIC.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.HTTPError;
import com.jaldavik.hbci.TanInputHandler;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Kontoauszug;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AbweichendeKontoverbindung;
import app.core.BaseHeaderSegment;
import app.core.BaseRecordImpl;
import app.core.HeaderSegment3;
import app.core.HeaderSegment4;
import app.core.OptionalTextRecord;
import app.core.RecordBase;
import app.core.Segment;
import app.core.SegmentHeader;
import app.core.TableSegment;
import app.core.TableSegmentBase;
import app.core.TanMediaSegment;
import app.core.ByteArrayReader;
import app.core.NoCauseException;
import app.core.WrappedException2;
import app.core.TypeFiveRecord;

public class KontoauszugAnfordernTransaction extends TanBusinessTransaction
{

    public static final String GV_KENNUNG = "EKA";
    /**
     * Sent as the statement year in version 3 and as the table row count in versions 4 and 5;
     * versions 1 and 2 do not use it.
     */
    public int kontoauszugsjahr;
    public String kontoauszugsnummer;
    public String kontoauszugformat;
    public int maximaleAnzahlEintraege;
    public boolean empfangsquittungEnabled;
    public TanInputHandler empfangsquittungTanInputHandler;
    public TypeFiveRecord bpdSegment;
    /**
     * Never cleared, so statements from repeated processResponse calls accumulate.
     */
    public Vector kontoauszuege = new Vector();
    public Vector sentEmpfangsquittungTransactions;
    public boolean empfangsquittungSendAlways;
    /**
     * Overwritten by each accepted answer, so only the last segment's code survives. It is cleared
     * after a receipt is sent.
     */
    public String quittungscode;
    /**
     * Counts accepted answers since the last receipt; send-always mode uses it as its trigger.
     */
    public int responseCount;

    public KontoauszugAnfordernTransaction(Benutzer benutzer, Account account)
    {
        super(benutzer, account, null);
        sentEmpfangsquittungTransactions = new Vector();
        responseCount = 0;
    }

    @Override
    public void addResponseSegment(Segment segment)
    {
        // One type is accepted with numbers 1 to 5. If a second answer carries no media
        // specification, quittungscode becomes null, even when the first answer had a code.
        if(segment != null && (segment.type.equals(StringDecoder.decode(1732)) && segment.number == 1 || segment.type.equals(StringDecoder.decode(1732)) && segment.number == 2 || segment.type.equals(StringDecoder.decode(1732)) && segment.number == 3 || segment.type.equals(StringDecoder.decode(1732)) && segment.number == 4 || segment.type.equals(StringDecoder.decode(1732)) && segment.number == 5))
        {
            responseSegments.addElement(segment);
            ByteArrayReader reader = ((TanMediaSegment)segment).mediaSpecification;
            quittungscode = reader != null ? reader.readString() : null;
            ++responseCount;
        }
    }

    @Override
    public String createRequestSegment(int version)
    {
        // With no parameter segment for this code, null is returned and no request is built.
        bpdSegment = (TypeFiveRecord)benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
        if(bpdSegment == null)
            return null;
        TableSegmentBase segment = null;
        // The parameter segment's version chooses the request class, while the version argument
        // only stamps the segment.
        if(bpdSegment.version == 1)
            segment = new BaseHeaderSegment();
        else
        if(bpdSegment.version == 2)
            segment = new HeaderSegment4();
        else
        if(bpdSegment.version == 3)
            segment = new HeaderSegment3();
        else
        if(bpdSegment.version == 4)
            segment = new TableSegment();
        else
        if(bpdSegment.version == 5)
            segment = new SegmentHeader();
        segment.version = version;
        // The continuation point comes from inherited transaction state, not from a field of this
        // class.
        segment.aufsetzpunkt = aufsetzpunkt;
        // Versions 1 to 3 send account number, bank code, country code and sub-account feature as
        // a national account record; only version 3 adds the year.
        if(bpdSegment.version >= 1 && bpdSegment.version <= 3)
        {
            BaseRecordImpl base = new BaseRecordImpl();
            base.kontoNr = account.kontoNr;
            base.blz = account.blz;
            base.laenderKennzeichen = account.laenderKennzeichen;
            base.unterkontomerkmal = account.unterkontomerkmal;
            ((BaseHeaderSegment)segment).kontoverbindung = base;
            if(bpdSegment.version == 3)
                ((HeaderSegment3)segment).kontoauszugsjahr = kontoauszugsjahr;
        } else
        if(bpdSegment.version >= 4 && bpdSegment.version <= 5)
        {
            // Unlike the national branch, IBAN and BIC are copied even when empty; national data
            // is added only when the SPA segment allows it.
            AbweichendeKontoverbindung abweichendeKontoverbindung = new AbweichendeKontoverbindung();
            abweichendeKontoverbindung.iban = account.iban;
            abweichendeKontoverbindung.bic = account.bic;
            RecordBase spaBpdSegment = (RecordBase)benutzer.bpdUpdHandler.getBpdSegment("SPA");
            if(spaBpdSegment != null && spaBpdSegment.body != null && spaBpdSegment.body.nationaleKontoverbindungErlaubt)
            {
                abweichendeKontoverbindung.kontoNr = account.kontoNr;
                abweichendeKontoverbindung.unterkontomerkmal = account.unterkontomerkmal;
                OptionalTextRecord optionalTextRecord = new OptionalTextRecord();
                optionalTextRecord.secondaryText = account.blz;
                optionalTextRecord.primaryText = account.laenderKennzeichen;
                abweichendeKontoverbindung.kreditinstitutskennung = optionalTextRecord;
            }
            TableSegment table = (TableSegment)segment;
            table.header = abweichendeKontoverbindung;
            table.rowCount = kontoauszugsjahr;
        }
        // Format, statement number and maximum entries are set for every version.
        segment.kontoauszugsformat = kontoauszugformat;
        segment.kontoauszugsnummer = kontoauszugsnummer;
        segment.maxAnzahlEintraege = maximaleAnzahlEintraege;
        return segment.toString();
    }

    @Override
    public void executionDidFinish()
        throws HTTPError
    {
        // For example, with receipts enabled, "QTG" allowed, send-always on, two answers counted
        // and no code, a receipt is still sent, carrying a null code.
        if(empfangsquittungEnabled && account.isGvAllowed("QTG") && (quittungscode != null || empfangsquittungSendAlways && responseCount > 0))
        {
            EmpfangsquittungTransaction transaction = new EmpfangsquittungTransaction(benutzer, account);
            transaction.setParent(this);
            transaction.setPin(pin);
            transaction.setTanInputHandler(empfangsquittungTanInputHandler);
            transaction.setQuittungscode(quittungscode);
            try
            {
                // Both caught exception types are dropped, so the statement transaction still
                // finishes and the receipt is still recorded.
                executingConnector.execute(transaction, true);
            }
            catch(NoCauseException e)
            {
            }
            catch(WrappedException2 e)
            {
            }
            sentEmpfangsquittungTransactions.addElement(transaction);
            // Resetting the count stops send-always from firing again without new responses.
            // quittungscode is reset as well, so the same receipt is not sent twice.
            responseCount = 0;
            quittungscode = null;
        }
        // The superclass finish runs whether or not a receipt was sent.
        super.executionDidFinish();
    }

    @Override
    public String getGvKennung()
    {
        return "EKA";
    }

    public Vector getKontoauszuege()
    {
        return kontoauszuege;
    }

    public Vector getSentEmpfangsquittungTransactions()
    {
        return sentEmpfangsquittungTransactions;
    }

    @Override
    public void processResponse()
    {
        if(responseSegments == null || responseSegments.size() <= 0)
            return;
        for(int i = 0; i < responseSegments.size(); ++i)
        {
            Segment segment = (Segment)responseSegments.elementAt(i);
            // Kept segments of other types are ignored here.
            if("HIEKA".equals(segment.type))
                kontoauszuege.addElement(new Kontoauszug((TanMediaSegment)segment));
        }

    }

    public void setEmpfangsquittungEnabled(boolean flag)
    {
        empfangsquittungEnabled = flag;
    }

    public void setEmpfangsquittungSendAlways(boolean flag)
    {
        empfangsquittungSendAlways = flag;
    }

    public void setEmpfangsquittungTanInputHandler(TanInputHandler tanInputHandler)
    {
        empfangsquittungTanInputHandler = tanInputHandler;
    }

    public void setKontoauszugformat(String s)
    {
        kontoauszugformat = s;
    }

    public void setKontoauszugsjahr(int i)
    {
        kontoauszugsjahr = i;
    }

    public void setKontoauszugsnummer(String s)
    {
        kontoauszugsnummer = s;
    }

    public void setMaximaleAnzahlEintraege(int i)
    {
        maximaleAnzahlEintraege = i;
    }

    @Override
    public void writeStatus()
    {
        if(executingConnector.statusListener != null && executingConnector.resourceProvider != null)
            executingConnector.statusListener.statusChanged(executingConnector.resourceProvider.getStringResource("kontoauszug.holen"), account);
    }


}
