/*
 * Joins an HBCI user model (hbciBenutzer) and a sync DTO (accessDto) into one IFintsAccessSync
 * object and keeps the two in step. initFromHbci copies bank code, login, customer id, procedure
 * ids and TAN media from the HBCI user into the DTO; setAccessDto goes the other way, building or
 * updating the HBCI user, including its TAN media and current procedure, from a DTO. Most
 * interface getters and setters simply delegate to accessDto, while the identity setters write
 * both sides. PINs live either on the HBCI user or in the PreferenceCache keyed by label, and bank
 * accounts in konten are mirrored into the HBCI user's own account list. Equality and hash code
 * rest on hbciBenutzer alone.
 */
package com.jaldavik.smob.android.model;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.HBCIPTParameters;
import com.jaldavik.hbci.model.KeepAllBpdUpdHandler;
import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.banking.api.ITanMediaDescriptionDto;
import com.jaldavik.mobile.android.banking.api.ITanModeDto;
import com.jaldavik.mobile.android.banking.api.impl.AccountReferenceDto;
import com.jaldavik.mobile.android.banking.api.impl.TanMediaDescriptionDto;
import com.jaldavik.mobile.android.banking.api.impl.TanModeDto;
import com.jaldavik.smob.android.KontoeinrichtungPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AccountConnection;
import app.core.AccountDto4;
import app.core.AppState;
import app.core.BankAccount;
import app.core.BankingUtils;
import app.core.IFintsAccessSync;
import app.core.PreferenceCache;
import app.core.StringHelper;
import app.core.TanMedium;
import app.core.TanProcedureSettings;

/**
 * Wrapper for Benutzer hbci model class
 */
public class Benutzer implements IFintsAccessSync {
    /**
     * Target of nearly every interface getter and setter; it can be swapped by setAccessDto, and
     * initFromHbci recreates it if it was set to null.
     */
    public IFintsAccessSync accessDto = new AccountDto4();
    /**
     * May be null; getPinByType(PERSISTANT), getPinInputRules, setLabel, setAccountNumber,
     * clearPin, isSepaActive and a persistent storePin dereference it without a check, so they
     * need it set.
     */
    public com.jaldavik.hbci.model.Benutzer hbciBenutzer;
    /**
     * A HashSet, so iteration order is unspecified; addKonto and removeKonto also mirror each
     * entry's inner account into hbciBenutzer.konten.
     */
    public HashSet<BankAccount> konten = new HashSet<>();
    public String deviceId;
    public String alarmerUrl;
    /**
     * Cleared by storePin whenever the PIN is accepted.
     */
    public boolean wasOnline = false;
    /** False once the bank rejected the stored PIN. */
    public boolean pinValid = true;

    /**
     * Held only for setErweiterungAllgemein and toString; getUcaErweiterungAllgemein reads the
     * HBCI user instead of this field.
     */
    public String erweiterungAllgemein;

    /**
     * Gives the DTO id -1, the same value setAccessDto substitutes for an id of 0, and a fixed
     * type from the string table.
     */
    public Benutzer() {
        accessDto.setId(-1L);
        accessDto.setType(StringDecoder.decode(591));
    }

    /**
     * Runs this() first so the DTO has its id and type; the DTO stays empty of bank data until
     * initFromHbci is called.
     */
    public Benutzer(com.jaldavik.hbci.model.Benutzer hbciBenutzer,
                    boolean wasOnline) {
        this();
        this.hbciBenutzer = hbciBenutzer;
        this.wasOnline = wasOnline;
    }

    /**
     * Returns the number of accounts when the PIN was accepted and 0 otherwise, so 0 is also
     * returned for an accepted PIN with no accounts. Example: PERSISTANT, setPin returns true,
     * three accounts, result 3. A SESSION PIN always counts as accepted, even when nothing is
     * stored.
     */
    public int storePin(String pin, PIN_TYPE pinType) {
        boolean success = false;
        if (pinType.equals(PIN_TYPE.PERSISTANT)) {
            success = this.hbciBenutzer.setPin(pin);
        } else {
            // The session PIN is cached under "PIN_" plus the label only with a flat license;
            // without one it is dropped.
            if (AppState.licenseInfo.flat) {
                // getInstance is called before the static cache field is used; its return value is
                // not needed here.
                PreferenceCache.getInstance();
                PreferenceCache.cache.put("PIN_" + getLabel(), pin);
            }
            success = true;
        }

        int countBankAccounts = 0;
        if (success) {

            // A new PIN resets the online flag so the next connection is not treated as having
            // already succeeded.
            wasOnline = false;

            if (konten != null) {
                countBankAccounts = konten.size();
            }
        }

        return countBankAccounts;
    }

