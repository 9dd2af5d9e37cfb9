/*
 * Pairs stored turnovers with incoming ones by handing both lists to a native matcher. Stored
 * items are converted to DTOs while their originals are indexed by DTO id, and the incoming list
 * is converted likewise. MatchHandlerTurnovers.Match then fills a vector of match infos.
 * Converting that vector back yields one LoaderResult per entry, pairing an incoming item with the
 * stored item of the same id.
 */
package app.core;

import android.util.Log;

import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.jni.connector.gen.DtoVector;
import com.jaldavik.mobile.android.jni.connector.gen.MatchHandlerTurnovers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.nativebridge.ResourceStrings;

public class TurnoverMatchSyncable implements Listener{
    public final BalanceStore syncableFactory;
    /**
     * Shared instance, created on demand by BankingFeatureManager.
     */
    public static TurnoverMatchSyncable instance;

    public TurnoverMatchSyncable(BalanceStore syncableFactory){
        this.syncableFactory = syncableFactory;
    }

    @Override
    public List<LoaderResult<AccountDetails>> matchTurnovers(final List<? extends AccountDetails> storedItems,
                                                final List<? extends AccountDetails> incomingItems,
                                                final Listener.Callback<AccountDetails> callback) {

        final List<LoaderResult<AccountDetails>> results = new ArrayList<LoaderResult<AccountDetails>>();
        final Map<Long, IBaseDto> idMap = new HashMap<Long, IBaseDto>();

        DtoVector oldKontoumsaetze = new DtoVector();
        DtoVector frischKontoumsaetze = new DtoVector();
        DtoVector matchInfos = new DtoVector();

        // Remembers each stored item by the id of its converted DTO
        DtoCallback.DtoCallbackAdapter separateCallback = new DtoCallback.DtoCallbackAdapter() {
            @Override
            public void onDtoChanged(IBaseDto oldObject, Object reference, int indexInVector) {
                // Only DTOs with a positive id are indexed, and indexInVector points back into
                // storedItems.
                long dtoId = oldObject.getId();
                if (dtoId > 0) {
                    if (oldObject instanceof AccountDetails) {
                        idMap.put(dtoId, storedItems.get(indexInVector));

                        return;
                    }
                    Log.e(ResourceStrings.getString(576), "Konvertiertes Objekt hat falsches format");
                }
            }
        };

        DtoCallback.DtoCallbackAdapter wrapCallback = new DtoCallback.DtoCallbackAdapter() {
            @Override
            public void onDtoChangedReversed(Object sourceObject, IBaseDto targetObject, int index) {
                // index is taken as a position in incomingItems. A positive id removes the stored
                // item from idMap, so each stored item is handed out at most once.
                if (targetObject instanceof AccountDetails) {
                    LoaderResult<AccountDetails> result = new LoaderResult<AccountDetails>();
                    result.newItem = (AccountDetails) incomingItems.get(index);
                    long dtoId = targetObject.getId();
                    if (dtoId > 0) {
                        result.oldItem = (AccountDetails) idMap.remove(dtoId);
                        result.matched = true;
                    }

                    // Explicitly check callback if we have one
                    if (callback != null) {
                        callback.onResult(result);
                    }

                    results.add(result);
                } else {
                    Log.e(ResourceStrings.getString(581), "Konvertiertes Objekt hat falsches format");
                }
            }
        };

        // Order matters: the stored list must be converted first, so idMap is filled before the
        // match infos are converted back.
        DtoVector.fillFromList(oldKontoumsaetze, storedItems, syncableFactory, separateCallback);
        DtoVector.fillFromList(frischKontoumsaetze, incomingItems, syncableFactory);
        MatchHandlerTurnovers.Match(oldKontoumsaetze, frischKontoumsaetze, matchInfos);
        // Results are appended in the order of matchInfos, and each is reported to the callback
        // first when one is given.
        matchInfos.asList(syncableFactory, IBaseDto.class, wrapCallback);

        return results;
    }
}
