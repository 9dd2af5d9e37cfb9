/*
 * Wraps an HBCI model Account together with DTO delegates and keeps these two views of one bank
 * account in step: core setters write to account when it exists and always to accountDto, while
 * core getters read only accountDto. initDelegate picks the delegates from the account kind, and
 * bindSource later replaces them with a source object, so kind-specific getters return null and
 * setters do nothing whenever their delegate (creditDto, onlineExtension or extension) is absent.
 * Balances move one way at a time: bindSource and applyBalance build account.saldo from minor-unit
 * amounts, refreshSaldo turns that record back into value, currency and date on accountDto, and
 * toBalanceDto copies those into balanceDto. Both constructors call initDelegate before any
 * setter, because nearly every core accessor dereferences accountDto. Accounts are ordered by id
 * but compared for equality by name and account.
 */
package app.core;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.mobile.android.banking.api.IAccountReferenceDto;
import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.smob.android.model.Benutzer;

import app.nativebridge.StringDecoder;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

/**
 * Implements its five interfaces by forwarding to the delegate fields declared after initDelegate;
 * the raw Comparable casts its argument to BankAccount.
 */
public class BankAccount implements Comparable, AccountBase, AccountSettings, ProfileRecord2, AccountInfo {

    // Kontodaten und Attribute
    public long id;
    public boolean cloudSyncEnabled = false;
    /**
     * Filled from StringDecoder by the first constructor and set to an empty string by the second;
     * unrelated to getCreditLimit(), which returns a Long from the loan delegate.
     */
    public String creditLimit; // Kreditlimit
    /**
     * The HBCI model behind this account; may be null, in which case setters skip it and getters
     * that read it return null, 0 or false. bindSource creates one when missing, while
     * applyBalance uses it without a check.
     */
    public Account account;
    /**
     * Decimal copy of the saldo, rebuilt by every setSaldoValue call with the scale for the
     * currency of account.saldo and reset to zero when the value is null; the DTO getters do not
     * read it.
     */
    public BigDecimal saldo = BigDecimal.ZERO; // Konto Saldo
    /**
     * Text that getFormattedDate returns when there is no usable refresh timestamp; bindSource
     * replaces it with the not-fetched resource string.
     */
    public String dateText; // Abgeholt am
    public boolean roundingEnabled = true;
    /**
     * Numeric kind as mapped by accountKindCode: 1 giro, 3 savings, 4 timeDeposit, 5 depot, 6
     * loan, 7 credit. Zero means unknown, and getAccountKind then falls back to account.kontoArt.
     */
    public int accountKind; // Art
    public long sort;
    /**
     * App-level user of the account; null makes isOfflineAccount true. setUser keeps it, userId
     * and account.aktuellerBenutzer together.
     */
    public Benutzer user;
    /**
     * Id of user, or -1 after setUser(null).
     */
    public long userId;
    /**
     * Candidate users collected by addUser; as a HashSet it judges duplicates by Benutzer's equals
     * and hashCode.
     */
    public HashSet<Benutzer> possibleUsers = new HashSet<>(); // Moegliche Benutzer fuer das Konto
    public int turnoverCount = 0; // Anzahl gefundener Umsaetze
    public String institutName; // Institutsname
    public Map<Integer, BausparData> bausparDetails = new HashMap<>(); // Bauspar Details
    /**
     * Marked transient, so Java serialization skips it and it comes back null after
     * deserialization.
     */
    public transient Calendar fetchFrom = null;
    public boolean chartingEnabled = true; // Konto in Charts anzeigen
    /**
     * Cache for getFormattedDate. Once filled it is returned as is until bindSource or
     * setRefreshTimestamp sets it back to null, so a text such as today is kept even after the
     * calendar day changes.
     */
    public String formattedDate = null; // zwischengespeichertes Ergebnis von getFormattedDate()

    public long lastAccountSync;
    public long lastTurnoverSync;

    /**
     * A kontoArt above zero wins; otherwise the kind is taken from account.kontoArt, which is 0
     * when account is null. initDelegate then builds the delegates, so no setter may run before
     * it.
     */
    public BankAccount(final int kontoArt, final Account account) {
        super();
        this.creditLimit = StringDecoder.decode(464);
        this.account = account;
        // Example: kontoArt 0 and account.kontoArt 3 give accountKind 3 and, through initDelegate,
        // an AccountDto7 delegate; kontoArt 0 with a null account gives 0 and a plain
        // BankAccountDto.
        this.accountKind = (kontoArt > 0) ? kontoArt : this.getAccountType();

        initDelegate();
    }

    /**
     * Chooses the accountDto implementation and the matching extension delegate from
     * getAccountKind(): 7 uses a NameRecord, 3 an AccountDto7, 6 an AccountDto5, and every other
     * kind a BankAccountDto. Each call creates fresh delegates, so values held in the previous
     * accountDto are no longer reachable from here, while delegate fields that the chosen branch
     * does not assign keep their earlier objects.
     */
    public final void initDelegate() {

        // Delegate passend zur Kontoart anlegen
        switch (getAccountKind()) {
            // One object serves as both creditDto and accountDto, so credit-card fields and core
            // fields live in the same DTO.
            case 7: {
                final NameRecord creditRecord = new NameRecord();
                creditDto = creditRecord;
                accountDto = creditRecord;
                break;
            }

            // Savings accounts get onlineExtension, which backs the savings, numbered text and
            // numbered long accessors.
            case 3: {
                final AccountDto7 savingsRecord = new AccountDto7();
                onlineExtension = savingsRecord;
                accountDto = savingsRecord;
                break;
            }

            // Loans get extension, which backs the loan, contract and account-info accessors.
            case 6: {
                final AccountDto5 loanRecord = new AccountDto5();
                extension = loanRecord;
                accountDto = loanRecord;
                break;
            }

            // Kinds 1, 4, 5, unnamed ones and 0 get a plain BankAccountDto and no extension
            // delegate, so kind-specific getters return null unless bindSource or an earlier call
            // supplied one.
            default:
                accountDto = new BankAccountDto();
                break;
        }

        // Writes the type name into the new delegate and re-derives accountKind from it. A kind
        // without a name, such as 2, becomes the type Unknown, and setType keeps accountKind
        // through its fallback branch.
        setType(kindName(accountKind));
    }

    /**
     * Savings-style delegate, set for kind 3 or by bindSource with a ProfileRecord2 source. It
     * takes precedence over extension for product name, comment and rate.
     */
    public ProfileRecord2 onlineExtension;
    /**
     * Loan and account-info delegate, set for kind 6 or by bindSource with an AccountInfo source
     * that is neither AccountSettings nor ProfileRecord2.
     */
    public AccountInfo extension;
    /**
     * Credit-card delegate, set for kind 7 or by bindSource with an AccountSettings source; it
     * backs the card numbers and the title.
     */
    public AccountSettings creditDto;
    /**
     * Core delegate for name, bank data, saldo, id, uuid and type; assigned in initDelegate,
     * replaced by bindSource, and dereferenced without null checks.
     */
    public AccountBase accountDto;
    /**
     * Set by applyBalance or created on the first toBalanceDto call; later calls fill and return
     * this same instance.
     */
    public BalanceDto2 balanceDto;

    /**
     * Makes accountSource the core delegate, then rebuilds account.saldo, kind, name and bank code
     * from it. The source is cast to AccountBase without a check, so it must implement that
     * interface. Because accountDto is the source from here on, the setters and refreshSaldo below
     * write their values straight back into the source as well as into account.
     */
    public void bindSource(AccountSource accountSource) {

        accountDto = (AccountBase) accountSource;

        // Checked in this order and only one branch is taken, so a source implementing several
        // interfaces fills only the first match; the other two delegate fields keep whatever they
        // held.
        if (accountSource instanceof AccountSettings) {
            creditDto = (AccountSettings) accountSource;
        } else if (accountSource instanceof ProfileRecord2) {
            onlineExtension = (ProfileRecord2) accountSource;
        } else if (accountSource instanceof AccountInfo) {
            extension = (AccountInfo) accountSource;
        }

        // Creates an empty model when none exists, so the saldo code below and the mirroring
        // setters have somewhere to write.
        if (account == null) {
            account = new Account();
        }

        // The saldo date alone decides whether a record is built; a source with a date must also
        // carry a value, since the value is unboxed without a check.
        if (accountSource.getSaldoDate() != null) {

            // In the saldo record, digest holds the currency, algorithmId the date and keyInfo the
            // decimal amount converted from the source's minor units with that currency.
            account.saldo = new SignedRecord();
            account.saldo.digest = accountSource.getSaldoCurrency();
            account.saldo.algorithmId = new YmdDate(DateUtils.getCalendarFromTimestamp(accountSource.getSaldoDate().longValue()));
            account.saldo.keyInfo = AmountUtils.fromMinorUnits(accountSource.getSaldoValue().longValue(), accountSource.getSaldoCurrency());

            // D = Soll, C = Haben
            if (account.saldo.keyInfo.isNegative()) {
                account.saldo.label = "D";
            } else {
                account.saldo.label = "C";
            }

        } else {
            // Without a date the record is removed, and the refreshSaldo call below then sets the
            // DTO's value, currency and date to null as well.
            account.saldo = null;
        }

        // A newly bound source counts as not fetched yet; clearing formattedDate makes
        // getFormattedDate rebuild its text, which falls back to this dateText unless account
        // already holds a refresh timestamp.
        dateText = SFApplication.getContext().getString(StringResourceIds.nicht_abgeholt);
        formattedDate = null;

        // The kind is derived from the source's type string. Unknown strings map to 0, which
        // leaves the kind and the source's type unchanged.
        if (accountKindCode(accountSource.getType()) > 0) {
            setAccountKind(accountKindCode(accountSource.getType()));
        }

        // Name and bank code go to both the source and account; the other plain fields follow only
        // for BankAccountDto sources below.
        setName(accountSource.getName());

        setBlz(accountSource.getBlz());

        // Runs after the record and kind are in place, turning account.saldo into minor units,
        // currency and date on the source.
        refreshSaldo();

        // Only a BankAccountDto exposes these plain fields; each setter writes the value back into
        // the same source and mirrors it into account.
        if (accountSource instanceof BankAccountDto) {
            BankAccountDto accountDto = (BankAccountDto) accountSource;
            setAccountNumber(accountDto.accountNumber);
            setBic(accountDto.bic);
            setCountryIndicator(accountDto.countryIndicator);
            setCurrency(accountDto.currency);
            setIban(accountDto.iban);
            setOwner(accountDto.owner);
            setSubAccAttribute(accountDto.subAccAttribute);
        }
    }

    /**
     * Takes a balance DTO as the new saldo: stores it, rebuilds account.saldo from its currency,
     * date and minor-unit amount, and pushes the result through refreshSaldo into accountDto.
     * account must not be null and the DTO's date and amount must be present, because all three
     * are used without checks. The stored DTO is the one toBalanceDto later fills.
     */
    public void applyBalance(BalanceDto2 balanceDto) {

        this.balanceDto = balanceDto;

        // Unlike bindSource there is no date check here; a record is always built.
        account.saldo = new SignedRecord();
        account.saldo.digest = this.balanceDto.getBalanceCurrency();
        account.saldo.algorithmId = new YmdDate(DateUtils.getCalendarFromTimestamp(this.balanceDto.getBalanceDate().longValue()));
        account.saldo.keyInfo = AmountUtils.fromMinorUnits(this.balanceDto.getBalanceAmount().longValue(), this.balanceDto.getBalanceCurrency());

        // D = Soll, C = Haben
        if (account.saldo.keyInfo.isNegative()) {
            account.saldo.label = "D";
        } else {
            account.saldo.label = "C";
        }

        // Converts the new record back into minor units in accountDto, so both views agree before
        // the refresh time is applied.
        refreshSaldo();

        // A missing refresh time leaves the stored timestamp and formattedDate untouched; a
        // present one replaces the timestamp and, when there is an account, clears the cached date
        // text.
        if (this.balanceDto.getRefreshTime() != null) {
            setRefreshTimestamp(DateUtils.getCalendarFromTimestamp(this.balanceDto.getRefreshTime().longValue()));
        }
    }

    /**
     * Maps a type name to the numeric kind; null and any other string, including Unknown and blc,
     * give 0. Callers treat 0 as no match, as bindSource does.
     */
    public static int accountKindCode(final String type) {
        if ("giro".equals(type)) {
            return 1;
        }
        if ("depot".equals(type)) {
            return 5;
        }
        if ("credit".equals(type)) {
            return 7;
        }
        if ("savings".equals(type)) {
            return 3;
        }
        if ("loan".equals(type)) {
            return 6;
        }
        if ("timeDeposit".equals(type)) {
            return 4;
        }

        return 0;
    }

