/*
 * Builds and renders the pain.001.001.02 message that holds one payment instruction. The factory
 * methods supply the V2_2 header and instruction classes, and toString wraps their XML in the
 * Document root with its schema location.
 */
package com.jaldavik.hbci.sepa;

import app.nativebridge.StringDecoder;

public class V2_2CustomerCreditTransferInitiation extends CustomerCreditTransferInitiation {
    public V2_2CustomerCreditTransferInitiation() {
    }

    @Override
    public CustomerCreditTransferInitiationGroupHeader createCustomerCreditTransferInitiationGroupHeader() {
        return new V2_2CustomerCreditTransferInitiationGroupHeader();
    }

    // Only a single payment instruction is supported in this version
    @Override
    public CustomerCreditTransferInitiationPaymentInstructionInformation createCustomerCreditTransferInitiationPaymentInstructionInformation() {
        // A new instruction is created only while the list is empty; after that the method returns
        // null.
        if (super.getPaymentInstructionInformation() == null || super.getPaymentInstructionInformation().size() == 0) {
            return new V2_2CustomerCreditTransferInitiationPaymentInstructionInformation();
        }
        return null;
    }

    @Override
    public String toString() {
        // The opening of the root element comes from StringDecoder; the appends that follow add
        // its namespace attributes and close the tag.
        StringBuffer strBuffer = new StringBuffer(StringDecoder.decode(356));
        strBuffer.append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ");
        strBuffer.append("xsi:schemaLocation=\"urn:sepade:xsd:pain.001.001.02 pain.001.001.02.xsd\">");
        strBuffer.append("<pain.001.001.02>");
        if (getGroupHeader() != null) {
            strBuffer.append(getGroupHeader().toString());
        }
        // Only the element at index 0 is rendered, matching the single instruction the factory
        // method allows.
        if (getPaymentInstructionInformation() != null && getPaymentInstructionInformation().size() > 0) {
            Object element = getPaymentInstructionInformation().elementAt(0);
            if (element != null) {
                strBuffer.append(element.toString());
            }
        }
        strBuffer.append("</pain.001.001.02>");
        strBuffer.append("</Document>");
        return strBuffer.toString();
    }
}
