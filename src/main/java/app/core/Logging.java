/*
 * Holds one shared java.util.logging Logger named after this class.
 */
package app.core;

import java.util.logging.Logger;

public final class Logging {

   public static final Logger LOGGER = Logger
         .getLogger(Logging.class.getName());
}
