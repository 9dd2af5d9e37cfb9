package app.core;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavInsetsListener implements iy {
    public BottomNavInsetsListener(BottomNavigationView bottomNavigationView) {
    }

    @Override
    public b9 a(View view, b9 insets, jy padding) {
        // padding is changed in place, so calling this again with the same object adds the inset
        // again. The same insets object is returned.
        padding.d += insets.a();
        s8.a(view, padding.a, padding.b, padding.c, padding.d);
        return insets;
    }
}
