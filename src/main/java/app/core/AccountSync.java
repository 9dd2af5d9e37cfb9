/*
 * Keeps in-memory lists of users, bank accounts, active accounts, cards and templates in step with
 * their database tables, and offers load, insert, update, delete and lookup operations over them.
 * A full reload runs in a fixed order: saveAccounts fills accountList, saveUserList fills users,
 * reconcileAccounts relinks the two from the stored relations and prunes orphans, and
 * rebuildActiveAccounts derives activeAccounts from accountList. syncAll and a failed
 * deleteAccount both rerun that sequence. The selected account is always resolved by matching
 * selectedId against activeAccounts, and turnover work goes through umsatzDao cast to
 * TransactionRepository. Caught SQLExceptions are passed to AbstractDbStep.rethrowDbError.
 */
package app.core;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Kontokarte;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.login.LoginActivity;
import com.jaldavik.smob.android.model.DauerauftragBestand;
import com.jaldavik.smob.android.model.Protokoll;
import com.jaldavik.smob.android.model.Umsatz;

import app.nativebridge.Bootstrap;
import app.nativebridge.StringDecoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.Collection;
import java.util.Vector;

import net.sqlcipher.SQLException;

public class AccountSync {

    /**
     * Returns the context held by SFApplication; onEvent(SessionEvent) uses it to build the
     * relogin Intent.
     */
    public static Context appContext() {
        return SFApplication.getContext();
    }

    static {
        // Runs once when the class is loaded, before any instance is created or any static member
        // is read.
        Bootstrap.ensureInitialized();
    }

    public static Benutzer currentUser;

    public static String filterText;

    /**
     * Static, so every AccountSync instance shares these per-account maps, keyed by account id.
     */
    public static Map<Long, Vector<SepaTransferData>> transactionsByAccount
            = new HashMap<Long, Vector<SepaTransferData>>();

    public static Map<Long, Vector<DauerauftragBestand>> standingOrdersByAccount
            = new HashMap<Long, Vector<DauerauftragBestand>>();

    /**
     * Both static lists start as null rather than empty, so a reader has to check for null before
     * iterating.
     */
    public static List<Account> accounts = null;
    public static Vector<BankAccount> accountCache = null;

    /**
     * Null at construction and must be assigned before any account load, insert, update, delete or
     * lookup, since those methods call it without a null check.
     */
    public AccountDao accountDao = null;

    /**
     * The same DAO as accountDao, under the name the account administration writes through.
     */
    public AccountDao accountStore = null;

    /**
     * Interning makes this the same String instance as the literal "" used elsewhere in the
     * program.
     */
    public String emptyString = new String(new char[0]).intern();

    public RelationDao relationDao = null;

    /**
     * Despite its name, this query builder serves loadCategories and loadUnionSums, which both
     * read through its session.
     */
    public TurnoverQueryBuilder cardDao = null;

    public BenutzerRepository userDao = null;

    public AccountRepository loginHelper = null;

    public AbstractDbStep settingsDao = null;

    public MessageStore messageStore;

    public CacheDao cacheDao = null;

    public SqlCipherDatabaseHandler categoryDao;

    public SchemaHelper protocolDao = null;

    public AbstractDbStep syncDao;

    /**
     * Declared as DataSource, but every turnover method casts it to TransactionRepository, so it
     * must hold an instance of that type.
     */
    public DataSource umsatzDao = null;

    public BannerLoader invoiceDao;

    public Vector<com.jaldavik.smob.android.model.Benutzer> users;

    /**
     * A filtered subset of accountList that rebuildActiveAccounts derives; findSelectedAccount
     * searches only this list.
     */
    public ActiveAccountList activeAccounts;

    /**
     * All loaded accounts, inactive ones included; findAccountInList, nextAccountId and
     * rebuildActiveAccounts read from it.
     */
    public Vector<BankAccount> accountList;

    public ArrayList<Notification2> categoryList;

    public Vector<Kontokarte> cards;

    public boolean initialized;
    public String label;

    public boolean dirty;
    /**
     * The id that findSelectedAccount matches against activeAccounts; the starting value of -1 is
     * the state before any selection.
     */
    public int selectedId = -1;
    public Umsatz selectedUmsatz = null;

    public AccountInfoCache selectedDetail = null;
    public int selectedTurnoverPosition = -1;
    public Vector<RecipientAccount> similarAccounts = null;
    public TransferData pendingTransfer;

    /**
     * Creates empty user, active-account, template and card lists with room for 100 entries each;
     * all DAO fields stay null and must be set before the data methods are called.
     */
    public AccountSync() {
        initialized = false;
        users = new Vector<com.jaldavik.smob.android.model.Benutzer>(100);
        activeAccounts = new ActiveAccountList(100);
        accountList = new Vector<BankAccount>();
        categoryList = new ArrayList<>(100);
        dirty = false;
        cards = new Vector<Kontokarte>(100);
    }


    /**
     * Hands the given list to userDao.loadUsers and returns its result; saveUserList passes the
     * users field, which is how the reload path fills users.
     */
    public boolean saveUsers(Vector<com.jaldavik.smob.android.model.Benutzer> list)
            throws HinweisException {
        boolean result = false;
        result = userDao.loadUsers(list);
        return result;
    }

    /**
     * A null UUID returns null without touching the DAO; any other UUID is looked up through
     * accountDao.
     */
    public BankAccount findAccountByUuid(UUID uuid)
            throws HinweisException {
        if (uuid == null) {
            return null;
        }

        return accountDao.findByUuid(uuid);
    }

    /**
     * Keeps the list position of the turnover that selectedUmsatz holds.
     */
    public void setSelectedIdFromPosition(int position) {
        selectedTurnoverPosition = position;
    }

    /**
     * True only when activeAccounts exists and holds at least one account.
     */
    public boolean hasActiveAccounts() {
        return (this.activeAccounts != null && this.activeAccounts.size() > 0);
    }

    public boolean saveUserList()
            throws HinweisException {
        boolean result;

        result = saveUsers(users);

        return result;
    }


