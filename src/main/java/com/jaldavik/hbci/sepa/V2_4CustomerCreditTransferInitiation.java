/*
 * Builds and renders the message chosen for descriptors containing 001.002.02. It pairs the V2_4
 * header and instruction classes and wraps their XML in a Document root.
 */
package com.jaldavik.hbci.sepa;

import app.nativebridge.StringDecoder;

public class V2_4CustomerCreditTransferInitiation extends CustomerCreditTransferInitiation {
    public V2_4CustomerCreditTransferInitiation() {
    }

    @Override
    public CustomerCreditTransferInitiationGroupHeader createCustomerCreditTransferInitiationGroupHeader() {
        return new V2_4CustomerCreditTransferInitiationGroupHeader();
    }

    @Override
    public CustomerCreditTransferInitiationPaymentInstructionInformation createCustomerCreditTransferInitiationPaymentInstructionInformation() {
        // Unlike V2_2, this always returns a new instruction, so the list can grow with each
        // populateWithData call.
        return new V2_4CustomerCreditTransferInitiationPaymentInstructionInformation();
    }

    @Override
    public String toString() {
        // The root opening comes from StringDecoder. The schema location names pain.001.002.02,
        // while the inner element written after it is pain.001.001.02.
        StringBuffer strBuffer = new StringBuffer(StringDecoder.decode(297));
        strBuffer.append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ");
        strBuffer.append("xsi:schemaLocation=\"urn:swift:xsd:$pain.001.002.02 pain.001.002.02.xsd\">");
        strBuffer.append("<pain.001.001.02>");
        if (getGroupHeader() != null) {
            strBuffer.append(getGroupHeader().toString());
        }
        if (getPaymentInstructionInformation() != null && getPaymentInstructionInformation().size() > 0) {
            // Renders every instruction in list order and skips null entries.
            for (int index = 0; index < getPaymentInstructionInformation().size(); index++) {
                Object element = getPaymentInstructionInformation().elementAt(index);
                if (element != null) {
                    strBuffer.append(element.toString());
                }
            }
        }
        strBuffer.append("</pain.001.001.02>");
        strBuffer.append("</Document>");
        return strBuffer.toString();
    }
}
