package app.core;

import java.util.Hashtable;

/**
 * The values a dialog is given (such as "pin" and "tan"); credentials is the same table as values.
 */
public class DialogContext extends HashtableHolder {
    public Hashtable credentials = values;
}