    /**
     * Rebuilds the two-way links between users and accounts from the relation table, then prunes
     * both lists. It returns false and changes nothing when the relation session, users or
     * accountList is null.
     */
    public boolean reconcileAccounts()
            throws HinweisException {
        RelationDao relations = this.relationDao;
        Vector<com.jaldavik.smob.android.model.Benutzer> userList = this.users;
        Vector<BankAccount> accounts = this.accountList;
        boolean result;

        if (relations.session != null && userList != null && accounts != null) {
            // The id map resolves each stored relation id in constant time; links from an earlier
            // run are cleared first so they cannot linger beside the reloaded ones.
            HashMap<Long, BankAccount> accountsById = new HashMap<>(accounts.size());
            for (BankAccount account : accounts) {
                accountsById.put(account.getId(), account);
                // Every user currently attached to this account drops its account list, both as
                // app user and as HBCI user, before the set itself is discarded.
                for (com.jaldavik.smob.android.model.Benutzer user : account.possibleUsers) {
                    user.konten = null;
                    user.hbciBenutzer.konten = null;
                }
                account.possibleUsers = null;
            }

            // link users and accounts again using the stored relations
            for (com.jaldavik.smob.android.model.Benutzer user : userList) {
                Vector<Long> accountIds;
                try {
                    // Reads the account ids stored for this user; a null result leaves the user
                    // without accounts, and the pruning below then removes it.
                    accountIds = RelationTable.loadAccountIds(relations.session, user.getId());
                } catch (SQLException e) {
                    AbstractDbStep.rethrowDbError(e);
                    // throw null ends this branch for the compiler so that accountIds counts as
                    // assigned afterwards; it raises a NullPointerException only if rethrowDbError
                    // returns instead of throwing. The same pattern follows every rethrowDbError
                    // call below.
                    throw null;
                }
                if (accountIds != null) {
                    for (Long accountId : accountIds) {
                        BankAccount account = accountsById.get(accountId.longValue());
                        if (account != null) {
                            // Links both ways. The account's owner is set only for the user whose
                            // id equals account.userId; ids that match no loaded account are
                            // skipped.
                            user.addKonto(account);
                            account.addUser(user);
                            if (account.userId == user.getId()) {
                                account.setUser(user);
                            }
                        }
                    }
                }
            }

            // Removes accounts with no owner, or whose owner has no HBCI user with a bank, from
            // accountList itself, because the local name refers to the same Vector.
            Iterator<BankAccount> it = accounts.iterator();
            while (it.hasNext()) {
                com.jaldavik.smob.android.model.Benutzer owner = it.next().user;
                if (owner != null) {
                    Benutzer hbci = owner.hbciBenutzer;
                    if (hbci != null && hbci.bank != null) {
                        continue;
                    }
                }
                it.remove();
            }

            // Removes null users and users for which hasKonten is false, so users keeps only users
            // still linked to some account.
            Iterator<com.jaldavik.smob.android.model.Benutzer> userIter = userList.iterator();
            while (userIter.hasNext()) {
                com.jaldavik.smob.android.model.Benutzer user = userIter.next();
                if (user == null || !user.hasKonten()) {
                    userIter.remove();
                }
            }

            // Booking accounts get their detail record loaded from the relation session, and only
            // after pruning, so removed accounts are not read.
            for (BankAccount account : accounts) {
                if (account.isBookingAccount()) {
                    account.bausparDetails = BausparkontoDetailTable.load(
                            relations.session, account.getId());
                }
            }
            result = true;
        } else {
            result = false;
        }
        return result;
    }


    /**
     * Calls accountDao.loadAll on accountList with true and returns its result; syncAll and
     * deleteAccount use it as the first reload step.
     */
    public boolean saveAccounts()
            throws HinweisException {
        boolean result = false;

        result = accountDao.loadAll(this.accountList, true);

        return result;
    }


    /**
     * Empties categoryList, refills it from the template table and sorts it by natural order.
     * Without a session the list stays empty and false is returned; it is still sorted.
     */
    public boolean refreshSortedCategories()
            throws HinweisException {
        boolean result;

        categoryList.clear();

        DatabaseWrapper session = categoryDao.session;
        if (session == null) {
            result = false;
        } else {
            try {
                TemplateTable.loadTemplates(session, categoryList);
                result = true;
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
                throw null;
            }
        }

        Collections.sort(categoryList);

        return result;
    }


    /**
     * An account is active if it supports turnovers and has cloud sync on, or if it has no UUID
     * yet. For example, a fresh account with a null UUID is listed whatever its sync switch says,
     * while an account with a UUID and sync off is left out.
     */
    public void rebuildActiveAccounts() {
        activeAccounts.clear();
        for (BankAccount account : accountList) {
            if ((account.supportsTurnovers() && account.cloudSyncEnabled)
                    || account.getUuid() == null) {
                activeAccounts.add(account);
            }
        }
    }

