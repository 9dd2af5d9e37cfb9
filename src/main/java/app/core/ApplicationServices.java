package app.core;

import android.content.Context;

/**
 * The application's services as the configuration reaches them: its context.
 */
public class ApplicationServices {
    public final Context context;

    public ApplicationServices(Context context) {
        this.context = context;
    }
}
