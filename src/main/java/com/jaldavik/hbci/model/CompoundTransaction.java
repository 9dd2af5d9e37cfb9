/*
 * Runs child business transactions as one unit inside banking dialogs. execute chooses its path
 * from the first child's com protocol: if the task list may not change, the connector's
 * executeCompound handles all children in one dialog; otherwise each child runs on its own, after
 * an optional leading update transaction, with dialog restarts when the done handler asks.
 * Children are linked back through setParent, and currTransaction follows the child being run.
 */
package com.jaldavik.hbci.model;

import com.jaldavik.hbci.Banking;
import com.jaldavik.hbci.HTTPError;
import com.jaldavik.hbci.transaction.NoGvTransaction;
import com.jaldavik.hbci.transaction.TanBusinessTransaction;

import java.util.Vector;

import app.nativebridge.___8;

import app.core.NoCauseException;
import app.core.TransferException;
import app.core.WrappedException2;

public class CompoundTransaction extends Transaction {

    /**
     * Null until the first addTransaction or setChildTransactions call; execute treats null like
     * an empty list.
     */
    public Vector<BusinessTransaction> transactions;
    
    /**
     * Set by execute to the child in progress and left pointing at the last child handled once
     * execute returns.
     */
    public BusinessTransaction currTransaction = null;
    
    /**
     * Optional; while null, dialogs are never restarted between children.
     */
    public TransactionDoneHandler transactionDoneHandler = null;
    
    public CompoundTransaction() {
    }
    
    public void addTransaction(BusinessTransaction transaction) {
        this.addTransactionAt (transaction, -1);
    }
    
    /**
     * Creates the list lazily and makes this the child's parent. A non-negative position inserts
     * there, shifting later children back, and must not exceed the current size or Vector throws;
     * any negative position appends, which is what addTransaction passes.
     */
    public void addTransactionAt(BusinessTransaction transaction, int position) {
        if (transactions == null) {
            transactions = new Vector<BusinessTransaction>();
            
        }
        transaction.setParent(this);
        if (position >= 0) {
            this.transactions.insertElementAt(transaction, position);
        } else {
            this.transactions.addElement(transaction);
        }
    }

