package app.core;

/**
 * Kontoinformationen anfordern, Version 5; aufgebaut wie Version 4.
 */
public class SequencedRecord extends BlockWriter {

    public SequencedRecord() {
        this.number = 5;
    }
}
