package app.core;

/**
 * Declares no methods. Implementing it adds no behaviour.
 * Has no members; the nested MarkerHolder is empty as well.
 */
public interface Marker {

    public interface MarkerHolder {
    }
}
