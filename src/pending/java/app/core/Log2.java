package app.core;

import app.core.fk2;

public final class Log2 {
    /**
     * One static logger shared by everything that uses Log2.
     */
    public static final Logger2 logger = fk2.a(Log2.class);
}
