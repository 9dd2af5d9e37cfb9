package app.core;

import android.widget.ListView;

/**
 * Sets a list's choice mode once the list has drawn the cleared choices.
 */
public class ListViewRunnable implements Runnable {

    public final Object owner;
    public final ListView listView;
    public final int choiceMode;

    public ListViewRunnable(Object owner, ListView listView, int choiceMode) {
        this.owner = owner;
        this.listView = listView;
        this.choiceMode = choiceMode;
    }

    @Override
    public void run() {
        listView.setChoiceMode(choiceMode);
    }
}
