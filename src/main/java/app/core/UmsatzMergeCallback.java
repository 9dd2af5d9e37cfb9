package app.core;

import com.jaldavik.smob.android.model.Umsatz;

import java.util.List;

public class UmsatzMergeCallback implements Listener.Callback<AccountDetails> {
    public final Pair3<Integer, List<Umsatz>> dataHolder;
    
    public UmsatzMergeCallback(AccountSync owner, Pair3<Integer, List<Umsatz>> dataHolder) {
        this.dataHolder = dataHolder;
    }
    
    /**
     * For a matched result, the stored turnover's fields are copied onto the new one. Turnovers
     * also get sub-entries, flags, reference code and category, and the stored one is collected.
     * Otherwise only dataHolder.key, the count of new turnovers, goes up.
     */
    public void onResult(LoaderResult<AccountDetails> result) {
        AccountDetails a = result.newItem;
        boolean isNew = result.matched;
        
        if (isNew) {
            AccountDetails d = result.oldItem;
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
            // These run for every matched result, whose stored object is never null.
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
