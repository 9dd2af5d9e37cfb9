/*
 * Builds one payment-information block as an unindented XML string from inherited getters. It
 * produces the same element sequence as the V2_4 block, and only the key passed to the decoder
 * differs. Debtor, debtor account, debtor BIC and charge bearer come first, then a single
 * CdtTrfTxInf transaction. Purp and RmtInf are the only elements that can be left out.
 */
package com.jaldavik.hbci.sepa;

import com.jaldavik.hbci.model.SepaTransfer;

import app.nativebridge.StringDecoder;
import app.core.StringHelper;

public class V2_5CustomerCreditTransferInitiationPaymentInstructionInformation extends CustomerCreditTransferInitiationPaymentInstructionInformation {

	@Override
	public void populateWithSpecificData(SepaTransfer sepaTransfer) {
		//gibt keine zusätzlichen Daten
	}

	@Override
	public String toString() {
		// The decoded prefix for this key starts the buffer, and all later content is literal tags
		// and getter values.
		final StringBuffer s = new StringBuffer(StringDecoder.decode(2218));

		s.append("<PmtInfId>");
		s.append(getPmtInfId());
		s.append("</PmtInfId>");

		s.append("<PmtMtd>");
		s.append(getPmtMtd());
		s.append("</PmtMtd>");

		s.append("<PmtTpInf>");
		s.append("<SvcLvl>");
		s.append("<Cd>");
		s.append(getPmtTpInfSvcLvl());
		// The execution date sits between the payment type and the debtor because the helper
		// closes Cd, SvcLvl and PmtTpInf before opening ReqdExctnDt.
		StringHelper.appendFourBuffer(s, "</Cd>", "</SvcLvl>", "</PmtTpInf>", "<ReqdExctnDt>");
		s.append(getReqdExctnDt());
		s.append("</ReqdExctnDt>");
		s.append("<Dbtr>");
		s.append("<Nm>");
		s.append(getDbtrNm());
		StringHelper.appendFourBuffer(s, "</Nm>", "</Dbtr>", "<DbtrAcct>", "<Id>");
		s.append("<IBAN>");
		s.append(getDbtrAcct());
		s.append("</IBAN>");
		s.append("</Id>");
		StringHelper.appendFourBuffer(s, "</DbtrAcct>", "<DbtrAgt>", "<FinInstnId>", "<BIC>");
		s.append(getDbtrAgt());
		s.append("</BIC>");
		s.append("</FinInstnId>");
		s.append("</DbtrAgt>");
		s.append("<ChrgBr>");
		s.append(getChrgBr());
		s.append("</ChrgBr>");
		s.append("<CdtTrfTxInf>");
		s.append("<PmtId>");
		s.append("<EndToEndId>");
		s.append(getCdtTrfTxInfEndToEndId());
		s.append("</EndToEndId>");
		s.append("</PmtId>");
		s.append("<Amt>");
		// The currency goes into the Ccy attribute and the amount into the element text, for
		// example USD and 100 give <InstdAmt Ccy="USD">100</InstdAmt>.
		s.append("<InstdAmt Ccy=\"" + getCdtTrfTxInfAmtCcy() + "\">");
		s.append(getCdtTrfTxInfAmt());
		s.append("</InstdAmt>");
		StringHelper.appendFourBuffer(s, "</Amt>", "<CdtrAgt>", "<FinInstnId>", "<BIC>");
		s.append(getCdtTrfTxInfCdtrAgt());
		s.append("</BIC>");
		s.append("</FinInstnId>");
		s.append("</CdtrAgt>");
		s.append("<Cdtr>");
		s.append("<Nm>");
		s.append(getCdtTrfTxInfCdtrNm());
		s.append("</Nm>");

		StringHelper.appendFourBuffer(s, "</Cdtr>", "<CdtrAcct>", "<Id>", "<IBAN>");
		s.append(getCdtTrfTxInfCdtrAcct());
		s.append("</IBAN>");
		s.append("</Id>");
		s.append("</CdtrAcct>");
		// A null or empty purpose code omits the whole Purp element rather than writing an empty
		// Cd.
		final String purposeCode = getCdtTrfTxInfPurpCd();
		if (purposeCode != null && purposeCode.length() > 0) {
			StringHelper.appendFourBuffer(s, "<Purp>", "<Cd>", purposeCode, "</Cd>");
			s.append("</Purp>");
		}
		// Remittance text is written the same way. Invoice 17 yields <RmtInf><Ustrd>Invoice
		// 17</Ustrd></RmtInf>.
		String usageString = getCdtTrfTxInfUstrd();
		if (usageString != null && usageString.length() > 0) {
			StringHelper.appendFourBuffer(s, "<RmtInf>", "<Ustrd>", usageString, "</Ustrd>");
			s.append("</RmtInf>");
		}
		s.append("</CdtTrfTxInf>");
		s.append("</PmtInf>");

		return s.toString();
	}
}
