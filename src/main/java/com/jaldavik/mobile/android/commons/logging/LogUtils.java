/*
 * Passes log calls through static helpers to the replaceable logger field, and cuts log tags to at
 * most 23 characters. Error, warning and info calls without a cause pass null as the cause. Each
 * level therefore reaches a single method of logger.
 */
package com.jaldavik.mobile.android.commons.logging;

import app.core.Markable;
import app.core.NoOpImpl;

public class LogUtils {
	public static final int MAX_LOG_TAG_LENGTH = 23;

	/**
	 * Shared by every caller. Each helper reads the field at call time, so assigning a new
	 * instance redirects all later calls.
	 */
	public static Markable logger = new NoOpImpl();

	public static String getLogTag(Class<?> c) {
		return makeLogTag(c.getSimpleName());
	}

	public static String makeLogTag(String tag) {
		// Example: a 30-character class name keeps only its first 23 characters. A tag of 23
		// characters or fewer is returned unchanged.
		if (tag.length() > MAX_LOG_TAG_LENGTH) {
			return tag.substring(0, MAX_LOG_TAG_LENGTH);
		}
		return tag;
	}

	// Debug output without a cause is discarded.
	public static void LOGD(final String tag, String message) {
	}
	public static void LOGD(final String tag, String message, Throwable cause) {
		logger.logDebugMessage(tag, message, cause);
	}

	// Verbose output without a cause is discarded.
	public static void LOGV(final String tag, String message) {
	}
	public static void LOGV(final String tag, String message, Throwable cause) {
		logger.logVerboseMessage(tag, message, cause);
	}


	public static void LOGE(final String tag, String message) {
		LOGE(tag, message, null);
	}
	public static void LOGE(final String tag, String message, Throwable cause) {
		logger.logErrorMessage(tag, message, cause);
	}

	public static void LOGW(final String tag, String message) {
		LOGW(tag, message, null);
	}
	public static void LOGW(final String tag, String message, Throwable cause) {
		logger.logWarningMessage(tag, message, cause);
	}

	public static void LOGI(final String tag, String message) {
		LOGI(tag, message, null);
	}
	public static void LOGI(final String tag, String message, Throwable cause) {
		logger.logInfoMessage(tag, message, cause);
	}
}
