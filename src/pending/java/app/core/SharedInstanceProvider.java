/*
 * get returns SharedValues.instance, read on each call rather than captured once.
 */
package app.core;

public final class SharedInstanceProvider implements Producer {
    public static final SharedInstanceProvider INSTANCE = new SharedInstanceProvider();

    @Override
    public Object get() { return SharedValues.instance; }
}
