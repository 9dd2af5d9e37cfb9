/*
 * Holds a validation message and its kind, and writes both to a Parcel as two strings.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Why an imported file could not be taken as a page, kept for the page it belongs to.
 */
public class FileValidationError implements ResponseItem {

    public static final Parcelable.Creator<FileValidationError> CREATOR = new Parcelable.Creator<FileValidationError>() {
        @Override
        public FileValidationError createFromParcel(Parcel parcel) {
            // Reads in the order writeToParcel writes: the message, then the kind's constant name,
            // which valueOf turns back into the constant.
            return new FileValidationError(parcel.readString(), Kind.valueOf(parcel.readString()));
        }

        @Override
        public FileValidationError[] newArray(int size) {
            return new FileValidationError[size];
        }
    };

    public final String message;
    public final Kind kind;

    public enum Kind {
        FILE_VALIDATION_FAILED
    }

    public FileValidationError(String message, Kind kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        // Requires a non-null kind, because its constant name is written.
        dest.writeString(kind.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
