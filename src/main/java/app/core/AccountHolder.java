/*
 * Abstract base that keeps the ChartViewport passed to its constructor in a public field.
 */
package app.core;

public abstract class AccountHolder {

    public ChartViewport account;

    public AccountHolder(ChartViewport account) {
        this.account = account;
    }
}
