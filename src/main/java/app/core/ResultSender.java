/*
 * Delivers parcelled media items to a MediaBrowserService.Result. A List of Parcels becomes a list
 * of MediaItems, a single Parcel becomes one MediaItem, and anything else sends null. Each parcel
 * is rewound, decoded through MediaItem.CREATOR and recycled.
 */
package app.core;

import android.media.browse.MediaBrowser;
import android.os.Parcel;
import android.service.media.MediaBrowserService;

import java.util.ArrayList;
import java.util.List;

public class ResultSender<T>{
    public MediaBrowserService.Result result;
    public ResultSender(MediaBrowserService.Result result){
        this.result = result;
    }
    public void sendResult(T list) {
        if (list instanceof List) {
            List<Parcel> parcels = (List<Parcel>) list;
            ArrayList<MediaBrowser.MediaItem> items = null;
            if (parcels != null) {
                items = new ArrayList<>();
                for (Parcel parcel : parcels) {
                    // Rewinding lets decoding start at the beginning, wherever the writer left the
                    // position.
                    parcel.setDataPosition(0);
                    items.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                    // The parcel is recycled after decoding, so callers must not touch it again.
                    parcel.recycle();
                }
            }
            this.result.sendResult(items);
        } else if (list instanceof Parcel) {
            Parcel parcel = (Parcel) list;
            parcel.setDataPosition(0);
            this.result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
            parcel.recycle();
        } else {
            // A null argument also ends here, because instanceof is false for null.
            this.result.sendResult(null);
        }
    }

}
