/*
 * An item of category IMAGE_MULTI_PAGE with the image wildcard MIME type. It can be created from
 * key and order attributes, from SourceData, or rebuilt from a Parcel, and all parceling is
 * delegated to the parent class.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class MultiPageImageItem extends SegmentList2<SourceData, FileValidationError> {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel. The parcel constructor must read
     * fields in the same order the parent's writeToParcel writes them.
     */
    public static final Parcelable.Creator<MultiPageImageItem> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new MultiPageImageItem(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new MultiPageImageItem[size];
        }
    };

    public MultiPageImageItem(ItemAttributes.Key source, ItemAttributes.Order importMethod) {
        super(ItemAttributes.Category.IMAGE_MULTI_PAGE, source, importMethod, MimeType.IMAGE_WILDCARD.value, true);
    }

    private MultiPageImageItem(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
    }

    public MultiPageImageItem(SourceData sourceData) {
        super(ItemAttributes.Category.IMAGE_MULTI_PAGE, MimeType.IMAGE_WILDCARD.value, sourceData);
    }
}