    /**
     * Resets local data before a full resync. It deletes stored accounts that are not active and
     * stored users that are not listed, wipes all three turnover tables and resets the account and
     * user tables. It records unsorted categories as deleted and clears category UUIDs and sync
     * times. Finally it reloads through AppState.accountRegistry, which is not necessarily this
     * instance.
     */
    public void syncAll()
            throws HinweisException {
        // A fresh copy from the database is compared with the in-memory active list; contains
        // relies on how BankAccount defines equals.
        Vector<BankAccount> accounts = new ActiveAccountList();
        accountDao.loadAll(accounts, true);

        for (BankAccount tmpAcc : accounts) {
            if (!activeAccounts.contains(tmpAcc)) {
                accountDao.delete(tmpAcc);
            }
        }

        Vector<com.jaldavik.smob.android.model.Benutzer> userList = new Vector<com.jaldavik.smob.android.model.Benutzer>();

        userDao.loadUsers(userList);

        // Same comparison for users: stored users missing from the in-memory users list are
        // deleted by id.
        for (com.jaldavik.smob.android.model.Benutzer user : userList) {
            if (!users.contains(user)) {
                userDao.deleteUser(user.getId());
            }
        }

        // delete all umsaetze
        TransactionRepository repository = (TransactionRepository) umsatzDao;
        // The giro, credit-card and booking turnover tables are all emptied before the account
        // table is reset below.
        try {
            GiroUmsatzDao.getInstance().deleteAll(repository.session);
            UmsatzTable.getInstance().deleteAll(repository.session);
            BausparUmsatzTable.getInstance().deleteAll(repository.session);
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            throw null;
        }

        accountDao.reset();

        try {
            BenutzerQueries.reset(userDao.session);
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            throw null;
        }

        CategoryManager csi = CategoryManager.getInstance();

        // Each unsorted category is recorded as deleted for cloud sync under its UUID; this has to
        // happen before the UUIDs are nulled below.
        for (CategoryDtoImpl dto : csi.unsortedCategories) {
            CloudSync.getInstance().insertDeletedObject(RecordType.CATEGORY.code, dto.uuid);
        }

        AbstractDbStep categoryStore = csi.store;
        try {
            DatabaseWrapper session = categoryStore.session;
            // Sets uuid to NULL on every category row whose system column is "0", and leaves the
            // other rows unchanged.
            String[] whereArgs = {"0"};
            ContentValues values = new ContentValues();
            values.putNull("uuid");
            ((DbHolder) session.handle).database.update("category", values, "system=?", whereArgs);
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            throw null;
        }

        // Together with the file-table reset and the document and invoice sync times set to 0
        // below, this clears every category, document and invoice sync marker.
        KeyValueStore.getInstance().remove("CATEGORY_LASTSYNC");

        DocumentSyncManager syncManager = DocumentSyncManager.getInstance();

        try {
            FileTable.resetSync(AppState.accountRegistry.cacheDao.session);
        } catch (SQLException e) {
            AbstractDbStep.rethrowDbError(e);
            throw null;
        }
        syncManager.updateDocumentLastSync(0L);

        ReportHelper bdu = ReportHelper.instance;
        // A HinweisException from storing the invoice timestamp is swallowed, so the reload below
        // still runs.
        try {
            KeyValueStore store = KeyValueStore.getInstance();
            store.putLong("INVOICE_LASTSYNC", 0L, store.session);
        } catch (HinweisException hnw) {
            // ignored
        }

        // The order matters: accounts and users must be loaded before reconcileAccounts links
        // them, and links must exist before rebuildActiveAccounts filters the list.
        AppState.accountRegistry.saveAccounts();
        AppState.accountRegistry.saveUserList();
        AppState.accountRegistry.reconcileAccounts();
        AppState.accountRegistry.rebuildActiveAccounts();
    }


    /**
     * Acts only when a selected active account exists and its turnoverCount is above 0. It zeroes
     * the count, saves the account, then clears the pending rows in the account's kind-specific
     * table.
     */
    public void resetPendingCount()
            throws HinweisException {

        BankAccount account = AppState.accountRegistry.findSelectedAccount();

        if (account != null && account.turnoverCount > 0) {

            account.turnoverCount = 0;
            accountDao.saveAccount(account, account.getId(), true);

            TransactionRepository repository = (TransactionRepository) umsatzDao;
            if (repository.session != null
                    && account.getKindDetails() != null) {
                try {
                    account.getKindDetails().clearPending(repository.session,
                            account.getId());
                } catch (SQLException e) {
                    AbstractDbStep.rethrowDbError(e);
                    throw null;
                }
            }
        }

    }


