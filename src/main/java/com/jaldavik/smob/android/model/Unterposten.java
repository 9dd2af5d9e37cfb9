/*
 * Holds one sub-position of a depot holding for display. The converting constructor copies the
 * fields of a DepotBestandUnterposten, turns its qualifier code into a Qualifier through the
 * static qualifierByCode table and trims a trailing comma from the balance. Each Qualifier carries
 * the string resource id used to label it, so the table and the enum together turn a four-letter
 * code into display text. Fields that are not supplied keep their empty-string or zero defaults.
 */
package com.jaldavik.smob.android.model;

import app.core.StringResourceIds;
import com.jaldavik.hbci.model.DepotBestandUnterposten;

import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import app.nativebridge.StringDecoder;


public class Unterposten implements SerializableUmsatzBestand {

    /**
     * Each constant keeps a string resource id, and getStringId returns the same value as the
     * public id field.
     */
    public enum Qualifier {
        Blockiert(StringResourceIds.blockiert),
        Geliehen(StringResourceIds.geliehen),
        SicherheitIn(StringResourceIds.sicherheit_in),
        SicherheitAus(StringResourceIds.sicherheit_aus),
        Ausgeliehen(StringResourceIds.sicherheit_ausgeliehen),
        ImNamenEinesTreuhaenders(StringResourceIds.im_namen_eines_treuhaenders),
        SchwebendeCorporateAction(StringResourceIds.schwebende_corp_action),
        SchwebendeLieferung(StringResourceIds.schwebende_lieferung),
        SchwebenderEingang(StringResourceIds.schwebender_eingang),
        HerausgegebenZurRegistrierung(StringResourceIds.herausgegeben_zur_registrierung),
        Eingeschraenkt(StringResourceIds.eingeschraenkt),
        AusserboerslichePosition(StringResourceIds.ausserboersliche_position),
        InsgesamtVerfuegbar(StringResourceIds.insgesamt_verfuegbar),
        InUebertragung(StringResourceIds.in_uebertragung);

        public final int id;

        Qualifier(int id) {
            this.id = id;
        }

        public int getStringId() {
            return id;
        }
    }

    /**
     * Maps four-letter qualifier codes to constants. It is filled once in the static block and
     * read by the converting constructor, and a code missing from the table makes that lookup
     * return null.
     */
    public static HashMap<String, Qualifier> qualifierByCode;

    static {
        qualifierByCode = new HashMap<String, Unterposten.Qualifier>();
        qualifierByCode.put(StringDecoder.decode(76), Qualifier.Blockiert);
        qualifierByCode.put("BORR", Qualifier.Geliehen); //$NON-NLS-1$
        qualifierByCode.put("COLI", Qualifier.SicherheitIn); //$NON-NLS-1$
        qualifierByCode.put("COLO", Qualifier.SicherheitAus); //$NON-NLS-1$
        qualifierByCode.put("LOAN", Qualifier.Ausgeliehen); //$NON-NLS-1$
        qualifierByCode.put("NOMI", Qualifier.ImNamenEinesTreuhaenders); //$NON-NLS-1$
        qualifierByCode.put("PECA", Qualifier.SchwebendeCorporateAction); //$NON-NLS-1$
        qualifierByCode.put("PEND", Qualifier.SchwebendeLieferung); //$NON-NLS-1$
        qualifierByCode.put("PENR", Qualifier.SchwebenderEingang); //$NON-NLS-1$
        qualifierByCode.put("REGO", Qualifier.HerausgegebenZurRegistrierung); //$NON-NLS-1$
        qualifierByCode.put("RSTR", Qualifier.Eingeschraenkt); //$NON-NLS-1$
        qualifierByCode.put("SPOS", Qualifier.AusserboerslichePosition); //$NON-NLS-1$
        qualifierByCode.put("TAVI", Qualifier.InsgesamtVerfuegbar); //$NON-NLS-1$
        qualifierByCode.put("TRAN", Qualifier.InUebertragung); //$NON-NLS-1$

    }

    public UUID uuid;

    public Qualifier qualifier = null;
    public String quantityType = ""; //$NON-NLS-1$
    public String balanceCode = ""; //$NON-NLS-1$
    public String balance = ""; //$NON-NLS-1$
    public String depotLocation = ""; //$NON-NLS-1$
    public String depotKey = ""; //$NON-NLS-1$
    public char custodyType = '0';
    public String storageLocation = ""; //$NON-NLS-1$
    public String blockedUntil = ""; //$NON-NLS-1$
    public String remark1 = ""; //$NON-NLS-1$
    public String remark2 = ""; //$NON-NLS-1$
    public String note1 = ""; //$NON-NLS-1$
    public String note2 = ""; //$NON-NLS-1$
    public String note3 = ""; //$NON-NLS-1$
    public String statusFlag = "false"; //$NON-NLS-1$
    public String activeFlag = "false"; //$NON-NLS-1$
    public int count = 0;
    public long timestamp = 0;

    public Date date;

    /**
     * Leaves every field at its default, so qualifier, uuid and date are null.
     */
    public Unterposten() {
    }

    /**
     * Neither constructor sets uuid, date, count or timestamp, so they stay null or zero after
     * conversion.
     */
    public Unterposten(DepotBestandUnterposten unterposten) {
        this.qualifier = qualifierByCode.get(unterposten.qualifier);
        this.depotKey = unterposten.depotschluessel;
        this.depotLocation = unterposten.depotstelle;
        this.storageLocation = unterposten.lagerstelle;
        // Strips the comma only when the first comma is also the last character, so "100," becomes
        // "100" while "1.234,50" is kept as is. An empty saldo also passes the test, because
        // indexOf gives -1 and length minus one gives -1, and it stays empty. saldo must be
        // non-null, since indexOf is called on it.
        if (unterposten.saldo.indexOf(',') == unterposten.saldo.length() - 1) {
            this.balance = unterposten.saldo.replace(",", "");
        } else {
            this.balance = unterposten.saldo;
        }
        this.balanceCode = unterposten.saldoCode;
        this.blockedUntil = unterposten.sperreBis;
        this.quantityType = unterposten.stueckzahlTyp;
        this.custodyType = unterposten.verwahrart;
        this.remark1 = unterposten.zusatzvermerke1;
        this.remark2 = unterposten.zusatzvermerke2;
    }

}
