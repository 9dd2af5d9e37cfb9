/*
 * Click handler that sets the banner view and its close icon to GONE, so both leave the layout and
 * take no space; each view is handled only when present, and nothing about the closed banner is
 * stored.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

/**
 * Hides the banner and its close icon.
 */
public class BannerCloseClickListener implements View.OnClickListener {

    public final BannerController controller;
    public final ImageView banner;
    public final ImageView closeIcon;

    public BannerCloseClickListener(BannerController controller, ImageView banner, ImageView closeIcon) {
        this.controller = controller;
        this.banner = banner;
        this.closeIcon = closeIcon;
    }

    @Override
    public void onClick(View v) {
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
        if (closeIcon != null) {
            closeIcon.setVisibility(View.GONE);
        }
    }
}
