/*
 * Empty generic marker interface bound to a View subtype, with no methods.
 */
package app.core;

import android.view.View;

public interface ViewBinder<T extends View> {

}
