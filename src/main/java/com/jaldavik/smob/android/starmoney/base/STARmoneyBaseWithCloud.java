/*
 * Starts the app like its parent start activity, but first wires shared singletons. It creates the
 * content listener on first use and gives it to contentHost, then creates the shared session and
 * store in SharedState if they are absent and puts them into LicenseHolder, and only then calls
 * initApp.
 */
package com.jaldavik.smob.android.starmoney.base;

import android.os.Bundle;

import com.jaldavik.smob.android.StartActivityWithExternalContent;

import app.core.BankingCallbacks;
import app.core.ContentListener;
import app.core.ContentListenerHolder;
import app.core.EmptyMarker3;
import app.core.LicenseHolder;
import app.core.LicenseManager2;
import app.core.ServiceWrapper;
import app.core.SharedState;

public class STARmoneyBaseWithCloud extends StartActivityWithExternalContent {

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    ContentListenerHolder holder = ContentListenerHolder.instance;
    if (holder.contentListener == null) {
      holder.contentListener = new ServiceWrapper(holder);
    }
    ContentListener listener = holder.contentListener;
    contentHost.setSfpContentListener(listener);
    {
      if (SharedState.instance == null) {
        SharedState.instance = new SharedState();
      }
      SharedState sharedState = SharedState.instance;
      if (sharedState.session == null) {
        sharedState.session = new LicenseManager2();
      }
      BankingCallbacks session = sharedState.session;
      LicenseHolder.instance.callbacks = session;

    }
    {
      // The null check repeats so each block stands on its own; on this pass the instance made in
      // the block above is reused.
      if (SharedState.instance == null) {
        SharedState.instance = new SharedState();
      }
      SharedState sharedState = SharedState.instance;
      if (sharedState.store == null) {
        sharedState.store = new EmptyMarker3();
      }
      EmptyMarker3 store = sharedState.store;
      LicenseHolder.instance.marker = store;

    }
    // initApp runs last, after LicenseHolder already holds both the callbacks and the marker, so
    // the app start sees both.
    super.initApp();
  }
}
