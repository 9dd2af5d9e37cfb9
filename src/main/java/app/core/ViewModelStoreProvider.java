/*
 * Single-method contract for anything that can hand out its ResourceRegistry store.
 */
package app.core;

public interface ViewModelStoreProvider {
    ResourceRegistry getViewModelStore();
}
