/*
 * Namespace for a callback interface that receives a list of strings.
 */
package app.core;

import java.util.List;

public interface CallbackHolder {
    public interface StringListCallback {
        void onResult(List<String> list);
    }

}
