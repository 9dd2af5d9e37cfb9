package app.core;

import java.util.Calendar;

import app.nativebridge.StringDecoder;

public class SegmentRecord extends FondsorderRequestSegment {

    public String textValue;

    public String stringValue;

    public SegmentRecord() {
        super();
        this.type = StringDecoder.decode(2159);
        this.number = 2;
    }

    /**
     * Positional fields split by plus signs; an empty optional field still gets its separator so
     * later fields keep their position.
     */
    @Override
    public void writeSegment2(MessageWriter targetBuffer) throws InvalidDataException {
        writeHeader(targetBuffer);
        targetBuffer.writePlus();
        if (this.auftragsidentifikation != null && this.auftragsidentifikation.length() > 0) {
            targetBuffer.writeEscaped(this.auftragsidentifikation);
        }
        targetBuffer.writePlus();
        targetBuffer.writeEscaped(this.kennzeichenKaufVerkaufTausch);
        targetBuffer.writePlus();
        this.depot.writeTo(targetBuffer);
        targetBuffer.writePlus();
        targetBuffer.writeEscaped(this.isin);
        targetBuffer.writePlus();
        if (this.tauschInIsin != null && this.tauschInIsin.length() > 0) {
            targetBuffer.writeEscaped(this.tauschInIsin);
        }
        targetBuffer.writePlus();
        if (this.unterkontoTausch != null && this.unterkontoTausch.length() > 0) {
            targetBuffer.writeEscaped(this.unterkontoTausch);
        }
        targetBuffer.writePlus();
        if (this.betrag != null) {
            this.betrag.writeTo(targetBuffer);
        }
        targetBuffer.writePlus();
        if (this.fondsanteile != null) {
            String betragScale = this.fondsanteile.format();
            if (betragScale != null && betragScale.length() > 0) {
                targetBuffer.writeRaw(betragScale);
            }
        }
        targetBuffer.writePlus();
        if (this.preislimit != null) {
            this.preislimit.writeTo(targetBuffer);
        }
        targetBuffer.writePlus();
        Calendar date = this.terminlimit;
        if (date != null) {
            targetBuffer.writeRaw(TextHelper.formatDate(date));
        }
        targetBuffer.writePlus();
        targetBuffer.writeBoolean(this.standardKontoverbindung);

        // the optional trailing fields are written up to the last one that is set
        int groupVersion = 0;
        // groupVersion is the position of the last set trailing field. For example, only textValue
        // set gives 4, so the account connection, holder and total-holding flag are written empty
        // before it.
        if (this.stringValue != null) {
            groupVersion = 5;
        } else if (this.textValue != null) {
            groupVersion = 4;
        } else if (this.gesamtbestand != null) {
            groupVersion = 3;
        } else if (this.kontoinhaber != null && this.kontoinhaber.length() > 0) {
            groupVersion = 2;
        } else if (this.abweichendeKontoverbindung != null) {
            groupVersion = 1;
        }

        if (groupVersion > 0) {
            targetBuffer.writePlus();
            if (this.abweichendeKontoverbindung != null) {
                this.abweichendeKontoverbindung.writeTo(targetBuffer);
            }
        }
        if (groupVersion > 1) {
            targetBuffer.writePlus();
            if (this.kontoinhaber != null) {
                String nameMax27 = this.kontoinhaber;
                // When number is above 2, the upper-cased name is also mapped to ASCII; otherwise
                // it is only upper-cased.
                if (this.number > 2) {
                    nameMax27 = BankingUtils.toUpperAsciiGerman(nameMax27.toUpperCase());
                } else {
                    nameMax27 = nameMax27.toUpperCase();
                }
                targetBuffer.writeEscaped(nameMax27);
            }
        }
        if (groupVersion > 2) {
            targetBuffer.writePlus();
            if (this.gesamtbestand != null) {
                targetBuffer.writeBoolean(this.gesamtbestand.booleanValue());
            }
        }
        if (groupVersion > 3) {
            targetBuffer.writePlus();
            targetBuffer.writeEscaped(this.textValue);
        }
        if (groupVersion > 4) {
            targetBuffer.writePlus();
            targetBuffer.writeEscaped(this.stringValue);
        }
        targetBuffer.writeSegmentEnd();
    }
}
