/*
 * Only sets segment type HKFGB and version 1; everything else is inherited.
 */
package app.core;

/**
 * Festgeldbestand anfordern, Version 1.
 */
public class StandardStatusRequest extends AbstractFlagMessage {

    public StandardStatusRequest() {
        this.type = "HKFGB";
        this.number = 1;
    }
}