    /**
     * Inverse of accountKindCode for the six named kinds; 0, 2 and every other code give Unknown,
     * which accountKindCode maps back to 0.
     */
    public final String kindName(final int kind) {
        switch (kind) {

            case 3:
                return "savings";

            case 6:
                return "loan";

            case 5:
                return "depot";

            case 7:
                return "credit";

            case 4:
                return "timeDeposit";

            case 1:
                return "giro";

            default:
                return "Unknown";
        }
    }


    /**
     * Lazily fills a zero kind from account.kontoArt and keeps it. If that is 0 too, the field
     * stays 0 and the model is read again on the next call.
     */
    public int getAccountKind() {
        if (accountKind == 0) {
            accountKind = getAccountType();
        }
        return accountKind;
    }

    public String getAccountExtension() {
        return (account != null) ? account.kontobezogeneErweiterung : null;
    }

    public String getNewAccountExtension() {
        return (account != null) ? account.neuKontobezogeneErweiterung : null;
    }

    public Calendar getRefreshTimestamp() {
        // A copy is returned so callers cannot change the stored timestamp.
        return (account == null || account.refreshTimestamp == null) ? null : (Calendar) account.refreshTimestamp.clone();
    }

    public SignedRecord getSaldoNotBookedTurnovers() {
        return (account != null) ? account.saldoNotBookedTurnovers : null;
    }

    /**
     * The current procedure comes from user.hbciBenutzer and its name is looked up on the bank
     * user stored in account; returns null when account has no bank user.
     */
    public String getTanMethodName() {
        if (getBankUser() != null) {
            return getBankUser().lookupTanMethodName(user.hbciBenutzer.getAktuellesVerfahren());
        }
        return null;
    }

    /**
     * Picks the turnover table singleton by kind, in the order giro, booking, credit card, so an
     * account matching several gets the first. Depot and other accounts get null, so callers must
     * check the result.
     */
    public UmsatzTable2 getKindDetails() {
        if (this.isGiroKind()) {
            return GiroUmsatzDao.getInstance();
        }
        if (this.isBookingAccount()) {
            return BausparUmsatzTable.getInstance();
        }
        if (this.isCreditCardKind()) {
            return UmsatzTable.getInstance();
        }
        return null;
    }

    public boolean hasSepaData() {
        return hasValidBic();
    }

    /**
     * True only when the BIC and the IBAN both pass the BankingUtils format checks; hasSepaData
     * returns exactly this.
     */
    public boolean hasValidBic() {
        final String accountBic = this.getBic();
        final String accountIban = this.getIban();
        return BankingUtils.isBicFormat(accountBic) && BankingUtils.isIbanFormat(accountIban);
    }

    /**
     * Fills balanceDto from the current saldo and returns it. refreshSaldo runs first so
     * accountDto holds the value, currency and date derived from account.saldo. The same DTO
     * object is reused on later calls and after applyBalance, so callers share one instance.
     */
    public BalanceDto2 toBalanceDto() {

        refreshSaldo();

        if (balanceDto == null) {
            balanceDto = new BalanceSyncDtoImpl();
        }

        final UUID uuid = getUuid();

        // Without a UUID the account reference is left as it was, not cleared.
        if (uuid != null) {
            balanceDto.setAccountRef(uuid.toString());
        }

        balanceDto.setBalanceCurrency(this.getSaldoCurrency());
        balanceDto.setBalanceDate(this.getSaldoDate());
        balanceDto.setBalanceAmount(this.getSaldoValue());

        final Calendar refreshTimestamp = getRefreshTimestamp();
        // 0 marks a missing refresh time. If such a DTO goes back through applyBalance, the
        // timestamp becomes the epoch, and getFormattedDate treats a time at or below 0 as not
        // fetched and shows dateText.
        balanceDto.setRefreshTime(refreshTimestamp != null ? refreshTimestamp.getTimeInMillis() : 0L);

        return balanceDto;
    }

    /**
     * Absent means a null account, a null or empty currency, or the literal text null.
     */
    public boolean hasAccountCurrency() {
        return (this.account != null && this.account.kontoWaehrung != null && !this.account.kontoWaehrung.isEmpty() && !"null".equals(this.account.kontoWaehrung));
    }

    public String getAccountCurrency() {
        return (account != null) ? account.kontoWaehrung : null;
    }

    public boolean hasNotBookedTurnovers() {
        return (account != null) ? account.hasNotBookedTurnovers : false;
    }

    /**
     * Saldo date, value and currency are read from accountDto, not from account.saldo; the two
     * agree only after refreshSaldo has run.
     */
    @Override
    public Long getSaldoDate() {

        return accountDto.getSaldoDate();
    }

    @Override
    public Long getSaldoValue() {
        return accountDto.getSaldoValue();
    }

    /**
     * Stores the minor-unit value in accountDto and a decimal copy in saldo, scaled for the
     * currency of account.saldo. It also overwrites the DTO's saldo currency with that record's
     * currency, so without a saldo record the currency becomes null; call setSaldoCurrency
     * afterwards when both are set by hand.
     */
    @Override
    public void setSaldoValue(final Long saldoValue) {

        if (saldoValue != null) {
            saldo = AmountUtils.toBigDecimal(saldoValue.longValue(), AmountUtils.scaleForCurrency(getSaldo() != null ? getSaldo().digest : null));
        } else {
            saldo = BigDecimal.ZERO;
        }

        accountDto.setSaldoValue(saldoValue);
        accountDto.setSaldoCurrency(getSaldo() != null ? getSaldo().digest : null);
    }

    /**
     * Changes the currency of an existing saldo record but never creates one.
     */
    @Override
    public void setSaldoCurrency(final String saldoCurrency) {

        if ((account != null) && (account.saldo != null)) {
            account.saldo.digest = saldoCurrency;
        }

        accountDto.setSaldoCurrency(saldoCurrency);
    }

    @Override
    public String getSaldoCurrency() {

        return accountDto.getSaldoCurrency();
    }

    /**
     * Like the other core setters, writes to account when present and always to accountDto. The
     * getters read only accountDto, so a value written straight into account is not seen until
     * syncFromAccount copies it over.
     */
    @Override
    public void setName(final String accountName) {

        if (account != null) {
            account.name = accountName;
        }

        accountDto.setName(accountName);
    }

    @Override
    public String getName() {

        return accountDto.getName();
    }

    @Override
    public void setBic(final String accountBic) {

        if (account != null) {
            account.bic = accountBic;
        }

        accountDto.setBic(accountBic);
    }

    @Override
    public String getBic() {

        return accountDto.getBic();
    }

    @Override
    public void setAccountNumber(final String accountNumber) {

        if (account != null) {
            account.kontoNr = accountNumber;
        }

        accountDto.setAccountNumber(accountNumber);
    }

    @Override
    public String getAccountNumber() {

        return accountDto.getAccountNumber();
    }

    /**
     * Read from account only, with 0 when there is none; there is no DTO counterpart.
     */
    public int getAccountFlag() {
        return (account != null) ? account.kontoMerkmal : 0;
    }

    @Override
    public String getSubAccKind() {
        return accountDto.getSubAccKind();
    }

    @Override
    public void setBlz(final String blz) {

        if (account != null) {
            account.blz = blz;
        }

        accountDto.setBlz(blz);
    }

    @Override
    public String getBlz() {

        return accountDto.getBlz();
    }

    @Override
    public void setCountryIndicator(final String laenderKennzeichen) {

        if (account != null) {
            account.laenderKennzeichen = laenderKennzeichen;
        }

        accountDto.setCountryIndicator(laenderKennzeichen);
    }

    @Override
    public String getCountryIndicator() {

        return accountDto.getCountryIndicator();
    }

    @Override
    public void setCurrency(final String kontoWaehrung) {

        if (account != null) {
            account.kontoWaehrung = kontoWaehrung;
        }

        accountDto.setCurrency(kontoWaehrung);
    }

    @Override
    public String getCurrency() {

        return accountDto.getCurrency();
    }

    @Override
    public void setIban(final String iban) {

        if (account != null) {
            account.iban = iban;
        }

        accountDto.setIban(iban);
    }

    @Override
    public String getIban() {

        return accountDto.getIban();
    }

    @Override
    public void setOwner(final String owner) {

        if (account != null) {
            account.owner = owner;
        }

        accountDto.setOwner(owner);
    }

    /**
     * Description, subAccKind, capabilityList and the other DTO-only fields live in accountDto
     * alone and are not mirrored into account.
     */
    @Override
    public void setDescription(final String description) {

        accountDto.setDescription(description);
    }

    /**
     * Same value as getOwner and getOwnerName.
     */
    public String getAccountHolder() {
        return getOwner();
    }

    public boolean supportsTransaction(String businessTransaction) {
        return isGvAllowed(businessTransaction);
    }

    @Override
    public String getOwner() {

        return accountDto.getOwner();
    }

    @Override
    public void setSubAccAttribute(final String unterkontomerkmal) {

        if (account != null) {
            account.unterkontomerkmal = unterkontomerkmal;
        }

        accountDto.setSubAccAttribute(unterkontomerkmal);
    }

    @Override
    public String getSubAccAttribute() {

        return accountDto.getSubAccAttribute();
    }

    @Override
    public Map<String, Long> getCapabilityList() {

        return accountDto.getCapabilityList();
    }

    @Override
    public void setCapabilityList(final Map<String, Long> capabilityList) {

        accountDto.setCapabilityList(capabilityList);
    }

    @Override
    public String getDescription() {

        return accountDto.getDescription();
    }

    @Override
    public void setSubAccKind(final String subAccKind) {

        accountDto.setSubAccKind(subAccKind);
    }

    /**
     * Card numbers exist only on creditDto, which is set for kind 7 or an AccountSettings source;
     * otherwise these getters return null and the setters drop the value.
     */
    @Override
    public String getCcCustomerNumber() {

        return (creditDto != null) ? creditDto.getCcCustomerNumber() : null;
    }

    @Override
    public void setCcCustomerNumber(final String customerNumber) {

        if (creditDto != null) {
            creditDto.setCcCustomerNumber(customerNumber);
        }
    }

    @Override
    public String getCcCardAccountNumber() {

        return (creditDto != null) ? creditDto.getCcCardAccountNumber() : null;
    }

    @Override
    public void setCcCardAccountNumber(final String cardAccountNumber) {

        if (creditDto != null) {
            creditDto.setCcCardAccountNumber(cardAccountNumber);
        }
    }

    /**
     * Returns the DTO's id, while compareTo, getKey and toString use the id field; setId keeps
     * both equal, but assigning the field directly does not.
     */
    @Override
    public long getId() {

        return accountDto.getId();
    }

    @Override
    public void setId(final long id) {

        this.id = id;
        accountDto.setId(id);
    }

    /**
     * May be null; toBalanceDto and toString check it before use.
     */
    @Override
    public UUID getUuid() {

        return accountDto.getUuid();
    }

    @Override
    public void setUuid(final UUID uuid) {

        accountDto.setUuid(uuid);
    }

    /**
     * The type string is stored verbatim by setType, so it can hold names without a numeric kind,
     * such as blc.
     */
    @Override
    public String getType() {

        return accountDto.getType();
    }

    @Override
    public Class<? extends IBaseDto> getImplementedDtoInterface() {

        return accountDto.getImplementedDtoInterface();
    }

    /**
     * Savings fields exist only on onlineExtension; on other accounts the getters return null and
     * the setters drop the value.
     */
    @Override
    public void setSavingsGoal(final String value) {

        if (onlineExtension != null) {
            onlineExtension.setSavingsGoal(value);
        }
    }

    /**
     * onlineExtension wins over extension here and in setProductName, getComment, setComment,
     * getRate and setRate; the setters write only to the first delegate present, never to both.
     */
    @Override
    public String getProductName() {

        if (onlineExtension != null) {
            return onlineExtension.getProductName();
        }
        if (extension != null) {
            return extension.getProductName();
        }
        return null;
    }

    @Override
    public void setSavingsPlanName(final String value) {

        if (onlineExtension != null) {
            onlineExtension.setSavingsPlanName(value);
        }
    }

    @Override
    public String getSavingsGoal() {

        return (onlineExtension != null) ? onlineExtension.getSavingsGoal() : null;
    }

