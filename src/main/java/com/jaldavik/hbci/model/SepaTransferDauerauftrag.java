/*
 * Builds a standing-order form of SepaTransfer, either from an AbstractSepaDocument with its
 * PaymentDocument context or as a copy of another instance. The document constructor takes
 * identifiers and the delete, change and suspend flags from the document, then sets
 * isSonderdauerauftragsart from messageId. The copy constructor carries all of these fields over.
 */
package com.jaldavik.hbci.model;

import app.nativebridge.StringDecoder;

import app.core.AbstractSepaDocument;
import app.core.DateRecord;
import app.core.PaymentDocument;
import app.core.StateSerializer;

public class SepaTransferDauerauftrag extends SepaTransfer {

	public DateRecord dauerauftragDetails;
	public boolean auftragAussetzbar;
	public StateSerializer aussetzung;

	public boolean isSonderdauerauftragsart;

	public boolean detailsAendern = false;


	public SepaTransferDauerauftrag() {
	}

	public SepaTransferDauerauftrag(AbstractSepaDocument dauerauftragXmlModel,
			PaymentDocument ctx) {
		super(ctx);
		auftragsidentifikation = dauerauftragXmlModel.creationTime;
		dauerauftragDetails = dauerauftragXmlModel.groupHeader;
		aussetzung = dauerauftragXmlModel.paymentInfo;

		String transactionType;
		// Keeps the text of messageId before its last decoded separator. If messageId is null or
		// has no separator, lastIndexOf gives -1 and substring throws, so the type falls back to
		// DA-SEPA, which does not count as a special order type.
		try {
			transactionType = messageId.substring(0, messageId
					.lastIndexOf(StringDecoder.unescape(562)));
		} catch (Exception e) {
			transactionType = "DA-SEPA";
		}
		isSonderdauerauftragsart = (transactionType
				.equalsIgnoreCase("DA-PS")
				|| transactionType.equalsIgnoreCase("DA-ARD")
				|| transactionType.equalsIgnoreCase("DA-SL") || transactionType
				.equalsIgnoreCase("DA-AS"));

		auftragLoeschbar = dauerauftragXmlModel.nonBatchFlag;
		auftragAenderbar = dauerauftragXmlModel.batchBooking;
		auftragAussetzbar = dauerauftragXmlModel.controlSumPresent;
		sepaDescriptor = dauerauftragXmlModel.messageId;
		sepaPainMessage = dauerauftragXmlModel.painMessage;
	}

	/**
	 * Field-by-field copy: reference fields such as dauerauftragDetails and aussetzung end up
	 * shared with orig, not duplicated.
	 */
	public SepaTransferDauerauftrag(SepaTransferDauerauftrag orig) {
		super(orig);
		detailsAendern = orig.detailsAendern;
		isSonderdauerauftragsart = orig.isSonderdauerauftragsart;
		messageId = orig.messageId;
		dauerauftragDetails = orig.dauerauftragDetails;
		auftragAussetzbar = orig.auftragAussetzbar;
		aussetzung = orig.aussetzung;
		auftragLoeschbar = orig.auftragLoeschbar;
		auftragAenderbar = orig.auftragAenderbar;
		sepaDescriptor = orig.sepaDescriptor;
		sepaPainMessage = orig.sepaPainMessage;

	}
}
