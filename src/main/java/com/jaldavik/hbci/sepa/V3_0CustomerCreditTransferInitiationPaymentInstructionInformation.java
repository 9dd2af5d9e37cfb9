package com.jaldavik.hbci.sepa;

/**
 * Reuses the V2_7 output, including the optional BICs and NOTPROVIDED.
 */
public class V3_0CustomerCreditTransferInitiationPaymentInstructionInformation extends V2_7CustomerCreditTransferInitiationPaymentInstructionInformation {

	//gleiche Ausgabe wie die Elternklasse
}
