/*
 * Changes a SEPA instant transfer (business transaction code IPZ) into a request that needs a TAN.
 * The request is built by the inherited SEPA transfer builder, using a SepaInstantPaymentSegment
 * and the user's SEPA descriptor. addResponseSegment keeps only matching version-1 segments.
 * processResponse then reads the order identification from the single kept segment, stores it and
 * passes it to the callback. The TAN challenge class and the challenge parameter are chosen from
 * the PIN/TAN procedure number.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaDescriptorHelper;
import com.jaldavik.hbci.model.SepaTransfer;

import app.nativebridge.___8;

import app.core.AbstractPinSegment;
import app.core.SepaInstantPaymentSegment;
import app.core.Segment;
import app.core.StringHelper;
import app.core.WrappedException2;

public class SepaInstantPaymentTransaction extends SEPATransferTanBusinessTransaction
{
    /**
     * Stays null until processResponse finds exactly one accepted response segment.
     */
    public String auftragsIdentifikation;

    public static final String GV_KENNUNG = "IPZ";

    /**
     * Receives the order identification from processResponse once the bank has answered.
     */
    public interface SepaInstantPaymentTransactionCallback
    {
        void setAuftragsIdentifikation(String auftragsIdentification);
    }

    /**
     * Must be non-null by the time a response is processed, since processResponse calls it without
     * a check.
     */
    public final SepaInstantPaymentTransactionCallback callback;

    public SepaInstantPaymentTransaction(Benutzer user, Account account, SepaTransfer sepaTransfer,
            SepaInstantPaymentTransactionCallback callback)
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
            // returns for this key. Other versions of the same type and all other types are
            // dropped without notice.
            if (seg.type.equals(___8.___66(96)) && seg.number == 1)
            {
                responseSegments.addElement(seg);
            }
        }
    }

    @Override
    public String createRequestSegment(int version)
    {
        final SepaInstantPaymentSegment retval = new SepaInstantPaymentSegment();

        // The variant-specific empty segment is handed to the superclass, which fills and
        // serialises it with the SEPA descriptor chosen for this user.
        return super.createRequestSegment(version, retval, SepaDescriptorHelper.getSepaDescriptor(benutzer));
    }

    @Override
    public String getChallengeClass(int verfahren)
    {
        // Procedure 3 maps to "04", procedures 5 and 6 to "09", and every other number, including
        // 4, to "22".
        switch (verfahren)
        {
        case 3:
            return TanBusinessTransaction.CLASS_HKTAN3_SEPA_TRANSFER;
        case 5:
        case 6:
            return TanBusinessTransaction.CLASS_HKTAN5_HKIPZ;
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
        String challengeClass = this.getChallengeClass(verfahren);
        // Example: procedure 5 gives class "09", so the parameter is
        // amount:receiverIban:receiverBic:senderIban: with a trailing colon. The amount comes from
        // getAmountForChallenge.
        if (verfahren >= 5 && TanBusinessTransaction.CLASS_HKTAN5_HKIPZ.equals(challengeClass))
        {
            return new StringBuilder().append(this.getAmountForChallenge()).append(":").append(transfer.receiverIban)
                    .append(":").append(transfer.receiverBic).append(":").append(transfer.senderIban).append(":")
                    .toString();
        }
        else if (verfahren == 4)
        {
            // Procedure 4 yields "HKIPZ:" followed by the receiver IBAN.
            return StringHelper.newBuilder("HKIPZ:").append(transfer.receiverIban).toString();
        }
        else
        {
            // Any other procedure, for example 3, sends the receiver IBAN alone.
            return transfer.receiverIban;
        }
    }

    public String getAuftragsIdentifikation()
    {
        return auftragsIdentifikation;
    }

    @Override
    public void processResponse()
    {
        // With zero or several kept segments, the identification field and the callback are left
        // untouched.
        if (responseSegments.size() == 1)
        {
            // The identification is taken from segmentName after a cast to AbstractPinSegment. A
            // kept segment of another class would throw ClassCastException here.
            String temp = ((AbstractPinSegment) responseSegments.elementAt(0)).segmentName;
            auftragsIdentifikation = temp;
            callback.setAuftragsIdentifikation(temp);
        }
    }

    @Override
    public void writeStatus()
    {
        // The status text is sent only when the connector, its listener and its resource provider
        // are all present; otherwise nothing is reported.
        if ((executingConnector != null) && (executingConnector.statusListener != null)
                && (executingConnector.resourceProvider != null))
        {
            executingConnector.statusListener.statusChanged(executingConnector.resourceProvider
                    .getStringResource("sepa_instant_payment_ueberweisung_einreichen"), account);
        }
    }

}
