/*
 * Drives a Bluetooth LE TAN reader through RSCTGattService and publishes its progress as State
 * values via stateHolder. Once the service binds, serviceConnection reads the saved reader
 * address, finds it among the bonded devices, connects GATT and queues a first command; the
 * service then reports back through the RSCTHDDCallbacks methods here. onFrameReceived queues a
 * further command, and onResultReceived checks the reader's procedure, builds a reply from tanData
 * with a length, check digit and XOR value, and queues it. Errors and cancellation unbind the
 * service and fall back to WAITING.
 */
package com.jaldavik.smob.android.tanbluetooth.tanjackmajor;

import app.core.StringResourceIds;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.Objects;
import java.util.Set;

import app.nativebridge.StringDecoder;

import app.core.BankingUtils;
import app.core.DataCodec;
import app.core.ObjectStore;
import app.core.ObservableValue;
import app.core.ReaderResult;
import app.core.StringHelper;
import app.core.TanDataParser;

public class BluetoothPresenter extends ObjectStore implements RSCTHDDCallbacks {

  /**
   * Starting in NO_BLUETOOTH means disconnect and cancelConnection do nothing until the state
   * moves on.
   */
  public BluetoothPresenter(){
    setState(State.NO_BLUETOOTH);
  }

  /**
   * Possible states of the presenter.
   */
  public enum State {
    NO_BLUETOOTH,

    WAITING,

    BINDING,

    /**
     * Connecting to a Gatt server.
     */
    CONNECTING,

    /**
     * Exchanging TAN data with the reader.
     */
    EXCHANGING,
  }

  /**
   * Set by the caller; it must be present before the service connects, because preferences are
   * read through it, and onClose clears it.
   */
  @SuppressLint("StaticFieldLeak")
  public Context context;

  @SuppressLint("StaticFieldLeak")
  public RSCTGattService gattService = null;


  /**
   * Reader address read from the preferences when the service connects; a missing entry leaves it
   * null.
   */
  public String savedAddress;

  // Listeners
  public ObservableValue<State> stateHolder = new ObservableValue<>();

  /**
   * setState keeps this field and stateHolder in step.
   */
  public State state;

  /**
   * TAN data set by the caller; when it is null or empty, onResultReceived sends an empty
   * challenge.
   */
  public String tanData;

  // Bluetooth service connection
  public ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(BluetoothPresenter.this.context);
      String readerKey = StringDecoder.decode(552);
      // Kept on the presenter; the lookup below reads the same key again, with a fallback value in
      // place of null.
      savedAddress = preferences.getString(readerKey, null);
      setState(State.CONNECTING);

      RSCTGattService.GattBinder binder = (RSCTGattService.GattBinder) iBinder;
      gattService = binder.getService();
      Log.i("RSCT BLUETOOTH LE", "Set Callbacks");
      gattService.callbacks = BluetoothPresenter.this;

