/*
 * Each part of the page is skipped when its resource id is 0 or when the page's fragment has no
 * activity. In landscape the image can be rotated a quarter turn, with the unrotated drawable as a
 * fallback.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Binds a DetailItem's image, text and background into an OnboardingPageHolder. It registers itself
 * as the response's presenter.
 */
public class PhotoImageBinder extends ActivityBoundTask {

	public DetailItem detail;

	public PhotoImageBinder(Activity activity, AbstractResponseHolder response) {
		super(activity, response);
		// Because the binder registers in the constructor, the response refers to it as soon as it
		// is built.
		response.presenter = this;
	}


	/**
	 * detail must be set before this runs, and view must be an OnboardingPageHolder or the cast
	 * throws ClassCastException.
	 */
	public void bindView() {
		if (this.detail.imageRes != 0) {
			// Rotation happens only when both this utility check and the gv_is_portrait resource
			// below report landscape.
			boolean mirrorNeeded = !BankingUtils.isPortrait(this.activity) && this.detail.rotateInLandscape;
			OnboardingPageHolder photoHolder = (OnboardingPageHolder) this.view;
			int imageRes = this.detail.imageRes;
			ImageView imageView = photoHolder.imageView;
			Context context = photoHolder.fragment.getActivity();
			Drawable drawable = null;
			if (context != null && imageRes != 0) {
				Drawable original = ContextCompat.getDrawable(context, imageRes);
				// In landscape the image is shown rotated when requested.
				if (!context.getResources().getBoolean(R.bool.gv_is_portrait) && mirrorNeeded) {
					Activity hostActivity = photoHolder.fragment.getActivity();
					if (hostActivity != null) {
						// The image is decoded separately because rotation needs the raw pixels of
						// a Bitmap, not a Drawable.
						Bitmap bitmap = BitmapFactory.decodeResource(hostActivity.getResources(), imageRes);
						if (bitmap != null) {
							Matrix matrix = new Matrix();
							// A 270-degree turn swaps the dimensions, so a 400x300 bitmap becomes
							// 300x400; the filter flag smooths the result.
							matrix.postRotate(270.0F);
							Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
									matrix, true);
							drawable = new BitmapDrawable(hostActivity.getResources(), rotated);
						}
					}
					// Falls back to the unrotated drawable when the activity is gone or decoding
					// failed.
					if (drawable == null) {
						drawable = original;
					}
				} else {
					drawable = original;
				}
			}
			// With no context the drawable stays null, which clears any previous image.
			imageView.setImageDrawable(drawable);
		}
		int textRes = detail.textRes;
		if (textRes != 0) {
			OnboardingPageHolder photoHolder = (OnboardingPageHolder) this.view;
			Activity hostActivity = photoHolder.fragment.getActivity();
			if (hostActivity != null) {
				photoHolder.messageView.setText(hostActivity.getText(textRes).toString());
			}
		}

		// When the flag is false, the background colour is left unchanged.
		if (detail.transparentBackground) {
			((OnboardingPageHolder) this.view).background.setBackgroundColor(Color.TRANSPARENT);
		}
	}


}
