/*
 * Turns a turnover record into an Umsatz whose values all live in data2, an AddressDtoImpl that
 * the inherited data field also points to. The turnover constructor reads the record's MailMessage
 * and routes each part through setters that pass the old value to recordChange before storing one
 * data2 field, the String ones mostly turning "" into null first and often writing a field other
 * than their name suggests. Amounts arrive as formatted text and are parsed to a Long against
 * data2.phoneNumber, so that field's value at call time shapes the result. Description text is
 * built lazily from the multi-line data2.currency and cached in textCache. equals, hashCode and
 * sortKey fold the same field set over the superclass result, and isSameAs compares sortKey
 * values.
 */
package app.core;

import app.nativebridge.StringDecoder;

import com.jaldavik.hbci.model.KKTurnover;
import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.smob.android.model.SerializableUmsatzBestand;
import com.jaldavik.smob.android.model.Umsatz;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

public class BankTransaction3 extends Umsatz implements SerializableUmsatzBestand, ProfileData {

    /**
     * Lazily built description; text == null means not built yet, while firstLine stays null when
     * the notes were empty.
     */
    public static class TextCache {
        public String firstLine;
        public String text;
        public String note;
    }

    public TextCache textCache = new TextCache();

    /**
     * Display form of the amount as last passed to setFormattedAmount, kept even when null or
     * empty; it takes part in equals, hashCode and sortKey.
     */
    public String formattedAmount;

    /**
     * Backing store for every value; the setters below log each change through recordChange before
     * writing one of its fields.
     */
    public AddressDtoImpl data2 = new AddressDtoImpl();

    public BankTransaction3() {
        // sortKey, hashCode and equals read the valuta date and the purpose through data, so data must stay
        // the same object as data2.
        data = data2;
    }

    /**
     * Copies the turnover's MailMessage into data2 through the setters below, so each value passes
     * through recordChange.
     */
    public BankTransaction3(KKTurnover umsatz) {
        data = data2;
        MailMessage mailMessage = umsatz.getUmsatz();

        Vector<MailAttachment> attachments = mailMessage.attachments;
        // The title ends up in data2.name, which getName and getPhoneNumber both read.
        setAccountNumber2(mailMessage.title);
        // The sender text must read as dd.MM.yyyy to become the customerId timestamp; anything
        // else leaves customerId null.
        setBookingDateFromString(mailMessage.sender.toString());

        String umsatzCurrency = "";
        // Each attachment adds one line of name, decoded separator and value ending in CRLF; with
        // no attachments the text stays "".
        for (int i = 0; i < attachments.size(); i++) {
            MailAttachment attachment = mailMessage.attachments.get(i);
            umsatzCurrency = umsatzCurrency + attachment.name + StringDecoder.decode(1029) + attachment.value + "\r\n";
        }
        setCurrency(umsatzCurrency);

        // Debit entries get a leading minus sign
        String formattedAmount = "";
        // The minus is added only for a D sign in any case plus non-blank credentials; if format
        // returns "12,50", the text becomes "-12,50".
        if ("D".equalsIgnoreCase(mailMessage.body.sign) == true) {
            if (!mailMessage.body.account.credentials.isBlank()) {
                formattedAmount += "-";
            }
        }
        formattedAmount += CurrencyFormatter.format(mailMessage.body.account);
        // setFormattedAmount parses with whatever data2.phoneNumber holds at this point, and
        // setPhoneNumber runs only afterwards. Reordering these calls changes the parsed amount.
        setFormattedAmount(formattedAmount);

        RequestData account = mailMessage.body.account;
        setPhoneNumber(account != null ? account.login : null);

        // The int priority is widened to long and boxed as the country indicator.
        setCountryIndicator((long) mailMessage.priority);
        setActive(mailMessage.read);

        setBookingDate(mailMessage.recipient.toString());

        String amountText = "";
        // The footer amount follows the same sign rule as the body amount but goes to
        // setAmountText, not to the parsed amount.
        if ("D".equalsIgnoreCase(mailMessage.footer.sign) == true) {
            if (!mailMessage.footer.account.credentials.isBlank()) {
                amountText += "-";
            }
        }
        amountText += CurrencyFormatter.format(mailMessage.footer.account);
        setAmountText(amountText);

        setBankCode(mailMessage.footer.account.login);
        setTitle4(mailMessage.subject);
        setBankName(mailMessage.folder);

        // A missing category becomes "", which setCurrency3 then stores as null, so both cases
        // leave data2.houseNumber null.
        String category = mailMessage.category;
        if (category == null){
            category = "";
        }
        setCurrency3(category);
        // tag, color and note land in data2.city, data2.email and data2.street, since these
        // setters write other fields than their names.
        setStreet(mailMessage.tag);
        setEmail(mailMessage.color);
        setAddressLine(mailMessage.note);

        Calendar calendar = mailMessage.recipient.getCalendar();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        setTimestamp(calendar.getTimeInMillis());
    }

