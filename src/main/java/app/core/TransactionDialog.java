/*
 * Runs banking business transactions through one kernel CFConnector shared by all instances.
 * KernelMapper turns each BusinessTransaction into Tasks, and addTask queues them with each task
 * id mapped back to its transaction, so that one connector run executes the whole queue. The
 * static connector and its ConnectorCallbacks are created lazily, and prepareConnector must point
 * the callbacks at the active dialog before tasks are queued. During a run the kernel calls back
 * to log protocol traffic, to ask for PIN, TAN and other values, and to deliver TaskResults. Those
 * results become feedback and are mapped onto the matching transaction. Missing BPD data is first
 * fetched in a separate run.
 */
package app.core;

import android.util.Base64;
import android.util.Log;

import com.jaldavik.hbci.BankMessageListener;
import com.jaldavik.hbci.CancelTransferException;
import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.HTTPClient;
import com.jaldavik.hbci.HTTPError;
import com.jaldavik.hbci.IDauerauftraegeBestand;
import com.jaldavik.hbci.SendProtocolEntry;
import com.jaldavik.hbci.SendProtocolListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.StringResourcesDE;
import com.jaldavik.hbci.TanInputHandler;
import com.jaldavik.hbci.UserShellListener;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.Challenge;
import com.jaldavik.hbci.model.CompoundTransaction;
import com.jaldavik.hbci.model.Rueckmeldung;
import com.jaldavik.hbci.model.TransactionState;
import com.jaldavik.hbci.transaction.AktualisiereBausparkontoTransaction;
import com.jaldavik.hbci.transaction.DepotaufstellungAnfordernTransaction;
import com.jaldavik.hbci.transaction.ITurnoverRequestTransaction;
import com.jaldavik.hbci.transaction.KKSaldoTransaction;
import com.jaldavik.hbci.transaction.KKUmsatzTransaction;
import com.jaldavik.hbci.transaction.KontoinformationenTransaction;
import com.jaldavik.hbci.transaction.NoGvTransaction;
import com.jaldavik.hbci.transaction.SEPAKontoverbindungAnfordernTransaction;
import com.jaldavik.hbci.transaction.SEPATerminueberweisungBestandTransaction;
import com.jaldavik.hbci.transaction.SEPAUebertragEmpfaengerkontenBestandTransaction;
import com.jaldavik.hbci.transaction.SaldoTransaction;
import com.jaldavik.hbci.transaction.TanBusinessTransaction;
import com.jaldavik.hbci.transaction.TanMedienBestandTransaction;
import com.jaldavik.hbci.transaction.UmsatzBausparTransaction;
import com.jaldavik.kernel.AccessDto;
import com.jaldavik.kernel.AccountInformationDto;
import com.jaldavik.kernel.BalanceDto;
import com.jaldavik.kernel.BalanceInformationDto;
import com.jaldavik.kernel.BankMessageDto;
import com.jaldavik.kernel.BuildingLoanAccountDto;
import com.jaldavik.kernel.BuildingLoanTransactionsDto;
import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.CFConnector;
import com.jaldavik.kernel.CFConnectorErrors;
import com.jaldavik.kernel.CallbackItem;
import com.jaldavik.kernel.CreditCardBalanceDto;
import com.jaldavik.kernel.CreditCardTransactionsDto;
import com.jaldavik.kernel.DepotInformationDto;
import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.ErrorDto;
import com.jaldavik.kernel.GiroAccountTransactionDto;
import com.jaldavik.kernel.IClientCFConnector;
import com.jaldavik.kernel.ResponseMessageDto;
import com.jaldavik.kernel.SepaAccountConnectionDto;
import com.jaldavik.kernel.SepaReferenceAccountInventoryDto;
import com.jaldavik.kernel.SepaScheduledTransferDto;
import com.jaldavik.kernel.SepaStandingOrderDto;
import com.jaldavik.kernel.StatusDto;
import com.jaldavik.kernel.TanMediaInventoryDto;
import com.jaldavik.kernel.Task;
import com.jaldavik.kernel.TaskResult;
import com.jaldavik.kernel.TaskUpdBpd;
import com.jaldavik.kernel.TransmissionProtocolEntryDto;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class TransactionDialog extends HbciJob
{
    /**
     * Fallback for callbacks whose task id has no entry in taskTransactions; set by the
     * two-argument executeTransaction, by executeCompound or by the first addTask while null, and
     * cleared by reset.
     */
    public BusinessTransaction currentTransaction;

    /**
     * Maps each kernel task id to the transaction that queued it so ConnectorCallbacks can route
     * traffic, callback values and results; a repeated id replaces the earlier entry.
     */
    public final HashMap<String, BusinessTransaction> taskTransactions = new HashMap<>();

    /**
     * Passed to KernelMapper.applyBpdUpd when an AccessDto arrives; DialogFactory always sets it
     * to false.
     */
    public final boolean strictMode;

    public TransactionDialog(CommunicationStatusListener statusListener, String productName, String productVersion, SendProtocolListener protocolListener, StringResourceProvider resourceProvider, boolean strictMode)
    {
        super(productName, productVersion);

        this.protocolListener = protocolListener;
        this.resourceProvider = resourceProvider;
        // Without this default, the getStringResource calls in fetchBpdIfMissing and
        // executeTransaction would run on null.
        if (this.resourceProvider == null)
        {
            this.resourceProvider = new StringResourcesDE();
        }

        this.statusListener = statusListener;
        this.strictMode = strictMode;
    }

    /**
     * Runs nothing: it only flags as user-aborted the inherited transaction field, which
     * storeTaskResult sets to the transaction being processed, and does nothing while that field
     * is null.
     */
    @Override
    public void execute()
    {
        if (transaction != null)
        {
            transaction.setUserAbort(true);
        }
    }

    @Override
    public void reset()
    {
        super.reset();
        this.currentTransaction = null;
        this.taskTransactions.clear();
        // Detaches the shared static callbacks, so kernel callbacks stop reaching this dialog
        // until prepareConnector attaches one again.
        if (callbacks != null)
        {
            callbacks.dialog = null;
        }
    }

    /**
     * Runs a TaskUpdBpd in a connector execution of its own when the BPD version is zero or less
     * or no BPD blob is kept; callers call it before queueing their tasks, so those tasks are not
     * part of this run.
     */
    public final void fetchBpdIfMissing()
    {
        if (user.bpdUpdHandler.getBpdVersion() <= 0 || user.bpdUpdHandler.getBase64BpdBlob() == null)
        {
            // first get BPD and UPD
            statusListener.statusChanged(resourceProvider.getStringResource("dialoginit"), account);
            connector.addTask(new TaskUpdBpd(KernelMapper.createAccess(user, account)));
            executeConnector();
        }
    }

    public void executeConnector()
    {
        // Every connector run is bracketed by BlockInfo events tagged "SCHAPITIMEOUTBLOCKER",
        // dispatched with false before and true after.
        EventDispatcher.getInstance().dispatch(new BlockInfo(false, "SCHAPITIMEOUTBLOCKER"));
        connector.execute();
        EventDispatcher.getInstance().dispatch(new BlockInfo(true, "SCHAPITIMEOUTBLOCKER"));

        prepareConnector();
    }

    /**
     * Because connector and callbacks are static, whichever dialog called this last receives every
     * kernel callback.
     */
    public final void prepareConnector()
    {
        ensureConnector();
        callbacks.dialog = this;
    }

    @Override
    public void init(Benutzer user, Account account, boolean atLast, int msgNum, HTTPClient httpClient, boolean noBankCodeCheck)
    {
        super.init(user, account, atLast, msgNum, httpClient, noBankCodeCheck);
        prepareConnector();
    }

    /**
     * Starts from a fresh connector: temporary kernel files under kernelConfig.basePath are
     * deleted, and the static connector and callbacks are dropped so that prepareConnector builds
     * a new CFConnector. It then fetches missing BPD, loads TAN media when TAB is supported, and
     * returns isHkTan6Needed.
     */
    @Override
    public boolean executeWithShell(UserShellListener shellListener) throws WrappedException2, NoCauseException, HTTPError
    {
        kernelConfig.deleteTempFiles(new File(kernelConfig.basePath));
        connector = null;
        callbacks = null;
        prepareConnector();

        fetchBpdIfMissing();

        // load the TAN media if the bank supports it
        if (user.getBpdUpdHandler().isSegmentSupported("TAB", Integer.MIN_VALUE))
        {
            // The two-argument executeTransaction queues and runs at once, so the TAN media are
            // loaded before this method goes on.
            executeTransaction(new TanMedienBestandTransaction(user, null), true);
        }

        // Feedback is discarded only when it holds no PIN error, BPD is present, and either HKTAN
        // 6 is not needed or a first procedure exists that differs from Benutzer.EINSCHRITT;
        // otherwise the caller still sees it.
        if (feedback != null && !HbciDialog.containsPinError(feedback) && user.getBpdUpdHandler().getBpdVersion() > 0 && (!user.isHkTan6Needed() || !user.getVerfahren().isEmpty() && !user.getVerfahren().firstElement().equals(Benutzer.EINSCHRITT)))
        {
            feedback = null;
        }
        protocolListener.finish();
        shellListener.updateBenutzer(user);
        return user.isHkTan6Needed();
    }

    @Override
    public void executeWithTan(Benutzer user, TanInputHandler tanInputHandler) throws WrappedException2, NoCauseException, HTTPError
    {
        // A NoGvTransaction carrying the handler lets the kernel's "tan" callback reach it through
        // getTanInputHandler in showCallbackDialog.
        TanBusinessTransaction noGvTransaction = new NoGvTransaction(user, null, StringDecoder.___66(655));
        noGvTransaction.setTanInputHandler(tanInputHandler);
        executeTransaction(noGvTransaction, true);
    }

    /**
     * The first child becomes the fallback for callbacks with unknown task ids; with no children,
     * firstElement throws NoSuchElementException before anything runs.
     */
    @Override
    public void executeCompound(CompoundTransaction compoundTransaction) throws NoCauseException, WrappedException2, HTTPError
    {
        // start with first transaction
        currentTransaction = compoundTransaction.getChildTransactions().firstElement();

        fetchBpdIfMissing();

        boolean succeeded = false;
        for (BusinessTransaction transaction : compoundTransaction.getChildTransactions())
        {
            // Because executeTransaction is the left operand of ||, every child is queued even
            // after an earlier child succeeded. For example, if child A's mapping fails and child
            // B queues two tasks, succeeded becomes true and one connector run executes B's two
            // tasks.
            if (executeTransaction(transaction) || succeeded)
            {
                succeeded = true;
            }
        }
        if (succeeded)
        {
            statusListener.statusChanged(resourceProvider.getStringResource("dialoginit"), account);
            EventDispatcher.getInstance().dispatch(new BlockInfo(false, "SCHAPITIMEOUTBLOCKER"));
            connector.execute();
            EventDispatcher.getInstance().dispatch(new BlockInfo(true, "SCHAPITIMEOUTBLOCKER"));
        }
    }

    // add one transaction with one or more tasks to the current task queue
    public final boolean executeTransaction(BusinessTransaction transaction)
    {
        // Returns true only when KernelMapper produced at least one task and all of them were
        // queued. On a mapping exception its message is added to feedback, the whole feedback is
        // attached to the transaction, and false is returned.
        Queue<Task> taskQueue;
        try
        {
            taskQueue = KernelMapper.createTasksForTransaction(this, transaction);
        } catch (Exception e)
        {
            addFeedbackText(e.getMessage());
            transaction.setRueckmeldungen(feedback);
            return false;
        }
        try
        {
            // An empty queue returns false without adding feedback, so callers skip the connector
            // run.
            if (taskQueue.isEmpty())
            {
                return false;
            }
            for (; !taskQueue.isEmpty(); )
            {
                addTask(transaction, taskQueue.poll());
            }
        } catch (Exception e)
        {
            // If addTask fails partway, the tasks already added stay on the connector even though
            // false is returned.
            addFeedbackText(e.getMessage());
            transaction.setRueckmeldungen(feedback);
            return false;
        }
        return true;
    }

    @Override
    public void executeWithFlag(boolean flag) throws NoCauseException, WrappedException2, HTTPError
    {
        if (flag)
        {
            reset();
        }
    }

    public void addTask(BusinessTransaction tx, Task task)
    {
        // Called for each task so every task lands on a connector whose callbacks point at this
        // dialog.
        prepareConnector();
        connector.addTask(task);

        taskTransactions.put(task.getTaskId(), tx);

        if (this.currentTransaction == null)
        {
            this.currentTransaction = tx;
        }
    }

    @Override
    public void executeTransaction(BusinessTransaction transaction, boolean updateAccount) throws NoCauseException, WrappedException2, HTTPError
    {
        // Set before fetchBpdIfMissing so that results of its TaskUpdBpd, which has no
        // taskTransactions entry, can fall back to this transaction while it is an unfinished
        // NoGvTransaction.
        currentTransaction = transaction;

        fetchBpdIfMissing();

        if (executeTransaction(transaction))
        {
            statusListener.statusChanged(resourceProvider.getStringResource("dialoginit"), account);
            EventDispatcher.getInstance().dispatch(new BlockInfo(false, "SCHAPITIMEOUTBLOCKER"));
            connector.execute();
            EventDispatcher.getInstance().dispatch(new BlockInfo(true, "SCHAPITIMEOUTBLOCKER"));
        } else
        {
            // If nothing was queued for a NoGvTransaction that has an account, that account's
            // neuKontobezogeneErweiterung is cleared.
            if (transaction instanceof NoGvTransaction && transaction.getAccount() != null)
            {
                transaction.getAccount().neuKontobezogeneErweiterung = null;
            }
        }
    }

    // reports the status text for the given resource key to the status listener
    public static void notifyStatus(TransactionDialog dialog, BusinessTransaction tx, String resourceKey)
    {
        // Reports against the transaction's account when it has one, otherwise against its user,
        // and stays silent when the listener or the provider is null.
        if (dialog.statusListener != null)
        {
            StringResourceProvider provider = dialog.resourceProvider;
            if (provider != null)
            {
                String text = provider.getStringResource(resourceKey);
                if (tx.getAccount() != null)
                {
                    dialog.statusListener.statusChanged(text, tx.getAccount());
                } else
                {
                    dialog.statusListener.statusChanged(text, tx.getBenutzer());
                }
            }
        }
    }

    /**
     * Receives every callback of the static CFConnector for the dialog set by prepareConnector;
     * most methods find the transaction by task id and fall back to the dialog's
     * currentTransaction.
     */
    public static class ConnectorCallbacks implements IClientCFConnector
    {
        public TransactionDialog dialog;

        @Override
        public void addTransmissionProtocolEntry(TransmissionProtocolEntryDto logEntry)
        {
            String taskId = logEntry.getTaskId();
            // Unknown ids, such as that of the BPD task queued directly in fetchBpdIfMissing, fall
            // back to currentTransaction.
            BusinessTransaction tx = dialog.taskTransactions.get(taskId);
            if (tx == null)
            {
                tx = dialog.currentTransaction;
            }
            if (tx != null && dialog != null)
            {
                notifyStatus(dialog, tx, StringDecoder.___66(2093));
            }
            String gvKennung = tx != null ? tx.getGvKennung() : "HBCI";
            // The first flag is true when the action equals "SEND_STEP", ignoring case; the Base64
            // payload is decoded with the platform default charset, and the external id is
            // narrowed to int; without a transaction the GV id is "HBCI".
            dialog.protocolListener.addProtocolEntry(new SendProtocolEntry(logEntry.getAction().equalsIgnoreCase("SEND_STEP"), new String(Base64.decode(logEntry.getBase64Data(), Base64.DEFAULT)), logEntry.getUrl(), (int) logEntry.getExternalId(), dialog.bank.blz, gvKennung, false));
        }

        @Override
        public void handleErrors(CFConnectorErrors errors)
        {
            // Errors are only logged and never added to feedback.
            for (ErrorDto currentDto : errors.getErrorDtos())
            {
                Log.e("SCHAPPI Status", currentDto.getErrorText());
            }
        }

        @Override
        public void setStatusText(String sysText)
        {
            Log.i("SCHAPPI Status", sysText);
        }

        /**
         * Fills each editable item from the dialog's state and returns 1 when every item got a
         * value, otherwise -1.
         */
        @Override
        public int showCallbackDialog(CFCallbackData data)
        {
            Log.i("SCHAPPI Callbackdialog", data.toString());
            String taskId = data.getTaskId();
            BusinessTransaction tx = dialog.taskTransactions.get(taskId);
            if (tx == null)
            {
                tx = dialog.currentTransaction;
            }

            // Collects the keys left without a value, each followed by a space, for example "pin
            // tan ".
            String missing = "";
            int countMissing = 0;

            for (CallbackItem item : data.getCallbackItemVector())
            {
                if (item.getEditable())
                {
                    String value = null;
                    try
                    {
                        // Keys are compared in lower case; an editable key not listed here keeps a
                        // null value and counts as missing.
                        switch (item.getKey().toLowerCase())
                        {
                            case "bic":
                                value = dialog.account.bic;
                                break;
                            case "benutzerkennung":
                                value = dialog.user.benutzerKennung;
                                break;
                            case "pin":
                                // no more values if feedback contains pin error
                                if (!HbciDialog.containsPinError(dialog.feedback))
                                {
                                    // When the PIN is withheld, the item counts as missing, so the
                                    // callback returns -1 instead of supplying the same PIN again.
                                    value = dialog.dialogParameters.values.get("pin").toString();
                                }
                                break;
                            case "tan":
                                // The Challenge takes the item's challenge text, its image decoded
                                // with NO_WRAP when one is present, and getHITANSVersion(3). If tx
                                // is not a TanBusinessTransaction, the cast throws into the
                                // generic catch below.
                                value = ((TanBusinessTransaction)tx).getTanInputHandler().getTanForChallenge(new Challenge(item.getItanChallenge(), item.getImageBase64() != null ? Base64.decode(item.getImageBase64(), Base64.NO_WRAP) : null, dialog.account.getHITANSVersion(3)), dialog.account, (TanBusinessTransaction)tx);
                                break;
                            case "tan-medium":
                            case "tan-medienbezeichner":
                                // Having no medium yields an empty string, so this item never
                                // counts as missing.
                                value = dialog.user.getVerwendetesTanMedium() != null ? dialog.user.getVerwendetesTanMedium().mediumName : "";
                                break;
                            case "pin/tan-verfahren":
                                value = dialog.user.getAktuellesVerfahren();
                                // procedure 999 aborts the callback
                                if (Benutzer.EINSCHRITT.equals(value))
                                {
                                    // Returns at once, without reporting missing keys, adding
                                    // feedback or flagging the transaction as aborted.
                                    return -1;
                                }
                                break;
                        }
                    } catch (CancelTransferException e)
                    {
                        // TAN input cancelled, the value stays missing
                    } catch (Exception e)
                    {
                        // Adds feedback such as "tan: Exception <message>"; the value stays null,
                        // so the item also counts as missing.
                        dialog.addFeedbackText(item.getKey() + ": " + "Exception " + e.getLocalizedMessage());
                        Log.e("SCHAPI", "Exception in showCallbackDialog()", e);
                    }
                    if (value != null)
                    {
                        item.setValue(value);
                    } else
                    {
                        countMissing ++;
                        missing = missing.concat(item.getKey() + " ");
                    }
                }
            }


            // A single missing value is enough to abort the transaction and to attach the key
            // list, inside the whole feedback, to it.
            if (countMissing > 0)
            {
                if (tx != null)
                {
                    tx.setUserAbort(true);
                }
                dialog.addFeedbackText("No values found for: " + missing);
                if (tx != null)
                {
                    tx.setRueckmeldungen(dialog.feedback);
                }
                return -1;
            }
            else
            {
                return 1;
            }
        }

        /**
         * Collects response messages into feedback, resolves the transaction, marks it executing
         * and then done, and maps the result DTOs onto it by type; it returns true in every case.
         */
        @Override
        public boolean storeTaskResult(TaskResult result)
        {
            StatusDto status = result.getStatus();
            for (ResponseMessageDto message : status.getResponseMessages())
            {
                int code = (int) message.getResponseCode();
                String txt = message.getResponseText();
                // only codes from 3000 on, except the listed ones
                if (code >= 3000 && code != 3010 && code != 3050 && code != 3060 && code != 3076 && code != 3920 && (code != 9000 || (txt != null && !txt.contains("CAUTION Code"))))
                {
                    // For example 3040 is added, while 3010 and 20 are not; 9000 is added only
                    // when its text is non-null and lacks "CAUTION Code".
                    dialog.addFeedbackText(new Rueckmeldung().setCode(code).setText(message.getResponseText()).setBereich(message.getResponsesLevel()));
                }
            }

            if (status.getStatusCode() == 5)
            {
                dialog.addFeedbackText(status.getStatusFreeText());
            }

            BusinessTransaction tx = dialog.taskTransactions.get(result.getTaskId());
            // Without a task id match, only a NoGvTransaction that is not yet TX_DONE takes the
            // result, so results of the directly queued BPD task, for example, do not land on a
            // finished transaction.
            if (tx == null && dialog.currentTransaction instanceof NoGvTransaction)
            {
                if(dialog.currentTransaction.getTxStatus() != TransactionState.TX_DONE)
                {
                    tx = dialog.currentTransaction;
                }
            }
            if (tx != null)
            {
                tx.executionWillStart(dialog);
                notifyStatus(dialog, tx, "schapi.result");
                tx.setTxStatus(TransactionState.TX_EXEC);

                // Stored so that execute() can flag this transaction as aborted.
                dialog.transaction = tx;
            }

            if (tx != null)
            {
                // Feedback and TX_DONE are set before the DTOs are mapped; feedback is attached
                // again after the loop so that mapping errors are included.
                tx.setRueckmeldungen(dialog.feedback);
                tx.setTxStatus(TransactionState.TX_DONE);
            }

            // turnovers are taken from the whole result only once
            boolean turnoversProcessed = false;
            // Each DTO has its own try, so one failing mapping adds its message to feedback while
            // the rest are still processed. Branches are tried in order, and a DTO with no
            // matching branch is ignored. A BalanceInformationDto for a transaction that is both a
            // SaldoTransaction and an ITurnoverRequestTransaction takes the SaldoTransaction
            // branch.
            for (DtoBase resultDto : result.getResultDtos())
            {
                try
                {
                    if (resultDto instanceof AccessDto)
                    {
                        Benutzer user = dialog.user;
                        AccessDto accessDto = (AccessDto) resultDto;
                        // take over the allowed security functions
                        if (!accessDto.getAllowedSecurityFunctionCodes().isEmpty())
                        {
                            // The codes replace the user's procedures as strings, so [1, 2]
                            // becomes ["1", "2"]; an empty list keeps the current procedures.
                            List<Long> functionCodes = accessDto.getAllowedSecurityFunctionCodes();
                            Vector<String> procedures = new Vector<>(functionCodes.size());
                            for (Long functionCode : functionCodes)
                            {
                                procedures.add(String.valueOf(functionCode));
                            }
                            user.setZSVerfahren(procedures);
                        }

                        KernelMapper.applyBpdUpd((AccessDto) resultDto, dialog.user, dialog, dialog.strictMode);
                        for (BankMessageDto messageDto : accessDto.getBankMessages())
                        {
                            BankMessage2 bankMessage = new BankMessage2();
                            bankMessage.subject = messageDto.getSubject();
                            bankMessage.text = messageDto.getFreeTextMessage();
                            BankMessageListener messageListener = dialog.messageListener;
                            if (messageListener != null)
                            {
                                messageListener.addMessage(bankMessage);
                            }
                        }
                        // Only a NoGvTransaction whose GV id is "SYN" also gets the access data
                        // copied onto its own user.
                        if (tx instanceof NoGvTransaction && "SYN".equals(tx.getGvKennung()))
                        {
                            KernelMapper.applyAccessDto((AccessDto) resultDto, tx.getBenutzer());
                        }

                    } else if (resultDto instanceof AccountInformationDto && tx instanceof KontoinformationenTransaction)
                    {
                        KernelMapper.mapAccountInformation((KontoinformationenTransaction) tx, (AccountInformationDto) resultDto);

                    } else if (resultDto instanceof TanMediaInventoryDto)
                    {
                        // Unlike most branches, this one requires no transaction type, and tx is
                        // passed as it is, even when null.
                        KernelMapper.mapTanMedia((TanMediaInventoryDto) resultDto, tx);

                    } else if (resultDto instanceof SepaAccountConnectionDto && tx instanceof SEPAKontoverbindungAnfordernTransaction)
                    {
                        KernelMapper.mapAccountConnection((SepaAccountConnectionDto) resultDto, (SEPAKontoverbindungAnfordernTransaction) tx);

                    } else if (resultDto instanceof BalanceInformationDto && tx instanceof SaldoTransaction)
                    {
                        ((SaldoTransaction) tx).setSaldo(KernelMapper.toBalance(((BalanceInformationDto) resultDto).getBookedBalance()));

                    } else if (resultDto instanceof BalanceDto && tx instanceof ITurnoverRequestTransaction)
                    {
                        ((ITurnoverRequestTransaction) tx).setSaldo(KernelMapper.toBalance((BalanceDto) resultDto));

                    } else if (resultDto instanceof BalanceInformationDto && tx instanceof ITurnoverRequestTransaction)
                    {
                        ((ITurnoverRequestTransaction) tx).setSaldo(KernelMapper.toBalance(((BalanceInformationDto) resultDto).getBookedBalance()));

                    } else if (resultDto instanceof GiroAccountTransactionDto && tx instanceof ITurnoverRequestTransaction)
                    {
                        // processTurnoverResult reads the whole TaskResult, so with three
                        // GiroAccountTransactionDtos it still runs only once.
                        if (!turnoversProcessed)
                        {
                            KernelMapper.processTurnoverResult((ITurnoverRequestTransaction) tx, result);
                            turnoversProcessed = true;
                        }

                    } else if (resultDto instanceof CreditCardTransactionsDto && tx instanceof KKUmsatzTransaction)
                    {
                        KernelMapper.mapCreditCardTurnovers((KKUmsatzTransaction) tx, (CreditCardTransactionsDto) resultDto);

                    } else if (resultDto instanceof CreditCardBalanceDto && tx instanceof KKSaldoTransaction)
                    {
                        KernelMapper.mapCreditCardBalance((KKSaldoTransaction) tx, (CreditCardBalanceDto) resultDto);

                    } else if (resultDto instanceof BuildingLoanAccountDto && tx instanceof AktualisiereBausparkontoTransaction)
                    {
                        KernelMapper.mapBuildingLoanAccount((AktualisiereBausparkontoTransaction)tx, (BuildingLoanAccountDto) resultDto);

                    } else if (resultDto instanceof BuildingLoanTransactionsDto)
                    {
                        if(tx instanceof UmsatzBausparTransaction)
                        {
                            KernelMapper.mapBuildingLoanTurnovers((UmsatzBausparTransaction) tx, (BuildingLoanTransactionsDto) resultDto);
                        }
                        else if (tx instanceof AktualisiereBausparkontoTransaction)
                        {
                            // The turnovers go into a new UmsatzBausparTransaction linked to tx,
                            // whose type is the last entry of getLoanBuildingTypes; an empty list
                            // makes get(-1) throw, and the catch turns that into feedback.
                            UmsatzBausparTransaction umsatzTx = new UmsatzBausparTransaction(tx.getBenutzer(), tx.getAccount(), (AktualisiereBausparkontoTransaction)tx);
                            umsatzTx.setBausparkontoart(((AktualisiereBausparkontoTransaction) tx).getLoanBuildingTypes().get(((AktualisiereBausparkontoTransaction) tx).getLoanBuildingTypes().size() - 1));
                            umsatzTx.executionWillStart(dialog);
                            KernelMapper.mapBuildingLoanTurnovers(umsatzTx, (BuildingLoanTransactionsDto) resultDto);
                        }

                    } else if (resultDto instanceof SepaScheduledTransferDto && tx instanceof SEPATerminueberweisungBestandTransaction)
                    {
                        KernelMapper.mapScheduledTransfer((SEPATerminueberweisungBestandTransaction) tx, (SepaScheduledTransferDto) resultDto);

                    } else if (resultDto instanceof SepaStandingOrderDto && tx instanceof IDauerauftraegeBestand)
                    {
                        KernelMapper.mapStandingOrder((IDauerauftraegeBestand) tx, (SepaStandingOrderDto) resultDto);

                    } else if (resultDto instanceof SepaReferenceAccountInventoryDto && tx instanceof SEPAUebertragEmpfaengerkontenBestandTransaction)
                    {
                        KernelMapper.mapReferenceAccounts((SEPAUebertragEmpfaengerkontenBestandTransaction) tx, (SepaReferenceAccountInventoryDto) resultDto);

                    } else if (resultDto instanceof DepotInformationDto && tx instanceof DepotaufstellungAnfordernTransaction)
                    {
                        KernelMapper.mapDepotInformation((DepotaufstellungAnfordernTransaction) tx, (DepotInformationDto) resultDto);
                    }
                } catch (Exception e)
                {
                    Log.e("SCHAPI", "Exception while processing result", e);
                    dialog.addFeedbackText(e.getMessage());
                }
            }
            if (tx != null)
            {
                tx.setRueckmeldungen(dialog.feedback);
            }
            return true;
        }

        @Override
        public void addProtocolEntry(String entry)
        {
        }
    }

    /**
     * The callbacks are created first because the connector is built with them; kernelConfig must
     * already be set.
     */
    public static void ensureConnector()
    {
        if (callbacks == null)
        {
            callbacks = new ConnectorCallbacks();
        }
        if (connector == null)
        {
            connector = new CFConnector(callbacks, kernelConfig.kernel);
        }
    }

    public static class DialogFactory implements HbciJobFactory
    {
        @Override
        public HbciJob createDialog(int bank, CommunicationStatusListener communicationStatusListener, String productName, String productVersion, SendProtocolListener sendProtocolListener, StringResourceProvider resourceProvider) throws TransferException
        {
            return new TransactionDialog(communicationStatusListener, productName, productVersion, sendProtocolListener, resourceProvider, false);
        }
    }

    /**
     * Must be assigned before executeWithShell or ensureConnector runs, since new connectors take
     * its kernel and its base path is cleaned.
     */
    public static KernelConfig kernelConfig;

    /**
     * Shared by all dialogs and set to null by executeWithShell, so the next prepareConnector
     * builds a new one.
     */
    public static CFConnector connector;

    public static ConnectorCallbacks callbacks;
}
