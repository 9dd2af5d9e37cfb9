/*
 * Shows a PIN entry screen that is configured by intent extras: account name, purpose, user id and
 * its label, input rules, save-PIN options, bank name or BLZ/BIC, and a cancel listener. onCreate
 * stores the views in static fields so that the inner listeners and setPinInputMode can reach
 * them, then applies the rules' input mode and maximum length. OK checks the PIN against the
 * rules, then returns the PIN, the save flag, an input mode code and the user id, both as the
 * activity result and as a local broadcast. Back does the same with RESULT_CANCELED and also calls
 * the cancel listener. LoginController.instance must exist whenever the screen is created or
 * resumed.
 */
package com.jaldavik.smob.android;

import app.core.R;
import app.core.StringResourceIds;
import app.core.ResourceIds7;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.Serializable;

import app.nativebridge.StringDecoder;

import android.app.Dialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.core.MessageToaster;
import app.core.BankingUtils;
import app.core.AppState;
import app.core.AppUtils;
import app.core.PinInputRules;
import com.jaldavik.hbci.model.Bank;
import app.core.PinModeToggleListener;
import app.core.LoginController;

/**
 * PIN-Eingabe
 */
public class PinEingabe extends Activity 
{
	/*
	 * Wird beim Abbrechen der PIN-Eingabe aufgerufen.
	 */
	public interface CancelListener extends Serializable 
	{
		/**
		 * Called only from onBackPressed; being Serializable lets the listener travel inside the
		 * starting intent.
		 */
		public void onCancel();
	}
	
	public ImageView toggleButton;
	public String bankUserId;
	/**
	 * Stays null when the rules extra is absent or has another type, so no input mode or length
	 * limits are applied.
	 */
	public PinInputRules pinPolicy = null;
	/**
	 * Copied from AppState.config in onCreate; when false, ticking the save box shows the warning.
	 */
	public boolean pinSaveAllowed = false;
	/**
	 * When true, setPinInputMode sets a numeric password keyboard, and when false a text one; OK
	 * also turns this flag into the returned input mode code.
	 */
	public boolean alphanumericMode = true;
	public CancelListener cancelListener = null;
	
	public Dialog dialog = null;
	/**
	 * These static references are reassigned in each onCreate, so they always point at the views
	 * of the most recently created instance.
	 */
	public static Button okButton;
	public static EditText pinField;
	public static LinearLayout savePinWarning;
	public static CheckBox savePinCheckBox;
	public static TextView savePinHint;
	public TextView bankNameText;
	public String bankName;
	public TextView bankNameLabel;
	public TextView bicText;
	public TableRow bicRow;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		AppUtils.restartIfRequested(this, true);
		setTitle(StringResourceIds.titel_pin_eingabe);
		setContentView(R.layout.pin_eingabe);
		bankNameLabel = ((TextView) this.findViewById(ResourceIds7.pin_institutsname_bez));
		bankNameText = ((TextView) this.findViewById(ResourceIds7.pin_institutsname_text));
		bicText = ((TextView) this.findViewById(ResourceIds7.pin_institutsbic_text));
		
		
		
		// The BIC row starts hidden and is shown only when there is no bank name but a BIC extra
		// is present.
		bicRow = ((TableRow) this.findViewById(ResourceIds7.pin_institutbic_zeil));
		bicRow.setVisibility(View.GONE);
		

		Intent intent = getIntent();

		String accountName = intent.getStringExtra("INTENT_EXTRA_KONTONAME");
		String purpose = intent.getStringExtra("INTENT_EXTRA_ZWECK");
		this.bankUserId = intent.getStringExtra("INTENT_EXTRA_BENUTZERKENNUNG");
		String bankUserLabel = intent.getStringExtra( "INTENT_EXTRA_BENUTZERKENNUNG_LABEL" );
		Serializable inputRules = intent.getSerializableExtra( "INTENT_EXTRA_INPUTRULES" );
		// Defaults: do not save the PIN, saving allowed.
		Boolean savePin = intent.getBooleanExtra( "INTENT_EXTRA_SAVE_PIN", false );
		Boolean isSavePinAllowed = intent.getBooleanExtra( "INTENT_EXTRA_IS_SAVE_PIN_ALLOWED", true );
		
