/*
 * Job node that requires a non-null parent; a null parent is reported through ErrorReporter.fail
 * and then throws NullPointerException.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public abstract class NonNullWrapper<J extends JobHandle> extends JobNode<J>
{

    public NonNullWrapper(J parent)
    {
        super(parent);
        // super has already received the parent before this check runs.
        if(parent == null)
            ErrorReporter.fail(ResourceStrings.decode(1564));
        else
            return;
        throw null;
    }
}
