/*
 * Holds one shared logger created for the Log2 class.
 */
package app.core;


public final class Log2 {
    public static final Logger2 logger = LoggerFactory.getLogger(Log2.class);
}