    /**
     * Prefers the PIN held by the HBCI user and falls back to the session cache, looked up by
     * prefix and label; null when neither has one.
     */
    public String getPin() {
        String pin = hbciBenutzer != null ? hbciBenutzer.getPin() : null;

        if (pin == null) {
            pin = PreferenceCache.getInstance().getValueOrNull("PIN_", getLabel());
        }

        return pin;
    }

    /**
     * Unlike getPin there is no fallback: each type reads only its own store, and PERSISTANT needs
     * a non-null hbciBenutzer.
     */
    public String getPinByType(PIN_TYPE pinType) {
        if (pinType.equals(PIN_TYPE.PERSISTANT)) {
            return hbciBenutzer.getPin();
        } else {
            return PreferenceCache.getInstance().getValueOrNull("PIN_", getLabel());
        }
    }

    /**
     * Returns false and changes nothing unless the HBCI user, its BPD/UPD handler, its bank and
     * the bank parameters all exist. Otherwise the DTO is filled and true is returned.
     */
    public boolean initFromHbci() {
        if (this.hbciBenutzer == null
                || this.hbciBenutzer.bpdUpdHandler == null
                || this.hbciBenutzer.bank == null
                || this.hbciBenutzer.bank.hbciPtParameters == null) {
            return false;
        }
        if (accessDto == null) {
            accessDto = new AccountDto4();
        }
        // The bank code goes into the DTO's IBAN slot, which is why getIban and getBankCode return
        // the bank code.
        accessDto.setIban(this.hbciBenutzer.bank.blz);
        accessDto.setLabel(this.hbciBenutzer.benutzerKennung);
        accessDto.setAccountNumber(this.hbciBenutzer.kundenId);
        accessDto.setType("fints");

        // Procedure ids are strings on the HBCI side and Longs in the DTO. Example: ["942", "921"]
        // becomes [942, 921]; a null list leaves the DTO's ids untouched.
        Vector<String> verfahren = this.hbciBenutzer.getVerfahren();
        if (verfahren != null) {
            List<Long> accountIds = new ArrayList<Long>();
            Iterator<String> it = verfahren.iterator();
            while (it.hasNext()) {
                String current = it.next();
                // Long.valueOf throws NumberFormatException for a non-numeric id, ending the copy
                // part way through.
                accountIds.add(Long.valueOf(current));
            }
            accessDto.setAccountIds(accountIds);
        }
        // Without a TAN media list the DTO keeps whatever TAN modes it held before.
        if (this.hbciBenutzer.getTanMediumListe() != null) {
            applyTanModes(this, this.hbciBenutzer.getTanMediumListe());
        }
        return true;
    }

    /**
     * Returns 0 only when hbciBenutzer is null; once it is set, its bank and parameters must exist
     * too, unlike getHbciVersion, which checks each link.
     */
    public int getTanFormat() {
        int tanFormat = 0;
        if (hbciBenutzer != null) {
            tanFormat = hbciBenutzer.bank.hbciPtParameters.tanFormat;
        }
        return tanFormat;
    }

    public int getPinFormat() {
        int pinFormat = 0;
        if (hbciBenutzer != null) {
            pinFormat = hbciBenutzer.bank.hbciPtParameters.pinFormat;
        }
        return pinFormat;
    }

    /**
     * Create PIN input rules
     *
     * @return rules for formatting and validating PIN
     */
    public TanProcedureSettings getPinInputRules() {
        // Needs hbciBenutzer, its bank and its parameters to be non-null. The minimum length comes
        // straight from the parameters; the last value is whatever passwordLengthProblem returns
        // for this bank code and the bank's maximum.
        HBCIPTParameters parameters = hbciBenutzer.bank.hbciPtParameters;
        String blz = hbciBenutzer.bank.blz;
        return new TanProcedureSettings(parameters.pinFormat, parameters.pinLengthMin,
                KontoeinrichtungPresenter
                        .passwordLengthProblem(blz, parameters.pinLengthMax));
    }

