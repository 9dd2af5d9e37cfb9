/*
 * Request item that groups child RequestItems, keeps one response per child, and can travel in a
 * Parcel. Children live in items, and sources is the same list. Responses live in itemMap keyed by
 * child, and put2 accepts only keys already present in items. loadAll walks the children one at a
 * time through loadFrom and ends with onSuccess(null). writeToParcel writes the superclass state,
 * the item count and items, then the map size and key/value pairs, and the Parcel constructor
 * reads them back in that same order.
 */
package app.core;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.nativebridge.StringDecoder;

public class SegmentList2<T extends RequestItem, E extends ResponseItem> extends RequestItem {

    /**
     * Items held by this list.
     */
    public final List<T> items = new ArrayList<T>();

    public final Map<T, E> itemMap = new HashMap<T, E>();

    /**
     * This is the same list object as items, not a copy, so a change through either name shows in
     * both.
     */
    public final List<T> sources = items;

    /**
     * Category, key, order and direct-execution flag are taken from the single child, and name
     * fills the description slot. That child becomes the first item.
     */
    public SegmentList2(ItemAttributes.Category categoryId, String name, T items) {
        super(categoryId, items.stringKeyValue, items.orderId, name, null, null, null, items.allowsDirectExecution);

        this.items.add(items);
    }

    /**
     * Starts with no items; callers add children to items afterwards.
     */
    public SegmentList2(ItemAttributes.Category categoryId, ItemAttributes.Key stringKeyValue, ItemAttributes.Order orderId, String description, boolean allowsDirectExecution) {
        super(categoryId, stringKeyValue, orderId, description, null, null, null, allowsDirectExecution);
    }

    @Override
    public void loadAll(final Context context, final ResultCallback4<byte[], Exception> callback) {
        loadFrom(0, context, callback);
    }

    /**
     * Two lists are equal only if they have the same runtime class, equal superclass state, equal
     * items in the same order and equal response maps. hashCode combines the same parts, so equal
     * lists hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SegmentList2<?, ?> that = (SegmentList2<?, ?>) o;

        if (!items.equals(that.items)) return false;
        return itemMap.equals(that.itemMap);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + items.hashCode();
        result = 31 * result + itemMap.hashCode();
        return result;
    }

    public SegmentList2(Parcel parcel) {
        super(parcel);

        // The count is read first and decides how many parcelables follow, so it must match what
        // writeToParcel wrote.
        int items = parcel.readInt();
        for (int i = 0; i < items; i++) {
            //noinspection unchecked
            this.items.add((T) parcel.readParcelable(getClass().getClassLoader()));
        }

        // Each map entry is read as a key followed by its value, in the order writeToParcel wrote
        // them.
        int itemMapElements = parcel.readInt();
        for (int i = 0; i < itemMapElements; i++) {
            //noinspection unchecked
            itemMap.put((T) parcel.readParcelable(getClass().getClassLoader()),
                    (E) parcel.readParcelable(getClass().getClassLoader()));
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        int items = this.items.size();
        dest.writeInt(items);
        for (T payload : this.items) {
            dest.writeParcelable(payload, flags);
        }

        int itemMapElements = itemMap.size();
        dest.writeInt(itemMapElements);
        for (Map.Entry<T, E> entry : itemMap.entrySet()) {
            dest.writeParcelable(entry.getKey(), flags);
            dest.writeParcelable(entry.getValue(), flags);
        }
    }

    /**
     * Sets the response for an item; the item has to be part of the {@link #items} list.
     *
     * @param item     The item, whose response should be set
     * @param response The response set for the item
     */
    public void put2(T item, E response) {
        // contains compares with equals, so an equal but different object also passes. put
        // replaces any earlier response stored for that item.
        if (!items.contains(item)) {
            throw new IllegalStateException(StringDecoder.decode(279));
        }
        itemMap.put(item, response);
    }

    /**
     * Stores the error response just as put2 does, with the same membership check.
     */
    public void addError(T item, E response) {
        put2(item, response);
    }

    /**
     * Each next child starts only from inside the current child's callback, so children load
     * strictly one after another, and the data they deliver is ignored. onFailure forwards the
     * exception and still moves on. Example with two items where the first fails: callback gets
     * onFailure(ex), then item 1 loads, then index 2 equals the size and onSuccess(null) follows.
     * With an empty list, onSuccess(null) is called at once.
     */
    public final void loadFrom(final int index, final Context context, final ResultCallback4<byte[], Exception> callback) {
        if (index < items.size()) {
            items.get(index).loadAll(context, new ResultCallback4<byte[], Exception>() {
                @Override
                public void onSuccess(byte[] data) {
                    loadFrom(index + 1, context, callback);
                }

                @Override
                public void onFailure(Exception ex) {
                    callback.onFailure(ex);
                    loadFrom(index + 1, context, callback);
                }

                @Override
                public void onFinished() {
                    loadFrom(index + 1, context, callback);
                }
            });
        } else {
            callback.onSuccess(null);
        }
    }

    public static final Parcelable.Creator<SegmentList2> CREATOR = new Parcelable.Creator<SegmentList2>() {

        @Override
        public SegmentList2 createFromParcel(Parcel parcel) {
            // Generic arguments are erased at run time, so the parcel contents decide the actual
            // classes of the items read.
            return new SegmentList2<SegmentList2<RequestItem, ResponseItem>, ResponseItem>(parcel);
        }

        @Override
        public SegmentList2[] newArray(int size) {
            return new SegmentList2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
