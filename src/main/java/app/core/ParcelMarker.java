package app.core;

/**
 * Marks the constructor that reads a parcel, apart from the others of the same class.
 */
public final class ParcelMarker {
    private ParcelMarker() {
    }
}
