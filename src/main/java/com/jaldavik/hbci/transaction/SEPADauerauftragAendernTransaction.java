/*
 * Changes an existing SEPA standing order with GV code CDN. createRequestSegment stores the CDN
 * BPD segment in segment and puts the order id into a LabeledRecord. Whether the order details are
 * attached depends on the BPD limits, the order's detailsAendern flag and the bank's data centre.
 * It then passes the record and the order's descriptor to the superclass. processResponse reads
 * the new order id from a single response segment, and getNeueAuftrasidentifikation returns it.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaTransferDauerauftrag;

import app.nativebridge.StringDecoder;

import app.core.LabeledRecord;
import app.core.NamedFieldVisitor;
import app.core.RecurringBpdSegment;
import app.core.RecurringLimits;

public class SEPADauerauftragAendernTransaction extends SEPATransferTanBusinessTransaction
{
	/**
	 * This is the same object handed to the superclass as the transfer. The typed reference gives
	 * access to detailsAendern, the details and the descriptor.
	 */
	public final SepaTransferDauerauftrag dauerauftrag;

	/**
	 * Stays null until processResponse sees exactly one response segment.
	 */
	public String neueAuftragsidentifikation;

	/**
	 * Null before createRequestSegment runs, or when the BPD holds no CDN segment.
	 */
	public RecurringBpdSegment segment;

	public static final String GV_KENNUNG = "CDN";

	public SEPADauerauftragAendernTransaction(Benutzer benutzer, Account account, SepaTransferDauerauftrag dauerauftrag)
	{
		super(benutzer, account, dauerauftrag);
		this.dauerauftrag = dauerauftrag;
	}

	@Override
	public String createRequestSegment(int segVersion)
	{
		segment = (RecurringBpdSegment) benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
		if (segment == null)
		{
			return null;
		}

		int segNumber = segment.number;

		LabeledRecord auftragsIdentifikationFuerNeuteilung = new LabeledRecord();
		// A null or empty id leaves the label unset.
		if (transfer.auftragsidentifikation != null && transfer.auftragsidentifikation.length() > 0)
		{
			auftragsIdentifikationFuerNeuteilung.label = transfer.auftragsidentifikation;
		}

		boolean sendDetails = true;
		RecurringLimits ngParameterWerte = segment.limits;
		int maxAuftraege = ngParameterWerte.maxEntries;
		boolean funktionMoeglich = ngParameterWerte.allowDetails
				|| ngParameterWerte.allowChange
				|| ngParameterWerte.allowDelete
				|| ngParameterWerte.allowSuspend
				|| ngParameterWerte.allowCancel;
		// Details are left out only when the bank allows more than one entry, offers at least one
		// of the listed functions, and the order is not flagged to change its details. With
		// maxEntries 1, for example, details are always sent.
		if (maxAuftraege > 1 && funktionMoeglich && !dauerauftrag.detailsAendern)
		{
			sendDetails = false;
		}
        // Set to -1 when the user, the bank or the parameters are missing; that value matches none
        // of the three data-centre constants below.
        int rzId = (this.benutzer != null && this.benutzer.bank != null && this.benutzer.bank.hbciPtParameters != null) ?
                   this.benutzer.bank.hbciPtParameters.rzId : -1;
        // For these three data centres, details are sent whatever the limits say.
        boolean notSendDetailsQEAxservRz = rzId == Bank.RZ_ID_DEUBA || rzId == Bank.RZ_ID_SPARDA || rzId == Bank.RZ_ID_NORISBANK;
        if (sendDetails || notSendDetailsQEAxservRz)
        {
            auftragsIdentifikationFuerNeuteilung.nested = dauerauftrag.dauerauftragDetails;
        }

		return super.createRequestSegment(segVersion, auftragsIdentifikationFuerNeuteilung,
				dauerauftrag.sepaDescriptor);
	}

	public String getNeueAuftrasidentifikation()
	{
		return neueAuftragsidentifikation;
	}

	@Override
	public String getParameterChallengeKlasse(int sicherheitsverfahren)
	{
		// Procedures 5 and 6 give class "43" and the result "1:<amount>::<receiverIban>:", whose
		// third and fifth fields are empty. From 7 upward the class differs and the code falls
		// through.
		if (sicherheitsverfahren >= 5)
		{
			String challengeClass = getChallengeClass(sicherheitsverfahren);
			if (("43").equals(challengeClass))
			{
				StringBuilder parameter = new StringBuilder();
				parameter.append("1");
				parameter.append(":");
				parameter.append(getAmountForChallenge());
				parameter.append(":");
				parameter.append("");
				parameter.append(":");
				parameter.append(transfer.receiverIban);
				parameter.append(":");
				parameter.append("");
				return parameter.toString();
			}
		} else if (sicherheitsverfahren == 4)
		{
			// Procedure 4 gives "HKCDN:" followed by the receiver IBAN.
			StringBuilder parameter = new StringBuilder();
			parameter.append("HKCDN:");
			parameter.append(this.transfer.receiverIban);
			return parameter.toString();

		}
		return transfer.receiverIban;
	}

	@Override
	public void processResponse()
	{
		// With any other count of segments, the id keeps its previous value. The single segment is
		// cast to NamedFieldVisitor.
		if (responseSegments.size() == 1)
		{
			NamedFieldVisitor bankSeg = (NamedFieldVisitor) (responseSegments.elementAt(0));
			neueAuftragsidentifikation = bankSeg.name;
		}
	}

	@Override
	public void writeStatus()
	{        
		if (executingConnector.statusListener != null && executingConnector.resourceProvider != null)
        {
            String statusText = executingConnector.resourceProvider
                .getStringResource("sepadauerauftrag_aendern");
            executingConnector.statusListener.statusChanged(statusText, account);
        }
	}

	@Override
	public String getChallengeClass(int sicherheitsverfahren)
	{
		// Procedures 5 and 6 give "43"; all others give a decoded constant.
		return (sicherheitsverfahren == 5 || 
		        sicherheitsverfahren == 6) ? "43" : StringDecoder.decode(967);
	}
	
	@Override
	public String getGvKennung()
	{
		return SEPADauerauftragAendernTransaction.GV_KENNUNG;
	}
}
