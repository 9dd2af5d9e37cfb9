/*
 * Builds one SEPA credit transfer initiation message as a group header plus a list of payment
 * instruction objects, with the concrete subclass chosen by version number in create. The
 * constructor asks the subclass for its header. populateWithData then fills that header, asks the
 * subclass for one payment instruction object, adds it to the list and fills it from the same
 * transfer. The subclasses' toString methods render the XML.
 */
package com.jaldavik.hbci.sepa;

import com.jaldavik.hbci.model.SepaTransfer;

import java.util.Vector;

public abstract class CustomerCreditTransferInitiation {
    public CustomerCreditTransferInitiationGroupHeader groupHeader;

    public Vector paymentInstructionInformations;

    public CustomerCreditTransferInitiation() {
        this.groupHeader = null;
        this.paymentInstructionInformations = null;
        // This calls the subclass override from the superclass constructor, so the override runs
        // before any subclass field initializers and must not depend on them.
        this.groupHeader = createCustomerCreditTransferInitiationGroupHeader();
        this.paymentInstructionInformations = new Vector();
    }

    public static CustomerCreditTransferInitiation create(int createCreditTransferInitiationVersion) {
        switch (createCreditTransferInitiationVersion) {
            case CreditTransferInitiation.V2_4: return new V2_4CustomerCreditTransferInitiation();
            case CreditTransferInitiation.V2_5: return new V2_5CustomerCreditTransferInitiation();
            case CreditTransferInitiation.V2_7: return new V2_7CustomerCreditTransferInitiation();
            case CreditTransferInitiation.V3_0: return new V3_0CustomerCreditTransferInitiation();
        }
        // Any number other than 24, 25, 27 or 30, including 22, falls back to V2_2.
        return new V2_2CustomerCreditTransferInitiation();
    }

    public CustomerCreditTransferInitiationGroupHeader getGroupHeader() {
        return this.groupHeader;
    }

    public Vector getPaymentInstructionInformation() {
        return this.paymentInstructionInformations;
    }

    public abstract CustomerCreditTransferInitiationGroupHeader createCustomerCreditTransferInitiationGroupHeader();

    public abstract CustomerCreditTransferInitiationPaymentInstructionInformation createCustomerCreditTransferInitiationPaymentInstructionInformation();

    public void populateWithData(SepaTransfer sepaTransfer) {
        this.groupHeader.populateWithData(sepaTransfer);
        CustomerCreditTransferInitiationPaymentInstructionInformation paymentInformation = createCustomerCreditTransferInitiationPaymentInstructionInformation();
        this.paymentInstructionInformations.addElement(paymentInformation);
        paymentInformation.populateWithData(sepaTransfer);
    }
}
