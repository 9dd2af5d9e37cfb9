package app.core;

import android.util.SparseArray;

public class StateSparseArray {
    /**
     * Maps int ids to PermissionRequest; nextId starts at 0.
     */
    public final SparseArray<PermissionRequest> entries = new SparseArray<>();
    public int nextId;

    public StateSparseArray() {
    }
}
