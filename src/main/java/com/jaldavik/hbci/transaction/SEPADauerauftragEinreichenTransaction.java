/*
 * Submits a new SEPA standing order with GV code CDE. createRequestSegment stores the CDE BPD
 * segment, puts the standing-order details into the footer of a SegmentTemplate, and passes it
 * with the user's SEPA descriptor to the superclass. TAN challenge parameters are built from the
 * transfer's amount, IBANs, BIC and receiver name. The response is not evaluated.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaDescriptorHelper;
import com.jaldavik.hbci.model.SepaTransferDauerauftrag;

import app.nativebridge.StringDecoder;

import app.core.RecurringBpdSegment;
import app.core.SegmentTemplate;

public class SEPADauerauftragEinreichenTransaction extends SEPATransferTanBusinessTransaction
{

    public static final String GV_KENNUNG = "CDE";

    /**
     * Set on each createRequestSegment call; null when the BPD holds no CDE segment.
     */
    public RecurringBpdSegment segment;

    public SEPADauerauftragEinreichenTransaction(Benutzer benutzer, Account konto,
            SepaTransferDauerauftrag transfer)
    {
        super(benutzer, konto, transfer);
    }

    @Override
    public String createRequestSegment(int segVersion)
    {
        segment = (RecurringBpdSegment) benutzer
                .getBpdUpdHandler().getBpdSegment(getGvKennung());

        if (segment == null)
        {
            // Null when no CDE segment is available, so no request is built.
            return null;
        }

        int segNumber = segment.number;
        SegmentTemplate parameter = new SegmentTemplate();
        // The constructor accepts only a SepaTransferDauerauftrag, which this cast relies on.
        SepaTransferDauerauftrag dauerauftrag = (SepaTransferDauerauftrag) transfer;
        parameter.footer = dauerauftrag.dauerauftragDetails;
        // The descriptor depends on the user, through SepaDescriptorHelper, not on the order.
        return super.createRequestSegment(segVersion, parameter, SepaDescriptorHelper.getSepaDescriptor(benutzer) );
    }

    @Override
    public String getParameterChallengeKlasse(int sicherheitsverfahren)
    {
        if (sicherheitsverfahren >= 5)
        {
            String challengeClass = getChallengeClass(sicherheitsverfahren);
            // Procedures 5 and 6 give class "35" and the result
            // "<amount>:<receiverIban>:<receiverBic>:<senderIban>:<receiverName>:", with a
            // trailing colon.
            if (("35").equals(challengeClass))
            {
                StringBuilder parameter = new StringBuilder();
                parameter.append(getAmountForChallenge());
                parameter.append(":");
                parameter.append(transfer.receiverIban);
                parameter.append(":");
                parameter.append(transfer.receiverBic);
                parameter.append(":");
                parameter.append(transfer.senderIban);
                parameter.append(":");
                parameter.append(transfer.receiverName);
                parameter.append(":");
                return parameter.toString();
            }
        } else if (sicherheitsverfahren == 4)
        {
            // Procedure 4 gives "HKCDE:" followed by the receiver IBAN.
            StringBuilder parameter = new StringBuilder();
            parameter.append("HKCDE:");
            parameter.append(this.transfer.receiverIban);
            return parameter.toString();

        }
        return transfer.receiverIban;
    }

    @Override
    public void writeStatus()
    {        
    	// This also checks executingConnector, so the call does nothing when no connector is set.
    	if (executingConnector != null && executingConnector.statusListener != null && executingConnector.resourceProvider != null)
        {
            String statusText = executingConnector.resourceProvider
                .getStringResource("sepadauerauftrag_einreichen");
            executingConnector.statusListener.statusChanged(statusText, account);
        }
    }

    @Override
    public String getChallengeClass(int sicherheitsverfahren)
    {
        // Procedures 5 and 6 give "35"; all others give a decoded constant.
        return (sicherheitsverfahren == 5 || 
                sicherheitsverfahren == 6) ? "35" : StringDecoder.decode(988);
    }

    @Override
    public String getGvKennung()
    {
        return GV_KENNUNG;
    }

    @Override
    public void processResponse() { }
}
