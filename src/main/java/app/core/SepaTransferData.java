package app.core;

import com.jaldavik.hbci.model.SepaTransfer;

import java.util.Calendar;

public class SepaTransferData {

	public String orderId;

	public String receiverBic;

	public String receiverIban;

	public String receiverName;

	public String amount;

	public Calendar executionDate;
	
	/**
	 * recordId is not set here and stays 0.
	 */
	public long recordId;

	public String reference;

	public String sepaDescriptor;

	public String sepaPainMessage;
	public String endToEndReference;
	public String mandateReference;
	public String creditorId;
	public String ultimateCreditor;
	
	public boolean modifiable = true;

	public boolean deletable = true;

	/**
	 * Constructor
	 * 
	 * @param t SepaTransfer
	 * @param a BankAccount
	 */
	public SepaTransferData(SepaTransfer t, BankAccount a) {
		receiverBic = t.receiverBic;
		receiverIban = t.receiverIban;
		executionDate = t.ausfuehrungsdatum;
		orderId = t.auftragsidentifikation;
		receiverName = t.receiverName;
		// amount holds the formatted text, not the numeric value.
		amount = CurrencyFormatter.format(t.amount);
		reference = t.reference;
		sepaDescriptor = t.sepaDescriptor;
		sepaPainMessage = t.sepaPainMessage;
		endToEndReference = t.endToEndId;
		
		// The true defaults are always replaced here by the transfer's flags.
		this.modifiable = t.auftragAenderbar;
		this.deletable = t.auftragLoeschbar;
}

}
