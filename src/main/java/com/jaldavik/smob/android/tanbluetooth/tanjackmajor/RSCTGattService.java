/*
 * Runs a bound Android service that talks to a Bluetooth LE reader over one GATT connection,
 * sending messages as numbered chunks and rebuilding incoming responses from notified frames. Once
 * services are known, every characteristic goes through handleCharacteristicAction, which stores
 * the write characteristic and enables notifications; the descriptor write that follows starts the
 * send loop. Sending is one chunk per write-completion callback: onCharacteristicWrite calls
 * sendNextChunk, which takes the head of outgoingChunks and hands it to writeChunk. Incoming
 * frames are checked against txSequence, stored as hex, and acknowledged by a two-second timer.
 * When the announced frame count is reached, the frames are joined and passed to RSCTHDDCallbacks.
 * The fields callbacks and bluetoothGatt are not assigned here and are dereferenced without null
 * checks, so a client must set them before any GATT event arrives.
 */
package com.jaldavik.smob.android.tanbluetooth.tanjackmajor;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import com.jaldavik.smob.android.tanbluetooth.tanjackmajor.RSCTHDDCallbacks.HHDReaderErrorCode;

import app.nativebridge.StringDecoder;

import app.core.BankingUtils;
import app.core.ReaderResult;

/**
 * Service for managing connection and data communication with a GATT server
 * hosted on a given Bluetooth LE device.
 */
@SuppressLint("NewApi")
public class RSCTGattService extends Service implements ServiceConnection {

    /**
     * Receives every result and error; each path calls it without a null check.
     */
    public RSCTHDDCallbacks callbacks = null;

    /**
     * Alle gelesenen Frames werden in dieser Liste vorübergehend gespeichert
     */
    public List<String> receivedHexFrames = new ArrayList<String>();

    /**
     * Frames, die noch an den Leser gesendet werden müssen.
     */
    public List<byte[]> outgoingChunks = new ArrayList<byte[]>();

    /**
     * Diese Varible drückt aus, ob eingehende Nachrichten ausgewertet werden.
     */
    public boolean ignoreIncoming = false;

    /**
     * Increased once per buildCommandFrame; its low byte goes into command frame byte 7 and into
     * commandSequence.
     */
    public short sequenceNumber = 0;

    /**
     * Diese Liste speichert Commandframes. Meldet der Leser eine fehlende Zustellung, werden die Frames ab der gemeldeten
     * Nummer aus dieser Liste erneut gesendet.
     */
    public List<byte[]> commandFrames = new ArrayList<byte[]>();

    /**
     * Returned from onBind; clients call GattBinder.getService to reach this instance and its
     * public fields directly.
     */
    public final IBinder binder = new GattBinder();

    /**
     * Not assigned in this class; disconnect and onDestroy close it, and broadcastAction iterates
     * its services.
     */
    public BluetoothGatt bluetoothGatt;

    /**
     * Filled during service setup with whichever write characteristic, A or B, the device exposes;
     * until then sendNextChunk sends nothing.
     */
    public BluetoothGattCharacteristic writeCharacteristic = null;

    /**
     * Passed to onMessage each time a write completes while the outgoing queue is empty.
     */
    public String currentDeviceId = "";

    /**
     * Acts as a gate for starting the send loop: onDescriptorWrite starts sending only if it is
     * true and then clears it. writeChunk clears it after each accepted write. sendNextChunk sets
     * it back to true only when no write characteristic is known, so the next descriptor write can
     * start the loop again.
     */
    public boolean writeReady = true;

    /**
     * Speichert, ob der Leser eine unzureichende Authentifizierung gemeldet hat
     */
    public boolean bondingRemoved = false;

    /**
     * Speichert, ob die Ankündigung einer Antwortnachricht empfangen wurde
     */
    public boolean sessionStarted = false;

    /**
     * Set once the reader has named itself and the authorisation command is queued.
     */
    public boolean authorizationGranted = false;

    /**
     * In dieser Variable wird die Länge des erwarteten Nachrichteninhaltes gespeichert
     */
    public long expectedLength = 0;

    /**
     * In dieser Variable wird die Anzahl erwarteter Frames gespeichert
     */
    public int expectedFrameCount = 0;

