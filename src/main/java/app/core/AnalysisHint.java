package app.core;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The hint shown below the analysis: a headline, a picture and a text telling how to take better
 * photos. Its height is taken once the screen is laid out.
 */
public class AnalysisHint {
    public final Application application;
    public final View container;
    public final ImageView imageView;
    public final TextView textView;
    public final TextView headlineView;
    public int viewHeight;

    public AnalysisHint(Application application, View container, ImageView imageView, TextView textView, TextView headlineView) {
        this.application = application;
        this.container = container;
        this.imageView = imageView;
        this.textView = textView;
        this.headlineView = headlineView;
    }

    /**
     * Takes the hint off the screen.
     */
    public void dismiss() {
        if (container != null) {
            container.animate().cancel();
            container.setVisibility(View.GONE);
        }
    }
}
