/*
 * Fetches the list of TAN media available to the user (code TAB). createRequestSegment picks a
 * segment variant from the BPD entry's version or the bank's computing centre, then fills in the
 * requested medium kind and, for newer variants, the medium class. addResponseSegment keeps
 * versions 2 to 4 of the response type. processResponse turns each entry titled "1" into a
 * TanMedium, appends it to tanMedienDescriptions, and hands the list to the user with the new-list
 * flag set. All challenge hooks return fixed values.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.Benutzer;

import java.util.Vector;

import app.nativebridge.___8;

import app.core.AbstractRecordList;
import app.core.AbstractVersionSegment;
import app.core.RecordBase3;
import app.core.ErrorThrowingMessage;
import app.core.Segment;
import app.core.StringPairSegment;
import app.core.StringValueWriter;
import app.core.TanMedium;
import app.core.TanMediumSegmentVersion2;

/**
 * Diese Klasse dient der Eruiereung der verfuegbaren TAN Medien.
 * 
 */
public class TanMedienBestandTransaction extends TanBusinessTransaction
{
    /**
     * Set by createRequestSegment. It is null when the BPD has no TAB entry.
     */
    public AbstractVersionSegment bpdSegment;

    /**
     * This code is also the key for the BPD lookup in createRequestSegment.
     */
    public static final String GV_KENNUNG = "TAB";

    /**
     * Eine Liste mit den TAN-Medien.
     */
    public Vector<TanMedium> tanMedienDescriptions = new Vector<TanMedium>();

    /**
     * Written into the request as the segment's defaultValue; stays null if never set.
     */
    public String tanMediumArt;

    /**
     * Written as the label only when the built segment's number is 4 or more.
     */
    public String tanMediumKlasse;

    public TanMedienBestandTransaction(final Benutzer user, final Account konto)
    {
        // No UUID generator is passed to the base class.
        super(user, konto, null);
    }

    @Override
    public void addResponseSegment(final Segment seg)
    {
        if (seg != null)
        {
            String segType = seg.type;
            String tabKennung = ___8.___66(580);
            // Versions 2, 3 and 4 of the one matched type are kept. Version 1, version 5 or
            // higher, and other types are dropped.
            if ((segType.equals(tabKennung) && (seg.number == 2)) || (segType.equals(tabKennung) && (seg.number == 3))
                    || (segType.equals(tabKennung) && (seg.number == 4)))
            {
                responseSegments.addElement(seg);
            }
        }
    }

    @Override
    public String createRequestSegment(int version)
    {
        // The "TAB" BPD entry decides below which segment variant is built.
        bpdSegment = (AbstractVersionSegment) benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());

        if (bpdSegment == null)
        {
            // Der Geschaeftsvorfall steht laut BPD nicht zur Verfuegung
            return null;
        }

        final StringValueWriter retval;
        if (benutzer.bank.hbciPtParameters.rzId == Bank.RZ_ID_FI)
        {
            // Rechenzentrum 8 verwendet unabhaengig von der BPD-Version immer diese Segmentvariante
            retval = new ErrorThrowingMessage();
        }
        else
        {
            // BPD version 2 gives TanMediumSegmentVersion2, version 3 gives ErrorThrowingMessage,
            // and any other version, including 1 and 4, gives StringPairSegment.
            switch (bpdSegment.number)
            {
            case 2:
                retval = new TanMediumSegmentVersion2();
                break;
            case 3:
                retval = new ErrorThrowingMessage();
                break;

            default:
                retval = new StringPairSegment();
                break;
            }
        }

        retval.version = version;
        retval.defaultValue = this.tanMediumArt;
        // The check reads the built segment's own number, not the BPD entry's. Lower numbers carry
        // only the medium kind.
        if (retval.number >= 4)
        {
            ((StringPairSegment) retval).label = this.tanMediumKlasse;
        }
        // Returns the serialised segment text. The result is null only when the BPD entry is
        // missing.
        return retval.toString();
    }

    /**
     * @return the tanMedienDescriptions
     */
    public Vector<TanMedium> getTanMedienDescriptions()
    {
        return tanMedienDescriptions;
    }

    /**
     * @return the tanMediumArt
     */
    public String getTanMediumArt()
    {
        return tanMediumArt;
    }

    /**
     * @return the tanMediumKlasse
     */
    public String getTanMediumKlasse()
    {
        return tanMediumKlasse;
    }

    @Override
    public void processResponse()
    {
        // Wir muessen jetzt die TAN-Medien Beschreibung herausfischen
        TanMedium medium;
        // Every kept segment is walked. A segment whose items list is null adds nothing.
        for (int c = 0; c < responseSegments.size(); c++)
        {
            final AbstractRecordList seg = (AbstractRecordList) responseSegments.elementAt(c);
            // The segment's version is passed to each TanMedium constructor together with its
            // entry.
            final int version = seg.number;
            if (seg.items != null)
            {
                RecordBase3 current;
                for (int d = 0; d < seg.items.size(); d++)
                {
                    current = (RecordBase3) seg.items.elementAt(d);
                    // Only entries whose title is exactly "1" become media; all other entries are
                    // skipped.
                    if ("1".equals(current.title))
                    {
                        medium = new TanMedium(current, version);
                        // Appends to the list in the field, which is never cleared here, so media
                        // from earlier calls on this instance remain.
                        tanMedienDescriptions.addElement(medium);
                    }
                }
            }
        }

        // Die Liste der Medien an den Benutzer weiterreichen.
        benutzer.setTanMediumListe(tanMedienDescriptions);
        // The flag is set even when no medium was found and the list is empty.
        benutzer.setNewTanMedienListe(true);
    }

    /**
     * Setzt die Liste mit Descriptoren, welche nun vom Benutzer verwendet werden sollen.
     * 
     * @param descriptions
     *            the tanMedienDecriptions to set
     */
    public void setTanMedienDecriptions(Vector<TanMedium> descriptions)
    {
        // Stores the given Vector itself rather than a copy, and passes the same object to the
        // user.
        this.tanMedienDescriptions = descriptions;
        // Dem Benutzer mitteilen...
        benutzer.setTanMediumListe(descriptions);
        benutzer.setNewTanMedienListe(true);
    }

    /**
     * @param tanMediumArt
     *            the tanMediumArt to set
     */
    public void setTanMediumArt(String tanMediumArt)
    {
        this.tanMediumArt = tanMediumArt;
    }

    /**
     * @param tanMediumKlasse
     *            the tanMediumKlasse to set
     */
    public void setTanMediumKlasse(String tanMediumKlasse)
    {
        this.tanMediumKlasse = tanMediumKlasse;
    }

    @Override
    public String getGvKennung()
    {
        return GV_KENNUNG;
    }

    @Override
    public void writeStatus()
    {
        // The status text is reported only when both the listener and the resource provider exist.
        if ((executingConnector.statusListener != null) && (executingConnector.resourceProvider != null))
        {
            executingConnector.statusListener.statusChanged(
                    executingConnector.resourceProvider.getStringResource("abholen.tanmedienbestand"), account);
        }
    }

    @Override
    public String getChallengeClass(final int pinTanVerfahren)
    {
        // The fill value is used for every method.
        return (TanBusinessTransaction.CLASS_HKTAN6_FILLVALUE);
    }

    @Override
    public String getParameterChallengeKlasse(final int pinTanVerfahren)
    {
        // No parameter text is sent with the challenge.
        return ("");
    }

    @Override
    public String getAmountForChallenge()
    {
        // No amount is sent with the challenge.
        return ("");
    }

}
