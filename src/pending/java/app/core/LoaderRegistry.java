package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the results of the loaders a screen runs.
 */
public final class LoaderRegistry {

    /**
     * A loader's result as live data: set at once on the main thread, posted to it from any other.
     */
    public static class LoaderResultHandler<D> extends MutableLiveData<D> implements ContentLoader.OnLoadCompleteListener<D> {

        public void setResult(D data) {
            setValue(data);
        }

        public void postResult(D data) {
            postValue(data);
        }
    }
}
