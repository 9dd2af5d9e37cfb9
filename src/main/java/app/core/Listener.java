package app.core;

import java.util.List;

/**
 * Pairs turnovers fetched anew with the stored ones they stand for. Each result goes to the
 * callback as soon as it is made, and all of them are returned in the order of the new items.
 */
public interface Listener {

    List<LoaderResult<AccountDetails>> matchTurnovers(List<? extends AccountDetails> storedItems,
            List<? extends AccountDetails> incomingItems, Callback<AccountDetails> callback);

    interface Callback<T> {
        void onResult(LoaderResult<T> result);
    }
}
