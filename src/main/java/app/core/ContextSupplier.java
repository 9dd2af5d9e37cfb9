/*
 * Holds an Android Context so that it can be passed wherever a ValueBasedQrParser.Source is
 * expected.
 */
package app.core;

import android.content.Context;

public class ContextSupplier implements ValueBasedQrParser.Source
{
    public final Context context;

    public ContextSupplier(final Context context)
    {
        this.context = context;
    }
}