    public int getHbciVersion() {
        // -1 marks that any link in the chain is missing, where the format getters give 0.
        int hbciVersion = -1;
        if (hbciBenutzer != null && hbciBenutzer.bank != null && hbciBenutzer.bank.hbciPtParameters != null) {
            hbciVersion = hbciBenutzer.bank.hbciPtParameters.hbciVersion;
        }
        return hbciVersion;
    }

    public int getRzId() {
        int rzId = -1;
        if (hbciBenutzer != null && hbciBenutzer.bank != null && hbciBenutzer.bank.hbciPtParameters != null) {
            rzId = hbciBenutzer.bank.hbciPtParameters.rzId;
        }
        return rzId;
    }

    /**
     * null when there is no HBCI user; the local field of the same name is not consulted.
     */
    public String getUcaErweiterungAllgemein() {
        String erweiterungAllgemein = null;
        if (hbciBenutzer != null) {
            erweiterungAllgemein = hbciBenutzer.getUcaErweiterungAllgemein();
        }
        return erweiterungAllgemein;
    }

    public void setErweiterungAllgemein(String erweiterungAllgemein) {
        this.erweiterungAllgemein = erweiterungAllgemein;
    }

    @Deprecated
    public String getBenutzerKennung() {
        return hbciBenutzer == null ? null : hbciBenutzer.benutzerKennung;
    }

    public String getKundenId() {
        return hbciBenutzer == null ? null : hbciBenutzer.kundenId;
    }

    public com.jaldavik.hbci.model.Benutzer getHbciBenutzer() {
        return hbciBenutzer;
    }

    /**
     * False both for a null set and for an empty one.
     */
    public boolean hasKonten() {
        return konten != null && konten.size() > 0;
    }

    public boolean hasTanMedia() {
        return this.hbciBenutzer != null && this.hbciBenutzer.getTanMediumListe() != null && this.hbciBenutzer.getTanMediumListe().size() > 0;
    }

    /**
     * Null is ignored. Both collections are created on demand; the inner account reaches the HBCI
     * list only when the HBCI user and account.account both exist.
     */
    public void addKonto(BankAccount account) {
        if (account != null) {
            if (konten == null) {
                konten = new HashSet<BankAccount>();
            }
            konten.add(account);

            if (this.hbciBenutzer != null) {
                if (this.hbciBenutzer.konten == null) {
                    this.hbciBenutzer.konten = new Vector<Account>();
                }
                if (account.account != null) this.hbciBenutzer.konten.add(account.account);
            }
        }
    }

    /**
     * Returns the first BIC that passes BankingUtils.isBicFormat, or "" rather than null when none
     * does; with several valid BICs the choice follows HashSet order and is not fixed.
     */
    public String getFirstBic() {
        if (konten != null) {
            for (BankAccount bankAccount : konten) {
                String bic = bankAccount.getBic();
                if (bic != null && BankingUtils.isBicFormat(bic)) {
                    return bic;
                }
            }
        }
        return "";
    }

    /**
     * Ignores null, and does nothing when the set is null; the inner account leaves the HBCI list
     * only when that list exists.
     */
    public void removeKonto(BankAccount bankAccount) {
        if (bankAccount != null && konten != null) {
            konten.remove(bankAccount);

            if (bankAccount.account != null && this.hbciBenutzer != null && this.hbciBenutzer.konten != null) {
                this.hbciBenutzer.konten.remove(bankAccount.account);
            }
        }
    }

    /**
     * Turns what StringHelper.isEmptyOrNull reports as empty into null, so blank DTO fields become
     * absent TanMedium fields.
     */
    public final String nullIfBlank(String value) {
        return StringHelper.isEmptyOrNull(value) ? null : value;
    }

    public void setWasOnline(boolean wasOnline) {
        this.wasOnline = wasOnline;
    }

