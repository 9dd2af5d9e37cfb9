/*
 * Holds an account's active, locked and visible flags, its BIC, IBAN, label and type, plus a
 * second group of fields for body, dates, read, pushed and deleted flags, and user data. Setters
 * of the first group pass the old and new value to DtoBase.handleLastChangeRequest before storing
 * the new one. getImplementedDtoInterface makes callers treat an instance as AccountInterface.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.banking.api.impl.DtoBase;

public class AccountDto6 extends DtoBase implements AccountInterface {
    /**
     * These fields are public, so writing them directly skips the handleLastChangeRequest call the
     * setters make.
     */
    public Boolean active;
    public String bic;
    public String iban;
    public String label;
    public Boolean locked;
    public String type;
    public Boolean visible;

    @Override
    public void setBic(String bic) {
        // The current field value goes first and the incoming one second. The call must come
        // before the assignment, or both arguments would be the new value.
        super.handleLastChangeRequest(this.bic, bic);
        this.bic = bic;
    }

    @Override
    public void setLabel(String label) {
        super.handleLastChangeRequest(this.label, label);
        this.label = label;
    }

    @Override
    public void setType(String type) {
        super.handleLastChangeRequest(this.type, type);
        this.type = type;
    }

    @Override
    public void setLocked(Boolean locked) {
        super.handleLastChangeRequest(this.locked, locked);
        this.locked = locked;
    }

    @Override
    public void setVisible(Boolean visible) {
        super.handleLastChangeRequest(this.visible, visible);
        this.visible = visible;
    }

    @Override
    public Boolean getVisible() {
        return this.visible;
    }

    @Override
    public Boolean getActive() {
        return this.active;
    }

    /**
     * Reports AccountInterface, not this concrete class, as the DTO type.
     */
    @Override
    public Class<? extends IBaseDto> getImplementedDtoInterface() {
        return AccountInterface.class;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public Boolean getLocked() {
        return this.locked;
    }

    @Override
    public void setActive(Boolean active) {
        super.handleLastChangeRequest(this.active, active);
        this.active = active;
    }

    @Override
    public String getBic() {
        return this.bic;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public String getIban() {
        return this.iban;
    }

    @Override
    public void setIban(String iban) {
        super.handleLastChangeRequest(this.iban, iban);
        this.iban = iban;
    }

    /**
     * Setters in this group assign directly, so their changes are not passed to
     * handleLastChangeRequest. body and timestamp have getters but no setter in this class.
     */
    public String body;
    public String dueDate;
    public Boolean isDeleted;
    public Boolean isPushed;
    public Boolean isRead;
    public String reminderDate;
    public String timestamp;
    public String userData;

    @Override
    public String getBody() {
        return this.body;
    }

    @Override
    public String getDueDate() {
        return this.dueDate;
    }

    @Override
    public Boolean getIsDeleted() {
        return this.isDeleted;
    }

    @Override
    public Boolean getIsPushed() {
        return this.isPushed;
    }

    @Override
    public Boolean getIsRead() {
        return this.isRead;
    }

    @Override
    public String getReminderDate() {
        return this.reminderDate;
    }

    @Override
    public String getTimestamp() {
        return this.timestamp;
    }

    @Override
    public String getUserData() {
        return this.userData;
    }

    @Override
    public void setDueDate(final String dueDate) {
        this.dueDate = dueDate;
    }

    @Override
    public void setIsDeleted(final Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void setIsPushed(final Boolean isPushed) {
        this.isPushed = isPushed;
    }

    @Override
    public void setIsRead(final Boolean isRead) {
        this.isRead = isRead;
    }

    @Override
    public void setReminderDate(final String reminderDate) {
        this.reminderDate = reminderDate;
    }

    @Override
    public void setUserData(final String userData) {
        this.userData = userData;
    }
}
