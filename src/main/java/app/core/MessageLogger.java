package app.core;

import java.util.List;

/**
 * Logs messages.
 */
public interface MessageLogger {

   /**
    * Logs the given message.
    * @param s message to be logged.
    */
   void log(String s);

   /**
    * Logs the given message with arguments.
    * @param s message to be logged.
    */
   void logWithArgs(String s, List<?> args);

}
