/*
 * Represents one securities depot with its holdings. The constructor gives number, account number
 * and bank code one shared initial value, and fillByDepotGenl then overwrites them and the other
 * header fields from a DepotStatement, turning each of its positions into a DepotBestand through
 * fillByDepotFin.
 */
package com.jaldavik.hbci.model;

import java.util.Calendar;
import java.util.Vector;

import app.nativebridge.___8;

import app.core.Amount;
import app.core.DepotStatement;
import app.core.SecurityPosition;

/**
 *  Ein einzelnes Depot mit seinen Beständen
 *  Transaktion "depotgenl"
 */
public class Depot {
    
    public String nummer;
    public String kontonummer;
    public String blz;
    
    public Calendar erstellungsdatum;
    public Calendar aufstellungsdatum;
    
    public Amount gesamtWert;
    
    
    public boolean bestaendeVorhanden = false;
    public Vector<DepotBestand> bestaende = new Vector<DepotBestand>();
    public String referenzNummerDerTransaktion;
    public String kundenreferenznummer;

    
    
    public Depot() {
        // One value from ___8.___66(1974) is shared by all three identifiers until fillByDepotGenl
        // runs.
        String initialValue = ___8.___66(1974);
        nummer = initialValue;
        kontonummer = initialValue;
        blz = initialValue;
    }
    
    public void fillByDepotGenl (DepotStatement depot) {
        nummer = depot.number;
        
        erstellungsdatum = depot.creationDate;
        aufstellungsdatum = depot.issueDate;
        
        kontonummer = depot.accountNumber;
        blz = depot.bankCode;
        
        bestaendeVorhanden = depot.hasDepot;
        gesamtWert = depot.depot;
        
        referenzNummerDerTransaktion = depot.accountName;
        kundenreferenznummer = depot.bankName;
        
        // With no positions the current bestaende list is kept; otherwise it is replaced by a new
        // list sized to the positions, each of which must be a SecurityPosition.
        if (depot.positions!=null) {
            bestaende = new Vector<DepotBestand>(depot.positions.size());
            DepotBestand bestand;
            for (int i=0;i<depot.positions.size();i++) {
                bestand = new DepotBestand();
                bestand.fillByDepotFin((SecurityPosition) depot.positions
                        .elementAt(i));
                bestaende.addElement(bestand);
            }
        }
    }
}