      // Connect to the reader whose address is stored in the preferences.
      RSCTGattService service = gattService;
      service.bluetoothAdapter = ((BluetoothManager) service.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
      String address = PreferenceManager.getDefaultSharedPreferences(service).getString(readerKey, "noReaderFound");
      // A missing address is reported as an error, and execution then continues below, so the
      // first command is still queued.
      if (address.equals("noReaderFound")) {
        service.callbacks.onError(HHDReaderErrorCode.NoReaderFoundInSharedPreferances);
      } else {
        try {
          Set<BluetoothDevice> bondedDevices = service.bluetoothAdapter.getBondedDevices();
          if (bondedDevices.size() != 0) {
            // Takes the first bonded device whose address equals the saved one and skips all
            // others.
            for (BluetoothDevice device : bondedDevices) {
              if (device != null && device.getAddress().equals(address)) {
                service.device = device;
                break;
              }
            }
            if (service.device != null) {
              // With autoConnect true the system connects once the device becomes available;
              // results arrive through the service's gattCallback.
              service.bluetoothGatt = service.device.connectGatt(service, true, service.gattCallback);
            } else {
              service.callbacks.onError(HHDReaderErrorCode.NoReaderFound);
            }
          } else {
            service.callbacks.onError(HHDReaderErrorCode.NoReaderBondedReaderInAndroidSystem);
          }
        } catch (Exception e) {
          // Failures are logged and reported as an error. The initial command is not queued.
          Log.e("RSCT BLUETOOTH LE", "connectToDevice () failed", e);
          service.callbacks.onError(HHDReaderErrorCode.NoReaderFound);
          return;
        }
      }

      // Queue the initial reader command.
      RSCTGattService commandService = gattService;
      // The service is marked ready and its queue emptied before the new command is built, so no
      // older chunks are sent with it.
      commandService.writeReady = true;
      commandService.outgoingChunks.clear();
      byte[] tempCommand = BankingUtils.hexToBytes("20 70 00 00 00 00 01 00 00 00");
      // The frame built from the command's byte length is queued before splitIntoChunks handles
      // the bytes; commandFrames then receives a copy of outgoingChunks.
      commandService.outgoingChunks.add(commandService.buildCommandFrame(tempCommand.length));
      commandService.splitIntoChunks(tempCommand);
      commandService.commandFrames.clear();
      commandService.commandFrames.addAll(commandService.outgoingChunks);
      // Sends straight away only if the write characteristic is already known; otherwise nothing
      // is sent here.
      if (commandService.writeCharacteristic != null && commandService.writeReady) {
        commandService.sendNextChunk();
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
      // With the service gone, the presenter keeps no reference to it and falls back to WAITING.
      gattService = null;
      setState(State.WAITING);
    }
  };

  public void updateState(State newState) {
    setState(newState);
  }

  public static BluetoothAdapter getBluetoothAdapter(Context context) {
    // Looks up the system service by the decoded name; requireNonNull throws when the context
    // returns none.
    BluetoothManager bluetoothManager = (BluetoothManager)
        Objects.requireNonNull(context.getSystemService(StringDecoder.decode(1735)));
      return bluetoothManager.getAdapter();
  }





  @Override
  public void onFlagUpdated(Boolean flagValue) {
    // Unboxing throws on a null flag; WAITING is set even when disconnect skipped the unbind, so
    // the state ends there either way.
    if (flagValue) {
      disconnect();
      setState(State.WAITING);
    }
  }

  public void cancelConnection() {
    // Only a live connection is closed; in other states both the GATT disconnect and the unbind
    // are skipped.
    if (state == State.CONNECTING || state == State.EXCHANGING) {
      gattService.disconnect();

      // Unbind Bluetooth service.
      disconnect();
    }
  }

  public void disconnect() {
    // Unbinding applies only after a bind attempt, so WAITING and NO_BLUETOOTH are left alone.
    if (state != State.WAITING && state != State.NO_BLUETOOTH) {
      if (this.serviceConnection != null && this.context != null) {
        try {
          // unbindService throws IllegalArgumentException for a connection that is not bound; that
          // case is swallowed and the state stays as it was.
          this.context.unbindService(this.serviceConnection);
          setState(State.WAITING);
        } catch (IllegalArgumentException e) {
          // Already detached.
        }
      }
    }
  }

  public String statusMessage;

  @Override
  public void onFlagChanged(Boolean flagValue) {

  }

  public String readerName;

  @Override
  public void onFrameReceived(int retryAttempt, String message, String string) {
    readerName = message;
    RSCTGattService service = gattService;
    // Unlike the first command, this one is queued whole rather than split, and outgoingChunks is
    // not cleared beforehand.
    service.authorizationGranted = true;
    service.callbacks.onFlagChanged(true);
    byte[] authorizeCommand = BankingUtils.hexToBytes("01 20 77 00 00 00 00 06 00 00 00 00 00 00 00 00 ");
    service.currentDeviceId = "01 20 77 00 00 00 00 06 00 00 00 00 00 00 00 00 ";
    service.outgoingChunks.add(service.buildCommandFrame(15));
    service.outgoingChunks.add(authorizeCommand);
    service.commandFrames.clear();
    service.commandFrames.addAll(service.outgoingChunks);
    service.sendNextChunk();
    try {
      // Blocks the calling thread for one second before the next call; callbacks points back to
      // this presenter once the service is connected, so onFlagUpdated(true) here unbinds and sets
      // WAITING.
      Thread.sleep(1000);
    } catch (InterruptedException ignored) {
    }
    service.callbacks.onFlagUpdated(true);
  }