    /**
     * Swaps in the DTO, creates a skeleton HBCI user if none exists, and copies identity, TAN
     * media, procedure ids and the current procedure into it.
     */
    public void setAccessDto(IFintsAccessSync dto) {
        this.accessDto = dto;

        // getId now reads the new DTO, so an id of 0 is rewritten to -1 on that DTO itself.
        if (getId() == 0) {
            accessDto.setId(-1L);
        }

        // A new HBCI user gets an empty Bank and two KeepAllBpdUpdHandler instances so later reads
        // of bank and handlers do not hit null.
        if (this.hbciBenutzer == null) {
            this.hbciBenutzer = new com.jaldavik.hbci.model.Benutzer();
            com.jaldavik.hbci.model.Benutzer hb = this.hbciBenutzer;
            hb.bank = new Bank();
            hb.bpdUpdHandler = new KeepAllBpdUpdHandler();
            hb.setUcaBpdUpdHandler(new KeepAllBpdUpdHandler());
        }

        // this.getIban() reads the just-set DTO, so blz and keaBlz both get the DTO's IBAN field,
        // which holds the bank code.
        hbciBenutzer.bank.blz = this.getIban();
        hbciBenutzer.keaBlz = accessDto.getIban();
        hbciBenutzer.benutzerKennung = accessDto.getLabel();
        hbciBenutzer.kundenId = accessDto.getAccountNumber();
        // hbciPtParameters is dereferenced without a check, so the bank must already carry
        // parameters; the value is overwritten on every call.
        hbciBenutzer.bank.hbciPtParameters.comProtocol = 3;

        TanMedium selectedTanMedium = null;

        // getTanModes, each getDescriptions and each getCardType must be non-null here, since they
        // are iterated or unboxed directly.
        for (ITanModeDto tanMode : accessDto.getTanModes()) {
            for (ITanMediaDescriptionDto mediaDescription : tanMode.getDescriptions()) {

                TanMedium tanMedium = new TanMedium();
                tanMedium.tanMediaClass = nullIfBlank(mediaDescription.getTanMediaClass());
                tanMedium.tanMediaName = nullIfBlank(mediaDescription.getTanMediaName());
                tanMedium.status = nullIfBlank(mediaDescription.getStatus());
                tanMedium.cardSequenceNumber = nullIfBlank(mediaDescription.getCardSequenceNumber());
                tanMedium.cardNumber = nullIfBlank(mediaDescription.getCardNumber());
                tanMedium.cardType = mediaDescription.getCardType().intValue();
                tanMedium.mobilePhoneNumberClear = nullIfBlank(mediaDescription.getMobilePhoneNumberClear());
                tanMedium.mobilePhoneNumber = nullIfBlank(mediaDescription.getMobilePhoneNumber());

                // A null timestamp becomes a Calendar at epoch 0, not null. Example: lastUsed null
                // becomes 0 ms, and applyTanModes later writes 0 back rather than leaving it
                // unset.
                Calendar lastUsed = Calendar.getInstance();
                lastUsed.setTimeInMillis(mediaDescription.getLastUsed() != null ? mediaDescription.getLastUsed() : 0L);
                tanMedium.lastUsed = lastUsed;

                Calendar validFrom = Calendar.getInstance();
                validFrom.setTimeInMillis(mediaDescription.getValidFrom() != null ? mediaDescription.getValidFrom() : 0L);
                tanMedium.validFrom = validFrom;

                Calendar validTo = Calendar.getInstance();
                validTo.setTimeInMillis(mediaDescription.getValidTo() != null ? mediaDescription.getValidTo() : 0L);
                tanMedium.validTo = validTo;

                Calendar activatedAt = Calendar.getInstance();
                activatedAt.setTimeInMillis(mediaDescription.getActivatedAt() != null ? mediaDescription.getActivatedAt() : 0L);
                tanMedium.activatedAt = activatedAt;

                // Relies on TanMedium.equals to skip media already listed; if the HBCI user has no
                // list at all, no medium is added.
                if (hbciBenutzer.getTanMediumListe() != null
                        && !hbciBenutzer.getTanMediumListe().contains(tanMedium)) {
                    hbciBenutzer.addTanMediumDecription(tanMedium);
                }

                // Picks the first description of the first mode whose id text equals the current
                // procedure, even when that medium was already listed. Example: current "942",
                // modes 921 and 942 with two descriptions each, result is 942's first description.
                if (hbciBenutzer.getAktuellesVerfahren() != null && selectedTanMedium == null
                        && hbciBenutzer.getAktuellesVerfahren().equals(tanMode.getMode().toString())) {
                    selectedTanMedium = tanMedium;
                }
            }
        }

        // With no match, the medium in use is left as it was.
        if (selectedTanMedium != null) {
            hbciBenutzer.setVerwendetesTanMedium(selectedTanMedium);
        }

        // Runs after the medium was chosen, so that choice used the previous current procedure; a
        // null id list changes nothing.
        setVerfahrenIds(accessDto.getAccountIds());

        // The current procedure becomes the first DTO id only when the HBCI user already has
        // procedure parameters. Example: ids [921, 942] give "921".
        if (accessDto.getAccountIds() != null
                && accessDto.getAccountIds().size() > 0) {
            Vector v = hbciBenutzer.getAllVerfahrensParameter();
            if (v != null && v.size() > 0) {
                hbciBenutzer.setAktuellesVerfahren(accessDto.getAccountIds()
                        .get(0).toString());
            }
        }
    }