    /**
     * In dieser Variable wird die Anzahl empfangener Frames gespeichert
     */
    public int receivedFrameCount = 0;

    /**
     * Replaced by a new instance each time a data frame arrives, together with timeoutTimer.
     */
    public TimeoutTask timeoutTask;

    /** Sends an acknowledge frame when no further frame arrives in time */
    public Timer timeoutTimer;

    private final Handler mHandler = new Handler();

    /** The bluetooth adapter which is the bluetooth interface of the device */
    public BluetoothAdapter bluetoothAdapter;

    public List<BluetoothDevice> bondedDevices = new ArrayList<BluetoothDevice>();

    public List<String> deviceNames = new ArrayList<String>();

    /**
     * Ensures that only one services step runs per connection; cleared on disconnect so the next
     * connection runs it again.
     */
    public boolean servicesDiscovering = false;

    public BluetoothDevice device = null;

    /**
     * Resolved through StringDecoder when the class loads; it is only compared with characteristic
     * UUIDs for logging.
     */
    public static final UUID DK_SERVICE_UUID = UUID.fromString(StringDecoder.decode(612));

    /**
     * Two UUID sets, A and B, are accepted for the write and notify characteristics, and every
     * check tests both, so a device that exposes either set works.
     */
    public static final UUID WRITE_CHARACTERISTIC_UUID_A = UUID.fromString("00006002-0000-0041-4C50-574953450000");

    public static final UUID NOTIFY_CHARACTERISTIC_UUID_A = UUID.fromString("00006003-0000-0041-4C50-574953450000");

    /**
     * Only used to log a matching characteristic during setup.
     */
    public static final UUID DK_CHARACTERISTIC_UUID = UUID.fromString("b3e57fb6-9231-4f18-afc7-4b53f133953c");

    public static final UUID WRITE_CHARACTERISTIC_UUID_B = UUID.fromString("2b7abdf4-f711-40b2-8b91-9382dcc09824");

    public static final UUID NOTIFY_CHARACTERISTIC_UUID_B = UUID.fromString("9843bdf8-2d5c-4d2f-816b-47041ac4ab85");

    /**
     * Implements callback methods for GATT events that the app cares about. For
     * example, connection change and services discovered.
     */
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String intentAction;
            // After a connect, the service either reuses services already cached in gatt or starts
            // discovery, and servicesDiscovering allows only one of these per connection.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                intentAction = "ACTION_GATT_CONNECTED";
                broadcastAction(intentAction);
                Log.i("RSCT BLUETOOTH LE", "Connected to GATT server.");
                try {
                    // Blocks the GATT callback thread for two seconds before services are touched;
                    // an interrupt ends the wait early and is ignored.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                }
                if (!servicesDiscovering) {
                    servicesDiscovering = true;
                    // Cached services go straight to broadcastAction, which sets up
                    // characteristics; otherwise discoverServices leads to onServicesDiscovered
                    // later.
                    if (gatt.getServices().size() > 0) {
                        broadcastAction(".ACTION_GATT_SERVICES_DISCOVERED");
                    } else {
                        gatt.discoverServices();
                    }
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // An unexpected disconnect is reported unless bondingRemoved shows that an
                // authentication failure already reported BluetoothPairingCorrupted; disconnect
                // then closes gatt and clears both flags.
                servicesDiscovering = false;
                if (!bondingRemoved) {
                    callbacks.onError(HHDReaderErrorCode.ConnectionEndedUnsuspected);
                }
                Log.i("RSCT BLUETOOTH LE", "Disconnected from GATT server.");
                disconnect();
            }

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Success runs the same setup path as cached services in onConnectionStateChange.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastAction(".ACTION_GATT_SERVICES_DISCOVERED");
            } else {
                Log.w("RSCT BLUETOOTH LE", "onServicesDiscovered received: " + status);
            }
            // 5 = insufficient authentication
            if (status == 5) {
                bondingRemoved = true;
                callbacks.onError(HHDReaderErrorCode.BluetoothPairingCorrupted);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Successful reads go through the same frame handling as notifications.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                handleCharacteristicAction("ACTION_DATA_AVAILABLE", characteristic);
            }
            // 5 = insufficient authentication
            if (status == 5) {
                bondingRemoved = true;
                callbacks.onError(HHDReaderErrorCode.BluetoothPairingCorrupted);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // The action name comes from StringDecoder; handleCharacteristicAction processes the
            // value only if it matches one of the two action strings it checks, and otherwise only
            // broadcasts an intent.
            handleCharacteristicAction(StringDecoder.decode(327), characteristic);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Every finished write, successful or not, leads to the next chunk after a 100 ms
            // pause, so chunks go out one at a time in queue order.
            if (status == 5) {
                bondingRemoved = true;
                callbacks.onError(HHDReaderErrorCode.BluetoothPairingCorrupted);
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
            sendNextChunk();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (status == 5) {
                bondingRemoved = true;
                callbacks.onError(HHDReaderErrorCode.BluetoothPairingCorrupted);
            }
            // Only a descriptor write that finds writeReady true starts the send loop. With both
            // notify variants present, the second descriptor write finds it false and does not
            // start a second loop.
            if (writeReady) {
                writeReady = false;
                sendNextChunk();
            }
        }

    };

