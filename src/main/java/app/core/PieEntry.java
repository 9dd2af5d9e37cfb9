package app.core;

import android.annotation.SuppressLint;
import android.util.Log;

import app.nativebridge.StringDecoder;

/**
 * Data object that represents an entry in the pie chart.
 */
@SuppressLint("ParcelCreator")
public class PieEntry extends BaseParcelable {

    /**
     * Pie entries have no x position, so the call is logged and the entry value is returned.
     */
    @Override
    @Deprecated
    public float getX() {
        Log.i(StringDecoder.decode(157), "Pie entries do not have x values");
        return value;
    }
}
