/*
 * Two shared NamedValue constants, one named by ___8.___66(1942), one CLOSED_EMPTY.
 */
package app.core;

import app.nativebridge.___8;

public final class StateConstants {
   public static final NamedValue DEFAULT = new NamedValue(___8.___66(1942));
   public static final NamedValue CLOSED_EMPTY = new NamedValue("CLOSED_EMPTY");
}
