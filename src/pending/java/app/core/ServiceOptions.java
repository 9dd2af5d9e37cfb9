package app.core;

/**
 * Haelt eine {@link Config}.
 */
public class ServiceOptions implements Marker8
{
    /**
     * config is not set here and stays null until it is assigned.
     */
    public Config  config;
}