		// A wrong extra type is caught and ignored, which leaves pinPolicy null.
		if( inputRules != null )
		{
			try
			{
				this.pinPolicy = (PinInputRules) inputRules;
			}
			catch( java.lang.ClassCastException e )
			{
				// Ignore
			}
		}
		else
		{
			this.pinPolicy = null;
		}
		
		this.cancelListener =  (CancelListener) intent.getSerializableExtra("INTENT_EXTRA_CANCEL_LISTENER");
		
		// Falls back to the standard user id label when the caller passes none.
		if( bankUserLabel == null )
		{
			bankUserLabel = getString( StringResourceIds.label_benutzerkennungdp );
		}
		
		okButton = (Button) this.findViewById(ResourceIds7.pin_eingabe_ok);
		okButton.setOnClickListener( new OkClickListener() );
		
		savePinCheckBox = (CheckBox) this.findViewById(ResourceIds7.chkbox_pin_speichern);
		// When saving is not allowed, the box and hint are hidden, but OK still reports the box's
		// checked state, which was set from the savePin extra.
		savePinCheckBox.setVisibility( isSavePinAllowed ? View.VISIBLE : View.GONE );
		savePinCheckBox.setChecked( savePin );
		savePinCheckBox.setOnCheckedChangeListener( new SavePinCheckListener() );
		
		savePinHint = (TextView) this.findViewById( ResourceIds7.text_view_save_pin );
		savePinHint.setVisibility( isSavePinAllowed ? View.VISIBLE : View.GONE );
		savePinWarning = (LinearLayout) this.findViewById( ResourceIds7.pin_speichern_warning );
		
		PinEingabe.pinField = (EditText) this.findViewById(ResourceIds7.edittext_pin);
		PinEingabe.pinField.requestFocus();
		PinEingabe.pinField.setOnEditorActionListener( new EditorActionListener() );

		this.toggleButton = (ImageView) this.findViewById(ResourceIds7.toggleBtnPin);
		// Both numeric formats set the flag true (numeric keyboard), and every other format sets a
		// text keyboard; without rules, setPinInputMode is not called here.
		if (this.pinPolicy != null)
		{
			switch (this.pinPolicy.inputMode)
			{
			case Bank.PIN_TAN_FORMAT_PROBABLY_NUMERIC:
			case Bank.PIN_TAN_FORMAT_DEFINETLY_NUMERIC:
				this.alphanumericMode = true;
				setPinInputMode(toggleButton, alphanumericMode);
				break;
			default:
				this.alphanumericMode = false;
				setPinInputMode(toggleButton, alphanumericMode);
				break;
			}
			
			// A laengeMax of 0 or less means no maximum; otherwise typed input is cut at that
			// length.
			if( this.pinPolicy.laengeMax > 0 )
			{
				InputFilter filterPinLength = new InputFilter.LengthFilter( this.pinPolicy.laengeMax );
				BankingUtils.addInputFilter( PinEingabe.pinField, filterPinLength );
			}
		}
		
		toggleButton.setOnClickListener(new PinModeToggleListener(this));

		if (accountName != null)
		{
			((TextView) this.findViewById(ResourceIds7.pin_kontoname_text)).setText(accountName.toString());
		}
		else
		{
			this.findViewById(ResourceIds7.pin_kontoname_zeile).setVisibility(View.GONE);
		}

