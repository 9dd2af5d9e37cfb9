/*
 * Invocation that holds a DelegatingLogger handler and its arguments in public mutable fields.
 */
package app.core;

public class InvocationHolder implements Invocation {
    public DelegatingLogger handler;
    public Object[] arguments;
}
