/*
 * Abstract subclass of IntBase that adds no members of its own.
 */
package app.core;

public abstract class BaseEntry extends IntBase {

}
