/*
 * DataSetObservable subclass whose only named member is a TAG constant holding the class's simple
 * name.
 */
package app.core;

import android.database.DataSetObservable;

import java.util.HashMap;

public class ObservableDataSet extends DataSetObservable {

    public static final String TAG = ObservableDataSet.class.getSimpleName();

    static {
        new HashMap();
    }

}
