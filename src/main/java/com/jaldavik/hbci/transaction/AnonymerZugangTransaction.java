/*
 * Runs an anonymous dialog for a bank, without a real customer, to fetch its BPD. The constructor
 * builds a throwaway Benutzer and Account for the given bank. The transaction builds no request
 * segment and reads nothing from the reply, so its work is the dialog that execute drives through
 * Banking.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.Banking;
import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.HTTPError;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.KeepAllBpdUpdHandler;

import app.nativebridge.StringDecoder;

import app.core.NoCauseException;
import app.core.TransferException;
import app.core.WrappedException2;

/**
 * Transaktion für den anonymen Zugang. Holt die BPDs.
 */
public class AnonymerZugangTransaction extends BusinessTransaction {
  
  public static final String ANONYME_KUNDENID = "9999999999";

  public AnonymerZugangTransaction(Bank bank) {
    super(null);
    benutzer = new Benutzer();
    // Customer ID and user ID share one value, and the system ID is "0". A KeepAllBpdUpdHandler is
    // attached, and the bank's BLZ also serves as keaBlz.
    benutzer.benutzerKennung = benutzer.kundenId = StringDecoder.decode(1471);
    benutzer.setKundenSystemId("0");
    benutzer.bpdUpdHandler = new KeepAllBpdUpdHandler();
    benutzer.bank = bank;
    benutzer.keaBlz = bank.blz;
    account = new Account();
    account.setAktuellerBenutzer(benutzer);
    setPin("");
  }

  @Override
  public void execute(Banking banking) throws NoCauseException, WrappedException2, HTTPError, TransferException {
    // On its own it opens and ends its own dialog; under a parent it only runs inside the parent's
    // dialog.
    if (parent == null) {
      banking.startDialog(benutzer, account, pin);
      banking.executeGV(this, false);
      banking.endDialog(true);
    }
    else {
      banking.executeGV(this, false);
    }
  }

  @Override
  public void writeStatus() {
    CommunicationStatusListener listener = executingConnector.statusListener;
    if (listener == null) {
      return;
    }
    StringResourceProvider rp = this.executingConnector.resourceProvider;
    if (rp == null) {
      return;
    }
    listener.statusChanged(rp.getStringResource("abholen.bpds"), this.account);
  }

  @Override
  public String createRequestSegment(int segmentNumber) {
    // Returns null for every segment number, so no business segment of its own is sent.
    return null;
  }

  @Override
  public String getGvKennung() {
    // Returns a readable label, not a BPD code; this class never looks it up in the BPD.
    return "Anonyme Dialoginitialisierung";
  }

  @Override
  public void processResponse() {
  }

}
