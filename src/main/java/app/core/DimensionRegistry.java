package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.nativebridge.___8;

/**
 * Holds dimensions waiting to be applied to parameters.
 */
public class DimensionRegistry {
    public static final String TAG = TagFactory.tagFor(DimensionRegistry.class);

    /**
     * Dimensions that have not been applied yet.
     */
    public final List<DimensionSlot> dimensionSlots = new ArrayList<>();

    /**
     * The host keeps a listener that references this registry.
     */
    public DimensionRegistry(MatomoTracker host) {
        host.listeners.add(new DimensionListener(this));
    }

    /**
     * Applies the pending dimensions to the given parameters. A dimension whose slot is already set
     * is skipped and stays pending.
     *
     * @param params ParamsBuilder to apply dimensions to
     * @return the given params
     */
    public final ParamsBuilder applyDimensions(ParamsBuilder params) {
        Iterator<DimensionSlot> iterator = dimensionSlots.iterator();
        while (iterator.hasNext()) {
            DimensionSlot slot = iterator.next();
            // The key is the prefix followed by the slot number. A non-null value means the slot
            // is already taken.
            String field = params.get(___8.___66(1521) + slot.slot);

            if (field == null) {
                DimensionSlot.apply(params, slot.slot, slot.name);
                // Removed through the iterator, because removing from the list directly while
                // iterating would throw ConcurrentModificationException.
                iterator.remove();
            } else {
                Logger3.tag(TAG).log("Setting dimension %s to slot %d would overwrite %s, skipping!", slot.name, slot.slot, field);
            }
        }

        return params;
    }
}
