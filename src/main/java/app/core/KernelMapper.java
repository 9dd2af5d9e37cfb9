/*
 * Converts between the HBCI transaction model and the banking kernel's DTOs in both directions.
 * createTasksForTransaction turns one business transaction into a queue of kernel tasks, built
 * from an AccessDto with the user's stored BPD and UPD blobs and an AccountDto of the
 * transaction's account. applyBpdUpd and applyAccessDto write the blobs the kernel returns back
 * into the user's handler. The map methods each take one kernel result DTO and add or set the
 * matching HBCI model object on the transaction. They share private helpers that turn amounts into
 * ScaledDecimal, with the precision negated, and eight-character date strings into YmdDate or
 * Calendar.
 */
package app.core;

import com.jaldavik.hbci.IBpdUpdHandler;
import com.jaldavik.hbci.IDauerauftraegeBestand;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.BusinessTransaction;
import com.jaldavik.hbci.model.Dauerauftrag;
import com.jaldavik.hbci.model.Depot;
import com.jaldavik.hbci.model.BausparTurnover;
import com.jaldavik.hbci.model.Empfaengerkonten;
import com.jaldavik.hbci.model.Empfaengerkonto;
import com.jaldavik.hbci.model.Kontoinformation;
import com.jaldavik.hbci.model.SepaKontoverbindung;
import com.jaldavik.hbci.model.Terminueberweisung;
import com.jaldavik.hbci.model.Zinssatz;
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
import com.jaldavik.hbci.transaction.TanMedienBestandTransaction;
import com.jaldavik.hbci.transaction.UmsatzBausparTransaction;
import com.jaldavik.kernel.AccessDto;
import com.jaldavik.kernel.AccountDto;
import com.jaldavik.kernel.AccountInformationDto;
import com.jaldavik.kernel.AmountDto;
import com.jaldavik.kernel.BalanceDto;
import com.jaldavik.kernel.BuildingLoanAccountDto;
import com.jaldavik.kernel.BuildingLoanTransactionDto;
import com.jaldavik.kernel.BuildingLoanTransactionsDto;
import com.jaldavik.kernel.CreditCardBalanceDto;
import com.jaldavik.kernel.CreditCardTransactionsDto;
import com.jaldavik.kernel.DateTimeDto;
import com.jaldavik.kernel.DepotInformationDto;
import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.GiroAccountTransactionDto;
import com.jaldavik.kernel.SepaAccountConnectionDto;
import com.jaldavik.kernel.SepaReferenceAccountInventoryDto;
import com.jaldavik.kernel.SepaScheduledTransferDto;
import com.jaldavik.kernel.SepaStandingOrderDto;
import com.jaldavik.kernel.TanMediaInventoryDto;
import com.jaldavik.kernel.TanMediaInventoryEntryDto;
import com.jaldavik.kernel.Task;
import com.jaldavik.kernel.TaskAccountInformation;
import com.jaldavik.kernel.TaskAccountTransaction;
import com.jaldavik.kernel.TaskBalance;
import com.jaldavik.kernel.TaskBuildingLoanAccounts;
import com.jaldavik.kernel.TaskCreditCardBalance;
import com.jaldavik.kernel.TaskCreditCardTransaction;
import com.jaldavik.kernel.TaskDepotEntries;
import com.jaldavik.kernel.TaskResult;
import com.jaldavik.kernel.TaskSepaAccountConnections;
import com.jaldavik.kernel.TaskSepaReferenceAccount;
import com.jaldavik.kernel.TaskSepaScheduledTransferInventory;
import com.jaldavik.kernel.TaskStandingOrderInventory;
import com.jaldavik.kernel.TaskTanMediaInventory;
import com.jaldavik.kernel.TaskUpdBpd;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Vector;

/**
 * Between the HBCI model and the banking kernel: the access data and tasks a business transaction
 * becomes, and the kernel's result objects taken over into the transactions.
 */
