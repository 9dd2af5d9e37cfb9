package app.core;

import android.util.SparseArray;

public class StateSparseArray {
    /**
     * Maps int ids to TrackerEntry; nextId starts at 0.
     */
    public final SparseArray<TrackerEntry> entries = new SparseArray<>();
    public int nextId;

    public StateSparseArray() {
    }
}
