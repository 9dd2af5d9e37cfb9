package app.core;

/**
 * The scheduling settings of event uploads: SchedulerConfig holds a clock and one entry per
 * priority.
 */
public abstract class ConfigBase {

    /**
     * The settings for one priority.
     */
    public abstract static class Entry {
    }
}
