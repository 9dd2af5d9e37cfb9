/*
 * Media browser that answers each item load by registering the item id, through the registry cast
 * to ParcelRegistrar, with a ResultSender wrapping the service's pending result.
 */
package app.core;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.service.media.MediaBrowserService;

public class MediaBrowserAdapter extends MediaBrowserBase {

    public MediaBrowserAdapter(Context context, ParcelRegistrar registrar) {
        super(context, registrar);
    }

    @Override
    public void onLoadItem(String itemId, MediaBrowserService.Result<MediaBrowser.MediaItem> result) {
    	((ParcelRegistrar)registry).register(itemId, new ResultSender<MediaBrowser.MediaItem>(result));
    }
}
