package com.jaldavik.hbci.sepa;

/**
 * Inherits the V2_5 header output, and V3_0 inherits it in turn.
 */
public class V2_7CustomerCreditTransferInitiationGroupHeader extends V2_5CustomerCreditTransferInitiationGroupHeader {

	//gleiche Ausgabe wie die Elternklasse
}
