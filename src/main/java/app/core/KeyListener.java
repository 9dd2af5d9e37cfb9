package app.core;

import android.view.KeyEvent;

/**
 * Handles a key event; the return value reports whether it was consumed.
 */
public interface KeyListener {
    boolean onKey(KeyEvent keyEvent);
}
