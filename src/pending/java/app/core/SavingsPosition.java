package app.core;

import com.jaldavik.smob.android.model.SerializableUmsatzBestand;
import com.jaldavik.smob.android.model.Unterposten;

import java.util.Date;
import java.util.UUID;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class SavingsPosition implements SerializableUmsatzBestand, Comparable {
    public String emptyValue = StringDecoder.decode(1450);

    public String firstName;

    public long amount;

    public String currency;

    public String secondName;

    public String thirdName;

    public String fourthName;

    public UUID id;

    public String defaultValue = emptyValue;

    public String description;

    public Date date;

    public Vector<Unterposten> items;

    public String[] keyParts;

    public String secondKey;

    public String depotTypeKey = "DEPOT_TYPE";

    public String accountNumber;

    /**
     * Orders by keyParts[0] followed by secondKey; for example, "A" and "1" compare as "A1". Both
     * objects need a non-empty keyParts, and the argument must be a SavingsPosition.
     */
    @Override
    public int compareTo(Object another) {
        SavingsPosition s1 = (SavingsPosition) another;
        return (keyParts[0] + secondKey).compareTo(s1.keyParts[0] + s1.secondKey);
    }
}
