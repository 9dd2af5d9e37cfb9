package app.core;

import android.view.View;

import com.jaldavik.mobile.android.base.sfchannel.client.model.Banner;

/**
 * Closes the banner: the shown banner's id is kept as the closed one (in the settings and the
 * key-value store, where the start reads it back), so that banner stays hidden; banner and close
 * icon are hidden at once.
 */
public class BannerCloseListener implements View.OnClickListener {
    public final BannerController controller;
    public final View bannerView;
    public final View closeIcon;

    public BannerCloseListener(BannerController controller, View bannerView, View closeIcon) {
        this.controller = controller;
        this.bannerView = bannerView;
        this.closeIcon = closeIcon;
    }

    @Override
    public void onClick(View v) {
        try {
            Banner banner = AppState.accountSync.invoiceDao != null ? AppState.accountSync.invoiceDao.getBanner() : null;
            if (banner != null) {
                long bannerId = banner.getId().intValue();
                AppState.settings.closedBannerId = bannerId;
                KeyValueStore store = AppPreferences.keyValueStore;
                if (store != null) {
                    store.putLong("closedBannerId", bannerId, store.session);
                }
            }
        } catch (HinweisException e) {
            if (controller != null) {
                controller.errorHandler.showError(e.getHinweisCode());
            }
        }
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
        if (closeIcon != null) {
            closeIcon.setVisibility(View.GONE);
        }
    }
}
