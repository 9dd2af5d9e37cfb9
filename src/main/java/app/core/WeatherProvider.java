package app.core;

/**
 * What the content listener is created for: the holder that shares it.
 */
public interface WeatherProvider {
}
