/*
 * Holds the payment instruction and its single credit transfer transaction as plain strings for
 * the version subclasses. populateWithData copies the transfer's fields in: it escapes
 * identifiers, accounts and BICs, filters names and the reference to the SEPA character set,
 * converts the amount and fills fixed codes. It calls populateWithSpecificData last. Subclasses
 * read the stored strings through the getters when they write XML in toString.
 */
package com.jaldavik.hbci.sepa;

import app.nativebridge.StringDecoder;

import com.jaldavik.hbci.model.SepaTransfer;

import java.util.Calendar;

public abstract class CustomerCreditTransferInitiationPaymentInstructionInformation {
    public String paymentInstructionId;

    public String paymentMethod;

    public String numberOfTransactions;

    public String controlSum;

    public String paymentTypeServiceLevel;

    public String requestedExecutionDate;

    public String debtorName;

    public String debtorAccount;

    public String debtorAgent;

    public String endToEndId;

    public String instructedAmount;

    public String instructedAmountCurrency;

    public String creditorName;

    public String creditorAccount;

    public String creditorAgent;

    public String purposeCode;

    public String unstructuredRemittance;

    public String chargeBearer;

    public CustomerCreditTransferInitiationPaymentInstructionInformation() {
        this.paymentInstructionId = null;
        this.paymentMethod = null;
        this.numberOfTransactions = null;
        this.controlSum = null;
        this.paymentTypeServiceLevel = null;
        this.requestedExecutionDate = null;
        this.debtorName = null;
        this.debtorAccount = null;
        this.debtorAgent = null;
        this.endToEndId = null;
        this.instructedAmount = null;
        this.instructedAmountCurrency = null;
        this.creditorName = null;
        this.creditorAccount = null;
        this.creditorAgent = null;
        this.purposeCode = null;
        this.unstructuredRemittance = null;
        this.chargeBearer = null;
    }

    public String getCdtTrfTxInfAmt() {
        return this.instructedAmount;
    }

    public String getCdtTrfTxInfAmtCcy() {
        return this.instructedAmountCurrency;
    }

    public String getCdtTrfTxInfCdtrAcct() {
        return this.creditorAccount;
    }

    public String getCdtTrfTxInfCdtrAgt() {
        return this.creditorAgent;
    }

    public String getCdtTrfTxInfCdtrNm() {
        return this.creditorName;
    }

    public String getCdtTrfTxInfEndToEndId() {
        return this.endToEndId;
    }

    public String getCdtTrfTxInfPurpCd() {
        return this.purposeCode;
    }

    public String getCdtTrfTxInfUstrd() {
        return this.unstructuredRemittance;
    }

    public String getChrgBr() {
        return this.chargeBearer;
    }

    public String getCtrlSum() {
        return this.controlSum;
    }

    public String getDbtrAcct() {
        return this.debtorAccount;
    }

    public String getDbtrAgt() {
        return this.debtorAgent;
    }

    public String getDbtrNm() {
        return this.debtorName;
    }

    public String getNbOfTxs() {
        return this.numberOfTransactions;
    }

    public String getPmtInfId() {
        return this.paymentInstructionId;
    }

    public String getPmtMtd() {
        return this.paymentMethod;
    }

    public String getPmtTpInfSvcLvl() {
        return this.paymentTypeServiceLevel;
    }

    public String getReqdExctnDt() {
        return this.requestedExecutionDate;
    }

    public abstract void populateWithSpecificData(SepaTransfer sepaTransfer);

    /**
     * This does the same entity replacement as the group header's private copy: each of & < > " '
     * becomes its entity, and null passes through as null.
     */
    private static String escapeXml(String value) {
        if (value == null) {
            return null;
        }
        StringBuffer strBuffer = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': strBuffer.append("&amp;"); break;
                case '<': strBuffer.append("&lt;"); break;
                case '>': strBuffer.append("&gt;"); break;
                case '"': strBuffer.append("&quot;"); break;
                case '\'': strBuffer.append("&apos;"); break;
                default: strBuffer.append(c);
            }
        }
        return strBuffer.toString();
    }

    public void populateWithData(SepaTransfer sepaTransfer) {
        this.paymentInstructionId = escapeXml(sepaTransfer.messageId);
        // The payment method is a fixed code returned by StringDecoder, not taken from the
        // transfer.
        this.paymentMethod = StringDecoder.decode(164);
        // There is one transaction per instruction, matching the single set of transaction fields
        // held here.
        this.numberOfTransactions = "1";
        this.controlSum = sepaTransfer.amount == null ? null
                : escapeXml(SepaUtils.convertToSepaAmount(sepaTransfer.amount));
        this.paymentTypeServiceLevel = "SEPA";
        // Without a calendar on the transfer, a fixed default date string is used rather than
        // leaving the field null; otherwise SepaUtils formats the calendar.
        Calendar calendar = sepaTransfer.ausfuehrungsdatum;
        if (calendar == null) {
            this.requestedExecutionDate = "1999-01-01";
        } else {
            this.requestedExecutionDate = SepaUtils.fromCalendarToDat(calendar);
        }
        // Names pass through convertToSepaCharacterSet, which drops characters outside the allowed
        // set, while IBANs and BICs are only escaped and keep every character.
        this.debtorName = SepaUtils.convertToSepaCharacterSet(sepaTransfer.senderName);
        this.debtorAccount = escapeXml(sepaTransfer.senderIban);
        this.debtorAgent = escapeXml(sepaTransfer.senderBic);
        // Both null and empty end-to-end ids become the NOTPROVIDED code, so this field is never
        // null or empty after populating.
        if (sepaTransfer.endToEndId == null || sepaTransfer.endToEndId.length() == 0) {
            this.endToEndId = "NOTPROVIDED";
        } else {
            this.endToEndId = escapeXml(sepaTransfer.endToEndId);
        }
        // Amount and currency are set together. With no amount both stay null, and controlSum
        // above is null as well.
        if (sepaTransfer.amount != null) {
            this.instructedAmount = escapeXml(SepaUtils.convertToSepaAmount(sepaTransfer.amount));
            this.instructedAmountCurrency = "EUR";
        }
        this.creditorName = SepaUtils.convertToSepaCharacterSet(sepaTransfer.receiverName);
        this.creditorAccount = escapeXml(sepaTransfer.receiverIban);
        this.creditorAgent = escapeXml(sepaTransfer.receiverBic);
        this.purposeCode = escapeXml(sepaTransfer.purposeCode);
        // The reference can stay null or empty, because convertToSepaCharacterSet returns those
        // unchanged; renderers test for that to omit remittance info.
        this.unstructuredRemittance = SepaUtils.convertToSepaCharacterSet(sepaTransfer.reference);
        // SLEV is set for every transfer, whatever the input.
        this.chargeBearer = "SLEV";
        // This is called last so a subclass hook sees all shared fields filled.
        populateWithSpecificData(sepaTransfer);
    }
}
