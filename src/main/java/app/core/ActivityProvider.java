/*
 * Declares one method through which an implementer hands out its Activity.
 */
package app.core;

import android.app.Activity;

public interface ActivityProvider {
    Activity getActivity();
}
