/*
 * Queries the status of an earlier SEPA instant payment (code IPS) by its order identification.
 * createRequestSegment returns null if the BPD has no IPS entry. Otherwise it builds a status
 * query with the identification, the IBAN and BIC of the given SEPA account connection, the
 * pain.001.001.03 URN, and, when the "SPA" BPD entry's parameter is enabled, the own account
 * number, sub-account and bank code. processResponse turns the single kept response into
 * InstantPaymentTransactionDetails and passes them to the callback.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.InstantPaymentTransactionDetails;
import com.jaldavik.hbci.model.SepaAuftragStatus;
import com.jaldavik.hbci.model.SepaCancellationCode;
import com.jaldavik.hbci.model.SepaKontoverbindung;

import app.nativebridge.___8;

import app.core.AbweichendeKontoverbindung;
import app.core.OptionalTextRecord;
import app.core.ReadWriteRecord;
import app.core.RecordBase;
import app.core.Segment;
import app.core.SepaInstantPaymentStatusQuerySegment;
import app.core.SepaInstantPaymentStatusResponseSegment;
import app.core.WrappedException2;

public class SepaInstantPaymentStatusTransaction extends TanBusinessTransaction
{
    public static final String GV_KENNUNG = "IPS";

    /**
     * Numeric cancellation codes from 1 to 4.
     */
    public static enum CancellationCode
    {
        REVERSAL(1), REVOCATION(2), DELETE(3), RECALL(4);

        public int code;

        CancellationCode(int code)
        {
            this.code = code;
        }

        /**
         * Searches by the code field, not by Java ordinal. For example byOrdinal(1) returns
         * REVERSAL, whose ordinal is 0, and an unknown code such as 0 or 5 returns null.
         */
        public static CancellationCode byOrdinal(int code)
        {
            CancellationCode[] values = values();
            for (CancellationCode cancellationCode : values)
            {
                if (cancellationCode.code == code)
                {
                    return cancellationCode;
                }

            }
            return null;
        }

    }

    /**
     * Called by processResponse with the status, the cancellation code and the identification.
     */
    public interface SepaInstantPaymentStatusTransactionCallback
    {
        void onTransactionDone(InstantPaymentTransactionDetails instantPaymentTransactionDetails);
    }

    /**
     * Passed to the query segment's constructor and also set as its name.
     */
    public String auftragsIdentifikation;

    public final SepaInstantPaymentStatusTransactionCallback callback;

    /**
     * Supplies the IBAN and BIC that every request carries. It must be non-null when
     * createRequestSegment runs.
     */
    public final SepaKontoverbindung kontoverbindung;

    public SepaInstantPaymentStatusTransaction(final Benutzer benutzer, final Account konto,
            SepaKontoverbindung kontoverbindung, final String auftragsIdentifikation,
            final SepaInstantPaymentStatusTransactionCallback callback)
    {
        // No UUID generator is passed to the base class.
        super(benutzer, konto, null);
        this.kontoverbindung = kontoverbindung;
        this.auftragsIdentifikation = auftragsIdentifikation;
        this.callback = callback;
    }

    @Override
    public void addResponseSegment(Segment seg) throws WrappedException2
    {
        if (seg != null)
        {
            // Only version 1 of the matched type is kept.
            if (seg.type.equals(___8.___66(837)) && seg.number == 1)
            {
                responseSegments.addElement(seg);
            }
        }
    }

    @Override
    public String createRequestSegment(int version)
    {
        // The descriptor is only checked for presence; its contents are not used further.
        final ReadWriteRecord descriptor = (ReadWriteRecord) benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());

        if (descriptor == null)
        {
            // Es kann sein, dass diese Transaktion fuer den Benutzer in seiner derzeitigen Konstellation
            // nicht zur Verfuegung steht
            return null;
        }

        final SepaInstantPaymentStatusQuerySegment retval = new SepaInstantPaymentStatusQuerySegment(
                auftragsIdentifikation);

        retval.version = version;

        AbweichendeKontoverbindung abweichendeKontoverbindung = new AbweichendeKontoverbindung();
        // The record is attached before its fields are set, so the later writes through
        // retval.bitmap reach the same object.
        retval.bitmap = abweichendeKontoverbindung;
        abweichendeKontoverbindung.bic = kontoverbindung.bic;
        abweichendeKontoverbindung.iban = kontoverbindung.iban;

        RecordBase sepaDeskriptor = (RecordBase) benutzer.bpdUpdHandler.getBpdSegment("SPA");
        // Own account data is added only when the SPA entry exists, has a parameter, and that
        // parameter is enabled. Otherwise only IBAN and BIC are sent.
        if (sepaDeskriptor != null && sepaDeskriptor.parameter != null && sepaDeskriptor.parameter.enabled)
        {
            retval.bitmap.konto = this.account.kontoNr;
            retval.bitmap.unterkonto = this.account.unterkontomerkmal;
            retval.bitmap.feld6 = new OptionalTextRecord();
            // The fixed primary text "280" is paired with the account's bank code as secondary
            // text.
            retval.bitmap.feld6.primaryText = "280";
            retval.bitmap.feld6.secondaryText = this.account.blz;
        }

        retval.name = auftragsIdentifikation;
        retval.id = "urn:iso:std:iso:20022:tech:xsd:pain.001.001.03";

        return retval.toString();
    }

    public SepaAuftragStatus getSepaAuftragStatus()
    {
        return null;
    }

    public CancellationCode getSepaCancellationCode()
    {
        return null;
    }

    @Override
    public String getGvKennung()
    {
        return GV_KENNUNG;
    }

    public String getAuftragsIdentifikation()
    {
        return auftragsIdentifikation;
    }

    @Override
    public void processResponse()
    {
        // Runs only when exactly one response segment was kept; otherwise the callback is not
        // called.
        if (responseSegments.size() == 1)
        {
            final SepaInstantPaymentStatusResponseSegment resp = (SepaInstantPaymentStatusResponseSegment) responseSegments
                    .elementAt(0);
            // Status and cancellation code are mapped through the byOrdinal methods of the model
            // enums. The identification is taken from the response, not from the request field.
            InstantPaymentTransactionDetails details = new InstantPaymentTransactionDetails(
                    SepaAuftragStatus.byOrdinal(resp.status), SepaCancellationCode.byOrdinal(resp.cancellationCode),
                    resp.auftragsIdentifikation);

            // The callback must be non-null here.
            callback.onTransactionDone(details);
        }

    }

    @Override
    public void writeStatus()
    {
        // The status text is sent only when the connector, its listener and its resource provider
        // are all present.
        if ((executingConnector != null) && (executingConnector.statusListener != null)
                && (executingConnector.resourceProvider != null))
        {
            executingConnector.statusListener.statusChanged(
                    executingConnector.resourceProvider
                            .getStringResource("sepa_instant_payment_ueberweisung_status_abfrage"), account);
        }
    }

}
