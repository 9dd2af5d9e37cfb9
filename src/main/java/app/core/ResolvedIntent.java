/*
 * A parcelable block that pairs an Intent with the ResolveInfo that matched it and is tagged with
 * the APP item type. writeToParcel writes the item type, then the intent, then the resolve info.
 * The parcel constructor lets the Block superclass read first and then reads the two parcelables
 * in that same order. Both orders must stay matched, or the fields will read back wrong.
 */
package app.core;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class ResolvedIntent extends Block {
    /**
     * Parcel uses this creator to rebuild instances; newArray returns a typed ResolvedIntent
     * array.
     */
    public static final Parcelable.Creator<ResolvedIntent> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ResolvedIntent(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new ResolvedIntent[size];
        }
    };
    public final Intent intent;
    public final ResolveInfo resolveInfo;

    public ResolvedIntent(Parcel parcel) {
        super(parcel);
        this.intent = (Intent) parcel.readParcelable(ResolvedIntent.class.getClassLoader());
        this.resolveInfo = (ResolveInfo) parcel.readParcelable(ResolvedIntent.class.getClassLoader());
    }

    public ResolvedIntent(Intent intent, ResolveInfo resolveInfo) {
        super(Block.ItemType.APP);
        this.intent = intent;
        this.resolveInfo = resolveInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(this.itemType);
        parcel.writeParcelable(this.intent, flags);
        parcel.writeParcelable(this.resolveInfo, flags);
    }
}