public class KernelMapper {

    /**
     * The user's stored BPD and UPD, as the kernel needs them for every task.
     */
    public static AccessDto createAccess(Benutzer user, Account account) {
        // A fresh AccessDto is built on every call, so no two tasks share one.
        AccessDto access = new AccessDto();
        IBpdUpdHandler handler = user.getBpdUpdHandler();
        // The blobs pass unchanged as the handler's Base64 strings, together with the BPD version.
        access.setBpdBlob(handler.getBase64BpdBlob());
        access.setUpdBlob(handler.getBase64UpdBlob());
        access.setBpdVersion(handler.getBpdVersion());
        return access;
    }

    /**
     * The kernel tasks for one business transaction. A transaction the kernel has no task for is
     * refused with an exception, which the dialog records as feedback.
     */
    public static Queue<Task> createTasksForTransaction(TransactionDialog dialog, BusinessTransaction transaction) throws Exception {
        // Every branch adds exactly one task, so a returned queue always holds one element.
        Queue<Task> tasks = new LinkedList<Task>();
        // Access and account are built before any type check, so even an unsupported transaction
        // first reads the handler and parses the account's country code.
        AccessDto access = createAccess(transaction.getBenutzer(), transaction.getAccount());
        AccountDto account = toAccountDto(transaction.getAccount());
        // The first matching instanceof wins: a class that is both a SaldoTransaction and an
        // ITurnoverRequestTransaction gets TaskBalance, so moving branches can change which task
        // is built.
        if (transaction instanceof NoGvTransaction) {
            // The tasks for this case, the TAN media inventory and the building loan accounts take
            // only the access data, with no account.
            tasks.add(new TaskUpdBpd(access));
        } else if (transaction instanceof SaldoTransaction) {
            tasks.add(new TaskBalance(access, account));
        } else if (transaction instanceof KKSaldoTransaction) {
            tasks.add(new TaskCreditCardBalance(access, account));
        } else if (transaction instanceof KKUmsatzTransaction) {
            tasks.add(new TaskCreditCardTransaction(access, account));
        } else if (transaction instanceof ITurnoverRequestTransaction) {
            tasks.add(new TaskAccountTransaction(access, account));
        } else if (transaction instanceof KontoinformationenTransaction) {
            tasks.add(new TaskAccountInformation(access, account));
        } else if (transaction instanceof TanMedienBestandTransaction) {
            tasks.add(new TaskTanMediaInventory(access));
        } else if (transaction instanceof SEPAKontoverbindungAnfordernTransaction) {
            tasks.add(new TaskSepaAccountConnections(access, account));
        } else if (transaction instanceof SEPATerminueberweisungBestandTransaction) {
            tasks.add(new TaskSepaScheduledTransferInventory(access, account));
        } else if (transaction instanceof IDauerauftraegeBestand) {
            tasks.add(new TaskStandingOrderInventory(access, account));
        } else if (transaction instanceof SEPAUebertragEmpfaengerkontenBestandTransaction) {
            tasks.add(new TaskSepaReferenceAccount(access, account));
        } else if (transaction instanceof DepotaufstellungAnfordernTransaction) {
            tasks.add(new TaskDepotEntries(access, account));
        } else if (transaction instanceof AktualisiereBausparkontoTransaction) {
            tasks.add(new TaskBuildingLoanAccounts(access));
        } else {
            // The message carries the transaction's getGvKennung value.
            throw new Exception("Geschaeftsvorfall " + transaction.getGvKennung() + " wird nicht unterstuetzt");
        }
        return tasks;
    }

