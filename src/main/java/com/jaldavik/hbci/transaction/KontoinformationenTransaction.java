/*
 * Builds the account-information request for the "KIF" code and turns the bank's answers into
 * Kontoinformation objects. createRequestSegment reads the user's parameter segment for this code.
 * Its number (1, 2, 4, 5 or 6) picks the request class and how the account is described: a plain
 * account record for 1 and 2, or a deviating account connection with IBAN/BIC and optional
 * national data for 4 and above. addResponseSegment keeps only answers whose numbers fall in that
 * same set. processResponse then rebuilds the result list from the kept "HIKIF" segments. The
 * caller sets alleKonten, maxEintraege and the continuation point before the request is built.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Kontoinformation;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AbweichendeKontoverbindung;
import app.core.BaseRecord;
import app.core.BaseRecordImpl;
import app.core.BlockWriter;
import app.core.ContainerRecord;
import app.core.ContentPayloadRequest;
import app.core.KontoinformationSegment;
import app.core.KontoinformationenBpdSegment;
import app.core.NamedDefaultMessage;
import app.core.OptionSegment;
import app.core.OptionalTextRecord;
import app.core.RecordBase;
import app.core.SequencedRecord;
import app.core.Segment;
import app.core.SerializableRecord3;

public class KontoinformationenTransaction extends TanBusinessTransaction
{

    /**
     * getGvKennung returns the same literal instead of this constant, so both must change
     * together.
     */
    public static final String GV_KENNUNG = "KIF";
    /**
     * Sent as the request's enabled flag; the constructor starts it at false.
     */
    public boolean alleKonten;
    /**
     * Copied into the request limit; it stays at the int default of 0 unless a setter is called.
     */
    public int maxEintraege;
    /**
     * Written to the request tag only when non-empty.
     */
    public String kontoinformationenAufsetzpunkt;
    /**
     * Null until addKontoinformationen or processResponse adds an entry; processResponse resets it
     * to null on every call.
     */
    public Vector<Kontoinformation> kontoinformationen;
    /**
     * Replaced on each createRequestSegment call and read again when the later branches decide
     * which options are allowed.
     */
    public KontoinformationenBpdSegment bpdSegment;

    public KontoinformationenTransaction(Benutzer benutzer, Account account)
    {
        super(benutzer, account, null);
        alleKonten = false;
    }

    public void addKontoinformationen(Kontoinformation konto)
    {
        if(kontoinformationen == null)
            kontoinformationen = new Vector();
        kontoinformationen.addElement(konto);
    }

    @Override
    public void addResponseSegment(Segment segment)
    {
        // The number filter matches the request numbers, so an answer numbered 3 or 7 is dropped
        // without notice even when its type matches.
        if(segment != null)
            if(segment.type.equals(StringDecoder.decode(309)))
                if(segment.number == 1 || segment.number == 2 || segment.number == 4 || segment.number == 5 || segment.number == 6)
                    responseSegments.addElement(segment);
    }

    @Override
    public String createRequestSegment(int version)
    {
        // With no parameter segment for this code, no request can be shaped, and null is returned
        // to the caller.
        bpdSegment = (KontoinformationenBpdSegment)benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
        if(bpdSegment == null)
            return null;
        OptionSegment opt = null;
        // Any number outside 1, 2, 4, 5 and 6 leaves opt null, so the request is refused at the
        // null check below.
        if(bpdSegment.number == 1)
            opt = new ContainerRecord();
        else
        if(bpdSegment.number == 2)
            opt = new SerializableRecord3();
        else
        if(bpdSegment.number == 4)
            opt = new BlockWriter();
        else
        if(bpdSegment.number == 5)
            opt = new SequencedRecord();
        else
        if(bpdSegment.number == 6)
            opt = new NamedDefaultMessage();
        if(opt == null)
            return null;
        opt.version = version;
        if(bpdSegment.number == 1)
        {
            BaseRecord konto = new BaseRecord();
            konto.kontoNr = account.kontoNr;
            konto.blz = account.blz;
            konto.laenderKennzeichen = account.laenderKennzeichen;
            konto.unterkontomerkmal = account.unterkontomerkmal;
            ((ContainerRecord)opt).footer = konto;
        } else
        if(bpdSegment.number == 2)
        {
            BaseRecordImpl konto = new BaseRecordImpl();
            konto.kontoNr = account.kontoNr;
            konto.blz = account.blz;
            konto.laenderKennzeichen = account.laenderKennzeichen;
            konto.unterkontomerkmal = account.unterkontomerkmal;
            ((SerializableRecord3)opt).nestedRecord = konto;
        }
        // Numbers 4 to 6 honour the permissions in the parameter payload; numbers 1 and 2 take the
        // else branch, which writes enabled and limit unconditionally.
        if(bpdSegment.number >= 4)
        {
            AbweichendeKontoverbindung abweichendeKontoverbindung = new AbweichendeKontoverbindung();
            // IBAN and BIC are copied only as a pair; for example, an IBAN with an empty BIC
            // leaves both unset, which forces the national data below.
            if(account.iban != null && account.iban.length() > 0 && account.bic != null && account.bic.length() > 0)
            {
                abweichendeKontoverbindung.iban = account.iban;
                abweichendeKontoverbindung.bic = account.bic;
            }
            // Because && binds tighter than ||, the next test reads as "SPA allows national data,
            // or IBAN missing, or BIC missing". With no SPA segment and a full IBAN/BIC pair, only
            // IBAN and BIC are sent.
            RecordBase spaBpdSegment = (RecordBase)benutzer.bpdUpdHandler.getBpdSegment("SPA");
            // National account data is added when allowed or when IBAN/BIC are missing
            if(spaBpdSegment != null && spaBpdSegment.body != null && spaBpdSegment.body.nationaleKontoverbindungErlaubt || abweichendeKontoverbindung.iban == null || abweichendeKontoverbindung.iban.length() == 0 || abweichendeKontoverbindung.bic == null || abweichendeKontoverbindung.bic.length() == 0)
            {
                abweichendeKontoverbindung.kontoNr = account.kontoNr;
                abweichendeKontoverbindung.unterkontomerkmal = account.unterkontomerkmal;
                // The record only carries the bank code and country code across; its two strings
                // are copied straight into the account connection.
                OptionalTextRecord optionalTextRecord = new OptionalTextRecord();
                optionalTextRecord.stringTwo = account.blz;
                optionalTextRecord.stringOne = account.laenderKennzeichen;
                abweichendeKontoverbindung.kreditinstitutskennung = optionalTextRecord.stringTwo;
                abweichendeKontoverbindung.laenderkennzeichen = optionalTextRecord.stringOne;
            }
            ((BlockWriter)opt).nextBlock = abweichendeKontoverbindung;
            // When the payload does not permit a flag, the request keeps its own default for that
            // field, and the caller's value is ignored.
            if(((ContentPayloadRequest)bpdSegment).payload.alleKontenErlaubt)
                opt.enabled = alleKonten;
            if(((ContentPayloadRequest)bpdSegment).payload.maxEintraegeErlaubt)
                opt.limit = maxEintraege;
        } else
        {
            opt.enabled = alleKonten;
            opt.limit = maxEintraege;
        }
        if(kontoinformationenAufsetzpunkt != null && kontoinformationenAufsetzpunkt.length() > 0)
            opt.tag = kontoinformationenAufsetzpunkt;
        // The serialised segment text is what the caller sends.
        return opt.toString();
    }

    @Override
    public Account getAccount()
    {
        return account;
    }

    public String getAufsetzpunkt()
    {
        return kontoinformationenAufsetzpunkt;
    }

    @Override
    public String getChallengeClass(int version)
    {
        return TanBusinessTransaction.CLASS_HKTAN6_FILLVALUE;
    }

    @Override
    public String getAmountForChallenge()
    {
        // This transaction offers no amount to the challenge, so an empty string is returned.
        return "";
    }

    @Override
    public String getGvKennung()
    {
        return "KIF";
    }

    public Vector<Kontoinformation> getKontoinformationen()
    {
        return kontoinformationen;
    }

    public int getMaxEintraege()
    {
        return maxEintraege;
    }
    
    public boolean isAlleKonten()
    {
        return alleKonten;
    }

    @Override
    public void processResponse()
    {
        // Clearing first keeps repeated calls from piling up entries, but it also drops anything
        // added earlier through addKontoinformationen.
        kontoinformationen = null;
        if(responseSegments == null || responseSegments.size() <= 0)
            return;
        for(int i = 0; i < responseSegments.size(); ++i)
        {
            Segment segment = (Segment)responseSegments.elementAt(i);
            if("HIKIF".equals(segment.type))
            {
                if(kontoinformationen == null)
                    kontoinformationen = new Vector();
                Kontoinformation kontoinformation = new Kontoinformation((KontoinformationSegment)segment);
                // Empty entries are skipped, so if every HIKIF segment is empty the list exists
                // but has no elements.
                if(!kontoinformation.isEmpty())
                    kontoinformationen.addElement(kontoinformation);
            }
        }

    }

    @Override
    public String getParameterChallengeKlasse(int version)
    {
        return "";
    }

    public void setAccount(Account account)
    {
        this.account = account;
    }

    public void setAlleKonten(boolean alle)
    {
        alleKonten = alle;
    }

    public void setAufsetzpunkt(String aufsetzpunkt)
    {
        this.kontoinformationenAufsetzpunkt = aufsetzpunkt;
    }

    public void setMaxEintraege(int maxEintraege)
    {
        this.maxEintraege = maxEintraege;
    }

    @Override
    public void writeStatus()
    {
        // A status line is sent only when both the listener and the resource provider are present.
        if(executingConnector.statusListener != null && executingConnector.resourceProvider != null)
            executingConnector.statusListener.statusChanged(executingConnector.resourceProvider.getStringResource("abholen.kontoinformationen"), account);
    }

    

}