    @Override
    public String getSavingsNoticePeriod() {

        return (onlineExtension != null) ? onlineExtension.getSavingsNoticePeriod() : null;
    }

    @Override
    public Long getSavingsBonus() {

        return (onlineExtension != null) ? onlineExtension.getSavingsBonus() : null;
    }

    @Override
    public Long getSavingsInterestAmount() {

        return (onlineExtension != null) ? onlineExtension.getSavingsInterestAmount() : null;
    }

    @Override
    public Long getSavingsStart() {

        return (onlineExtension != null) ? onlineExtension.getSavingsStart() : null;
    }

    @Override
    public String getSavingsPlanName() {

        return (onlineExtension != null) ? onlineExtension.getSavingsPlanName() : null;
    }

    @Override
    public void setSavingsNoticePeriod(final String value) {

        if (onlineExtension != null) {
            onlineExtension.setSavingsNoticePeriod(value);
        }
    }

    @Override
    public String getSavingsInterestText() {

        return (onlineExtension != null) ? onlineExtension.getSavingsInterestText() : null;
    }

    @Override
    public void setSavingsStart(final Long value) {

        if (onlineExtension != null) {
            onlineExtension.setSavingsStart(value);
        }
    }

    @Override
    public Long getSavingsRate() {

        return (onlineExtension != null) ? onlineExtension.getSavingsRate() : null;
    }

    @Override
    public void setSavingsRate(final Long value) {

        if (onlineExtension != null) {
            onlineExtension.setSavingsRate(value);
        }
    }

    @Override
    public void setSavingsInterestText(final String value) {

        if (onlineExtension != null) {
            onlineExtension.setSavingsInterestText(value);
        }
    }

    @Override
    public void setSavingsInterestAmount(final Long value) {

        if (onlineExtension != null) {
            onlineExtension.setSavingsInterestAmount(value);
        }
    }

    @Override
    public Long getSavingsEnd() {

        return (onlineExtension != null) ? onlineExtension.getSavingsEnd() : null;
    }

    @Override
    public void setSavingsEnd(final Long value) {

        if (onlineExtension != null) {
            onlineExtension.setSavingsEnd(value);
        }
    }

    @Override
    public void setSavingsBonus(final Long value) {

        if (onlineExtension != null) {
            onlineExtension.setSavingsBonus(value);
        }
    }

    @Override
    public void setProductName(final String value) {

        if (onlineExtension != null) {
            onlineExtension.setProductName(value);
        } else if (extension != null) {
            extension.setProductName(value);
        }
    }

    /**
     * Loan fields exist only on extension, set for kind 6 or an AccountInfo source; without it the
     * getters return null and the setters drop the value.
     */
    @Override
    public String getLoanCurrency() {

        return (extension != null) ? extension.getLoanCurrency() : null;
    }

    @Override
    public Long getRepaidAmount() {

        return (extension != null) ? extension.getRepaidAmount() : null;
    }

    /**
     * Updates the saldo record's date only when a record with a date exists and the new value is
     * not null; a null clears just the DTO date. The new date is built with
     * Calendar.getInstance(), so it uses the default time zone.
     */
    @Override
    public void setSaldoDate(final Long saldoDate) {

        if ((account != null) && (account.saldo != null)) {
            if ((account.saldo.algorithmId != null) && (saldoDate != null)) {
                final Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(saldoDate.longValue());
                account.saldo.algorithmId = new YmdDate(instance);
            }
        }

        accountDto.setSaldoDate(saldoDate);
    }

    @Override
    public Long getLoanAmount() {

        return (extension != null) ? extension.getLoanAmount() : null;
    }

    @Override
    public void setLoanStartDate(final Long value) {

        if (extension != null) {
            extension.setLoanStartDate(value);
        }
    }

    @Override
    public String getFixedInterestEnd() {

        return (extension != null) ? extension.getFixedInterestEnd() : null;
    }

    @Override
    public void setLoanReference(final String value) {

        if (extension != null) {
            extension.setLoanReference(value);
        }
    }

    @Override
    public String getPaymentDay() {

        return (extension != null) ? extension.getPaymentDay() : null;
    }

    @Override
    public void setInsuranceType(final String value) {

        if (extension != null) {
            extension.setInsuranceType(value);
        }
    }

    /**
     * Account references are handed to and from the delegate as given.
     */
    @Override
    public IAccountReferenceDto getSettlementAccount() {
        return (extension != null) ? extension.getSettlementAccount() : null;
    }

    @Override
    public void setDisbursementAccount(final IAccountReferenceDto accountReference) {

        if (extension != null) {
            extension.setDisbursementAccount(accountReference);
        }
    }

    @Override
    public Long getRemainingDebt() {

        return (extension != null) ? extension.getRemainingDebt() : null;
    }

    @Override
    public void setNextInstallmentDate(final Long value) {

        if (extension != null) {
            extension.setNextInstallmentDate(value);
        }
    }

    @Override
    public void setAdvisorName(final String value) {

        if (extension != null) {
            extension.setAdvisorName(value);
        }
    }

    @Override
    public String getStatementText() {

        return (extension != null) ? extension.getStatementText() : null;
    }

    @Override
    public String getInterestType() {

        return (extension != null) ? extension.getInterestType() : null;
    }

    @Override
    public void setFixedInterestEnd(final String value) {

        if (extension != null) {
            extension.setFixedInterestEnd(value);
        }
    }

    @Override
    public String getBorrowerName() {

        return (extension != null) ? extension.getBorrowerName() : null;
    }

    @Override
    public String getLoanType() {

        return (extension != null) ? extension.getLoanType() : null;
    }

    @Override
    public void setInterestType(final String value) {

        if (extension != null) {
            extension.setInterestType(value);
        }
    }

    @Override
    public String getContractNumber() {

        return (extension != null) ? extension.getContractNumber() : null;
    }

    @Override
    public void setAdvisorPhone(final String value) {

        if (extension != null) {
            extension.setAdvisorPhone(value);
        }
    }

    @Override
    public String getPaymentFrequency() {

        return (extension != null) ? extension.getPaymentFrequency() : null;
    }

    @Override
    public void setProductCode(final String value) {

        if (extension != null) {
            extension.setProductCode(value);
        }
    }

    @Override
    public String getContractStatus() {

        return (extension != null) ? extension.getContractStatus() : null;
    }

    @Override
    public void setLoanPurpose(final String value) {

        if (extension != null) {
            extension.setLoanPurpose(value);
        }
    }

    @Override
    public Long getLoanStartDate() {

        return (extension != null) ? extension.getLoanStartDate() : null;
    }

    @Override
    public void setBorrowerName(final String value) {

        if (extension != null) {
            extension.setBorrowerName(value);
        }
    }

    @Override
    public String getAdvisorPhone() {

        return (extension != null) ? extension.getAdvisorPhone() : null;
    }

    @Override
    public void setContractStatus(final String value) {

        if (extension != null) {
            extension.setContractStatus(value);
        }
    }

    @Override
    public String getCoBorrowerName() {

        return (extension != null) ? extension.getCoBorrowerName() : null;
    }

    @Override
    public void setRemarks(final String value) {

        if (extension != null) {
            extension.setRemarks(value);
        }
    }

    @Override
    public String getCollateral() {

        return (extension != null) ? extension.getCollateral() : null;
    }

    @Override
    public void setBranchName(final String value) {

        if (extension != null) {
            extension.setBranchName(value);
        }
    }

    @Override
    public String getInsuranceType() {

        return (extension != null) ? extension.getInsuranceType() : null;
    }

    @Override
    public void setContractNumber(final String value) {

        if (extension != null) {
            extension.setContractNumber(value);
        }
    }

    @Override
    public String getRepaymentType() {

        return (extension != null) ? extension.getRepaymentType() : null;
    }

    @Override
    public void setInstallmentCurrency(final String value) {

        if (extension != null) {
            extension.setInstallmentCurrency(value);
        }
    }

    @Override
    public String getContractDate() {

        return (extension != null) ? extension.getContractDate() : null;
    }

    @Override
    public void setLoanCurrency(final String value) {

        if (extension != null) {
            extension.setLoanCurrency(value);
        }
    }

    @Override
    public String getLoanReference() {

        return (extension != null) ? extension.getLoanReference() : null;
    }

    @Override
    public void setLoanAmount(final Long value) {

        if (extension != null) {
            extension.setLoanAmount(value);
        }
    }

    @Override
    public void setLoanType(final String value) {

        if (extension != null) {
            extension.setLoanType(value);
        }
    }

    @Override
    public void setRemainingDebt(final Long value) {

        if (extension != null) {
            extension.setRemainingDebt(value);
        }
    }

    @Override
    public void setLenderName(final String value) {

        if (extension != null) {
            extension.setLenderName(value);
        }
    }

    @Override
    public String getInstallmentCurrency() {

        return (extension != null) ? extension.getInstallmentCurrency() : null;
    }

    @Override
    public String getLoanPurpose() {

        return (extension != null) ? extension.getLoanPurpose() : null;
    }

    @Override
    public String getLenderName() {

        return (extension != null) ? extension.getLenderName() : null;
    }

    @Override
    public IAccountReferenceDto getRepaymentAccount() {

        return (extension != null) ? extension.getRepaymentAccount() : null;
    }

    @Override
    public IAccountReferenceDto getDisbursementAccount() {

        return (extension != null) ? extension.getDisbursementAccount() : null;
    }

    @Override
    public Long getArrearsAmount() {

        return (extension != null) ? extension.getArrearsAmount() : null;
    }

    @Override
    public void setInstallmentAmount(final Long value) {

        if (extension != null) {
            extension.setInstallmentAmount(value);
        }
    }

    @Override
    public String getLoanTitle() {

        return (extension != null) ? extension.getLoanTitle() : null;
    }

    @Override
    public Long getInstallmentAmount() {

        return (extension != null) ? extension.getInstallmentAmount() : null;
    }

    @Override
    public Long getNextInstallmentDate() {

        return (extension != null) ? extension.getNextInstallmentDate() : null;
    }

    @Override
    public Long getLoanEndDate() {

        return (extension != null) ? extension.getLoanEndDate() : null;
    }

    @Override
    public String getInterestRate() {

        return (extension != null) ? extension.getInterestRate() : null;
    }

    @Override
    public String getEffectiveInterestRate() {

        return (extension != null) ? extension.getEffectiveInterestRate() : null;
    }

    @Override
    public Long getInterestPaid() {

        return (extension != null) ? extension.getInterestPaid() : null;
    }

    @Override
    public void setInterestRate(final String value) {

        if (extension != null) {
            extension.setInterestRate(value);
        }
    }

    @Override
    public String getBranchName() {

        return (extension != null) ? extension.getBranchName() : null;
    }

    @Override
    public String getAdvisorName() {

        return (extension != null) ? extension.getAdvisorName() : null;
    }

    @Override
    public String getProductCode() {

        return (extension != null) ? extension.getProductCode() : null;
    }

    @Override
    public void setEffectiveInterestRate(final String value) {

        if (extension != null) {
            extension.setEffectiveInterestRate(value);
        }
    }

    @Override
    public void setPaymentFrequency(final String value) {

        if (extension != null) {
            extension.setPaymentFrequency(value);
        }
    }

    @Override
    public void setRepaymentType(final String value) {

        if (extension != null) {
            extension.setRepaymentType(value);
        }
    }

    @Override
    public void setLoanEndDate(final Long value) {

        if (extension != null) {
            extension.setLoanEndDate(value);
        }
    }

    @Override
    public Boolean getSpecialRepaymentAllowed() {

        return (extension != null) ? extension.getSpecialRepaymentAllowed() : null;
    }

    @Override
    public void setSpecialRepaymentAllowed(final Boolean value) {

        if (extension != null) {
            extension.setSpecialRepaymentAllowed(value);
        }
    }

    @Override
    public void setCollateral(final String value) {

        if (extension != null) {
            extension.setCollateral(value);
        }
    }

    @Override
    public String getTermText() {

        return (extension != null) ? extension.getTermText() : null;
    }

    @Override
    public String getRemarks() {

        return (extension != null) ? extension.getRemarks() : null;
    }

    @Override
    public void setInterestPaid(final Long value) {

        if (extension != null) {
            extension.setInterestPaid(value);
        }
    }

    @Override
    public void setRepaidAmount(final Long value) {

        if (extension != null) {
            extension.setRepaidAmount(value);
        }
    }

    @Override
    public void setCoBorrowerName(final String value) {

        if (extension != null) {
            extension.setCoBorrowerName(value);
        }
    }

