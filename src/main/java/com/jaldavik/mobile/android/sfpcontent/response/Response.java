/*
 * Serves as an empty abstract base for response types such as ContentResponse.
 */
package com.jaldavik.mobile.android.sfpcontent.response;

public abstract class Response {}
