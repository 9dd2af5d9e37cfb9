/*
 * Supplies the shared request building for SEPA orders. A subclass passes in its segment object
 * and the SEPA descriptor. createRequestSegment then fills in the ordering account, makes sure the
 * transfer has a message id, and embeds the pain XML generated from the transfer. The transfer
 * given to the constructor is held in a public field that subclasses read.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaTransfer;
import com.jaldavik.hbci.sepa.CreditTransferInitiation;

import java.nio.charset.StandardCharsets;

import app.nativebridge.StringDecoder;

import app.core.AbweichendeKontoverbindung;
import app.core.OptionalTextRecord;
import app.core.RecordBase;
import app.core.SegmentBase3;

public abstract class SEPABusinessTransaction extends TanBusinessTransaction
{
    public SepaTransfer transfer;

    public SEPABusinessTransaction(final Benutzer benutzer, final Account konto, final SepaTransfer transfer)
    {
        super(benutzer, konto, null);
        this.transfer = transfer;
    }

    public String createRequestSegment(int segVersion, SegmentBase3 sepaSeg, String sepaDesc)
    {
        if (transfer == null){
            // Without a transfer, a decoded constant is returned instead of a segment.
            return StringDecoder.decode(1614);
        }

        sepaSeg.version = segVersion;
        AbweichendeKontoverbindung abweichendeKontoverbdg = new AbweichendeKontoverbindung();
        sepaSeg.group = abweichendeKontoverbdg;
        abweichendeKontoverbdg.bic = transfer.senderBic;
        abweichendeKontoverbdg.iban = transfer.senderIban;
        RecordBase spaSeg = (RecordBase)this.benutzer.bpdUpdHandler.getBpdSegment("SPA");
        // The BPD segment SPA decides whether national account data is added. If it is absent, has
        // no body or is disabled, only IBAN and BIC are sent.
        if (spaSeg == null || spaSeg.body == null || spaSeg.body.enabled == false)
        {
            // nur IBAN/BIC verwenden
        }else{
            //BLZ-KTONR verwenden (nat-KTO)
            sepaSeg.group.kontoNr = transfer.senderKontonummer;
            sepaSeg.group.unterkontomerkmal = transfer.senderUnterkontomerkmal;
            sepaSeg.group.kreditinstitutskennung = transfer.senderBlz;
            // The country code is fixed to "280" here rather than taken from the transfer.
            sepaSeg.group.laenderkennzeichen = "280";
        }

        String msgId = transfer.messageId; 
        if (msgId == null || msgId.length() == 0)
        {
            // The id is generated only when it is missing and is stored on the transfer, so a
            // rebuilt request reuses it.
            transfer.messageId = transfer.createMessageId();
        }
        
        sepaSeg.descriptor = sepaDesc;
        CreditTransferInitiation pain = new CreditTransferInitiation(sepaDesc, transfer);
        // The XML's UTF-8 bytes are read back as ISO-8859-1, so each byte becomes one char; for
        // example, "ä" (two UTF-8 bytes) turns into two chars.
        sepaSeg.xml = new String(pain.toString().getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        return sepaSeg.toString();
    }
}
