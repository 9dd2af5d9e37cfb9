/*
 * Keeps an Intent in a final field; of the constructor arguments, only the intent is stored.
 */
package app.core;

import android.content.Intent;

public class IntentHolder {
    public final Intent intent;

    public IntentHolder(Intent intent, int i, String str) {
        this.intent = intent;
    }
}
