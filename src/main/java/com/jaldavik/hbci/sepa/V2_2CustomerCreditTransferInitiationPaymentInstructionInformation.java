/*
 * Renders the payment instruction for pain.001.001.02 as one XML fragment built from the strings
 * the base class filled; this version adds no fields of its own.
 */
package com.jaldavik.hbci.sepa;

import app.core.StringHelper;

import app.nativebridge.StringDecoder;

import com.jaldavik.hbci.model.SepaTransfer;

public class V2_2CustomerCreditTransferInitiationPaymentInstructionInformation extends CustomerCreditTransferInitiationPaymentInstructionInformation {
    public V2_2CustomerCreditTransferInitiationPaymentInstructionInformation() {
    }

    /**
     * This is empty because this version needs nothing beyond the shared fields.
     */
    @Override
    public void populateWithSpecificData(SepaTransfer sepaTransfer) {
    }

    @Override
    public String toString() {
        // The fragment starts with a string from StringDecoder. Every value is written as stored,
        // so populateWithData must run first.
        StringBuffer strBuffer = new StringBuffer(StringDecoder.decode(813));
        strBuffer.append("<PmtInfId>");
        strBuffer.append(getPmtInfId());
        strBuffer.append("</PmtInfId>");
        strBuffer.append("<PmtMtd>");
        strBuffer.append(getPmtMtd());
        strBuffer.append("</PmtMtd>");
        strBuffer.append("<PmtTpInf>");
        strBuffer.append("<SvcLvl>");
        strBuffer.append("<Cd>");
        strBuffer.append(getPmtTpInfSvcLvl());
        // The order of these appends fixes the element order; moving one changes where that
        // element lands in the output.
        StringHelper.appendFourBuffer(strBuffer, "</Cd>", "</SvcLvl>", "</PmtTpInf>", "<ReqdExctnDt>");
        strBuffer.append(getReqdExctnDt());
        strBuffer.append("</ReqdExctnDt>");
        strBuffer.append("<Dbtr>");
        strBuffer.append("<Nm>");
        strBuffer.append(getDbtrNm());
        StringHelper.appendFourBuffer(strBuffer, "</Nm>", "</Dbtr>", "<DbtrAcct>", "<Id>");
        strBuffer.append("<IBAN>");
        strBuffer.append(getDbtrAcct());
        strBuffer.append("</IBAN>");
        strBuffer.append("</Id>");
        StringHelper.appendFourBuffer(strBuffer, "</DbtrAcct>", "<DbtrAgt>", "<FinInstnId>", "<BIC>");
        strBuffer.append(getDbtrAgt());
        strBuffer.append("</BIC>");
        strBuffer.append("</FinInstnId>");
        strBuffer.append("</DbtrAgt>");
        // ChrgBr sits at payment instruction level, before the transaction block, and always
        // carries SLEV from the base class.
        strBuffer.append("<ChrgBr>");
        strBuffer.append(getChrgBr());
        strBuffer.append("</ChrgBr>");
        strBuffer.append("<CdtTrfTxInf>");
        strBuffer.append("<PmtId>");
        // EndToEndId is never empty here, because the base class substitutes NOTPROVIDED.
        strBuffer.append("<EndToEndId>");
        strBuffer.append(getCdtTrfTxInfEndToEndId());
        strBuffer.append("</EndToEndId>");
        strBuffer.append("</PmtId>");
        strBuffer.append("<Amt>");
        // The currency goes in the Ccy attribute and the converted amount in the element text.
        strBuffer.append("<InstdAmt Ccy=\"" + getCdtTrfTxInfAmtCcy() + "\">");
        strBuffer.append(getCdtTrfTxInfAmt());
        strBuffer.append("</InstdAmt>");
        // In this version the creditor agent BIC is written before the creditor name and account.
        StringHelper.appendFourBuffer(strBuffer, "</Amt>", "<CdtrAgt>", "<FinInstnId>", "<BIC>");
        strBuffer.append(getCdtTrfTxInfCdtrAgt());
        strBuffer.append("</BIC>");
        strBuffer.append("</FinInstnId>");
        strBuffer.append("</CdtrAgt>");
        strBuffer.append("<Cdtr>");
        strBuffer.append("<Nm>");
        strBuffer.append(getCdtTrfTxInfCdtrNm());
        strBuffer.append("</Nm>");
        StringHelper.appendFourBuffer(strBuffer, "</Cdtr>", "<CdtrAcct>", "<Id>", "<IBAN>");
        strBuffer.append(getCdtTrfTxInfCdtrAcct());
        strBuffer.append("</IBAN>");
        strBuffer.append("</Id>");
        strBuffer.append("</CdtrAcct>");
        // Remittance info is written only for a non-empty reference; a null or empty one omits the
        // whole RmtInf block.
        String cdtTrfTxInfUstrd = getCdtTrfTxInfUstrd();
        if (cdtTrfTxInfUstrd != null && cdtTrfTxInfUstrd.length() > 0) {
            StringHelper.appendFourBuffer(strBuffer, "<RmtInf>", "<Ustrd>", cdtTrfTxInfUstrd, "</Ustrd>");
            strBuffer.append("</RmtInf>");
        }
        strBuffer.append("</CdtTrfTxInf>");
        strBuffer.append("</PmtInf>");
        return strBuffer.toString();
    }
}
