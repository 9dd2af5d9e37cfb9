/*
 * Adds paired getters and setters to AccountBase for a description, a title, a card account number
 * and a customer number.
 */
package app.core;

public interface AccountSettings extends AccountBase {
    String getDescription();

    void setDescription(String desc);

    void setTitle(String title);

    String getTitle();

    String getCcCardAccountNumber();

    String getCcCustomerNumber();

    void setCcCardAccountNumber(String ccCardAccountNumber);

    void setCcCustomerNumber(String ccCustomerNumber);
}
