/*
 * Keeps the TransactionPoller passed in at construction in a final field.
 */
package app.core;

public class ServiceHolder
{

    public ServiceHolder(TransactionPoller transactionpoller, Navigator navigator)
    {
        poller = transactionpoller;
    }

    public final TransactionPoller poller;
}
