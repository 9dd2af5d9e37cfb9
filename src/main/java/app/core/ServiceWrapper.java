/*
 * ContentListener whose constructor ignores the given WeatherProvider and keeps no state.
 */
package app.core;

public class ServiceWrapper implements ContentListener {

    public ServiceWrapper(WeatherProvider weatherProvider) {
        super();
    }

}
