/*
 * Click listener that sends an empty message with what 0 to the host fragment's handler, and does
 * nothing while that handler is null.
 */
package app.core;

import android.os.Handler;
import android.view.View;

public class HandlerClickListener implements View.OnClickListener
{
    public final PdfViewerFragment host;
    
    public HandlerClickListener(final PdfViewerFragment host) {
        this.host = host;
    }
    
    @Override
    public void onClick(final View view) {
        final Handler handler = this.host.handler;
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }
}
