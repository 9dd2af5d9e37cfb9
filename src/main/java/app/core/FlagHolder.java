/*
 * Adds a nullable Boolean flag to IntBase, so it can be true, false or unset.
 */
package app.core;

public abstract class FlagHolder extends IntBase {
    public Boolean flag;
}
