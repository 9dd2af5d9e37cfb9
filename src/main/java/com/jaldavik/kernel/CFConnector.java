/*
 * Connects a Java client to a native library through JNI, with Jackson turning configuration,
 * tasks, results, errors and dialog data into JSON strings and back. A static initializer loads
 * the native library. With a client, the constructor serializes the config and keeps the handle
 * returned by createConnectorNative. Tasks enter through addTask into taskQueue and go to the
 * native side; execute runs them and empties the queue. deleteConnector marks the object deleted,
 * and later addTask(Task) and execute calls are then refused with a reported error. The other
 * JSON-taking methods parse their input, forward typed objects to the client and report failures
 * through handleErrors(ErrorDto).
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CFConnector {
	/**
	 * Handle returned by createConnectorNative. It stays 0 when the constructor gets no client,
	 * and deleteConnector sets it back to 0 after the native delete.
	 */
	public long nativePointer;
	/**
	 * Set only when a client is present and the system property read in the constructor equals the
	 * built comparison string. It decides whether RegisterTask registers anything.
	 */
	public boolean isAndroid;
	/**
	 * Each connector gets its own Jackson mapper, used for every JSON conversion here. With a
	 * client it leaves null properties out when writing, so serialized configs and tasks carry
	 * only the fields that are set.
	 */
	public ObjectMapper objectMapper;
	/**
	 * Final string built in the constructor and handed to RegisterClasses; nothing else in this
	 * class reads it.
	 */
	public final String nameSpace;
	/**
	 * Once true it stays true. deleteConnector sets it and nothing clears it, and from then on
	 * checkConnector refuses addTask(Task) and execute.
	 */
	public boolean isConnectorDeteled;
	/**
	 * Receives errors, protocol entries, status text, results and dialogs. It stays null when the
	 * constructor got null, and most methods then return early.
	 */
	public IClientCFConnector client;
	/**
	 * Tasks accepted by addTask(Task) since the last successful execute; GetTask searches this
	 * list and execute clears it.
	 */
	public List<Task> taskQueue;
	public String jsonDataGlobal;
	/**
	 * Created only when a client is present and isAndroid is true; otherwise it stays null and
	 * RegisterTask does nothing.
	 */
	public RegisterClasses registerClasses;

	static {
		// Runs once, when the class is initialized and before any constructor or native call, so
		// the native methods are bound before use. The library name is assembled character by
		// character with XOR; each entry depends only on entries assigned above it, so the
		// assignment order must be kept.
		char[] libraryChars = new char[14];
		libraryChars[9] = (char) (0xffffe6d7 ^ 0xffffe6b2);
		libraryChars[0] = (char) (libraryChars[9] ^ 7);
		libraryChars[10] = (char) (libraryChars[9] ^ 0x17);
		libraryChars[12] = (char) (libraryChars[0] ^ 7);
		libraryChars[2] = (char) (libraryChars[0] ^ 0xc);
		libraryChars[13] = (char) (libraryChars[2] ^ 2);
		libraryChars[5] = (char) (libraryChars[13] ^ 2);
		libraryChars[4] = (char) (libraryChars[0] ^ 0xb);
		libraryChars[1] = (char) (libraryChars[9] ^ 4);
		libraryChars[7] = (char) (libraryChars[9] ^ 0x3a);
		libraryChars[6] = (char) (libraryChars[9] ^ 2);
		libraryChars[3] = (char) (libraryChars[2] ^ 5);
		libraryChars[11] = (char) (libraryChars[7] ^ 0x31);
		libraryChars[8] = (char) (libraryChars[4] ^ 2);
		// loadLibrary throws UnsatisfiedLinkError if the library can't be found, and class
		// initialization then fails, so no instance can be created.
		System.loadLibrary(new String(libraryChars).intern());
	}

	/**
	 * Sets nameSpace and the defaults first. With a null client the object is still usable: its
	 * task queue is empty, no native connector exists and nativePointer is 0.
	 */
	public CFConnector(IClientCFConnector client, CFConnectorConfigKernel cFConnectorConfigKernel) {
		nativePointer = 0;
		isAndroid = false;
		// The 22 characters are chained XOR results, each derived from one assigned earlier, so
		// reordering these lines would change the string.
		char[] nameSpaceChars = new char[22];
		nameSpaceChars[7] = (char) (0xffffb952 ^ 0xffffb920);
		nameSpaceChars[8] = (char) (nameSpaceChars[7] ^ 0x14);
		nameSpaceChars[21] = (char) (nameSpaceChars[7] ^ 0x5c);
		nameSpaceChars[16] = (char) (nameSpaceChars[8] ^ 3);
		nameSpaceChars[14] = (char) (nameSpaceChars[16] ^ 0x4b);
		nameSpaceChars[17] = (char) (nameSpaceChars[16] ^ 0x17);
		nameSpaceChars[15] = (char) (nameSpaceChars[21] ^ 0x45);
		nameSpaceChars[19] = (char) (nameSpaceChars[15] ^ 0xe);
		nameSpaceChars[11] = (char) (nameSpaceChars[16] ^ 4);
		nameSpaceChars[13] = (char) (nameSpaceChars[21] ^ 0x54);
		nameSpaceChars[18] = (char) (nameSpaceChars[11] ^ 0xf);
		nameSpaceChars[0] = (char) (nameSpaceChars[7] ^ 0x11);
		nameSpaceChars[4] = (char) (nameSpaceChars[13] ^ 9);
		nameSpaceChars[12] = (char) (nameSpaceChars[15] ^ 5);
		nameSpaceChars[20] = (char) (nameSpaceChars[0] ^ 0xf);
		nameSpaceChars[10] = (char) (nameSpaceChars[13] ^ 0x14);
		nameSpaceChars[6] = (char) (nameSpaceChars[7] ^ 0x13);
		nameSpaceChars[9] = (char) (nameSpaceChars[8] ^ 0xf);
		nameSpaceChars[2] = (char) (nameSpaceChars[19] ^ 8);
		nameSpaceChars[5] = (char) (nameSpaceChars[18] ^ 0x1a);
		nameSpaceChars[1] = (char) (nameSpaceChars[6] ^ 0xe);
		nameSpaceChars[3] = (char) (nameSpaceChars[1] ^ 0x41);
	    nameSpace = new String(nameSpaceChars).intern();
	    isConnectorDeteled = false;
		this.client = null;
		// The mapper is created per instance, so the NON_NULL setting below affects only this
		// connector.
		objectMapper = new ObjectMapper();
		registerClasses = null;
		taskQueue = new ArrayList<Task>();

		// Native connector creation, platform detection and class registration all need a client
		// and are skipped for null.
		if (client != null) {
			this.client = client;
			objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);

			// Key for System.getProperty, built the same way. The property value read with it is
			// compared to a second built string to set isAndroid.
			char[] propertyKeyChars = new char[17];
			propertyKeyChars[14] = (char) (0x19ad ^ 0x19cc);
			propertyKeyChars[8] = (char) (propertyKeyChars[14] ^ 0x15);
			propertyKeyChars[2] = (char) (propertyKeyChars[14] ^ 0x17);
			propertyKeyChars[6] = (char) (propertyKeyChars[2] ^ 3);
			propertyKeyChars[16] = (char) (propertyKeyChars[14] ^ 4);
			propertyKeyChars[9] = (char) (propertyKeyChars[16] ^ 0xc);
			propertyKeyChars[12] = (char) (propertyKeyChars[8] ^ 0x5a);
			propertyKeyChars[3] = (char) (propertyKeyChars[12] ^ 0x4f);
			propertyKeyChars[10] = (char) (propertyKeyChars[12] ^ 0x43);
			propertyKeyChars[4] = (char) (propertyKeyChars[6] ^ 0x5b);
			propertyKeyChars[15] = (char) (propertyKeyChars[12] ^ 0x43);
			propertyKeyChars[5] = (char) (propertyKeyChars[14] ^ 0x13);
			propertyKeyChars[13] = (char) (propertyKeyChars[15] ^ 3);
			propertyKeyChars[1] = (char) (propertyKeyChars[8] ^ 0x15);
			propertyKeyChars[7] = (char) (propertyKeyChars[15] ^ 3);
			propertyKeyChars[0] = (char) (propertyKeyChars[14] ^ 0xb);
			propertyKeyChars[11] = (char) (propertyKeyChars[15] ^ 8);
			String platform = System.getProperty(new String(propertyKeyChars).intern());
			char[] platformChars = new char[15];
			platformChars[3] = (char) (0xffffc570 ^ 0xffffc502);
			platformChars[9] = (char) (platformChars[3] ^ 7);
			platformChars[1] = (char) (platformChars[3] ^ 0x1c);
			platformChars[0] = (char) (platformChars[9] ^ 0x34);
			platformChars[10] = (char) (platformChars[0] ^ 0x2f);
			platformChars[2] = (char) (platformChars[1] ^ 0xa);
			platformChars[6] = (char) (platformChars[0] ^ 0x25);
			platformChars[13] = (char) (platformChars[1] ^ 3);
			platformChars[11] = (char) (platformChars[3] ^ 6);
			platformChars[7] = (char) (platformChars[10] ^ 0x4e);
			platformChars[8] = (char) (platformChars[10] ^ 0x3c);
			platformChars[12] = (char) (platformChars[0] ^ 0x28);
			platformChars[5] = (char) (platformChars[2] ^ 0xd);
			platformChars[14] = (char) (platformChars[12] ^ 0xc);
			platformChars[4] = (char) (platformChars[8] ^ 0x3d);
			// A match switches on the registration path below and the per-task registration in
			// RegisterTask.
			isAndroid  = platform.equals(new String(platformChars).intern());
			if (isAndroid) {
				// Android 
				registerClasses = new RegisterClasses(objectMapper,nameSpace);
				registerClasses.registerSystemClasses();
			}
			
			String jsonData;
			try {
				// NON_NULL inclusion is already set at this point, so unset config fields are left
				// out of the JSON.
				jsonData = objectMapper.writeValueAsString(cFConnectorConfigKernel);
			} catch (IOException e) {
				e.printStackTrace();
				// On failure the error is reported under a built name, and createConnectorNative
				// is still called, with an empty string.
				char[] errorTextChars = new char[24];
				errorTextChars[8] = (char) (0x6954 ^ 0x6920);
				errorTextChars[2] = (char) (errorTextChars[8] ^ 0x37);
				errorTextChars[9] = (char) (errorTextChars[2] ^ 0x2c);
				errorTextChars[18] = (char) (errorTextChars[9] ^ 0x1a);
				errorTextChars[19] = (char) (errorTextChars[8] ^ 0x17);
				errorTextChars[4] = (char) (errorTextChars[18] ^ 0x1b);
				errorTextChars[17] = (char) (errorTextChars[8] ^ 6);
				errorTextChars[10] = (char) (errorTextChars[17] ^ 0);
				errorTextChars[11] = (char) (errorTextChars[17] ^ 0x52);
				errorTextChars[12] = (char) (errorTextChars[10] ^ 0x11);
				errorTextChars[3] = (char) (errorTextChars[11] ^ 0x4f);
				errorTextChars[22] = (char) (errorTextChars[4] ^ 1);
				errorTextChars[16] = (char) (errorTextChars[11] ^ 0x54);
				errorTextChars[15] = (char) (errorTextChars[18] ^ 6);
				errorTextChars[23] = (char) (errorTextChars[17] ^ 0x1c);
				errorTextChars[6] = (char) (errorTextChars[4] ^ 0xb);
				errorTextChars[14] = (char) (errorTextChars[12] ^ 0xd);
				errorTextChars[13] = (char) (errorTextChars[6] ^ 0xa);
				errorTextChars[7] = (char) (errorTextChars[17] ^ 0x11);
				errorTextChars[20] = (char) (errorTextChars[15] ^ 7);
				errorTextChars[1] = (char) (errorTextChars[10] ^ 0x34);
				errorTextChars[21] = (char) (errorTextChars[19] ^ 0xa);
				errorTextChars[5] = (char) (errorTextChars[21] ^ 7);
				errorTextChars[0] = (char) (errorTextChars[12] ^ 0x20);
				HandleExcection(e, new String(errorTextChars).intern());
				jsonData = "".intern();
			}
			// getNativePointer returns this handle, and deleteConnector sets it back to zero.
			nativePointer = createConnectorNative(jsonData);
		}
	}

	/**
	 * Registers the task's class name only when the platform check matched and registerClasses
	 * exists; on any other platform tasks are added without registration.
	 */
	private void RegisterTask(String className) {
		if (isAndroid) {
			if (registerClasses != null) {
				registerClasses.registerTask(className);
			}
		}
	}
	
	/**
	 * Returns true while the connector is not deleted. After deletion it builds an ErrorDto whose
	 * texts and code depend on connectorMethodName. A match with the first built name gives
	 * CFC_ERROR_ADD_TASK_FAILED, a match with the second gives CFC_ERROR_EXECUTE_TASKS_FAILED, and
	 * any other name gives CFC_ERROR_INIT_FAILED. It then reports the error and returns false.
	 */
	private boolean checkConnector(String connectorMethodName) {
		if (isConnectorDeteled) {
			final ErrorDto errorDto = new ErrorDto();
			// The first comparison name is rebuilt on every call; nothing here is cached between
			// calls.
			char[] methodChars = new char[7];
			methodChars[3] = (char) (0x68e6 ^ 0x68b2);
			methodChars[6] = (char) (methodChars[3] ^ 0x3f);
			methodChars[4] = (char) (methodChars[6] ^ 0xa);
			methodChars[2] = (char) (methodChars[3] ^ 0x30);
			methodChars[5] = (char) (methodChars[2] ^ 0x17);
			methodChars[0] = (char) (methodChars[2] ^ 5);
			methodChars[1] = (char) (methodChars[4] ^ 5);
			if (connectorMethodName.equals(new String(methodChars).intern())) {
				char[] freeTextChars = new char[51];
				freeTextChars[40] = (char) (0x6efb ^ 0x6e93);
				freeTextChars[26] = (char) (freeTextChars[40] ^ 0x46);
				freeTextChars[22] = (char) (freeTextChars[40] ^ 0x1b);
				freeTextChars[12] = (char) (freeTextChars[26] ^ 0x59);
				freeTextChars[33] = (char) (freeTextChars[40] ^ 9);
				freeTextChars[30] = (char) (freeTextChars[26] ^ 0x4a);
				freeTextChars[48] = (char) (freeTextChars[33] ^ 2);
				freeTextChars[4] = (char) (freeTextChars[48] ^ 0xd);
				freeTextChars[31] = (char) (freeTextChars[22] ^ 0x53);
				freeTextChars[25] = (char) (freeTextChars[31] ^ 0x54);
				freeTextChars[32] = (char) (freeTextChars[31] ^ 0x54);
				freeTextChars[21] = (char) (freeTextChars[40] ^ 0x9e);
				freeTextChars[17] = (char) (freeTextChars[26] ^ 0xe);
				freeTextChars[15] = (char) (freeTextChars[25] ^ 0x10);
				freeTextChars[16] = (char) (freeTextChars[30] ^ 1);
				freeTextChars[45] = (char) (freeTextChars[25] ^ 0x13);
				freeTextChars[1] = (char) (freeTextChars[25] ^ 0x32);
				freeTextChars[38] = (char) (freeTextChars[40] ^ 1);
				freeTextChars[20] = (char) (freeTextChars[40] ^ 4);
				freeTextChars[9] = (char) (freeTextChars[26] ^ 0x41);
				freeTextChars[44] = (char) (freeTextChars[1] ^ 0xb0);
				freeTextChars[11] = (char) (freeTextChars[15] ^ 0x44);
				freeTextChars[50] = (char) (freeTextChars[21] ^ 0xd7);
				freeTextChars[27] = (char) (freeTextChars[32] ^ 0x54);
				freeTextChars[24] = (char) (freeTextChars[20] ^ 4);
				freeTextChars[0] = (char) (freeTextChars[20] ^ 0x2f);
				freeTextChars[14] = (char) (freeTextChars[12] ^ 5);
				freeTextChars[7] = (char) (freeTextChars[20] ^ 0xf);
				freeTextChars[41] = (char) (freeTextChars[1] ^ 0x32);
				freeTextChars[29] = (char) (freeTextChars[0] ^ 0x27);
				freeTextChars[10] = (char) (freeTextChars[38] ^ 0x1b);
				freeTextChars[39] = (char) (freeTextChars[41] ^ 0x17);
				freeTextChars[34] = (char) (freeTextChars[17] ^ 0x53);
				freeTextChars[8] = (char) (freeTextChars[21] ^ 0x82);
				freeTextChars[23] = (char) (freeTextChars[26] ^ 0x4d);
				freeTextChars[19] = (char) (freeTextChars[41] ^ 0x11);
				freeTextChars[36] = (char) (freeTextChars[45] ^ 0x47);
				freeTextChars[47] = (char) (freeTextChars[33] ^ 8);
				freeTextChars[6] = (char) (freeTextChars[27] ^ 0x45);
				freeTextChars[28] = (char) (freeTextChars[30] ^ 0x25);
				freeTextChars[3] = (char) (freeTextChars[20] ^ 3);
				freeTextChars[13] = (char) (freeTextChars[6] ^ 0x10);
				freeTextChars[42] = (char) (freeTextChars[30] ^ 0x44);
				freeTextChars[35] = (char) (freeTextChars[36] ^ 0x4b);
				freeTextChars[18] = (char) (freeTextChars[23] ^ 4);
				freeTextChars[2] = (char) (freeTextChars[26] ^ 0x6d);
				freeTextChars[43] = (char) (freeTextChars[10] ^ 0x1f);
				freeTextChars[49] = (char) (freeTextChars[4] ^ 6);
				freeTextChars[46] = (char) (freeTextChars[20] ^ 0);
				freeTextChars[37] = (char) (freeTextChars[33] ^ 0xf);
				freeTextChars[5] = (char) (freeTextChars[45] ^ 9);
				// Each branch sets all three ErrorDto fields: the free text, the error text and
				// the numeric code.
				errorDto.setErrorFreeText(new String(freeTextChars).intern());
				char[] textChars = new char[25];
				textChars[13] = (char) (0xfffff4de ^ 0xfffff481);
				textChars[6] = (char) (textChars[13] ^ 0xd);
				textChars[14] = (char) (textChars[6] ^ 6);
				textChars[9] = (char) (textChars[6] ^ 0xd);
				textChars[1] = (char) (textChars[14] ^ 0x12);
				textChars[4] = (char) (textChars[13] ^ 0x1a);
				textChars[2] = (char) (textChars[9] ^ 0x1c);
				textChars[19] = (char) (textChars[13] ^ 0x19);
				textChars[18] = (char) (textChars[2] ^ 0x1c);
				textChars[10] = (char) (textChars[13] ^ 0x1e);
				textChars[22] = (char) (textChars[6] ^ 0x1e);
				textChars[16] = (char) (textChars[18] ^ 0xc);
				textChars[8] = (char) (textChars[9] ^ 0xd);
				textChars[23] = (char) (textChars[13] ^ 0x1a);
				textChars[15] = (char) (textChars[22] ^ 0xd);
				textChars[3] = (char) (textChars[19] ^ 0x19);
				textChars[12] = (char) (textChars[13] ^ 0x1b);
				textChars[21] = (char) (textChars[16] ^ 0x1a);
				textChars[11] = (char) (textChars[18] ^ 0x1b);
				textChars[24] = (char) (textChars[21] ^ 0xd);
				textChars[20] = (char) (textChars[15] ^ 0);
				textChars[17] = (char) (textChars[18] ^ 0x14);
				textChars[0] = (char) (textChars[9] ^ 0x1c);
				textChars[5] = (char) (textChars[3] ^ 0xd);
				textChars[7] = (char) (textChars[15] ^ 0xe);
				errorDto.setErrorText(new String(textChars).intern());
				// getNumericType turns the enum constant into the number stored in the ErrorDto.
				errorDto.setErrorCode(CFConnectorErrorCode.CFC_ERROR_ADD_TASK_FAILED.getNumericType());
			} else {
				// The second comparison name is built only when the first one did not match.
				char[] otherMethodChars = new char[7];
				otherMethodChars[1] = (char) (0xffffdedb ^ 0xffffdea3);
				otherMethodChars[4] = (char) (otherMethodChars[1] ^ 0xd);
				otherMethodChars[2] = (char) (otherMethodChars[1] ^ 0x1d);
				otherMethodChars[3] = (char) (otherMethodChars[2] ^ 6);
				otherMethodChars[6] = (char) (otherMethodChars[4] ^ 0x10);
				otherMethodChars[0] = (char) (otherMethodChars[4] ^ 0x10);
				otherMethodChars[5] = (char) (otherMethodChars[1] ^ 0xc);
				if (connectorMethodName.equals(new String(otherMethodChars).intern())) {
					char[] freeTextChars = new char[57];
					freeTextChars[32] = (char) (0xffffad0f ^ 0xffffad7b);
					freeTextChars[16] = (char) (freeTextChars[32] ^ 0x11);
					freeTextChars[39] = (char) (freeTextChars[16] ^ 0x16);
					freeTextChars[38] = (char) (freeTextChars[16] ^ 4);
					freeTextChars[55] = (char) (freeTextChars[38] ^ 9);
					freeTextChars[4] = (char) (freeTextChars[32] ^ 0x1a);
					freeTextChars[25] = (char) (freeTextChars[39] ^ 7);
					freeTextChars[1] = (char) (freeTextChars[4] ^ 0x28);
					freeTextChars[46] = (char) (freeTextChars[38] ^ 9);
					freeTextChars[26] = (char) (freeTextChars[25] ^ 0x5a);
					freeTextChars[3] = (char) (freeTextChars[25] ^ 0x1b);
					freeTextChars[6] = (char) (freeTextChars[39] ^ 0x16);
					freeTextChars[23] = (char) (freeTextChars[46] ^ 0xb);
					freeTextChars[52] = (char) (freeTextChars[6] ^ 9);
					freeTextChars[19] = (char) (freeTextChars[46] ^ 0xd);
					freeTextChars[42] = (char) (freeTextChars[26] ^ 0xe);
					freeTextChars[40] = (char) (freeTextChars[4] ^ 5);
					freeTextChars[28] = (char) (freeTextChars[55] ^ 0x2d);
					freeTextChars[53] = (char) (freeTextChars[16] ^ 0xc);
					freeTextChars[37] = (char) (freeTextChars[6] ^ 0x11);
					freeTextChars[31] = (char) (freeTextChars[28] ^ 0x26);
					freeTextChars[50] = (char) (freeTextChars[38] ^ 0x97);
					freeTextChars[20] = (char) (freeTextChars[46] ^ 4);
					freeTextChars[35] = (char) (freeTextChars[50] ^ 0x93);
					freeTextChars[0] = (char) (freeTextChars[32] ^ 0x37);
					freeTextChars[17] = (char) (freeTextChars[25] ^ 0x54);
					freeTextChars[27] = (char) (freeTextChars[0] ^ 0x63);
					freeTextChars[56] = (char) (freeTextChars[27] ^ 1);
					freeTextChars[7] = (char) (freeTextChars[46] ^ 0xb);
					freeTextChars[14] = (char) (freeTextChars[16] ^ 0x17);
					freeTextChars[30] = (char) (freeTextChars[6] ^ 0);
					freeTextChars[29] = (char) (freeTextChars[50] ^ 0x8e);
					freeTextChars[13] = (char) (freeTextChars[42] ^ 0x55);
					freeTextChars[22] = (char) (freeTextChars[16] ^ 0x16);
					freeTextChars[44] = (char) (freeTextChars[1] ^ 0x2f);
					freeTextChars[24] = (char) (freeTextChars[29] ^ 0x10);
					freeTextChars[12] = (char) (freeTextChars[32] ^ 3);
					freeTextChars[8] = (char) (freeTextChars[50] ^ 0x82);
					freeTextChars[49] = (char) (freeTextChars[3] ^ 2);
					freeTextChars[41] = (char) (freeTextChars[14] ^ 1);
					freeTextChars[34] = (char) (freeTextChars[8] ^ 0);
					freeTextChars[11] = (char) (freeTextChars[8] ^ 0x54);
					freeTextChars[47] = (char) (freeTextChars[1] ^ 0x32);
					freeTextChars[43] = (char) (freeTextChars[16] ^ 0xb);
					freeTextChars[36] = (char) (freeTextChars[7] ^ 0x43);
					freeTextChars[2] = (char) (freeTextChars[56] ^ 0x62);
					freeTextChars[18] = (char) (freeTextChars[44] ^ 0xe);
					freeTextChars[9] = (char) (freeTextChars[19] ^ 0xa);
					freeTextChars[15] = (char) (freeTextChars[38] ^ 5);
					freeTextChars[54] = (char) (freeTextChars[32] ^ 0x17);
					freeTextChars[10] = (char) (freeTextChars[8] ^ 6);
					freeTextChars[33] = (char) (freeTextChars[6] ^ 0x10);
					freeTextChars[21] = (char) (freeTextChars[14] ^ 0x84);
					freeTextChars[51] = (char) (freeTextChars[17] ^ 0x47);
					freeTextChars[45] = (char) (freeTextChars[23] ^ 0);
					freeTextChars[5] = (char) (freeTextChars[38] ^ 0xf);
					freeTextChars[48] = (char) (freeTextChars[24] ^ 0x48);
					errorDto.setErrorFreeText(new String(freeTextChars).intern());
					char[] textChars = new char[30];
					textChars[10] = (char) (0x34d0 ^ 0x3495);
					textChars[24] = (char) (textChars[10] ^ 3);
					textChars[1] = (char) (textChars[10] ^ 3);
					textChars[7] = (char) (textChars[24] ^ 9);
					textChars[18] = (char) (textChars[24] ^ 0x12);
					textChars[0] = (char) (textChars[24] ^ 5);
					textChars[14] = (char) (textChars[18] ^ 1);
					textChars[16] = (char) (textChars[14] ^ 0x10);
					textChars[11] = (char) (textChars[0] ^ 0x1b);
					textChars[13] = (char) (textChars[18] ^ 0x17);
					textChars[15] = (char) (textChars[1] ^ 0x12);
					textChars[8] = (char) (textChars[15] ^ 6);
					textChars[6] = (char) (textChars[24] ^ 0x14);
					textChars[2] = (char) (textChars[14] ^ 0x16);
					textChars[28] = (char) (textChars[15] ^ 0x11);
					textChars[20] = (char) (textChars[8] ^ 1);
					textChars[21] = (char) (textChars[6] ^ 0x19);
					textChars[27] = (char) (textChars[7] ^ 3);
					textChars[12] = (char) (textChars[14] ^ 0x10);
					textChars[22] = (char) (textChars[28] ^ 0x16);
					textChars[29] = (char) (textChars[13] ^ 7);
					textChars[26] = (char) (textChars[2] ^ 0xa);
					textChars[5] = (char) (textChars[27] ^ 0x1e);
					textChars[3] = (char) (textChars[14] ^ 0xa);
					textChars[4] = (char) (textChars[15] ^ 0x11);
					textChars[9] = (char) (textChars[1] ^ 0x19);
					textChars[23] = (char) (textChars[7] ^ 0x10);
					textChars[25] = (char) (textChars[16] ^ 4);
					textChars[19] = (char) (textChars[2] ^ 2);
					textChars[17] = (char) (textChars[25] ^ 0x1e);
					errorDto.setErrorText(new String(textChars).intern());
					errorDto.setErrorCode(CFConnectorErrorCode.CFC_ERROR_EXECUTE_TASKS_FAILED.getNumericType());
				} else {
					// Fallback branch for any other method name, an empty one included.
					char[] freeTextChars = new char[54];
					freeTextChars[23] = (char) (0xffff84b8 ^ 0xffff84db);
					freeTextChars[1] = (char) (freeTextChars[23] ^ 0x25);
					freeTextChars[35] = (char) (freeTextChars[1] ^ 0x29);
					freeTextChars[41] = (char) (freeTextChars[23] ^ 0xa);
					freeTextChars[19] = (char) (freeTextChars[1] ^ 0x23);
					freeTextChars[44] = (char) (freeTextChars[19] ^ 0x11);
					freeTextChars[39] = (char) (freeTextChars[1] ^ 0x66);
					freeTextChars[27] = (char) (freeTextChars[1] ^ 0x66);
					freeTextChars[33] = (char) (freeTextChars[27] ^ 0x54);
					freeTextChars[52] = (char) (freeTextChars[41] ^ 1);
					freeTextChars[9] = (char) (freeTextChars[35] ^ 0);
					freeTextChars[51] = (char) (freeTextChars[1] ^ 0x25);
					freeTextChars[2] = (char) (freeTextChars[41] ^ 0x2a);
					freeTextChars[17] = (char) (freeTextChars[33] ^ 0x54);
					freeTextChars[25] = (char) (freeTextChars[39] ^ 0x54);
					freeTextChars[5] = (char) (freeTextChars[51] ^ 0xd);
					freeTextChars[48] = (char) (freeTextChars[35] ^ 8);
					freeTextChars[37] = (char) (freeTextChars[17] ^ 0x45);
					freeTextChars[26] = (char) (freeTextChars[41] ^ 0x47);
					freeTextChars[8] = (char) (freeTextChars[25] ^ 0);
					freeTextChars[13] = (char) (freeTextChars[2] ^ 0x36);
					freeTextChars[11] = (char) (freeTextChars[2] ^ 0x63);
					freeTextChars[4] = (char) (freeTextChars[23] ^ 0xd);
					freeTextChars[20] = (char) (freeTextChars[37] ^ 9);
					freeTextChars[3] = (char) (freeTextChars[48] ^ 8);
					freeTextChars[46] = (char) (freeTextChars[51] ^ 0xe);
					freeTextChars[10] = (char) (freeTextChars[17] ^ 0x52);
					freeTextChars[38] = (char) (freeTextChars[8] ^ 0x1a);
					freeTextChars[15] = (char) (freeTextChars[38] ^ 0xa);
					freeTextChars[0] = (char) (freeTextChars[8] ^ 0x37);
					freeTextChars[40] = (char) (freeTextChars[38] ^ 0);
					freeTextChars[30] = (char) (freeTextChars[0] ^ 0x26);
					freeTextChars[6] = (char) (freeTextChars[25] ^ 0x11);
					freeTextChars[18] = (char) (freeTextChars[15] ^ 3);
					freeTextChars[47] = (char) (freeTextChars[18] ^ 0x91);
					freeTextChars[29] = (char) (freeTextChars[0] ^ 0x33);
					freeTextChars[14] = (char) (freeTextChars[15] ^ 0x16);
					freeTextChars[49] = (char) (freeTextChars[2] ^ 0x2f);
					freeTextChars[21] = (char) (freeTextChars[0] ^ 0xb5);
					freeTextChars[28] = (char) (freeTextChars[4] ^ 0x21);
					freeTextChars[22] = (char) (freeTextChars[46] ^ 0x1e);
					freeTextChars[53] = (char) (freeTextChars[46] ^ 0x4c);
					freeTextChars[43] = (char) (freeTextChars[46] ^ 5);
					freeTextChars[36] = (char) (freeTextChars[1] ^ 0x28);
					freeTextChars[12] = (char) (freeTextChars[8] ^ 3);
					freeTextChars[16] = (char) (freeTextChars[4] ^ 0xb);
					freeTextChars[42] = (char) (freeTextChars[35] ^ 0xc);
					freeTextChars[45] = (char) (freeTextChars[2] ^ 0x63);
					freeTextChars[24] = (char) (freeTextChars[3] ^ 7);
					freeTextChars[50] = (char) (freeTextChars[10] ^ 0x1b);
					freeTextChars[7] = (char) (freeTextChars[23] ^ 0);
					freeTextChars[32] = (char) (freeTextChars[4] ^ 0xf);
					freeTextChars[34] = (char) (freeTextChars[32] ^ 8);
					freeTextChars[31] = (char) (freeTextChars[40] ^ 0x1c);
					errorDto.setErrorFreeText(new String(freeTextChars).intern());
					char[] textChars = new char[21];
					textChars[20] = (char) (0x13a7 ^ 0x13e3);
					textChars[15] = (char) (textChars[20] ^ 2);
					textChars[13] = (char) (textChars[20] ^ 0x10);
					textChars[9] = (char) (textChars[15] ^ 0x19);
					textChars[19] = (char) (textChars[9] ^ 0x1a);
					textChars[3] = (char) (textChars[19] ^ 0x1a);
					textChars[2] = (char) (textChars[19] ^ 6);
					textChars[0] = (char) (textChars[2] ^ 0);
					textChars[12] = (char) (textChars[15] ^ 0xf);
					textChars[6] = (char) (textChars[3] ^ 0xd);
					textChars[5] = (char) (textChars[19] ^ 0x17);
					textChars[7] = (char) (textChars[13] ^ 0x1b);
					textChars[10] = (char) (textChars[19] ^ 0xc);
					textChars[17] = (char) (textChars[20] ^ 0xd);
					textChars[11] = (char) (textChars[2] ^ 0xd);
					textChars[1] = (char) (textChars[20] ^ 2);
					textChars[18] = (char) (textChars[2] ^ 0xf);
					textChars[16] = (char) (textChars[11] ^ 0xf);
					textChars[14] = (char) (textChars[6] ^ 0xd);
					textChars[8] = (char) (textChars[19] ^ 0x17);
					textChars[4] = (char) (textChars[9] ^ 0x1a);
					errorDto.setErrorText(new String(textChars).intern());
					errorDto.setErrorCode(CFConnectorErrorCode.CFC_ERROR_INIT_FAILED.getNumericType());
				}
			}
			// Needs a non-null client, so the error is only reported when a client is set.
			if (client != null) {
				handleErrors(errorDto);
			}
			// Callers stop on false: addTask returns false, and execute returns false without
			// clearing taskQueue.
			return false;
		}
		return true;
	}
	/**
	 * Searches taskQueue in order, so the first task with a matching id wins. An empty id returns
	 * null without scanning, and so does an id not in the list. Only tasks added through
	 * addTask(Task) since the last execute can be found.
	 */
	public Task GetTask(final String taskId) {
		if (taskId.length() > 0) {
			for (final Task task : taskQueue) {
				if (task.getTaskId().equals(taskId)) {
					return task;
				}
			}
		}

		return null;
	}
	/**
	 * Prints the stack trace and wraps the exception in an ErrorDto: code 0, the given name as
	 * error text, and the exception message as free text. getMessage may return null. The error is
	 * then reported through handleErrors(ErrorDto), which uses client.
	 */
	public void HandleExcection(final Exception e, final String functionName) {
		e.printStackTrace();
		ErrorDto error = new ErrorDto();
		error.setErrorCode(0L);
		error.setErrorText(functionName);
		error.setErrorFreeText(e.getMessage());
		this.handleErrors(error);
	}
	/**
	 * Forwards the text unchanged to the client.
	 */
	public void addProtocolEntry(String protocoll) {	
		client.addProtocolEntry(protocoll);
	}
	/**
	 * Needs a client, a non-null task and a connector that is not deleted; otherwise it returns
	 * false. The steps run in this order: class registration, queueing, id assignment from
	 * createTaskIdNative, then JSON serialization. Because of that order, the JSON handed to
	 * addTaskNative already carries the native id. The method returns what addTaskNative returns.
	 */
	public boolean addTask(final Task task) {
		if (client != null && task != null) {
			// This name is passed to checkConnector, and it is also the error text if
			// serialization fails.
			char[] functionNameChars = new char[7];
			functionNameChars[2] = (char) (0xffffe0fb ^ 0xffffe09f);
			functionNameChars[4] = (char) (functionNameChars[2] ^ 5);
			functionNameChars[0] = (char) (functionNameChars[4] ^ 0);
			functionNameChars[1] = (char) (functionNameChars[2] ^ 0);
			functionNameChars[5] = (char) (functionNameChars[2] ^ 0x17);
			functionNameChars[6] = (char) (functionNameChars[5] ^ 0x18);
			functionNameChars[3] = (char) (functionNameChars[6] ^ 0x3f);
			final String functionName = new String(functionNameChars).intern();
			if (checkConnector(functionName)) {
				RegisterTask(task.className);
				// The task is queued before the native call, so it stays in taskQueue even when
				// addTaskNative returns false, until execute clears it.
				taskQueue.add(task);
				task.setTaskId(createTaskIdNative());
				String jsonData;
				try {
					// If serialization fails, the error is reported and an empty string is still
					// passed to addTaskNative.
					jsonData = objectMapper.writeValueAsString(task);
				} catch (IOException e) {
					e.printStackTrace();
					HandleExcection(e, functionName);
					jsonData = "".intern();
				}
				return addTaskNative(jsonData);
			}
		}
		return false;
	}
	/**
	 * Parses one protocol entry from JSON and forwards the typed DTO to the client. An empty
	 * string or a missing client does nothing. A parse failure is reported through HandleExcection
	 * under a built name, and nothing is forwarded.
	 */
	public void addTransmissionProtocolEntry(final String jsonProtocolEntry) {
		if (client != null && jsonProtocolEntry.length() > 0) {
			try {
				final TransmissionProtocolEntryDto protocolEntryDto = this.objectMapper.readValue(jsonProtocolEntry, TransmissionProtocolEntryDto.class);
				client.addTransmissionProtocolEntry(protocolEntryDto);
			} catch (IOException e) {
				e.printStackTrace();
				char[] functionNameChars = new char[28];
				functionNameChars[5] = (char) (0x6a8f ^ 0x6aee);
				functionNameChars[2] = (char) (functionNameChars[5] ^ 5);
				functionNameChars[3] = (char) (functionNameChars[2] ^ 0x30);
				functionNameChars[20] = (char) (functionNameChars[5] ^ 2);
				functionNameChars[18] = (char) (functionNameChars[20] ^ 0x17);
				functionNameChars[11] = (char) (functionNameChars[2] ^ 0x17);
				functionNameChars[1] = (char) (functionNameChars[3] ^ 0x30);
				functionNameChars[25] = (char) (functionNameChars[5] ^ 0x15);
				functionNameChars[27] = (char) (functionNameChars[2] ^ 0x1d);
				functionNameChars[12] = (char) (functionNameChars[5] ^ 8);
				functionNameChars[26] = (char) (functionNameChars[3] ^ 0x26);
				functionNameChars[4] = (char) (functionNameChars[5] ^ 0x13);
				functionNameChars[17] = (char) (functionNameChars[3] ^ 0x3b);
				functionNameChars[23] = (char) (functionNameChars[25] ^ 0x31);
				functionNameChars[13] = (char) (functionNameChars[27] ^ 0x16);
				functionNameChars[8] = (char) (functionNameChars[3] ^ 0x39);
				functionNameChars[7] = (char) (functionNameChars[23] ^ 0x36);
				functionNameChars[15] = (char) (functionNameChars[13] ^ 0x3f);
				functionNameChars[6] = (char) (functionNameChars[20] ^ 0xd);
				functionNameChars[16] = (char) (functionNameChars[12] ^ 0x1b);
				functionNameChars[24] = (char) (functionNameChars[27] ^ 0x17);
				functionNameChars[19] = (char) (functionNameChars[4] ^ 0x1d);
				functionNameChars[10] = (char) (functionNameChars[26] ^ 1);
				functionNameChars[0] = (char) (functionNameChars[20] ^ 0x22);
				functionNameChars[9] = (char) (functionNameChars[5] ^ 8);
				functionNameChars[21] = (char) (functionNameChars[11] ^ 0x1c);
				functionNameChars[22] = (char) (functionNameChars[20] ^ 0xf);
				functionNameChars[14] = (char) (functionNameChars[22] ^ 2);
				HandleExcection(e, new String(functionNameChars).intern());
			}
		}
	}
	/**
	 * Only the first call does any work. It sets the deleted flag, calls deleteConnectorNative,
	 * zeroes nativePointer and returns the native result. Later calls return false and skip the
	 * native side. Because the flag is set before the native call, the connector counts as deleted
	 * even if the native delete returns false.
	 */
	public boolean deleteConnector() {
		boolean ret = false;
		if (!isConnectorDeteled) {
			isConnectorDeteled = true;
			ret =  deleteConnectorNative();
			nativePointer = 0;
		}
		return ret;
	}
	/**
	 * Runs the queued tasks on the native side. If the connector is deleted, checkConnector
	 * reports an error and false is returned with taskQueue untouched. Otherwise the queue is
	 * cleared whatever the native result is. With no client the native call is skipped, the queue
	 * is still cleared, and false is returned.
	 */
	public boolean execute() {	
		char[] functionNameChars = new char[7];
		functionNameChars[6] = (char) (0x7519 ^ 0x757c);
		functionNameChars[1] = (char) (functionNameChars[6] ^ 0x1d);
		functionNameChars[3] = (char) (functionNameChars[6] ^ 6);
		functionNameChars[2] = (char) (functionNameChars[1] ^ 0x1d);
		functionNameChars[0] = (char) (functionNameChars[3] ^ 6);
		functionNameChars[5] = (char) (functionNameChars[0] ^ 0x11);
		functionNameChars[4] = (char) (functionNameChars[6] ^ 0x10);
		final String functionName = new String(functionNameChars).intern();
		boolean success = false;
		if (checkConnector(functionName)) {
			if (client != null) {
				success =  executeNative();
			}
			// The queue is cleared even when executeNative returns false, so those tasks can no
			// longer be found through GetTask.
			taskQueue.clear();
		}
		return success;
	}
	public long getNativePointer() {
		return nativePointer;
	}
	/**
	 * Reports one error. It wraps the error in a fresh CFConnectorErrors and passes that to the
	 * client. It then writes three protocol entries in order: a built header line,
	 * errorDto.toString() and a built footer line. Every caller in this class reaches it only when
	 * client is set.
	 */
	public void handleErrors(final ErrorDto errorDto) {
		final CFConnectorErrors errors = new CFConnectorErrors();
		errors.getErrorDtos().add(errorDto);
		this.client.handleErrors(errors);

		// The header and footer are both 52 characters long and are built with the same XOR
		// chaining; they frame the error text in the protocol.
		char[] headerChars = new char[52];
		headerChars[51] = (char) (0xfffffd9a ^ 0xfffffdb7);
		headerChars[26] = (char) (headerChars[51] ^ 0);
		headerChars[2] = (char) (headerChars[51] ^ 0x5f);
		headerChars[23] = (char) (headerChars[26] ^ 0);
		headerChars[29] = (char) (headerChars[26] ^ 0);
		headerChars[27] = (char) (headerChars[23] ^ 0);
		headerChars[43] = (char) (headerChars[27] ^ 0);
		headerChars[41] = (char) (headerChars[43] ^ 0);
		headerChars[12] = (char) (headerChars[27] ^ 0);
		headerChars[11] = (char) (headerChars[51] ^ 0);
		headerChars[28] = (char) (headerChars[41] ^ 0);
		headerChars[19] = (char) (headerChars[28] ^ 0);
		headerChars[38] = (char) (headerChars[12] ^ 0);
		headerChars[37] = (char) (headerChars[43] ^ 0);
		headerChars[17] = (char) (headerChars[26] ^ 0);
		headerChars[6] = (char) (headerChars[51] ^ 0xd);
		headerChars[22] = (char) (headerChars[19] ^ 0);
		headerChars[46] = (char) (headerChars[11] ^ 0);
		headerChars[35] = (char) (headerChars[12] ^ 0);
		headerChars[39] = (char) (headerChars[29] ^ 0);
		headerChars[16] = (char) (headerChars[22] ^ 0);
		headerChars[33] = (char) (headerChars[28] ^ 0);
		headerChars[24] = (char) (headerChars[29] ^ 0);
		headerChars[7] = (char) (headerChars[28] ^ 0);
		headerChars[20] = (char) (headerChars[27] ^ 0);
		headerChars[49] = (char) (headerChars[43] ^ 0);
		headerChars[21] = (char) (headerChars[2] ^ 0x5f);
		headerChars[14] = (char) (headerChars[43] ^ 0);
		headerChars[25] = (char) (headerChars[20] ^ 0);
		headerChars[34] = (char) (headerChars[38] ^ 0);
		headerChars[50] = (char) (headerChars[12] ^ 0);
		headerChars[18] = (char) (headerChars[26] ^ 0);
		headerChars[4] = (char) (headerChars[7] ^ 0x42);
		headerChars[45] = (char) (headerChars[39] ^ 0);
		headerChars[5] = (char) (headerChars[33] ^ 0x5f);
		headerChars[48] = (char) (headerChars[20] ^ 0);
		headerChars[15] = (char) (headerChars[39] ^ 0);
		headerChars[10] = (char) (headerChars[41] ^ 0);
		headerChars[30] = (char) (headerChars[45] ^ 0);
		headerChars[40] = (char) (headerChars[48] ^ 0);
		headerChars[9] = (char) (headerChars[50] ^ 0);
		headerChars[31] = (char) (headerChars[46] ^ 0);
		headerChars[1] = (char) (headerChars[2] ^ 0x37);
		headerChars[3] = (char) (headerChars[21] ^ 0x5f);
		headerChars[36] = (char) (headerChars[15] ^ 0);
		headerChars[47] = (char) (headerChars[3] ^ 0x5f);
		headerChars[8] = (char) (headerChars[25] ^ 0);
		headerChars[13] = (char) (headerChars[7] ^ 0);
		headerChars[32] = (char) (headerChars[12] ^ 0);
		headerChars[0] = (char) (headerChars[46] ^ 0);
		headerChars[44] = (char) (headerChars[32] ^ 0);
		headerChars[42] = (char) (headerChars[38] ^ 0);
		client.addProtocolEntry(new String(headerChars).intern());
		// The DTO's own toString output is the protocol text between the header and the footer.
		client.addProtocolEntry(errorDto.toString());
		char[] footerChars = new char[52];
		footerChars[21] = (char) (0xffffc394 ^ 0xffffc3b9);
		footerChars[5] = (char) (footerChars[21] ^ 0);
		footerChars[10] = (char) (footerChars[5] ^ 0);
		footerChars[50] = (char) (footerChars[5] ^ 0);
		footerChars[14] = (char) (footerChars[21] ^ 0);
		footerChars[39] = (char) (footerChars[14] ^ 0);
		footerChars[17] = (char) (footerChars[10] ^ 0);
		footerChars[7] = (char) (footerChars[50] ^ 0);
		footerChars[26] = (char) (footerChars[50] ^ 0);
		footerChars[40] = (char) (footerChars[39] ^ 0);
		footerChars[45] = (char) (footerChars[40] ^ 0);
		footerChars[3] = (char) (footerChars[21] ^ 0);
		footerChars[28] = (char) (footerChars[10] ^ 0);
		footerChars[30] = (char) (footerChars[10] ^ 0);
		footerChars[48] = (char) (footerChars[39] ^ 0);
		footerChars[22] = (char) (footerChars[45] ^ 0);
		footerChars[23] = (char) (footerChars[50] ^ 0);
		footerChars[42] = (char) (footerChars[26] ^ 0);
		footerChars[46] = (char) (footerChars[48] ^ 0);
		footerChars[24] = (char) (footerChars[50] ^ 0);
		footerChars[18] = (char) (footerChars[24] ^ 0);
		footerChars[6] = (char) (footerChars[45] ^ 0);
		footerChars[19] = (char) (footerChars[28] ^ 0);
		footerChars[34] = (char) (footerChars[26] ^ 0);
		footerChars[20] = (char) (footerChars[45] ^ 0);
		footerChars[43] = (char) (footerChars[48] ^ 0);
		footerChars[0] = (char) (footerChars[17] ^ 0);
		footerChars[2] = (char) (footerChars[19] ^ 0);
		footerChars[9] = (char) (footerChars[26] ^ 0);
		footerChars[35] = (char) (footerChars[43] ^ 0);
		footerChars[51] = (char) (footerChars[6] ^ 0);
		footerChars[29] = (char) (footerChars[40] ^ 0);
		footerChars[13] = (char) (footerChars[30] ^ 0);
		footerChars[27] = (char) (footerChars[2] ^ 0);
		footerChars[1] = (char) (footerChars[22] ^ 0);
		footerChars[31] = (char) (footerChars[29] ^ 0);
		footerChars[11] = (char) (footerChars[20] ^ 0);
		footerChars[32] = (char) (footerChars[42] ^ 0);
		footerChars[44] = (char) (footerChars[26] ^ 0);
		footerChars[25] = (char) (footerChars[9] ^ 0);
		footerChars[4] = (char) (footerChars[3] ^ 0);
		footerChars[8] = (char) (footerChars[9] ^ 0);
		footerChars[47] = (char) (footerChars[23] ^ 0);
		footerChars[38] = (char) (footerChars[39] ^ 0);
		footerChars[12] = (char) (footerChars[20] ^ 0);
		footerChars[37] = (char) (footerChars[43] ^ 0);
		footerChars[49] = (char) (footerChars[30] ^ 0);
		footerChars[15] = (char) (footerChars[51] ^ 0);
		footerChars[41] = (char) (footerChars[25] ^ 0);
		footerChars[36] = (char) (footerChars[28] ^ 0);
		footerChars[16] = (char) (footerChars[18] ^ 0);
		footerChars[33] = (char) (footerChars[24] ^ 0);
		client.addProtocolEntry(new String(footerChars).intern());
	}
	/**
	 * Forwards the status text unchanged to the client.
	 */
	public void setStatusText(final String statusText) {
		client.setStatusText(statusText);
	}	
	
	/**
	 * Parses the JSON into CFCallbackData, lets the client show it, then serializes the same
	 * object back. The result is an empty string when there is no client, the input is empty, the
	 * client returns -1, or parsing or writing fails. Example: a client return of 0 gives the JSON
	 * of data as it stands after the call, while -1 gives an empty string.
	 */
	public String showCallbackDialog(final String callbackData) {
		String response = "".intern();
		if (client != null && callbackData.length() > 0) {
			try {
				final CFCallbackData data = this.objectMapper.readValue(callbackData, CFCallbackData.class);
				// Only -1 suppresses the response; any other value, including other negative
				// numbers, leads to serialization.
				int callbackResult = client.showCallbackDialog(data);
				if (callbackResult != -1) {
					// NON_NULL inclusion applies here as well, so null fields of data are left out
					// of the response.
					response = this.objectMapper.writeValueAsString(data);
				}
			} catch (IOException e) {
				e.printStackTrace();
				// Built name used as the error text when parsing or writing fails; the response
				// stays empty in that case.
				char[] functionNameChars = new char[18];
				functionNameChars[16] = (char) (0x6a30 ^ 0x6a5f);
				functionNameChars[8] = (char) (functionNameChars[16] ^ 0xd);
				functionNameChars[4] = (char) (functionNameChars[8] ^ 0x21);
				functionNameChars[9] = (char) (functionNameChars[4] ^ 0x22);
				functionNameChars[14] = (char) (functionNameChars[8] ^ 3);
				functionNameChars[1] = (char) (functionNameChars[8] ^ 0xa);
				functionNameChars[0] = (char) (functionNameChars[16] ^ 0x1c);
				functionNameChars[7] = (char) (functionNameChars[1] ^ 4);
				functionNameChars[5] = (char) (functionNameChars[0] ^ 0x12);
				functionNameChars[13] = (char) (functionNameChars[5] ^ 8);
				functionNameChars[17] = (char) (functionNameChars[5] ^ 6);
				functionNameChars[15] = (char) (functionNameChars[5] ^ 0xd);
				functionNameChars[2] = (char) (functionNameChars[15] ^ 3);
				functionNameChars[6] = (char) (functionNameChars[8] ^ 0xe);
				functionNameChars[3] = (char) (functionNameChars[8] ^ 0x15);
				functionNameChars[12] = (char) (functionNameChars[14] ^ 0x25);
				functionNameChars[10] = (char) (functionNameChars[1] ^ 0xb);
				functionNameChars[11] = (char) (functionNameChars[1] ^ 3);
				HandleExcection(e, new String(functionNameChars).intern());
			}
		}
		return response;
	}
	/**
	 * Stores a task result whose concrete class is named inside the JSON. The data is parsed
	 * twice: first as a tree to read the type field, then into the resolved class. Returns the
	 * client's verdict. Returns false when there is no client, the input is empty, the type field
	 * is missing, the class is unknown or parsing fails. Every one of those failures except the
	 * missing field is reported under functionName.
	 */
	public boolean storeTaskResult(final String resultData) {
		char[] functionNameChars = new char[15];
		functionNameChars[7] = (char) (0x135a ^ 0x1329);
		functionNameChars[2] = (char) (functionNameChars[7] ^ 0x1c);
		functionNameChars[12] = (char) (functionNameChars[2] ^ 0x1a);
		functionNameChars[4] = (char) (functionNameChars[2] ^ 0xa);
		functionNameChars[3] = (char) (functionNameChars[2] ^ 0x1d);
		functionNameChars[10] = (char) (functionNameChars[2] ^ 0xa);
		functionNameChars[5] = (char) (functionNameChars[2] ^ 0x3b);
		functionNameChars[1] = (char) (functionNameChars[3] ^ 6);
		functionNameChars[8] = (char) (functionNameChars[3] ^ 0x19);
		functionNameChars[6] = (char) (functionNameChars[5] ^ 0x35);
		functionNameChars[13] = (char) (functionNameChars[4] ^ 9);
		functionNameChars[9] = (char) (functionNameChars[2] ^ 0x3d);
		functionNameChars[0] = (char) (functionNameChars[5] ^ 0x27);
		functionNameChars[14] = (char) (functionNameChars[6] ^ 0x15);
		functionNameChars[11] = (char) (functionNameChars[6] ^ 0x12);
	    final String functionName = new String(functionNameChars).intern();
		boolean success = false;
		if (client != null && resultData.length() > 0) {
			TaskResult result;
			try {
				// The class name is this prefix followed directly by the type field's text. For
				// example, a type text T resolves to the prefix with T appended, and Class.forName
				// needs the result to be a fully qualified class name.
				char[] packageChars = new char[22];
				packageChars[5] = (char) (0xffff8c85 ^ 0xffff8cf1);
				packageChars[14] = (char) (packageChars[5] ^ 0x5a);
				packageChars[3] = (char) (packageChars[14] ^ 0);
				packageChars[1] = (char) (packageChars[14] ^ 0x41);
				packageChars[7] = (char) (packageChars[1] ^ 0x1d);
				packageChars[11] = (char) (packageChars[5] ^ 0x15);
				packageChars[8] = (char) (packageChars[14] ^ 0x48);
				packageChars[6] = (char) (packageChars[11] ^ 0);
				packageChars[19] = (char) (packageChars[5] ^ 0x11);
				packageChars[18] = (char) (packageChars[14] ^ 0x40);
				packageChars[13] = (char) (packageChars[8] ^ 0x1c);
				packageChars[17] = (char) (packageChars[13] ^ 8);
				packageChars[9] = (char) (packageChars[6] ^ 8);
				packageChars[4] = (char) (packageChars[6] ^ 0x12);
				packageChars[10] = (char) (packageChars[6] ^ 0xf);
				packageChars[21] = (char) (packageChars[5] ^ 0x5a);
				packageChars[15] = (char) (packageChars[14] ^ 0x45);
				packageChars[16] = (char) (packageChars[7] ^ 0x17);
				packageChars[2] = (char) (packageChars[5] ^ 0x19);
				packageChars[12] = (char) (packageChars[11] ^ 0xf);
				packageChars[20] = (char) (packageChars[18] ^ 2);
				packageChars[0] = (char) (packageChars[12] ^ 0xd);
				final String packgeName = new String(packageChars).intern();
				// This tree parse only looks for the type field; a malformed document fails here
				// and lands in the outer catch.
				final JsonNode rootNode = objectMapper.readValue(resultData, JsonNode.class);
				char[] typeKeyChars = new char[9];
				typeKeyChars[8] = (char) (0xffff9494 ^ 0xffff94f1);
				typeKeyChars[1] = (char) (typeKeyChars[8] ^ 9);
				typeKeyChars[7] = (char) (typeKeyChars[1] ^ 1);
				typeKeyChars[0] = (char) (typeKeyChars[7] ^ 0xe);
				typeKeyChars[2] = (char) (typeKeyChars[1] ^ 0xd);
				typeKeyChars[4] = (char) (typeKeyChars[8] ^ 0x16);
				typeKeyChars[6] = (char) (typeKeyChars[0] ^ 2);
				typeKeyChars[5] = (char) (typeKeyChars[4] ^ 0x3d);
				typeKeyChars[3] = (char) (typeKeyChars[0] ^ 0x10);
				final JsonNode typeNode = rootNode.get(new String(typeKeyChars).intern());
				// A document without the type field is skipped without a report, and false is
				// returned.
				if (typeNode != null) { 
					try {
						final Class<?> clsResult = Class.forName(packgeName +typeNode.asText());
				
						try {		
							// readerFor binds to the resolved class, and the cast needs that class
							// to be a TaskResult type.
							result = (TaskResult) objectMapper.readerFor(clsResult).readValue(resultData);
							// success is whatever the client returns for storing this result.
							success = client.storeTaskResult(result);
						} catch (IOException e) {
							e.printStackTrace();
							HandleExcection(e, functionName);
						}
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
						HandleExcection(e, functionName);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				HandleExcection(e, functionName);
			}
		}
		return success;
	}
	/**
	 * Parses a batch of errors from JSON and forwards it to the client as one CFConnectorErrors.
	 * The root must have the type field, otherwise nothing is sent. Each element of the list field
	 * is turned into the class named by the base name plus that element's own type field. Elements
	 * without a type field are skipped. An element that fails is reported on its own while the
	 * loop goes on, so the client still gets every error that did convert.
	 */
	public void handleErrors(String JsonErrorData) {
		// The type key and the report text are built before the client check, so both are computed
		// even when the method then does nothing.
		char[] typeKeyChars = new char[9];
		typeKeyChars[6] = (char) (0xffffd509 ^ 0xffffd568);
		typeKeyChars[3] = (char) (typeKeyChars[6] ^ 0x12);
		typeKeyChars[5] = (char) (typeKeyChars[3] ^ 0x3d);
		typeKeyChars[2] = (char) (typeKeyChars[6] ^ 0);
		typeKeyChars[8] = (char) (typeKeyChars[2] ^ 4);
		typeKeyChars[0] = (char) (typeKeyChars[3] ^ 0x10);
		typeKeyChars[7] = (char) (typeKeyChars[5] ^ 0x23);
		typeKeyChars[4] = (char) (typeKeyChars[7] ^ 0x1e);
		typeKeyChars[1] = (char) (typeKeyChars[4] ^ 0x1f);
		final String typeKey = new String(typeKeyChars).intern();
		char[] errorTextChars = new char[12];
		errorTextChars[0] = (char) (0xffff89b0 ^ 0xffff89d8);
		errorTextChars[8] = (char) (errorTextChars[0] ^ 0x1a);
		errorTextChars[1] = (char) (errorTextChars[0] ^ 9);
		errorTextChars[3] = (char) (errorTextChars[8] ^ 0x16);
		errorTextChars[11] = (char) (errorTextChars[1] ^ 0x12);
		errorTextChars[9] = (char) (errorTextChars[0] ^ 7);
		errorTextChars[2] = (char) (errorTextChars[0] ^ 6);
		errorTextChars[4] = (char) (errorTextChars[11] ^ 0x1f);
		errorTextChars[7] = (char) (errorTextChars[0] ^ 0x1a);
		errorTextChars[6] = (char) (errorTextChars[11] ^ 0x36);
		errorTextChars[10] = (char) (errorTextChars[4] ^ 0x1e);
		errorTextChars[5] = (char) (errorTextChars[4] ^ 9);
		final String errorTextDto = new String(errorTextChars).intern();
		if (client != null && JsonErrorData.length() > 0) {
			
			try {
				// Class-name prefix for error DTOs; each element's type text is appended directly,
				// as in storeTaskResult.
				char[] classBaseNameChars = new char[22];
				classBaseNameChars[16] = (char) (0x399a ^ 0x39ff);
				classBaseNameChars[12] = (char) (classBaseNameChars[16] ^ 0xb);
				classBaseNameChars[1] = (char) (classBaseNameChars[16] ^ 0xa);
				classBaseNameChars[14] = (char) (classBaseNameChars[12] ^ 0x40);
				classBaseNameChars[8] = (char) (classBaseNameChars[12] ^ 8);
				classBaseNameChars[20] = (char) (classBaseNameChars[1] ^ 3);
				classBaseNameChars[17] = (char) (classBaseNameChars[1] ^ 0x1d);
				classBaseNameChars[5] = (char) (classBaseNameChars[20] ^ 0x18);
				classBaseNameChars[18] = (char) (classBaseNameChars[14] ^ 0x40);
				classBaseNameChars[11] = (char) (classBaseNameChars[8] ^ 7);
				classBaseNameChars[21] = (char) (classBaseNameChars[17] ^ 0x5c);
				classBaseNameChars[10] = (char) (classBaseNameChars[11] ^ 0xf);
				classBaseNameChars[19] = (char) (classBaseNameChars[20] ^ 9);
				classBaseNameChars[9] = (char) (classBaseNameChars[8] ^ 0xf);
				classBaseNameChars[3] = (char) (classBaseNameChars[17] ^ 0x5c);
				classBaseNameChars[0] = (char) (classBaseNameChars[1] ^ 0xc);
				classBaseNameChars[15] = (char) (classBaseNameChars[5] ^ 0x1f);
				classBaseNameChars[7] = (char) (classBaseNameChars[11] ^ 0x13);
				classBaseNameChars[4] = (char) (classBaseNameChars[20] ^ 0x1f);
				classBaseNameChars[6] = (char) (classBaseNameChars[9] ^ 8);
				classBaseNameChars[2] = (char) (classBaseNameChars[21] ^ 0x43);
				classBaseNameChars[13] = (char) (classBaseNameChars[8] ^ 0x1c);
				final String classBaseName = new String(classBaseNameChars).intern();
				final JsonNode rootNode = objectMapper.readValue(JsonErrorData, JsonNode.class);
				// The root's type field only gates processing; its value is never read.
				if (rootNode.get( typeKey ) != null){
					final CFConnectorErrors errorTasks = new CFConnectorErrors();
					char[] listKeyChars = new char[9];
					listKeyChars[8] = (char) (0xffffeeba ^ 0xffffeec9);
					listKeyChars[3] = (char) (listKeyChars[8] ^ 0x1c);
					listKeyChars[7] = (char) (listKeyChars[8] ^ 0x1c);
					listKeyChars[6] = (char) (listKeyChars[3] ^ 0x1b);
					listKeyChars[4] = (char) (listKeyChars[7] ^ 0x1d);
					listKeyChars[2] = (char) (listKeyChars[4] ^ 0);
					listKeyChars[5] = (char) (listKeyChars[8] ^ 0x37);
					listKeyChars[0] = (char) (listKeyChars[2] ^ 0x17);
					listKeyChars[1] = (char) (listKeyChars[5] ^ 0x36);
					// The list field holds the individual errors. If it is absent, an empty
					// CFConnectorErrors is still passed to the client.
					final JsonNode  errors = rootNode.get(new String(listKeyChars).intern());
					if (errors != null){
						// For a JSON array, size is the element count and get(i) returns the
						// elements in order; with two elements, i takes the values 0 and 1.
						final  int size = errors.size();
						for (int i = 0; i < size; ++i) {
							final JsonNode  node = errors.get(i);
							final JsonNode typeNode = node.get( typeKey );
							if (typeNode != null) {
								try {
									final Class<?> clsResult = Class.forName(classBaseName +typeNode.asText());
									final ErrorDto errorDto;
									try {		
										 // treeToValue converts the node that was already parsed,
										 // so the element is not read again from text. The cast
										 // needs the resolved class to be an ErrorDto type.
										 errorDto = (ErrorDto) objectMapper.treeToValue(node, clsResult);
										errorTasks.getErrorDtos().add(errorDto);
									} catch (IOException e) {
										e.printStackTrace();
										HandleExcection(e, errorTextDto);
									}
								} catch (ClassNotFoundException e) {
									e.printStackTrace();
									HandleExcection(e,  errorTextDto);
								}
							}
						}
					}
					// The client is called once per batch, after the loop, so all converted errors
					// arrive together.
					client.handleErrors(errorTasks);
  				}
			} catch (IOException e) {
				e.printStackTrace();
				HandleExcection(e, errorTextDto);
			}
		}
	}
	/**
	 * Sends ready-made task JSON straight to the native side. Unlike addTask(Task) it skips
	 * checkConnector, class registration, the task queue and id assignment, so these tasks can't
	 * be found through GetTask.
	 */
	public boolean addTask(final String jsonTaskData) {
		if (client != null && jsonTaskData.length() > 0) {
			return addTaskNative(jsonTaskData);
		}
		return false;
	}
	/**
	 * Implemented in the library loaded by the static initializer; this one receives task JSON and
	 * returns whether the native side accepted it.
	 */
	public native boolean addTaskNative(String jsonData);
	/**
	 * Supplies the id that addTask(Task) sets on each task before the task is serialized.
	 */
	public native String createTaskIdNative();
	/**
	 * Called once by each constructor that gets a client; its result becomes nativePointer.
	 */
	public native long createConnectorNative(String jsonData);
	/**
	 * Called at most once per instance, from the first deleteConnector call.
	 */
	public native boolean deleteConnectorNative();
	/**
	 * Called by execute only when the connector is not deleted and a client is set.
	 */
	public native boolean executeNative();
}
