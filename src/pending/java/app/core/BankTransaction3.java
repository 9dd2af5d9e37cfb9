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

/**
 * Transaction entry whose fields live in data2; the constructor points the inherited data field at
 * the same object, so reads through data and data2 see one record.
 */
public class BankTransaction3 extends Umsatz implements SerializableUmsatzBestand, ProfileData {

    public static class TextCache {
        public String firstLine;
        public String text;
        public String note;
    }

    public TextCache textCache = new TextCache();

    public String formattedAmount;

    public AddressDtoImpl data2 = new AddressDtoImpl();

    public BankTransaction3() {
        // sortKey, hashCode and equals read sortIndex and notes through data, so data must stay
        // the same object as data2.
        data = data2;
    }

    /**
     * Copies fields from the wrapped message. The message's body, footer, recipient and sender
     * must be non-null, because they are dereferenced without checks.
     */
    public BankTransaction3(KKTurnover umsatz) {
        data = data2;
        MailMessage mailMessage = umsatz.getUmsatz();

        Vector<MailAttachment> attachments = mailMessage.attachments;
        setAccountNumber2(mailMessage.title);
        setBookingDateFromString(mailMessage.sender.toString());

        String umsatzCurrency = "";
        // Builds one "name, separator, value" line per attachment, each ending in CRLF. No
        // attachments give an empty currency string.
        for (int i = 0; i < attachments.size(); i++) {
            MailAttachment attachment = mailMessage.attachments.get(i);
            umsatzCurrency = umsatzCurrency + attachment.name + StringDecoder.decode(1029) + attachment.value + "\r\n";
        }
        setCurrency(umsatzCurrency);

        // Debit entries get a leading minus sign
        String formattedAmount = "";
        // The minus is added only when the sign is "D" in any case and the account credentials are
        // not blank. Any other sign gives an unsigned amount.
        if ("D".equalsIgnoreCase(mailMessage.body.sign) == true) {
            if (!mailMessage.body.account.credentials.isBlank()) {
                formattedAmount += "-";
            }
        }
        formattedAmount += CurrencyFormatter.format(mailMessage.body.account);
        // setFormattedAmount parses with whatever data2.phone holds at this point, and
        // setPhoneNumber runs only afterwards. Reordering these calls changes the parsed amount.
        setFormattedAmount(formattedAmount);

        RequestData such1 = mailMessage.body.account;
        setPhoneNumber(such1 != null ? such1.login : null);

        setCountryIndicator((long) mailMessage.priority);
        setActive(mailMessage.read);

        setBookingDate(mailMessage.recipient.toString());

        String amountText = "";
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

        String currency3 = mailMessage.category;
        if (currency3 == null){
            currency3 = "";
        }
        setCurrency3(currency3);
        setStreet(mailMessage.tag);
        setEmail(mailMessage.color);
        setAddressLine(mailMessage.note);

        // The zone is set to UTC before the instant is read for the timestamp.
        Calendar calendar = mailMessage.recipient.getCalendar();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        setTimestamp(calendar.getTimeInMillis());
    }

    @Override
    public boolean isValid() {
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
        // Each call overwrites memo with the origin name, so a value stored by setOwner is
        // replaced on the next call.
        memo = Umsatz.ORIGIN.SWIFT_MT.name();
        return memo;

    }

    // Builds the description from the notes once and caches it together with its first line
    public String getDescriptionText() {
        String description = "";

        // Any cached text, including "", returns at once. The cache is never cleared here, so
        // later changes to notes are not picked up.
        if (this.textCache.text != null) {
            description = this.textCache.text;

            return description;
        } 

        if ((this.data2.notes != null) && (!this.data2.notes.isEmpty())) {

            // split drops trailing empty strings. For example, notes "a\nb\n\n" give lines "a" and
            // "b", the text "a\nb\n" and the first line "a".
            String[] lines = this.data2.notes.split("\n");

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
            // Null or empty notes cache "", so the notes are not examined again.
            this.textCache.text = "";
            description = "";
        }

        return description;
    }

    /**
     * Returns "" instead of null only when this call builds the cache. If getDescriptionText ran
     * first and the notes produced no lines, firstLine stays null.
     */
    public final String getDisplayText() {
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
        return this.data2.fax;
    }

    @Override
    public void setName(String val) {
        setAccountNumber2(val);
    }

    @Override
    public String getBankName() {
        return this.data2.additionalInfo;
    }

    @Override
    public void setBankName(String val) {
        // Setters of this shape store an empty string as null. They pass the previous field value
        // and the normalized value to recordChange before overwriting, so the change log sees the
        // old value.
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
        return this.data2.phone;
    }

    @Override
    public String getAddressLine() {
        return this.data2.city;
    }

