/*
 * Runs a biometric prompt whenever the screen resumes, then closes the activity with RESULT_OK
 * whatever the outcome. On devices without support it finishes at once. Otherwise LoginController
 * shows the prompt and finishes from the success, error or cancel callback, showing a toast only
 * on error. onCreate sets the layout and hides the action bar before onResume runs.
 */
package com.jaldavik.mobile.android.base.biometric;

import app.core.R;
import android.os.Bundle;
import android.widget.Toast;

import com.jaldavik.mobile.android.base.app.BaseFragmentActivity;
import com.jaldavik.mobile.android.base.app.SFApplication;

import app.core.BiometricCallback;
import app.core.BiometricSupport;
import app.core.LoginController;
import app.core.StringIds;

public class BiometricAuthenticationConfiguration extends BaseFragmentActivity {
  @Override
  public void onResume() {
    super.onResume();

    // Unsupported devices skip the prompt, but the caller still receives RESULT_OK, so a skip
    // cannot be told from a success by result code alone.
    if (!BiometricSupport.isSupported()) {
      finishWithResultOk(this);
    } else {
      LoginController.instance.authenticateWithBiometric(
          this.getString(StringIds.biometric_authentication_registration_dialog_title),
          this.getString(StringIds.biometric_authentication_registration_dialog_description),
          new BiometricCallback() {

            @Override
            public void onSuccess() {
              finishWithResultOk(BiometricAuthenticationConfiguration.this);
            }

            @Override
            public void onError() {
              // The toast uses the application context, not the activity, which finishes on the
              // next line.
              Toast.makeText(
                  SFApplication.getContext(),
                  BiometricAuthenticationConfiguration.this.getString(StringIds.biometric_authentication_registration_exception),
                  Toast.LENGTH_LONG).show();
              finishWithResultOk(BiometricAuthenticationConfiguration.this);
            }

            @Override
            public void onCancel() {
              finishWithResultOk(BiometricAuthenticationConfiguration.this);
            }
          });
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.biometric_authentication_configuration);
    setTitle(getString(StringIds.biometric_authentication_configuration_title));
    resetActionBar();
    hideActionBar();
  }

  /**
   * Static so the anonymous callbacks can call it with the outer instance; the result is set
   * before finish so the caller receives it.
   */
  public static void finishWithResultOk(BiometricAuthenticationConfiguration configuration) {
    configuration.setResult(RESULT_OK);
    configuration.finish();
  }
}
