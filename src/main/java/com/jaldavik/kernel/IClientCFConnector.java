package com.jaldavik.kernel;

/**
 * Connector implemented by a client to communicate with.
 */
public interface IClientCFConnector {

	/**
	 * Adds protocol entry
	 * @param strEntry
	 */
	void addProtocolEntry(String strEntry);

	/**
	 * Adds transmission protocol entry
	 * @param entry
	 */
	void addTransmissionProtocolEntry(TransmissionProtocolEntryDto entry);

	/**
	 * Handles process errors
	 * @param error
	 */
	void handleErrors(CFConnectorErrors error);
	
	/**
	 * Set status bar text
	 * @param statusText status text to be displayed
	 */
	void setStatusText(String statusText);

	/**
	 * Stores task result
	 * @param result
	 */
	boolean storeTaskResult(TaskResult result);
	
	/**
	 * Show callback dialog on client
	 * @param callbackData data to show on the dialog
	 */
	int showCallbackDialog(CFCallbackData callbackData);
	
}
