package app.core;

import app.nativebridge.Bootstrap;

/**
 * Any reference to the started field runs the native bootstrap before feature managers are used.
 */
public interface FeatureProvider<T extends AnalysisState> {

    // Runs the native bootstrap when the interface is initialized.
    boolean started = markStarted();

    /**
     * The only value it returns is true. Its real work is the side effect of calling
     * Bootstrap.ensureInitialized.
     */
    static boolean markStarted() {
        Bootstrap.ensureInitialized();
        return true;
    }

    T getFeatureManager();

}
