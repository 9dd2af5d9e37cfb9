/*
 * Shows or hides a banner image and an optional logo inside a fragment, using the banner stored by
 * the account sync and the app's settings and features. loadBanner simply delegates to
 * updateBanner, which picks the portrait or landscape image by screen size and sets a click action
 * for the banner URL. It then sets the visibility of both views. The fragment must be attached,
 * because the display is reached through its activity. The returned banner id lets the caller
 * record which banner was shown or closed.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.sfchannel.client.model.Banner;
import com.jaldavik.smob.android.data.FeatureManager;
import com.jaldavik.smob.android.widf.WIDFActivity;

import java.io.ByteArrayInputStream;

import app.nativebridge.StringDecoder;

/**
 * Controls the display of the banner.
 */
public class BannerController {

    /**
     * Reports HinweisException failures from updateBanner to the user; it is created with the
     * activity given to the constructor.
     */
    public ErrorPresenter errorHandler;

    public BannerController(Activity activityRef) {
        this.errorHandler = new ErrorPresenter(activityRef);
    }

    /**
     * Same as updateBanner; it exists so the first load and later refreshes share one code path.
     */
    public long loadBanner(ImageView bannerView, ImageView logoView, Fragment fragment) {
        return updateBanner(bannerView, logoView, fragment);
    }

    /**
     * Returns the stored banner's id, or -1 when there is none or no invoice DAO exists yet; the
     * views are updated as a side effect, and logoView may be null.
     */
    public long updateBanner(final ImageView bannerView, ImageView logoView, final Fragment fragment) {
        boolean updatebanner = AppState.settings.bannerEnabled;
        long bannerId = -1;
        try {
			Banner banner = null;
			
			if (AppState.accountSync.invoiceDao != null) {
				banner = AppState.accountSync.invoiceDao.getBanner();
			}
			
            if (banner != null) {
                // The id is narrowed to int before it is widened back to long, so ids outside the
                // int range do not keep their value.
                bannerId = banner.getId().intValue();
            }

            // A banner the user has closed stays hidden: if closedBannerId is 7 and the stored
            // banner's id is 7, updatebanner becomes false even when banners are enabled.
            updatebanner = updatebanner & (AppState.settings.closedBannerId != bannerId);

            if (updatebanner) {
            	
                Display display = fragment.getActivity().getWindowManager().getDefaultDisplay();
                Point size = new Point();
                try{
                	// getRealSize includes system decorations; on platforms that lack it, the
                	// NoSuchMethodError falls back to getSize.
                	display.getRealSize(size);
                }catch(NoSuchMethodError e){
                      display.getSize(size);
                }
                int width = size.x;
                int height = size.y;

                ByteArrayInputStream inputStream = null;
                if (banner == null) {
                    updatebanner = false;
                } else {
                    // Landscape, e.g. 1920x1080, prefers banner2 and falls back to banner1 when
                    // banner2 is null; portrait, e.g. 1080x1920, always uses banner1. If the
                    // chosen image is missing, the banner is hidden.
                    if (width > height && banner.banner2 != null) {
                        inputStream = new ByteArrayInputStream(banner.banner2);

                    } else if (banner.banner1 != null) {
                        inputStream = new ByteArrayInputStream(banner.banner1);
                    }
                    if (inputStream == null) {
                        updatebanner = false;
                    } else {
                        // Only when both sides exceed 480 px is the view's own scale type kept; a
                        // 480x800 screen fails the width test and gets FIT_XY stretching.
                        if (width > 480 && height > 480) {
                            // Default only for Tablets
                        } else {
                            bannerView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        bannerView.setImageBitmap(new BitmapDrawable(fragment.getResources(), inputStream).getBitmap());

                        if (banner.getUrl() != null) {
                            Banner clickBanner = banner;

                            bannerView.setOnClickListener(new View.OnClickListener() {

                                public void onClick(View v) {
                                    String url = clickBanner.getUrl();
                                    try {
										// A URL equal to the decoded constant opens WIDFActivity
										// with request code 103, so the result comes back to the
										// fragment's onActivityResult; any other URL goes to an
										// external intent, and when no app can handle it the click
										// does nothing.
										if (url != null && url.equals(StringDecoder.___66(50))) {
                                            Intent intent = new Intent(fragment.getContext(), WIDFActivity.class);
                                            fragment.startActivityForResult(intent, 103);
                                        } else {
                                            fragment.startActivity(BiometricSupport.createUrlIntent(url));
                                        }
                                    } catch (ActivityNotFoundException e) {
                                        // no app available to open the link
                                    }
                                }
                            });
                        }
                    }
                }
            }
            if (updatebanner) {
                bannerView.setVisibility(View.VISIBLE);

                // The logo appears only with a visible banner, the showLogo feature on, and a
                // license state other than FREE; in every other case a non-null logo view is set
                // to GONE.
                if (AppState.features.showLogo && logoView != null) {
                    if (!AppState.features.getLicenseState().equals(FeatureManager.LICENSE_STATE.FREE)) {
                        logoView.setVisibility(View.VISIBLE);
                    } else {
                        logoView.setVisibility(View.GONE);
                    }
                } else if (logoView != null) {
                    logoView.setVisibility(View.GONE);
                }
            } else {
                bannerView.setVisibility(View.GONE);
                if (logoView != null) {
                    logoView.setVisibility(View.GONE);
                }
            }
        } catch (HinweisException e) {
            // The views are left in whatever state they had reached when the exception was thrown.
            errorHandler.showError(e.getHinweisCode());
        }
        // Still -1 when no banner was found, even if the exception interrupted processing.
        return bannerId;
    }
}
