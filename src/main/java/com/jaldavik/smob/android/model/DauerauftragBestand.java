package com.jaldavik.smob.android.model;

import com.jaldavik.hbci.model.SepaTransferDauerauftrag;

import java.util.Calendar;

import app.nativebridge.StringDecoder;

import app.core.BankAccount;
import app.core.CurrencyFormatter;
import app.core.DateRecord;

/**
 * Stellt einen Dauerauftrag dar.
 */
public class DauerauftragBestand 
{
	/**
	 * Creates a new instance of DauerauftragBestand object
	 */
	public DauerauftragBestand(SepaTransferDauerauftrag dauerauftrag, BankAccount bankAccount) 
	{
		// With a null order, the flags stay true, the numbers stay 0 and every other field stays
		// null.
		if (dauerauftrag != null) 
		{
			orderIdentification = dauerauftrag.auftragsidentifikation;
			receiverName = dauerauftrag.receiverName;
			receiverIban = dauerauftrag.receiverIban;
			receiverBic = dauerauftrag.receiverBic;
			executionDate = dauerauftrag.ausfuehrungsdatum;
			// The amount is kept only as formatted text, not as a number.
			amountText = CurrencyFormatter.format(dauerauftrag.amount);
			reference = dauerauftrag.reference;
			
			DateRecord details = dauerauftrag.dauerauftragDetails;
			if (details != null) 
			{
				firstExecutionDate = details.startDate;
				
				String units = details.name;
				// The unit is weekly only when the name equals the decoded constant. Anything
				// else, including null, means monthly.
				timeUnit = StringDecoder.decode(1592).equals(units) ? Zeiteinheit.Woechentlich : Zeiteinheit.Monatlich;
				
				details = dauerauftrag.dauerauftragDetails;
				// Both values are copied unchanged from the details. Without details they stay 0,
				// and timeUnit and the dates stay null.
				interval = details.primary;
				dayOfExecution = details.secondary;
				endDate = details.endDate;
			}
			
			sepaDescriptor = dauerauftrag.sepaDescriptor;
			sepaPainMessage = dauerauftrag.sepaPainMessage;
			endToEndReference = dauerauftrag.endToEndId;
			// These three flags overwrite the true defaults with the values from the order.
			changeable = dauerauftrag.auftragAenderbar;
			deletable =  dauerauftrag.auftragLoeschbar;
			suspendable = dauerauftrag.auftragAussetzbar;
		}
	}
	
	 /**
	 * Monatliche oder wöchentliche Zeiteinheit für einen Dauerauftrag
	 */
	public static enum Zeiteinheit 
	{
		Woechentlich, Monatlich
	}
	 /**
     * Wenn <code>false</code> ist das ändern dieses Auftrags durch die Bank nicht erlaubt.
     */
    public boolean changeable = true;
    /**
     * Wenn <code>false</code> ist das Löschen dieses Auftrags durch die Bank nicht erlaubt.
     */
    public boolean deletable = true;
    /**
     * Wenn <code>false</code> ist das Aussetzen des Auftrags durch die Bank nicht erlaubt.
     */
    public boolean suspendable = true;
    /**
     * Die Auftragsidentifikation.
     */
	public String orderIdentification;
	/**
     * Der Name des Empfängers des Dauerauftrags
     */
	public String receiverName;
	/**
     * Der International Bank Account Number (IBAN) des Empfängers des Dauerauftrags
     */
	public String receiverIban;
	/**
     * Der Business Identifier Code (BIC) des Empfängers des Dauerauftrags
     */
	public String receiverBic;
	/**
     * Das Ausführungsdatum des Dauerauftrags.
     */
	public Calendar executionDate;
	/**
     * Der Betrag des Dauerauftrags als Text
     */
	public String amountText;
	/**
     * Die Referenz des Dauerauftrags
     */
	public String reference;
	/**
     * Das erste Ausführungsdatum des Dauerauftrags
     */
	public Calendar firstExecutionDate;
	/**
     * Die Zeiteinheit für diesen Dauerauftrag; Woche oder Monat
     */
	public Zeiteinheit timeUnit;
	public int interval;
	public int dayOfExecution;
	/**
     * Das letzte Ausführungsdatum des Dauerauftrags
     */
	public Calendar endDate;
	/**
     * Der SEPA-Descriptor des Dauerauftrags
     */
	public String sepaDescriptor;
	/**
	 * Die SEPA-pain-Nachricht des Dauerauftrags
	 */
	public String sepaPainMessage;
	public String endToEndReference;
	public String mandateReference;
	public String creditorId;
	public String ultimateCreditor;
	public String ultimateDebtor;
	public long timeMillis;
}