    /**
     * Stores the BPD and UPD the kernel returned with the user; in strict mode the UPD decide
     * alone which business transactions an account allows.
     */
    public static void applyBpdUpd(AccessDto access, Benutzer user, TransactionDialog dialog, boolean strict) {
        IBpdUpdHandler handler = user.getBpdUpdHandler();
        // Only a returned blob replaces the stored one, so a result without BPD keeps the user's
        // BPD and its version; the version is narrowed from long to int.
        if (access.getBpdBlob() != null) {
            handler.setBase64BpdBlob(access.getBpdBlob());
            handler.setBpdVersion((int) access.getBpdVersion());
        }
        // The UPD is handled independently of the BPD.
        if (access.getUpdBlob() != null) {
            handler.setBase64UpdBlob(access.getUpdBlob());
        }
        // The strict flag is set on every call, even when neither blob came back.
        handler.setUpdStrict(strict);
    }

    /**
     * Takes over the security procedures the bank allows for the user.
     */
    public static void applyAccessDto(AccessDto access, Benutzer user) {
        // Reapplies the returned blobs with the strict flag the handler already holds, so
        // strictness stays unchanged.
        applyBpdUpd(access, user, null, user.getBpdUpdHandler().isUpdStrict());
    }

    public static void mapAccountInformation(KontoinformationenTransaction transaction, AccountInformationDto info) {
        Kontoinformation result = new Kontoinformation();
        AccountDto account = info.getAccount();
        // Without an account in the result, the number, sub-account, bank code and country fields
        // keep their defaults.
        if (account != null) {
            result.kontonummer = account.getAccountDepotNumber();
            result.unterkontomerkmal = account.getSubAccAttribute();
            result.blz = account.getBankCodeNumber();
            // The numeric country code becomes its decimal string, so 280 gives "280".
            result.laenderkennzeichen = String.valueOf(account.getCountryCode());
        }
        // Kinds as the HIKIF replies number them: 3 debit interest, 1 credit interest.
        if (info.getDebitIinterestPercent() != null) {
            // The percentage converts like an amount, so a value of 1250 with precision 2 becomes
            // ScaledDecimal(1250, -2).
            result.zinssaetze.addElement(new Zinssatz(3, toDecimal(info.getDebitIinterestPercent())));
        }
        if (info.getCreditInterestPercent() != null) {
            result.zinssaetze.addElement(new Zinssatz(1, toDecimal(info.getCreditInterestPercent())));
        }
        // Each call appends one Kontoinformation, so repeated results collect on the transaction.
        transaction.addKontoinformationen(result);
    }

    public static void mapTanMedia(TanMediaInventoryDto inventory, BusinessTransaction transaction) {
        // Another transaction type or a result without a list leaves the transaction untouched,
        // while an empty list still sets an empty Vector.
        if (!(transaction instanceof TanMedienBestandTransaction) || inventory.getTanMediaList() == null) {
            return;
        }
        Vector<TanMedium> media = new Vector<TanMedium>();
        for (TanMediaInventoryEntryDto entry : inventory.getTanMediaList()) {
            TanMedium medium = new TanMedium();
            medium.tanMediaClass = entry.getTanMediaClass();
            medium.status = entry.getStatus();
            medium.cardNumber = entry.getCardNumber();
            medium.cardSequenceNumber = entry.getCardSequenceNumber();
            // The long card type and unused TAN count are cast to int, which keeps only their low
            // 32 bits.
            medium.cardType = (int) entry.getCardType();
            medium.tanListNumber = entry.getTanListNumber();
            medium.tanMediaName = entry.getTanMediaName();
            medium.mobilePhoneNumberClear = entry.getMobilePhoneNumberClear();
            // mobilePhoneNumber takes the veiled number; the clear one has its own field.
            medium.mobilePhoneNumber = entry.getMobilePhoneNumberVeiled();
            medium.unusedTanCount = (int) entry.getUnusedTanCount();
            // Each date goes through toCalendar, so a missing date or one not eight characters
            // long gives null.
            medium.validFrom = toCalendar(entry.getValidFrom());
            medium.validTo = toCalendar(entry.getValidTo());
            medium.lastUsed = toCalendar(entry.getLastUsed());
            medium.activatedAt = toCalendar(entry.getActivatedAt());
            media.addElement(medium);
        }
        ((TanMedienBestandTransaction) transaction).setTanMedienDecriptions(media);
    }

