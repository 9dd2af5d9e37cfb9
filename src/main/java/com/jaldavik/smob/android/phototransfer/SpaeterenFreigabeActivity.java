/*
 * Info screen with two buttons in the shared button bar: one finishes the activity and the other
 * is handled by ContinueClickListener. openCamera, a TransferCallbacks method, launches
 * CameraActivity for a result under request code 911. That result goes to the GiniController
 * created in onCreate, which receives this activity for both of its constructor arguments.
 */
package com.jaldavik.smob.android.phototransfer;

import app.core.R;
import app.core.StringResourceIds;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.core.ActivityFinishClickListener;
import app.core.ContinueClickListener;
import app.core.GiniController;
import app.core.ResourceIds7;
import app.core.TransferCallbacks;
import app.core.GiniActionListener;

import com.jaldavik.smob.android.app.StarMoneyFragmentActivity;

public class SpaeterenFreigabeActivity extends StarMoneyFragmentActivity implements TransferCallbacks
{
	public TextView secondaryText;
	public Button weiterButton;
	public Button fertigButton;
	public GiniActionListener presenter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gini_spaeteren_freigabe);
        setTitle(StringResourceIds.gini_info_page_title);

        // onActivityResult casts this field back to GiniController, so it must keep that concrete
        // type.
        presenter = new GiniController(this, this);
        
		secondaryText = (TextView) findViewById(ResourceIds7.text_spaet_zweit);
		secondaryText.setText(getString(StringResourceIds.gini_spaeteren_txt_2));
		
		weiterButton = (Button) findViewById(ResourceIds7.buttonbar_btn1);
		fertigButton = (Button) findViewById(ResourceIds7.buttonbar_btn2);
		
		// Both button-bar buttons are made visible, and their labels keep the case of the string
		// resources.
		weiterButton.setVisibility(View.VISIBLE);
		fertigButton.setVisibility(View.VISIBLE);
		
		weiterButton.setAllCaps(false);
		fertigButton.setAllCaps(false);
		
		weiterButton.setText(getText(StringResourceIds.gini_spaeteren_weiter_btn));
		fertigButton.setText(getText(StringResourceIds.fertig));
		
		fertigButton.setOnClickListener(new ActivityFinishClickListener(this));
        weiterButton.setOnClickListener(new ContinueClickListener(this));
	}

	@Override
	public void openCamera() {
		startActivityForResult(CameraActivity.createIntent(this), 911);
	}

	/**
	 * Skipping needs no action on this screen.
	 */
	@Override
	public void onSkipped() {
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only the camera request is forwarded; data can be null when the camera returns without a
		// result, and it is passed on unchanged.
		if (requestCode == 911) {
			((GiniController) presenter).handleScanIntent(data, true, 0);
		}
	}
}
