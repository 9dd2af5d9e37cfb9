/*
 * Shows a static placeholder image for charting, with the action bar hidden, choosing a tablet or
 * phone image; taps on the image go to a ChartingClickListener bound to this activity.
 */
package com.jaldavik.smob.android;

import app.core.R;
import android.os.Bundle;
import android.widget.ImageView;

import com.jaldavik.smob.android.app.StarMoneyActivity;

import app.core.AppUtils;
import app.core.ChartingClickListener;
import app.core.ResourceIds6;
import app.core.ResourceIds7;

public class DummyChartingActivity extends StarMoneyActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_charting_dummy);

		hideActionBar();

		ImageView imageView = (ImageView) findViewById(ResourceIds7.charting_dummy_image);
		if (AppUtils.isTablet(this)) {
			imageView.setImageResource(ResourceIds6.charting_dummy_tablet);
		} else {
			imageView.setImageResource(ResourceIds6.charting_dummy_phone);
		}

		imageView.setOnClickListener(new ChartingClickListener(this));
	}
}
