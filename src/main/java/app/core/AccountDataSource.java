package app.core;

import app.nativebridge.Bootstrap;

public interface AccountDataSource extends AnalysisState {
    // Stößt beim Laden des Interfaces die Initialisierung an
    boolean initialized = initialize();

    /**
     * Returns true so the call can initialize the interface field initialized, which forces
     * Bootstrap setup when the interface is initialized.
     */
    static boolean initialize() {
        Bootstrap.ensureInitialized();
        return true;
    }

    AuthorizationCallback getSecondaryStore();

    Listener getPrimaryStore();

    RouteFactory getTransport();

}
