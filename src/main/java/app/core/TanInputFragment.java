/*
 * Shows a TAN entry dialog: onActivityCreated reads the account, challenge, field values and
 * settings from the fragment arguments, works out whether the challenge is a flicker code, QR code
 * or photo image, and opens the matching view inside tanContainer. The show* methods swap that
 * container between the flicker, Bluetooth reader, QR/photo and main input layouts, and each one
 * rebinds the shared okButton. mainMode records whether the main input layout is showing and
 * survives recreation through the saved state. submitTan checks the entry and posts it to the
 * static resultHandler, while a cancel posts to dismissHandler. BluetoothPresenter state changes
 * reach onBluetoothStateChanged, which updates the screen only while the Bluetooth layout is
 * shown.
 */
package app.core;

import android.app.Activity;
import sf.Settings;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.smob.android.data.BankingApplication;
import com.jaldavik.smob.android.tanbluetooth.tanjackmajor.BluetoothPresenter;
import com.jaldavik.smob.android.tanbluetooth.tanjackmajor.BluetoothPresenter.State;
import com.jaldavik.smob.android.tanbluetooth.tanjackmajor.RSCTGattService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.nativebridge.StringDecoder;

public class TanInputFragment extends BaseDialogFragment2 {

	/**
	 * Static, so every instance posts to the same handler. submitTan sends the TAN here; if it is
	 * null the dialog still closes and the entry goes nowhere.
	 */
	public static Handler resultHandler;
	/**
	 * Gets an empty message with what 0, and only when the dialog closes after onCancel rather
	 * than through submitTan.
	 */
	public static Handler dismissHandler;

	public TanInputModel tanInputModel = null;
	public LayoutInflater inflater = null;
	public LinearLayout tanContainer = null;
	/**
	 * True while the main input layout fills tanContainer. It is saved under savedModeKey so a
	 * recreated dialog reopens on the input view instead of the challenge view.
	 */
	public boolean mainMode = true;
	/**
	 * Set by showFlickerTan and cleared by showMainTan. FlickerZoomListener ignores seek bar
	 * changes while it is false.
	 */
	public boolean flickerActive = false;
	public String savedModeKey = StringDecoder.___66(661);
	/**
	 * Set in onCancel and read in onDismiss, which runs after it, to decide whether dismissHandler
	 * is told.
	 */
	public boolean dismissedByCancel = false;
	/**
	 * Guards the automatic launch in onResume so the push app starts at most once. It is carried
	 * across recreation under "PUSHTAN_APP_STARTED".
	 */
	public boolean pushTanAppStarted;
	public Button okButton = null;

	public FlickerSurfaceView flickerView = null;
	public LinearLayout flickerLayout = null;
	public TextView flickerHintView = null;

	public TableLayout tanFieldTable = null;
	public EditText tanEditText = null;
	public ImageView toggleButton = null;
	/**
	 * Starts from procedureSettings.inputFormat in showMainTan and is flipped by the toggle
	 * button. submitTan reports it as TYPE_CLASS_TEXT when true and TYPE_CLASS_PHONE when false.
	 */
	public boolean alphanumericInput = true;
	/**
	 * When true, fillTanFields adds institute and account rows before everything else.
	 */
	public boolean readTransaction = false;

	public Spinner deviceSpinner;
	public TextView bluetoothStateText;
	public ProgressBar bluetoothSpinner;
	public BluetoothPresenter bluetoothPresenter;
	public ErrorPresenter errorPresenter;

	/**
	 * Set by submitTan just before it dismisses, so onDismiss does not also signal dismissHandler.
	 */
	public boolean tanDismissedByUser = false;