    @Override
    public boolean isValid() {
        // Always false for this type, whatever data2 holds.
        return false;
    }

    @Override
    public Class<? extends IBaseDto> getImplementedDtoInterface() {
        return ProfileData.class;
    }

    @Override
    public String getType() {
        return "credit";
    }

    @Override
    public void clearData() {
    }

    @Override
    public void setAccountNumber(String accountNumber) {
    }

    @Override
    public String getDescription() {
        // Overwrites memo, so a value stored by setOwner is replaced by the SWIFT_MT origin name
        // on every call.
        memo = Umsatz.ORIGIN.SWIFT_MT.name();
        return memo;

    }

    // Builds the description from the notes once and caches it together with its first line
    public String getDescriptionText() {
        String description = "";

        // A non-null text, even "", marks the cache as built; later changes to data2.currency are
        // not picked up while it stays set.
        if (this.textCache.text != null) {
            description = this.textCache.text;

            return description;
        } 

        if ((this.data2.currency != null) && (!this.data2.currency.isEmpty())) {

            // Example: notes "Ref 1\nRef 2" give text "Ref 1\nRef 2\n" and firstLine "Ref 1".
            String[] lines = this.data2.currency.split("\n");

            StringBuilder buf = new StringBuilder();
            boolean capture = true;

            for (String line : lines) {
                line = line.replaceAll("\n", " - ");
                buf.append(line);
                buf.append("\n");

                if (capture) {
                    this.textCache.firstLine = line;
                    capture = false;
                }
            }

            this.textCache.text = buf.toString();
            description = buf.toString();
        } else {
            // Empty or missing notes cache "" as text and leave firstLine null.
            this.textCache.text = "";
            description = "";
        }

        return description;
    }

    public final String getDisplayText() {
        // firstLine is defaulted to "" only when this call is the one that builds the cache.
        if (this.textCache.text == null) {
            getDescriptionText();

            if (this.textCache.firstLine == null) {
                this.textCache.firstLine = "";
            }
        }
        return this.textCache.firstLine;
    }

    @Override
    public String getName() {
        return this.data2.name;
    }

    @Override
    public void setName(String val) {
        setAccountNumber2(val);
    }

    @Override
    public String getBankName() {
        // Reads data2.email, which setEmail writes; setBankName writes data2.postalCode instead.
        return this.data2.email;
    }

