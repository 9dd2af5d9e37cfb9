/*
 * Binds ActivityTaskBase to ViewHolderBase and forwards both constructor arguments to it
 * unchanged.
 */
package app.core;

import android.app.Activity;

public abstract class BaseActivityTask extends ActivityTaskBase<ViewHolderBase> {
    public BaseActivityTask(Activity activity, ViewHolderBase activityViewHolder) {
        super(activity, activityViewHolder);
    }
}
