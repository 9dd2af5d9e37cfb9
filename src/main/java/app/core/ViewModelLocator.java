package app.core;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The view models of a screen, kept across configuration changes.
 */
public class ViewModelLocator extends ViewModelProvider {

    public ViewModelLocator(ViewModelStoreOwner owner) {
        super(owner);
    }
}
