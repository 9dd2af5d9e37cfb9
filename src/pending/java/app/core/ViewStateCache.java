package app.core;

import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.transition.TransitionValues;

/**
 * Keeps view lookups by view object, int id, long key and name.
 */
public
class ViewStateCache
{
    public final ArrayMap<View, TransitionValues> viewStates = new ArrayMap<>();

    public final SparseArray<View> viewsById = new SparseArray<>();
    public final LongSparseArray<View> viewSet = new LongSparseArray<>();
    public final ArrayMap<String, View> viewsByName = new ArrayMap<>();
}
