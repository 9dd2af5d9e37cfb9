package com.jaldavik.smob.android.tanbluetooth.tanjackmajor;

import app.core.ReaderResult;

/**
 * Rückmeldungen des RSCT-Lesers.
 */
public interface RSCTHDDCallbacks {
	/**
	 * Aufruf, wenn alle Frames einer Nachricht gesendet wurden.
	 * @param deviceId Kennung des Lesegerätes
	 */
	public void onMessage(String deviceId);
	
	/**
	 * Aufruf, wenn ein Vorgang mit einem Fehler abbricht.
	 * @param errorType
	 */
	public void onError(HHDReaderErrorCode errorType);

	/**
	 * @param flag
	 */
	public void onFlagUpdated(Boolean flag);

	public void onFlagChanged(Boolean newValue);

    /**
     * @param deviceId
     */
    public void onDataReceived(String deviceId);
	
    /**
     * Called when all frames of a response have been received.
     * @param iCodeFont
     * @param reponseFunctionId
     * @param sa
     */
    public void onFrameReceived(int iCodeFont, String reponseFunctionId, String sa);

    /**
     * Called on an error that comes with additional detail.
     * @param hhdReaderErrorCode
     * @param message
     */
    public void onErrorWithDetail(HHDReaderErrorCode hhdReaderErrorCode, String message);

    /**
     * description serves as toString, and equalsName compares against it rather than against the
     * constant name.
     */
    public enum HHDReaderErrorCode {

		/**
		 * Several constants share a description prefix, and only the suffix in parentheses tells
		 * them apart, for example "(0)" and "(1)".
		 */
		ConnectionEndedUnsuspected("Connection ended unexpected"), TransactionCanceledByUser("transaction was canceled by user"), NoReaderFoundInSharedPreferances("No Reader selected"), NoReaderBondedReaderInAndroidSystem("No Reader found (0)"), NoReaderFound("No Reader found (1)"), BluetoothPairingCorrupted("Bluetooth bonding was removed"), CardRelatedError("Card Errror");

		public final String description;

		private HHDReaderErrorCode(String description) {
			this.description = description;
		}

		public boolean equalsName(String otherName) {
			// A null name never matches.
			return otherName == null ? false : description.equals(otherName);
		}

		@Override
		public String toString() {
			return description;
		}
	}

	/**
	 * Called with the raw response when one was requested.
	 * @param result
	 */
	public abstract void onResultReceived(ReaderResult result);

}
