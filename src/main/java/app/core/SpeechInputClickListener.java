/*
 * On click, asks the held fragment to start an activity for a decoded intent action, with the
 * free-form language model extra and request code 3. The result therefore comes back to that
 * fragment's onActivityResult with code 3.
 */
package app.core;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.nativebridge.StringDecoder;

public class SpeechInputClickListener implements View.OnClickListener {
	
	public final Fragment fragment;
	
	public SpeechInputClickListener(TransactionSearchHelper helper, 
			Fragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(StringDecoder.decode(2199));
        intent.putExtra(
        		RecognizerIntent.EXTRA_LANGUAGE_MODEL,
				RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        fragment.startActivityForResult(intent, 3);
	}

}
