package app.core;

/**
 * The device's wall clock in milliseconds since the epoch (UTC).
 */
public class DeviceClock extends SystemClock2 {

    public long currentTimeMillis() {
        return currentMillis();
    }
}