    @Override
    public void setArrearsAmount(final Long value) {

        if (extension != null) {
            extension.setArrearsAmount(value);
        }
    }

    @Override
    public void setPaymentDay(final String value) {

        if (extension != null) {
            extension.setPaymentDay(value);
        }
    }

    @Override
    public void setTermText(final String value) {

        if (extension != null) {
            extension.setTermText(value);
        }
    }

    @Override
    public void setLoanTitle(final String value) {

        if (extension != null) {
            extension.setLoanTitle(value);
        }
    }

    @Override
    public void setStatementText(final String value) {

        if (extension != null) {
            extension.setStatementText(value);
        }
    }

    @Override
    public void setContractDate(final String value) {

        if (extension != null) {
            extension.setContractDate(value);
        }
    }

    @Override
    public Long getValidFrom() {

        return (extension != null) ? extension.getValidFrom() : null;
    }

    @Override
    public void setValidFrom(final Long validFrom) {

        if (extension != null) {
            extension.setValidFrom(validFrom);
        }
    }

    @Override
    public void setRepaymentAccount(final IAccountReferenceDto accountReference) {

        if (extension != null) {
            extension.setRepaymentAccount(accountReference);
        }
    }

    @Override
    public void setSettlementAccount(final IAccountReferenceDto accountReference) {

        if (extension != null) {
            extension.setSettlementAccount(accountReference);
        }
    }

    /**
     * The deprecated IBaseDto members are fixed values: getters return false, 0 or null, setters
     * ignore their argument, and nothing reaches accountDto.
     */
    @Override
    @Deprecated
    public boolean getDeleted() {
        return false;
    }

    @Override
    @Deprecated
    public void setDeleted(final boolean deleted) {
    }

    @Override
    @Deprecated
    public long getLastChange() {
        return 0L;
    }

    @Override
    @Deprecated
    public void setLastChange(final long lastChange) {
    }

    @Override
    @Deprecated
    public IBaseDto getParent() {
        return null;
    }

    @Override
    @Deprecated
    public void setParent(final IBaseDto iBaseDto) {
    }

    @Override
    @Deprecated
    public long getExternalIdParent() {
        return 0L;
    }

    @Override
    @Deprecated
    public void setExternalIdParent(final long externalIdParent) {
    }

    /**
     * isGvAllowed is false without a bank user, so such accounts are classified by the type string
     * alone; here giro, savings and loan all count.
     */
    public boolean isGiroKind() {
        return isGvAllowed("KAZ") || isGvAllowed("CAZ") || "giro".equals(getType()) || "savings".equals(getType()) || "loan".equals(getType());
    }

    /**
     * Credit card when the bank allows KKS or KKU for the account, or when the type is credit.
     */
    public boolean isCreditCardKind() {
        return this.isGvAllowed("KKS") || this.isGvAllowed("KKU") || "credit".equals(getType());
    }

    /**
     * Any of KAZ, CAZ, KKU or KKS being allowed rules out a depot even when the type is depot;
     * otherwise WPD being allowed or the type depot makes it one.
     */
    public boolean isDepotKind() {

        if (!isGvAllowed("KAZ") && !isGvAllowed("CAZ") && !isGvAllowed("KKU") && !isGvAllowed("KKS")) {
            if (isGvAllowed("WPD")) {
                return true;
            }
            return "depot".equals(getType());
        }

        return false;
    }

    /**
     * The && binds tighter than ||, so this means both BUM and BKU allowed, or type blc. blc has
     * no numeric kind, so setType keeps the previous accountKind for it.
     */
    public boolean isBookingAccount() {
        return isGvAllowed("BUM") && isGvAllowed("BKU") || "blc".equals(getType());
    }

    /** An account kept without a bank login: nothing is fetched for it. */
    public boolean isOfflineAccount() {
        // Only the user field counts; a bank user stored in account does not make the account
        // online.
        return user == null;
    }

    /** An account shown on its own, with nothing to fetch for it from a bank. */
    public boolean isSingleAccount() {
        return isOfflineAccount();
    }

    /** An account switched off in the account administration. */
    public boolean isLocked() {
        // Only an explicit FALSE locks the account; null, including a missing extension delegate,
        // counts as unlocked.
        return Boolean.FALSE.equals(getAccountEnabled());
    }

    /** The IBAN in groups of four, or the account number where the account has no IBAN. */
    public String getAccountNumberText() {
        String iban = getIban();
        // An empty IBAN counts as none. The account number is returned unformatted and may itself
        // be null.
        return iban != null && !iban.isEmpty() ? BankingUtils.formatGroupedString(iban) : getAccountNumber();
    }

    public com.jaldavik.hbci.model.Benutzer getTanConfig() {
        return getBankUser();
    }

    /**
     * Giro is not excluded, so an account without a bank user and with type giro is also other: it
     * is neither booking, credit card nor depot.
     */
    public boolean isOtherKind() {
        return !isBookingAccount() && !isCreditCardKind() && !isDepotKind();
    }

    /**
     * Asks the bank user's handler whether the given transaction code is allowed for this account
     * model; false when there is no bank user.
     */
    public boolean isGvAllowed(final String businessTransaction) {
        if (getBankUser() != null) {
            return getBankUser().bpdUpdHandler.isGvErlaubtFuerKonto(businessTransaction, account).booleanValue();
        }
        return false;
    }

    public boolean supportsTurnovers() {
        // This reads account.kontoArt, not accountKind.
        return ((getAccountType() == Account.KONTOART_GIRO) || (getAccountType() == Account.KONTOART_KREDITKARTE) || (getAccountType() == Account.KONTOART_SPAR) || (getAccountType() == Account.KONTOART_DARLEHEN));
    }

    public String getInstitutName() {
        return this.institutName;
    }

    /**
     * Builds a relative day text for the refresh timestamp, such as today, yesterday or a number
     * of days, and caches it in formattedDate. Without a timestamp, or with one at or before the
     * epoch, it returns dateText and caches nothing.
     */
    public String getFormattedDate() {
        if (this.formattedDate != null) {
            return this.formattedDate;
        }

        // getRefreshTimestamp already returns a copy, or null when account or its timestamp is
        // missing.
        final Calendar refreshTimestamp = getRefreshTimestamp();
        if ((refreshTimestamp == null) || (refreshTimestamp.getTimeInMillis() <= 0L)) {
            return this.dateText;
        }

        String dayText = null;
        final Calendar now = Calendar.getInstance();
        if (now != null) {
            // Both calendars are copies because the loops below advance one of them day by day.
            final Calendar today = (Calendar) now.clone();
            final Calendar refreshDay = (Calendar) refreshTimestamp.clone();

            // Abstand in Tagen zwischen Abholung und heute (negativ = in der Zukunft)
            int days;
            // Whole days between the refresh day and today, ignoring the time of day: positive
            // means the refresh lies in the past, negative means it lies ahead. Within one year the
            // day numbers are subtracted.
            // Across years, the earlier calendar is moved forward one day at a time until both
            // match. A refresh on the last day of one year checked two days into the next year
            // counts 2 steps, so days = 2.
            if (refreshDay.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                days = today.get(Calendar.DAY_OF_YEAR) - refreshDay.get(Calendar.DAY_OF_YEAR);
            } else if (refreshDay.get(Calendar.YEAR) < today.get(Calendar.YEAR)) {
                for (days = 0; (refreshDay.get(Calendar.YEAR) != today.get(Calendar.YEAR)) || (refreshDay.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)); ++days) {
                    refreshDay.add(Calendar.DAY_OF_YEAR, 1);
                }
            } else {
                for (days = 0; (refreshDay.get(Calendar.YEAR) != today.get(Calendar.YEAR)) || (refreshDay.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)); --days) {
                    today.add(Calendar.DAY_OF_YEAR, 1);
                }
            }

