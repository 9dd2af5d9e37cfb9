/*
 * A plain holder for a hint, a name and a value string, with no behaviour.
 */
package app.core;

public class Labels {
    public String hint;
    public String name;
    public String value;
}
