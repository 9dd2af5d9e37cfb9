/*
 * Lists two outcomes of a photo transfer: a result, or none.
 */
package com.jaldavik.smob.android.phototransfer;

public enum ResultStates
{
	OKAY,
	NO_RESULT;
}
