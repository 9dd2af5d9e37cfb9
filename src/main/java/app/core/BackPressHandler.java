package app.core;

import android.view.KeyEvent;
import android.view.View;

/**
 * Something that handles the back key itself before the screen does.
 */
public interface BackPressHandler {

    boolean onKeyPreIme(int keyCode, KeyEvent event);

    void setFocusable(boolean focusable);

    default void handleBackPressed() {
        onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Asked first when the back key reaches the handler; true keeps the handler's own action from
     * running.
     */
    interface OnBackPressedListener {
        boolean onBackPressed(View view);
    }
}