            // 1 is yesterday, -1 tomorrow, 0 today, larger values a count of days ago and values
            // below -1 a count of days ahead, passed as a positive number. Example: days -3 gives
            // the inXTagen text with 3. case 0 follows default, which is harmless because every
            // branch breaks.
            switch (days) {
                case -1:
                    dayText = SFApplication.getContext().getString(StringResourceIds.morgen);
                    break;

                case 1:
                    dayText = SFApplication.getContext().getString(StringResourceIds.gestern);
                    break;

                default:

                    if (days > 1) {
                        dayText = SFApplication.getContext().getString(StringResourceIds.vorXTagen, days);
                    } else {
                        dayText = SFApplication.getContext().getString(StringResourceIds.inXTagen, -days);
                    }
                    break;
                case 0:
                    dayText = SFApplication.getContext().getString(StringResourceIds.heute);
                    break;
            }
        }

        formattedDate = dayText;
        return formattedDate;
    }

    /**
     * Orders by the id field, and a null argument sorts this account after it. Equal ids compare
     * as 0 even for accounts that equals treats as different, because equals uses name and
     * account.
     */
    @Override
    public int compareTo(final Object accountObj) {

        final BankAccount other = (BankAccount) accountObj;

        return other == null ? 1 : new Long(this.id).compareTo(other.id);
    }

    /**
     * Equal when the names from accountDto and the account models are equal; id, kind and all
     * delegate data other than the name are ignored.
     */
    @Override
    public boolean equals(final Object object) {

        if (this == object) {
            return true;
        }

        if (object == null) {
            return false;
        }

        final BankAccount that = (BankAccount) object;

        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }

        if (account != null ? !account.equals(that.account) : that.account != null) {
            return false;
        }

        return true;
    }

    /**
     * Built from the same two values as equals, so changing the name or account of an account held
     * in a hash set or map makes it unfindable there.
     */
    @Override
    public int hashCode() {

        int result = (getName() != null) ? getName().hashCode() : 0;
        result = 31 * result + (account != null ? account.hashCode() : 0);
        return result;
    }

    /**
     * Reads many getters but writes nothing; the labels are older German or prefixed names and do
     * not always match the field names.
     */
    @Override
    public String toString() {

        final StringBuilder sb = StringHelper.newBuilder("Konto{id=");
        sb.append(this.id);
        sb.append(", isCloudSyncEnabled=").append(this.cloudSyncEnabled);
        sb.append(", saldo=").append(this.saldo);
        sb.append(", datum='");
        StringHelper.appendWithChar(sb, this.dateText, '\'', ", rundruf=");
        sb.append(this.roundingEnabled);
        sb.append(", account=").append(this.account);
        sb.append(", kontoArt=").append(this.accountKind);
        sb.append(", sort=").append(this.sort);
        sb.append(", benutzerId=").append(this.userId);
        sb.append(", moeglicheBenutzer=").append(this.possibleUsers);
        sb.append(", institutsName='");
        StringHelper.appendWithChar(sb, this.institutName, '\'', ", kreditlimit='");
        StringHelper.appendWithChar(sb, this.creditLimit, '\'', ", amountOfTurnovers=");
        sb.append(this.turnoverCount);
        sb.append(", bausparKontodetails=").append(this.bausparDetails);
        sb.append(", abholenAb=").append(this.fetchFrom);
        sb.append(", mChartingEnabled=").append(this.chartingEnabled);
        sb.append(", formattedDate='");
        StringHelper.appendWithChar(sb, this.formattedDate, '\'', ", lastAccountSync=");
        sb.append(this.lastAccountSync).append(", lastAccountTurnoverSync=").append(this.lastTurnoverSync);
        sb.append(", accountDto=").append(this.accountDto);
        sb.append(", creditDto=").append(this.creditDto);
        sb.append(", balanceDto=").append(this.balanceDto);
        // Reports only whether a PIN is stored, never the PIN itself.
        sb.append(", pinSaved=").append(this.user != null && getBankUser().getPin() != null && getBankUser().getPin().length() > 0);
        sb.append(", countryIndicator='").append(this.getCountryIndicator()).append('\'');
        sb.append(", subAccAttribute='").append(this.getSubAccAttribute()).append('\'');
        sb.append(", owner='").append(this.getOwner()).append('\'');
        sb.append(", sNotBookedTurnovers=").append(this.hasNotBookedTurnovers());
        sb.append(", saldoNotBookedTurnovers=").append(this.getSaldoNotBookedTurnovers());
        sb.append(", neuKontobezogeneErweiterung='").append(this.getNewAccountExtension()).append('\'');
        sb.append(", kontobezogeneErweiterung='").append(this.getAccountExtension()).append('\'');
        sb.append(", accountCurrency='").append(this.getAccountCurrency()).append('\'');
        sb.append(", currency='").append(this.getCurrency()).append('\'');
        sb.append(", accountSaldo=").append(this.getSaldo());
        sb.append(", rundrufUmsaetze=").append(account != null ? account.rundrufUmsaetze : null);
        sb.append(", hasNotBookedTurnovers=").append(account != null ? account.hasNotBookedTurnovers : null);
        sb.append(", neuerBenutzerZugewiesen=").append(account != null ? account.neuerBenutzerZugewiesen : null);
        sb.append(", sKontoWaehrung=").append(this.hasAccountCurrency());
        sb.append(", description='").append(this.getDescription()).append('\'');
        sb.append(", subAccKind='").append(this.getSubAccKind()).append('\'');
        sb.append(", saldoCurrency='").append(this.getSaldoCurrency()).append('\'');
        sb.append(", saldoDate=").append(this.getSaldoDate());
        sb.append(", saldoValue=").append(this.getSaldoValue());
        sb.append(", type='").append(this.getType()).append('\'');
        sb.append(", capabilityList=").append(this.getCapabilityList());
        sb.append(", ccCardAccountNumber='").append(this.getCcCardAccountNumber()).append('\'');
        sb.append(", ccCustomerNumber='").append(this.getCcCustomerNumber()).append('\'');
        // The balance DTO is shown as it is; toBalanceDto would refresh the saldo and write into
        // accountDto and balanceDto.
        sb.append(", llAndReturnBalance=").append(this.balanceDto);
        sb.append(", accountRef='").append((this.getUuid() != null) ? this.getUuid().toString() : null).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Copies the account model into accountDto, the opposite direction to bindSource. Each setter
     * also writes the same value back into account, and the type is re-derived from
     * getAccountKind. Does nothing without an account.
     */
    public void syncFromAccount() {
        if (this.account != null) {
            this.setName(this.account.name);
            this.setBlz(this.account.blz);
            this.refreshSaldo();
            this.setType(this.kindName(this.getAccountKind()));
            this.setAccountNumber(this.account.kontoNr);
            this.setBic(this.account.bic);
            this.setCountryIndicator(this.account.laenderKennzeichen);
            this.setCurrency(this.account.kontoWaehrung);
            this.setIban(this.account.iban);
            this.setOwner(this.account.owner);
            this.setSubAccAttribute(this.account.unterkontomerkmal);
        }
    }

    /**
     * Derives accountDto's saldo value, currency and date from account.saldo. The amount text is
     * parsed and converted to minor units with the record's currency; with no record at all,
     * value, currency and date are all cleared and saldo becomes zero.
     */
    public void refreshSaldo() {
        final SignedRecord accountSaldo = this.getSaldo();

        if (accountSaldo != null) {
            if (accountSaldo.keyInfo != null) {
                final String digest = accountSaldo.digest;
                long amount = 0L;

                try {
                    // A NumberFormatException leaves amount at 0, so an unparsable amount is
                    // stored as 0 instead of failing.
                    amount = AmountUtils.toMinorUnits(AmountUtils.parseAmount(accountSaldo.keyInfo.toString()), digest);
                } catch (NumberFormatException ex) {
                    // No need to fail here.
                }

                Long saldoValue = amount;

                // Negates a non-negative amount when checkLabel() is true and the text has no
                // leading minus. Example: a minor-unit amount of 1250 with checkLabel() true is
                // stored as -1250; an amount that is already negative keeps its sign.
                if (!accountSaldo.keyInfo.isNegative() && accountSaldo.checkLabel() && (accountSaldo.keyInfo.toString().charAt(0) != '-')) {
                    saldoValue = saldoValue * -1L;
                }

                // setSaldoValue reads the currency from this same record, so the DTO value and
                // currency agree.
                this.setSaldoValue(saldoValue);

                // A zero amount is written once more as 0, which also rebuilds the decimal saldo
                // copy.
                if (accountSaldo.keyInfo.isZero()) {
                    this.setSaldoValue(0L);
                }
            }

            // Runs even when the record has no amount; then only currency and date are updated and
            // the previous DTO value stays.
            setSaldoCurrency(accountSaldo.digest);
            final YmdDate algorithmId = accountSaldo.algorithmId;
            // The record's date text is parsed with the pattern dd.MM.yyyy; setSaldoDate then also
            // rebuilds the record's own date from that timestamp.
            setSaldoDate(algorithmId != null ? DateUtils.convertToUtcMiliseconds(algorithmId.toString(), "dd.MM.yyyy") : null);
        } else {
            this.setSaldoValue(null);
            setSaldoCurrency(null);
            setSaldoDate(null);
        }
    }

    /**
     * Reads a saldo record from text made of five fields separated by the character \036, in the
     * order date, label, time, currency and amount; formatSaldo writes the same layout. A null
     * text returns the record as newly constructed.
     */
    public static SignedRecord parseSaldo(final String saldoText) {
        final SignedRecord result = new SignedRecord();

        if (saldoText != null) {
            final String[] parts = TextHelper.splitByChar(saldoText, '\036');
            String part = parts[0];
            // The date is kept only when its field has exactly 8 characters and the time only with
            // exactly 6; any other length, including the literal null, gives null, and an empty
            // label gives null too.
            result.algorithmId = (parts[0] != null) && (parts[0].length() == 8) ? new YmdDate(parts[0]) : null;
            // Fields 1 to 4 are used without a null check, so the text must contain all five
            // fields.
            part = parts[1];
            result.label = (part.equals("null")) || (part.length() < 1) ? null : part;
            part = parts[2];
            result.extra = (part != null) && (part.length() == 6) ? new TimeOfDay(part) : null;
            part = parts[3];
            result.digest = (part.equals("null") ? null : part);
            part = parts[4];
            result.keyInfo = (part.equals("null") ? null : new ScaledDecimal(part));
        }
        return result;
    }

    /**
     * Writes a record in the five-field layout that parseSaldo reads. Missing values are appended
     * by StringBuffer as the text null, so formatSaldo(null) gives null five times joined by \036,
     * which parseSaldo turns back into a record with every field null.
     */
    public static String formatSaldo(final SignedRecord record) {
        final StringBuffer buffer = new StringBuffer(1000);
        buffer.append(record != null ? (record.algorithmId == null ? null : record.algorithmId.getValueOrNull()) : null).append('\036');
        buffer.append(record != null ? record.label : null).append('\036');
        buffer.append(record != null ? (record.extra == null ? null : record.extra.value) : null).append('\036');
        buffer.append(record != null ? record.digest : null).append('\036');
        buffer.append(record != null ? (record.keyInfo == null ? null : record.keyInfo.toString()) : null);
        return buffer.toString();
    }

    /**
     * The model's kind, independent of the accountKind field, and 0 without an account;
     * supportsTurnovers and the fallback in getAccountKind read it.
     */
    public int getAccountType() {
        return this.account != null ? this.account.kontoArt : 0;
    }

    public SignedRecord getSaldo() {
        return this.account != null ? this.account.saldo : null;
    }

    public Benutzer getUser() {
        return user;
    }

    /**
     * The bank-side user stored in account; setUser writes it, and isGvAllowed, getTanMethodName
     * and getTanConfig read it.
     */
    @Deprecated
    public com.jaldavik.hbci.model.Benutzer getBankUser() {
        return this.account != null ? this.account.aktuellerBenutzer : null;
    }

    /**
     * Keeps user, userId and the model's bank user in step, with userId -1 for null. Without an
     * account only the first two change, so isGvAllowed stays false.
     */
    public void setUser(final Benutzer user) {

        this.user = user;
        this.userId = (user != null) ? user.getId() : -1L;

        if (this.account != null) {
            this.account.aktuellerBenutzer = user != null ? user.hbciBenutzer : null;
        }
    }

    /**
     * Recreates the set if it was set to null; duplicates are judged by Benutzer's equals and
     * hashCode.
     */
    public void addUser(final Benutzer user) {

        if (this.possibleUsers == null) {
            this.possibleUsers = new HashSet<>();
        }

        if (!this.possibleUsers.contains(user)) {
            this.possibleUsers.add(user);
        }
    }

    /**
     * Builds an account with id and sort -1 from an existing model. There is no kind argument, so
     * initDelegate takes the kind from account.kontoArt. toBalanceDto runs last and calls
     * refreshSaldo, so saldoValue survives only when account.saldo exists without an amount;
     * otherwise the record's amount, or null when there is no record, replaces it.
     */
    public BankAccount(final String name, final String firstText, final String secondText, final Long saldoValue, final String dateText, final boolean roundingEnabled, final Account account, final Benutzer user) {
        this.creditLimit = "";
        this.account = account;

        initDelegate();

        if (this.account != null) {
            this.account.name = name;
        }

        accountDto.setName(name);
        // setSaldoValue scales the decimal copy with the currency of account.saldo, so that record
        // must already be attached to the model for a currency-specific scale.
        this.setSaldoValue(saldoValue);
        this.dateText = dateText;
        this.roundingEnabled = roundingEnabled;
        this.id = -1L;
        // Both id copies are set so that getId and the field agree.
        accountDto.setId(-1L);
        this.sort = -1L;
        // Fills the model's bank user, which isGvAllowed needs; the saldo is not affected.
        this.setUser(user);
        this.toBalanceDto();
    }

    /**
     * Stores the given Calendar object itself, while getRefreshTimestamp returns a clone. Without
     * an account the call is ignored and the cached date text stays.
     */
    public void setRefreshTimestamp(final Calendar refreshTimestamp) {
        if (this.account != null) {
            this.account.refreshTimestamp = refreshTimestamp;
            this.formattedDate = null;
        }
    }

    /**
     * Only attaches the record; accountDto's value, currency and date change on the next
     * refreshSaldo.
     */
    public void setSaldo(final SignedRecord accountSaldo) {
        if (this.account != null) {
            this.account.saldo = accountSaldo;
        }
    }

    /**
     * The day the balance was struck, as refreshSaldo stores a balance's own date.
     */
    public void setBalanceDate(final YmdDate date) {
        // A null date clears only the DTO date; setSaldoDate keeps the record's date.
        setSaldoDate(date != null ? DateUtils.convertToUtcMiliseconds(date.toString(), "dd.MM.yyyy") : null);
    }

    public void setSaldoNotBookedTurnovers(final SignedRecord accountSaldo) {
        if (this.account != null) {
            this.account.saldoNotBookedTurnovers = accountSaldo;
        }
    }

    public void setKontobezogeneErweiterung(final String kontobezogeneErweiterung) {
        if (this.account != null) {
            this.account.kontobezogeneErweiterung = kontobezogeneErweiterung;
        }
    }

    public void setNeuKontobezogeneErweiterung(final String neuKontobezogeneErweiterung) {
        if (this.account != null) {
            this.account.neuKontobezogeneErweiterung = neuKontobezogeneErweiterung;
        }
    }

    /**
     * Writes account.kontoArt and the type name, and setType then derives accountKind from that
     * name. A code without a name is not taken over: with accountKind 1, setAccountKind(2) stores
     * 2 in the model but setType(Unknown) leaves accountKind at 1.
     */
    public void setAccountKind(final int kontoArt) {
        if (this.account != null) {
            this.account.kontoArt = kontoArt;
        }

        this.setType(kindName(kontoArt));
    }

    public void setHasNotBookedTurnovers(final boolean hasNotBookedTurnovers) {
        if (this.account != null) {
            this.account.hasNotBookedTurnovers = hasNotBookedTurnovers;
        }
    }

    /**
     * Maps the name to a kind code; any other name keeps the current kind, reloading it from
     * account.kontoArt when it is 0. The string itself, even Unknown or blc, is stored in
     * accountDto unchanged.
     */
    @Override
    public void setType(final String s) {

        if ("giro".equals(s)) {
            accountKind = 1;
        } else if ("depot".equals(s)) {
            accountKind = 5;
        } else if ("credit".equals(s)) {
            accountKind = 7;
        } else if ("savings".equals(s)) {
            accountKind = 3;
        } else if ("loan".equals(s)) {
            accountKind = 6;
        } else if ("timeDeposit".equals(s)) {
            accountKind = 4;
        } else {
            accountKind = getAccountKind();
        }

        accountDto.setType(s);
    }

    public void setKindByType(final String s) {
        setType(s);
    }

    @Override
    public String getAccountName() {
        return accountDto.getAccountName();
    }

    @Override
    public void setAccountName(final String value) {
        accountDto.setAccountName(value);
    }

    @Override
    public void setCustomerId(final String value) {
        if (extension != null) {
            extension.setCustomerId(value);
        }
    }

    @Override
    public String getCustomerId() {
        return (extension != null) ? extension.getCustomerId() : null;
    }

    @Override
    public Long getAccountId() {
        return (extension != null) ? extension.getAccountId() : null;
    }

    /**
     * A separate accountDto field; setSaldoValue and refreshSaldo do not touch it.
     */
    @Override
    public Long getBalance() {
        return accountDto.getBalance();
    }

    @Override
    public String getBic2() {
        return accountDto.getBic2();
    }

    @Override
    public String getIban2() {
        return accountDto.getIban2();
    }

    @Override
    public void setAccountId(final Long value) {
        if (extension != null) {
            extension.setAccountId(value);
        }
    }

    @Override
    public void setBalance(final Long value) {
        accountDto.setBalance(value);
    }

    @Override
    public void setBic2(final String value) {
        accountDto.setBic2(value);
    }

    @Override
    public void setIban2(final String value) {
        accountDto.setIban2(value);
    }

    @Override
    public String getBankCodeNumber() {
        return accountDto.getBankCodeNumber();
    }

    @Override
    public void setBankCodeNumber(final String value) {
        accountDto.setBankCodeNumber(value);
    }

    @Override
    public Map<String, Long> getValues() {
        return accountDto.getValues();
    }

    @Override
    public void setValues(final Map<String, Long> value) {
        accountDto.setValues(value);
    }

    /**
     * The title lives only on creditDto.
     */
    @Override
    public void setTitle(final String value) {
        if (creditDto != null) {
            creditDto.setTitle(value);
        }
    }

    @Override
    public String getTitle() {
        return (creditDto != null) ? creditDto.getTitle() : null;
    }

    /**
     * The numbered text and long fields exist only on onlineExtension; other accounts read null
     * and drop writes.
     */
    @Override
    public void setTextOne(final String value) {
        if (onlineExtension != null) {
            onlineExtension.setTextOne(value);
        }
    }

    @Override
    public String getTextOne() {
        return (onlineExtension != null) ? onlineExtension.getTextOne() : null;
    }

    @Override
    public String getTextTwo() {
        return (onlineExtension != null) ? onlineExtension.getTextTwo() : null;
    }

    @Override
    public void setTextTwo(final String value) {
        if (onlineExtension != null) {
            onlineExtension.setTextTwo(value);
        }
    }

    @Override
    public String getTextThree() {
        return (onlineExtension != null) ? onlineExtension.getTextThree() : null;
    }

    @Override
    public void setTextThree(final String value) {
        if (onlineExtension != null) {
            onlineExtension.setTextThree(value);
        }
    }

    @Override
    public String getTextFour() {
        return (onlineExtension != null) ? onlineExtension.getTextFour() : null;
    }

    @Override
    public void setTextFour(final String value) {
        if (onlineExtension != null) {
            onlineExtension.setTextFour(value);
        }
    }

    @Override
    public String getTextFive() {
        return (onlineExtension != null) ? onlineExtension.getTextFive() : null;
    }

    @Override
    public void setTextFive(final String value) {
        if (onlineExtension != null) {
            onlineExtension.setTextFive(value);
        }
    }

    @Override
    public Long getLongOne() {
        return (onlineExtension != null) ? onlineExtension.getLongOne() : null;
    }

    @Override
    public void setLongOne(final Long value) {
        if (onlineExtension != null) {
            onlineExtension.setLongOne(value);
        }
    }

    @Override
    public Long getLongTwo() {
        return (onlineExtension != null) ? onlineExtension.getLongTwo() : null;
    }

    @Override
    public void setLongTwo(final Long value) {
        if (onlineExtension != null) {
            onlineExtension.setLongTwo(value);
        }
    }

    @Override
    public Long getLongThree() {
        return (onlineExtension != null) ? onlineExtension.getLongThree() : null;
    }

    @Override
    public void setLongThree(final Long value) {
        if (onlineExtension != null) {
            onlineExtension.setLongThree(value);
        }
    }

    @Override
    public Long getLongFour() {
        return (onlineExtension != null) ? onlineExtension.getLongFour() : null;
    }

    @Override
    public void setLongFour(final Long value) {
        if (onlineExtension != null) {
            onlineExtension.setLongFour(value);
        }
    }

    @Override
    public Long getLongFive() {
        return (onlineExtension != null) ? onlineExtension.getLongFive() : null;
    }

    @Override
    public void setLongFive(final Long value) {
        if (onlineExtension != null) {
            onlineExtension.setLongFive(value);
        }
    }

    @Override
    public String getComment() {
        if (onlineExtension != null) {
            return onlineExtension.getComment();
        }
        if (extension != null) {
            return extension.getComment();
        }
        return null;
    }

    @Override
    public Long getCreationDate() {
        return (onlineExtension != null) ? onlineExtension.getCreationDate() : null;
    }

    @Override
    public Long getExpirationDate() {
        return (onlineExtension != null) ? onlineExtension.getExpirationDate() : null;
    }

    @Override
    public Long getLastRateDate() {
        return (onlineExtension != null) ? onlineExtension.getLastRateDate() : null;
    }

    @Override
    public Long getNoticeBlockingPeriod() {
        return (onlineExtension != null) ? onlineExtension.getNoticeBlockingPeriod() : null;
    }

    @Override
    public Long getNoticePeriod() {
        return (onlineExtension != null) ? onlineExtension.getNoticePeriod() : null;
    }

    @Override
    public String getPaidAsYet() {
        return (onlineExtension != null) ? onlineExtension.getPaidAsYet() : null;
    }

    @Override
    public String getRate() {
        if (onlineExtension != null) {
            return onlineExtension.getRate();
        }
        if (extension != null) {
            return extension.getRate();
        }
        return null;
    }

    @Override
    public String getRebateRate() {
        return (onlineExtension != null) ? onlineExtension.getRebateRate() : null;
    }

    @Override
    public String getToPay() {
        return (onlineExtension != null) ? onlineExtension.getToPay() : null;
    }

    /**
     * Written to onlineExtension when it exists and to extension otherwise, matching the read
     * order of getComment.
     */
    @Override
    public void setComment(final String value) {
        if (onlineExtension != null) {
            onlineExtension.setComment(value);
        } else if (extension != null) {
            extension.setComment(value);
        }
    }

    @Override
    public void setCreationDate(final Long value) {
        if (onlineExtension != null) {
            onlineExtension.setCreationDate(value);
        }
    }

    @Override
    public void setExpirationDate(final Long value) {
        if (onlineExtension != null) {
            onlineExtension.setExpirationDate(value);
        }
    }

    @Override
    public void setLastRateDate(final Long value) {
        if (onlineExtension != null) {
            onlineExtension.setLastRateDate(value);
        }
    }

    @Override
    public void setNoticeBlockingPeriod(final Long value) {
        if (onlineExtension != null) {
            onlineExtension.setNoticeBlockingPeriod(value);
        }
    }

    @Override
    public void setNoticePeriod(final Long value) {
        if (onlineExtension != null) {
            onlineExtension.setNoticePeriod(value);
        }
    }

    @Override
    public void setPaidAsYet(final String value) {
        if (onlineExtension != null) {
            onlineExtension.setPaidAsYet(value);
        }
    }

    @Override
    public void setRate(final String value) {
        if (onlineExtension != null) {
            onlineExtension.setRate(value);
        } else if (extension != null) {
            extension.setRate(value);
        }
    }

    @Override
    public void setRebateRate(final String value) {
        if (onlineExtension != null) {
            onlineExtension.setRebateRate(value);
        }
    }

    @Override
    public void setToPay(final String value) {
        if (onlineExtension != null) {
            onlineExtension.setToPay(value);
        }
    }

    /**
     * Reads the name; setDisplayName writes to extension instead, so a display name set there is
     * not returned here.
     */
    @Override
    public String getDisplayName() {
        return getName();
    }

    @Override
    public String getAccountLabel() {
        return (extension != null) ? extension.getAccountLabel() : null;
    }

    @Override
    public Long getOwnerId() {
        return (extension != null) ? extension.getOwnerId() : null;
    }

    @Override
    public Long getBalanceTimestamp() {
        return (extension != null) ? extension.getBalanceTimestamp() : null;
    }

    @Override
    public Long getCreationTime() {
        return (extension != null) ? extension.getCreationTime() : null;
    }

    @Override
    public Long getSortIndex() {
        return (extension != null) ? extension.getSortIndex() : null;
    }

    @Override
    public void setOwnerId(final Long value) {
        if (extension != null) {
            extension.setOwnerId(value);
        }
    }

    @Override
    public void setSortIndex(final Long value) {
        if (extension != null) {
            extension.setSortIndex(value);
        }
    }

    @Override
    public String getAccountSubCode() {
        return (extension != null) ? extension.getAccountSubCode() : null;
    }

    @Override
    public void setAccountSubCode(final String value) {
        if (extension != null) {
            extension.setAccountSubCode(value);
        }
    }

    @Override
    public void setAccountTypeCode(final String value) {
        if (extension != null) {
            extension.setAccountTypeCode(value);
        }
    }

    @Override
    public Long getBankId() {
        return (extension != null) ? extension.getBankId() : null;
    }

    @Override
    public String getBankName() {
        return (extension != null) ? extension.getBankName() : null;
    }

    @Override
    public void setBankName(final String value) {
        if (extension != null) {
            extension.setBankName(value);
        }
    }

    @Override
    public void setChipTan(final String value) {
        if (extension != null) {
            extension.setChipTan(value);
        }
    }

    @Override
    public String getChipTan() {
        return (extension != null) ? extension.getChipTan() : null;
    }

    @Override
    public void setClientAreaId(final String value) {
        if (extension != null) {
            extension.setClientAreaId(value);
        }
    }

    @Override
    public String getClientAreaId() {
        return (extension != null) ? extension.getClientAreaId() : null;
    }

    @Override
    public void setContoCorrentInd(final String value) {
        if (extension != null) {
            extension.setContoCorrentInd(value);
        }
    }

    @Override
    public void setFreeTanAmounts(final Long value) {
        if (extension != null) {
            extension.setFreeTanAmounts(value);
        }
    }

    @Override
    public void setFullAccountNumber(final String value) {
        if (extension != null) {
            extension.setFullAccountNumber(value);
        }
    }

    @Override
    public String getFullAccountNumber() {
        return (extension != null) ? extension.getFullAccountNumber() : null;
    }

    @Override
    public void setIbanNo(final String value) {
        if (extension != null) {
            extension.setIbanNo(value);
        }
    }

    /**
     * isLocked reads this; null counts as unlocked.
     */
    @Override
    public Boolean getAccountEnabled() {
        return (extension != null) ? extension.getAccountEnabled() : null;
    }

    @Override
    public void setTelephone1(final String value) {
        if (extension != null) {
            extension.setTelephone1(value);
        }
    }

    @Override
    public void setConnectivity(final String value) {
        if (extension != null) {
            extension.setConnectivity(value);
        }
    }

    @Override
    public void setInstallationId(final String value) {
        if (extension != null) {
            extension.setInstallationId(value);
        }
    }

    @Override
    public String getEmail() {
        return (extension != null) ? extension.getEmail() : null;
    }

    @Override
    public void setInfoNextTanCharge(final String value) {
        if (extension != null) {
            extension.setInfoNextTanCharge(value);
        }
    }

    @Override
    public String getInfoNextTanCharge() {
        return (extension != null) ? extension.getInfoNextTanCharge() : null;
    }

    @Override
    public void setProductive(final Long value) {
        if (extension != null) {
            extension.setProductive(value);
        }
    }

    @Override
    public void setUzs(final String value) {
        if (extension != null) {
            extension.setUzs(value);
        }
    }

    @Override
    public void setSecloadIdHid(final String value) {
        if (extension != null) {
            extension.setSecloadIdHid(value);
        }
    }

    @Override
    public IAccountReferenceDto getOwningEntityReference() {
        return (extension != null) ? extension.getOwningEntityReference() : null;
    }

    @Override
    public Long getAccountTypeId() {
        return (extension != null) ? extension.getAccountTypeId() : null;
    }

    @Override
    public void setEmail(final String value) {
        if (extension != null) {
            extension.setEmail(value);
        }
    }

    @Override
    public String getIbanNo() {
        return (extension != null) ? extension.getIbanNo() : null;
    }

    @Override
    public void setParentReference(final IAccountReferenceDto value) {
        if (extension != null) {
            extension.setParentReference(value);
        }
    }

    @Override
    public IAccountReferenceDto getParentReference() {
        return (extension != null) ? extension.getParentReference() : null;
    }

    @Override
    public void setOwningEntityReference(final IAccountReferenceDto value) {
        if (extension != null) {
            extension.setOwningEntityReference(value);
        }
    }

    @Override
    public void setLinkedAccountReference(final IAccountReferenceDto value) {
        if (extension != null) {
            extension.setLinkedAccountReference(value);
        }
    }

    @Override
    public void setAccountCurrency(final String value) {
        if (extension != null) {
            extension.setAccountCurrency(value);
        }
    }

    @Override
    public String getTelephone2() {
        return (extension != null) ? extension.getTelephone2() : null;
    }

    @Override
    public void setCustomerNumber(final String value) {
        if (extension != null) {
            extension.setCustomerNumber(value);
        }
    }

    @Override
    public String getCustomerNumber() {
        return (extension != null) ? extension.getCustomerNumber() : null;
    }

    @Override
    public String getLoginName() {
        return (extension != null) ? extension.getLoginName() : null;
    }

    @Override
    public void setLoginName(final String value) {
        if (extension != null) {
            extension.setLoginName(value);
        }
    }

    @Override
    public String getAccountDescription() {
        return (extension != null) ? extension.getAccountDescription() : null;
    }

    @Override
    public void setCreationTime(final Long value) {
        if (extension != null) {
            extension.setCreationTime(value);
        }
    }

    @Override
    public void setAccountDescription(final String value) {
        if (extension != null) {
            extension.setAccountDescription(value);
        }
    }

    /**
     * The owner name is the core owner, so setOwnerName also mirrors the value into account.
     */
    @Override
    public String getOwnerName() {
        return getOwner();
    }

    @Override
    public void setOwnerName(final String value) {
        setOwner(value);
    }

    @Override
    public Long getLastSyncTime() {
        return (extension != null) ? extension.getLastSyncTime() : null;
    }

    @Override
    public void setAccountStatus(final String value) {
        if (extension != null) {
            extension.setAccountStatus(value);
        }
    }

    @Override
    public String getAccountStatus() {
        return (extension != null) ? extension.getAccountStatus() : null;
    }

    @Override
    public IAccountReferenceDto getLinkedAccountReference() {
        return (extension != null) ? extension.getLinkedAccountReference() : null;
    }

    @Override
    public void setTelephone2(final String value) {
        if (extension != null) {
            extension.setTelephone2(value);
        }
    }

    @Override
    public void setAccountEnabled(final Boolean value) {
        if (extension != null) {
            extension.setAccountEnabled(value);
        }
    }

    @Override
    public String getConnectivity() {
        return (extension != null) ? extension.getConnectivity() : null;
    }

    @Override
    public void setAccountCategory(final String value) {
        if (extension != null) {
            extension.setAccountCategory(value);
        }
    }

    @Override
    public void setAccountLabel(final String value) {
        if (extension != null) {
            extension.setAccountLabel(value);
        }
    }

    /**
     * Uses the id field, so an account from the second constructor has the key -1.
     */
    public String getKey() {
        return String.valueOf(this.id);
    }

    @Override
    public String getCommunicationKey() {
        return (extension != null) ? extension.getCommunicationKey() : null;
    }

    @Override
    public String getAccountCategory() {
        return (extension != null) ? extension.getAccountCategory() : null;
    }

    @Override
    public void setBalanceTimestamp(final Long value) {
        if (extension != null) {
            extension.setBalanceTimestamp(value);
        }
    }

    @Override
    public String getSecloadIdHid() {
        return (extension != null) ? extension.getSecloadIdHid() : null;
    }

    @Override
    public void setRemark(final String value) {
        if (extension != null) {
            extension.setRemark(value);
        }
    }

    @Override
    public void setLastSyncTime(final Long value) {
        if (extension != null) {
            extension.setLastSyncTime(value);
        }
    }

    @Override
    public String getRemark() {
        return (extension != null) ? extension.getRemark() : null;
    }

    @Override
    public String getTelephone1() {
        return (extension != null) ? extension.getTelephone1() : null;
    }

    @Override
    public String getUzs() {
        return (extension != null) ? extension.getUzs() : null;
    }

    @Override
    public String getInstallationId() {
        return (extension != null) ? extension.getInstallationId() : null;
    }

    @Override
    public String getAgreedLiquiRate() {
        return (extension != null) ? extension.getAgreedLiquiRate() : null;
    }

    @Override
    public String getAgreedRate() {
        return (extension != null) ? extension.getAgreedRate() : null;
    }

    @Override
    public String getAllottedAmount() {
        return (extension != null) ? extension.getAllottedAmount() : null;
    }

    @Override
    public String getArrears() {
        return (extension != null) ? extension.getArrears() : null;
    }

    @Override
    public String getAvailableAmount() {
        return (extension != null) ? extension.getAvailableAmount() : null;
    }

    @Override
    public String getAvalAmount() {
        return (extension != null) ? extension.getAvalAmount() : null;
    }

    @Override
    public String getAvalFee() {
        return (extension != null) ? extension.getAvalFee() : null;
    }

    @Override
    public String getChargingAccount() {
        return (extension != null) ? extension.getChargingAccount() : null;
    }

    @Override
    public Long getChargingCountry() {
        return (extension != null) ? extension.getChargingCountry() : null;
    }

    @Override
    public String getChargingInstitute() {
        return (extension != null) ? extension.getChargingInstitute() : null;
    }

    @Override
    public IAccountReferenceDto getCollectionAcc() {
        return (extension != null) ? extension.getCollectionAcc() : null;
    }

    @Override
    public Long getCreditEndRate() {
        return (extension != null) ? extension.getCreditEndRate() : null;
    }

    @Override
    public String getCreditRate() {
        return (extension != null) ? extension.getCreditRate() : null;
    }

    @Override
    public String getCreditRateEffectiv() {
        return (extension != null) ? extension.getCreditRateEffectiv() : null;
    }

    @Override
    public String getCreditRateNominal() {
        return (extension != null) ? extension.getCreditRateNominal() : null;
    }

    @Override
    public IAccountReferenceDto getCreditorAcc() {
        return (extension != null) ? extension.getCreditorAcc() : null;
    }

    @Override
    public String getCreditorName() {
        return (extension != null) ? extension.getCreditorName() : null;
    }

    @Override
    public Long getDurationInMonth() {
        return (extension != null) ? extension.getDurationInMonth() : null;
    }

    @Override
    public String getInterestPaymentPeriod() {
        return (extension != null) ? extension.getInterestPaymentPeriod() : null;
    }

    @Override
    public String getInterestPaymentTerm() {
        return (extension != null) ? extension.getInterestPaymentTerm() : null;
    }

    @Override
    public IAccountReferenceDto getInvestAccount() {
        return (extension != null) ? extension.getInvestAccount() : null;
    }

    @Override
    public String getInvestAmountCurrency() {
        return (extension != null) ? extension.getInvestAmountCurrency() : null;
    }

    @Override
    public Long getInvestAmountValue() {
        return (extension != null) ? extension.getInvestAmountValue() : null;
    }

    @Override
    public Boolean getLimitation() {
        return (extension != null) ? extension.getLimitation() : null;
    }

    @Override
    public Long getLimitedUntil() {
        return (extension != null) ? extension.getLimitedUntil() : null;
    }

    @Override
    public String getLiquiPeriod() {
        return (extension != null) ? extension.getLiquiPeriod() : null;
    }

    @Override
    public String getLiquiRateValue() {
        return (extension != null) ? extension.getLiquiRateValue() : null;
    }

    @Override
    public String getLiquiTerm() {
        return (extension != null) ? extension.getLiquiTerm() : null;
    }

    @Override
    public Long getMaturityTotal() {
        return (extension != null) ? extension.getMaturityTotal() : null;
    }

    @Override
    public String getMessage() {
        return (extension != null) ? extension.getMessage() : null;
    }

    @Override
    public String getMonthlyRate() {
        return (extension != null) ? extension.getMonthlyRate() : null;
    }

    @Override
    public String getRateAmountCurrency() {
        return (extension != null) ? extension.getRateAmountCurrency() : null;
    }

    @Override
    public Long getRateAmountValue() {
        return (extension != null) ? extension.getRateAmountValue() : null;
    }

    @Override
    public String getRateContains() {
        return (extension != null) ? extension.getRateContains() : null;
    }

    @Override
    public Long getRateDay() {
        return (extension != null) ? extension.getRateDay() : null;
    }

    @Override
    public String getRatePercent() {
        return (extension != null) ? extension.getRatePercent() : null;
    }

    @Override
    public Long getRateRota() {
        return (extension != null) ? extension.getRateRota() : null;
    }

    @Override
    public String getRateTime() {
        return (extension != null) ? extension.getRateTime() : null;
    }

    @Override
    public String getTotalAmount() {
        return (extension != null) ? extension.getTotalAmount() : null;
    }

    @Override
    public String getTransferPeriod() {
        return (extension != null) ? extension.getTransferPeriod() : null;
    }

    @Override
    public String getTransferTerm() {
        return (extension != null) ? extension.getTransferTerm() : null;
    }

    /**
     * Rate and term values typed as String are passed to the delegate as they are, without parsing
     * or format checks.
     */
    @Override
    public void setAgreedLiquiRate(final String value) {
        if (extension != null) {
            extension.setAgreedLiquiRate(value);
        }
    }

    @Override
    public void setAgreedRate(final String value) {
        if (extension != null) {
            extension.setAgreedRate(value);
        }
    }

    @Override
    public void setAllottedAmount(final String value) {
        if (extension != null) {
            extension.setAllottedAmount(value);
        }
    }

    @Override
    public void setArrears(final String value) {
        if (extension != null) {
            extension.setArrears(value);
        }
    }

    @Override
    public void setAvailableAmount(final String value) {
        if (extension != null) {
            extension.setAvailableAmount(value);
        }
    }

    @Override
    public void setAvalAmount(final String value) {
        if (extension != null) {
            extension.setAvalAmount(value);
        }
    }

    @Override
    public void setAvalFee(final String value) {
        if (extension != null) {
            extension.setAvalFee(value);
        }
    }

    @Override
    public void setChargingAccount(final String value) {
        if (extension != null) {
            extension.setChargingAccount(value);
        }
    }

    @Override
    public void setChargingCountry(final Long value) {
        if (extension != null) {
            extension.setChargingCountry(value);
        }
    }

    @Override
    public void setChargingInstitute(final String value) {
        if (extension != null) {
            extension.setChargingInstitute(value);
        }
    }

    @Override
    public void setCollectionAcc(final IAccountReferenceDto value) {
        if (extension != null) {
            extension.setCollectionAcc(value);
        }
    }

    @Override
    public void setCreditEndRate(final Long value) {
        if (extension != null) {
            extension.setCreditEndRate(value);
        }
    }

    @Override
    public void setCreditRate(final String value) {
        if (extension != null) {
            extension.setCreditRate(value);
        }
    }

    @Override
    public void setCreditRateEffectiv(final String value) {
        if (extension != null) {
            extension.setCreditRateEffectiv(value);
        }
    }

    @Override
    public void setCreditRateNominal(final String value) {
        if (extension != null) {
            extension.setCreditRateNominal(value);
        }
    }

    @Override
    public void setCreditorAcc(final IAccountReferenceDto value) {
        if (extension != null) {
            extension.setCreditorAcc(value);
        }
    }

    @Override
    public void setCreditorName(final String value) {
        if (extension != null) {
            extension.setCreditorName(value);
        }
    }

    @Override
    public void setDurationInMonth(final Long value) {
        if (extension != null) {
            extension.setDurationInMonth(value);
        }
    }

    @Override
    public void setInterestPaymentPeriod(final String value) {
        if (extension != null) {
            extension.setInterestPaymentPeriod(value);
        }
    }

    @Override
    public void setInterestPaymentTerm(final String value) {
        if (extension != null) {
            extension.setInterestPaymentTerm(value);
        }
    }

    @Override
    public void setInvestAccount(final IAccountReferenceDto value) {
        if (extension != null) {
            extension.setInvestAccount(value);
        }
    }

    @Override
    public void setInvestAmountCurrency(final String value) {
        if (extension != null) {
            extension.setInvestAmountCurrency(value);
        }
    }

    @Override
    public void setInvestAmountValue(final Long value) {
        if (extension != null) {
            extension.setInvestAmountValue(value);
        }
    }

    @Override
    public void setLimitation(final Boolean value) {
        if (extension != null) {
            extension.setLimitation(value);
        }
    }

    @Override
    public void setLimitedUntil(final Long value) {
        if (extension != null) {
            extension.setLimitedUntil(value);
        }
    }

    @Override
    public void setLiquiPeriod(final String value) {
        if (extension != null) {
            extension.setLiquiPeriod(value);
        }
    }

    @Override
    public void setLiquiRateValue(final String value) {
        if (extension != null) {
            extension.setLiquiRateValue(value);
        }
    }

    @Override
    public void setLiquiTerm(final String value) {
        if (extension != null) {
            extension.setLiquiTerm(value);
        }
    }

    @Override
    public void setMaturityTotal(final Long value) {
        if (extension != null) {
            extension.setMaturityTotal(value);
        }
    }

    @Override
    public void setMessage(final String value) {
        if (extension != null) {
            extension.setMessage(value);
        }
    }

    @Override
    public void setMonthlyRate(final String value) {
        if (extension != null) {
            extension.setMonthlyRate(value);
        }
    }

    @Override
    public void setRateAmountCurrency(final String value) {
        if (extension != null) {
            extension.setRateAmountCurrency(value);
        }
    }

    @Override
    public void setRateAmountValue(final Long value) {
        if (extension != null) {
            extension.setRateAmountValue(value);
        }
    }

    @Override
    public void setRateContains(final String value) {
        if (extension != null) {
            extension.setRateContains(value);
        }
    }

    @Override
    public void setRateDay(final Long value) {
        if (extension != null) {
            extension.setRateDay(value);
        }
    }

    @Override
    public void setRatePercent(final String value) {
        if (extension != null) {
            extension.setRatePercent(value);
        }
    }

    @Override
    public void setRateRota(final Long value) {
        if (extension != null) {
            extension.setRateRota(value);
        }
    }

    @Override
    public void setRateTime(final String value) {
        if (extension != null) {
            extension.setRateTime(value);
        }
    }

    @Override
    public void setTotalAmount(final String value) {
        if (extension != null) {
            extension.setTotalAmount(value);
        }
    }

    @Override
    public void setTransferPeriod(final String value) {
        if (extension != null) {
            extension.setTransferPeriod(value);
        }
    }

    @Override
    public void setTransferTerm(final String value) {
        if (extension != null) {
            extension.setTransferTerm(value);
        }
    }

    /**
     * Goes to extension only; getDisplayName returns getName, so this value is not read back
     * through this class.
     */
    @Override
    public void setDisplayName(final String value) {
        if (extension != null) {
            extension.setDisplayName(value);
        }
    }

    @Override
    public String getCategory() {
        return (extension != null) ? extension.getCategory() : null;
    }

    @Override
    public void setCategory(final String value) {
        if (extension != null) {
            extension.setCategory(value);
        }
    }

    @Override
    public String getAlias() {
        return (extension != null) ? extension.getAlias() : null;
    }

    @Override
    public void setAlias(final String value) {
        if (extension != null) {
            extension.setAlias(value);
        }
    }

    @Override
    public String getGroupName() {
        return (extension != null) ? extension.getGroupName() : null;
    }

    @Override
    public void setGroupName(final String value) {
        if (extension != null) {
            extension.setGroupName(value);
        }
    }

    @Override
    public String getTag() {
        return (extension != null) ? extension.getTag() : null;
    }

    @Override
    public void setTag(final String value) {
        if (extension != null) {
            extension.setTag(value);
        }
    }

    @Override
    public String getPriority() {
        return (extension != null) ? extension.getPriority() : null;
    }

    @Override
    public void setPriority(final String value) {
        if (extension != null) {
            extension.setPriority(value);
        }
    }

    @Override
    public String getFormatCode() {
        return (extension != null) ? extension.getFormatCode() : null;
    }

    @Override
    public void setFormatCode(final String value) {
        if (extension != null) {
            extension.setFormatCode(value);
        }
    }

    @Override
    public String getRegion() {
        return (extension != null) ? extension.getRegion() : null;
    }

    @Override
    public void setRegion(final String value) {
        if (extension != null) {
            extension.setRegion(value);
        }
    }

    @Override
    public String getBranchCode() {
        return (extension != null) ? extension.getBranchCode() : null;
    }

    @Override
    public void setBranchCode(final String value) {
        if (extension != null) {
            extension.setBranchCode(value);
        }
    }

    @Override
    public String getSubtype() {
        return (extension != null) ? extension.getSubtype() : null;
    }

    @Override
    public void setSubtype(final String value) {
        if (extension != null) {
            extension.setSubtype(value);
        }
    }

    @Override
    public String getShortName() {
        return (extension != null) ? extension.getShortName() : null;
    }

    @Override
    public void setShortName(final String value) {
        if (extension != null) {
            extension.setShortName(value);
        }
    }

    @Override
    public String getExternalRef() {
        return (extension != null) ? extension.getExternalRef() : null;
    }

    @Override
    public void setExternalRef(final String value) {
        if (extension != null) {
            extension.setExternalRef(value);
        }
    }

    @Override
    public String getNotes() {
        return (extension != null) ? extension.getNotes() : null;
    }

    @Override
    public void setNotes(final String value) {
        if (extension != null) {
            extension.setNotes(value);
        }
    }

    @Override
    public String getInstitution() {
        return (extension != null) ? extension.getInstitution() : null;
    }

    @Override
    public void setInstitution(final String value) {
        if (extension != null) {
            extension.setInstitution(value);
        }
    }

    @Override
    public String getMemo() {
        return (extension != null) ? extension.getMemo() : null;
    }

    @Override
    public void setMemo(final String value) {
        if (extension != null) {
            extension.setMemo(value);
        }
    }

    @Override
    public String getExtra() {
        return (extension != null) ? extension.getExtra() : null;
    }

    @Override
    public void setExtra(final String value) {
        if (extension != null) {
            extension.setExtra(value);
        }
    }

    @Override
    public String getPortalUrl() {
        return (extension != null) ? extension.getPortalUrl() : null;
    }

    @Override
    public void setPortalUrl(final String value) {
        if (extension != null) {
            extension.setPortalUrl(value);
        }
    }

    @Override
    public Boolean getFlagValue() {
        return (extension != null) ? extension.getFlagValue() : null;
    }

    @Override
    public void setFlagValue(final Boolean value) {
        if (extension != null) {
            extension.setFlagValue(value);
        }
    }

    @Override
    public IAccountReferenceDto getPrimaryAccountRef() {
        return (extension != null) ? extension.getPrimaryAccountRef() : null;
    }

    @Override
    public void setPrimaryAccountRef(final IAccountReferenceDto value) {
        if (extension != null) {
            extension.setPrimaryAccountRef(value);
        }
    }

    @Override
    public IAccountReferenceDto getAccountRef() {
        return (extension != null) ? extension.getAccountRef() : null;
    }

    @Override
    public void setAccountRef(final IAccountReferenceDto value) {
        if (extension != null) {
            extension.setAccountRef(value);
        }
    }

    @Override
    public IAccountReferenceDto getSecondaryAccountRef() {
        return (extension != null) ? extension.getSecondaryAccountRef() : null;
    }

    @Override
    public void setSecondaryAccountRef(final IAccountReferenceDto value) {
        if (extension != null) {
            extension.setSecondaryAccountRef(value);
        }
    }

    @Override
    public String getSepaNote() {
        return (extension != null) ? extension.getSepaNote() : null;
    }

    @Override
    public void setSepaNote(final String value) {
        if (extension != null) {
            extension.setSepaNote(value);
        }
    }

    @Override
    public Long getEndDate() {
        return (extension != null) ? extension.getEndDate() : null;
    }

    @Override
    public void setEndDate(final Long value) {
        if (extension != null) {
            extension.setEndDate(value);
        }
    }

    @Override
    public Long getBalanceId() {
        return (extension != null) ? extension.getBalanceId() : null;
    }

    @Override
    public void setBalanceId(final Long value) {
        if (extension != null) {
            extension.setBalanceId(value);
        }
    }

    @Override
    public Long getReserve() {
        return (extension != null) ? extension.getReserve() : null;
    }

    @Override
    public void setReserve(final Long value) {
        if (extension != null) {
            extension.setReserve(value);
        }
    }

    @Override
    public Long getMinorValue() {
        return (extension != null) ? extension.getMinorValue() : null;
    }

    @Override
    public void setMinorValue(final Long value) {
        if (extension != null) {
            extension.setMinorValue(value);
        }
    }

    @Override
    public Long getParentId() {
        return (extension != null) ? extension.getParentId() : null;
    }

    @Override
    public void setParentId(final Long value) {
        if (extension != null) {
            extension.setParentId(value);
        }
    }

    /**
     * A Long from extension, distinct from the String creditLimit field.
     */
    @Override
    public Long getCreditLimit() {
        return (extension != null) ? extension.getCreditLimit() : null;
    }

    @Override
    public void setCreditLimit(final Long value) {
        if (extension != null) {
            extension.setCreditLimit(value);
        }
    }

    @Override
    public Long getBalanceLimit() {
        return (extension != null) ? extension.getBalanceLimit() : null;
    }

    @Override
    public void setBalanceLimit(final Long value) {
        if (extension != null) {
            extension.setBalanceLimit(value);
        }
    }

    @Override
    public Long getOverdraft() {
        return (extension != null) ? extension.getOverdraft() : null;
    }

    @Override
    public void setOverdraft(final Long value) {
        if (extension != null) {
            extension.setOverdraft(value);
        }
    }

    @Override
    public String getStatus() {
        return (extension != null) ? extension.getStatus() : null;
    }

    @Override
    public void setStatus(final String value) {
        if (extension != null) {
            extension.setStatus(value);
        }
    }

    @Override
    public Long getLastModified() {
        return (extension != null) ? extension.getLastModified() : null;
    }

    @Override
    public void setLastModified(final Long value) {
        if (extension != null) {
            extension.setLastModified(value);
        }
    }

    @Override
    public String getSourceCode() {
        return (extension != null) ? extension.getSourceCode() : null;
    }

    @Override
    public void setSourceCode(final String value) {
        if (extension != null) {
            extension.setSourceCode(value);
        }
    }

    @Override
    public String getFooter() {
        return (extension != null) ? extension.getFooter() : null;
    }

    @Override
    public void setFooter(final String value) {
        if (extension != null) {
            extension.setFooter(value);
        }
    }

    @Override
    public String getTitleText() {
        return (extension != null) ? extension.getTitleText() : null;
    }

    @Override
    public void setTitleText(final String value) {
        if (extension != null) {
            extension.setTitleText(value);
        }
    }

    @Override
    public String getLabel() {
        return (extension != null) ? extension.getLabel() : null;
    }

    @Override
    public void setLabel(final String value) {
        if (extension != null) {
            extension.setLabel(value);
        }
    }

    @Override
    public String getHint() {
        return (extension != null) ? extension.getHint() : null;
    }

    @Override
    public void setHint(final String value) {
        if (extension != null) {
            extension.setHint(value);
        }
    }

    /**
     * The aliases below forward to the main accessors and keep their behaviour, including the
     * account mirroring done by setNumber.
     */
    public String getNumber() {
        return getAccountNumber();
    }

    public void setNumber(final String number) {
        setAccountNumber(number);
    }

    public String getBankCode() {
        return getBlz();
    }

    public String getCardAccountNumber() {
        return getCcCardAccountNumber();
    }

    public void setCardAccountNumber(final String cardAccountNumber) {
        setCcCardAccountNumber(cardAccountNumber);
    }

    public Map<String, Long> getCapabilities() {
        return getCapabilityList();
    }

    public boolean isCreditCard() {
        return isCreditCardKind();
    }

    /**
     * Same as applyBalance, with its precondition that account is not null.
     */
    public void updateFrom(final BalanceDto2 balanceDto) {
        applyBalance(balanceDto);
    }

    /**
     * Plain holders set by the three setters below; they are not mirrored into account or any
     * delegate.
     */
    public Long turnoverImportTimestamp;
    public Long saldoImportTimestamp;
    public Integer umsatzAnzahlRequest;

    public void setTurnoverImportTimestamp(final Long timestamp) {
        this.turnoverImportTimestamp = timestamp;
    }

    public void setSaldoImportTimestamp(final Long timestamp) {
        this.saldoImportTimestamp = timestamp;
    }

    /**
     * Stores the count as given, null included.
     */
    public void setUmsatzAnzahlRequst(final Integer count) {
        this.umsatzAnzahlRequest = count;
    }
}
