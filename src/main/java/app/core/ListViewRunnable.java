package app.core;

import android.widget.ListView;

/**
 * Sets a list's choice mode once the list has drawn the cleared choices: the work is
 * ChoiceModeSetter's.
 */
public class ListViewRunnable extends ChoiceModeSetter {

    public ListViewRunnable(BaseListFragment owner, ListView listView, int choiceMode) {
        super(owner, listView, choiceMode);
    }
}
