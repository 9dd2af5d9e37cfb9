/*
 * SubMenu adapter over a MenuCompatItem. BaseMenuWrapper is given the same source for the menu
 * side, and this class forwards the header, icon and item calls to the object kept in wrapped.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class SubMenuWrapper extends BaseMenuWrapper implements SubMenu {
    public final MenuCompatItem wrapped;

    public SubMenuWrapper(Context context, MenuCompatItem subMenuSource) {
        super(context, subMenuSource);
        this.wrapped = subMenuSource;
    }

    @Override
    public void clearHeader() {
        this.wrapped.clearHeader();
    }

    @Override
    public MenuItem getItem() {
        // The item goes through the base class's wrapItem, so callers get the wrapped MenuItem,
        // not the raw one.
        return wrapItem(this.wrapped.getItem());
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        this.wrapped.setHeaderIcon(iconRes);
        // Each setter forwards the call and returns this wrapper, not the wrapped object, so
        // chained calls keep going through the wrapper.
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        this.wrapped.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        this.wrapped.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable drawable) {
        this.wrapped.setHeaderIcon(drawable);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence charSequence) {
        this.wrapped.setHeaderTitle(charSequence);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable drawable) {
        this.wrapped.setIcon(drawable);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        this.wrapped.setHeaderView(view);
        return this;
    }
}
