/*
 * Models a giro account transaction whose party and reference fields live in one TransactionData
 * object, reachable both as detail and as the inherited data. Most string setters turn an empty
 * string into null, then pass a category, the old value and the new value to markChanged before
 * storing the new one. Display helpers derive the purpose, counterparty and sort name from the
 * purpose text in data.currency, the reference fields and the transaction code in detail.nickname.
 * selectText chooses between two fields by the sign of sortOrder and by hasStructuredData. equals
 * and hashCode use one set of fields, sortKey a derived set that isSameAs compares, and copyFrom
 * pulls the detail fields from another PartyDetails through matched getter and setter pairs.
 */
package app.core;

import com.google.common.primitives.Ints;
import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.smob.android.model.SerializableUmsatzBestand;
import com.jaldavik.smob.android.model.Umsatz;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.nativebridge.StringDecoder;

public class BankTransaction2
extends Umsatz
implements SerializableUmsatzBestand, PartyDetails
{
    public String bookingText = "";
    public String purposeText = "";
    public String endToEndRef = "";
    public String mandateRef = "";
    public String creditorId = "";
    public String remoteName;
    /**
     * Holds the fields behind nearly every getter and setter here; both constructors create it
     * first and alias it as the inherited data, so data.currency and data.sortOrder are read from
     * this same object.
     */
    public TransactionData detail;
    public String bankName;
    public String serviceName;
    /**
     * Plain field, set only by the full constructor; isReturnTransaction checks it against a fixed
     * code list when the transaction code is 106.
     */
    public String purposeCode;
    public String directDebitOriginalAmount;
    public String foreignFee;
    public String ownFee;

    // Line prefixes of the structured purpose fields.
    public static final String[] SEPA_PREFIXES = new String[] {
        StringDecoder.decode(1490), "BIC+", "EREF+", "KREF+", "MREF+",
        "CRED+", "DEBT+", "COAM+", "OAMT+", "SVWZ+", "ABWA+", "ABWE+",
        "BREF+", "RREF+"
    };

    /**
     * Transaction codes, compared against detail.nickname, that make hasStructuredData true and so
     * flip which argument selectText returns.
     */
    public static final Set<String> nonPurposeCodes;

    static {
        String[] codes = {"009", "059", "108", "109", "159", "181", "184", "193"};
        // 8 + 5L + 0 is 13, which fits an int, so saturatedCast returns 13 unchanged; that
        // capacity holds the eight codes without resizing.
        int capacity = Ints.saturatedCast(8 + 5L + 0);
        ArrayList<String> list = new ArrayList<>(capacity);
        Collections.addAll(list, codes);
        // Built once when the class loads and shared by all instances; lookups use String.equals,
        // so they are exact and case-sensitive.
        nonPurposeCodes = new HashSet<>(list);
    }

    /**
     * Arguments are applied by position, not by what their names suggest: zipCode goes to
     * setMiddleName, bankName to setCompany, countryCode to setAmountText, note2 becomes the
     * purpose text, and so on, so callers must follow this order.
     */
    public BankTransaction2(String name, String zipCode, String bankName, String mobile,
            String countryCode, String note2, String valueDate,
            String type, boolean surrogate, String number,
            String reference, String memo, String group, String iban,
            String url, String owner, String phone, String country,
            String state, String suffix, String destination,
            String description2, String secondaryReference) {
        // detail must exist before any setter runs, because every setter dereferences it. data
        // aliases the same object, so data.currency and the detail fields share one instance.
        this.detail = new TransactionData();
        this.data = this.detail;
        this.detail.setOwnerName(name);
        this.setMiddleName(zipCode);
        this.setCompany(bankName);
        // remoteName, purposeCode, serviceName and the last three fields are plain assignments
        // that bypass markChanged.
        this.remoteName = mobile;
        this.setAmountText(countryCode);
        // The old purpose text is read before the next line overwrites it. Swapping the two lines would
        // report the new value as the old one.
        this.data.markChanged(AccountTypeCodes.other, this.data.currency, note2);
        this.data.currency = note2;
        this.setBookingDate(valueDate);
        this.setValueDate(type);
        // The primitive is autoboxed for setDeleted2, so this constructor never stores null there.
        this.setDeleted2(surrogate);
        this.setHouseNumber(number);
        this.setLastName(reference);
        this.setNickname(memo);
        this.purposeCode = group;
        this.serviceName = iban;
        this.setStreet(url);
        this.setFaxNumber(owner);
        this.setPrefix(phone);
        this.setLocality(country);
        this.setIban(state);
        this.setPhone(suffix);
        this.directDebitOriginalAmount = destination;
        this.foreignFee = description2;
        this.ownFee = secondaryReference;
    }

    /**
     * Sets up only the detail and data aliasing, which every getter and setter needs before it can
     * run.
     */
    public BankTransaction2() {
        this.detail = new TransactionData();
        this.data = this.detail;
    }

    /**
     * Returns the purpose line to show, preferring the SVWZ+ entry of structured text, and never
     * returns null. The reference check includes hasAnyReference, which runs
     * getDisplayCounterparty and so selectText and isReturnTransaction. Example: with a reference
     * present and lines EREF+X, SVWZ+Rent and May, the text starts with a known prefix, the search
     * finds the second line, takes Rent, appends May because it has no prefix, and returns the
     * joined text.
     */
    public String extractPurpose(String fallback) {
        // Splits on CRLF only, so LF-only text stays a single line. lines is null only when
        // the purpose text is null.
        String[] lines = this.data.currency != null ? this.data.currency.split("\r\n") : null;
        boolean referenced = this.hasAnyReference() || this.hasSecondaryReference() || this.hasReference();
        // Runs when no reference holds or the first line is missing or empty, for example purpose
        // text that begins with CRLF, whose split gives an empty first line.
        if (!referenced || lines == null || lines.length <= 0 || lines[0] == null || lines[0].isEmpty()) {
            // The second line is used only when no reference holds; a referenced record with an
            // empty first line goes on to the fallback.
            if (!referenced && lines != null && lines.length > 1 && lines[1] != null && !lines[1].isEmpty()) {
                return lines[1];
            }
            if (fallback != null && !fallback.trim().isEmpty()) {
                return fallback;
            }
            // Reached with no usable line and a blank fallback; hasReference is checked again
            // because this branch also runs for unreferenced records.
            return this.hasReference() ? this.detail.houseNumber : "";
        }
        String rawText = this.data.currency;
        // rawText cannot be null here since lines was built from it; only text whose first line
        // starts with a known prefix is searched for SVWZ+, anything else returns its first line.
        if (rawText != null && this.startsWithPrefix(rawText)) {
            for (int i = 0; i < lines.length; ++i) {
                if (lines[i] == null || !lines[i].startsWith("SVWZ+")) continue;
                // Drops the five characters of SVWZ+ and keeps the rest of the line.
                String purpose = lines[i].substring(5);
                // Continuation lines follow until the next prefixed line.
                for (int j = i + 1; j < lines.length && lines[j] != null && !this.startsWithPrefix(lines[j]); ++j) {
                    StringBuilder stringBuilder = StringHelper.newBuilder(purpose);
                    stringBuilder.append(lines[j]);
                    purpose = stringBuilder.toString();
                }
                // Only the first SVWZ+ line counts; later ones are ignored.
                return purpose;
            }
        }
        // Reached for unstructured text, or structured text with no SVWZ+ line.
        return lines[0];
    }

    /**
     * Case-sensitive match against SEPA_PREFIXES; text must be non-null because startsWith on a
     * null reference throws, so callers check for null first.
     */
    public final boolean startsWithPrefix(String text) {
        for (String prefix : SEPA_PREFIXES) {
            if (!text.startsWith(prefix)) continue;
            return true;
        }
        return false;
    }

    /**
     * Getter names do not match the fields they read, as here where getZipCode returns
     * displayName; copyFrom pairs each getter with the setter of that same field, so copying one
     * BankTransaction2 into another keeps each copied value in its own field.
     */
    @Override
    public String getZipCode() {
        return this.detail.displayName;
    }

    @Override
    public void setOwnerName(String value) {
        this.detail.setOwnerName(value);
    }

    @Override
    public String getDisplayName() {
        return this.detail.url;
    }

    @Override
    public String getCountry() {
        return this.detail.nickname;
    }

    @Override
    public String getSuffix() {
        return this.detail.middleName;
    }

    @Override
    public String getDescription2() {
        return this.detail.group;
    }

    @Override
    public String getDestination() {
        return this.detail.locality;
    }

    @Override
    public String getAccountHolder() {
        return this.detail.kind;
    }

    @Override
    public String getPrefix() {
        return this.detail.ownerName;
    }

    @Override
    public String getMemo() {
        return this.detail.firstName;
    }

    @Override
    public String getRegion() {
        return this.detail.note2;
    }

    @Override
    public String getMobile() {
        return this.detail.region;
    }

    /**
     * Returns the same field as getPrefix.
     */
    @Override
    public String getName() {
        return this.detail.ownerName;
    }

    @Override
    public String getInternalId() {
        return this.detail.phone;
    }

    @Override
    public String getCompany() {
        return this.detail.bankName;
    }

    @Override
    public String getOwner() {
        return this.detail.owner;
    }

    @Override
    public String getNickname() {
        return this.detail.subtitle;
    }

    @Override
    public String getQualifier() {
        return this.detail.street;
    }

    @Override
    public String getFirstName() {
        return this.detail.prefix;
    }

    @Override
    public String getWebsite() {
        return this.detail.salutation;
    }

    @Override
    public String getLocality() {
        return this.detail.owner2;
    }

    @Override
    public String getEmail() {
        return this.detail.title3;
    }

    @Override
    public String getIban() {
        return this.detail.faxNumber;
    }

    @Override
    public String getSalutation() {
        return this.detail.kindName;
    }

    /**
     * getActive reads deleted2 and getDeleted2 reads active; copyFrom feeds getActive into
     * setDeleted2 and getDeleted2 into setActive, so a copy keeps both in place.
     */
    @Override
    public Boolean getActive() {
        return this.detail.deleted2;
    }

    @Override
    public Boolean getDeleted2() {
        return this.detail.active;
    }

    @Override
    public String getPostalCode() {
        return this.detail.suffix;
    }

    @Override
    public String getReference() {
        return this.detail.lastName;
    }

    @Override
    public String getGroup() {
        return this.detail.houseNumber;
    }

    @Override
    public String getCity() {
        return this.detail.mobile;
    }

    @Override
    public String getStreet() {
        return this.detail.postalCode;
    }

    @Override
    public String getBranch() {
        return this.detail.company;
    }

    @Override
    public String getCountryCode() {
        return this.detail.iban;
    }

    /**
     * Never null: company when non-empty, otherwise selectText picks postalCode or bankName.
     * sortKey hashes this value, so changes to sortOrder, nickname or mobile can move the key.
     */
    public String getDisplayName2() {
        if (this.detail.company != null && !this.detail.company.isEmpty()) {
            return this.detail.company;
        }
        return this.selectText(this.detail.postalCode, this.detail.bankName);
    }

    /**
     * Same scheme as getDisplayName2: middleName if non-empty, else suffix or firstName through
     * selectText; it also feeds sortKey.
     */
    public String getReference2() {
        if (this.detail.middleName != null && !this.detail.middleName.isEmpty()) {
            return this.detail.middleName;
        }
        return this.selectText(this.detail.suffix, this.detail.firstName);
    }

    /**
     * Resolves the counterparty as ownerName when non-empty, otherwise selectText between
     * salutation and a second field. Example: with no owner name, sortOrder -1 and nickname 009,
     * hasStructuredData is true and the negative branch returns salutation, or an empty string if
     * it is null.
     */
    public String getDisplayCounterparty() {
        String name = this.detail.ownerName;
        String region = this.detail.region;
        if (name != null && !name.isEmpty()) {
            return name;
        }
        // isReturnTransaction depends on nickname and purposeCode, so changing either can change
        // the displayed counterparty.
        String alternative = this.isReturnTransaction() ? this.detail.street : region;
        return this.selectText(this.detail.salutation, alternative);
    }

    /**
     * Negative sortOrder with structured data, or non-negative sortOrder without it, gives first;
     * the two mixed cases give second. A null sortOrder counts as non-negative, like zero, and a
     * null choice becomes an empty string, so the result is never null.
     */
    public final String selectText(String first, String second) {
        boolean negative = this.data.sortOrder != null && this.data.sortOrder < 0L;
        if (negative) {
            if (this.hasStructuredData()) {
                return first != null ? first : "";
            }
            return second != null ? second : "";
        }
        if (this.hasStructuredData()) {
            return second != null ? second : "";
        }
        return first != null ? first : "";
    }

    /**
     * A null, empty or NONREF house number, in any letter case, means no reference;
     * hasSecondaryReference applies the same rule to title3.
     */
    public boolean hasReference() {
        return this.detail.houseNumber != null && !"".equals(this.detail.houseNumber) && !"NONREF".equalsIgnoreCase(this.detail.houseNumber);
    }

    public boolean hasSecondaryReference() {
        return this.detail.title3 != null && !"".equals(this.detail.title3) && !"NONREF".equalsIgnoreCase(this.detail.title3);
    }

    /**
     * getDisplayCounterparty never returns null, so isEmpty is safe to call here; a counterparty
     * of nonref in any case counts as none.
     */
    public boolean hasAnyReference() {
        String counterparty = this.getDisplayCounterparty();
        return !counterparty.isEmpty() && !"NONREF".equalsIgnoreCase(counterparty);
    }

    /**
     * && binds tighter than ||, so this is true for a listed transaction code, or for a mobile
     * value that is not blank after trim, even when the code is null.
     */
    public final boolean hasStructuredData() {
        String code = this.detail.nickname;
        String mobile = this.detail.mobile;
        return code != null && nonPurposeCodes.contains(code) || mobile != null && !mobile.trim().isEmpty();
    }

    /**
     * Code "182" alone is enough. Code "106" also needs a purpose code from the listed set,
     * compared case-insensitively. A null or empty code gives false.
     */
    public boolean isReturnTransaction() {
        String code = this.detail.nickname;
        String text = this.purposeCode;
        if (code != null && !code.isEmpty()) {
            if (code.equals("182")) {
                return true;
            }
            if (code.equals("106") && text != null && !text.isEmpty()) {
                return text.equalsIgnoreCase("IDCP") || text.equalsIgnoreCase("CDCS") || text.equalsIgnoreCase("CDCD") || text.equalsIgnoreCase("CDCB") || text.equalsIgnoreCase("CDDP") || text.equalsIgnoreCase("ETUP") || text.equalsIgnoreCase("MTUP") || text.equalsIgnoreCase("CBLK") || text.equalsIgnoreCase("FCOL");
            }
        }
        return false;
    }

    @Override
    public void clearData() {
    }

    /**
     * Checks super.equals, then the exact class, then the same seven fields that hashCode mixes in
     * after super.hashCode.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!super.equals(object)) {
            return false;
        }
        // Exact class match, so an instance of a subclass is never equal to a BankTransaction2.
        if (BankTransaction2.class != object.getClass()) {
            return false;
        }
        BankTransaction2 other = (BankTransaction2)object;
        if (this.detail.company == null ? other.detail.company != null : !this.detail.company.equals(other.detail.company)) {
            return false;
        }
        if (this.detail.houseNumber == null ? other.detail.houseNumber != null : !this.detail.houseNumber.equals(other.detail.houseNumber)) {
            return false;
        }
        if (this.detail.lastName == null ? other.detail.lastName != null : !this.detail.lastName.equals(other.detail.lastName)) {
            return false;
        }
        if (this.detail.middleName == null ? other.detail.middleName != null : !this.detail.middleName.equals(other.detail.middleName)) {
            return false;
        }
        if (this.valueDate == null ? other.valueDate != null : !this.valueDate.equals(other.valueDate)) {
            return false;
        }
        if (this.detail.deleted2 != other.detail.deleted2) {
            return false;
        }
        return this.data.currency == null ? other.data.currency == null : this.data.currency.equals(other.data.currency);
    }

    @Override
    public boolean isValid() {
        return false;
    }

    /**
     * Two records count as the same when their sortKey values are equal; the terms this class adds
     * to that key cover derived display fields and note2 but not lastName, which equals compares.
     */
    @Override
    public boolean isSameAs(Umsatz umsatz) {
        if (this == umsatz) {
            return true;
        }
        if (umsatz == null) {
            return false;
        }
        return this.sortKey() == umsatz.sortKey();
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds one field hash; 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false.
        int result = super.hashCode();
        result = 31 * result + (this.detail.company == null ? 0 : this.detail.company.hashCode());
        result = 31 * result + (this.detail.houseNumber == null ? 0 : this.detail.houseNumber.hashCode());
        result = 31 * result + (this.detail.lastName == null ? 0 : this.detail.lastName.hashCode());
        result = 31 * result + (this.detail.middleName == null ? 0 : this.detail.middleName.hashCode());
        result = 31 * result + (this.valueDate == null ? 0 : this.valueDate.hashCode());
        result = 31 * result + (this.detail.deleted2 != false ? 1231 : 1237);
        result = 31 * result + (this.data.currency == null ? 0 : this.data.currency.hashCode());
        return result;
    }

    @Override
    public String getType() {
        return "giro";
    }

    /**
     * Reports PartyDetails, the interface copyFrom reads its fields through.
     */
    @Override
    public Class<? extends IBaseDto> getImplementedDtoInterface() {
        return PartyDetails.class;
    }

    /**
     * super.copyFrom runs first; a source that is not PartyDetails gets only what it copies. Apart
     * from detail.setOwnerName, every setter used below goes through markChanged, and owner is not
     * copied.
     */
    @Override
    public void copyFrom(AccountDetails bindable) {
        super.copyFrom(bindable);
        if (!(bindable instanceof PartyDetails)) {
            return;
        }
        PartyDetails partyDetails = (PartyDetails)bindable;
        this.setMiddleName(partyDetails.getSuffix());
        this.setCompany(partyDetails.getBranch());
        this.setLastName(partyDetails.getReference());
        this.setHouseNumber(partyDetails.getGroup());
        this.setTitle3(partyDetails.getEmail());
        this.setSubtitle(partyDetails.getNickname());
        this.setNote2(partyDetails.getRegion());
        this.setUrl(partyDetails.getDisplayName());
        this.setDeleted2(partyDetails.getActive());
        this.setIban(partyDetails.getCountryCode());
        this.setDisplayName(partyDetails.getZipCode());
        this.setPhone(partyDetails.getInternalId());
        this.setLocality(partyDetails.getDestination());
        this.setPrefix(partyDetails.getFirstName());
        this.setRegion(partyDetails.getMobile());
        this.setFirstName(partyDetails.getMemo());
        this.setBankName(partyDetails.getCompany());
        this.setStreet(partyDetails.getQualifier());
        this.setOwner2(partyDetails.getLocality());
        this.setKind(partyDetails.getAccountHolder());
        this.setSalutation(partyDetails.getWebsite());
        this.setSuffix(partyDetails.getPostalCode());
        this.setPostalCode(partyDetails.getStreet());
        this.setFaxNumber(partyDetails.getIban());
        String prefix = partyDetails.getPrefix();
        // Same path as setOwnerName and setName in this class.
        this.detail.setOwnerName(prefix);
        this.setMobile(partyDetails.getCity());
        this.setActive(partyDetails.getDeleted2());
        this.setKindName(partyDetails.getSalutation());
        this.setNickname(partyDetails.getCountry());
        this.setGroup(partyDetails.getDescription2());
    }

    /**
     * Unlike hashCode, the terms added here use the derived getDisplayName2 and getReference2 plus
     * note2 and add no lastName term; isSameAs compares these keys. Changing sortOrder can change
     * the key through selectText.
     */
    @Override
    public int sortKey() {
        int result = super.sortKey();
        result = 31 * result + (this.getDisplayName2() == null ? 0 : this.getDisplayName2().hashCode());
        result = 31 * result + (this.detail.houseNumber == null ? 0 : this.detail.houseNumber.hashCode());
        result = 31 * result + (this.getReference2() == null ? 0 : this.getReference2().hashCode());
        result = 31 * result + (this.valueDate == null ? 0 : this.valueDate.hashCode());
        result = 31 * result + (this.detail.deleted2 != false ? 1231 : 1237);
        result = 31 * result + (this.data.currency == null ? 0 : this.data.currency.hashCode());
        result = 31 * result + (this.detail.note2 == null ? 0 : this.detail.note2.hashCode());
        return result;
    }

    /**
     * Hashes at most the first 70 characters of ownerName, so a 100-character name hashes the same
     * as its first 70 characters; null gives 0.
     */
    @Override
    public int nameHash() {
        String name = this.detail.ownerName;
        return name != null ? (name.length() > 70 ? name.substring(0, 70) : name).hashCode() : 0;
    }

    /**
     * Picks the first available of counterparty, title3, house number and the raw purpose text, in
     * that order; never returns null.
     */
    @Override
    public String getSortName() {
        if (this.hasAnyReference()) {
            return this.getDisplayCounterparty();
        }
        if (this.hasSecondaryReference()) {
            return this.detail.title3;
        }
        if (this.hasReference()) {
            return this.detail.houseNumber;
        }
        String rawText = this.data.currency;
        return rawText == null ? "" : rawText;
    }

    /**
     * Like most setters below, stores an empty string as null, then hands markChanged the
     * category, the old value and the new one before assigning; swapping the last two lines would
     * pass the new value as both.
     */
    @Override
    public void setBankName(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.primary, this.detail.bankName, value);
        this.detail.bankName = value;
    }

    @Override
    public void setCompany(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.primary, this.detail.company, value);
        this.detail.company = value;
    }

    /**
     * No empty-to-null step; the Boolean passes through as given, null included.
     */
    @Override
    public void setDeleted2(Boolean value) {
        this.detail.markChanged(AccountTypeCodes.primary, this.detail.deleted2, value);
        this.detail.deleted2 = value;
    }

    /**
     * Boolean.TRUE.equals turns both null and FALSE into false before delegating.
     */
    @Override
    public void setDeleted(Boolean deleted) {
        setDeleted(Boolean.TRUE.equals(deleted));
    }

    /**
     * Unlike most setters, keeps an empty string as given.
     */
    @Override
    public void setDisplayName(String value) {
        this.detail.markChanged(AccountTypeCodes.secondary, this.detail.displayName, value);
        this.detail.displayName = value;
    }

    @Override
    public void setFirstName(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.primary, this.detail.firstName, value);
        this.detail.firstName = value;
    }

    @Override
    public void setGroup(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.primary, this.detail.group, value);
        this.detail.group = value;
    }

    @Override
    public void setIban(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.secondary, this.detail.iban, value);
        this.detail.iban = value;
    }

    @Override
    public void setLocality(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.secondary, this.detail.locality, value);
        this.detail.locality = value;
    }

    /**
     * Keeps an empty string; hasStructuredData trims this value, so empty or blank counts as
     * absent there.
     */
    @Override
    public void setMobile(String value) {
        this.detail.markChanged(AccountTypeCodes.secondary, this.detail.mobile, value);
        this.detail.mobile = value;
    }

    @Override
    public void setNickname(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.primary, this.detail.nickname, value);
        this.detail.nickname = value;
    }

    /**
     * Tracked under the other category and not normalized; copyFrom never calls it.
     */
    @Override
    public void setOwner(String value) {
        this.detail.markChanged(AccountTypeCodes.other, this.detail.owner, value);
        this.detail.owner = value;
    }

    @Override
    public void setPhone(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.secondary, this.detail.phone, value);
        this.detail.phone = value;
    }

    @Override
    public void setPostalCode(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.primary, this.detail.postalCode, value);
        this.detail.postalCode = value;
    }

    @Override
    public void setPrefix(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.secondary, this.detail.prefix, value);
        this.detail.prefix = value;
    }

    @Override
    public void setRegion(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.primary, this.detail.region, value);
        this.detail.region = value;
    }

    @Override
    public void setSalutation(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.primary, this.detail.salutation, value);
        this.detail.salutation = value;
    }

    @Override
    public void setStreet(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.secondary, this.detail.street, value);
        this.detail.street = value;
    }

    @Override
    public void setSuffix(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.primary, this.detail.suffix, value);
        this.detail.suffix = value;
    }

    @Override
    public void setUrl(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.secondary, this.detail.url, value);
        this.detail.url = value;
    }

    /**
     * Writes the same ownerName field as setOwnerName, read back by getName and getPrefix.
     */
    @Override
    public void setName(String value) {
        this.detail.setOwnerName(value);
    }

    public void setIdentifier(String value) {
    }

    @Override
    public void setFaxNumber(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.secondary, this.detail.faxNumber, value);
        this.detail.faxNumber = value;
    }

    @Override
    public void setLastName(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.primary, this.detail.lastName, value);
        this.detail.lastName = value;
    }

    @Override
    public void setHouseNumber(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.primary, this.detail.houseNumber, value);
        this.detail.houseNumber = value;
    }

    @Override
    public void setKindName(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.primary, this.detail.kindName, value);
        this.detail.kindName = value;
    }

    @Override
    public void setNote2(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.secondary, this.detail.note2, value);
        this.detail.note2 = value;
    }

    @Override
    public void setOwner2(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.primary, this.detail.owner2, value);
        this.detail.owner2 = value;
    }

    @Override
    public void setTitle3(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.secondary, this.detail.title3, value);
        this.detail.title3 = value;
    }

    @Override
    public void setActive(Boolean value) {
        this.detail.markChanged(AccountTypeCodes.primary, this.detail.active, value);
        this.detail.active = value;
    }

    @Override
    public void setMiddleName(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.primary, this.detail.middleName, value);
        this.detail.middleName = value;
    }

    @Override
    public void setSubtitle(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.secondary, this.detail.subtitle, value);
        this.detail.subtitle = value;
    }

    @Override
    public void setKind(String value) {
        if (value != null && value.length() == 0) {
            value = null;
        }
        this.detail.markChanged(AccountTypeCodes.primary, this.detail.kind, value);
        this.detail.kind = value;
    }
}
