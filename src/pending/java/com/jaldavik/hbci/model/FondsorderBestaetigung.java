/*
 * Extends the fund order with a bank's confirmation data, filled from one of two parsed response
 * shapes. Both constructors set the inherited order fields plus prices, fees, account details and
 * fund entries. The ReportPayload constructor also sets release, product and risk texts and, from
 * version 2 on, ex-ante data read from a concrete subclass. The element type of fondsangaben
 * depends on which constructor was used.
 */
package com.jaldavik.hbci.model;

import java.util.Vector;

import app.core.AbstractSegment2;
import app.core.AlternateSyncResponse;
import app.core.FondsangabenEntry;
import app.core.FondsangabenSegment;
import app.core.ListedSyncResponse;
import app.core.NamedValue2;
import app.core.ReportPayload;
import app.core.ScaledDecimal;
import app.core.TurnoverRecord;
import app.nativebridge.StringDecoder;

public class FondsorderBestaetigung
    extends Fondsorder
{
    /**
     * dh must be non-null, and each element of dh.fundDetails must be a FondsangabenSegment, which
     * becomes a FondsangabenModel. A null list leaves fondsangaben null, and an empty one gives an
     * empty Vector.
     */
    public FondsorderBestaetigung(AbstractSegment2 dh) {
        this.erneutesSendenErforderlich = dh.resendRequired;
        this.auftragsidentifikation = dh.orderId;
        this.ordernummer = dh.orderNumber;
        this.kennzeichenKaufVerkaufTausch = dh.orderType;
        Vector details = dh.fundDetails;
        if (details != null)
        {
            int size = details.size();
            this.fondsangaben = new Vector();
            for (int i=0; i<size; i++)
            {
                FondsangabenSegment fAngabenSegment = 
                    (FondsangabenSegment)details.elementAt(i);
                FondsangabenModel fAngabenMdl = 
                    new FondsangabenModel(fAngabenSegment);
                this.fondsangaben.addElement(fAngabenMdl);
            }
        }	
        this.ruecknahmepreis = dh.redemptionPrice;
        this.ausgabepreis = dh.issuePrice;
        this.betrag		 = dh.amount;	
        this.fondsanteile = dh.fundShares;		
        // Only the value is set; preislimit.name stays null here, unlike in the Fondsorder
        // constructor, which puts the currency there.
        if (dh.priceLimit != null) {
            this.preislimit = new NamedValue2();					
            this.preislimit.value = dh.priceLimit;			
        }				
        this.terminlimit = dh.dateLimit;
        // gesamtbestand stays null when the source is null, so three states remain: null, false
        // and true.
        if ( dh.entireHolding != null) { 
            this.gesamtbestand = new Boolean(dh.entireHolding.booleanValue());
        }
        this.kennzeichenStammverrechnungskonto = dh.masterClearingAccount;
        this.abweichendeKontoverbindung = dh.otherAccount;
        this.kontoinhaber = dh.accountHolder;
        this.institutsname = dh.institutionName;
        this.ausgabeaufschlag = dh.issueSurcharge;
        this.gegenwertInEuro = dh.euroEquivalent;
    }

    /**
     * Here fondsangaben holds the FondsangabenEntry objects themselves, not FondsangabenModel
     * wrappers.
     */
    public FondsorderBestaetigung(ReportPayload ei) {
        this.erneutesSendenErforderlich = ei.flagged;
        this.auftragsidentifikation = ei.titleA;
        this.sonderfreigabegrund  = ei.titleB;
        this.ordernummer = ei.subtitleA;
        this.kennzeichenKaufVerkaufTausch = ei.subtitleB;
        if (ei.entries != null) {
            for (int i=0; i<ei.entries.size(); i++)
            {
                FondsangabenEntry entry = 
                    (FondsangabenEntry)ei.entries.elementAt(i);
                if (entry!=null) {
                    // The Vector is created lazily and null entries are skipped, so a list holding
                    // only nulls leaves fondsangaben null.
                    if (this.fondsangaben == null) this.fondsangaben = new  Vector();
                    this.fondsangaben.addElement(entry);
                }
            }					
        }
        this.ruecknahmepreis 	= ei.primaryBlock;
        this.ausgabepreis 		= ei.secondaryBlock;
        this.betrag		 		= ei.tertiaryBlock;
        this.fondsanteile 		= ei.firstAmount;
        if (ei.secondAmount != null) {
            this.preislimit = new NamedValue2();
            this.preislimit.value 			= ei.secondAmount;
        }
        this.terminlimit = ei.reportDate;
        if (ei.firstFlag != null) {
            this.gesamtbestand = new Boolean(ei.firstFlag.booleanValue());
        }
        this.kennzeichenStammverrechnungskonto = ei.secondFlag;
        this.abweichendeKontoverbindung = ei.extraBlock;
        this.kontoinhaber = ei.firstText;
        this.institutsname = ei.secondText;
        this.ausgabeaufschlag = ei.firstAmountExtra;
        this.gegenwertInEuro = ei.secondAmountExtra;
        this.bezeichnungProduktgruppe = ei.firstLabel;
        this.bezeichnungRisikostufe = ei.secondLabel;

        // from segment version 2 on, ex-ante data is read from the concrete segment type
        if (ei.number >= 2) {
            // ei.type must be non-null. On a match ei must be a ListedSyncResponse, and for any
            // other type it must be an AlternateSyncResponse, or the cast throws
            // ClassCastException. Below version 2, exAntePdf, erlaeuterungen and zielMarktDaten
            // stay null.
            if (ei.type.equals(StringDecoder.decode(1023))) {
                ListedSyncResponse hhListed = (ListedSyncResponse)ei;
                this.exAntePdf			= hhListed.exAntePdf;
                this.erlaeuterungen		= hhListed.explanations;
                this.zielMarktDaten		= hhListed.targetMarketData;
            } else {
                AlternateSyncResponse hhSimple = (AlternateSyncResponse)ei;
                this.exAntePdf			= hhSimple.exAntePdf;
                this.erlaeuterungen		= hhSimple.explanations;
                this.zielMarktDaten		= hhSimple.targetMarketData;
            }			
        }
    }	
    public boolean erneutesSendenErforderlich;
    /**
     * Hides Fondsorder.ordernummer: the constructors set this field, while code reading
     * ordernummer through a Fondsorder reference sees the inherited one.
     */
    public String ordernummer;
    public Vector	 fondsangaben;
    public TurnoverRecord ruecknahmepreis;
    public TurnoverRecord ausgabepreis;
    public String	 institutsname;

    public ScaledDecimal ausgabeaufschlag;
    public ScaledDecimal gegenwertInEuro;	
    /**
     * Set only by the ReportPayload constructor, like the two bezeichnung fields below.
     */
    public String sonderfreigabegrund;
    public String bezeichnungProduktgruppe;
    public String bezeichnungRisikostufe;
    public byte[] exAntePdf;
    public Vector erlaeuterungen;
    public Vector zielMarktDaten;
}
