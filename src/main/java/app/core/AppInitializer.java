/*
 * Holds the Application and defines the result of an initialization. The result is a status that
 * separates success with or without extractions from a missing network service, plus an extraction
 * map that the only constructor leaves null.
 */
package app.core;

import android.app.Application;

import java.util.Map;

public class AppInitializer {

    public final Application application;

    public AppInitializer (Application application) {
        this.application = application;
    }

    public static final class InitResult {

        public final InitStatus status;

        public final Map<String, CandidateSelectionRecord> extractions;

        public InitResult (final InitStatus status) {
            this.status = status;
            this.extractions = null;
        }
    }

    public enum InitStatus {

        SUCCESS_NO_EXTRACTIONS,

        SUCCESS_WITH_EXTRACTIONS,

        NO_NETWORK_SERVICE
    }


}
