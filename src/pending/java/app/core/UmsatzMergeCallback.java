package app.core;

import com.jaldavik.smob.android.model.Umsatz;

import java.util.List;

public class UmsatzMergeCallback implements Listener.Callback<AccountDetails> {
    public final Pair3<Integer, List<Umsatz>> dataHolder;
    
    public UmsatzMergeCallback(AccountSync owner, Pair3<Integer, List<Umsatz>> dataHolder) {
        this.dataHolder = dataHolder;
    }
    
    /**
     * For a new result, remote fields are copied onto the local object. Turnovers also get
     * sub-entries, flags, reference code and category, and the remote one is collected. Otherwise
     * only dataHolder.key is counted up.
     */
    public void onResult(LoaderResult<AccountDetails> result) {
        AccountDetails a = result.local;
        boolean isNew = result.isNew;
        
        if (isNew) {
            AccountDetails d = result.remote;
            if (a instanceof Umsatz && d instanceof Umsatz) {
                Umsatz u = (Umsatz) a;
                Umsatz n = 	(Umsatz) d;
                u.setSubEntries(n.subEntries);
                u.hasSubEntries = n.hasSubEntries;
                u.flagged = n.flagged;
                u.referenceCode = n.referenceCode;
                u.setCategoryId(n.categoryId);
                
                dataHolder.value.add((Umsatz)d);
            }
            // These run for every new result, so the remote object must be non-null then.
            a.setUuid(d.getUuid());
            a.setNote(d.getStatus());
            a.setTitle(d.getOwner());
            a.setLastChange(d.getLastChange());
            a.setValues(d.getValues());
        } else {
            ++dataHolder.key;
        }
    }
}
