/*
 * Builds a signed SEPA transfer order of the HHU kind from a SepaTransfer. createRequestSegment
 * first finds the SEPA descriptor and fills the sender account. It then makes sure the transfer
 * has a message id and renders the transfer as a credit transfer XML document. Finally it signs
 * the dialog id together with the XML through the supplied IHaspaClientAutorization.
 * executingConnector must be an HbciDialog with a dialog state when the segment is built.
 * Responses are not evaluated, as processResponse does nothing.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaDescriptorHelper;
import com.jaldavik.hbci.model.SepaTransfer;
import com.jaldavik.hbci.sepa.CreditTransferInitiation;

import java.nio.charset.StandardCharsets;

import app.nativebridge.StringDecoder;

import app.core.AbweichendeKontoverbindung;
import app.core.HbciDialog;
import app.core.HhuSegment;
import app.core.IdentificationSegment;
import app.core.OptionalTextRecord;
import app.core.SepaBpdSegment;
import app.core.SepaParameters;

/**
 * Transaktion, um eine SEPA-Handy-zu-Handy-Ueberweisung zu senden
 */
public class HaspaSEPAHandyZuHandyUeberweisungTransaction extends
        SEPATransferTanBusinessTransaction {
    public static final String GV_KENNUNG = "HHU";
    /**
     * Supplies the signature bytes; createRequestSegment calls it once for each segment it builds.
     */
    public final IHaspaClientAutorization clientAuthorization;

    public HaspaSEPAHandyZuHandyUeberweisungTransaction(Benutzer benutzer,
            Account account, SepaTransfer transfer,
            IHaspaClientAutorization clientAuth) {
        super(benutzer, account, null);
        this.clientAuthorization = clientAuth;
        this.transfer = transfer;
    }

    /**
     * Erzeugt das Transfer-Segment
     */
    @Override
    public String createRequestSegment(final int segmentVersion) {
        // sepa descriptor der bank ermitteln
        SepaBpdSegment parSegment = (SepaBpdSegment) this.benutzer.bpdUpdHandler
                .getBpdSegment(StringDecoder.getString(513));
        // Prefers the latest descriptor listed in the BPD parameter segment; it falls back to the
        // one derived from the user when the segment, its parameters or its descriptor list is
        // missing.
        String sepaDescriptor = null;
        if (parSegment != null) {
            SepaParameters parameters = parSegment.parameters;
            if (parameters != null) {
                if (parameters.descriptors != null) {
                    sepaDescriptor = SepaDescriptorHelper
                            .getLatestSepaDescriptor(parameters.descriptors);
                }
            }
        }
        // sonst den sepa descriptor ueber den benutzer ermitteln
        if (sepaDescriptor == null) {
            sepaDescriptor = SepaDescriptorHelper.getSepaDescriptor(benutzer);
        }

        // Without a transfer, an empty string is returned, not null.
        if (this.transfer == null) {
            return "";
        }

        HhuSegment result = new HhuSegment();
        result.version = segmentVersion;

        AbweichendeKontoverbindung senderAccount = new AbweichendeKontoverbindung();
        result.group = senderAccount;

        senderAccount.bic = this.transfer.senderBic;
        senderAccount.iban = this.transfer.senderIban;

        IdentificationSegment kk = (IdentificationSegment) this.benutzer.bpdUpdHandler
                .getBpdSegment("SPA");
        // When the SPA segment's body reports support, the sender also gets account number,
        // sub-account feature and bank code beside IBAN and BIC.
        boolean geheim = (kk != null) && (kk.body != null) && (kk.body.supported == true);
        if (geheim) {
            senderAccount.kind = this.transfer.senderKontonummer;
            senderAccount.code = this.transfer.senderUnterkontomerkmal;

            senderAccount.owner = new OptionalTextRecord();
            senderAccount.owner.secondaryText = this.transfer.senderBlz;
            senderAccount.owner.primaryText = "280";
        }

        // prüfe, ob wir für diese Überweisung schon eine messageId bestimmt
        // haben
        // wenn ja, wird diese genommen, wenn nein, eine neue
        if (this.transfer.messageId == null
                || this.transfer.messageId.length() == 0) {
            this.transfer.messageId = this.transfer.createMessageId();
        }

        // The dialog id comes from the running dialog, so the segment can only be built while
        // executingConnector holds an HbciDialog.
        result.dialogId = ((HbciDialog) this.executingConnector).dialogState.dialogId;
        result.sepaDescriptor = sepaDescriptor;

        // XML document
        String xmlDocument = new CreditTransferInitiation(
                sepaDescriptor, this.transfer).toString();

        result.xmlMessage = new String(xmlDocument.getBytes(),
                StandardCharsets.ISO_8859_1);

        // Signatur ueber Dialog-ID und XML-Nachricht
        byte[] signImage;
        // The signed text is the dialog id, a plus sign and the XML message, encoded as
        // ISO-8859-1; it is built after xmlMessage is set, so the signature covers exactly the XML
        // that is sent.
        StringBuffer strBuf = new StringBuffer();
        strBuf.append(result.dialogId);
        strBuf.append("+");
        strBuf.append(result.xmlMessage);
        signImage = strBuf.toString().getBytes(StandardCharsets.ISO_8859_1);
        result.signature = this.clientAuthorization.createSignature(signImage);

        return result.toString();
    }

    @Override
    public void processResponse() {
    }

    @Override
    public void writeStatus() {

        if (this.executingConnector != null) {
            if (this.executingConnector.resourceProvider != null
                    && this.executingConnector.statusListener != null) {
                String s = this.executingConnector.resourceProvider
                        .getStringResource("key_status_h2h_transfer_transaction");
                this.executingConnector.statusListener.statusChanged(s,
                        this.account);
            }
        }
    }

    @Override
    public String getGvKennung() {
        return GV_KENNUNG;
    }

    /**
     * Callback that turns the signing image into signature bytes; its implementation decides how
     * the signature is made.
     */
    public interface IHaspaClientAutorization {
        public byte[] createSignature(final byte[] signImage);
    }

}
