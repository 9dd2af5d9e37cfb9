package app.core;

/**
 * Depotaufstellung anfordern, Version 5; aufgebaut wie Version 4.
 */
public class ExtendedDepotSegment extends DepotSegment {

    public ExtendedDepotSegment() {
        this.number = 5;
    }
}