    /**
     * Needs a non-null hbciBenutzer and ignores a null list. Example: [942] is stored as ["942"].
     */
    public final void setVerfahrenIds(List<Long> ids) {
        if (ids != null) {
            Vector<String> verfahren = new Vector<String>();
            for (Long id : ids) {
                verfahren.add(String.valueOf(id));
            }
            hbciBenutzer.setZSVerfahren(verfahren);
        }
    }

    /**
     * Builds one TAN mode per HBCI procedure id, each listing the media whose class
     * BankingUtils.isValidTanProcedure accepts for that procedure's method name, then replaces the
     * DTO's modes. Needs user.hbciBenutzer to be non-null, since the entry check reads it; an
     * empty media list yields modes with empty descriptions.
     */
    public static void applyTanModes(Benutzer user, Vector<TanMedium> tanMediumListe) {
        if (user != null && tanMediumListe != null &&
                user.hbciBenutzer.getVerfahren() != null) {
            List<ITanModeDto> tanModes = new ArrayList<ITanModeDto>();
            for (String verfahrenId : user.hbciBenutzer.getVerfahren()) {
                ITanModeDto tanMode = new TanModeDto();
                // A non-numeric procedure id throws NumberFormatException and leaves the DTO's
                // modes unchanged.
                tanMode.setMode(Long.valueOf(verfahrenId));
                tanMode.setName(user.hbciBenutzer.getVerfahrenName(verfahrenId));
                List<ITanMediaDescriptionDto> tanMediaDescriptions = new ArrayList<>();
                for (TanMedium tm : tanMediumListe) {
                    if (BankingUtils
                            .isValidTanProcedure(user.hbciBenutzer != null ? user.hbciBenutzer
                                    .lookupTanMethodName(verfahrenId) : null, tm.tanMediaClass)
                            ) {
                        ITanMediaDescriptionDto tmd = new TanMediaDescriptionDto();
                        Calendar date = null;

                        // Only non-null dates are copied; missing ones keep the DTO's default.
                        if ((date = tm.validFrom) != null) {
                            tmd.setValidFrom(date.getTimeInMillis());
                        }
                        if ((date = tm.validTo) != null) {
                            tmd.setValidTo(date.getTimeInMillis());
                        }

                        tmd.setUnusedTanCount((long) tm.unusedTanCount);

                        if ((date = tm.lastUsed) != null) {
                            tmd.setLastUsed(date.getTimeInMillis());
                        }

                        tmd.setTanMediaName(tm.tanMediaName);

                        if ((date = tm.activatedAt) != null) {
                            tmd.setActivatedAt(date.getTimeInMillis());
                        }

                        tmd.setCardNumber(tm.cardNumber);
                        tmd.setCardSequenceNumber(tm.cardSequenceNumber);
                        tmd.setCardType((long) tm.cardType);
                        tmd.setMobilePhoneNumber(tm.mobilePhoneNumber);
                        tmd.setMobilePhoneNumberClear(tm.mobilePhoneNumberClear);

                        AccountConnection accountConnection = tm.accountConnection;
                        if (accountConnection != null) {
                            AccountReferenceDto pa = new AccountReferenceDto();
                            pa.setNumber(accountConnection.accountNumber);
                            pa.setSubAccAttribute(accountConnection.subAccountCharacteristic);
                            String countryIndicator = accountConnection.countryCode;
                            // The country code text is parsed to a Long, null gives 0, and
                            // non-numeric text throws.
                            pa.setCountryIndicator(countryIndicator != null ? Long.valueOf
                                    (countryIndicator) : 0);
                            pa.setInstitute(accountConnection.bankCode);
                            tmd.setOwnerAccount(pa);
                        }

                        if (tm.referenceAccountConnection != null) {
                            AccountReferenceDto ra = new AccountReferenceDto();
                            ra.setNumber(tm.referenceAccountConnection.kontoNr);
                            ra.setSubAccAttribute(tm.referenceAccountConnection.unterkontomerkmal);
                            ra.setIban(tm.referenceAccountConnection.iban);
                            ra.setBic(tm.referenceAccountConnection.bic);
                            // IBAN and BIC are always copied, but country and institute only when
                            // an account number is present.
                            if (tm.referenceAccountConnection.kontoNr != null) {
                                ra.setCountryIndicator(tm.referenceAccountConnection.laenderkennzeichen != null
                                        ? Long.valueOf(tm.referenceAccountConnection.laenderkennzeichen) : 0);
                                ra.setInstitute(tm.referenceAccountConnection.kreditinstitutskennung);
                            }
                            tmd.setSmsBillingAccount(ra);
                        }

                        tmd.setStatus(tm.status);

                        tmd.setTanListNumber(tm.tanListNumber);

                        tmd.setTanMediaClass(tm.tanMediaClass);

                        tanMediaDescriptions.add(tmd);
                    }
                }
                tanMode.setDescriptions(tanMediaDescriptions);
                tanModes.add(tanMode);
            }
            // Replaces the whole list, so modes set earlier through setTanModes are discarded.
            user.accessDto.setTanModes(tanModes);
        }
    }

