/*
 * Builds one sub-position of a fund holding from a decoded record: its sub-account key, balance,
 * unit count and buy and sell flags.
 */
package com.jaldavik.hbci.model;

import app.nativebridge.___8;

import app.core.Amount;
import app.core.RecordDecoder2;
import app.core.ScaledDecimal;

public class DekaDepotBestandUnterposten {

    public String unterkontomerkmal;

    // Bestände Kontenbestand Stück/Währung
    public Amount saldoKontenbestand;
    public ScaledDecimal stueckZahlKontenbestand;

    // Rahmenbedingungen
    public boolean kaufbar = false;
    public boolean verkaufbar = false;

    public DekaDepotBestandUnterposten(RecordDecoder2 eg) {
        unterkontomerkmal = eg.header.name;
        // The balance exists only when the record has a secondary amount; its currency falls back
        // to the fixed value from ___8.___66(1912) when the record gives none.
        if (eg.secondaryAmount != null) {
            this.saldoKontenbestand = new Amount();
            this.saldoKontenbestand.value = eg.secondaryAmount;
            if (null != eg.reference) {
                this.saldoKontenbestand.currency = eg.reference;
            } else {
                this.saldoKontenbestand.currency = ___8.___66(1912);
            }
        }
        this.stueckZahlKontenbestand = eg.primaryAmount;
        // The flags are nullable; a missing flag leaves the position marked as not buyable or not
        // sellable.
        if (null != eg.flagOne)
            this.kaufbar = eg.flagOne;
        if (null != eg.flagTwo)
            this.verkaufbar = eg.flagTwo;
    }
}
