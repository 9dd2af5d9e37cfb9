/*
 * Updates a NavigationView's inset drawing on each global layout pass. It reads the view's
 * on-screen position and treats the view as at the top when the y coordinate is 0, then passes
 * that to the menu presenter and the top-inset foreground. Inside an Activity, the bottom-inset
 * foreground is drawn only when the view is as tall as the content view and the navigation bar
 * colour is not fully transparent.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

public class NavLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavLayoutListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onGlobalLayout() {
        NavigationView view = this.navigationView;
        view.getLocationOnScreen(view.n);
        int[] location = this.navigationView.n;
        boolean atTop = location[1] == 0;

        NavMenuPresenter presenter = this.navigationView.k;
        // Refreshing only on a change avoids rebuilding the menu presentation on every layout
        // pass.
        if (presenter.atScreenTop != atTop) {
            presenter.atScreenTop = atTop;
            presenter.refresh();
        }
        navigationView.setDrawTopInsetForeground(atTop);
        Context context = navigationView.getContext();

        // With a non-Activity context, the bottom-inset setting is left as it was.
        if ((context instanceof Activity)) {
            Activity activity = (Activity) context;
            int contentHeight = activity.findViewById(16908290).getHeight();
            int viewHeight = navigationView.getHeight();
            int navBarAlpha = Color.alpha(activity.getWindow().getNavigationBarColor());
            navigationView.setDrawBottomInsetForeground(contentHeight == viewHeight && navBarAlpha != 0);
        }
    }
}
