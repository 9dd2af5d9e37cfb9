/*
 * TimeSource that returns the wall-clock time from System.currentTimeMillis.
 */
package app.core;

public class SystemClock2 implements TimeSource {
    @Override
    public long currentMillis() {
        return System.currentTimeMillis();
    }
}