    /**
     * Performs one step of the send loop: while writeReady is false, it writes the head of
     * outgoingChunks. When the queue is empty it reports onMessage instead, and this also happens
     * after the acknowledge frames written by timeoutAction complete.
     */
    public final void sendNextChunk() {
        if (writeCharacteristic != null) {
            writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        }
        if (writeCharacteristic != null && !writeReady) {
            if (outgoingChunks.size() > 0) {
                // Removing the head after reading it keeps chunks in the order their ordinals were
                // assigned.
                byte[] send = outgoingChunks.get(0);
                outgoingChunks.remove(0);
                writeChunk(writeCharacteristic, send);
            } else {
                callbacks.onMessage(currentDeviceId);
            }
        } else {
            writeReady = true;
        }
    }

    /**
     * When services are discovered, every non-null characteristic of every service is passed to
     * handleCharacteristicAction as ACTION_GATT_CONNECTED, which stores the write characteristic
     * and enables notifications. The intent is then broadcast for every action.
     */
    private void broadcastAction(final String action) {
        final Intent intent = new Intent(action);

        // Once the services are known, every characteristic is set up
        if (".ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
            for (BluetoothGattService service : bluetoothGatt.getServices()) {
                if (service != null) {
                    for (BluetoothGattCharacteristic ch : service.getCharacteristics()) {
                        if (ch != null) {
                            handleCharacteristicAction("ACTION_GATT_CONNECTED", ch);
                        }
                    }
                }
            }
        }

        sendBroadcast(intent);
    }