	/**
	 * Returns a new instance of TanInputFragment
	 *
	 * @return TanInputFragment
	 */
	public static TanInputFragment newInstance(Context context, Bundle intentExtras) {
		// The extras bundle becomes the fragment arguments, and onActivityCreated reads every
		// input from them.
		return (TanInputFragment) Fragment.instantiate(context, TanInputFragment.class.getName(), intentExtras);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The fragment is not retained, so it is rebuilt with the activity and only the values
		// written in onSaveInstanceState carry over.
		setRetainInstance(false);
		tanInputModel = new TanInputModel();
		if (getArguments() != null && tanInputModel != null) {
			// Falls back to id -1 when the caller passed no account.
			long kontoId = getArguments().getLong("INTENT_ID_KONTO", -1);
			tanInputModel.account = AppState.accounts.getAccount(kontoId);
			// Account-based procedure settings. They are replaced below when a "USER_SHELL_EXTRA"
			// settings object is present.
			tanInputModel.procedureSettings = new TanProcedureSettings(tanInputModel.account, false);

			// For push TAN, the bridge gets the reference, the activity and its task id so it can
			// supply the TAN later; the model reads it back through getReceivedTan in onResume.
			if (tanInputModel.isPushTan() && getArguments().containsKey("EXTRA_REFERENCE")) {
				String reference = getArguments().getString("EXTRA_REFERENCE");
				TanProvider pushTanBridge = BankingApplication.getInstance().getPushTanBridge();
				if (pushTanBridge != null) {
					pushTanBridge.setTanProviderBridge(reference, getActivity(), getActivity().getTaskId(),
						AppState.features.autoStartPushTanApp);
				}
			}
			if (getArguments().containsKey("EXTRA_CHALLENGE")) {
				TanChallenge challenge = (TanChallenge) getArguments().getSerializable("EXTRA_CHALLENGE");
				// Parsing only runs when the argument object differs from the challenge already in
				// the model. The flags it sets decide later which view is shown.
				if (tanInputModel.challenge != challenge) {
					// Formats 1 to 3 carry the challenge in text only; formats 4 to 6 may carry
					// binary data in challenge.data.
					switch (challenge.format) {
						case 1:
						case 2:
						case 3: {
							if (challenge.text != null) {
								// Layout is an 8-character "CHLGUC  " marker, a 4-digit payload
								// length at index 8 to 12, then the payload; any "CHLGTEXT" part
								// is cut off first. Example: "CHLGUC  0005ABCDECHLGTEXT..." gives
								// code "CHLGUC  0005ABCDE", length 5 and payload "ABCDE".
								if (challenge.text.startsWith("CHLGUC  ")) {
									byte[] data = null;
									String code = challenge.text;
									int textStart = code.indexOf("CHLGTEXT");
									if (textStart > 0) {
										code = code.substring(0, textStart);
									}
									// Shorter strings have no full length field, so data stays
									// null and no flag is set.
									if (code.length() >= 12) {
										try {
											// 4 digit length followed by the payload
											int length = Integer.parseInt(code.substring(8, 12));
											String payload = code.substring(12);
											// A declared length that does not match the payload
											// exactly leaves data null, so the challenge is
											// treated as plain text.
											if (length > 0 && length == payload.length()) {
												try {
													// First tries the payload as a Base64 image: a
													// bitmap that passes isQrCode marks a QR challenge.
													// Anything else, including an invalid Base64 string
													// (IllegalArgumentException), keeps the raw
													// ISO-8859-1 bytes as a flicker code.
													data = Base64.decode(payload, Base64.DEFAULT);
													if (data != null && data.length > 0) {
														Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
														if (bitmap != null && challenge.isQrCode(bitmap)) {
															challenge.hasQrCode = true;
														} else {
															data = payload.getBytes("ISO-8859-1");
															challenge.hasFlickerCode = true;
														}
													} else {
														data = payload.getBytes("ISO-8859-1");
														challenge.hasFlickerCode = true;
													}
												} catch (IllegalArgumentException e) {
													data = payload.getBytes("ISO-8859-1");
													challenge.hasFlickerCode = true;
												}
											}
										} catch (NumberFormatException | UnsupportedEncodingException e) {
										}
									}
									// Assigned even when null, which replaces any data the
									// challenge arrived with.
									challenge.data = data;
								}
								// Normalized whether or not the "CHLGUC" prefix matched.
								challenge.text = challenge.normalizeText(challenge.text);
							}
							break;
						}
						case 4:
						case 5:
						case 6: {
							// Text-only challenge: the flicker code is everything after the
							// 12-character header, up to "CHLGTEXT" if present. The length field
							// is not checked here. Example: "CHLGUC  0003XYZ" gives flickerCode
							// "XYZ".
							if (challenge.data == null && challenge.text != null && challenge.text.startsWith("CHLGUC  ")
								&& challenge.text.length() >= 12) {
								String code = challenge.text;
								int textStart = code.indexOf("CHLGTEXT");
								challenge.flickerCode = (textStart > 0 ? code.substring(0, textStart) : code).substring(12);
								challenge.hasFlickerCode = true;
							} else {
								// Binary data is first decoded as a whole image; a decodable
								// bitmap is either a QR code or a photo.
								byte[] data = challenge.data;
								if (data != null && data.length > 0) {
									Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
									if (bitmap != null) {
										if (challenge.isQrCode(bitmap)) {
											challenge.hasQrCode = true;
										} else {
											challenge.hasPhotoImage = true;
										}
									} else {
										try {
											// If the whole array is not an image, getImageOffset
											// locates one inside the data. Decoding restarts from
											// that offset; a bad offset, an undecodable tail or a
											// NumberFormatException all classify the data as a
											// flicker code.
											int offset = challenge.getImageOffset(data);
											if (offset >= 0 && offset <= data.length) {
												bitmap = BitmapFactory.decodeByteArray(data, offset, data.length - offset);
												if (bitmap != null) {
													if (challenge.isQrCode(bitmap)) {
														challenge.hasQrCode = true;
													} else {
														challenge.hasPhotoImage = true;
													}
												} else {
													challenge.hasFlickerCode = true;
												}
											} else {
												challenge.hasFlickerCode = true;
											}
										} catch (NumberFormatException e) {
											challenge.hasFlickerCode = true;
										}
									}
									// The bitmap is used only to classify the data and is recycled
									// right away; the displayed image comes later from
									// getPhotoTanImage.
									if (bitmap != null) {
										bitmap.recycle();
									}
								}
							}
							challenge.text = challenge.normalizeText(challenge.text);
							break;
						}
						default:
							break;
					}
				}
				// The challenge is stored even when no format branch parsed it.
				tanInputModel.challenge = challenge;
			}
			if (getArguments().containsKey("INTENT_FIELD_VALUES")) {
				tanInputModel.fieldValues = (IndexedValueList) getArguments().getSerializable("INTENT_FIELD_VALUES");
			}
			if (getArguments().containsKey("EXTRA_READ_TRANSACTION")) {
				readTransaction = getArguments().getBoolean("EXTRA_READ_TRANSACTION");
			}
			if (getArguments().containsKey("USER_SHELL_EXTRA")) {
				// A settings object in the arguments replaces the account-derived procedure
				// settings with ones built from its width, height and depth.
				SerializableSettings serializableSettings = (SerializableSettings) getArguments().getSerializable("USER_SHELL_EXTRA");
				if (serializableSettings != null) {
					tanInputModel.serializableSettings = serializableSettings;
					tanInputModel.procedureSettings = new TanProcedureSettings(serializableSettings.width,
						serializableSettings.height, serializableSettings.depth);
				}
			}

			// The shared OK button of the base layout from onCreateView. Every show* method
			// rebinds its listener and text.
			okButton = (Button) getView().findViewById(R.id.buttonbar_btn1);
			okButton.setText(R.string.ok);
			// The keyboard stays hidden until the user focuses the TAN field.
			getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			((TextView) getView().findViewById(R.id.tandialog_title)).setText(R.string.tan_eingabe);

			// inflater and tanContainer must be set before any show* call, because all of them
			// inflate into this container.
			inflater = getActivity().getLayoutInflater();
			tanContainer = (LinearLayout) getView().findViewById(R.id.tandialog_include);

			// Observed with the view lifecycle. Changes reach onBluetoothStateChanged, which does
			// nothing until showBluetoothTan sets bluetoothStateText.
			bluetoothPresenter = new ViewModelProvider(this).create(BluetoothPresenter.class);
			bluetoothPresenter.stateHolder.observe(getViewLifecycleOwner(), this::onBluetoothStateChanged);

			// App Start
			if (savedInstanceState == null) {
				if (tanInputModel.isChipTan()) {
					if (!AppState.settings.lockedFlag) {
						showFlickerTan();
					} else {
						showBluetoothTan();
					}
				} else if (tanInputModel.isQrTan()) {
					showTanLayout(R.layout.tan_input_include_qrtan);
				} else if (tanInputModel.isPhotoTan()) {
					showTanLayout(R.layout.tan_input_include_phototan);
				} else {
					showMainTan();
				}
			} else { // restored state
				// Restored: a saved mainMode of true reopens the input view. Otherwise the
				// challenge view is chosen by the same rules as on first start.
				if (savedInstanceState.getBoolean(savedModeKey, false)) { // if last was MainMode
					showMainTan();
				} else {
					if (tanInputModel.isChipTan()) {
						if (!AppState.settings.lockedFlag) {
							showFlickerTan();
						} else {
							showBluetoothTan();
						}
					} else if (tanInputModel.isQrTan()) {
						showTanLayout(R.layout.tan_input_include_qrtan);
					} else if (tanInputModel.isPhotoTan()) {
						showTanLayout(R.layout.tan_input_include_phototan);
					}
				}

				// Restored so that rotation does not launch the push app a second time.
				pushTanAppStarted = savedInstanceState.getBoolean("PUSHTAN_APP_STARTED", false);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 701 is the request code used by requestBluetoothEnable. Once the user has switched
		// Bluetooth on, the repeated call finds the adapter enabled and moves the presenter to
		// WAITING.
		if (requestCode == 701 && resultCode == Activity.RESULT_OK)
			requestBluetoothEnable();
	}

	@Override
	public void onCancel(final DialogInterface dialog) {
		super.onCancel(dialog);
		TanProvider pushTanBridge = BankingApplication.getInstance().getPushTanBridge();
		if (pushTanBridge != null) {
			// Clears any pending push TAN state before onDismiss reads dismissedByCancel.
			pushTanBridge.reset();
		}
		dismissedByCancel = true;
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Only a challenge view with a flicker hint reacts. The hint is hidden in landscape and
		// shown again in portrait, matching the check in showFlickerTan.
		if (mainMode == false && flickerHintView != null) {
			if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				flickerHintView.findViewById(R.id.textview_flicker_hinweis).setVisibility(View.GONE);
			} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
				flickerHintView.findViewById(R.id.textview_flicker_hinweis).setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Dialog without a title bar, using the DayNight app theme.
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AppCompat_DayNight);
		errorPresenter = new ErrorPresenter(getActivity());

		// The screen stays on while the dialog exists; onDestroy clears the flag again.
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tan_input_base_fragment, container, false);
		// Touches outside do not cancel, so only back or the buttons close the dialog.
		getDialog().setCanceledOnTouchOutside(false);
		getDialog().getWindow().setBackgroundDrawableResource(R.drawable.activity_background);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Disconnects from any reader bound from the Bluetooth view.
		bluetoothPresenter.disconnect();
		getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// dismissHandler is signalled only when the dialog was cancelled and not closed by
		// submitTan.
		if (!tanDismissedByUser && dismissHandler != null) {
			if (dismissedByCancel == true) {
				dismissHandler.sendEmptyMessage(0);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resume flicker if active
		if (mainMode == false && flickerView != null) {
			flickerView.onResume();
		}
		// get bondedDevices for BT
		if (mainMode == false && deviceSpinner != null && bluetoothPresenter != null) {
			populateBluetoothDevices();
		}

		// Push TAN only: a watcher switches the hint once the field holds exactly 6 characters.
		// Each resume registers another watcher.
		if (tanEditText != null && tanInputModel.isPushTan()) {
			tanEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void afterTextChanged(Editable s) {
					if (getView() != null) {
						TextView hintTextView = (TextView) getView().findViewById(R.id.taninput_additional_hint);
						if (s != null && s.length() == 6) {
							hintTextView.setText(R.string.bitte_mit_senden_bestaetigen);
						} else {
							hintTextView.setText(R.string.bitte_wechsel_pushtan);
						}
					}
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
			});

			// Launches the push app when the feature is on, the installed app has versionCode 700
			// or higher, and it has not been started yet. A NameNotFoundException means the app is
			// not installed, and nothing happens.
			if (AppState.features.autoStartPushTanApp) {
				try {
					final PackageManager packageManager = getActivity().getPackageManager();
					final PackageInfo pInfo = packageManager.getPackageInfo("com.jaldavik.mobile.android.pushtan", 0);
					if (pInfo.versionCode >= 700 && !pushTanAppStarted) {
						Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage("com.jaldavik.mobile.android.pushtan");
						startActivity(launchIntent);
						pushTanAppStarted = true;
					}
				} catch (PackageManager.NameNotFoundException e) {
				}
			}

			// A TAN already delivered through the bridge is put into the field and, if the bridge
			// asks for it, submitted without user action.
			if (tanInputModel.getReceivedTan() != null && !tanInputModel.getReceivedTan().isEmpty()) {
				tanEditText.setText(tanInputModel.getReceivedTan());
				TanProvider pushTanBridge = BankingApplication.getInstance().getPushTanBridge();
				boolean autoSend = pushTanBridge != null && pushTanBridge.isAutoSendTan();
				if (autoSend) {
					submitTan();
				}
			}

		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Read back in onActivityCreated to choose between the input view and the challenge view.
		outState.putBoolean(savedModeKey, mainMode);
		outState.putBoolean("PUSHTAN_APP_STARTED", pushTanAppStarted);
	}

	public final void populateBluetoothDevices() {
		final BluetoothAdapter adapter = BluetoothPresenter.getBluetoothAdapter(bluetoothPresenter.context);
		// Bonded devices are listed by name, so the spinner holds names and the OK handler maps
		// the chosen name back to a device.
		final Set<BluetoothDevice> devices = adapter.getBondedDevices();
		int selected = 0;
		final List<String> deviceStrings;
		ArrayList<String> names = new ArrayList<>(devices.size());
		for (BluetoothDevice device : devices) {
			if (device != null) {
				names.add(device.getName());
			}
		}

		BluetoothPresenter bluetoothPresenter = this.bluetoothPresenter;
		// Finds the name of the bonded device whose address equals the saved address. With
		// duplicate names, the first matching list entry gets selected.
		final Set<BluetoothDevice> savedDevices = BluetoothPresenter.getBluetoothAdapter(bluetoothPresenter.context)
			.getBondedDevices();
		String active = null;
		for (BluetoothDevice d : savedDevices) {
			if (d != null && d.getAddress().equals(bluetoothPresenter.savedAddress)) {
				active = d.getName();
				break;
			}
		}
		// With no bonded devices the spinner shows one placeholder entry, which the OK handler
		// later cannot match to a device. Example: names [A, B] with B at the saved address gives
		// selected = 1.
		if (names.isEmpty()) {
			deviceStrings = Collections.singletonList(getString(R.string.tanbt_no_reader_avail));
		} else if (active != null) {
			deviceStrings = names;
			for (int i = 0; i < names.size(); i++) {
				if (names.get(i).equals(active)) {
					selected = i;
					break;
				}
			}
		} else {
			deviceStrings = names;
		}

		final ArrayAdapter<String> adpt = new ArrayAdapter<>(deviceSpinner.getContext(),
			android.R.layout.simple_spinner_item, deviceStrings);
		deviceSpinner.setAdapter(adpt);
		// false places the selection without an animation. Index 0 is the default when nothing
		// matches.
		deviceSpinner.setSelection(selected, false);

	}

	public void requestBluetoothEnable() {
		final Context context = getActivity();
		boolean canRequestBluetooth = false;
		// Needs Bluetooth LE. Without it, or without an adapter, nothing happens.
		if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
			final BluetoothAdapter adapter = BluetoothPresenter.getBluetoothAdapter(context);
			if (adapter != null) {
				if (!adapter.isEnabled()) {
					// A disabled adapter triggers the system enable request; the result returns
					// through onActivityResult with code 701.
					startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 701);
				} else {
					canRequestBluetooth = true;
				}
			}
		}
		if (canRequestBluetooth) {
			// With the adapter on, the presenter gets the flicker code as the data to send and
			// switches to WAITING, which refreshes the Bluetooth view through the observer.
			bluetoothPresenter.context = getActivity();
			bluetoothPresenter.tanData = tanInputModel.getFlickerCode();
			bluetoothPresenter.updateState(State.WAITING);
		}
	}

