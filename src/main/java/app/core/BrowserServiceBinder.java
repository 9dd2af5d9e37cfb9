package app.core;

/**
 * The binder side of a media browser service, whose tasks act on the service's state.
 */
public class BrowserServiceBinder {

    public final BrowserServiceHost service;

    public BrowserServiceBinder(BrowserServiceHost service) {
        this.service = service;
    }
}
