/*
 * Builds a request that adds a whitelist entry from a SEPA transfer's sender and receiver data
 * plus an entry name chosen by the caller. createRequestSegment returns null when the bank's
 * parameter data lacks the segment for the code from getGvKennung. Otherwise it fills a
 * WhitelistEintragSegment with the segment number, the sender and receiver accounts as BIC and
 * IBAN only, the receiver name and the entry name. processResponse does nothing, so the
 * transaction keeps no result.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.SepaTransfer;

import app.nativebridge.StringDecoder;

import app.core.AbstractGroup;
import app.core.AbweichendeKontoverbindung;
import app.core.WhitelistEintragSegment;
import app.core.WhitelistParameterSegment;

public class WhitelistEintragHinzufuegenTransaction extends TanBusinessTransaction {
    public static final String GV_KENNUNG = "PWE";

    public SepaTransfer sepaTransfer;
    public WhitelistParameterSegment whitelistBpdSegment;
    public String entryName;

    public WhitelistEintragHinzufuegenTransaction(Benutzer benutzer, Account account, SepaTransfer transfer, String name) {
        super(benutzer, account, null);
        sepaTransfer = transfer;
        entryName = name;
    }

    @Override
    public String createRequestSegment(int reqNumber) {
        
        // The lookup key comes from getGvKennung, which reads it through StringDecoder rather than
        // returning GV_KENNUNG.
        whitelistBpdSegment = (WhitelistParameterSegment)benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
        
        if (whitelistBpdSegment == null) {
            return null;
        }

        int segmentVersion = whitelistBpdSegment.version;
        
        WhitelistEintragSegment response = new WhitelistEintragSegment();
        response.segmentNumber = reqNumber;
        
        // sepaTransfer must be non-null here; only BIC and IBAN are copied, so national account
        // data is never sent for either party.
        AbstractGroup senderAccount = new AbweichendeKontoverbindung();
        senderAccount.bic = sepaTransfer.senderBic;
        senderAccount.iban = sepaTransfer.senderIban;
        response.senderAccount = senderAccount;
         
        AbstractGroup receiverAccount = new AbweichendeKontoverbindung();
        receiverAccount.bic = sepaTransfer.receiverBic;
        receiverAccount.iban = sepaTransfer.receiverIban;
        response.receiverAccount = receiverAccount;
        response.receiverName = sepaTransfer.receiverName;
        response.entryName = entryName;
        
        return response.toString();
        
    }

    @Override
    public String getGvKennung() {
        return StringDecoder.decode(511);
    }

    @Override
    public void processResponse() {
        
    }

    @Override
    public void writeStatus() {
        // A null executingConnector or a missing listener or string provider simply skips the
        // status report; the status text is looked up through the stringResourceProvider field.
        if (executingConnector != null) {
            CommunicationStatusListener statusListener = executingConnector.statusListener;
            StringResourceProvider stringProvider = executingConnector.stringResourceProvider;
            if (statusListener != null && stringProvider != null) {
                statusListener.statusChanged(stringProvider.getStringResource("whitelisteintrag_einreichen"), account);
            }
        }
    }
}
