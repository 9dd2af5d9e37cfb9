package app.core;

import app.nativebridge.___8;

public class DefaultSettingEntry extends AbstractKindTwo {
    /**
     * Sets a fixed name and version 5 at construction.
     */
    public DefaultSettingEntry() {
        this.name = ___8.___66(496);
        this.version = 5;
    }
}
