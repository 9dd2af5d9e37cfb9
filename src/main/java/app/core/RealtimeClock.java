/*
 * TimeSource returning milliseconds since boot, including deep sleep, from
 * SystemClock.elapsedRealtime.
 */
package app.core;

import android.os.SystemClock;

public class RealtimeClock implements TimeSource {
    @Override
    public long currentMillis() {
        return SystemClock.elapsedRealtime();
    }
}
