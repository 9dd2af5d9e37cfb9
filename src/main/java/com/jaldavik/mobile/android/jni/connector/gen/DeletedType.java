/*
 * Type-safe enumeration of deletion categories whose integer values are read from the native
 * library while the class initializes, so loading the class needs the native side to be available.
 * Each constant pairs a name, returned by toString, with its native value; swigValue turns a
 * constant into the int that native setters expect, and swigToEnum maps native ints back to
 * constants.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

import app.nativebridge.StringDecoder;

public final class DeletedType {

    public final static DeletedType UNKNOWN = new DeletedType(StringDecoder.decode(991), NativeCloudConnectorJNI.UNKNOWN_get());
    public final static DeletedType CATEGORY = new DeletedType("CATEGORY", NativeCloudConnectorJNI.CATEGORY_get());
    public final static DeletedType ACCOUNT = new DeletedType("ACCOUNT", NativeCloudConnectorJNI.ACCOUNT_get());
    public final static DeletedType ACCESS = new DeletedType("ACCESS", NativeCloudConnectorJNI.ACCESS_get());
    public final static DeletedType ALLOWEDTX = new DeletedType("ALLOWEDTX", NativeCloudConnectorJNI.ALLOWEDTX_get());
    public final static DeletedType TURNOVER = new DeletedType("TURNOVER", NativeCloudConnectorJNI.TURNOVER_get());
    public final static DeletedType DOCUMENT = new DeletedType("DOCUMENT", NativeCloudConnectorJNI.DOCUMENT_get());
    public final static DeletedType ACCOUNT_TURNOVERS = new DeletedType("ACCOUNT_TURNOVERS", NativeCloudConnectorJNI.ACCOUNT_TURNOVERS_get());
    public final static DeletedType ACCOUNT_DOCUMENTS = new DeletedType("ACCOUNT_DOCUMENTS", NativeCloudConnectorJNI.ACCOUNT_DOCUMENTS_get());
    public final static DeletedType ALL_DOCUMENTS = new DeletedType("ALL_DOCUMENTS", NativeCloudConnectorJNI.ALL_DOCUMENTS_get());
    public final static DeletedType INVOICE = new DeletedType("INVOICE", NativeCloudConnectorJNI.INVOICE_get());

    public final int swigValue() {
        return swigValue;
    }

    @Override
    public String toString() {
        return swigName;
    }

    /**
     * Tries the value as an array index first, which works when a constant sits at the position
     * equal to its value; for example, if ACCESS's native value is 3, swigValues[3] is ACCESS and
     * it is returned without a scan. Otherwise all 11 constants are scanned, and
     * IllegalArgumentException is thrown when none matches.
     */
    public static DeletedType swigToEnum(int swigValue) {
        // The bounds checks come before the array read, so negative or too-large values fall
        // through to the scan instead of raising ArrayIndexOutOfBoundsException.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException("No enum " + DeletedType.class + " with value " + swigValue);
    }

    /**
     * Takes its value from swigNext and advances it, so such a constant gets one more than the
     * constant created before it.
     */
    public DeletedType(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    public DeletedType(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        // Keeps numbering going after an explicit value; for example, value 5 makes the next
        // one-argument constructor assign 6.
        swigNext = swigValue+1;
    }

    public DeletedType(String swigName, DeletedType swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;
    }

    /**
     * Built after the constants above are initialized; the index fast path in swigToEnum depends
     * on each constant's position in this array.
     */
    public static DeletedType[] swigValues = { UNKNOWN, CATEGORY, ACCOUNT, ACCESS, ALLOWEDTX, TURNOVER, DOCUMENT, ACCOUNT_TURNOVERS, ACCOUNT_DOCUMENTS, ALL_DOCUMENTS, INVOICE };
    public static int swigNext = 0;
    public final int swigValue;
    public final String swigName;
}
