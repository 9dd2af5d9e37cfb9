/*
 * Login modes that LoginActivity reads by ordinal from its intent, so their order matters.
 */
package com.jaldavik.smob.android.helper;

public enum LoginType {
	NONE, CREATE, CHANGE, LOGIN, RELOGIN;
}
