package app.core;

import java.util.Calendar;

/**
 * Fondsorder: Auftragsidentifikation, Kauf/Verkauf/Tausch, Depot, ISIN, Tauschangaben, Betrag oder
 * Anteile, Limits, Kontoverbindung und Gesamtbestand, in dieser Reihenfolge.
 */
public class FondsorderRequestSegment extends Segment {
    public String auftragsidentifikation;
    public String kennzeichenKaufVerkaufTausch;
    public BaseRecord depot;
    public String isin;
    public String tauschInIsin;
    public String unterkontoTausch;
    public Amount betrag;
    public ScaledDecimal fondsanteile;
    public NamedValue2 preislimit;
    public Calendar terminlimit;
    public boolean standardKontoverbindung;
    public AbweichendeKontoverbindung abweichendeKontoverbindung;
    public String kontoinhaber;
    public Boolean gesamtbestand;

    /**
     * Every field up to standardKontoverbindung gets its separator even when empty; the three
     * optional trailing fields are written up to the last one set.
     */
    @Override
    public void writeSegment2(MessageWriter writer) throws InvalidDataException {
        writeHeader(writer);
        writer.writePlus();
        if (this.auftragsidentifikation != null && this.auftragsidentifikation.length() > 0) {
            writer.writeEscaped(this.auftragsidentifikation);
        }
        writer.writePlus();
        writer.writeEscaped(this.kennzeichenKaufVerkaufTausch);
        writer.writePlus();
        this.depot.writeTo(writer);
        writer.writePlus();
        writer.writeEscaped(this.isin);
        writer.writePlus();
        if (this.tauschInIsin != null && this.tauschInIsin.length() > 0) {
            writer.writeEscaped(this.tauschInIsin);
        }
        writer.writePlus();
        if (this.unterkontoTausch != null && this.unterkontoTausch.length() > 0) {
            writer.writeEscaped(this.unterkontoTausch);
        }
        writer.writePlus();
        if (this.betrag != null) {
            this.betrag.writeTo(writer);
        }
        writer.writePlus();
        if (this.fondsanteile != null) {
            String anteile = this.fondsanteile.format();
            if (anteile != null && anteile.length() > 0) {
                writer.writeRaw(anteile);
            }
        }
        writer.writePlus();
        if (this.preislimit != null) {
            this.preislimit.writeTo(writer);
        }
        writer.writePlus();
        if (this.terminlimit != null) {
            writer.writeRaw(TextHelper.formatDate(this.terminlimit));
        }
        writer.writePlus();
        writer.writeBoolean(this.standardKontoverbindung);

        int last = 0;
        if (this.gesamtbestand != null) {
            last = 3;
        } else if (this.kontoinhaber != null && this.kontoinhaber.length() > 0) {
            last = 2;
        } else if (this.abweichendeKontoverbindung != null) {
            last = 1;
        }
        if (last > 0) {
            writer.writePlus();
            if (this.abweichendeKontoverbindung != null) {
                this.abweichendeKontoverbindung.writeTo(writer);
            }
        }
        if (last > 1) {
            writer.writePlus();
            if (this.kontoinhaber != null) {
                // Upper case; from segment number 3 on also mapped to ASCII.
                writer.writeEscaped(this.number > 2 ? BankingUtils.toUpperAsciiGerman(this.kontoinhaber.toUpperCase()) : this.kontoinhaber.toUpperCase());
            }
        }
        if (last > 2) {
            writer.writePlus();
            writer.writeBoolean(this.gesamtbestand.booleanValue());
        }
        writer.writeSegmentEnd();
    }
}
