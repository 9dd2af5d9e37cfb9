/*
 * Starts the app through the base start activity with no content listener, calling initApp after
 * the parent onCreate.
 */
package com.jaldavik.smob.android.starmoney.base;

import android.os.Bundle;

import com.jaldavik.smob.android.StartActivity;

public class STARmoneyBase extends StartActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    contentHost.setSfpContentListener(null);
    super.initApp();
  }

}
