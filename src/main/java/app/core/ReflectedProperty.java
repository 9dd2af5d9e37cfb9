package app.core;

/**
 * The reflected form of a callable reference.
 */
public interface ReflectedProperty extends VarargFunction {
}
