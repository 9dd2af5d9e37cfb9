/*
 * Static helpers that forward to Kotlin's Intrinsics or to Android's Log. Most methods are aliases
 * over a few paths: null checks with a message, null-tolerant equality, failing null-parameter
 * reports, bare null-pointer throws and warning logs.
 */
package app.core;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks of Kotlin-compiled code, handed on to Kotlin's {@link Intrinsics}.
 * Each null-parameter report throws a NullPointerException that names the parameter.
 */
public class ErrorReporter {

    /**
     * This returns normally for a non-null value and throws with the given message when the value
     * is null.
     */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullValue(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkResultNotNull(Object value, String message) {
        Intrinsics.checkReturnedValueIsNotNull(value, message);
    }

    /**
     * Two nulls are equal, one null is unequal to anything else, and otherwise a.equals(b)
     * decides.
     */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean nullSafeEquals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean matches(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /**
     * Because null is passed on purpose, this check always fails and throws.
     */
    public static void reportNullParameter(String name) {
        Intrinsics.checkNotNullParameter(null, name);
    }

    public static void throwParameterIsNull(String name) {
        reportNullParameter(name);
    }

    public static void throwNullParameter(String name) {
        reportNullParameter(name);
    }

    public static void parameterIsNull(String name) {
        reportNullParameter(name);
    }

    public static void reportNullArgument(String name) {
        reportNullParameter(name);
    }

    public static void reportNull(String name) {
        reportNullParameter(name);
    }

    public static void report(String name) {
        reportNullParameter(name);
    }

    public static void fail(String name) {
        reportNullParameter(name);
    }

    /**
     * Throws a NullPointerException that names no parameter.
     */
    public static void reportNull() {
        Intrinsics.throwNpe();
    }

    public static void fail() {
        Intrinsics.throwNpe();
    }

    public static void reportMissing() {
        Intrinsics.throwNpe();
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException for the property with this name.
     */
    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * This logs at warning level and does not throw, with this class's name as the tag.
     */
    public static void report(Throwable t) {
        report(t, ErrorReporter.class.getName());
    }

    public static void report(Throwable t, String source) {
        // Here source is only the log tag; the throwable is logged with its stack trace.
        Log.w(source, t);
    }
}