    public static void mapAccountConnection(SepaAccountConnectionDto connection, SEPAKontoverbindungAnfordernTransaction transaction) {
        SepaKontoverbindung result = new SepaKontoverbindung();
        // Every connection taken from the kernel is marked as usable for SEPA.
        result.kontoverwendungSepa = true;
        result.iban = connection.getIban();
        result.bic = connection.getBic();
        result.kontonummer = connection.getAccountDepotNumber();
        result.unterkontomerkmal = connection.getSubAccAttribute();
        result.blz = connection.getBankCodeNumber();
        result.laenderkennzeichen = String.valueOf(connection.getCountryCode());
        // Appended, so one call per kernel result collects all connections.
        transaction.addResponseAccount(result);
    }

    /**
     * A balance as the HBCI replies carry it: signed amount, currency, credit or debit mark, date
     * and time.
     */
    public static SignedRecord toBalance(BalanceDto balance) {
        // The result is null for a missing balance or amount; a balance without a date keeps
        // algorithmId null.
        if (balance == null || balance.getBalanceAmount() == null) {
            return null;
        }
        SignedRecord result = new SignedRecord();
        fillBalance(result, balance.getBalanceAmount(), balance.getBalanceDateTime());
        return result;
    }

    /**
     * The giro turnovers of a result, written to the transaction's turnover store.
     */
    public static void processTurnoverResult(ITurnoverRequestTransaction transaction, TaskResult result) {
        // Result DTOs of other types in the same list are skipped.
        for (DtoBase dto : result.getResultDtos()) {
            if (!(dto instanceof GiroAccountTransactionDto)) {
                continue;
            }
            GiroAccountTransactionDto source = (GiroAccountTransactionDto) dto;
            TurnoverItem turnover = new TurnoverItem();
            turnover.accountNumber = source.getAccountNumber();
            turnover.bankCode = source.getBankCode();
            turnover.bookingKey = source.getBookingKey();
            turnover.bookingText = source.getBookingText();
            turnover.primaNota = source.getPrimanota();
            turnover.purposeCode = source.getPurposeCode();
            turnover.reference = source.getReference();
            turnover.endToEndReference = source.getEref();
            turnover.mandateReference = source.getMref();
            turnover.customerReference = source.getKref();
            turnover.creditorId = source.getObligeeId();
            turnover.chequeNumber = source.getChequeNumber();
            turnover.payeeName = source.getRemitterOrPayee();
            // toAmount keeps a missing original amount as null.
            turnover.originalAmount = toAmount(source.getOriginalAmount());
            // Each turnover is written as soon as it is built, so the writer receives them in the
            // kernel's order.
            transaction.getTurnoverWriter().writeTurnover(turnover);
        }
    }

    public static void mapCreditCardTurnovers(KKUmsatzTransaction transaction, CreditCardTransactionsDto transactions) {
        // The card number is always copied.
        transaction.kreditkartenNummer = transactions.getCardNumber();
        // Without a balance amount, the transaction's saldo keeps whatever it held before.
        if (transactions.getBalanceAmount() != null) {
            EmptyNode saldo = new EmptyNode();
            fillBalance(saldo, transactions.getBalanceAmount(), transactions.getBalanceDateTime());
            transaction.saldo = saldo;
        }
    }

