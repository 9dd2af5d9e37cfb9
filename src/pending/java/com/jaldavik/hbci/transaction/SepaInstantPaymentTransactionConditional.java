/*
 * Submits a conditional SEPA instant transfer (code IPC) that needs a TAN. The request is built by
 * the inherited SEPA transfer builder with a ConditionalSepaInstantPaymentSegment. As in
 * SepaInstantPaymentTransaction, only matching version-1 responses are kept. Here, though,
 * processResponse reports status, cancellation code and order identification as
 * InstantPaymentTransactionDetails through the callback. The challenge class and parameter follow
 * the same procedure mapping as the plain instant transfer, but with the DKIPC prefix.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.InstantPaymentTransactionDetails;
import com.jaldavik.hbci.model.SepaAuftragStatus;
import com.jaldavik.hbci.model.SepaCancellationCode;
import com.jaldavik.hbci.model.SepaDescriptorHelper;
import com.jaldavik.hbci.model.SepaTransfer;

import app.nativebridge.___8;

import app.core.ConditionalSepaInstantPaymentSegment;
import app.core.InstantPaymentStatusSegment;
import app.core.Segment;
import app.core.StringHelper;
import app.core.WrappedException2;

public class SepaInstantPaymentTransactionConditional extends SEPATransferTanBusinessTransaction
{

    public static final String GV_KENNUNG = "IPC";

    public interface SepaInstantPaymentTransactionConditionalCallback
    {

        public void onTransactionDone(final InstantPaymentTransactionDetails details);

    }

    /**
     * Must be non-null when a response is processed, since processResponse calls it without a
     * check.
     */
    public final SepaInstantPaymentTransactionConditionalCallback callback;

    public SepaInstantPaymentTransactionConditional(Benutzer user, Account account, SepaTransfer sepaTransfer,
            SepaInstantPaymentTransactionConditionalCallback callback)
    {
        super(user, account, sepaTransfer);

        this.callback = callback;
    }

    @Override
    public void addResponseSegment(final Segment seg) throws WrappedException2
    {
        if (seg != null)
        {
            // A segment is kept only if it is version 1 and its type equals the string ___8.___66
            // returns for this key.
            if (seg.type.equals(___8.___66(502)) && seg.number == 1)
            {
                responseSegments.addElement(seg);
            }
        }
    }

    @Override
    public String createRequestSegment(int version)
    {
        final ConditionalSepaInstantPaymentSegment retval = new ConditionalSepaInstantPaymentSegment();

        // The superclass fills and serialises the conditional segment with the user's SEPA
        // descriptor.
        return super.createRequestSegment(version, retval, SepaDescriptorHelper.getSepaDescriptor(benutzer));
    }

    @Override
    public String getChallengeClass(int verfahren)
    {
        // Procedure 3 maps to "04", procedures 5 and 6 to "09" (the same value as
        // CLASS_HKTAN5_HKIPZ), and everything else to "22".
        switch (verfahren)
        {
        case 3:
            return TanBusinessTransaction.CLASS_HKTAN3_SEPA_TRANSFER;
        case 5:
        case 6:
            return TanBusinessTransaction.CLASS_HKTAN5_DKIPC;
        default:
            return TanBusinessTransaction.CLASS_HKTAN4_SEPA_TRANSFER;
        }
    }

    @Override
    public String getGvKennung()
    {
        return GV_KENNUNG;
    }

    @Override
    public String getParameterChallengeKlasse(final int verfahren)
    {
        String challengeClass = getChallengeClass(verfahren);
        // Example: procedure 6 gives class "09", so the parameter is
        // amount:receiverIban:receiverBic:senderIban: with a trailing colon. String.valueOf turns
        // a null amount into the text "null".
        if (verfahren >= 5 && TanBusinessTransaction.CLASS_HKTAN5_DKIPC.equals(challengeClass))
        {
            return String.valueOf(this.getAmountForChallenge()) + ":" + this.transfer.receiverIban + ":"
                    + this.transfer.receiverBic + ":" + this.transfer.senderIban + ":";
        }
        else if (verfahren == 4)
        {
            // Procedure 4 yields "DKIPC:" followed by the receiver IBAN.
            return StringHelper.newBuilder("DKIPC:").append(this.transfer.receiverIban).toString();
        }
        else
        {
            // Any other procedure sends the receiver IBAN alone.
            return this.transfer.receiverIban;
        }
    }

    @Override
    public void processResponse()
    {
        // Zero or several kept segments produce no callback.
        if (responseSegments.size() == 1)
        {
            InstantPaymentStatusSegment segment = (InstantPaymentStatusSegment) responseSegments.elementAt(0);

            // Both codes are mapped through the byOrdinal methods of the model enums.
            InstantPaymentTransactionDetails details = new InstantPaymentTransactionDetails(
                    SepaAuftragStatus.byOrdinal(segment.sepaAuftragStatus),
                    SepaCancellationCode.byOrdinal(segment.cancellationCode), segment.auftragsIdentifikation);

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
            executingConnector.statusListener.statusChanged(executingConnector.resourceProvider
                    .getStringResource("sepa_instant_payment_conditional_ueberweisung_einreichen"), account);
        }
    }

}
