/*
 * Contract that judges, from a Vector of errors and a return code, whether a TAN error occurred.
 */
package com.jaldavik.hbci;

import java.util.Vector;

public interface TanErrorHandler {
    public boolean isTanError(Vector errors, int rc);
}
