package app.core;

/**
 * Name of a tracking request parameter, as ParamsBuilder stores it.
 */
public final class ParamKey {

    public final String name;

    public ParamKey(String name) {
        this.name = name;
    }
}
