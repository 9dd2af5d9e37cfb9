/*
 * Assembles the credit-transfer document for schema pain.001.003.03, with factories that return
 * the V2_7 header and payment-block types. The header type reuses the V2_5 output, so the
 * documents differ in the schema reference and in how each payment block is written.
 */
package com.jaldavik.hbci.sepa;

import app.nativebridge.StringDecoder;

public class V2_7CustomerCreditTransferInitiation extends CustomerCreditTransferInitiation {

	@Override
	public CustomerCreditTransferInitiationGroupHeader createCustomerCreditTransferInitiationGroupHeader() {
		return new V2_7CustomerCreditTransferInitiationGroupHeader();
	}

	@Override
	public CustomerCreditTransferInitiationPaymentInstructionInformation createCustomerCreditTransferInitiationPaymentInstructionInformation() {
		return new V2_7CustomerCreditTransferInitiationPaymentInstructionInformation();
	}

	@Override
	public String toString() {
		final StringBuffer s = new StringBuffer(StringDecoder.decode(1363));
		// The start tag is completed by these attributes, and the schemaLocation string ends with
		// the closing >.
		s.append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ");
		s.append("xsi:schemaLocation=\"urn:iso:std:iso:20022:tech:xsd:pain.001.003.03 pain.001.003.03.xsd\">");
		s.append("<CstmrCdtTrfInitn>");
		if (getGroupHeader() != null) {
			s.append(getGroupHeader().toString());
		}
		// The header is written before any block. Null blocks are skipped, and an empty list
		// yields a document without payment blocks.
		if (getPaymentInstructionInformation() != null && getPaymentInstructionInformation().size() > 0) {
			for (int i = 0; i < getPaymentInstructionInformation().size(); i++) {
				final Object mkqtPii = getPaymentInstructionInformation().elementAt(i);
				if (mkqtPii != null) {
					s.append(mkqtPii.toString());
				}
			}
		}
		s.append("</CstmrCdtTrfInitn>");
		s.append("</Document>");


		return s.toString();
	}
}