    /**
     * The card balance in the layout of the HBCI reply: card number, signed balance, available
     * amount and credit limit.
     */
    public static void mapCreditCardBalance(KKSaldoTransaction transaction, CreditCardBalanceDto balance) {
        SecuritySegment saldo = new SecuritySegment();
        // version3 receives the card number here.
        saldo.version3 = balance.getCardNumber();
        if (balance.getBalanceAmount() != null) {
            saldo.balance = new EmptyNode();
            fillBalance(saldo.balance, balance.getBalanceAmount(), balance.getBalanceDateTime());
            // balanceDate copies the date fillBalance stored in algorithmId, so it is null when
            // the kernel sent no date.
            saldo.balanceDate = saldo.balance.algorithmId;
        }
        // hashAlgorithm receives the available credit and creditLine the limit; toAmount makes
        // either null when missing.
        saldo.hashAlgorithm = toAmount(balance.getAvailableCreditAmount());
        saldo.creditLine = toAmount(balance.getCreditLimitAmount());
        transaction.setSaldo(saldo);
    }

    public static void mapBuildingLoanAccount(AktualisiereBausparkontoTransaction transaction, BuildingLoanAccountDto account) {
        // The account kind is narrowed from long to int.
        transaction.addLoanBuildingType(account.getContractCode(), (int) account.getBuildingAccountKind());
    }

    /**
     * Each turnover of the contract, with its text, booking and value date, goes to the
     * transaction's turnover store under the transaction's Bauspar account kind.
     */
    public static void mapBuildingLoanTurnovers(UmsatzBausparTransaction transaction, BuildingLoanTransactionsDto turnovers) {
        // The contract number is set before the checks, so it is kept even when no turnovers are
        // written.
        transaction.setVertragsnummer(turnovers.getContractCode());
        // Without turnovers or a writer, nothing else is stored.
        if (turnovers.getBuildingLoanTransactions() == null || transaction.getTurnoverWriter() == null) {
            return;
        }
        for (BuildingLoanTransactionDto source : turnovers.getBuildingLoanTransactions()) {
            TurnoverEntry entry = new TurnoverEntry();
            entry.name = source.getBookingText();
            // amount receives the booking date and balance the value date, each a YmdDate or null
            // when the string is not eight characters long.
            entry.amount = toDate(source.getBookingDate());
            entry.balance = toDate(source.getValutaDate());
            transaction.getTurnoverWriter().write(new BausparTurnover(entry), transaction.bausparkontoart);
        }
    }

    public static void mapScheduledTransfer(SEPATerminueberweisungBestandTransaction transaction, SepaScheduledTransferDto transfer) {
        Terminueberweisung result = new Terminueberweisung();
        result.auftragsidentifikation = transfer.getOrderIdentification();
        // Only the order id and execution date are taken over; each call adds one entry.
        result.ausfuehrungsdatum = toCalendar(transfer.getExecutionDate());
        transaction.addStandingOrder(result);
    }

    public static void mapStandingOrder(IDauerauftraegeBestand transaction, SepaStandingOrderDto order) {
        Vector<Dauerauftrag> orders = transaction.getAllDauerauftraege();
        // Without a list on the transaction the order is dropped; otherwise it is appended to that
        // same Vector.
        if (orders == null) {
            return;
        }
        Dauerauftrag result = new Dauerauftrag();
        result.auftragsidentifikation = order.getOrderIdentification();
        result.ausfuehrungsdatum = toCalendar(order.getExecutionDate());
        orders.addElement(result);
    }

    /**
     * The ordering account of the receiver account inventory; a receiver account is only built
     * from its HBCI record, so the list starts empty.
     */
    public static void mapReferenceAccounts(SEPAUebertragEmpfaengerkontenBestandTransaction transaction, SepaReferenceAccountInventoryDto accounts) {
        // owner stays null when the result has no international account.
        AbweichendeKontoverbindung owner = null;
        AccountDto account = accounts.getAccountConnectionInternational();
        if (account != null) {
            owner = new AbweichendeKontoverbindung();
            owner.iban = account.getIban();
            owner.bic = account.getBic();
            owner.kontoNr = account.getAccountDepotNumber();
            owner.unterkontomerkmal = account.getSubAccAttribute();
            owner.laenderkennzeichen = String.valueOf(account.getCountryCode());
            owner.kreditinstitutskennung = account.getBankCodeNumber();
        }
        // Any earlier Empfaengerkonten are replaced, and the receiver list is a new empty Vector
        // on every call.
        transaction.setEmpfaengerkonten(new Empfaengerkonten(owner, new Vector<Empfaengerkonto>()));
    }

