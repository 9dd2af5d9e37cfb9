package app.core;

import android.view.View;

/**
 * Told of each frame of a view's property animation.
 */
public interface UpdateCallback {
    void onUpdate(View view);
}