  @Override
  public void onDataReceived(String string) {

  }

  @Override
  public void onMessage(String deviceId) {
    onMessageReceived(deviceId);
  }

  public void onMessageReceived(String string) {

  }

  @Override
  public void onClose() {
    // Unbinding comes first because disconnect needs the context; clearing it afterwards stops the
    // presenter from holding it.
    disconnect();
    this.context = null;
  }

  @Override
  public void onErrorWithDetail(HHDReaderErrorCode readerErrorCode, String detail) {

    // Keeps the error text for display, then closes any live connection.
    statusMessage = readerErrorCode.toString();
    cancelConnection();
  }

  @Override
  public void onError(HHDReaderErrorCode reason) {

    // The first error code stands for a lost connection.
    if (reason.ordinal() != 0) {
      statusMessage = reason.toString();
    } else {
      // This branch reads a resource through context, so it needs a presenter that has not been
      // closed.
      statusMessage = context.getString(StringResourceIds.tanbt_disconnected);
    }

    cancelConnection();
  }

  @Override
  public void onResultReceived(ReaderResult readerResult) {
    // A reader with another procedure is still accepted if any header tag equals "ctn", ignoring
    // case; otherwise the status message is set, the connection cancelled and nothing sent.
    if (!readerResult.header.procedure.equals("chipTAN")) {
      boolean isCompatible = false;
      for (DataCodec tag : readerResult.header.tags) {
        if (tag.value.equalsIgnoreCase("ctn")) {
          isCompatible =true;
          break;
        }
      }
      if (!isCompatible) {
        statusMessage = "Device is no compatible reader.";
        cancelConnection();
        return;
      }
    }


    setState(State.EXCHANGING);
    String replyChallenge= "";
    if (tanData != null && tanData.length() > 0) {
      TanDataParser tanDataParser = new TanDataParser();
      // The parser is set to version 3 before parsing, and its first, second and third parts
      // become the three data elements below.
      tanDataParser.version = 3;
      tanDataParser.parse(tanData);



      String prefix = tanDataParser.first;
      String ccy = tanDataParser.second;
      String amount = tanDataParser.third;
      int ccyLength = ccy.length();
      int amountLength = amount.length();

      int ccyPadding = 12;
      int amountPadding = 12;


      // A part longer than 12 characters gets a 36-character field; when both are long only the
      // second widens, e.g. lengths 15 and 14 give 36 and 12.
      if (ccyLength > 12) {
        ccyPadding = 36;
      } else if (amountLength > 12) {
        amountPadding = 36;
      }


      String prefixField = BankingUtils.formatDataElement(prefix, 12, true);
      String ccyField = BankingUtils.formatDataElement(ccy, ccyPadding, false);
      String amountField = BankingUtils.formatDataElement(amount, amountPadding, false);
      BankingUtils.formatDataElement("", 12, false);

      if (amount.equals("") || amountPadding == 0) {
        amountField = "";
      }
      if (ccy.equals("") || ccyPadding == 0 && amount.equals("") || amountPadding == 0) {
        ccyField = "";
      }

      replyChallenge = prefixField + ccyField + amountField;
      // Half the hex character count plus one, as two hex digits, e.g. 20 characters give 10 + 1 =
      // 11, written "0b".
      String lengthByte = Integer.toHexString(replyChallenge.length() / 2 + 1);
      if (lengthByte.length() == 1) {
        lengthByte = StringHelper.concatPair("0", lengthByte);
      }
      int i;
      int j;
      int k;
      // The check digit covers the three fields without their first two characters, e.g. a field
      // "ab1234" adds "1234".
      String payload = prefixField.substring(2);
      String thirdField = payload;
      if (ccyField.length() > 2) {
        thirdField = StringHelper.newBuilder(thirdField).append(ccyField.substring(2)).toString();
      }
      if (amountField.length() > 2) {
        thirdField = StringHelper.newBuilder(thirdField).append(amountField.substring(2)).toString();
      }
      String pruefzifferString = "";
      if (thirdField.length() != 0) {
        int pruefziffer_tmp = 0;
        for (i = 0; i < thirdField.length(); i++) {
          // Each character's parsed value goes through sumDigits, doubled first at odd indexes,
          // and the results are added up.
          if (i % 2 != 0) {
            pruefziffer_tmp += BankingUtils
                .sumDigits(BankingUtils.parseHexInt(thirdField.substring(i, i + 1)) * 2);
          } else {
            pruefziffer_tmp += BankingUtils
                .sumDigits(BankingUtils.parseHexInt(thirdField.substring(i, i + 1)));
          }
        }
        // The sum modulo 10 is turned into its complement to 10, with 0 kept, e.g. a sum of 23
        // gives 3 and then 7, and a sum of 30 gives 0.
        pruefziffer_tmp = pruefziffer_tmp % 10;
        if (pruefziffer_tmp != 0) {
          pruefziffer_tmp = 10 - pruefziffer_tmp;
        }
        String returnValue = "";
        returnValue =
            StringHelper.newBuilder(returnValue).append(BankingUtils
                .parseHexInt("" + pruefziffer_tmp)).toString();
        pruefzifferString = returnValue;
      }
      int checkbyte = 0;
      String output2 = StringHelper.concatPair(lengthByte, replyChallenge);
      // Every single character of the length byte plus the reply is parsed and folded into
      // checkbyte with XOR.
      for (j = 0, k = output2.length(); j < k; j++) {
        checkbyte ^= BankingUtils.parseHexInt(output2.substring(j, j + 1));
      }
      String returnValue = lengthByte
          + replyChallenge
          + pruefzifferString
          + Integer.toHexString(checkbyte);

      // Half the character count of the assembled value, padded to two hex digits, e.g. 30
      // characters give 15, written "0f", and the fixed header goes before it.
      String tempLength = Integer.toHexString(returnValue.length() / 2);
      if (tempLength.length() == 1) {
        tempLength = StringHelper.concatPair("0", tempLength);
      }
      tempLength = StringHelper.concatTriple("00000000010000", tempLength, returnValue);
      replyChallenge = tempLength;
    }else {
      replyChallenge = "";
    }
    gattService.callbacks.onDataReceived(replyChallenge);

    // Spaces are removed only after the reply has gone to onDataReceived.
    replyChallenge = replyChallenge.replaceAll(" ", "");

    String sendPrepareCommand = "20 76 00 00 00 00 ";
    // The reply length in bytes goes in as two lowercase hex digits, e.g. 40 hex characters give
    // "14", and an empty reply gives "00".
    sendPrepareCommand +=
        String.format("%02x", replyChallenge.length() / 2)
        + replyChallenge
        + " 00 00";

    // The spaced form is stored on the service before the spaces are removed for sending.
    this.gattService.currentDeviceId = sendPrepareCommand;

    sendPrepareCommand = sendPrepareCommand.replaceAll(" ", "");

    gattService.outgoingChunks.clear();
    // Queues the length frame and then the command's chunks, and copies them into commandFrames,
    // the same sequence as for the first command.
    gattService.outgoingChunks.add(gattService.buildCommandFrame(sendPrepareCommand.length() / 2));
    gattService.splitIntoChunks(BankingUtils.hexToBytes(sendPrepareCommand));
    gattService.commandFrames.clear();
    gattService.commandFrames.addAll(gattService.outgoingChunks);
    // Sends only once the write characteristic is known and the service is ready; otherwise
    // nothing goes out here.
    if (gattService.writeCharacteristic != null && gattService.writeReady) {
      gattService.sendNextChunk();
    }
  }

  public final void setState(State newState) {
    // Leaving the binding state resets reader name and status message.
    if (state == State.BINDING && newState != State.BINDING) {
      readerName = null;
      statusMessage = null;
    }
    state = newState;
    stateHolder.setValue(newState);
  }
}
