package com.jaldavik.hbci.sepa;

import app.nativebridge.StringDecoder;

import com.jaldavik.hbci.model.SepaTransfer;

public class CreditTransferInitiation {
    public CustomerCreditTransferInitiation customerCreditTransferInitiation;

    public static final int V2_2 = 22;

    public static final int V2_4 = 24;

    public static final int V2_5 = 25;

    public static final int V2_7 = 27;

    public static final int V3_0 = 30;

    /**
     * Picks the message version from sepaDescriptor and fills it from transfer. With a null transfer no
     * message is built, and toString then yields only the XML declaration.
     */
    public CreditTransferInitiation(String sepaDescriptor, SepaTransfer transfer) {
        this.customerCreditTransferInitiation = null;
        if (transfer == null) {
            return;
        }
        int createCreditTransferInitiationVersion = V2_2;
        // A null sepaDescriptor, or one containing the decoded marker, keeps V2_2. Otherwise the first
        // matching identifier wins, so the check order matters when several occur.
        if (!(sepaDescriptor == null || sepaDescriptor.indexOf(StringDecoder.decode(2176)) > -1)) {
            if (sepaDescriptor.indexOf("001.002.02") > -1) {
                createCreditTransferInitiationVersion = V2_4;
            } else if (sepaDescriptor.indexOf("001.002.03") > -1) {
                createCreditTransferInitiationVersion = V2_5;
            } else if (sepaDescriptor.indexOf("001.003.03") > -1) {
                createCreditTransferInitiationVersion = V2_7;
            } else if (sepaDescriptor.indexOf("001.001.03") > -1) {
                createCreditTransferInitiationVersion = V3_0;
            }
        }
        this.customerCreditTransferInitiation = CustomerCreditTransferInitiation.create(createCreditTransferInitiationVersion);
        this.customerCreditTransferInitiation.populateWithData(transfer);
    }

    @Override
    public String toString() {
        StringBuffer strBuffer = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        if (this.customerCreditTransferInitiation != null) {
            strBuffer.append(this.customerCreditTransferInitiation.toString());
        }
        return strBuffer.toString();
    }
}
