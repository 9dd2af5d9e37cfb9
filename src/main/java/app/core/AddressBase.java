/*
 * Holds one account's details in public fields and exposes them through the AccountDetails getters
 * and setters. Each setter passes the key array AccountTypeCodes.other with the old and new value
 * to markChanged, then assigns the field. Assigning a public field directly skips that record.
 * recordChange and trackChange both forward straight to markChanged for callers that pass their
 * own keys.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

/**
 * Turnover data as the cloud sync exchanges it. Each setter reports the old and new value to
 * markChanged before storing the new value.
 */
public class AddressBase extends ChangeTrackingDto implements AccountDetails {

    public String accountNumber;

    /**
     * Has a getter but no setter in this class, as status and type also do, so it changes only by
     * direct assignment, which markChanged never sees.
     */
    public String accountUuid;

    public String bankCode;

    public String currency;

    public String description;

    public Long limit;

    public String note;

    public String owner;

    public Long sortOrder;

    public String status;

    public Long timestamp;

    public String title;

    public String type;

    public void recordChange(final String[] keys, final Object oldValue, final Object newValue) {
        markChanged(keys, oldValue, newValue);
    }

    public void trackChange(final String[] keys, final Object oldValue, final Object newValue) {
        markChanged(keys, oldValue, newValue);
    }

    /**
     * Returns AccountDetails rather than this class, so code that works by DTO interface treats an
     * instance as that type.
     */
    @Override
    public Class<? extends IBaseDto> getImplementedDtoInterface() {
        return AccountDetails.class;
    }

    @Override
    public String getAccountNumber() {
        return this.accountNumber;
    }

    @Override
    public String getAccountUuid() {
        return this.accountUuid;
    }

    @Override
    public String getBankCode() {
        return this.bankCode;
    }

    /**
     * Reads the field that setCurrency writes; the getter and setter names differ but share one
     * field.
     */
    @Override
    public String getCurrencyCode() {
        return this.currency;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public Long getLimit() {
        return this.limit;
    }

    /**
     * Pairs with setSortOrderValue, not a setter of the same base name.
     */
    @Override
    public Long getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

    @Override
    public Long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public String getOwner() {
        return this.owner;
    }

    @Override
    public void setAccountNumber(final String accountNumber) {
        // markChanged runs before the assignment because the old value is still in the field at
        // that point; swapping the two lines would report the new value as both old and new. Every
        // setter below keeps this order.
        markChanged(AccountTypeCodes.other, this.accountNumber, accountNumber);
        this.accountNumber = accountNumber;
    }

    @Override
    public void setBankCode(final String bankCode) {
        markChanged(AccountTypeCodes.other, this.bankCode, bankCode);
        this.bankCode = bankCode;
    }

    @Override
    public void setCurrency(final String currency) {
        markChanged(AccountTypeCodes.other, this.currency, currency);
        this.currency = currency;
    }

    @Override
    public void setDescription(final String description) {
        markChanged(AccountTypeCodes.other, this.description, description);
        this.description = description;
    }

    @Override
    public void setLimit(final Long limit) {
        markChanged(AccountTypeCodes.other, this.limit, limit);
        this.limit = limit;
    }

    /**
     * note, like title, has a setter but no getter in this class, so it is read through the public
     * field.
     */
    @Override
    public void setNote(final String note) {
        markChanged(AccountTypeCodes.other, this.note, note);
        this.note = note;
    }

    @Override
    public void setOwner(final String owner) {
        markChanged(AccountTypeCodes.other, this.owner, owner);
        this.owner = owner;
    }

    @Override
    public void setSortOrderValue(final Long sortOrder) {
        markChanged(AccountTypeCodes.other, this.sortOrder, sortOrder);
        this.sortOrder = sortOrder;
    }

    @Override
    public void setTimestamp(final Long timestamp) {
        markChanged(AccountTypeCodes.other, this.timestamp, timestamp);
        this.timestamp = timestamp;
    }

    @Override
    public void setTitle(final String title) {
        markChanged(AccountTypeCodes.other, this.title, title);
        this.title = title;
    }
}