    /**
     * Handles two actions. ACTION_DATA_AVAILABLE parses an incoming frame, and
     * ACTION_GATT_CONNECTED sets up one characteristic. Both end by broadcasting an intent.
     */
    public final void handleCharacteristicAction(final String action, BluetoothGattCharacteristic ch) {
        final Intent intent = new Intent(action);

        if ("ACTION_DATA_AVAILABLE".equals(action)) {
            if (ch.getUuid().compareTo(WRITE_CHARACTERISTIC_UUID_A) != 0 || ch.getUuid().compareTo(WRITE_CHARACTERISTIC_UUID_B) != 0) {
                // A null value is treated as empty, so neither frame branch below runs.
                byte[] data = ch.getValue();
                if (data == null) {
                    data = new byte[0];
                }
                Log.w("RSCT BLUETOOTH LE", "Recieved:  " + data.length + " bytes");

                // Treats the frame as a resend request: byte 0 is 0, byte 1 is 0xC1, byte 9 is
                // ILT, and byte 10 is the frame index to resend from. For example, byte 10 = 0x03
                // with five commandFrames queues frames 3 and 4 and restarts the send loop.
                if (data.length > 10 && data[1] == (byte) 0xC1 && data[0] == 0 && data[9] == ILT) {

                    // The single byte is formatted as two hex digits and parsed back, which gives
                    // its unsigned value from 0 to 255; for example, 0x82 becomes "82" and then
                    // 130. The space is only added between groups of four bytes, so it never
                    // appears for one byte.
                    byte[] indexBytes = new byte[]{data[10]};

                    StringBuilder sb = new StringBuilder();
                    int i = 0;
                    for (byte indexByte : indexBytes) {
                        if (i % 4 == 0 && i != 0) {
                            sb.append(" ");
                        }
                        sb.append(String.format("%02x", indexByte & 0xff));
                        i++;
                    }
                    int ownRSN = Integer.parseInt(sb.toString(), 16);
                    // Pending chunks are dropped so that only the requested range goes out.
                    outgoingChunks.clear();
                    for (int frameIndex = ownRSN; frameIndex < commandFrames.size(); frameIndex++) {
                        outgoingChunks.add(commandFrames.get(frameIndex));
                    }

                    sendNextChunk();
                } else if (data.length > 0) {
                    // Each data frame restarts a single two-second timer; if no frame follows in
                    // time, TimeoutTask sends an acknowledge frame.
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                    }
                    timeoutTimer = new Timer();
                    timeoutTask = new TimeoutTask();
                    timeoutTimer.schedule(timeoutTask, 2 * 1000);
                    // Byte 0 must equal txSequence. On a mismatch, the frame is dropped and
                    // ackSequence repeats the expected number. For example, with txSequence 2, a
                    // frame numbered 2 is kept and ackSequence becomes 3, while a frame numbered 4
                    // leaves ackSequence at 2.
                    if (txSequence != data[0]) {
                        ackSequence = txSequence;
                    } else {
                        ackSequence = ++txSequence;

                        // Frames are stored in bytesToHexString form, whose "< ", " >" markers and
                        // spaces are stripped when the message is joined.
                        receivedHexFrames.add(BankingUtils.bytesToHexString(data));

                        // transaction was canceled by user, terminating
                        // bluetooth connection...
                        if(BankingUtils.bytesToHexString(data).contains(" 6f01 >") || BankingUtils.bytesToHexString(data).contains(" 6f0a >")) {
                            callbacks.onError(HHDReaderErrorCode.TransactionCanceledByUser);
                            disconnect();
                        }

                        // When ignoreIncoming is set, frames are still sequence-checked, stored
                        // and acknowledged, but not interpreted.
                        if (!ignoreIncoming) {
                            // Erhalte Session-Nummer vom CommandFrame-Answer
                            if (data.length == 14) {
                                commandSequence = data[6];
                                if (data[1] == (byte) 0xC1 && data[0] == 0) {
                                    // Empfange Erfolgreiche Ergebnisnachricht
                                    // (die
                                    // Zustellung der Daten wird hiermit
                                    // angekündigt)
                                    if (data[12] == OK && data[13] == 0x0) {
                                        // Status 0x90 0x00 in bytes 12 and 13 announces the data.
                                        // The little-endian length in bytes 2 to 5 is reversed to
                                        // big-endian hex and parsed. For example, 0x2D 0 0 0
                                        // becomes "0000002D", which is 45, and 45 / 20 gives
                                        // expectedFrameCount 2 by integer division.
                                        sessionStarted = true;
                                        byte[] array = new byte[]{data[5], data[4], data[3], data[2]};
                                        expectedLength = Integer.parseInt(BankingUtils.bytesToHexString(array).replace("< ", "").replace(" >", ""), 16);
                                        expectedFrameCount = (int) (expectedLength / 20);
                                    }
                                    // Status 0x6f 0xe1 is reported as CardRelatedError, with the
                                    // last two hex digits of the frame as the detail, and the
                                    // connection is closed.
                                    if (data[12] == 0x6f && data[13] == (byte) 0xe1) {

                                        sessionStarted = true;
                                        String errorFrame = BankingUtils.bytesToHexString(data);
                                        errorFrame = errorFrame.replace("< ", "").replace(" >", "");
                                        callbacks.onErrorWithDetail(HHDReaderErrorCode.CardRelatedError, errorFrame.substring(errorFrame.length() - 2, errorFrame.length()));
                                        disconnect();
                                    }
                                }
                            }

                            if (sessionStarted) {
                                // Frames with 0xC1, byte 2 equal to 2 and status 0x91 00 or 0x92
                                // 00 close the connection without a callback.
                                if (data.length > 13 && data[1] == (byte) 0xC1 && data[2] == 2 && data[12] == (byte) 0x91 && data[13] == 0) {
                                    disconnect();
                                }

                                else if (data.length > 13 && data[1] == (byte) 0xC1 && data[2] == 2 && data[12] == (byte) 0x92 && data[13] == 0) {
                                    disconnect();
                                } else {
                                    if ((receivedFrameCount + 1) == data[0]) {
                                        receivedFrameCount++;
                                    } //Wenn der neue Frame die nächsthöhere Nummer ist, wird der neue Empfangsstand hierhin gesetzt.
                                    // The message is complete once the count passes
                                    // expectedFrameCount by one. With expectedFrameCount 2, frames
                                    // numbered 1, 2 and 3 are needed.
                                    if (receivedFrameCount == (expectedFrameCount + 1)) {

                                        if (timeoutTimer != null) {
                                            timeoutTimer.cancel();
                                        }

                                        // Sequence counters are reset so that the next message
                                        // starts again at frame 0.
                                        txSequence = 0;
                                        ackSequence = 0;
                                        String sa = "";
                                        int receivedFramesCount = 0;
                                        // The first stored frame, the header, is skipped. Every
                                        // later frame longer than two characters loses its first
                                        // four characters, and the remaining markers and spaces
                                        // are stripped below, leaving one continuous hex string.
                                        for (String s : receivedHexFrames) {
                                            if (receivedFramesCount != 0) {
                                                if (s.length() > 2) {
                                                    sa += s.substring(4);
                                                }
                                            }
                                            receivedFramesCount++;
                                        }

                                        receivedHexFrames.clear();

                                        {
                                            sa = sa.replace("< ", "");
                                            sa = sa.replace(" >", "");
                                            sa = sa.replace(" ", "");
                                            receivedFrameCount = 0;
                                            // Any exception while decoding the payload is
                                            // reported as an error, and the connection is closed.
                                            try {
                                                // The raw request is one-shot: the flag is cleared,
                                                // and the whole payload goes back to bytes as a
                                                // ReaderResult.
                                                if (awaitingRawResponse) {
                                                    awaitingRawResponse = false;
                                                    callbacks.onResultReceived(new ReaderResult(BankingUtils.hexToBytes(sa)));
                                                } else if (sa.length() < 100) {
                                                    String reponseFunctionId = null;
                                                    int iCodeFont = 0;
                                                    String sequenceNoStr = null;
                                                    // With at least 20 hex digits, digits 2 to 7 form
                                                    // the function id and digits 10 to 13 form the
                                                    // sequence number.
                                                    if (sa.length() >= 20) {
                                                        reponseFunctionId = sa.substring(2, 8);
                                                        sequenceNoStr = sa.substring(10, 14);
                                                    }

                                                    // A payload longer than 30 digits goes to
                                                    // onFrameReceived with the sequence parsed as hex,
                                                    // so "0012" becomes 18. The exact payload "010001"
                                                    // waits one second and then disconnects. Any other
                                                    // payload is reported as CardRelatedError, with
                                                    // digits from index 3 to one before the end as the
                                                    // detail.
                                                    if (sa.length() > 30) {
                                                        sequenceNoStr = sequenceNoStr.replaceAll(" ", "");
                                                        iCodeFont = Integer.parseInt(sequenceNoStr, 16);
                                                        callbacks.onFrameReceived(iCodeFont, reponseFunctionId, sa);
                                                    } else if(sa.equals("010001")){
                                                        try {
                                                            Thread.sleep(1000);
                                                        } catch (InterruptedException e) {
                                                        }
                                                        disconnect();
                                                    } else {
                                                        callbacks.onErrorWithDetail(HHDReaderErrorCode.CardRelatedError, sa.substring(3, sa.length() - 1));
                                                        disconnect();
                                                    }
                                                }

                                            } catch (Exception e) {
                                                callbacks.onError(HHDReaderErrorCode.ConnectionEndedUnsuspected);
                                                disconnect();
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (ch.getUuid().compareTo(NOTIFY_CHARACTERISTIC_UUID_A) == 0) {
                if (ch.getUuid().compareTo(NOTIFY_CHARACTERISTIC_UUID_B) == 0) {

                }
            }
        }

        if ("ACTION_GATT_CONNECTED".equals(action)) {

            // Matches here are only logged.
            if (ch.getUuid().compareTo(DK_SERVICE_UUID) == 0 || ch.getUuid().compareTo(DK_CHARACTERISTIC_UUID) == 0) {
                Log.w("DK Service", " " + ch.toString());
            }

            // If a device exposes both write variants, the one visited last is kept.
            if (ch.getUuid().compareTo(WRITE_CHARACTERISTIC_UUID_A) == 0 || ch.getUuid().compareTo(WRITE_CHARACTERISTIC_UUID_B) == 0) {
                Log.w("Permissions", " " + ch.getPermissions());
                writeCharacteristic = ch;
                writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            }

            // Waits 500 ms, then enables notifications locally and writes the configuration
            // descriptor. The completion of that descriptor write arrives in onDescriptorWrite,
            // which starts the send loop.
            if (ch.getUuid().compareTo(NOTIFY_CHARACTERISTIC_UUID_A) == 0 || ch.getUuid().compareTo(NOTIFY_CHARACTERISTIC_UUID_B) == 0) {

                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                }

                // Enable notifications via the client characteristic configuration descriptor
                bluetoothGatt.setCharacteristicNotification(ch, true);
                BluetoothGattDescriptor descriptor = ch.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805F9B34FB"));
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                bluetoothGatt.writeDescriptor(descriptor);

            }
        }

        sendBroadcast(intent);
    }

    // ---------------------------------------------------------------
    //Writing to a characteristic

    /**
     * Request a write on a given {@code BluetoothGattCharacteristic}.
     *
     * @param characteristic The characteristic to write to.
     */
    public final void writeChunk(BluetoothGattCharacteristic characteristic, byte[] b) {
        // setValue only stores the bytes locally, and writeCharacteristic queues the transfer. Its
        // completion arrives in onCharacteristicWrite, which sends the next chunk. A rejected
        // write is only logged.
        if (characteristic.setValue(b)) {

            if (bluetoothGatt.writeCharacteristic(characteristic)) {
                Log.w("RSCT BLUETOOTH LE", "Send chuncks:" + BankingUtils.bytesToHexString(b));
                writeReady = false;
            } else {
                Log.w("RSCT BLUETOOTH LE", "die Charackterisitk konnte nicht geschreiben werden");
            }
        } else {
            Log.w("RSCT BLUETOOTH LE", "die Charackterisitk konnte nicht gesetzt werden");
        }

    }

    // ---------------------------------------------------------------
    //Definitions of protocol commands

    private static final byte COMMAND_FRAME = 0x01;

    /**
     * Byte 9 value that marks an incoming frame as a resend request.
     */
    private static final byte ILT = (byte) 0x82;

    /**
     * First byte of the success status word checked in response headers.
     */
    private static final byte OK = (byte) 0x90;

    /**
     * Number expected in byte 0 of the next incoming frame; it is reset to 0 after a complete
     * message.
     */
    public byte txSequence = 0;

    /**
     * Written into byte 9 of each acknowledge frame.
     */
    public byte ackSequence = 0;

    /**
     * Set by buildCommandFrame and by response headers, and written into byte 7 of acknowledge
     * frames.
     */
    public byte commandSequence = 0;

    //First frame which is the commandframe
    public final byte[] buildCommandFrame(int length) {
        // build command frame
        byte[] commandFrame = new byte[11];
        commandFrame[0] = 0x0;
        commandFrame[1] = COMMAND_FRAME;
        // The length is stored little-endian in bytes 2 to 5; for example, 300 (0x12C) becomes 2C
        // 01 00 00.
        commandFrame[2] = (byte) (length & 0xFF);
        commandFrame[3] = (byte) ((length >> 8) & 0xFF);
        commandFrame[4] = (byte) ((length >> 16) & 0xFF);
        commandFrame[5] = (byte) ((length >> 24) & 0xFF);
        commandFrame[6] = 0x0;
        commandFrame[7] = (byte) sequenceNumber;
        // The same 0x10 value appears in byte 8 of acknowledge frames.
        commandFrame[8] = 0x10;
        commandFrame[9] = 0x0;
        commandFrame[10] = 0x0;
        // The command frame also clears commandFrames, so frames from an earlier message can no
        // longer be resent.
        commandSequence = (byte) sequenceNumber;
        sequenceNumber++;

        // clear commandframes
        commandFrames.clear();

        return commandFrame;
    }

    /**
     * Splits a byteArray into chunks of max. 20 bytes and adds them to the chunks list.
     *
     * @param array
     *         byteArray to be splitted
     */
    public final void splitIntoChunks(byte[] array) {
        // Groups the input into bodies of 19 bytes, each prefixed by an ordinal from 1 upward,
        // giving chunks of at most 20 bytes. For example, 45 bytes yield bodies of 19, 19 and 7
        // bytes numbered 1, 2 and 3.
        List<Byte> currentchunk = new ArrayList<Byte>();
        int step = 19;
        int remember = 0;
        int count = 1;

        for (int i = 1; i < array.length + 1; i++) {
            currentchunk.add(array[i - 1]);

            // every 19th byte closes a chunk
            if (i % step == 0 || i == remember) {

                if (i != 0) {
                    Byte[] bytes = new Byte[currentchunk.size()];
                    currentchunk.toArray(bytes);
                    byte[] f = buildChunk(bytes, count);
                    outgoingChunks.add(f);
                    remember += step;
                    count++;
                    currentchunk.clear();
                }
            }
        }
        // The remainder is always appended. With 38 bytes, the third chunk is only the ordinal
        // byte 3, and an empty array yields the single chunk [1].
        Byte[] bytes = new Byte[currentchunk.size()];
        currentchunk.toArray(bytes);
        byte[] f = buildChunk(bytes, count);
        outgoingChunks.add(f);
    }

    /**
     * Byte 0 holds the ordinal and the body follows; an ordinal above 255 keeps only its low byte.
     */
    public final byte[] buildChunk(Byte[] chunk, int ordinal) {
        byte[] frame = new byte[chunk.length + 1];

        if (ordinal != 0) {
            frame[0] = (byte) ordinal;
        }

        for (int i = 1; i < frame.length; i++) {
            frame[i] = chunk[i - 1];
        }
        return frame;
    }

    /**
     * Disconnects and closes an existing GATT connection, if there is one.
     */
    public void disconnect() {

        // Without a gatt object it does nothing; otherwise it resets both flags so the next
        // connection starts with fresh state.
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            Log.w("RSCT BLUETOOTH LE", "disconnected successfully");
            bondingRemoved = false;
            servicesDiscovering = false;
        }
    }

    /**
     * Runs on the Timer's background thread and delegates to timeoutAction.
     */
    public class TimeoutTask extends TimerTask {
        @Override
        public void run() {
            timeoutAction.run();
        }
    }

    public Runnable timeoutAction = new Runnable() {
        @Override
        public void run() {
            // Builds the acknowledge frame: type 0x3 in byte 1, zero length, commandSequence in
            // byte 7, and ackSequence in byte 9 to report the next expected frame number.
            byte[] ack = new byte[11];
            ack[0] = 0x0;
            ack[1] = 0x3;
            ack[2] = 0x0; // len of frame
            ack[3] = 0x0; // len of frame
            ack[4] = 0x0; // len of frame
            ack[5] = 0x0; // len of frame
            ack[6] = 0x0;
            ack[7] = commandSequence;
            ack[8] = 0x10; // chunk and frame type
            ack[9] = ackSequence;
            ack[10] = 0x0;
            writeChunk(writeCharacteristic, ack);
        }
    };

    /**
     * When set, the next complete message is passed on as raw bytes.
     */
    public boolean awaitingRawResponse;

    /**
     * Hands bound clients this service instance directly.
     */
    public class GattBinder extends Binder {
        public RSCTGattService getService() {
            return RSCTGattService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i("RSCT BLUETOOTH LE", "Service is bound");
        return binder;

    }

    /**
     * Closes the gatt object without calling disconnect first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
        }
    }

    /**
     * Only logs the connection.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.i("Service Bind", "Service Connected : " + service.toString());
    }

    /**
     * Disconnects and closes the gatt object if one is present.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
        }
        Log.i("Service Disconnected", ":");
    }
}
