/*
 * Represents an outcome without wrapping successes. A success is the plain value itself, and a
 * failure is a Failure instance holding its Throwable. The static helpers tell the two apart by
 * checking instanceof Failure, so a success value must never itself be a Failure.
 */
package app.core;

import java.io.Serializable;

public final class Result<T> implements Serializable {

    public static final class Failure implements Serializable {

        public final Throwable cause;

        /**
         * A null cause is first reported to ErrorReporter with a name built from the char array,
         * and then throw null raises a NullPointerException, so a constructed Failure always holds
         * a non-null cause.
         */
        public Failure(Throwable cause) {
            if (cause != null) {
                this.cause = cause;
                return;
            }
            char[] cArr = new char[9];
            cArr[2] = (char) (0x1746 ^ 0x1725);
            cArr[1] = (char) (cArr[2] ^ 27);
            cArr[5] = (char) (cArr[1] ^ '\f');
            cArr[0] = (char) (cArr[1] ^ 29);
            cArr[8] = (char) (cArr[5] ^ 26);
            cArr[4] = (char) (cArr[8] ^ 30);
            cArr[6] = (char) (cArr[5] ^ 29);
            cArr[7] = (char) (cArr[2] ^ '\f');
            cArr[3] = (char) (cArr[2] ^ 6);
            ErrorReporter.reportNullParameter(new String(cArr).intern());
            throw null;
        }

        @Override
        public boolean equals(Object obj) {
            // Two failures are equal when ErrorReporter.areEqual reports their causes equal; any
            // object that is not a Failure is never equal.
            return (obj instanceof Failure) && ErrorReporter.areEqual(this.cause, ((Failure) obj).cause);
        }

        @Override
        public int hashCode() {
            return this.cause.hashCode();
        }

        @Override
        public String toString() {
            char[] cArr = new char[8];
            cArr[2] = (char) (0xffffb00e ^ 0xffffb067);
            cArr[0] = (char) (cArr[2] ^ '/');
            cArr[7] = (char) (cArr[0] ^ 110);
            cArr[5] = (char) (cArr[7] ^ 90);
            cArr[6] = (char) (cArr[0] ^ '#');
            cArr[3] = (char) (cArr[5] ^ 30);
            cArr[4] = (char) (cArr[7] ^ 93);
            cArr[1] = (char) (cArr[7] ^ 73);
            // The text is a prefix built from the char array, followed by the cause and a closing
            // parenthesis.
            StringBuilder sb = StringHelper.newBuilder(new String(cArr).intern());
            sb.append(this.cause);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Returns the value unchanged, so no wrapper object is allocated for a success.
     */
    public static Object create(Object value) {
        return value;
    }

    public static final boolean isFailure(Object value) {
        return value instanceof Failure;
    }

    public static final boolean isSuccess(Object value) {
        return !(value instanceof Failure);
    }

    /**
     * Returns null for any success, including a success whose value is null, so null alone does
     * not show which case applies.
     */
    public static final Throwable exceptionOrNull(Object value) {
        if (value instanceof Failure) {
            return ((Failure) value).cause;
        }
        return null;
    }
}
