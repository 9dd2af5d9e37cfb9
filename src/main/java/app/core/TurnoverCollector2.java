/*
 * Collects the turnovers reported during a banking run and turns each into an app turnover record.
 * It then merges them with the turnovers already stored for one account. saveTurnover converts two
 * input kinds into records at the front of the turnovers list, tagging each with the origin and a
 * currency value. processFinished runs after collection and works in this order: it orders the
 * records, widens the date window to the oldest booking date, reads and deletes stored turnovers
 * inside one database transaction, merges, and inserts the collected records. It finally updates
 * the account's turnover count and countTurnovers. getTurnovers returns an empty array, and init
 * and setCurrentTransaction do nothing.
 */
package app.core;

import com.google.common.base.Joiner;
import com.jaldavik.hbci.TurnoverWriter;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.KKTurnover;
import com.jaldavik.hbci.model.Turnover;
import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.smob.android.data.BankingApplication;
import com.jaldavik.smob.android.model.Umsatz;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.nativebridge.StringDecoder;

import net.sqlcipher.SQLException;

public class TurnoverCollector2 extends TurnoverWriter
{

    /**
     * Records built by saveTurnover. Each one is inserted at index 0, so the list holds them in
     * reverse order of arrival.
     */
    public final ArrayList<Umsatz> turnovers;
    public final BankAccount account2;
    /**
     * Start of the date window for stored turnovers. processFinished may move a local copy earlier
     * but never changes this field.
     */
    public final Calendar oldestDate;
    /**
     * Written into every record and decides how the purpose text is built.
     */
    public Umsatz.ORIGIN origin;


    @Override
    public void init(Account account)
    {
        // do nothing
    }


    /**
     * The UNKNOWN default is overwritten straight away, so the argument is the value that stays.
     */
    public TurnoverCollector2(BankAccount account, Calendar oldestDate, Umsatz.ORIGIN origin)
    {
        this.turnovers = new ArrayList<>();
        this.origin = Umsatz.ORIGIN.UNKNOWN;
        this.account2 = account;
        this.oldestDate = oldestDate;

        this.origin = origin;

    }

    /**
     * Converts TurnoverItem and KKTurnover and ignores every other kind of turnover.
     */
    @Override
    public void saveTurnover(Turnover turnover)
    {
        // Fallback currency value, used when neither the turnover nor the account supplies one. It
        // is decoded on every call.
        String defaultBankCode = StringDecoder.decode(1620);

        if (turnover instanceof TurnoverItem)
        {
            TurnoverItem turnoverItem = (TurnoverItem) turnover;
            String[] purposeLines = new String[turnoverItem.purposeLines
                    .size()];

            for (int i = 0; i < turnoverItem.purposeLines.size(); i++)
            {
                purposeLines[i] = (String) turnoverItem.purposeLines.get(i);
            }

            // An empty purpose list becomes one empty line, so the join always has at least one
            // element.
            if (purposeLines.length == 0)
            {
                purposeLines = new String[]{""};
            }

            String body;
            // transfer purpose into single string
            if (Umsatz.ORIGIN.CAMT
                    .equals(this.origin))
            {
                body = turnoverItem.camtPurpose;
            }
            else
            {
                Joiner joiner = Joiner.on("\r\n");
                body = new SkipNullsJoiner(joiner, joiner).join(purposeLines);
            }


            // A null date becomes "" and any other date becomes its toString text. The amount and
            // the three amount fields are formatted with CurrencyFormatter.
            BankTransaction2 t = new BankTransaction2(
                    turnoverItem.payeeName,
                    turnoverItem.accountNumber,
                    turnoverItem.bankCode,
                    "",
                    CurrencyFormatter.format(turnoverItem.amount),
                    body,
                    turnoverItem.bookingDate == null ? "" : turnoverItem.bookingDate.toString(),
                    turnoverItem.valueDate == null ? "" : turnoverItem.valueDate.toString(),
                    turnoverItem.pending,
                    turnoverItem.bookingText,
                    turnoverItem.bookingKey,
                    turnoverItem.turnoverType,
                    turnoverItem.purposeCode,
                    turnoverItem.serviceName,
                    turnoverItem.deviatingPayee,
                    turnoverItem.deviatingPayer,
                    turnoverItem.creditorId,
                    turnoverItem.mandateReference,
                    turnoverItem.endToEndReference,
                    turnoverItem.customerReference,
                    CurrencyFormatter.format(turnoverItem.directDebitOriginalAmount),
                    CurrencyFormatter.format(turnoverItem.foreignFee),
                    CurrencyFormatter.format(turnoverItem.ownFee)


            );

            // Copies the remaining turnover fields one setter each. The origin and prima nota go
            // through setOwner and setOwner2.
            t.setKindName(turnoverItem.transactionCode);
            t.setGroup(turnoverItem.textKeyExtension);
            t.setSalutation(turnoverItem.debtorName);
            t.setSuffix(turnoverItem.debtorAccount);
            t.setPostalCode(turnoverItem.debtorBank);
            t.setRegion(turnoverItem.creditorName);
            t.setFirstName(turnoverItem.creditorAccount);
            t.setBankName(turnoverItem.creditorBank);
            t.setSubtitle(turnoverItem.reference);
            t.setNote2(turnoverItem.turnoverId);
            t.setUrl(turnoverItem.chequeNumber);
            t.setTitle3(turnoverItem.additionalInfo);
            t.setOwner(origin.toString());
            t.setOwner2(turnoverItem.primaNota);
            t.setDisplayName(turnoverItem.instructionId);
            t.setMobile(turnoverItem.returnReason);


            // Chooses the currency value, first match wins: the amount's non-empty currency, then
            // the account currency, then the decoded default.
            if (turnoverItem.amount != null && turnoverItem.amount.currency != null
                    && !turnoverItem.amount.currency.isEmpty())
            {
                t.setBankCode(turnoverItem.amount.currency);
            }
            else if (this.account2.hasAccountCurrency())
            {
                t.setBankCode(this.account2
                        .getAccountCurrency());
            }
            else
            {
                t.setBankCode(defaultBankCode);
            }
            this.turnovers.add(0, t);
        }

        else if (turnover instanceof KKTurnover)
        {
            KKTurnover turnoverItem = (KKTurnover) turnover;
            BankTransaction3 t = new BankTransaction3(turnoverItem);

            // A credit-card turnover takes the nested footer account login when every link in that
            // chain is non-null. Otherwise it falls back to the account currency, then the
            // default.
            if (turnoverItem.getUmsatz() != null && turnoverItem.getUmsatz()
                    .footer != null && turnoverItem.getUmsatz().footer
                    .account != null && turnoverItem.getUmsatz().footer.account.login != null)
            {
                t.setBankCode(turnoverItem.getUmsatz().footer.account.login);
            }
            else if (this.account2.hasAccountCurrency())
            {
                t.setBankCode(account2.getAccountCurrency());
            }
            else
            {
                t.setBankCode(defaultBankCode);
            }
            // Here the origin is written into memo rather than an owner field.
            t.memo = origin.toString();
            this.turnovers.add(0, t);
        }
    }

