package app.core;

/**
 * A barcode scanner whose detector readiness is reported to a listener.
 */
public interface BarcodeScanContract extends HandlerCallbacks {

    interface Listener {
    }
}
