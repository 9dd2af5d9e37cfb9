/*
 * Producer that creates a new AppServicesImpl on each get call, from the context and AppServices
 * its two suppliers return at that time.
 */
package app.core;

import android.content.Context;

public final class AppServicesFactory implements Producer {

    public final ValueSupplier<Context> contextSupplier;

    public final ValueSupplier<AppServices> servicesSupplier;

    public AppServicesFactory(ValueSupplier<Context> contextSupplier, ValueSupplier<AppServices> servicesSupplier) {
        this.contextSupplier = contextSupplier;
        this.servicesSupplier = servicesSupplier;
    }

    @Override
    public Object get() {
        return new AppServicesImpl(contextSupplier.get(), servicesSupplier.get());
    }
}