    /**
     * Printing does not change the wrapper. The PIN and TAN rules print as null when hbciBenutzer
     * or its bank parameters are missing.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Benutzer{");
        sb.append("hbciBenutzer=").append(hbciBenutzer);
        sb.append(", accessDto=").append(accessDto);
        sb.append(", deviceId='").append(deviceId).append('\'');
        sb.append(", alarmerUrl='").append(alarmerUrl).append('\'');
        sb.append(", alarmerConfigurationUrl='").append((String) null).append('\'');
        sb.append(", postfachUrl='").append((String) null).append('\'');
        sb.append(", wasOnline=").append(wasOnline);
        sb.append(", erweiterungAllgemein='").append(erweiterungAllgemein).append('\'');
        sb.append(", alarmerConfigurationUrlwithUser='").append((String) null).append('\'');
        sb.append(", uuid=").append(getUuid());
        sb.append(", deleted=").append(getDeleted());
        sb.append(", id=").append(getId());
        sb.append(", implementedDtoInterface=").append(getImplementedDtoInterface());
        sb.append(", lastChange=").append(getLastChange());
        sb.append(", parent=").append(getParent());
        sb.append(", externalIdParent=").append(getExternalIdParent());
        // The PIN is masked: "****" when one exists, otherwise null.
        sb.append(", pin='").append(getPin() != null ? "****" : null).append('\'');
        sb.append(", esAccountAlarm=").append(deviceId != null && deviceId.length() > 0);
        sb.append(", sAlarmUrl=").append(alarmerUrl != null && alarmerUrl.length() > 0);
        sb.append(", sPostfachUrl=").append(false);
        sb.append(", bankname='").append(getBankName()).append('\'');
        sb.append(", bankCodeNumber='").append(getIban()).append('\'');
        sb.append(", bic='").append(getFirstBic()).append('\'');
        sb.append(", sKonto=").append(hasKonten());
        sb.append(", syncable=").append(true);
        sb.append(", sMultipleKonten=").append(konten != null && konten.size() > 1);
        // BPD and UPD versions print 0, and the customer system id null, when the HBCI user or its
        // handler is missing.
        sb.append(", bpdVersion=").append(hbciBenutzer != null && hbciBenutzer.bpdUpdHandler != null ? hbciBenutzer.bpdUpdHandler.getBpdVersion() : 0);
        sb.append(", updVersion=").append(hbciBenutzer != null && hbciBenutzer.bpdUpdHandler != null ? hbciBenutzer.bpdUpdHandler.getUpdVersion() : 0);
        sb.append(", kundenSystemId='").append(hbciBenutzer != null && hbciBenutzer.bpdUpdHandler != null ? hbciBenutzer.getKundenSystemId() : null).append('\'');
        HBCIPTParameters tanParameters = hbciBenutzer != null && hbciBenutzer.bank != null ? hbciBenutzer.bank.hbciPtParameters : null;
        // Guarded by the same parameter check because getPinInputRules has no null checks of its
        // own.
        sb.append(", pinInputRules=").append(tanParameters != null ? getPinInputRules() : null);
        sb.append(", tanInputRules=").append(tanParameters != null ? new TanProcedureSettings(tanParameters.tanFormat,
                tanParameters.tanLengthMin, tanParameters.tanLengthMax) : null);
        sb.append(", pinFormat=").append(getPinFormat());
        sb.append(", tanFormat=").append(getTanFormat());
        sb.append(", rzId=").append(getRzId());
        sb.append(", hbciVersion=").append(getHbciVersion());
        sb.append(", ucaErweiterungAllgemein='").append(getUcaErweiterungAllgemein()).append('\'');
        sb.append(", tanModes=").append(getTanModes());
        sb.append(", allowedTanModes=").append(getAccountIds());
        sb.append(", type='").append(getType()).append('\'');
        sb.append(", tanVerfahrenName='").append(hbciBenutzer != null ? hbciBenutzer.getAktuellesVerfahrenName() : null).append('\'');
        sb.append(", capabilityList=").append(getValues());
        sb.append(", llCloudByHbci=").append(hbciBenutzer != null && hbciBenutzer.bpdUpdHandler != null && hbciBenutzer.bank != null && hbciBenutzer.bank.hbciPtParameters != null);
        sb.append(", loginName='").append(getLabel()).append('\'');
        sb.append(", customerNumber='").append(getAccountNumber()).append('\'');
        sb.append(", ikeaInfoblockHash='").append(hbciBenutzer != null && hbciBenutzer.bank != null ? hbciBenutzer.bank.getInfoblockHash() : null).append('\'');
        sb.append(", postfachURLwithUser='").append((String) null).append('\'');
        sb.append(", sTanMedia=").append(hasTanMedia());
        sb.append(", kundenIdErforderlich=").append(hbciBenutzer != null && hbciBenutzer.bank != null && hbciBenutzer.bank.hbciPtParameters != null && hbciBenutzer.bank.hbciPtParameters.kundenIdErforderlich);
        sb.append(", registeredAtAlarmer=").append(deviceId != null && !deviceId.isEmpty());
        // Active when any account's userId equals this id. Example: id 5 and accounts with userIds
        // 3 and 5 give true; the default id -1 matches only a userId of -1.
        boolean active = false;
        if (hasKonten()) {
            for (BankAccount bankAccount : konten) {
                if (getId() == bankAccount.userId) {
                    active = true;
                    break;
                }
            }
        }
        sb.append(", active=").append(active);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void setType(String type) {
        accessDto.setType(type);
    }

    @Override
    public String getType() {
        return accessDto.getType();
    }

    /**
     * Hashes only hbciBenutzer; a null one gives 31. setAccessDto may create the HBCI user,
     * changing the hash, so a wrapper held in a hash set must not be changed that way.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31
                * result
                + ((hbciBenutzer == null) ? 0 : hbciBenutzer
                .hashCode());
        return result;
    }

    /**
     * Equal only to an object of exactly this class holding an equal HBCI user, or when both users
     * are null; the DTO and the account set are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (Benutzer.class != obj.getClass())
            return false;
        Benutzer other = (Benutzer) obj;
        if (hbciBenutzer == null) {
            if (other.hbciBenutzer != null)
                return false;
        } else if (!hbciBenutzer.equals(other.hbciBenutzer))
            return false;
        return true;
    }

    @Override
    public UUID getUuid() {
        return accessDto.getUuid();
    }

    @Override
    public void setUuid(UUID uuid1) {
        accessDto.setUuid(uuid1);
    }

    /**
     * Always reports not deleted, and setDeleted discards its argument.
     */
    @Override
    public boolean getDeleted() {
        return false;
    }

