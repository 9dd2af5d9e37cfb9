package app.core;

/**
 * The session's clock: device time corrected by the offset the NTP sync publishes. DTOs stamp
 * their last change with it.
 */
public class DeviceIdProvider implements MarkerInterface {
    public static long timeOffset;

    public long currentTime() {
        return System.currentTimeMillis() + timeOffset;
    }

    public long getDeviceId() {
        return currentTime();
    }
}
