/*
 * Mutable PersonDto with public fields and plain getters and setters for name, address, contact,
 * locale, version and change time, reporting PersonDto as its DTO interface. The identity and tree
 * members inherited from IBaseDto are fixed: id and external parent id return 0, parent and uuid
 * return null, and deleted returns false. Their setters store nothing, so id3 and accountId are
 * the only identifiers this object actually holds.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

import java.util.UUID;

public class InvoiceDtoImpl implements PersonDto {

    public String salutation;

    public String title;

    public String firstName;

    /**
     * Identifier stored and returned through setId3/getId3; it is separate from getId, which
     * always returns 0.
     */
    public Long id3;

    public String middleName;

    public String lastName;

    public String birthplace;

    /**
     * Nullable version, returned as set.
     */
    public Long version;

    public String street;

    public String zipCode;

    public String city;

    public String country;

    public String phone;

    public String email;

    public String note;

    public String locale;

    /**
     * Change time as a long, 0 until setLastChange is called.
     */
    public long lastChange;

    /**
     * Nullable account link, set through setAccountId.
     */
    public Long accountId;

    /**
     * Kept apart from lastName; each has its own accessor pair.
     */
    public String surname;

    public byte[] payload;

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getSalutation() {
        return salutation;
    }

    @Override
    public String getNote() {
        return note;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public void setBirthplace(String birthplace) {
        this.birthplace = birthplace;
    }

    @Override
    public void setStreet(String street) {
        this.street = street;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public Long getId3() {
        return id3;
    }

    @Override
    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    @Override
    public Long getAccountId() {
        return accountId;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public void setSurname(String surname) {
        this.surname = surname;
    }

    /**
     * Reports the interface rather than this class as the DTO type.
     */
    @Override
    public Class<? extends IBaseDto> getImplementedDtoInterface() {
        return PersonDto.class;
    }

    @Override
    public long getLastChange() {
        return lastChange;
    }

    @Override
    public String getBirthplace() {
        return birthplace;
    }

    @Override
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getSurname() {
        return surname;
    }

    @Override
    public Long getVersion() {
        return version;
    }

    @Override
    public String getStreet() {
        return street;
    }

    @Override
    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    @Override
    public void setLastChange(long lastChange) {
        this.lastChange = lastChange;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public String getZipCode() {
        return zipCode;
    }

    @Override
    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public void setVersion(Long version) {
        this.version = version;
    }

    @Override
    public void setLocale(String locale) {
        this.locale = locale;
    }

    @Override
    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    @Override
    public String getMiddleName() {
        return middleName;
    }

    @Override
    public void setId3(Long id3) {
        this.id3 = id3;
    }

    /**
     * Always false; setDeleted does not change it.
     */
    @Override
    public boolean getDeleted() {
        return false;
    }

    @Override
    public long getExternalIdParent() {
        return 0;
    }

    /**
     * Always 0, whatever setId received; the stored identifier is id3.
     */
    @Override
    public long getId() {
        return 0;
    }

    @Override
    public IBaseDto getParent() {
        return null;
    }

    /**
     * Always null; setUuid stores nothing.
     */
    @Override
    public UUID getUuid() {
        return null;
    }

    @Override
    public void setDeleted(boolean deleted) {

    }

    @Override
    public void setExternalIdParent(long externalIdParent) {

    }

    /**
     * The id is not stored, so getId stays 0.
     */
    @Override
    public void setId(long id) {

    }

    /**
     * The parent is not stored, so getParent stays null.
     */
    @Override
    public void setParent(IBaseDto parent) {

    }

    @Override
    public void setUuid(UUID uuid) {

    }
}
