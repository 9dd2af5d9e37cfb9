/*
 * Holds the payment data read from a scanned QR code in final fields and passes it on in two
 * forms: as a Parcelable through CREATOR and writeToParcel, and as a JSON string through
 * serialize. The parcel holds the type name first, then content, recipient, reference, iban, bic
 * and amount. CREATOR reads them back in that same order, so the two must change together. equals
 * and hashCode use all seven fields, so two readings of the same code compare equal.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

/**
 * The payment data read from a scanned QR code: the kind of code, its text as scanned and the
 * payment fields it carries.
 */
public class ParsedValue implements Parcelable {

    public static final Parcelable.Creator<ParsedValue> CREATOR = new Parcelable.Creator<ParsedValue>() {
        @Override
        public ParsedValue createFromParcel(Parcel parcel) {
            // Reads in exactly the order writeToParcel writes; Type.valueOf throws on a string
            // that names no Type constant.
            return new ParsedValue(Type.valueOf(parcel.readString()), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public ParsedValue[] newArray(int size) {
            return new ParsedValue[size];
        }
    };

    public enum Type {
        EPS_PAYMENT
    }

    public final Type type;
    public final String content;
    public final String recipient;
    public final String reference;
    public final String iban;
    public final String bic;
    public final String amount;

    public ParsedValue(Type type, String content, String recipient, String reference, String iban, String bic, String amount) {
        this.type = type;
        this.content = content;
        this.recipient = recipient;
        this.reference = reference;
        this.iban = iban;
        this.bic = bic;
        this.amount = amount;
    }

    /**
     * The value as JSON, the form a scanned code is handed on in.
     */
    public String serialize() {
        try {
            // putOpt skips a null value, so a payment field that is absent leaves no key in the
            // JSON.
            return new JSONObject()
                    .put("type", type.name())
                    .put("content", content)
                    .putOpt("recipient", recipient)
                    .putOpt("reference", reference)
                    .putOpt("iban", iban)
                    .putOpt("bic", bic)
                    .putOpt("amount", amount)
                    .toString();
        } catch (JSONException e) {
            // Rethrown unchecked, so serialize declares no checked exception.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParsedValue that = (ParsedValue) o;
        return type == that.type && Objects.equals(content, that.content) && Objects.equals(recipient, that.recipient)
                && Objects.equals(reference, that.reference) && Objects.equals(iban, that.iban)
                && Objects.equals(bic, that.bic) && Objects.equals(amount, that.amount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, content, recipient, reference, iban, bic, amount);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type must not be null here, since name() is called on it.
        dest.writeString(type.name());
        dest.writeString(content);
        dest.writeString(recipient);
        dest.writeString(reference);
        dest.writeString(iban);
        dest.writeString(bic);
        dest.writeString(amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
