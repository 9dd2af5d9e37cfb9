package app.core;

import android.os.Parcelable;

/**
 * The answer kept for one item of a {@link SegmentList2}, parcelled with it.
 */
public interface ResponseItem extends Parcelable {
}
