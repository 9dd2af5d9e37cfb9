/*
 * Data holder made of public fields for a position: name lines, amounts, keys, dates and vectors
 * of sub-items. Its only behaviour is the ordering in compareTo.
 */
package app.core;

import com.jaldavik.smob.android.model.SerializableUmsatzBestand;
import com.jaldavik.smob.android.model.Unterposten;

import java.util.Date;
import java.util.UUID;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class SavingsPosition implements SerializableUmsatzBestand, Comparable {
    /**
     * Field initializers run in declaration order, so defaultValue receives the decoded
     * emptyValue. If defaultValue were declared above emptyValue, it would get null.
     */
    public String emptyValue = StringDecoder.decode(1450);

    public String firstName;

    public long amount;

    public String currency;

    public String secondName;

    public String thirdName;

    public String fourthName;

    public long id;

    public String defaultValue = emptyValue;

    public String description;

    public Date date;

    public Vector<Unterposten> items;

    public String[] keyParts;

    public String secondKey;

    public String depotTypeKey = "DEPOT_TYPE";

    public String accountNumber;

    public String[] bezeichnung;

    public String kennnummer;

    public String stueckzahl;

    public String kurs;

    public String kursDatum;

    public String nominalerWert;

    public String boersenPlatz;

    public String depotWaehrung;

    public String landDesEmittenten;

    public String zinssatz;

    public String depotType;

    public String depoId;

    public UUID uuid;

    public Date lastChange;

    public Vector<Unterposten> unterposten;

    /**
     * Orders by the first name line followed by the security id; for example, "A" and "1" compare
     * as "A1". Both objects need a non-empty name, and the argument must be a SavingsPosition.
     */
    @Override
    public int compareTo(Object another) {
        SavingsPosition other = (SavingsPosition) another;
        // The parts are joined without a separator, so name "A1" with id "2" and name "A" with id
        // "12" both give "A12" and compare as equal. A null kennnummer is joined as the text
        // "null".
        return (bezeichnung[0] + kennnummer).compareTo(other.bezeichnung[0] + other.kennnummer);
    }
}
