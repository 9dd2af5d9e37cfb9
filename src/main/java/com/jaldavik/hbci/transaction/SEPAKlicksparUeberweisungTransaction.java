/*
 * Builds the request for a SEPA Klickspar transfer. createRequestSegment takes the newest SEPA
 * descriptor listed in a bank parameter segment, or the user's default descriptor when that
 * segment yields none, and passes it with a new KlicksparRequestRecord to the inherited request
 * builder. The bank's response is not evaluated. writeStatus reports a localized status text for
 * the account.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaDescriptorHelper;
import com.jaldavik.hbci.model.SepaTransfer;

import app.nativebridge.StringDecoder;

import app.core.KlicksparRequestRecord;
import app.core.PayloadSegment2;

/**
 * Transaction for a SEPA Klickspar-Ueberweisung
 */
public class SEPAKlicksparUeberweisungTransaction extends
		SEPATransferTanBusinessTransaction {
	public static final String GV_KENNUNG = "KSP";

	/**
	 * Constructor which needed an instance of <code>Benutzer</code>, an instance of <code>Account</code> and an instance of <code>SepaTransfer</code>
	 * 
	 * @param benutzer
	 * @param konto
	 * @param ueberweisung
	 */
	public SEPAKlicksparUeberweisungTransaction(final Benutzer benutzer, Account konto,
			final SepaTransfer ueberweisung) {
		// The parent constructor gets null as its transfer; the transfer field is assigned right
		// after it returns, so the transfer is set from here on.
		super(benutzer, konto, null);
        this.transfer = ueberweisung;
	}

	@Override
	public String createRequestSegment(final int segmentversion) {
		PayloadSegment2 supportedSepaDescriptor = (PayloadSegment2)
				benutzer.bpdUpdHandler.
				getBpdSegment(StringDecoder.decode(625));
		String latestSepaDescriptor = null;
		// Each level is checked, so a missing segment, payload or element list leaves the
		// descriptor null instead of throwing.
		if(supportedSepaDescriptor != null && supportedSepaDescriptor.payload != null 
				&& supportedSepaDescriptor.payload.elements != null) {
			latestSepaDescriptor = 
					SepaDescriptorHelper.getLatestSepaDescriptor(
							supportedSepaDescriptor.payload.elements);
		}
		
		// This fallback also applies when getLatestSepaDescriptor finds no usable entry and
		// returns null.
		if(latestSepaDescriptor == null) {
			latestSepaDescriptor = SepaDescriptorHelper.getSepaDescriptor(benutzer);
		}
		
        return super.createRequestSegment(segmentversion,new KlicksparRequestRecord(), 
                latestSepaDescriptor);
	}

	@Override
	public String getGvKennung() {
		return GV_KENNUNG;
	}

	@Override
	public void processResponse() {
		// nop
	}

	@Override
	public void writeStatus() {
		// A status is sent only when the connector, its resource provider and its status listener
		// are all present; otherwise nothing happens.
		if (executingConnector != null
				&& executingConnector.resourceProvider != null
				&& executingConnector.statusListener != null) {
			String status = executingConnector.resourceProvider.
					getStringResource("klickspar.ueberweisung");  
			executingConnector.statusListener.statusChanged(status,
					this.account);
		}
	}
}