    @Override
    public void execute(Banking banking) throws NoCauseException, 
                                                WrappedException2, HTTPError,
                                                TransferException {
        // if the com protocol does not allow changing the task list, execute
        // all at once, otherwise each transaction separately
        txStatus = TX_EXEC;
        // The single-dialog path needs a non-empty list; the first child alone supplies the
        // protocol, user, account and PIN for the whole compound.
        if (this.transactions != null
            && this.transactions.size() > 0
            && !banking.allowsChangingTaskList(
                   this.transactions.firstElement().getComProtocol())) {
            currTransaction = this.transactions.firstElement();
            
            banking.startDialog(currTransaction.getBenutzer(),
                                currTransaction.getAccount(),
                                currTransaction.getPin());
            
            banking.getConnector(currTransaction.getComProtocol())
                   .executeCompound(this); // Executes
            
            // Reached only when executeCompound returns normally; an exception leaves txStatus at
            // TX_EXEC and skips endDialog.
            banking.endDialog(false);
        } else {
            // Execute each transaction separately
            if (this.transactions != null && this.transactions.size() > 0) {
                boolean aktualisierungNoetig =false;
                // The first child must be a TanBusinessTransaction or this cast throws
                // ClassCastException; it provides the user, account, TAN handler, PIN and
                // application reference copied into the update transaction.
                TanBusinessTransaction aktualisierungUser=
                    (TanBusinessTransaction) transactions.elementAt(0);
                
                if (aktualisierungUser.isCostCuttingActive()) {
                    // With cost cutting active, an update transaction is
                    // added at the beginning.
                    NoGvTransaction involvedUpdateTx = 
                        new NoGvTransaction(aktualisierungUser.getBenutzer(),
                                            aktualisierungUser.getAccount(),
                                            ___8.___66(144));
                    involvedUpdateTx.setTanInputHandler(
                            aktualisierungUser.getTanInputHandler());
                    involvedUpdateTx.setStatusTextKey(
                            "starte.aktualisierung", true); //$NON-NLS-1$
                    involvedUpdateTx.setPin(aktualisierungUser.getPin());
                    involvedUpdateTx.setApplicationReference(
                            aktualisierungUser.getApplicationReference());
                    // Inserted at index 0, so the caller's first child moves to index 1 and from
                    // then on is skipped when it reports no execution necessary.
                    this.addTransactionAt(involvedUpdateTx, 0);
                    aktualisierungNoetig=true;
                }
                // The size is read on every pass, so children added while the loop runs, for
                // example by the done handler that receives this, are executed too.
                for (int i = 0; i < transactions.size(); i++) {
                    currTransaction = transactions.elementAt(i);
                    if (i==0) {
                        banking.startDialog(currTransaction.getBenutzer(),
                                            currTransaction.getAccount(),
                                            currTransaction.getPin());
                    }
                    // Index 0 always runs; later children run only when isExecutionNecessary is
                    // true, otherwise they are merely marked TX_NOT_EXEC.
                    if (i != 0 && !currTransaction.isExecutionNecessary()) {
                            currTransaction.setTxStatus(TX_NOT_EXEC);
                    } else {
                        currTransaction.setTxStatus(TX_EXEC);
                        currTransaction.executionWillStart(
                            banking.getConnector(currTransaction
                                                 .getComProtocol()));
                        currTransaction.execute(banking);
                        currTransaction.setTxStatus(TX_DONE);
                        if (transactionDoneHandler != null) {
                            if (transactionDoneHandler
                                    .transactionDone(currTransaction, this)) {
                                // A true result from the handler ends the dialog and opens a new
                                // one with the current child's user, account and PIN, except after
                                // the last child, where the closing endDialog below finishes
                                // instead.
                                if (i < transactions.size()-1) {
                                    banking.endDialog(false);
                                    banking.startDialog(
                                        currTransaction.getBenutzer(),
                                        currTransaction.getAccount(),
                                        currTransaction.getPin());
                                }
                            }
                        }
                    }
                    banking.getConnector(currTransaction.getComProtocol())
                           .transaction = null;
                }
                // When the update transaction was added, the dialog is closed with the first
                // child's user and the end-of-update status key instead of the plain endDialog.
                if (aktualisierungNoetig) {
                    banking.endDialog(false, aktualisierungUser.benutzer,
                                      "ende.aktualisierung"); //$NON-NLS-1$
                } else {
                    banking.endDialog(false);
                }
            }
        }
        txStatus = TX_DONE;
    }
    
    public Vector<BusinessTransaction> getChildTransactions() {
        return transactions;
    }
    
    public BusinessTransaction getCurrTransaction() {
        return currTransaction;
    }
    /**
     * @param transactions the transactions to set
     */
    public void setChildTransactions(Vector<BusinessTransaction> transactions) {
        // The argument must not be null; every element gets this as parent, and the Vector itself
        // is stored rather than copied, so later changes the caller makes to it show up here.
        for (int i = 0; i < transactions.size(); i++) {
            transactions.elementAt(i).setParent(this);
        }
        
        this.transactions = transactions;
    }

    public void setTransactionDoneHandler(
                                        TransactionDoneHandler handler) {
        this.transactionDoneHandler = handler;
    }
    
    /**
     * Checks whether this transaction or any of the contained business
     * transactions has a Rueckmeldung with a code of 9000 or higher.
     */
    @Override
    public boolean hasFehlerRueckmeldungen() {
        if(super.hasFehlerRueckmeldungen()) {
            return true;
        }
        
        // The null check sits in the loop condition, so a compound without children returns false
        // here. A child counts only if its own hasFehlerRueckmeldungen is true and one of its
        // non-null Rueckmeldungen has a code of at least 9000; for example codes 3010 and 9050
        // give true, 3010 alone gives false.
        for (int i = 0; transactions != null && i < transactions.size(); i++) {
            BusinessTransaction curTransaction = transactions.elementAt(i);
            if(curTransaction.hasFehlerRueckmeldungen()) {
                Vector rueckmeldungen = curTransaction.getRueckmeldungen();
                int size = rueckmeldungen.size();
                for(int j = 0; j < size; j++) {
                    Rueckmeldung rueckmeldung = (Rueckmeldung) rueckmeldungen.elementAt(j);
                    if(rueckmeldung != null && rueckmeldung.getCode() >= 9000) {
                        return true;
                    }
                } 
            }
        }
        return false;
    }
}
