/*
 * Lists upload conditions, with BY_CODE mapping codes 0 to 4 onto the first five constants and -1
 * onto UNRECOGNIZED.
 */
package app.core;

import android.util.SparseArray;

public enum UploadPolicy {
    DEFAULT,

    UNMETERED_ONLY,

    UNMETERED_OR_DAILY,

    FAST_IF_RADIO_AWAKE,

    NEVER,

    UNRECOGNIZED;

    // Maps numeric codes to their policy.
    public static final SparseArray<UploadPolicy> BY_CODE = new SparseArray<>();
    static {
        // A code not put here, such as 5, makes SparseArray.get return null, not UNRECOGNIZED.
        BY_CODE.put(0, DEFAULT);
        BY_CODE.put(1, UNMETERED_ONLY);
        BY_CODE.put(2, UNMETERED_OR_DAILY);
        BY_CODE.put(3, FAST_IF_RADIO_AWAKE);
        BY_CODE.put(4, NEVER);
        BY_CODE.put(-1, UNRECOGNIZED);
    }
}
