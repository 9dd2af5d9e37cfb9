/*
 * Runnable that applies a stored choice mode to a ListView when run, so the change can be handed
 * to anything that accepts a Runnable.
 */
package app.core;

import android.widget.ListView;

public class ChoiceModeSetter implements Runnable {
    public final int choiceMode;
    public final ListView listView;
    
    public ChoiceModeSetter(final BaseListFragment baseListFragment, final ListView listView, final int choiceMode) {
        this.listView = listView;
        this.choiceMode = choiceMode;
    }
    
    @Override
    public void run() {
        this.listView.setChoiceMode(this.choiceMode);
    }
}
