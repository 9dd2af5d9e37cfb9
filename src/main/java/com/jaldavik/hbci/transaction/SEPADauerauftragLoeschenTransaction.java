/*
 * Deletes a SEPA standing order with GV code CDL. createRequestSegment stores the CDL BPD segment
 * and fills a DatedRecord2 with the order id, the standing-order details and no date. It passes
 * the record, the order's descriptor and a flag to the superclass. The flag comes from the BPD,
 * but is forced on when no id exists. The TAN challenge parameters for procedures 5 and 6 have
 * nine colon-separated fields.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaTransfer;
import com.jaldavik.hbci.model.SepaTransferDauerauftrag;

import app.nativebridge.StringDecoder;

import app.core.DatedRecord2;
import app.core.VersionOneRecord;

public class SEPADauerauftragLoeschenTransaction extends SEPATransferTanBusinessTransaction
{
    /**
     * This is the same object passed to the superclass as the transfer; it is kept for its
     * descriptor.
     */
    public final SepaTransfer dauerauftrag;

	public static final String GV_KENNUNG = "CDL";

	public VersionOneRecord segment;
	
	public SEPADauerauftragLoeschenTransaction(Benutzer benutzer, Account account, SepaTransferDauerauftrag dauerauftrag)
	{
		super(benutzer, account, dauerauftrag);
        this.dauerauftrag = dauerauftrag;
	}

	@Override
	public String createRequestSegment(int segVersion)
	{
		segment = (VersionOneRecord) benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
		if (segment == null)
		{
			return null;
		}

		int segNumber = segment.number;

		DatedRecord2 parameter = new DatedRecord2();
		// Starts from the BPD's parts.allowed value and is forced to true when the order has no
		// id; for example, allowed false with an empty id gives true.
		boolean hatAlternativeKontoEtc = segment.parts.allowed;
		if (transfer.auftragsidentifikation != null && transfer.auftragsidentifikation.length() > 0)
		{
			parameter.note = transfer.auftragsidentifikation;
		} else
		{
			hatAlternativeKontoEtc = true;
		}
        parameter.trailer = ((SepaTransferDauerauftrag)transfer).dauerauftragDetails;
		// The date is cleared explicitly, so no date is sent.
		parameter.date = null;

		return super.createRequestSegment(segVersion, parameter, dauerauftrag.sepaDescriptor, hatAlternativeKontoEtc);
	}

	@Override
	public String getParameterChallengeKlasse(int sicherheitsverfahren)
	{
		if (sicherheitsverfahren >= 5)
		{
			String challengeClass = getChallengeClass(sicherheitsverfahren);
			// Procedures 5 and 6 give "1:<id>:<amount>:<kontoNr>:<receiverIban>::::", which has
			// nine fields, the last four empty.
			if (("40").equals(challengeClass))
			{
				StringBuilder parameter = new StringBuilder();
				parameter.append("1");
				parameter.append(":");
				parameter.append(transfer.auftragsidentifikation);
				parameter.append(":");
				parameter.append(getAmountForChallenge());
				parameter.append(":");
				parameter.append(account.kontoNr);
				parameter.append(":");
				parameter.append(transfer.receiverIban);
				parameter.append(":");
				parameter.append("");
				parameter.append(":");
				parameter.append("");
				parameter.append(":");
				parameter.append("");
				parameter.append(":");
				parameter.append("");
				return parameter.toString();
			}
		} else if (sicherheitsverfahren == 4)
		{
			// Procedure 4 gives "HKCDL:" followed by the receiver IBAN.
			StringBuilder parameter = new StringBuilder();
			parameter.append("HKCDL:");
			parameter.append(this.transfer.receiverIban);
			return parameter.toString();

		}
		return transfer.receiverIban;
	}

	@Override
	public void processResponse()
	{
	}

	@Override
	public void writeStatus()
	{        
		if (executingConnector.statusListener != null && executingConnector.resourceProvider != null)
        {
            String statusText = executingConnector.resourceProvider
                .getStringResource("sepadauerauftrag_loeschen");
            executingConnector.statusListener.statusChanged(statusText, account);
        }
	}

	@Override
	public String getChallengeClass(int sicherheitsverfahren)
	{
		// Procedures 5 and 6 give "40"; all others give a decoded constant.
		return (sicherheitsverfahren == 5 || 
		        sicherheitsverfahren == 6) ? "40" : StringDecoder.decode(228);
	}
    
    @Override
    public String getGvKennung()
	{
		return SEPADauerauftragLoeschenTransaction.GV_KENNUNG;
	}
}
