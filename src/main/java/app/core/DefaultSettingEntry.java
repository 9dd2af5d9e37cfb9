package app.core;

import app.nativebridge.___8;

public class DefaultSettingEntry extends AbstractKindTwo {
    /**
     * Sets a fixed type and number 5 at construction.
     */
    public DefaultSettingEntry() {
        this.type = ___8.___66(496);
        this.number = 5;
    }
}
