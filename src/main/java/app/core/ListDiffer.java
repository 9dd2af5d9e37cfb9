/*
 * Pairs each item of a new list with its counterpart in an old list and returns one LoaderResult
 * per new item, in new-list order. Identifiable items are matched through a map of old
 * identifiers. Other items are matched by a linear scan using equals. Each result is passed to the
 * optional merger before it is collected.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListDiffer implements Listener {
    @Override
    public List<LoaderResult<AccountDetails>> matchTurnovers(List<? extends AccountDetails> oldList, List<? extends AccountDetails> newList, Listener.Callback<AccountDetails> merger) {
        List<LoaderResult<AccountDetails>> out = new ArrayList<>();
        Map<Object, AccountDetails> oldIds = new HashMap<Object, AccountDetails>();
        //Collect old ids
        for (AccountDetails old : oldList) {
            if (old instanceof Identifiable) {
                Identifiable identifiableItem = (Identifiable) old;
                // With duplicate identifiers in the old list, the later item replaces the earlier
                // one in the map, so only the last is ever matched.
                oldIds.put(identifiableItem.getIdentifier(), old);
            }
        }
        //Merge
        for (AccountDetails item : newList) {
            LoaderResult<AccountDetails> result = new LoaderResult<>();
            result.newItem = item;
            // Identifiable new items are looked up only in the map and do not fall back to equals.
            if (item instanceof Identifiable) {
                Identifiable incoming = (Identifiable) item;
                // An unknown identifier leaves oldItem null and matched false.
                AccountDetails old = oldIds.get(incoming.getIdentifier());
                result.oldItem = old;
                result.matched = old != null;
            } else {
                // The first old item that compares equal wins. A null new item matches a null old
                // item. Non-identifiable old items are found only here.
                for (AccountDetails old : oldList) {
                    if (item instanceof Identifiable && old instanceof Identifiable ? ((Identifiable) item).matches((Identifiable) old) : item != null ? item.equals(old) : old == null) {
                        result.oldItem = old;
                        result.matched = true;
                        break;
                    }
                }
            }
            //Merger
            if (merger != null) {
                merger.onResult(result);
            }
            // Runs after the merger.
            out.add(result);
        }
        return out;
    }
}