		// A bank name takes precedence; the BIC and BLZ extras are only looked at when it is
		// absent.
		if( intent.hasExtra("INTENT_EXTRA_INSTITUSNAME") )
		{
			this.bankName = intent.getStringExtra("INTENT_EXTRA_INSTITUSNAME");
		
			this.bankNameText.setText(this.bankName);	
		}
		else
		{
			this.bicRow.setVisibility(intent.hasExtra("INTENT_EXTRA_INSTITUSBIC") ? View.VISIBLE : View.GONE); 
			
			this.bicText.setText((intent.hasExtra("INTENT_EXTRA_INSTITUSBIC")) ? intent.getStringExtra("INTENT_EXTRA_INSTITUSBIC") : "");
			
			
			/*
			 *  wir hab'n keinen namen , also zeigen wir label und value für blz.
			 */
			
			if( intent.hasExtra("INTENT_EXTRA_INSTITUSBLZ") )
			{
				// With a BLZ but no name, the name row is relabelled and shows the BLZ instead.
				bankNameLabel.setText(StringResourceIds.institutsblz);
				bankNameText.setText( intent.getStringExtra("INTENT_EXTRA_INSTITUSBLZ") );
			}
		} 
		
		((TextView) this.findViewById(ResourceIds7.pin_benutzerkennung_bez)).setText(bankUserLabel);
		((TextView) this.findViewById(ResourceIds7.pin_benutzerkennung_text)).setText(this.bankUserId);

		((TextView) this.findViewById(ResourceIds7.pin_zweck)).setText(purpose);
		
		BankingUtils.showKeyboard( PinEingabe.pinField, this );
		
		// SavePinCheckListener reads this value when the box is ticked.
		this.pinSaveAllowed = AppState.config.pinSaveAllowed;
		
