/*
 * Holds an international account connection and converts it to and from a colon-separated element
 * group. readFrom and writeTo do the work, and the other five methods only forward to them.
 */
package app.core;

/**
 * Internationale Kontoverbindung:
 * <code>iban:bic[:kontonummer:unterkontomerkmal:laenderkennzeichen:kreditinstitutskennung]</code>.
 */
public class AbweichendeKontoverbindung {

    public String iban;

    public String bic;

    public String kontoNr;

    public String unterkontomerkmal;

    public String laenderkennzeichen;

    public String kreditinstitutskennung;

    public void readFrom(SegmentReader reader) throws ParseException2 {
        iban = reader.readString();
        bic = reader.readString();
        // The four national parts are read only when the group goes on past the BIC, so a short
        // iban:bic group leaves them null.
        if (!reader.isGroupEnd()) {
            kontoNr = reader.readString();
            unterkontomerkmal = reader.readString();
            laenderkennzeichen = reader.readString();
            kreditinstitutskennung = reader.readString();
        }
    }

    public void writeTo(MessageWriter writer) throws ParseException2 {
        // A null IBAN or BIC leaves its position empty, but the colon between them is still
        // written, so the BIC stays in the second position.
        if (iban != null) {
            writer.writeEscaped(iban);
        }
        writer.writeColon();
        if (bic != null) {
            writer.writeEscaped(bic);
        }
        // The national part is written only when kontoNr is set. Within it, only unterkontomerkmal
        // is checked for null.
        if (kontoNr != null) {
            writer.writeColon();
            writer.writeEscaped(kontoNr);
            writer.writeColon();
            if (unterkontomerkmal != null) {
                writer.writeEscaped(unterkontomerkmal);
            }
            writer.writeColon();
            writer.writeEscaped(laenderkennzeichen);
            writer.writeColon();
            writer.writeEscaped(kreditinstitutskennung);
        }
    }

    public void readFields(SegmentReader reader) throws ParseException2 { readFrom(reader); }

    public void read(SegmentReader reader) throws ParseException2 { readFrom(reader); }

    public void write(MessageWriter writer) throws ParseException2 { writeTo(writer); }

    public void writeFields(MessageWriter writer) throws ParseException2 { writeTo(writer); }

    public void writeSegment2(MessageWriter writer) throws ParseException2 { writeTo(writer); }
}
