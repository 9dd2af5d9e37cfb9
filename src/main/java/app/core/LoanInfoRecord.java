/*
 * Reads a loan account information group element by element in a fixed order, filling one field
 * per element. Before each read the element is tested for emptiness: a group uses isGroupEmpty and
 * is read by a fresh object's readFrom, and a single field uses isFieldEmpty and is read with the
 * reader call for its type. The reader is consumed in sequence, so the statement order must match
 * the element order of the data.
 */
package app.core;

/**
 * Kontoinformationen Kredit/Darlehen. Fields and groups that are absent stay null.
 */
public class LoanInfoRecord extends AbstractMessageWriter {
    public Amount darlehensbetrag;
    public Amount verfuegbarerBetrag;
    public Amount gesamtbetrag;
    public AbweichendeKontoverbindung leistungskonto;
    public ScaledDecimal zinssatz;
    public ScaledDecimal zinssatzNominal;
    public ScaledDecimal zinssatzEffektiv;
    public YmdDate zinsbindung;
    public ScaledDecimal tilgungssatz;
    public Amount zahlungsrueckstand;
    public Amount vereinbarteRate;
    public Amount monatlicheRate;
    public Amount vereinbarterBetrag;
    public String zahlungsperiode;
    public String zahlungstermin;
    public YmdDate faelligkeitGesamt;
    public Integer laufzeit;
    public Amount avalbetrag;
    public YmdDate avalGueltigAb;
    public ScaledDecimal avalprovision;
    public YmdDate befristetBis;
    public Boolean befristet;
    public AbweichendeKontoverbindung kontoGlaeubiger;
    public String nameGlaeubiger;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        // A present amount group creates a new Amount that reads its own sub-elements; an empty
        // one leaves the field null.
        if (!reader.isGroupEmpty()) (this.darlehensbetrag = new Amount()).readFrom(reader);
        if (!reader.isGroupEmpty()) (this.verfuegbarerBetrag = new Amount()).readFrom(reader);
        if (!reader.isGroupEmpty()) (this.gesamtbetrag = new Amount()).readFrom(reader);
        if (!reader.isGroupEmpty()) (this.leistungskonto = new AbweichendeKontoverbindung()).readFrom(reader);
        // Rates are read as ScaledDecimal values; an empty rate element leaves the field null, not
        // zero.
        if (!reader.isFieldEmpty()) this.zinssatz = reader.readDecimal();
        if (!reader.isFieldEmpty()) this.zinssatzNominal = reader.readDecimal();
        if (!reader.isFieldEmpty()) this.zinssatzEffektiv = reader.readDecimal();
        if (!reader.isFieldEmpty()) this.zinsbindung = reader.readDate();
        if (!reader.isFieldEmpty()) this.tilgungssatz = reader.readDecimal();
        if (!reader.isGroupEmpty()) (this.zahlungsrueckstand = new Amount()).readFrom(reader);
        if (!reader.isGroupEmpty()) (this.vereinbarteRate = new Amount()).readFrom(reader);
        if (!reader.isGroupEmpty()) (this.monatlicheRate = new Amount()).readFrom(reader);
        if (!reader.isGroupEmpty()) (this.vereinbarterBetrag = new Amount()).readFrom(reader);
        if (!reader.isFieldEmpty()) this.zahlungsperiode = reader.readString();
        if (!reader.isFieldEmpty()) this.zahlungstermin = reader.readString();
        if (!reader.isFieldEmpty()) this.faelligkeitGesamt = reader.readDate();
        // laufzeit is an Integer, so an absent term stays null rather than 0.
        if (!reader.isFieldEmpty()) this.laufzeit = reader.readInteger();
        if (!reader.isGroupEmpty()) (this.avalbetrag = new Amount()).readFrom(reader);
        if (!reader.isFieldEmpty()) this.avalGueltigAb = reader.readDate();
        if (!reader.isFieldEmpty()) this.avalprovision = reader.readDecimal();
        if (!reader.isFieldEmpty()) this.befristetBis = reader.readDate();
        // befristet is a Boolean read with readNullableBoolean, so an absent flag stays null
        // rather than false.
        if (!reader.isFieldEmpty()) this.befristet = reader.readNullableBoolean();
        // The creditor's account is read as a group, and the creditor's name follows it as a
        // single text field.
        if (!reader.isGroupEmpty()) (this.kontoGlaeubiger = new AbweichendeKontoverbindung()).readFrom(reader);
        if (!reader.isFieldEmpty()) this.nameGlaeubiger = reader.readString();
    }
}
