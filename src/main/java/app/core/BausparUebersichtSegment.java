/*
 * Parses a segment made of repeated ProfileRecord rows and turns them into BausparUebersicht
 * objects. readFrom must run first: it fills rows until the reader is exhausted, and
 * toUebersichtList then converts each stored row into one overview entry in the same order. An
 * empty segment leaves rows null, so the conversion then returns null rather than an empty vector.
 */
package app.core;

import com.jaldavik.hbci.model.BausparUebersicht;

import java.util.Vector;

import app.nativebridge.StringDecoder;

public class BausparUebersichtSegment extends BaseBusinessSegment {

    public BausparUebersichtSegment() {
        this.type = StringDecoder.decode(908);
        this.number = 3;
    }

    @Override
    public void readFrom(SegmentReader reader) throws InvalidDataException {
        rows = new Vector();

        // Each pass reads one ProfileRecord, so the loop relies on ProfileRecord.readFrom
        // advancing the reader toward its end.
        while (!reader.isAtEnd()) {
            ProfileRecord row = new ProfileRecord();
            row.readFrom(reader);
            rows.addElement(row);
        }

        if (rows.size() == 0) {
            rows = null;
        }
    }

    @Override
    public Vector toUebersichtList() {
        if (rows == null || rows.size() == 0) {
            return null;
        }
        Vector uebersichtList = new Vector();
        for (int i = 0; i < rows.size(); i++) {
            ProfileRecord entry = (ProfileRecord) rows.elementAt(i);
            BausparUebersicht uebersicht = new BausparUebersicht();
            uebersichtList.addElement(uebersicht);
            // Fields are paired by these assignments, not by matching names, so this block is the
            // whole mapping from record to overview.
            uebersicht.namenszeileVertragsinhaber = entry.name;
            uebersicht.vertragsinhaberKennzeichen = entry.iban;
            uebersicht.vertragsnummer = entry.bic;
            uebersicht.mixkettennummer = entry.accountNumber;
            uebersicht.bauspartarifname = entry.holder;
            uebersicht.bauspartarifcode = entry.description;
            uebersicht.bausparsumme = entry.amount;
            uebersicht.kontosumme = entry.limit;
            uebersicht.bausparkontoart = entry.typeCode;
            uebersicht.kreditbezeichnung = entry.reference;
            uebersicht.bausparvertragszustand = entry.count;
            uebersicht.kontostand = entry.details;
            uebersicht.bemerkungenKurz = entry.note;
            uebersicht.detailsVorhanden = entry.active;
            uebersicht.umsaetzeVorhanden = entry.enabled;
        }
        return uebersichtList;
    }

    public Vector rows;
}
