/*
 * Builds one payment-information block for the newer layout, which the V3_0 block inherits
 * unchanged. Compared with the V2_4 and V2_5 blocks, it repeats the transaction count and control
 * sum inside the block. It also treats both bank identifiers as optional: the debtor agent falls
 * back to a placeholder, while the creditor agent is dropped entirely. All other mandatory fields
 * are appended without checks.
 */
package com.jaldavik.hbci.sepa;

import com.jaldavik.hbci.model.SepaTransfer;

import app.nativebridge.StringDecoder;
import app.core.StringHelper;

public class V2_7CustomerCreditTransferInitiationPaymentInstructionInformation extends CustomerCreditTransferInitiationPaymentInstructionInformation {

	@Override
	public void populateWithSpecificData(SepaTransfer sepaTransfer) {
		//gibt keine zusätzlichen Daten
	}

	@Override
	public String toString() {
		final StringBuffer s = new StringBuffer(StringDecoder.decode(564));

		s.append("<PmtInfId>");
		s.append(getPmtInfId());
		s.append("</PmtInfId>");

		s.append("<PmtMtd>");
		s.append(getPmtMtd());
		s.append("</PmtMtd>");

		// NbOfTxs and CtrlSum appear here as well as in the group header, placed right after the
		// payment method.
		s.append("<NbOfTxs>");
		s.append(getNbOfTxs());
		s.append("</NbOfTxs>");
		s.append("<CtrlSum>");
		s.append(getCtrlSum());
		// The helper closes CtrlSum and opens PmtTpInf, SvcLvl and Cd, so the service-level code
		// lands inside Cd.
		StringHelper.appendFourBuffer(s, "</CtrlSum>", "<PmtTpInf>", "<SvcLvl>", "<Cd>");
		s.append(getPmtTpInfSvcLvl());
		s.append("</Cd>");
		s.append("</SvcLvl>");
		s.append("</PmtTpInf>");
		s.append("<ReqdExctnDt>");
		s.append(getReqdExctnDt());
		s.append("</ReqdExctnDt>");
		s.append("<Dbtr>");
		s.append("<Nm>");
		s.append(getDbtrNm());
		s.append("</Nm>");
		s.append("</Dbtr>");
		s.append("<DbtrAcct>");
		s.append("<Id>");
		s.append("<IBAN>");
		s.append(getDbtrAcct());
		s.append("</IBAN>");
		s.append("</Id>");
		s.append("</DbtrAcct>");
		// A non-empty BIC goes into DbtrAgt/FinInstnId/BIC. A null or empty BIC switches to the
		// Othr/Id form, so DbtrAgt is written in every case.
		if (getDbtrAgt() != null && getDbtrAgt().length() > 0) {
			s.append("<DbtrAgt><FinInstnId><BIC>");
			s.append(getDbtrAgt());
			s.append("</BIC></FinInstnId></DbtrAgt>");
		} else {
			// ohne BIC wird NOTPROVIDED gemeldet
			s.append("<DbtrAgt><FinInstnId><Othr><Id>NOTPROVIDED</Id></Othr></FinInstnId></DbtrAgt>");
		}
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
		s.append("<InstdAmt Ccy=\"" + getCdtTrfTxInfAmtCcy() + "\">");
		s.append(getCdtTrfTxInfAmt());
		s.append("</InstdAmt>");
		s.append("</Amt>");

		// Unlike the debtor side, a null or empty creditor BIC removes the whole CdtrAgt element,
		// so Cdtr follows Amt directly.
		if (getCdtTrfTxInfCdtrAgt() != null && getCdtTrfTxInfCdtrAgt().length() > 0) {
			s.append("<CdtrAgt><FinInstnId><BIC>");
			s.append(getCdtTrfTxInfCdtrAgt());
			s.append("</BIC></FinInstnId></CdtrAgt>");
		}
		s.append("<Cdtr>");
		s.append("<Nm>");
		s.append(getCdtTrfTxInfCdtrNm());
		s.append("</Nm>");
		StringHelper.appendFourBuffer(s, "</Cdtr>", "<CdtrAcct>", "<Id>", "<IBAN>");
		s.append(getCdtTrfTxInfCdtrAcct());
		s.append("</IBAN>");
		s.append("</Id>");
		s.append("</CdtrAcct>");
		// Purpose code and remittance text are written only when non-null and non-empty. For
		// example, SALA gives <Purp><Cd>SALA</Cd></Purp>.
		String ccCode = getCdtTrfTxInfPurpCd();
		if (ccCode != null && ccCode.length() > 0) {
			StringHelper.appendFourBuffer(s, "<Purp>", "<Cd>", ccCode, "</Cd>");
			s.append("</Purp>");
		}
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