		// Fails at once if there is no login controller, then registers this screen as the
		// controller's current activity.
		if( LoginController.instance == null )
		{
			throw new NullPointerException();
		}
		LoginController.currentActivity = this;
	}
	
	@Override
	public void onBackPressed()
	{
		// The listener and broadcast still run after the superclass call; the broadcast intent has
		// no extras, only the action.
		super.onBackPressed();
		if(this.cancelListener != null)
		{
			this.cancelListener.onCancel();
		}
		Intent intent = new Intent();

		LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(
				(intent).setAction(StringDecoder.decode(341))
			);
		
		setResult(Activity.RESULT_CANCELED, intent);
		finish();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// The dialog is dismissed only when the activity is finishing, so a temporary pause keeps
		// it.
		if(isFinishing()){
			if(dialog != null)
				dialog.cancel();
			dialog = null;
		}
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// Re-registers this screen after returning from another activity, with the same fail-fast
		// check as onCreate.
		if( LoginController.instance == null )
		{
			throw new NullPointerException();
		}
		LoginController.currentActivity = this;
	}
	
	@Override
	public void onUserInteraction()
	{
		// Every touch or key on this screen is reported to the login controller.
		LoginController.instance.touch();
		super.onUserInteraction();
	}

	/**
	 * Setup the pin input mode and keep carret-position
	 * 
	 * @param button
	 * @param alphanumeric
	 */
	public final void setPinInputMode(ImageView button, boolean alphanumeric)
	{
		// The selection start is saved before setInputType and restored at the end, so the caret
		// stays where it was.
		int selectStart = PinEingabe.pinField.getSelectionStart();
		if (alphanumeric)
		{
			button.setImageDrawable(getResources().getDrawable(R.drawable.btn_toggle_alphanumeric));
			PinEingabe.pinField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
			
		}
		else
		{
			button.setImageDrawable(getResources().getDrawable(R.drawable.btn_toggle_numeric));
			PinEingabe.pinField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		}
		
		// Reapplied after each input type change so characters stay masked in both modes and keep
		// the default typeface.
		PinEingabe.pinField.setTransformationMethod(PasswordTransformationMethod.getInstance());
		PinEingabe.pinField.setTypeface(Typeface.DEFAULT);
		PinEingabe.pinField.requestFocus();
		PinEingabe.pinField.setSelection(selectStart);
	}
	
	/**
	 * Löst bei der Done-Aktion der Tastatur den OK-Button aus.
	 */
	public class EditorActionListener implements TextView.OnEditorActionListener
	{

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
		{
			boolean result = false;

			// Only the Done action is handled; other actions return false so the default handling
			// runs.
			if (actionId == EditorInfo.IME_ACTION_DONE)
			{
				BankingUtils.hideKeyboardForced( v, getApplicationContext() );
				// Clicks the OK button found by id, so the keyboard path runs the same checks as
				// OkClickListener.
				PinEingabe.this.findViewById(ResourceIds7.pin_eingabe_ok).performClick();
				result = true;
			}

			return result;
		}
	}
	
	
	public class SavePinCheckListener implements
			CheckBox.OnCheckedChangeListener
	{

		public SavePinCheckListener() 
		{
		}

		@Override
		public void onCheckedChanged( CompoundButton checkBox, boolean newBoolean )
		{
			// The warning shows when the box is ticked and either the config forbids saving or
			// forces the warning; unticking never hides it again.
			if(newBoolean && (!pinSaveAllowed || AppState.config.forcePinSaveWarning))
			{
				PinEingabe.savePinWarning.setVisibility( View.VISIBLE );
			}
			LoginController.instance.touch();
		}
	}
	
	public class OkClickListener implements Button.OnClickListener 
	{
		@Override
		public void onClick(View v) 
		{
			String pinString = PinEingabe.pinField.getText().toString();
			
			// An input equal to StringDecoder.decode(1692) is rejected with a toast, and the
			// screen stays open.
			if( pinString == null || StringDecoder.decode(1692).equals(pinString) )
			{
				MessageToaster.showToastResource( getApplicationContext(), StringResourceIds.bitte_pin_eingeben);	
				return;
			}

			// Minimale Länge prüfen
			if( PinEingabe.this.pinPolicy != null && PinEingabe.this.pinPolicy.laengeMin > 0 )
			{
				// Example: with min 5 and max 5, "123" gets the exact-length message; with min 4
				// and max 8, it gets the minimum-length message.
				if( pinString.length() < PinEingabe.this.pinPolicy.laengeMin )
				{
					if( PinEingabe.this.pinPolicy.laengeMin == PinEingabe.this.pinPolicy.laengeMax )
					{
						MessageToaster.showToast( getApplicationContext(), getString(StringResourceIds.pin_error_minlaenge_exact, PinEingabe.this.pinPolicy.laengeMin ));					
					}
					else
					{
						MessageToaster.showToast( getApplicationContext(), getString(StringResourceIds.pin_error_minlaenge, PinEingabe.this.pinPolicy.laengeMin ));
					}
					
					return;
				}
			}
			
			// A true flag maps to code 1 and a false flag to code 3.
			int inputmode = PinEingabe.this.alphanumericMode ? 1 : 3;
			
			// Daten mitschicken
			Intent intent = new Intent();
			// The same intent is used as the result and for the broadcast, so receivers see these
			// extras too.
			intent.putExtra( "INTENT_EXTRA_PIN", pinString );
			intent.putExtra( "INTENT_EXTRA_SAVE_PIN", PinEingabe.savePinCheckBox.isChecked() );
			intent.putExtra( "INTENT_EXTRA_INPUTTYPE", inputmode );
			intent.putExtra( "INTENT_EXTRA_BENUTZERKENNUNG", bankUserId);
			setResult(Activity.RESULT_OK, intent);
			
			// Verstecke das Keyboard
			BankingUtils.hideKeyboardForced( PinEingabe.pinField, getApplicationContext() );
			
			// Broadcast before finish(), so listeners learn of the PIN while this screen is still
			// alive.
			LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(
					(intent).setAction("com.jaldavik.smob.android.PinEingabe.PIN_INPUT_DONE")
				);
			
			finish();
		} 
		
	}
	
}
