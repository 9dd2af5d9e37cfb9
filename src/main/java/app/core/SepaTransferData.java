/*
 * Display copy of a SepaTransfer. The constructor copies the receiver, execution date, identifiers
 * and SEPA texts, formats the amount as text, and takes the change and delete flags from the
 * transfer.
 */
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
	 * The constructor leaves this field, mandateReference, creditorId and ultimateCreditor at
	 * their defaults, 0 or null.
	 */
	public long recordId;

	public String reference;

	public String sepaDescriptor;

	public String sepaPainMessage;
	public String endToEndReference;
	public String mandateReference;
	public String creditorId;
	public String ultimateCreditor;
	
	/**
	 * Both flags default to true, but the constructor always overwrites them from the transfer.
	 */
	public boolean modifiable = true;

	public boolean deletable = true;

	/**
	 * Constructor
	 * 
	 * @param transfer SepaTransfer
	 * @param account BankAccount
	 */
	public SepaTransferData(SepaTransfer transfer, BankAccount account) {
		receiverBic = transfer.receiverBic;
		receiverIban = transfer.receiverIban;
		executionDate = transfer.ausfuehrungsdatum;
		orderId = transfer.auftragsidentifikation;
		receiverName = transfer.receiverName;
		amount = CurrencyFormatter.format(transfer.amount);
		reference = transfer.reference;
		sepaDescriptor = transfer.sepaDescriptor;
		sepaPainMessage = transfer.sepaPainMessage;
		endToEndReference = transfer.endToEndId;
		
		this.modifiable = transfer.auftragAenderbar;
		this.deletable = transfer.auftragLoeschbar;
}

}
