package app.core;

/**
 * Interest statement of an account: kind ("1" single rate, "2" tiered), statement text, threshold,
 * currency and rate; every field optional.
 */
public class ZinsRecord extends AbstractMessageWriter {

    public String zinsart;

    public String zinsaufstellung;

    public ScaledDecimal grenzwert;

    public String waehrung;

    public ScaledDecimal zinssatz;

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        if (!reader.isFieldEmpty()) {
            this.zinsart = reader.readText();
        }
        if (!reader.isFieldEmpty()) {
            this.zinsaufstellung = reader.readText();
        }
        if (!reader.isFieldEmpty()) {
            this.grenzwert = reader.readDecimal();
        }
        if (!reader.isFieldEmpty()) {
            this.waehrung = reader.readText();
        }
        if (!reader.isFieldEmpty()) {
            this.zinssatz = reader.readDecimal();
        }
    }
}
