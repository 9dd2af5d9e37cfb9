package app.core;

/**
 * Holds the content listener that every start screen shares.
 */
public class ContentListenerHolder implements WeatherProvider {
    public static final ContentListenerHolder instance = new ContentListenerHolder();

    public ContentListener contentListener;
}
