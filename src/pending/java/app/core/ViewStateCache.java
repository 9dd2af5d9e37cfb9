package app.core;

import android.util.SparseArray;
import android.view.View;

/**
 * Keeps view lookups by view object, int id, long key and name.
 */
public
class ViewStateCache
{
    public final MapView<View, ViewValues> viewStates = new MapView<>();

    public final SparseArray<View> viewsById = new SparseArray<>();
    public final LongKeyArray<View> viewSet = new LongKeyArray<>();
    public final MapView<String, View> viewsByName = new MapView<>();
}