    /**
     * Always empty; the collected records stay in turnovers for processFinished.
     */
    @Override
    public Turnover[] getTurnovers()
    {
        return new Turnover[0];
    }

    /**
     * The merge runs only when at least one record was collected and an account is set. Otherwise
     * countTurnovers keeps its value, because sizeB4 minus 0 is written back.
     */
    @Override
    public void processFinished(Account account)
    {
        int sizeB4 = this.countTurnovers;
        AccountSync dataManager = AppState.dataManager;
        Calendar oldest = this.oldestDate;
        ArrayList<Umsatz> collected = this.turnovers;
        BankAccount bankAccount = this.account2;
        List loadedTurnovers = null;
        int removedCount = 0;

        if (collected != null && collected.size() != 0 && bankAccount != null)
        {
            boolean hasStoredTurnovers = true;
            if (collected.size() >= 2)
            {
                // pending turnovers first, then the others with the newest first
                ArrayList<Umsatz> pending = new ArrayList<>();
                ArrayList<Umsatz> others = new ArrayList<>();
                for (Umsatz umsatz : collected)
                {
                    if (umsatz instanceof BankTransaction2 && ((BankTransaction2) umsatz).detail.deleted2)
                    {
                        pending.add(umsatz);
                    }
                    else
                    {
                        others.add(umsatz);
                    }
                }
                // Only the first and last booking dates decide the order. If the first sorts
                // before the last, the whole list is reversed. A null date at either end leaves
                // the order unchanged.
                if (!others.isEmpty())
                {
                    String firstDate = DateUtils.getDateInComparableFormat(others.get(0).bookingDate);
                    String lastDate = DateUtils.getDateInComparableFormat(others.get(others.size() - 1).bookingDate);
                    if (firstDate != null && lastDate != null && firstDate.compareTo(lastDate) < 0)
                    {
                        Collections.reverse(others);
                    }
                }
                collected = new ArrayList<>();
                collected.addAll(pending);
                collected.addAll(others);
            }

            // Every record about to be inserted is flagged.
            for (Umsatz umsatz : collected)
            {
                umsatz.flagged = true;
            }

            // move the start date back to the earliest turnover date (dd.MM.yyyy)
            Calendar instance = Calendar.getInstance();
            for (Umsatz umsatz : collected)
            {
                String date = umsatz.bookingDate;
                // Only ten-character dates are parsed, by fixed positions: day at 0-2, month at
                // 3-5 and year from 6. For example, day 05 and month 03 give day 5 and month index
                // 2. A non-numeric part is skipped by the catch.
                if (date != null && date.length() == 10)
                {
                    try
                    {
                        instance.set(Calendar.YEAR, Integer.parseInt(date.substring(6)));
                        instance.set(Calendar.MONTH, Integer.parseInt(date.substring(3, 5)) - 1);
                        instance.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date.substring(0, 2)));
                        if (instance.before(oldest))
                        {
                            // Cloned because instance is reused for the next date.
                            oldest = (Calendar) instance.clone();
                        }
                    }
                    catch (NumberFormatException e)
                    {
                        // malformed dates are skipped
                    }
                }
            }

