/*
 * Builds the request segment for a customer-message (KDM) business transaction and supplies its
 * TAN challenge data. createRequestSegment looks up the bank's parameter segment for the KDM code,
 * picks a segment class by its version number, fills it from the stored Kundennachricht and
 * serializes it. writeStatus reports progress through the executing connector's listener, and the
 * challenge methods return fixed values.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Kundennachricht;

import app.nativebridge.StringDecoder;

import app.core.CustomerMessageBlock;
import app.core.BankMessageSegment;
import app.core.CustomerMessageSegment3;
import app.core.MessageSegment;
import app.core.MessageSegment2;
import app.core.BaseBankMessage;
import app.core.AbstractRecord2;

/**
 * Sends a customer message ("KDM") built from the given Kundennachricht.
 */
public class KundennachrichtTransaction extends TanBusinessTransaction {

	public static final String GV_KENNUNG = "KDM";
	/**
	 * Set once by the constructor and read only when the request segment is built. A null value is
	 * passed on to init as it is.
	 */
	public Kundennachricht kundennachricht = null;

	public KundennachrichtTransaction(Benutzer aBenutzer, Account aAccount,
			Kundennachricht aKundennachricht) {
		super(aBenutzer, aAccount, null);
		kundennachricht = aKundennachricht;
	}

	public String createRequestSegment(int aMsgNum) {
		AbstractRecord2 kundennachrichtRequestSegment = (AbstractRecord2) benutzer
				.getBpdUpdHandler().getBpdSegment(getGvKennung());

		// Without KDM parameters in the BPD, null is returned and nothing is sent.
		if (kundennachrichtRequestSegment != null) {
			BaseBankMessage nachricht = null;

			// The number field of the parameter segment serves as the segment version.
			int version = kundennachrichtRequestSegment.number;

			Kundennachricht lKundennachricht = kundennachricht;

			// BPD versions 1 to 5 each select their own segment class.
			switch (version) {
			case 1:
				nachricht = new CustomerMessageBlock();
				break;
			case 2:
				nachricht = new BankMessageSegment();
				break;
			case 3:
				nachricht = new CustomerMessageSegment3();
				break;
			case 4:
				nachricht = new MessageSegment();
				break;
			case 5:
				nachricht = new MessageSegment2();
				break;
			// Versions outside 1 to 5, such as 0 or 6, build nothing, just as when the parameters
			// are missing.
			default:
				return null;
			}

			nachricht.init(lKundennachricht);
			// The segment number is the message number plus one.
			nachricht.msgNum = aMsgNum + 1;

			// Callers get the serialized segment text, or null in either case where nothing is
			// built.
			return nachricht.toString();
		}
		return null;
	}

	public void processResponse() {

	}

	public void writeStatus() {
		// The connector, its listener and its resource provider must all be present, or no status
		// is reported.
		if (executingConnector != null)
			if (executingConnector.statusListener != null)
				if (executingConnector.resourceProvider != null) {
					String Status = executingConnector.resourceProvider
							.getStringResource("dauerauftrag.aendern");

					executingConnector.statusListener.statusChanged(Status,
							account);
				}
	}

	@Override
	public String getAmountForChallenge() {
		return StringDecoder.___66(1520);
	}

	@Override
	public String getChallengeClass(int aMsgNum) {
		return "";
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	@Override
	public String getParameterChallengeKlasse(int aMsgNum) {
		// Message numbers up to 5 give "63", and higher ones give "90".
		return 5 >= aMsgNum ? "63" : "90";
	}
}
