package app.core;

/**
 * The clock the cloud connector reads its time stamps from.
 */
public class TimeProvider {

    public static final TimeProvider instance = new TimeProvider();

    public final TimeSource clock = new DeviceClock();
}