    @Override
    public void setBankName(String val) {
        // Pattern shared by the String setters here: "" becomes null, the written field's old
        // value goes to recordChange, then the field is stored.
        String oldVal = this.data2.postalCode;
        String v = val;
        if (v != null && v.length() == 0) {
            v = null;
        }
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, v);
        this.data2.postalCode = v;
    }

    @Override
    public String getAccountHolder() {
        // Reads data2.phoneNumber, the field setPhoneNumber writes and setFormattedAmount parses
        // against.
        return this.data2.phoneNumber;
    }

    @Override
    public String getAddressLine() {
        // Reads data2.city, which setStreet writes.
        return this.data2.city;
    }

    @Override
    public void setAddressLine(String val) {
        // Writes data2.street, the field getTitle reads.
        String oldVal = this.data2.street;
        String v = val;
        if (v != null && v.length() == 0) {
            v = null;
        }
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, v);
        this.data2.street = v;
    }

    @Override
    public void setAccountNumber2(String val) {
        // Writes data2.name, read back by getName and getPhoneNumber.
        String oldVal = this.data2.name;
        String v = val;
        if (v != null && v.length() == 0) {
            v = null;
        }
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, v);
        this.data2.name = v;
    }

    @Override
    public String getStreet() {
        // Reads data2.postalCode, which setBankName writes.
        return this.data2.postalCode;
    }

    @Override
    public void setStreet(String val) {
        // Writes data2.city, the field getAddressLine reads.
        String oldVal = this.data2.city;
        String v = val;
        if (v != null && v.length() == 0) {
            v = null;
        }
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, v);
        this.data2.city = v;
    }

    @Override
    public String getTitle() {
        return this.data2.street;
    }

    @Override
    public void setTitle4(String val) {
        // Writes data2.addressLine, the field getEmail reads.
        String oldVal = this.data2.addressLine;
        String v = val;
        if (v != null && v.length() == 0) {
            v = null;
        }
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, v);
        this.data2.addressLine = v;
    }

    @Override
    public String getCurrency3() {
        return this.data2.houseNumber;
    }

    @Override
    public void setCurrency3(String val) {
        String oldVal = this.data2.houseNumber;
        String v = val;
        if (v != null && v.length() == 0) {
            v = null;
        }
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, v);
        this.data2.houseNumber = v;
    }

    @Override
    public String getEmail() {
        // Reads data2.addressLine, which setTitle4 writes.
        return this.data2.addressLine;
    }

    @Override
    public void setEmail(String val) {
        String oldVal = this.data2.email;
        String v = val;
        if (v != null && v.length() == 0) {
            v = null;
        }
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, v);
        this.data2.email = v;
    }

    @Override
    public Long getCountryIndicator() {
        return this.data2.countryIndicator;
    }

    @Override
    public void setCountryIndicator(Long val) {
        // No normalization here: null is recorded and stored as given.
        Long oldVal = this.data2.countryIndicator;
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, val);
        this.data2.countryIndicator = val;
    }

    public void setFormattedAmount(String val) {
        // A null or empty value leaves the stored amount unchanged but still replaces
        // formattedAmount. Parsing uses data2.phoneNumber as its second argument.
        if ((val != null) && (val.length() > 0)) {
            // The parsed Long replaces data2.accountNumber2 after recordChange has seen the
            // previous amount.
            Long amount = AmountUtils.toLong(AmountUtils.stripFormatting(val), this.data2.phoneNumber);
            this.data2.recordChange(AccountTypeCodes.credit, this.data2.accountNumber2, amount);
            this.data2.accountNumber2 = amount;
        }

        this.formattedAmount = val;
    }

    public void setBookingDateFromString(String bookingDateString) {
        Long CustomerID;
        // Empty text, a failed parse and any result of 0 or less all store null; otherwise the
        // millisecond value becomes customerId, which getValutaDate formats.
        if (bookingDateString == null || bookingDateString.length() <= 0
                || (CustomerID = DateUtils.convertToUtcMiliseconds(bookingDateString, "dd.MM.yyyy")) == null
                || 0L >= CustomerID.longValue()) {
            CustomerID = null;
        }
        setCustomerId(CustomerID);
    }

    @Override
    public Long getCustomerId() {
        return this.data2.customerId;

    }

    @Override
    public void setCustomerId(Long val) {
        Long oldVal = this.data2.customerId;
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, val);
        this.data2.customerId = val;
    }

    @Override
    public Long getBankId() {
        return this.data2.bankId;
    }

    @Override
    public void setBankId(Long val) {
        Long oldVal = this.data2.bankId;
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, val);
        this.data2.bankId = val;
        // A null id is stored without touching formattedAmount or data2.accountNumber2.
        if (val == null) {
            return;
        }

        // Stored in cents
        double amountAsDouble = val.doubleValue() / 100.0D;

        String formattedValue = BiometricSupport.formatAmount(amountAsDouble);
        setFormattedAmount(formattedValue);
    }

    @Override
    public Boolean getActive() {
        return this.data2.primary;
    }

    @Override
    public void setActive(Boolean val) {
        Boolean oldVal = this.data2.primary;
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, val);
        this.data2.primary = val;
    }

    @Override
    public boolean isSameAs(Umsatz transaction) {

        boolean res = false;

        // Distinct objects count as the same when their sortKey ints match, using the other
        // object's own sortKey override.
        if (this == transaction) {
            res = true;
        } else if (transaction == null) {
            res = false;
        } else {
            if (sortKey() == transaction.sortKey()) {
                res = true;
            } else {
                res = false;
            }
        }

        return res;

    }

    @Override
    public int sortKey() {
        // A null field adds 0 and primary adds 1231 for TRUE, 1237 for FALSE or null; with a super
        // key of 0 and every field null, the result is 1237.
        int result = super.sortKey();
        result = 31 * result + (data2.city == null ? 0 : data2.city.hashCode());
        result = 31 * result + (data2.street == null ? 0 : data2.street.hashCode());
        result = 31 * result + (data2.customerId == null ? 0 : data2.customerId.hashCode());
        result = 31 * result + (data2.postalCode == null ? 0 : data2.postalCode.hashCode());
        result = 31 * result + (data.timestamp == null ? 0 : data.timestamp.hashCode());
        result = 31 * result + (data2.email == null ? 0 : data2.email.hashCode());
        result = 31 * result + (data2.houseNumber == null ? 0 : data2.houseNumber.hashCode());
        result = 31 * result + (data2.countryIndicator == null ? 0 : data2.countryIndicator.hashCode());
        result = 31 * result + (formattedAmount == null ? 0 : formattedAmount.hashCode());
        result = 31 * result + (data.currency == null ? 0 : data.currency.hashCode());
        result = 31 * result + (data2.addressLine == null ? 0 : data2.addressLine.hashCode());
        result = 31 * result + (Boolean.TRUE.equals(data2.primary) ? 1231 : 1237);
        return result;
    }

    @Override
    public int hashCode() {
        // Same fields and order as sortKey, but seeded with super.hashCode(), so the two results
        // differ whenever the seeds differ.
        int result = super.hashCode();
        result = 31 * result + (data2.city == null ? 0 : data2.city.hashCode());
        result = 31 * result + (data2.street == null ? 0 : data2.street.hashCode());
        result = 31 * result + (data2.customerId == null ? 0 : data2.customerId.hashCode());
        result = 31 * result + (data2.postalCode == null ? 0 : data2.postalCode.hashCode());
        result = 31 * result + (data.timestamp == null ? 0 : data.timestamp.hashCode());
        result = 31 * result + (data2.email == null ? 0 : data2.email.hashCode());
        result = 31 * result + (data2.houseNumber == null ? 0 : data2.houseNumber.hashCode());
        result = 31 * result + (data2.countryIndicator == null ? 0 : data2.countryIndicator.hashCode());
        result = 31 * result + (formattedAmount == null ? 0 : formattedAmount.hashCode());
        result = 31 * result + (data.currency == null ? 0 : data.currency.hashCode());
        result = 31 * result + (data2.addressLine == null ? 0 : data2.addressLine.hashCode());
        result = 31 * result + (Boolean.TRUE.equals(data2.primary) ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        } 
        
        // super.equals runs before the class check, so the superclass's own state must match
        // first; the exact class test then rejects subclasses.
        if (!super.equals(obj)){
            return false;
        }

        if (BankTransaction3.class != obj.getClass()) {
            return false;
        }

        BankTransaction3 other = (BankTransaction3) obj;

        if (this.data2.city == null) {
            if (other.data2.city != null) {
                return false;
            }
        } else if (!this.data2.city.equals(other.data2.city)) {
            return false;
        }

        if (this.data2.street == null) {
            if (other.data2.street != null) {
                return false;
            }
        } else if (!this.data2.street.equals(other.data2.street)) {
            return false;
        }

        if (this.data2.customerId == null) {
            if (other.data2.customerId != null) {
                return false;
            }
        } else if (!this.data2.customerId.equals(other.data2.customerId)) {
            return false;
        }

        if (this.data2.postalCode == null) {
            if (other.data2.postalCode != null) {
                return false;
            }
        } else if (!this.data2.postalCode.equals(other.data2.postalCode)) {
            return false;
        }

        if (this.data.timestamp == null) {
            if (other.data.timestamp != null) {
                return false;
            }
        } else if (!this.data.timestamp.equals(other.data.timestamp)) {
            return false;
        }

        if (this.data2.email == null) {
            if (other.data2.email != null) {
                return false;
            }
        } else if (!this.data2.email.equals(other.data2.email)) {
            return false;
        }

        if (this.data2.houseNumber == null) {
            if (other.data2.houseNumber != null) {
                return false;
            }
        } else if (!this.data2.houseNumber.equals(other.data2.houseNumber)) {
            return false;
        }

        if (this.data2.countryIndicator == null) {
            if (other.data2.countryIndicator != null) {
                return false;
            }
        } else if (!this.data2.countryIndicator.equals(other.data2.countryIndicator)) {
            return false;
        }

        if (this.formattedAmount == null) {
            if (other.formattedAmount != null) {
                return false;
            }
        } else if (!this.formattedAmount.equals(other.formattedAmount)) {
            return false;
        }

        if (this.data.currency == null) {
            if (other.data.currency != null) {
                return false;
            }
        } else if (!this.data.currency.equals(other.data.currency)) {
            return false;
        }

        if (this.data2.addressLine == null) {
            if (other.data2.addressLine != null) {
                return false;
            }
        } else if (!this.data2.addressLine.equals(other.data2.addressLine)) {
            return false;
        }

        return this.data2.primary == other.data2.primary;
    }

    @Override
    public void copyFrom(AccountDetails entry) {
        // super.copyFrom runs first; the block below applies only when entry is a ProfileData.
        super.copyFrom(entry);
        if (entry instanceof ProfileData) {
            ProfileData dt = (ProfileData) entry;

            // For a BankTransaction3 source, each getter is paired with the setter writing the
            // field it reads, e.g. getTitle reads street and setAddressLine writes street, so
            // every data2 field copies into itself.
            String title = dt.getTitle();
            setAddressLine(title);

            String addressLine = dt.getAddressLine();
            setStreet(addressLine);

            Boolean active = dt.getActive();
            setActive(active);

            String street = dt.getStreet();
            setBankName(street);

            String currency3 = dt.getCurrency3();
            setCurrency3(currency3);

            Long countryIndicator = dt.getCountryIndicator();
            setCountryIndicator(countryIndicator);

            String email = dt.getEmail();
            setTitle4(email);

            String bankName = dt.getBankName();
            setEmail(bankName);

            String accountHolder = dt.getAccountHolder();
            // phoneNumber is set before setBankId, whose call to setFormattedAmount parses against
            // data2.phoneNumber.
            setPhoneNumber(accountHolder);

            // A non-null bankId also rewrites formattedAmount and data2.accountNumber2.
            Long bankId = dt.getBankId();
            setBankId(bankId);

            String phoneNumber = dt.getPhoneNumber();
            setAccountNumber2(phoneNumber);

            Long customerId = dt.getCustomerId();
            setCustomerId(customerId);

        }
    }

    public String getValutaDate() {

        // With no value in data2.customerId, the result is "" rather than a formatted date.
        if (this.data2.customerId == null){
            return "";
        }

        // customerId is read as epoch milliseconds, the value setBookingDateFromString stores.
        return YmdDate.formatDisplay(DateUtils.getCalendarFromTimestamp(this.data2.customerId.longValue()));
    }

    @Override
    public String getSortName() {
        // Sorting uses the first line of the description text.
        return getDisplayText();
    }

    @Override
    public void setOwner(String owner) {
        // memo is replaced again by any later getDescription call.
        this.memo = owner;
    }

    @Override
    public String getPhoneNumber() {
        return this.data2.name;
    }

    @Override
    public void setPhoneNumber(String phone) {
        // Unlike the other String setters, "" is stored as is rather than turned into null.
        String oldVal = this.data2.phoneNumber;
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, phone);
        this.data2.phoneNumber = phone;
    }


    @Override
    public String getCurrency() {
        // Returns data2.houseNumber, which holds the category from the turnover constructor.
        return getCurrency3();
    }

    @Override
    public Long getAccountNumber2() {
        // From here on each accessor forwards to data2's own accessor instead of touching a field.
        return data2.getAccountNumber2();
    }

    @Override
    public String getCity() {
        return data2.getCity();
    }

    @Override
    public void setCity(String value) {
        data2.setCity(value);
    }

    @Override
    public String getCountryName() {
        return data2.getCountryName();
    }

    @Override
    public void setCountryName(String value) {
        data2.setCountryName(value);
    }

    @Override
    public String getHouseNumber() {
        return data2.getHouseNumber();
    }

    @Override
    public void setHouseNumber(String value) {
        data2.setHouseNumber(value);
    }

    @Override
    public Long getLocalId() {
        return data2.getLocalId();
    }

    @Override
    public void setLocalId(Long value) {
        data2.setLocalId(value);
    }

    @Override
    public String getNameAddition() {
        return data2.getNameAddition();
    }

    @Override
    public void setNameAddition(String value) {
        data2.setNameAddition(value);
    }

    @Override
    public String getPostalCode() {
        return data2.getPostalCode();
    }

    @Override
    public void setPostalCode(String value) {
        data2.setPostalCode(value);
    }

    @Override
    public Boolean getPrimary() {
        return data2.getPrimary();
    }

    @Override
    public void setPrimary(Boolean value) {
        data2.setPrimary(value);
    }

    @Override
    public String getRegion() {
        return data2.getRegion();
    }

    @Override
    public void setRegion(String value) {
        data2.setRegion(value);
    }

    @Override
    public Long getRemoteId() {
        return data2.getRemoteId();
    }

    @Override
    public void setRemoteId(Long value) {
        data2.setRemoteId(value);
    }

}