            ((AbstractDbStep) dataManager.umsatzDao).beginTransaction();
            List storedTurnovers = null;
            try
            {
                TransactionRepository step = (TransactionRepository) dataManager.umsatzDao;
                if (step.session != null && bankAccount.getKindDetails() != null)
                {
                    try
                    {
                        storedTurnovers = bankAccount.getKindDetails().getNewTurnover(step.session,
                                bankAccount.getId());
                    }
                    catch (SQLException e)
                    {
                        AbstractDbStep.rethrowDbError(e);
                    }
                }
                try
                {
                    if (step.session != null && bankAccount.getKindDetails() != null)
                    {
                        // The new-turnover entries are cleared right after they are read. Their
                        // contents now live only in storedTurnovers.
                        bankAccount.getKindDetails().clearNewTurnover(step.session, bankAccount.getId());
                    }
                    if (step.session != null && bankAccount.getKindDetails() != null)
                    {
                        try
                        {
                            loadedTurnovers = bankAccount.getKindDetails().loadByKontoAndDate(step.session, bankAccount, null,
                                    oldest, null);
                        }
                        catch (SQLException e)
                        {
                            AbstractDbStep.rethrowDbError(e);
                        }
                    }
                    // storedTurnovers ends up as the new-turnover list followed by the loaded
                    // window when both were read. It is the loaded window alone when only that was
                    // read, and null when loading returned nothing.
                    if (loadedTurnovers != null && storedTurnovers != null)
                    {
                        storedTurnovers.addAll(loadedTurnovers);
                        loadedTurnovers = storedTurnovers;
                    }
                    storedTurnovers = loadedTurnovers;
                    try
                    {
                        // Called with the widened start date. Its HinweisException is ignored, so
                        // the merge still runs with the loaded list.
                        step.deleteTurnovers(bankAccount, oldest, null, false, false);
                    }
                    catch (HinweisException e)
                    {
                        // ignored
                    }
                }
                catch (HinweisException e)
                {
                    // keep the turnovers loaded before the failure
                }
            }
            catch (HinweisException e)
            {
                // no stored turnovers available
            }

            // Through the callback, key receives a count and value receives the stored turnovers
            // that were matched.
            Pair3 mergeResult = new Pair3<>(0, new ArrayList<>());
            Listener merger = BankingApplication.getInstance().getFeatureManager().getTurnoverMerger();
            if (storedTurnovers == null || storedTurnovers.isEmpty())
            {
                hasStoredTurnovers = false;
            }
            // Matched stored turnovers are removed, so storedTurnovers then holds only those
            // without a counterpart among the collected records.
            if (hasStoredTurnovers)
            {
                merger.matchTurnovers(storedTurnovers, collected, new UmsatzMergeCallback(dataManager, mergeResult));
                storedTurnovers.removeAll((Collection) mergeResult.value);
            }
            // Without stored turnovers, every collected record counts as new. With them, only the
            // merge count is added. For example, 40 existing, 5 collected and a merge key of 2
            // give 45 or 42.
            int turnoverCount = bankAccount.turnoverCount;
            if (!hasStoredTurnovers)
            {
                bankAccount.turnoverCount = collected.size() + turnoverCount;
            }
            else
            {
                bankAccount.turnoverCount = ((Integer) mergeResult.key).intValue() + turnoverCount;
            }
            try
            {
                UmsatzList newTurnovers = new UmsatzList<>(bankAccount);
                newTurnovers.addAll(collected);
                TransactionRepository step = (TransactionRepository) dataManager.umsatzDao;
                // The transaction is marked successful only when the batch insert reports success.
                if (step.insertBatch(newTurnovers))
                {
                    ((AbstractDbStep) dataManager.umsatzDao).setTransactionSuccessful();
                }
            }
            catch (HinweisException e)
            {
                // not marked successful: endTransaction rolls the deletion back
            }
            ((AbstractDbStep) dataManager.umsatzDao).endTransaction();
            if (storedTurnovers != null)
            {
                removedCount = storedTurnovers.size();
            }
        }

        // countTurnovers drops by the number of unmatched stored turnovers; for example, 10 before
        // and 3 unmatched leave 7.
        this.countTurnovers = sizeB4 - removedCount;
    }

    @Override
    public void setCurrentTransaction(BusinessTransaction bt)
    {
        // do nothing

    }
}
