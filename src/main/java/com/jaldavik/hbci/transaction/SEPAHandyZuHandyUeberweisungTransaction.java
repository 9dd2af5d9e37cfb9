package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaDescriptorHelper;
import com.jaldavik.hbci.model.SepaTransfer;

import app.nativebridge.StringDecoder;

import app.core.MobileTransferSegment;

/**
 * Segment which is used for SEPA Handy to Handy Ueberweisung
 */
public class SEPAHandyZuHandyUeberweisungTransaction extends
		SEPATransferTanBusinessTransaction {
	public static final String GV_KENNUNG = "HHU";

	/**
	 * Constructor which needed an instance of <code>Benutzer</code>, an instance of <code>Account</code> and an instance of <code>SepaTransfer</code>
	 * 
	 * @param benutzer
	 * @param konto
	 * @param ueberweisung
	 */
	public SEPAHandyZuHandyUeberweisungTransaction(final Benutzer benutzer,
			final Account konto, final SepaTransfer ueberweisung) {
		super(benutzer, konto, ueberweisung);
	}

	@Override
	public String createRequestSegment(final int segmentversion) {
        // The request always uses a new MobileTransferSegment and the user's default SEPA
        // descriptor. No bank parameter segment is read here.
        return super.createRequestSegment(segmentversion, new MobileTransferSegment("HK" + getGvKennung()), 
        		SepaDescriptorHelper.getSepaDescriptor(benutzer));
	}

	@Override
	public String getGvKennung() {
		return StringDecoder.decode(1907);
	}

	@Override
	public void processResponse() {
		// nop
	}

	@Override
	public void writeStatus() {
		// Status is reported only when a connector with a resource provider and a status listener
		// is attached. Otherwise the call does nothing.
		if (executingConnector != null
				&& executingConnector.resourceProvider != null
				&& executingConnector.statusListener != null) {
			String status = executingConnector.resourceProvider.
					getStringResource("key_status_h2h_transfer_transaction");  
			executingConnector.statusListener.statusChanged(status,
					this.account);
		}
	}
}