    public static void mapDepotInformation(DepotaufstellungAnfordernTransaction transaction, DepotInformationDto depot) {
        Depot result = new Depot();
        AccountDto account = depot.getDepotAccount();
        if (account != null) {
            result.kontonummer = account.getAccountDepotNumber();
            result.blz = account.getBankCodeNumber();
        }
        // The depot number becomes its decimal string, so 7 gives "7".
        result.nummer = String.valueOf(depot.getDepotInformationNumber());
        result.erstellungsdatum = toCalendar(depot.getCreationDate());
        result.aufstellungsdatum = toCalendar(depot.getDepotInformationDateTime());
        // A missing total value stays null via toAmount.
        result.gesamtWert = toAmount(depot.getTotalValueOfContentAmount());
        transaction.addDepots(result);
    }

    private static AccountDto toAccountDto(Account account) {
        AccountDto result = new AccountDto();
        // A null account yields an empty AccountDto rather than null, so every task receives an
        // account object.
        if (account == null) {
            return result;
        }
        result.setAccountDepotNumber(account.kontoNr);
        result.setSubAccAttribute(account.unterkontomerkmal);
        result.setBankCodeNumber(account.blz);
        result.setIban(account.iban);
        result.setBic(account.bic);
        // The country code is set only when non-empty; a non-numeric one such as "DE" makes
        // Long.parseLong throw NumberFormatException.
        if (account.laenderKennzeichen != null && account.laenderKennzeichen.length() > 0) {
            result.setCountryCode(Long.parseLong(account.laenderKennzeichen));
        }
        return result;
    }

    /**
     * The amount must be non-null; each caller checks that first.
     */
    private static void fillBalance(SignedRecord target, AmountDto amount, DateTimeDto dateTime) {
        target.keyInfo = toDecimal(amount);
        target.digest = amount.getCurrency();
        // Only the sign chooses the mark: -1500 gives "D", while zero or a positive value gives
        // "C"; keyInfo keeps the signed value.
        target.label = amount.getValue() < 0 ? "D" : "C";
        // Unlike toDate, any non-null date string is accepted here, whatever its length.
        if (dateTime != null && dateTime.getDate() != null) {
            target.algorithmId = new YmdDate(dateTime.getDate());
        }
        // The time is taken only when it has exactly six characters; a five-character time is
        // dropped.
        if (dateTime != null && dateTime.getTime() != null && dateTime.getTime().length() == 6) {
            target.extra = new TimeOfDay(dateTime.getTime());
        }
    }

    private static ScaledDecimal toDecimal(AmountDto amount) {
        // Value 1999 with precision 2 gives ScaledDecimal(1999, -2); casting the precision to int
        // keeps only its low 32 bits.
        return new ScaledDecimal(amount.getValue(), -(int) amount.getPrecision());
    }

    private static Amount toAmount(AmountDto amount) {
        // A missing amount passes through as null.
        if (amount == null) {
            return null;
        }
        Amount result = new Amount();
        result.value = toDecimal(amount);
        result.currency = amount.getCurrency();
        return result;
    }

    private static YmdDate toDate(DateTimeDto dateTime) {
        // Only a string of exactly eight characters passes; a seven- or nine-character one gives
        // null.
        if (dateTime == null || dateTime.getDate() == null || dateTime.getDate().length() != 8) {
            return null;
        }
        return new YmdDate(dateTime.getDate());
    }

    private static Calendar toCalendar(DateTimeDto dateTime) {
        YmdDate date = toDate(dateTime);
        // A null date passes through as a null Calendar.
        return date == null ? null : date.getCalendar();
    }
}
