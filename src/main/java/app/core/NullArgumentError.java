/*
 * An Error that requires both a message and a cause; the superclass is built first, then a null
 * argument is reported and a NullPointerException thrown.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public final class NullArgumentError extends Error {

   public NullArgumentError(String argName, Throwable cause) {
      super(argName, cause);
      if (argName == null) {
         ErrorReporter.reportNull("message");
         throw null;
      }
      if (cause == null) {
         ErrorReporter.reportNull(ResourceStrings.get(94));
         throw null;
      }
   }
}