    @Override
    public void setDeleted(boolean deleted) {
    }

    @Override
    public long getId() {
        return accessDto.getId();
    }

    @Override
    public void setId(long id) {
        accessDto.setId(id);
    }

    @Override
    public Class<? extends IBaseDto> getImplementedDtoInterface() {
        return accessDto.getImplementedDtoInterface();
    }

    @Override
    public long getLastChange() {
        return accessDto.getLastChange();
    }

    @Override
    public void setLastChange(long lastChange) {
        accessDto.setLastChange(lastChange);
    }

    @Override
    public IBaseDto getParent() {
        return accessDto.getParent();
    }

    @Override
    public void setParent(IBaseDto parent) {
        accessDto.setParent(parent);
    }

    @Override
    public long getExternalIdParent() {
        return accessDto.getExternalIdParent();
    }

    @Override
    public void setExternalIdParent(long externalIdParent) {
        accessDto.setExternalIdParent(externalIdParent);
    }

    @Override
    public String getBic() {
        return accessDto.getBic();
    }

    @Override
    public void setBic(String bic) {
        accessDto.setBic(bic);
    }

    /**
     * Holds the bank code, as set by initFromHbci, setAccessDto and setIban.
     */
    @Override
    public String getIban() {
        return accessDto.getIban();
    }

