/*
 * Callable that, when run, asks the holder's service for a buy intent. It passes the constant 3,
 * the package name of the holder's context, the item id and type, and null as the last argument,
 * and it returns the service's result unchanged.
 */
package app.core;

import java.util.concurrent.Callable;

public class ServiceCallable implements Callable {
    public final ServiceHolder3 holder;
    public final String itemId;
    public final String itemType;

    public ServiceCallable(ServiceHolder3 holder, String itemId, String itemType) {
        this.holder = holder;
        this.itemId = itemId;
        this.itemType = itemType;
    }

    @Override
    public Object call() throws Exception {
        return this.holder.service.getBuyIntent(3, this.holder.context.getPackageName(), this.itemId, this.itemType, (String) null);
    }
}
