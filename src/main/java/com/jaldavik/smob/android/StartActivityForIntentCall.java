/*
 * Handles content handed in by another app through an intent. It reads the data either through the
 * content resolver (for two MIME types) or as a file path. It then derives a GiroCode type from
 * the first colon-separated part of the twelfth content line. In every case it then shows an error
 * dialog saying the call is not possible, with one of two texts depending on whether a type was
 * recognised. The dialog button, or any sub-activity result, finishes the activity.
 */
package com.jaldavik.smob.android;

import app.core.R;
import app.core.StringResourceIds;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.jaldavik.smob.android.qrcodes.GiroCodeBuilder.GiroCodeType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import app.nativebridge.StringDecoder;

import app.core.AppState;
import app.core.MessageDialog;

/**
 * Liest den per Intent uebergebenen Inhalt und zeigt einen Hinweis an, dass der Aufruf nicht moeglich ist.
 */
public class StartActivityForIntentCall extends FragmentActivity {

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		this.finish();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.start_activity_transparent);

		final String content;
		final Intent intent = this.getIntent();
		// Without a data URI, the content is null and the type stays NONE.
		if (intent != null && intent.getData() != null) {
			String tempContent;
			try {
				// The two MIME types are streamed through the content resolver in 4096-byte
				// chunks; any other type is read as a file from the URI's encoded path.
				if (intent.getType() != null && (intent.getType().equals(StringDecoder.decode(1203))
						|| intent.getType().equals("application/girocode"))) {
					final Uri data = this.getIntent().getData();
					final InputStream is = this.getContentResolver().openInputStream(data);
					final ByteArrayOutputStream bos = new ByteArrayOutputStream();
					final byte[] bBuffer = new byte[4096];
					int n;
					while ((n = is.read(bBuffer)) != -1) {
						bos.write(bBuffer, 0, n);
					}
					is.close();
					// Bytes are decoded with the platform default charset.
					tempContent = new String(bos.toByteArray());
				} else {

					final String pathNetz = this.getIntent().getData().getEncodedPath();
					final File netz = new File(pathNetz);
					// A missing file gives null content without a toast.
					if (netz.exists()) {
						final FileInputStream is = new FileInputStream(netz);
						// The buffer is sized to the file length and filled by a single read call.
						final byte[] bBuffer = new byte[(int) netz.length()];
						is.read(bBuffer);
						is.close();
						tempContent = new String(bBuffer);
					} else {
						tempContent = null;
					}
				}
			} catch (final FileNotFoundException e) {
				// An open or read failure shows a toast and leaves the content null.
				tempContent = null;
				Toast.makeText(this.getApplicationContext(),
						StringResourceIds.hinweis_fehler_unbekannt,
						Toast.LENGTH_LONG).show();
			} catch (final IOException e) {
				tempContent = null;
				Toast.makeText(this.getApplicationContext(),
						StringResourceIds.hinweis_fehler_unbekannt,
						Toast.LENGTH_LONG).show();
			}
			content = tempContent;
		} else {
			content = null;
		}
		GiroCodeType gType;
		gType = GiroCodeType.NONE;
		// At least 12 lines are needed. Lines are split on "\n", and element 11 is split on ":".
		// For example, a twelfth line "ABC:1" looks up "ABC", while a line of just ":" yields an
		// empty array and keeps NONE.
		if (content != null && !content.isEmpty()) {
			final String[] contentLine = content.split("\n");
			if (contentLine.length > 11) {
				final String[] composedReferenceLine = contentLine[11].split(":");
				if (composedReferenceLine.length > 0)
					gType = GiroCodeType.getGiroCodeType(composedReferenceLine[0]);
			}
		}
		// Registers the widget ID parsed from a string resource before the dialog is shown.
		AppState.licenseInfo.registerWidget(this, Integer.parseInt(this.getString(StringResourceIds.idWidget)));
		MessageDialog.show(
						           this.getString(StringResourceIds.fehler),
						           this.getString((gType == GiroCodeType.NONE) ? StringResourceIds.h2h_msg_not_callable1
								   : StringResourceIds.h2h_msg_not_callable2),
						           this.getString(StringResourceIds.abbrechen), new View.OnClickListener() {

					@Override
					public void onClick(final View v) {
						finishCall(StartActivityForIntentCall.this);
						
					}

			}, false, null).show(this.getSupportFragmentManager(), "FRAGMENT_SAFIC"); //$NON-NLS-1$
	}
	
	/**
	 * Finishes call activity
	 * 
	 * @param activityForIntentCall the activity to be finished
	 */
	public static void finishCall(StartActivityForIntentCall activityForIntentCall) {
		// Used by the dialog's click listener to close the activity.
		activityForIntentCall.finish();
		
	}
}