    /**
     * For each non-null user, deletes the stored relation row when the user has no accounts, or
     * otherwise stores the ids of its accounts; reconcileAccounts reads these back. For example, a
     * user with accounts 3 and 5 is stored with the list [3, 5].
     */
    public void saveUserAccountRelations()
            throws HinweisException {
        RelationDao relations = this.relationDao;
        Vector<com.jaldavik.smob.android.model.Benutzer> userList = this.users;
        if (relations.session != null && userList != null) {
            for (com.jaldavik.smob.android.model.Benutzer user : userList) {
                if (user != null) {
                    try {
                        if (!user.hasKonten()) {
                            RelationTable.delete(relations.session, user.getId());
                            continue;
                        }
                        Vector<Long> accountIds = new Vector<>();
                        for (BankAccount account : user.konten) {
                            accountIds.add(Long.valueOf(account.getId()));
                        }
                        RelationTable.save(relations.session, user.getId(), accountIds);
                    } catch (SQLException e) {
                        AbstractDbStep.rethrowDbError(e);
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Records the time of last activity only while the app is in the background. It then opens the
     * login screen for result, unless there is no current activity, the current one is already the
     * login screen, or no activity is started.
     */
    public void onEvent(SessionEvent event) {

        Activity activeActivity = LoginController.currentActivity;

        // remember the time of the last activity
        if (ActivityTracker.instance.isInBackground()) {
            AppState.settings.setLastActivity(Calendar.getInstance().getTimeInMillis());
        }

        // show the relogin screen unless it is already shown
        if (activeActivity != null &&
                !(activeActivity instanceof LoginActivity) &&
                ActivityTracker.instance.startedCount > 0) {

            Intent loginIntent = new Intent(appContext(), LoginActivity.class);
            // LoginType.RELOGIN
            loginIntent.putExtra("EXTRA_LOGIN_TYPE", 4);
            // Request code 0, so the result comes back to activeActivity's onActivityResult.
            activeActivity.startActivityForResult(loginIntent, 0);
        }
    }


    /**
     * Gives the account a sort value one above the current maximum, so it lands at the end of the
     * order. For example, sorts 0, 1 and 4 give a new sort of 5. A result of -1 means the insert
     * failed and leaves both lists unchanged.
     */
    public long insertAccount(BankAccount account, boolean scope)
            throws HinweisException {
        if (account == null)
            return -1L;

        account.sort = nextAccountId();
        long result = accountDao.insert(account, scope);

        if (result != -1L) {
            account.setId(result);
            activeAccounts.add(account);
            accountList.add(account);
        }
        return result;
    }


    /**
     * Runs BenutzerQueries.update for the user and returns true when the result is above -1. A
     * null user, or no user session, returns false without a query.
     */
    public boolean userExists(com.jaldavik.smob.android.model.Benutzer user)
            throws HinweisException {
        boolean result = false;

        if (user == null) {
            return result;
        }

        user.getId();
        DatabaseWrapper session = userDao.session;
        if (session != null) {
            try {
                if (BenutzerQueries.update(session, user) > -1L) {
                    result = true;
                }
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
                throw null;
            }
        }

        return result;
    }


    /**
     * Reads the id, parent id and title of every category row with the given parent. The selection
     * is built from a long, so it holds only a number; for example, 0 gives "parent_id = 0".
     */
    public ArrayList<CategoryDtoImpl> loadCategories(long parentId) {
        TurnoverQueryBuilder dao = this.cardDao;
        String[] columns = {"_id", "parent_id", "title"};
        String selection = "parent_id = " + parentId;
        Cursor cursor = dao.session.query("category", columns, selection, null, null, null, null);
        ArrayList<CategoryDtoImpl> categories = new ArrayList<>();
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                CategoryDtoImpl category = new CategoryDtoImpl();
                category.id = cursor.getLong(cursor.getColumnIndex("_id"));
                category.parentId = cursor.getLong(cursor.getColumnIndex("parent_id"));
                category.title = cursor.getString(cursor.getColumnIndex("title"));
                categories.add(category);
                cursor.moveToNext();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return categories;
    }


    /**
     * Loads the turnover for the selected account; when nothing is selected, a null account is
     * passed on.
     */
    public void loadSelectedUmsatz(long umsatzId) {
        selectedUmsatz = ((TransactionRepository) umsatzDao).getById(
                findSelectedAccount(), umsatzId);
    }

    /**
     * Always queries the database, because skipCache is passed as true.
     */
    public BankAccount getAccountById(long accountId)
            throws HinweisException {
        return findAccountById(accountId, true);
    }

    /**
     * Wraps the UUID in a one-element list for findTransactions and returns the first match, or
     * null when there is none.
     */
    public Umsatz findUmsatzByUuid(UUID uuid)
            throws HinweisException {

        if (uuid == null) {
            return null;
        }

        Umsatz result = null;

        ArrayList<String> uuidList = new ArrayList<String>();
        uuidList.add(uuid.toString());

        List<Umsatz> umsatzList = ((TransactionRepository) umsatzDao).findTransactions(uuidList);

        if (!umsatzList.isEmpty()) {
            result = umsatzList.get(0);
        }

        return result;
    }


    /**
     * Ids of 0 or below return null. With skipCache false, accountList is scanned first; any miss,
     * or skipCache true, falls through to the DAO.
     */
    public BankAccount findAccountById(long accountId,
                                       boolean skipCache)
            throws HinweisException {
        if (accountId <= 0L)
            return null;

        if (!skipCache) {
            for (BankAccount account : accountList) {
                if (accountId == account.getId()) {
                    return account;
                }
            }
        }

        // query database
        BankAccount result = accountDao.findById(accountId);

        return result;
    }


    /**
     * An account whose id is -1 has never been inserted, so it returns false without a save. After
     * a save, activeAccounts is reset whatever the save returned.
     */
    public boolean updateAccount(BankAccount account, boolean scope)
            throws HinweisException {
        if (account == null)
            return false;

        boolean result = false;

        long accountId = account.getId();
        if (accountId != -1L) {
            result = accountDao.saveAccount(account, accountId, scope);
            activeAccounts.reset();
        }
        return result;
    }


    /**
     * Collects the other accounts of acc's owner that are isOtherKind, have the same bank code and
     * a different account number, and returns each as a recipient with its bank code, number and
     * owner name. acc.user must be set, since its konten is read directly.
     */
    public Vector<RecipientAccount> findSiblingAccounts(BankAccount acc) {
        Vector<RecipientAccount> siblings = new Vector<RecipientAccount>();
        if (acc != null) {
            Collection<BankAccount> accounts = acc.user.konten;
            for (BankAccount account : accounts) {
                if (account.isOtherKind() && account.getBankCode().equals(acc.getBankCode())) {
                    if (!account.getAccountNumber().equals(acc.getAccountNumber())) {
                        RecipientAccount recipient = new RecipientAccount();
                        recipient.bankCode = account.getBankCode();
                        recipient.accountNumber = account.getAccountNumber();
                        account.getSubAccAttribute();
                        account.getCountryIndicator();
                        recipient.recipientName = account.getOwner();
                        account.getDisplayName();

                        siblings.add(recipient);
                    }
                }
            }
        }
        return siblings;
    }


    /**
     * Inserts the user and stores the returned id on it. The user is appended to users only for
     * ids above 0, even when a listed user already has the same UUID.
     * InitFlags.accountsInitialized is set only when no listed user has that UUID.
     */
    public long insertUser(com.jaldavik.smob.android.model.Benutzer _user)
            throws HinweisException {

        if (_user == null)
            return -1L;

        long _id = -1L;
        DatabaseWrapper session = userDao.session;
        if (session != null) {
            try {
                _id = BenutzerQueries.insert(session, _user);
                _user.setId(_id);
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
                throw null;
            }
        }

        if (_id > 0L) {
            boolean known = false;
            for (com.jaldavik.smob.android.model.Benutzer u : users) {
                if (Objects.equals(u.getUuid(), _user.getUuid())) {
                    known = true;
                    break;
                }
            }
            if (!known) {
                InitFlags.accountsInitialized = true;
            }

            users.add(_user);
        }

        return _id;
    }

    /**
     * Reads the end date from the account's kind-specific table; the result is null for a null
     * account, a missing session or missing kind details.
     */
    public Calendar getAccountEndDate(BankAccount account) {
        Calendar result = null;

        if (account == null) {
            return result;
        }

        if (((TransactionRepository) umsatzDao).session != null
                && account.getKindDetails() != null) {
            result = account.getKindDetails().getEndDate(
                    ((TransactionRepository) umsatzDao).session, account.getId());
        }

        return result;
    }


    /**
     * A linear search of activeAccounts for selectedId, so an account outside the active list can
     * never be the selected one; null when nothing matches.
     */
    public BankAccount findSelectedAccount() {
        if (activeAccounts != null && activeAccounts.size() > 0) {
            for (BankAccount account : activeAccounts) {
                if (account.getId() == this.selectedId) {
                    return account;
                }
            }
        }

        return null;
    }


    public void onEvent(PlaceholderRecord e) {
        if (e != null) {
            Vector<com.jaldavik.smob.android.model.Benutzer> userList = this.users;
            if (userList != null && userList.size() != 0) {
                Iterator<com.jaldavik.smob.android.model.Benutzer> it = this.users.iterator();
                if (it.hasNext()) {
                    it.next();
                    // fails as soon as a user is present
                    throw null;
                }
            }
        }
    }


    /**
     * A linear search of accountList, inactive accounts included; there is no database fallback.
     */
    public BankAccount findAccountInList(long accountId) {
        for (BankAccount account : accountList) {
            if (account.getId() == accountId) {
                return account;
            }
        }

        return null;
    }


    /**
     * A null UUID or a missing user session returns null; otherwise the user is read through
     * BenutzerQueries.
     */
    public com.jaldavik.smob.android.model.Benutzer findUserByUuid(UUID uuid)
            throws HinweisException {
        if (uuid == null) {
            return null;
        }

        com.jaldavik.smob.android.model.Benutzer result = null;

        DatabaseWrapper session = userDao.session;
        if (session != null) {
            try {
                result = BenutzerQueries.findByUuid(session, uuid);
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
                throw null;
            }
        }

        return result;
    }


    /**
     * Chooses the table by runtime type, testing BankTransaction2, then BankTransaction3, then
     * BankTransaction; the first match wins. Other types, or no session, give false. Only a
     * successful save posts Marker22.
     */
    public boolean saveUmsatz(Umsatz umsatz)
            throws HinweisException {
        if (umsatz == null) {
            return false;
        }

        boolean result = false;

        TransactionRepository repository = (TransactionRepository) umsatzDao;
        if (repository.session != null) {
            try {
                if (umsatz instanceof BankTransaction2) {
                    result = GiroUmsatzDao.getInstance().save(repository.session,
                            (BankTransaction2) umsatz);
                } else if (umsatz instanceof BankTransaction3) {
                    result = UmsatzTable.getInstance().save(repository.session,
                            (BankTransaction3) umsatz);
                } else if (umsatz instanceof BankTransaction) {
                    result = BausparUmsatzTable.getInstance().save(
                            repository.session, (BankTransaction) umsatz);
                }
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
                throw null;
            }
        }

        if (result) {
            EventBus.getDefault().post(new Marker22());
        }

        return result;
    }

    /**
     * Deletes an account found in accountList, its turnovers, and any users it leaves without
     * accounts. On success it updates the lists and rewrites the relations; on any failure it
     * reloads everything from the database.
     */
    public boolean deleteAccount(long accId, boolean scope, boolean batch)
            throws HinweisException {
        BankAccount account = findAccountInList(accId);
        boolean result = false;
        if (account == null) {
            return false;
        }

        account.getId();

        if (batch) {
            accountDao.beginTx();
        }

        if (account.getId() > 0L) {

            // The DAO delete and, for an account that has a UUID when scope is set, the cloud-sync
            // deletion record must both succeed for deletion to go on.
            boolean activeRemoved = accountDao.delete(account);

            if (account.getUuid() != null && scope) {
                activeRemoved &= CloudSync.getInstance().insertDeletedObject(RecordType.ACCOUNT.code,
                        account.getUuid()) > -1L;
            }

            if (activeRemoved) {

                // Depot accounts go through existsFor and all other accounts through clearAccount;
                // the result is combined with activeRemoved.
                boolean cleared = (account.isDepotKind()
                        ? ((TransactionRepository) umsatzDao).existsFor(account)
                        : ((TransactionRepository) umsatzDao).clearAccount(account)) & activeRemoved;

                // The account leaves its owner's list. If the owner then has no accounts, the
                // owner is deleted with its relations when stored, and dropped from users.
                account.user.konten.remove(account);

                if (cleared && account.user.konten.size() == 0) {

                    if (userDao.findById(account.userId) != null) {
                        cleared = cleared & userDao.deleteUser(account.userId)
                                & relationDao.deleteForUser(account.userId);
                    }

                    users.remove(account.user);
                }

                if (cleared) {
                    HashSet<com.jaldavik.smob.android.model.Benutzer> possibleUsers = account.possibleUsers;

                    // The other possible users are detached only when there are at least two. Each
                    // one left without accounts is deleted and dropped in the same way as the
                    // owner.
                    if (possibleUsers != null && possibleUsers.size() > 1) {

                        for (com.jaldavik.smob.android.model.Benutzer user : account.possibleUsers) {

                            user.removeKonto(account);

                            if (!user.hasKonten()) {

                                if (userDao.findById(user.getId()) != null) {
                                    cleared = cleared & userDao.deleteUser(user.getId())
                                            & relationDao.deleteForUser(user.getId());
                                }

                                users.remove(user);
                            }

                        }
                    }
                }

                result = cleared;

                // The in-memory lists and the stored relations change only when every step
                // succeeded.
                if (result) {
                    activeAccounts.remove(account);
                    accountList.remove(account);
                    saveUserAccountRelations();

                    if (batch) {
                        accountDao.endTx();
                    }
                }
            } else {
                result = activeRemoved;
            }
        }

        if (batch) {
            accountDao.rollback();
        }

        // On any failure, the full reload sequence brings the in-memory state back to what the
        // database holds.
        if (!result) {
            saveUserList();
            saveAccounts();
            reconcileAccounts();
            rebuildActiveAccounts();
        }

        return result;
    }


    /**
     * Reads the start date from the account's kind-specific table; the result is null for a null
     * account, a missing session or missing kind details.
     */
    public Calendar getAccountStartDate(BankAccount account)
            throws HinweisException {
        Calendar result = null;

        if (account == null) {
            return result;
        }

        if (((TransactionRepository) umsatzDao).session != null
                && account.getKindDetails() != null) {
            result = account.getKindDetails().getStartDate(
                    ((TransactionRepository) umsatzDao).session, account.getId());
        }

        return result;
    }


    /**
     * Picks the table that reads the row by account kind, testing giro, then booking, then credit
     * card; any other kind gives null.
     */
    public Umsatz readUmsatz(BankAccount account,
                             Cursor cursor) {
        if (account.isGiroKind()) {
            return GiroUmsatzDao.getInstance().fromCursor(cursor);
        } else if (account.isBookingAccount()) {
            return BausparUmsatzTable.getInstance().fromCursor(cursor);
        } else if (account.isCreditCardKind()) {
            return UmsatzTable.getInstance().fromCursor(cursor);
        }

        return null;
    }


    /**
     * Same as saveCategory.
     */
    public boolean add(Notification2 template) throws HinweisException {
        return saveCategory(template);
    }

    /**
     * A template already in categoryList, by equals, is skipped and false returned. A new one is
     * added and the list resorted, so its place follows natural order. The list changes even
     * without a session, in which case false is returned.
     */
    public boolean saveCategory(Notification2 category)
            throws HinweisException {
        boolean result = false;

        if (category == null) {
            return result;
        }

        if (!categoryList.contains(category)) {

            categoryList.add(0, category);

            Collections.sort(categoryList);

            DatabaseWrapper session = categoryDao.session;
            if (session != null) {
                try {
                    result = TemplateTable.insertTemplate(session, category);
                } catch (SQLException e) {
                    AbstractDbStep.rethrowDbError(e);
                    throw null;
                }
            }
        }

        return result;
    }


    /**
     * Inserts the protocol, then trims the table to 10 protocols by deleting the oldest by
     * DATUM_ZEIT together with its entries. For example, 12 stored protocols take two deleting
     * passes and a third pass to stop.
     */
    public boolean saveProtocol(Protokoll prot) {
        boolean result = false;

        if (prot == null) {
            return result;
        }

        if (protocolDao != null
                && protocolDao.session != null) {
            DatabaseWrapper session = protocolDao.session;
            result = ProtokollDatabase.insert(session, prot);

            // keep at most 10 protocols, dropping the oldest ones
            while (true) {
                // Each pass counts all rows again, so the loop stops only once the count is 10 or
                // below.
                Cursor cs = ((DbHolder) session.handle).database
                        .rawQuery("SELECT * FROM protokolle", null);
                int protokollCount = cs.getCount();
                cs.close();

                if (protokollCount > 10) {
                    // Takes the single row with the earliest DATUM_ZEIT; its id removes both the
                    // protocol and its protokolleintrag rows.
                    cs = session
                            .queryWithLimit("protokolle",
                                    new String[]{ProtokollDatabase.ProtokollColumns.ID.column},
                                    null,
                                    null,
                                    null,
                                    null,
                                    ProtokollDatabase.ProtokollColumns.DATUM_ZEIT.column
                                            + " ASC", "1");

                    cs.moveToFirst();
                    String id = cs.getString(ProtokollDatabase.ProtokollColumns.ID.index);
                    cs.close();

                    ((DbHolder) session.handle).database
                            .delete("protokolle",
                                    ProtokollDatabase.ProtokollColumns.ID.column + "= ?",
                                    new String[]{id});
                    ((DbHolder) session.handle).database
                            .delete("protokolleintrag",
                                    ProtokollDatabase.ProtokollColumns.PROTOKOLL_ID.column + "= ?",
                                    new String[]{id});
                    continue;
                }
                break;
            }
        }

        return result;
    }


    /**
     * The account comes from accountList only; for an unknown id, a null account is passed to
     * getById.
     */
    public Umsatz getUmsatzById(long accountId,
                                long umsatzId) {
        return ((TransactionRepository) umsatzDao).getById(
                findAccountInList(accountId), umsatzId);
    }


    /**
     * Matches rows on both account id and reference id, using the same decoded operator token for
     * each condition, and returns the first row found, or null.
     */
    public Umsatz findUmsatzByKey(long accountId,
                                  String inputString) {
        BankAccount account = findAccountInList(accountId);
        TransactionRepository repository = (TransactionRepository) umsatzDao;
        Cursor cursor = null;
        Umsatz result = null;

        if (account != null && account.getKindDetails() != null) {
            UmsatzTable2 table = account.getKindDetails();
            DatabaseWrapper session = repository.session;
            String conditionToken = StringDecoder.decode(1307);
            ArrayList<Umsatz> found = new ArrayList<>();
            try {
                WhereClause where = new WhereClause();
                where.conditions.add(new WhereCondition(UmsatzTable2.kontoIdColumn.name, conditionToken,
                        String.valueOf(account.getId())));
                where.conditions.add(new WhereCondition(UmsatzTable2.referenceIdColumn.name, conditionToken,
                        inputString));
                cursor = session.query(table.getTableName(), table.columnNames(), where.selection(),
                        where.selectionArgs(), null, null, null);
                // moveToFirst returns false for an empty result, so the do-while body never reads
                // a row that does not exist.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        found.add(table.fromCursor(cursor));
                    } while (cursor.move(1));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (!found.isEmpty()) {
                result = found.get(0);
            }
        }
        return result;
    }


    /**
     * Searches the in-memory users only; it never queries the database.
     */
    public com.jaldavik.smob.android.model.Benutzer findUserById(long userId) {
        com.jaldavik.smob.android.model.Benutzer result;

        for (com.jaldavik.smob.android.model.Benutzer user : users) {
            if (user.getId() == userId) {
                result = user;
                return result;
            }
        }

        return null;
    }


    /**
     * Despite its name, wipes local data: it clears each account's turnovers, deletes all users,
     * clears the account cache, empties the relation and file tables, and finally clears the three
     * in-memory lists.
     */
    public void saveAll() throws HinweisException {

        // loop over all accounts
        for (int i = 0; i < accountList.size(); i++) {
            BankAccount account = accountList.get(i);
            // The same split as in deleteAccount: existsFor for depot accounts, clearAccount for
            // all others.
            if (account.isDepotKind()) {
                ((TransactionRepository) umsatzDao).existsFor(account);
            } else {
                ((TransactionRepository) umsatzDao).clearAccount(account);
            }
        }

        DatabaseWrapper userSession = userDao.session;
        if (userSession != null) {
            try {
                BenutzerQueries.deleteAll(userSession);
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
                throw null;
            }
        }

        accountDao.clearCache();

        DatabaseWrapper relationSession = relationDao.session;
        if (relationSession != null) {
            try {
                ((DbHolder) relationSession.handle).database.execSQL("DROP TABLE IF EXISTS benutzerkontorelation");
                ((DbHolder) relationSession.handle).database
                        .execSQL("create table benutzerkontorelation(_idbenutzer integer primary key, konten text);");
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
                throw null;
            }
        }

        DocumentSyncManager.getInstance();
        DatabaseWrapper cacheSession = AppState.accountRegistry.cacheDao.session;
        if (cacheSession != null) {
            try {
                FileTable.deleteAll(cacheSession);
            } catch (SQLException e) {
                AbstractDbStep.rethrowDbError(e);
                throw null;
            }
        }

        accountList.clear();
        activeAccounts.clear();
        users.clear();
    }


    /**
     * A null name gives "". The code "01234567" maps to a fixed label. Otherwise the first active
     * account with that bank code whose user has a non-empty bank name supplies that name, and
     * anything else returns the input unchanged.
     */
    public String resolveAccountName(String name) {

        if (name == null)
            return "";

        if (name.equals("01234567")) {
            return "Example Support";
        }

        if (activeAccounts != null) {
            // Iterates the active list of AppState.accountRegistry, although the null check above
            // tests this instance's own field.
            for (BankAccount account : AppState.accountRegistry.activeAccounts) {
                if (name.equals(account.getBankCode())) {
                    String subAccount = account.user.getBankName();
                    if (subAccount != null && subAccount.length() > 0) {
                        return subAccount;
                    }
                }
            }
        }

        return name;
    }


    /**
     * Loads all accounts fresh from the database and assigns the group id in each account's
     * kind-specific table; a null group or a missing session changes nothing.
     */
    public void assignAccountGroup(BaseDto group)
            throws HinweisException {
        Vector<BankAccount> accounts = new ActiveAccountList();
        accountDao.loadAll(accounts, true);

        for (BankAccount account : accounts) {
            TransactionRepository repository = (TransactionRepository) umsatzDao;
            if (repository.session != null
                    && account != null && account.getKindDetails() != null
                    && group != null) {
                try {
                    account.getKindDetails().assignGroup(
                            repository.session, account.getId(),
                            group.getId());
                } catch (SQLException e) {
                    AbstractDbStep.rethrowDbError(e);
                    throw null;
                }
            }
        }
    }

    /**
     * Runs the union query for the given card ids and turns each row into a dated amount. The
     * month is parsed as yyyy-MM; a row that fails to parse keeps the current time.
     */
    public LinkedList<TurnoverQueryBuilder.DatedAmount> loadUnionSums(List<Long> creditCardIds,
                                                                      boolean isSummiert) {
        TurnoverQueryBuilder builder = this.cardDao;
        String sql = builder.buildUnionSumQuery(creditCardIds, Boolean.valueOf(isSummiert));
        Cursor cursor = builder.session.rawQuery(sql, null);
        LinkedList<TurnoverQueryBuilder.DatedAmount> sums = new LinkedList<>();
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String month = cursor.getString(cursor.getColumnIndex("union_datum"));
                long amount = cursor.getLong(cursor.getColumnIndex("union_summe"));
                Date date = new Date();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.GERMANY);
                try {
                    date = format.parse(month);
                } catch (ParseException e) {
                    // keep the current date
                }
                // Amounts are negated when not summed, then divided by 10 with truncation toward
                // zero. For example, 12345 with isSummiert false gives -12345 / 10 = -1234.
                if (!isSummiert) {
                    amount = -amount;
                }
                sums.add(new TurnoverQueryBuilder.DatedAmount(date, amount / 10L));
                cursor.moveToNext();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return sums;
    }

    /**
     * Returns one above the largest sort in accountList, or 0 for an empty list. For example,
     * sorts 2 and 7 give 8.
     */
    public long nextAccountId() {
        long sortMax = -1L;

        for (BankAccount account : accountList) {
            long sort = account.sort;
            if (sort > sortMax) {
                sortMax = sort;
            }
        }

        return sortMax + 1L;
    }

    /**
     * This and the next four methods all return findSelectedAccount().
     */
    public BankAccount getCurrentAccount() {
        return findSelectedAccount();
    }

    public BankAccount getDefaultAccount() {
        return findSelectedAccount();
    }

    public BankAccount getSelectedAccount() {
        return findSelectedAccount();
    }

    public BankAccount getCurrent() {
        return findSelectedAccount();
    }

    public BankAccount currentAccount() {
        return findSelectedAccount();
    }

    /**
     * Searches accountList only, with no database fallback.
     */
    public BankAccount getAccount(long accountId) {
        return findAccountInList(accountId);
    }

    /**
     * Unboxing throws NullPointerException for a null id before any search.
     */
    public BankAccount getAccount(Long accountId) {
        return findAccountInList(accountId.longValue());
    }

    /**
     * Forwards to findAccountById, where skipCache true goes straight to the database.
     */
    public BankAccount getAccount(long accountId, boolean skipCache) throws HinweisException {
        return findAccountById(accountId, skipCache);
    }

    public BankAccount findAccount(UUID uuid) throws HinweisException {
        return findAccountByUuid(uuid);
    }

    public BankAccount findAccount(long accountId) {
        return findAccountInList(accountId);
    }

    /**
     * Forwards to updateAccount, which also resets activeAccounts.
     */
    public boolean saveAccount(BankAccount account, boolean scope) throws HinweisException {
        return updateAccount(account, scope);
    }

    public boolean hasAccounts() {
        return hasActiveAccounts();
    }

    public boolean saveTurnover(Umsatz umsatz) throws HinweisException {
        return saveUmsatz(umsatz);
    }

    public Umsatz findUmsatz(long accountId, long umsatzId) {
        return getUmsatzById(accountId, umsatzId);
    }

    public Umsatz findTurnover(long accountId, long umsatzId) {
        return getUmsatzById(accountId, umsatzId);
    }

    public Umsatz getTurnover(long accountId, long umsatzId) {
        return getUmsatzById(accountId, umsatzId);
    }

    public Umsatz getTurnover(UUID uuid) throws HinweisException {
        return findUmsatzByUuid(uuid);
    }

    public Umsatz findTurnoverByUuid(UUID uuid) throws HinweisException {
        return findUmsatzByUuid(uuid);
    }

    public Umsatz findTurnover(long accountId, String key) {
        return findUmsatzByKey(accountId, key);
    }

    /**
     * Forwards to userExists, which runs an update query for the user.
     */
    public boolean updateUser(com.jaldavik.smob.android.model.Benutzer user) throws HinweisException {
        return userExists(user);
    }

    /**
     * Forwards to insertUser, which appends the user to users when the insert gives an id above 0.
     */
    public long saveUser(com.jaldavik.smob.android.model.Benutzer user) throws HinweisException {
        return insertUser(user);
    }

    public com.jaldavik.smob.android.model.Benutzer getUserById(long userId) {
        return findUserById(userId);
    }

    /**
     * Forwards to saveProtocol, which also trims the stored protocols to 10.
     */
    public boolean register(Protokoll protocol) {
        return saveProtocol(protocol);
    }

    public boolean saveTemplate(Notification2 template) throws HinweisException {
        return saveCategory(template);
    }

    /**
     * Brings the active list in line with the accounts' changed sync switches.
     */
    public void flush() {
        rebuildActiveAccounts();
    }

    /**
     * Loads accountList from the database through saveAccounts.
     */
    public boolean updateAccountList() throws HinweisException {
        return saveAccounts();
    }

    /**
     * Reruns reconcileAccounts, which returns false when a session or list is missing.
     */
    public boolean updateGroups() throws HinweisException {
        return reconcileAccounts();
    }

    /**
     * Rebuilds the active list from the reloaded accounts and sums their balances.
     */
    public void updateTotals() {
        rebuildActiveAccounts();
        activeAccounts.recalculateTotals();
    }

    public void notifyChanged() {
        // Posts the same Marker22 event that a successful saveUmsatz sends.
        EventBus.getInstance().post(new Marker22());
    }

    public void notifyAccountsChanged() {
        notifyChanged();
    }

    /**
     * Puts accountList in the accounts' sort order, so that the active list rebuilt from it keeps
     * the order set by hand. Accounts with the same sort value keep their places.
     */
    public void applyAccountOrder() {
        Collections.sort(accountList, new Comparator<BankAccount>() {
            @Override
            public int compare(BankAccount a, BankAccount b) {
                // Long.compare gives the sign without subtracting, so extreme sort values cannot
                // overflow.
                return Long.compare(a.sort, b.sort);
            }
        });
    }

    /**
     * Numbers all accounts by their place in accountList, the inactive ones too, and stores them,
     * so that the stored order has no two accounts at one place.
     */
    public boolean saveAccountOrder() throws HinweisException {
        // For example, accounts in list order with sorts 5, 2 and 9 are stored as 0, 1 and 2.
        for (int i = 0; i < accountList.size(); i++) {
            accountList.get(i).sort = i;
        }
        return accountDao.storeAccounts(accountList);
    }

    /**
     * The same call as updateAccountList, which loads accountList through saveAccounts.
     */
    public boolean reloadAccounts() throws HinweisException {
        return saveAccounts();
    }

    public boolean reloadUsers() throws HinweisException {
        return saveUserList();
    }

    /**
     * Stores the links between the listed users and their accounts, which a reload reads back.
     */
    public void commit() throws HinweisException {
        saveUserAccountRelations();
    }

    /**
     * Clears only the DAO cache; the in-memory lists stay as they are.
     */
    public void clearCaches() {
        accountDao.clearCache();
    }

    /**
     * Links the reloaded users and accounts again and rebuilds the active list from them.
     */
    public void reloadOrder() throws HinweisException {
        reconcileAccounts();
        rebuildActiveAccounts();
    }

    /**
     * The same value insertAccount gives a new account.
     */
    public long nextSortIndex() {
        return nextAccountId();
    }

    public boolean updateTurnover(Umsatz umsatz) throws HinweisException {
        return saveUmsatz(umsatz);
    }

    public boolean store(Umsatz umsatz) throws HinweisException {
        return saveUmsatz(umsatz);
    }

    /**
     * Replaces selectedUmsatz with the turnover read from the selected account.
     */
    public void refreshTurnover(long umsatzId) {
        loadSelectedUmsatz(umsatzId);
    }

    public boolean storeAccount(BankAccount account, boolean scope) throws HinweisException {
        return updateAccount(account, scope);
    }

    public boolean update(BankAccount account, boolean scope) throws HinweisException {
        return updateAccount(account, scope);
    }

    /**
     * The start date of the account's turnovers, read from its kind-specific table.
     */
    public Calendar getFetchFrom(BankAccount account) throws HinweisException {
        return getAccountStartDate(account);
    }

    /**
     * The end date of the account's turnovers, read from its kind-specific table.
     */
    public Calendar getLastFetch(BankAccount account) {
        return getAccountEndDate(account);
    }

    /**
     * Same as resolveAccountName, so the name resolves through the active accounts' bank codes.
     */
    public String resolveSender(String name) {
        return resolveAccountName(name);
    }

    public String findName(String name) {
        return resolveAccountName(name);
    }
}
