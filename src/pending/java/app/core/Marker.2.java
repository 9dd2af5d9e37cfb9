package app.core;

/**
 * Has no members; the nested MarkerHolder is empty as well.
 */
public interface Marker {

    public interface MarkerHolder {
    }
}
