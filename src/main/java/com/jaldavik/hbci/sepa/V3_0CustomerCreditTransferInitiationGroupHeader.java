package com.jaldavik.hbci.sepa;

/**
 * Same output as the V2_5 header, inherited through V2_7.
 */
public class V3_0CustomerCreditTransferInitiationGroupHeader extends V2_7CustomerCreditTransferInitiationGroupHeader {

	//gleiche Ausgabe wie die Elternklasse
}