    public String getBankCode() {
        return getIban();
    }

    /**
     * Writes the value into keaBlz and bank.blz as well as the DTO, skipping each HBCI part that
     * is null.
     */
    @Override
    public void setIban(String keaBlz) {
        if (hbciBenutzer != null) {
            hbciBenutzer.keaBlz = keaBlz;
            if (hbciBenutzer.bank != null) {
                hbciBenutzer.bank.blz = keaBlz;
            }
        }
        accessDto.setIban(keaBlz);
    }

    @Override
    public String getLabel() {
        return accessDto.getLabel();
    }

    public String getDisplayName() {
        return getLabel();
    }

    /**
     * Needs a non-null hbciBenutzer; the HBCI field is written first, so a null user throws before
     * the DTO changes.
     */
    @Override
    public void setLabel(String label) {
        hbciBenutzer.benutzerKennung = label;
        accessDto.setLabel(label);
    }

    @Override
    public String getAccountNumber() {
        return accessDto.getAccountNumber();
    }

    @Override
    public List<Long> getAllowedTanModes() {
        return accessDto.getAllowedTanModes();
    }

    @Override
    public void setAllowedTanModes(List<Long> allowedTanModes) {
        accessDto.setAllowedTanModes(allowedTanModes);
    }

    @Override
    public String getBankCodeNumber() {
        return accessDto.getBankCodeNumber();
    }

    @Override
    public void setBankCodeNumber(String bankCodeNumber) {
        accessDto.setBankCodeNumber(bankCodeNumber);
    }

    @Override
    public String getCustomerNumber() {
        return accessDto.getCustomerNumber();
    }

    @Override
    public void setCustomerNumber(String customerNumber) {
        accessDto.setCustomerNumber(customerNumber);
    }

    @Override
    public String getLoginName() {
        return accessDto.getLoginName();
    }

    @Override
    public void setLoginName(String loginName) {
        accessDto.setLoginName(loginName);
    }

    /**
     * Same rule as setLabel: a null hbciBenutzer throws before the DTO is updated.
     */
    @Override
    public void setAccountNumber(String number) {
        hbciBenutzer.kundenId = number;
        accessDto.setAccountNumber(number);
    }

    @Override
    public List<Long> getAccountIds() {
        return accessDto.getAccountIds();
    }

    /**
     * The HBCI procedure ids follow only when the HBCI user exists; unlike setAccessDto, the
     * current procedure is left unchanged.
     */
    @Override
    public void setAccountIds(List<Long> accountIds) {
        accessDto.setAccountIds(accountIds);
        if (hbciBenutzer != null) {
            setVerfahrenIds(accountIds);
        }
    }

    @Override
    public List<ITanModeDto> getTanModes() {
        return accessDto.getTanModes();
    }

    @Override
    public void setTanModes(List<ITanModeDto> tanModes) {
        accessDto.setTanModes(tanModes);
    }

    @Override
    public Map<String, Long> getValues() {
        return accessDto.getValues();
    }

    @Override
    public void setValues(Map<String, Long> values) {
        accessDto.setValues(values);
    }

    /**
     * Clears both PIN stores; needs a non-null hbciBenutzer.
     */
    public void clearPin() {
        hbciBenutzer.setPin(null);
        PreferenceCache.getInstance().remove("PIN_", getLabel());
    }

    /**
     * The bank takes SEPA orders from this user: its parameters hold the SEPA account segment.
     */
    public boolean isSepaActive() {
        // getBpdUpdHandler must return non-null.
        return hbciBenutzer.getBpdUpdHandler().getBpdSegment("SPA") != null;
    }

    /**
     * Only stores the flag; nothing in this class reads pinValid.
     */
    public void setPinValid(boolean pinValid) {
        this.pinValid = pinValid;
    }

    public String getBankName() {
        if (hbciBenutzer != null && hbciBenutzer.bank != null && hbciBenutzer.bank.bankName != null) {
            return hbciBenutzer.bank.bankName;
        }
        return null;
    }

    /**
     * Chooses the PIN store: PERSISTANT goes to the HBCI user, SESSION to the PreferenceCache, and
     * only with a flat license.
     */
    public static enum PIN_TYPE {
        SESSION,
        PERSISTANT;

        PIN_TYPE() {
        }
    }

}
