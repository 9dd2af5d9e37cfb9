package app.core;

/**
 * Bausparvertrag, Version 2; gelesen wie Version 1.
 */
public class BausparContractSegment extends BausparSegment {

    public BausparContractSegment() {
        this.number = 2;
    }
}