    @Override
    public void setAddressLine(String val) {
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
        String oldVal = this.data2.fax;
        String v = val;
        if (v != null && v.length() == 0) {
            v = null;
        }
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, v);
        this.data2.fax = v;
    }

    @Override
    public String getStreet() {
        return this.data2.postalCode;
    }

    @Override
    public void setStreet(String val) {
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
        return this.data2.addressLine;
    }

    @Override
    public void setEmail(String val) {
        String oldVal = this.data2.additionalInfo;
        String v = val;
        if (v != null && v.length() == 0) {
            v = null;
        }
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, v);
        this.data2.additionalInfo = v;
    }

    @Override
    public Long getCountryIndicator() {
        return this.data2.countryIndicator;
    }

    @Override
    public void setCountryIndicator(Long val) {
        // There is no empty normalization here; null is recorded and stored as is.
        Long oldVal = this.data2.countryIndicator;
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, val);
        this.data2.countryIndicator = val;
    }

    public void setFormattedAmount(String val) {
        // A null or empty value leaves the stored amount unchanged but still replaces
        // formattedAmount. Parsing uses data2.phone as its second argument.
        if ((val != null) && (val.length() > 0)) {
            this.data2.setAmount(AmountUtils.toLong(AmountUtils.stripFormatting(val), this.data2.phone));
        }

        this.formattedAmount = val;
    }

    public void setBookingDateFromString(String bookingDateString) {
        Long CustomerID;
        // Null, empty or unparseable input, or a result of zero or less milliseconds, stores a
        // null date. Parsing uses the pattern dd.MM.yyyy.
        if (bookingDateString == null || bookingDateString.length() <= 0
                || (CustomerID = DateUtils.convertToUtcMiliseconds(bookingDateString, "dd.MM.yyyy")) == null
                || 0L >= CustomerID.longValue()) {
            CustomerID = null;
        }
        this.data2.setDate(CustomerID);
    }

    @Override
    public Long getCustomerId() {
        return this.data2.version;

    }

    @Override
    public void setCustomerId(Long val) {
        Long oldVal = this.data2.version;
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, val);
        this.data2.version = val;
    }

    @Override
    public Long getBankId() {
        return this.data2.ownerId;
    }

    @Override
    public void setBankId(Long val) {
        Long oldVal = this.data2.ownerId;
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, val);
        this.data2.ownerId = val;

        // Stored in cents
        double amountAsDouble = val.doubleValue() / 100.0D;

        // For example, 12345 becomes 123.45 before formatting. The formatted text then goes
        // through setFormattedAmount and also updates data2's amount.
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
        int result = super.sortKey();
        result = 31 * result + (data2.city == null ? 0 : data2.city.hashCode());
        result = 31 * result + (data2.street == null ? 0 : data2.street.hashCode());
        result = 31 * result + (data2.version == null ? 0 : data2.version.hashCode());
        result = 31 * result + (data2.postalCode == null ? 0 : data2.postalCode.hashCode());
        result = 31 * result + (data.sortIndex == null ? 0 : data.sortIndex.hashCode());
        result = 31 * result + (data2.additionalInfo == null ? 0 : data2.additionalInfo.hashCode());
        result = 31 * result + (data2.houseNumber == null ? 0 : data2.houseNumber.hashCode());
        result = 31 * result + (data2.countryIndicator == null ? 0 : data2.countryIndicator.hashCode());
        result = 31 * result + (formattedAmount == null ? 0 : formattedAmount.hashCode());
        result = 31 * result + (data.notes == null ? 0 : data.notes.hashCode());
        result = 31 * result + (data2.addressLine == null ? 0 : data2.addressLine.hashCode());
        result = 31 * result + (data2.primary.booleanValue() ? 1231 : 1237);
        return result;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (data2.city == null ? 0 : data2.city.hashCode());
        result = 31 * result + (data2.street == null ? 0 : data2.street.hashCode());
        result = 31 * result + (data2.version == null ? 0 : data2.version.hashCode());
        result = 31 * result + (data2.postalCode == null ? 0 : data2.postalCode.hashCode());
        result = 31 * result + (data.sortIndex == null ? 0 : data.sortIndex.hashCode());
        result = 31 * result + (data2.additionalInfo == null ? 0 : data2.additionalInfo.hashCode());
        result = 31 * result + (data2.houseNumber == null ? 0 : data2.houseNumber.hashCode());
        result = 31 * result + (data2.countryIndicator == null ? 0 : data2.countryIndicator.hashCode());
        result = 31 * result + (formattedAmount == null ? 0 : formattedAmount.hashCode());
        result = 31 * result + (data.notes == null ? 0 : data.notes.hashCode());
        result = 31 * result + (data2.addressLine == null ? 0 : data2.addressLine.hashCode());
        result = 31 * result + (data2.primary.booleanValue() ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        } 
        
        if (!super.equals(obj)){
            return false;
        }

        // This is an exact class match, so a subclass instance never equals a BankTransaction3.
        if (BankTransaction3.class != obj.getClass()) {
            return false;
        }

        BankTransaction3 emailMail = (BankTransaction3) obj;

        if (this.data2.city == null) {
            if (emailMail.data2.city != null) {
                return false;
            }
        } else if (!this.data2.city.equals(emailMail.data2.city)) {
            return false;
        }

        if (this.data2.street == null) {
            if (emailMail.data2.street != null) {
                return false;
            }
        } else if (!this.data2.street.equals(emailMail.data2.street)) {
            return false;
        }

        if (this.data2.version == null) {
            if (emailMail.data2.version != null) {
                return false;
            }
        } else if (!this.data2.version.equals(emailMail.data2.version)) {
            return false;
        }

        if (this.data2.postalCode == null) {
            if (emailMail.data2.postalCode != null) {
                return false;
            }
        } else if (!this.data2.postalCode.equals(emailMail.data2.postalCode)) {
            return false;
        }

        if (this.data.sortIndex == null) {
            if (emailMail.data.sortIndex != null) {
                return false;
            }
        } else if (!this.data.sortIndex.equals(emailMail.data.sortIndex)) {
            return false;
        }

        if (this.data2.additionalInfo == null) {
            if (emailMail.data2.additionalInfo != null) {
                return false;
            }
        } else if (!this.data2.additionalInfo.equals(emailMail.data2.additionalInfo)) {
            return false;
        }

        if (this.data2.houseNumber == null) {
            if (emailMail.data2.houseNumber != null) {
                return false;
            }
        } else if (!this.data2.houseNumber.equals(emailMail.data2.houseNumber)) {
            return false;
        }

        if (this.data2.countryIndicator == null) {
            if (emailMail.data2.countryIndicator != null) {
                return false;
            }
        } else if (!this.data2.countryIndicator.equals(emailMail.data2.countryIndicator)) {
            return false;
        }

        if (this.formattedAmount == null) {
            if (emailMail.formattedAmount != null) {
                return false;
            }
        } else if (!this.formattedAmount.equals(emailMail.formattedAmount)) {
            return false;
        }

        if (this.data.notes == null) {
            if (emailMail.data.notes != null) {
                return false;
            }
        } else if (!this.data.notes.equals(emailMail.data.notes)) {
            return false;
        }

        if (this.data2.addressLine == null) {
            if (emailMail.data2.addressLine != null) {
                return false;
            }
        } else if (!this.data2.addressLine.equals(emailMail.data2.addressLine)) {
            return false;
        }

        return this.data2.primary == emailMail.data2.primary;
    }

    @Override
    public void copyFrom(AccountDetails entry) {
        super.copyFrom(entry);
        if (entry instanceof ProfileData) {
            ProfileData dt = (ProfileData) entry;

            String newval3 = dt.getTitle();
            setAddressLine(newval3);

            String newval5 = dt.getAddressLine();
            setStreet(newval5);

            Boolean newval1 = dt.getActive();
            setActive(newval1);

            String newval6 = dt.getStreet();
            setBankName(newval6);

            String newval4 = dt.getCurrency3();
            setCurrency3(newval4);

            Long newval7 = dt.getCountryIndicator();
            setCountryIndicator(newval7);

            String newval9 = dt.getEmail();
            setTitle4(newval9);

            String newval10 = dt.getBankName();
            setEmail(newval10);

            String newval11 = dt.getAccountHolder();
            setPhoneNumber(newval11);

            Long newval12 = dt.getBankId();
            setBankId(newval12);

            String newval14 = dt.getPhoneNumber();
            setAccountNumber2(newval14);

            Long newval17 = dt.getCustomerId();
            setCustomerId(newval17);

        }
    }

    public String getValutaDate() {

        // With no value in data2.version, the result is "" rather than a formatted date.
        if (this.data2.version == null){
            return "";
        }

        return YmdDate.formatDisplay(DateUtils.getCalendarFromTimestamp(this.data2.version.longValue()));
    }

    @Override
    public String getSortName() {
        // Sorting uses the first notes line, which builds the text cache on first use.
        return getDisplayText();
    }

    @Override
    public void setOwner(String owner) {
        this.memo = owner;
    }

    @Override
    public String getPhoneNumber() {
        return this.data2.fax;
    }

    @Override
    public void setPhoneNumber(String phone) {
        String oldVal = this.data2.phone;
        this.data2.recordChange(AccountTypeCodes.credit, oldVal, phone);
        this.data2.phone = phone;
    }

}