	// ----------------------------------------------------------------------------------------------------------------
	//
	// ClickListener
	//
	// ----------------------------------------------------------------------------------------------------------------

	public class SubmitClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			submitTan();
		}
	}

	public class ShowMainTanClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			showMainTan();

		}
	}

	/**
	 * checks tanInput and sends it as Message to resultHandler
	 */
	public final void submitTan() {
		String tanContent = tanEditText.getText().toString();
		Context applicationContext = getActivity().getApplicationContext();

		String errorText;
		// An empty entry asks for a TAN. An entry shorter than a positive minLength names that
		// minimum. Example: minLength 6 and "1234" gives the minimum-length message with 6.
		if (tanContent != null && !"".equals(tanContent)) {
			errorText = "";
			if (tanInputModel.procedureSettings != null && tanInputModel.procedureSettings.minLength > 0) {
				int minLength = tanInputModel.procedureSettings.minLength;
				if (tanContent.length() < minLength) {
					errorText = applicationContext.getString(R.string.tan_error_minlaenge, Integer.valueOf(minLength));
				}
			}
		} else {
			errorText = applicationContext.getString(R.string.bitte_tan_eingeben);
		}

		if (errorText.length() > 0) {
			MessageToaster.showToast(getDialog().getContext(), errorText);
		} else {
			// Valid entry: the keyboard is hidden and push state is reset before the result is
			// posted.
			getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			TanProvider pushTanBridge = BankingApplication.getInstance().getPushTanBridge();
			if (pushTanBridge != null) {
				pushTanBridge.reset();
			}

			if (resultHandler != null) {
				Message message = Message.obtain();
				Bundle bundle = new Bundle();
				// The receiver gets the TAN text and the input type matching alphanumericInput.
				bundle.putString("INTENT_EXTRA_TAN", tanContent);
				bundle.putInt("INTENT_EXTRA_TAN_INPUTTYPE", alphanumericInput ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_PHONE);
				message.setData(bundle);
				resultHandler.sendMessage(message);
			}
			// Must be set before dismiss so onDismiss does not report a cancel.
			tanDismissedByUser = true;
			getDialog().dismiss();
		}
	}

	// ----------------------------------------------------------------------------------------------------------------
	//
	// TAN Input Views
	//
	// ----------------------------------------------------------------------------------------------------------------

	public final void showFlickerTan() {
		mainMode = false;
		// Choosing flicker clears lockedFlag and stores "tanBtUsed" false. If storing throws, the
		// flag is restored so memory and storage agree.
		if (AppState.settings.lockedFlag) {
			AppState.settings.lockedFlag = false;
			try {
				Settings.store.put("tanBtUsed", false);
			} catch (Exception e) {
				AppState.settings.lockedFlag = true;
			}
		}
		tanContainer.removeAllViews();
		LinearLayout fullInput = (LinearLayout) inflater.inflate(R.layout.tan_input_include_flicker, tanContainer, false);
		tanContainer.addView(fullInput);
		tanFieldTable = (TableLayout) fullInput.findViewById(R.id.taninput_table_layout);
		// Challenge views list the details without the sent field values.
		fillTanFields(false);
		flickerHintView = (TextView) fullInput.findViewById(R.id.textview_flicker_hinweis);
		String flicker = tanInputModel.getFlickerCode();
		// Without a flicker code the layout shows only the detail rows, with no flicker surface or
		// controls.
		if (flicker != null) {

			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				fullInput.findViewById(R.id.textview_flicker_hinweis).setVisibility(View.GONE);
			}

			flickerView = new FlickerSurfaceView(getActivity(), flicker);
			// timeoutB holds the saved flicker speed and timeoutA the saved zoom;
			// FlickerSaveClickListener writes both back.
			int savedSpeed = AppState.settings.timeoutB;
			flickerView.setFlickerSpeed(savedSpeed);
			SeekBar speedBar = (SeekBar) fullInput.findViewById(R.id.flicker_seek_speed);
			speedBar.setProgress(savedSpeed);
			speedBar.setOnSeekBarChangeListener(new FlickerSpeedListener());

			int savedZoom = AppState.settings.timeoutA;
			flickerView.setFlickerZoom(savedZoom);
			SeekBar zoomBar = (SeekBar) fullInput.findViewById(R.id.flicker_seek_zoom);
			// zoom seek bar starts at a zoom of 50
			zoomBar.setMax(flickerView.maxFlickerZoom - 50);
			zoomBar.setProgress(savedZoom - 50);
			zoomBar.setOnSeekBarChangeListener(new FlickerZoomListener());


			flickerLayout = (LinearLayout) fullInput.findViewById(R.id.flicker_layout);
			// Index 0 puts the surface before the layout's other children.
			flickerLayout.addView(flickerView, 0);

			// Save Flicker Settings and go back to main mode
			okButton.setOnClickListener(new FlickerSaveClickListener());
			// In this view, OK means continue to the input view after saving the flicker settings.
			okButton.setText(R.string.onBoardNextButtonTxt);
			bluetoothStateText = null;
			// The switch to the Bluetooth reader is offered only on devices with Bluetooth LE.
			if (BluetoothUtils.hasBluetoothLe(getContext())) {
				Button bluetoothButton = (Button) fullInput.findViewById(R.id.btn_use_tan_bluetooth);
				bluetoothButton.setVisibility(View.VISIBLE);
				bluetoothButton.setOnClickListener(v -> showBluetoothTan());
			}
		}
		flickerActive = true;
	}

	public class FlickerSaveClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			//Stop flicker
			flickerView.onPause();
			try {
				int savedZoom = flickerView.getFlickerZoom();
				// Only changed values are written to the store. A HinweisException from the store
				// is shown as an error, and the input view opens anyway.
				if (AppState.settings.timeoutA != savedZoom) {
					AppState.settings.timeoutA = savedZoom;
					Settings.store.put(StringDecoder.___66(1991), savedZoom);
				}

				int savedSpeed = flickerView.getFlickerSpeed();
				if (AppState.settings.timeoutB != savedSpeed) {
					AppState.settings.timeoutB = savedSpeed;
					Settings.store.put("flicker_speed", savedSpeed);
				}
			} catch (HinweisException e) {
				errorPresenter.showError(e.getHinweisCode());
			}
			showMainTan();
		}
	}

	public class FlickerSpeedListener implements SeekBar.OnSeekBarChangeListener {
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Seek bar progress is used directly as the flicker speed.
			flickerView.setFlickerSpeed(progress);
		}
	}

	public class FlickerZoomListener implements SeekBar.OnSeekBarChangeListener {
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Adds back the 50 offset set up in showFlickerTan.
			if (flickerActive)
				flickerView.setFlickerZoom(progress + 50);
		}
	}

	public final void showBluetoothTan() {
		mainMode = false;
		// Mirror of showFlickerTan: choosing Bluetooth sets lockedFlag and stores "tanBtUsed"
		// true, restoring the flag if storing fails.
		if (AppState.settings.lockedFlag == false) {
			AppState.settings.lockedFlag = true;
			try {
				Settings.store.put("tanBtUsed", true);
			} catch (Exception e) {
				AppState.settings.lockedFlag = false;
			}
		}

		tanContainer.removeAllViews();
		LinearLayout tanLayout = (LinearLayout) inflater.inflate(R.layout.tan_input_include_bt, tanContainer, false);
		tanContainer.addView(tanLayout);
		tanFieldTable = (TableLayout) tanLayout.findViewById(R.id.taninput_table_layout);
		fillTanFields(false);

		Button toFlicker = (Button) tanLayout.findViewById(R.id.btn_use_tan_flicker);
		// Going back to flicker cancels any reader connection and restarts the animation, since
		// onResume does not run for this switch.
		toFlicker.setOnClickListener((view) -> {
			showFlickerTan();
			if (!mainMode && flickerView != null) {
				bluetoothPresenter.cancelConnection();
				flickerView.onResume();
			}
		});

		bluetoothStateText = (TextView) tanLayout.findViewById(R.id.bluetooth_state);
		bluetoothSpinner = (ProgressBar) tanLayout.findViewById(R.id.bluetooth_spinner);
		deviceSpinner = (Spinner) tanLayout.findViewById(R.id.bluetooth_device);

		// Applies the current state now, because earlier observer calls did nothing while
		// bluetoothStateText was null.
		final State state = bluetoothPresenter.stateHolder.getValue();


		if (state != null && bluetoothStateText != null) {
			// WAITING and NO_BLUETOOTH are the steps before a connection and show the continue
			// button. Other states show cancel, and BINDING disables the button.
			boolean onBoarding = state == State.WAITING || state == State.NO_BLUETOOTH;
			okButton.setText(onBoarding ? R.string.onBoardNextButtonTxt : R.string.dialog_button_text_abbrechen);
			okButton.setEnabled(state != State.BINDING);
			bluetoothSpinner.setVisibility(onBoarding ? View.INVISIBLE : View.VISIBLE);

			String message = bluetoothPresenter.statusMessage;
			// A presenter status message takes priority over the default text for the state.
			if (message == null)
				switch (state) {
					case NO_BLUETOOTH:
						message = getString(R.string.tanbt_no_bluetooth);
						break;
					case CONNECTING:
					case BINDING:
						message = getString(R.string.tanbt_connecting);
						break;
					case EXCHANGING:
						message = getString(R.string.tanbt_exchanging);
						break;
					default:
						break;
				}
			bluetoothStateText.setText(message);
			// In WAITING, a readerName left by the presenter is written into the TAN field of the
			// input view. It is cleared so it is used only once, and setup stops here.
			if (state == State.WAITING && bluetoothPresenter.readerName != null) {
				showMainTan();
				if (tanEditText != null) {
					tanEditText.setText(bluetoothPresenter.readerName);
					// evaluate only once; finish.
					bluetoothPresenter.readerName = null;
				}
				return;
			}

			if (state == State.WAITING) {
				populateBluetoothDevices();
			}
			deviceSpinner.setEnabled(state == State.WAITING);

		}
		// This text replaces the one chosen from the state above; onBluetoothStateChanged sets it
		// again on the next state change.
		okButton.setText(R.string.onBoardNextButtonTxt);

		okButton.setOnClickListener((view) -> {
			// The action depends on the presenter state when the button is pressed.
			switch (bluetoothPresenter.stateHolder.getValue()) {
				case NO_BLUETOOTH:
					requestBluetoothEnable();
					break;
				case WAITING: {
					BluetoothPresenter presenter = bluetoothPresenter;
					// The chosen spinner name is matched back to a bonded device. The "no reader"
					// placeholder matches nothing and leads to the "no reader selected" message.
					String selectedDevice = (String) deviceSpinner.getSelectedItem();
					if (presenter.state == State.WAITING) {
						BluetoothDevice device = null;
						for (BluetoothDevice bondedDevice : BluetoothPresenter.getBluetoothAdapter(presenter.context).getBondedDevices()) {
							if (bondedDevice != null && bondedDevice.getName().equals(selectedDevice)) {
								device = bondedDevice;
								break;
							}
						}
						if (device != null) {
							// The chosen address is kept in the presenter and in default
							// SharedPreferences under "RSCTActiveBluetoothDevice".
							// populateBluetoothDevices uses savedAddress to preselect this reader
							// next time.
							presenter.savedAddress = device.getAddress();
							SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(presenter.context).edit();
							editor.putString("RSCTActiveBluetoothDevice", presenter.savedAddress);
							editor.apply();
							// Moves to BINDING, which disables the button, before binding the GATT
							// service through the presenter's service connection.
							presenter.updateState(State.BINDING);
							Intent intent = new Intent(presenter.context, RSCTGattService.class);
							presenter.context.bindService(intent, presenter.serviceConnection, Context.BIND_AUTO_CREATE);
							return;
						}
						presenter.statusMessage = presenter.context.getString(R.string.tanbt_no_reader_selected);
						presenter.updateState(State.WAITING);
					}
					break;
				}
				case CONNECTING:
				case EXCHANGING:
					// A running connection or exchange is cancelled; the case then falls through
					// to the break.
					bluetoothPresenter.cancelConnection();
				case BINDING:
					// ignore, button must be disabled
					break;
			}
		});

		try {
			// Exceptions from the enable request are swallowed, so the layout stays usable without
			// Bluetooth.
			requestBluetoothEnable();
		} catch (Exception e) {
		}

	}

	public final void showMainTan() {
		flickerActive = false;
		// Clearing bluetoothStateText stops onBluetoothStateChanged from touching the views that
		// are removed here.
		bluetoothStateText = null;
		mainMode = true;
		okButton.setVisibility(View.VISIBLE);
		okButton.setText(R.string.ok);
		tanContainer.removeAllViews();
		LinearLayout main = (LinearLayout) inflater.inflate(R.layout.tan_input_include_main, tanContainer, false);
		tanContainer.addView(main);
		tanFieldTable = (TableLayout) main.findViewById(R.id.taninput_table_layout);
		fillTanFields(true);

		// The back button appears for QR and photo TAN, and for chip TAN only when flicker was the
		// last view chosen. Its listener reopens the matching challenge view.
		boolean mobileBackClickEnabled = tanInputModel.isChipTan() & AppState.settings.lockedFlag == false;
		boolean enable = tanInputModel.isQrTan() || mobileBackClickEnabled || tanInputModel.isPhotoTan();
		Button btnBackToTanView = (Button) main.findViewById(R.id.btn_back_to_tan_view);
		btnBackToTanView.setVisibility(enable ? View.VISIBLE : View.GONE);
		btnBackToTanView.setOnClickListener(tanInputModel.isChipTan() ? new BackToTanClickListener() : (
			tanInputModel.isPhotoTan() ? new PhotoTanClickListener() : (
				tanInputModel.isQrTan() ? new QrTanClickListener() : null)));

		if (tanInputModel.isPushTan()) {
			TextView hintTextView = (TextView) main.findViewById(R.id.taninput_additional_hint);
			hintTextView.setVisibility(View.VISIBLE);
			hintTextView.setText(R.string.bitte_wechsel_pushtan);
		}

		// Tan input field
		tanEditText = (EditText) main.findViewById(R.id.edittext_tan);
		// Input formats 1 and 2 start the field in alphanumeric mode; any other value, or missing
		// settings, starts it numeric.
		alphanumericInput = (tanInputModel.procedureSettings != null && (tanInputModel.procedureSettings.inputFormat == 2 || tanInputModel.procedureSettings.inputFormat == 1));
		tanEditText.setOnEditorActionListener(new EditorActionListener());
		EditText tan = tanEditText;
		// Without a positive maxLength from the settings, the field accepts up to 99 characters.
		int maxLength = 99;
		if (tanInputModel.procedureSettings != null && tanInputModel.procedureSettings.maxLength > 0) {
			maxLength = tanInputModel.procedureSettings.maxLength;
		}
		InputFilter filter = new InputFilter.LengthFilter(maxLength);
		BankingUtils.addInputFilter(tan, filter);

		// Tan input toggle button
		toggleButton = (ImageView) main.findViewById(R.id.toggleBtnPin);
		// Needs tanEditText assigned first, because updateToggleIcon sets its input type.
		updateToggleIcon(toggleButton, alphanumericInput);
		toggleButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				ImageView imageView = (ImageView) v;
				alphanumericInput = !alphanumericInput;
				updateToggleIcon(imageView, alphanumericInput);
			}
		});

		// OK Button
		okButton.setOnClickListener(new SubmitClickListener());
	}

	public final void showTanLayout(int layoutId) {
		mainMode = false;
		tanContainer.removeAllViews();
		// Shared by QR and photo TAN; only the layout resource differs, and both show the image
		// from getPhotoTanImage.
		LinearLayout photTanInput = (LinearLayout) inflater.inflate(layoutId, tanContainer, false);
		tanContainer.addView(photTanInput);
		tanFieldTable = (TableLayout) photTanInput.findViewById(R.id.taninput_table_layout);
		fillTanFields(false);
		ImageView phototanImageView = (ImageView) photTanInput.findViewById(R.id.phototan_imageview);
		Bitmap bitmap = tanInputModel.getPhotoTanImage();
		phototanImageView.setImageBitmap(bitmap);
		ImageButton shareButton = (ImageButton) photTanInput.findViewById(R.id.share_button);
		shareButton.setOnClickListener(v -> {
			Context context = v.getContext();
			Bitmap shareBitmap = tanInputModel.getPhotoTanImage();
			String title = getString(R.string.action_share);
			if (shareBitmap != null) {
				try {
					// Sharing writes the image as a PNG at quality 100 to
					// shareimages/shareimage.png in the cache directory, replacing the previous
					// file, and passes it to an ACTION_SEND chooser. Any exception cancels the
					// share without a message.
					File file = new File(context.getCacheDir(), "shareimages");
					file.mkdirs();

					try (FileOutputStream out = new FileOutputStream(file + "/shareimage.png")) {
						shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
					}
					file = new File(context.getCacheDir(), "shareimages");
					BiometricSupport.shareFile(Intent.ACTION_SEND, context, title, new File(file, "shareimage.png"));
				} catch (Exception e) {
				}
			}
		});
		// OK continues to the input view.
		okButton.setOnClickListener(new ShowMainTanClickListener());
		okButton.setText(R.string.onBoardNextButtonTxt);
	}

	public class PhotoTanClickListener implements View.OnClickListener {
		@Override
		public void onClick(final View v) {
			showTanLayout(R.layout.tan_input_include_phototan);
		}
	}

	public class QrTanClickListener implements View.OnClickListener {
		@Override
		public void onClick(final View v) {
			showTanLayout(R.layout.tan_input_include_qrtan);
		}
	}

	public class BackToTanClickListener implements View.OnClickListener {
		@Override
		public void onClick(final View v) {
			// Reopens whichever challenge view lockedFlag selects. For flicker, the animation is
			// restarted directly, since no onResume follows.
			if (AppState.settings.lockedFlag) {
				showBluetoothTan();
			} else {
				showFlickerTan();
				if (mainMode == false && flickerView != null)
					flickerView.onResume();
			}
		}
	}

	public class EditorActionListener implements TextView.OnEditorActionListener {
		@Override
		public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {

			boolean handled = false;
			// Only the IME Done action is handled; other actions return false and keep their
			// default handling.
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				final Context context = getActivity().getApplicationContext();
				try {
					final InputMethodManager inputMethodManager = (InputMethodManager) context
						.getSystemService(StringDecoder.___66(1290));
					// Failure to hide the keyboard does not stop the submit below.
					inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				} catch (Throwable t) {
					// Nothing to do, cannot hide keyboard
				}
				// Runs whatever listener okButton currently has, which in the input view is
				// SubmitClickListener.
				okButton.performClick();
				handled = true;
			}
			return handled;
		}
	}

	public final void onBluetoothStateChanged(State state) {
		// No effect unless the Bluetooth layout is shown; showMainTan and showFlickerTan clear
		// bluetoothStateText.
		if (bluetoothStateText != null) {
			boolean initial = state == State.WAITING || state == State.NO_BLUETOOTH;
			okButton.setText(initial ? R.string.onBoardNextButtonTxt : R.string.dialog_button_text_abbrechen);
			okButton.setEnabled(state != State.BINDING);
			bluetoothSpinner.setVisibility(initial ? View.INVISIBLE : View.VISIBLE);

			String message = bluetoothPresenter.statusMessage;
			// Without a status message, WAITING and unlisted states leave the text empty.
			if (message == null)
				switch (state) {
					case NO_BLUETOOTH:
						message = getString(R.string.tanbt_no_bluetooth);
						break;
					case CONNECTING:
					case BINDING:
						message = getString(R.string.tanbt_connecting);
						break;
					case EXCHANGING:
						message = getString(R.string.tanbt_exchanging);
						break;
					default:
						break;
				}
			bluetoothStateText.setText(message);
			// A readerName arriving in WAITING switches to the input view, fills the TAN field
			// with it and clears it so it is applied only once.
			if (state == State.WAITING && bluetoothPresenter.readerName != null) {
				showMainTan();
				if (tanEditText != null) {
					tanEditText.setText(bluetoothPresenter.readerName);
					// evaluate only once; finish.
					bluetoothPresenter.readerName = null;
				}
			}

			// Returning to WAITING reloads the device list, and the spinner can be changed only in
			// that state.
			if (state == State.WAITING) {
				populateBluetoothDevices();
			}
			deviceSpinner.setEnabled(state == State.WAITING);
		}

	}

	public final void addTanField(int label, String content) {
		// Rows need a label resource of 0 or more and non-null content; anything else is skipped
		// without a message.
		if (label > -1 && content != null) {

			final TableRow tanDetails = (TableRow) inflater.inflate(R.layout.tan_input_include_main_field, tanFieldTable, false);
			((TextView) tanDetails.findViewById(R.id.taninput_label)).setText(label);
			((TextView) tanDetails.findViewById(R.id.taninput_content)).setText(content);
			tanFieldTable.addView(tanDetails);
		}
	}

	public final void fillTanFields(boolean showSentData) {
		// Row order: institute and account (read transactions only), the sent field values (main
		// view only), procedure name, medium, then challenge text.
		if (readTransaction) {

			String label = null;
			String content = null;

			if (tanInputModel.account != null) {
				label = tanInputModel.account.user.getBankName();
			} else {
				// Without an account, the institute row uses the subtitle of the settings object.
				label = tanInputModel.serializableSettings.subtitle;
			}
			if (label != null) {
				addTanField(R.string.tan_institut, label);
			}

			if (tanInputModel.account != null) {
				content = tanInputModel.account.getAccountDescription();
			}
			if (content != null) {
				addTanField(R.string.ueberweisung_konto, content);
			}
		}

		if (showSentData) {
			for (int index = 0; tanInputModel.fieldValues != null && index < (tanInputModel.fieldValues.integerValues != null ?
				tanInputModel.fieldValues.integerValues.size() : 0); index++) {

				// The target-country entry is not shown as text. It becomes a country name with a
				// flag, and only for a valid IBAN outside DE.
				if (tanInputModel.fieldValues.getIntAt(index) == R.string.laenderkennzeichnung_zielkonto) {

					if (AppState.features.showTargetCountry) {
						String iban = tanInputModel.fieldValues.getStringAt(index);
						if (BankingUtils.isIbanFormat(iban)) {
							String countryCode = iban.substring(0, 2);
							if (!countryCode.equalsIgnoreCase("DE")) {

								String countryName = null;
								Drawable flag = null;
								try {
									// Resources are looked up by country code, e.g. "FR76..." uses
									// string "FR" and drawable "flag_fr". A missing resource
									// throws NotFoundException, which is caught, and the row is
									// then skipped because both values are required.
									int resId = getResources().getIdentifier(countryCode.toUpperCase(), "string", SFApplication.getContext().getPackageName());
									countryName = getString(resId);
									resId = getResources().getIdentifier("flag_" + countryCode.toLowerCase(), "drawable", SFApplication.getContext().getPackageName());
									flag = getResources().getDrawable(resId);
								} catch (Resources.NotFoundException e) {
								}

								TableRow row = (TableRow) inflater.inflate(R.layout.tan_input_include_laenderkennzeichnung_field, tanFieldTable, false);
								if (countryName != null && flag != null) {
									((TextView) row.findViewById(R.id.taninput_label)).setText(getString(R.string.zielland));
									((TextView) row.findViewById(R.id.taninput_content)).setText(countryName);
									ImageView imageView = (ImageView) row.findViewById(R.id.taninput_laenderkennzeichnung_image);
									imageView.setImageDrawable(flag);
									imageView.setVisibility(View.VISIBLE);
									tanFieldTable.addView(row);
								}
							}
						}
					}
				} else {
					// All other entries become plain label/content rows, with the label taken as a
					// string resource id.
					addTanField(tanInputModel.fieldValues.getIntAt(index), tanInputModel.fieldValues.getStringAt(index));
				}

			}
		}


		if (this.tanInputModel.isQrTan() || this.tanInputModel.isChipTan() || this.tanInputModel.isPhotoTan()) {
			Context context = getContext();
			String tanProcedure = "";
			if (tanInputModel.account != null) {
				tanProcedure = tanInputModel.account.getTanMethodName();
			} else if (tanInputModel.account != null) {
				tanProcedure = tanInputModel.account.getTanMethodName();
			} else if (tanInputModel.serializableSettings != null) {
				tanProcedure = tanInputModel.serializableSettings.title;
			}
			// The procedure name is shown only for QR, chip and photo TAN, with the Bluetooth
			// suffix applied by appendBluetoothSuffix.
			addTanField(R.string.ueberweisung_tan_verfahren,
				BluetoothUtils.appendBluetoothSuffix(context, tanProcedure));
		}

		String medium = null;
		// The medium is the mobile name or number for mobile TAN and the card name or number for
		// chip TAN. The chip check runs second, so its value wins if both apply. Without an
		// account user, the note from the settings object is used.
		if (tanInputModel.account != null && tanInputModel.account.user != null && tanInputModel.account.user.hbciBenutzer != null) {

			if (tanInputModel.account.user.hbciBenutzer.isMobileTanVerfahren()) {
				if (tanInputModel.account.user.hbciBenutzer.getVerwendetesTanMedium() != null) {
					medium = tanInputModel.account.user.hbciBenutzer.getVerwendetesTanMedium().mobileName;
					if (medium == null || medium.length() == 0) {
						medium = tanInputModel.account.user.hbciBenutzer.getVerwendetesTanMedium().mobileNumber;
					}
				}
			}
			if (tanInputModel.account.user.hbciBenutzer.isChiptanVerfahren()) {
				if (tanInputModel.account.user.hbciBenutzer.getVerwendetesTanMedium() != null) {
					medium = tanInputModel.account.user.hbciBenutzer.getVerwendetesTanMedium().cardName;
					if (medium == null || medium.length() == 0) {
						medium = tanInputModel.account.user.hbciBenutzer.getVerwendetesTanMedium().cardNumber;
					}
				}
			}
		} else if (tanInputModel.serializableSettings != null) {
			medium = tanInputModel.serializableSettings.note;
		}
		if (medium != null && medium.length() > 0) {
			addTanField(R.string.tan_medium_dp, medium);
		}

		String challangeText = null;
		if (tanInputModel.challenge != null) {
			final TanChallenge challenge = tanInputModel.challenge;
			challangeText = challenge.text;
			// Flicker and photo challenges hide their text. Other challenges drop the 12-character
			// "CHLGTEXT" header, e.g. "CHLGTEXT0011Hello world" becomes "Hello world".
			if (challenge.hasFlickerCode || challenge.hasPhotoImage) {
				challangeText = "";
			} else {
				if (challangeText != null && challangeText.length() > 12 && challangeText.startsWith("CHLGTEXT")) {
					challangeText = challangeText.substring(12);
				}
				// strip simple HTML markup
				if (challangeText != null && challangeText.length() > 0 && challangeText.matches(".*<.*>.*")) {
					challangeText = challangeText.replace("<br>", "\n").replace("<p>", "\n").replace("<b>", "").replace("</b>", "")
						.replace("<i>", "").replace("</i>", "").replace("<u>", "").replace("</u>", "")
						.replace("<ul>", "").replace("</ul>", "\n").replace("<ol>", "").replace("</ol>", "\n")
						.replace("<li>", "\n").replace("</li>", "");
				}
			}

			if (challangeText == null) {
				challangeText = "";
			}
		}

		if (challangeText != null && challangeText.length() > 0) {

			// The challenge row is labelled as a TAN index when the bank user uses the TAN list
			// procedure, or when the settings object is marked visible; otherwise it is labelled
			// as information.
			boolean index = false;
			if (tanInputModel.account != null && tanInputModel.account.getBankUser() != null) {
				index = tanInputModel.account.getBankUser().isTanlistenVerfahren();
			} else if (tanInputModel.serializableSettings != null) {
				index = tanInputModel.serializableSettings.visible;
			}

			addTanField(index ? R.string.ueberweisung_tan_index : R.string.info_dp, challangeText);
		}

	}

	public final void updateToggleIcon(ImageView imageView, boolean alpha) {
		// true sets the alphanumeric icon with TYPE_CLASS_NUMBER; false sets the numeric icon with
		// text input without suggestions. Focus then returns to the field.
		if (alpha == true) {
			imageView.setImageDrawable(getResources().getDrawable(ResourceIds6.btn_toggle_alphanumeric));
			tanEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
		} else {
			imageView.setImageDrawable(getResources().getDrawable(ResourceIds6.btn_toggle_numeric));
			tanEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		}
		tanEditText.requestFocus();
	}
}
