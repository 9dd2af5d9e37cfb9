/*
 * Exposes BaseParcelable's inherited lineWidth field through a deprecated getter override.
 */
package app.core;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public class LineWidthProvider extends BaseParcelable {

    @Override
    @Deprecated
    public float getLineWidth() {
        return lineWidth;
    }
}
