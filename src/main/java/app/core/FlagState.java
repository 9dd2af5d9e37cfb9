/*
 * IntBase subclass carrying a nullable Boolean flag that may be unset.
 */
package app.core;

public abstract class FlagState extends IntBase {
    public Boolean flag;
}
