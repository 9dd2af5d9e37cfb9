/*
 * Requests the stored reference accounts for one account under the "BRK" code and wraps the answer
 * in a Referenzkonten object. createRequestSegment builds the request only when the user's
 * parameter data holds a segment for this code, filling one account record from the account.
 * addResponseSegment keeps segments of one type, and processResponse reads only the first kept
 * segment.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Referenzkonten;

import app.nativebridge.StringDecoder;

import app.core.AbstractSegment5;
import app.core.BaseRecordImpl;
import app.core.DataSegment;
import app.core.ReferenzkontenSegment;
import app.core.Segment;

public class KomfortueberweisungReferenzkontenBestandTransaction
    extends TanBusinessTransaction
{

    /**
     * getGvKennung returns the same literal instead of this constant.
     */
    public static final String GV_KENNUNG = "BRK";
    public AbstractSegment5 bpdSegment;
    public Referenzkonten referenzkonten;

    public KomfortueberweisungReferenzkontenBestandTransaction(Benutzer benutzer, Account account)
    {
        super(benutzer, account, null);
    }

    @Override
    public void addResponseSegment(Segment segment)
    {
        // Only segments of a single type are collected; others are dropped without notice.
        if(segment != null && segment.type.equals(StringDecoder.decode(1415)))
            responseSegments.addElement(segment);
    }

    @Override
    public String createRequestSegment(int version)
    {
        // With no parameter segment for this code, null is returned and no request is built.
        bpdSegment = (AbstractSegment5)benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
        if(bpdSegment == null)
            return null;
        DataSegment segment = new DataSegment();
        segment.version = version;
        segment.element = new BaseRecordImpl();
        segment.element.kontoNr = account.kontoNr;
        segment.element.blz = account.blz;
        String laenderkennzeichen = account.laenderKennzeichen;
        // Without a country code the German code 280 is sent
        if(laenderkennzeichen == null)
            laenderkennzeichen = "280";
        segment.element.laenderKennzeichen = laenderkennzeichen;
        segment.element.unterkontomerkmal = account.unterkontomerkmal;
        segment.subElementCount = -1;
        segment.value = null;
        return segment.toString();
    }

    @Override
    public String getGvKennung()
    {
        return "BRK";
    }

    public Referenzkonten getReferenzkonten()
    {
        return referenzkonten;
    }

    @Override
    public void processResponse()
    {
        if(responseSegments.size() > 0)
        {
            // Only the first kept segment is read; when none arrived, referenzkonten keeps its
            // earlier value.
            ReferenzkontenSegment segment = (ReferenzkontenSegment)responseSegments.firstElement();
            referenzkonten = new Referenzkonten(segment);
        }
    }

    @Override
    public void writeStatus()
    {
        if(executingConnector.statusListener != null && executingConnector.resourceProvider != null)
            executingConnector.statusListener.statusChanged(executingConnector.resourceProvider.getStringResource("referenzkonten_abholen"), account);
    }
}
