/*
 * Makes LiveData's protected postValue and setValue public so that other code can push values;
 * each call just passes to the superclass.
 */
package app.core;

import androidx.lifecycle.LiveData;

public class ObservableValue<T> extends LiveData<T> {

    @Override
    public void postValue(final T v) {
        super.postValue(v);
    }

    @Override
    public void setValue(final T v) {
        super.setValue(v);
    }

}
