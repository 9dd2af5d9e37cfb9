/*
 * Adds confirmation fields to the fund savings plan model and fills them, along with the inherited
 * ones, from one of six source types through its constructors. Each constructor assigns the
 * source's values field by field, turns some values into text with toString when they are
 * non-null, and in five of them casts the transaction amount to Amount. Four constructors also
 * read a byte payload and two Vectors, but only when the source's segmentVersion reaches a
 * threshold, downcasting the source to a richer type for that step. Dates and ausfuehrungstag are
 * copied as raw values, so the inherited Calendar getters later parse them as they stand.
 */
package com.jaldavik.hbci.model;

import java.util.Vector;

import app.core.AbstractSegment;
import app.core.AbstractSegment6;
import app.core.AbstractSegment8;
import app.core.Amount;
import app.core.BaseRecord2;
import app.core.BaseSegment4;
import app.core.DataBlockSegment;
import app.core.ExtendedAbstractSegment;
import app.core.ExtendedAbstractSegment8;
import app.core.LoeschenResponse;
import app.core.MultiValueSegment;
import app.core.ProtocolBinaryPayload;
import app.core.StringTriplet;

/**
 * A field the chosen constructor doesn't assign stays null. The set left unassigned differs per
 * constructor, as noted on each.
 */
public class FondssparplanBestaetigung extends Fondssparplan{

	
    public Boolean                 erneutesSendenErforderlich;
    public String                  sonderfreigabegrund;

    // fondsbezogene Daten
    public StringTriplet           fondskontokennung;
    public String                  gattungsbezeichnung;
    /**
     * Kept as text; the constructors fill it from a source value's toString only when that value
     * is non-null.
     */
    public String                  ausgabeaufschlagAufDenRuecknahmepreis;

    public Integer                 zeitraumDynamisierung;

    public String                institutsname;
    // Auftraggeberdaten
    public String                auftraggeber1Name;
    public String                auftraggeber1Vorname;
    // Weitere Informationen
    public String                gegenwertInEuro;
    public String                bezeichnungProduktgruppe;
    public String                bezeichnungRisikostufe;

    public ProtocolBinaryPayload              vertragsart;
    public String                vertragsunterart;


    /**
     * Assigned by reference from the source, so the array is shared with it rather than copied.
     */
    public byte[] exAntePdf;
    /**
     * Raw Vector taken from the source as is; element types are not checked here.
     */
    public Vector erlaeuterungen;
    /**
     * Also a raw Vector shared with the source object, set only in the version-gated steps.
     */
    public Vector zielMarktDaten;

    // boolean flags
    public Boolean kennzeichenAnteiligeRate;
    public Boolean kennzeichenFoerderstufenAnpassung;
    public Boolean kennzeichenZahlungsperiodeBetrag;
    


    /**
     * Among the constructors, only the AbstractSegment6 one sets this field.
     */
    public String fondswaehrung;

	public String getAuftraggeber1Name() {
		return auftraggeber1Name;
	}

	public String getAuftraggeber1Vorname() {
		return auftraggeber1Vorname;
	}

	public String getAusgabeaufschlagAufDenRuecknahmepreis() {
		return ausgabeaufschlagAufDenRuecknahmepreis;
	}

	public String getBezeichnungProduktgruppe() {
		return bezeichnungProduktgruppe;
	}

	public String getBezeichnungRisikostufe() {
		return bezeichnungRisikostufe;
	}

	public Vector getErlaeuterungen() {
		return erlaeuterungen;
	}

	public Boolean getErneutesSendenErforderlich() {
		return erneutesSendenErforderlich;
	}

	/**
	 * Returns the stored array itself, so a caller's changes to it also change this object's data.
	 */
	public byte[] getExAntePdf() {
		return exAntePdf;
	}

	public StringTriplet getFondskontokennung() {
		return fondskontokennung;
	}

	public String getFondswaehrung() {
		return fondswaehrung;
	}

	public String getGattungsbezeichnung() {
		return gattungsbezeichnung;
	}

	public String getGegenwertInEuro() {
		return gegenwertInEuro;
	}

	public String getInstitutsname() {
		return institutsname;
	}

	public Boolean getKennzeichenAnteiligeRate() {
		return kennzeichenAnteiligeRate;
	}

	public Boolean getKennzeichenFoerderstufenAnpassung() {
		return kennzeichenFoerderstufenAnpassung;
	}

	public Boolean getKennzeichenZahlungsperiodeBetrag() {
		return kennzeichenZahlungsperiodeBetrag;
	}

	public String getSonderfreigabegrund() {
		return sonderfreigabegrund;
	}

	public ProtocolBinaryPayload getVertragsart() {
		return vertragsart;
	}

	public String getVertragsunterart() {
		return vertragsunterart;
	}


	public Integer getZeitraumDynamisierung() {
		return zeitraumDynamisierung;
	}

	public Vector getZielMarktDaten() {
		return zielMarktDaten;
	}

	public void setAuftraggeber1Name(String auftraggeber1Name) {
		this.auftraggeber1Name = auftraggeber1Name;
	}

	public void setAuftraggeber1Vorname(String auftraggeber1Vorname) {
		this.auftraggeber1Vorname = auftraggeber1Vorname;
	}

	

	public void setAusgabeaufschlagAufDenRuecknahmepreis(
			String ausgabeaufschlagAufDenRuecknahmepreis) {
		this.ausgabeaufschlagAufDenRuecknahmepreis = ausgabeaufschlagAufDenRuecknahmepreis;
	}

	public void setBezeichnungProduktgruppe(String bezeichnungProduktgruppe) {
		this.bezeichnungProduktgruppe = bezeichnungProduktgruppe;
	}

	public void setBezeichnungRisikostufe(String bezeichnungRisikostufe) {
		this.bezeichnungRisikostufe = bezeichnungRisikostufe;
	}

	public void setErlaeuterungen(Vector erlaeuterungen) {
		this.erlaeuterungen = erlaeuterungen;
	}

	public void setErneutesSendenErforderlich(Boolean erneutesSendenErforderlich) {
		this.erneutesSendenErforderlich = erneutesSendenErforderlich;
	}

	public void setExAntePdf(byte[] exAntePdf) {
		this.exAntePdf = exAntePdf;
	}

	public void setFondskontokennung(StringTriplet fondskontokennung) {
		this.fondskontokennung = fondskontokennung;
	}

	public void setFondswaehrung(String fondswaehrung) {
		this.fondswaehrung = fondswaehrung;
	}

	public void setGattungsbezeichnung(String gattungsbezeichnung) {
		this.gattungsbezeichnung = gattungsbezeichnung;
	}

	public void setGegenwertInEuro(String gegenwertInEuro) {
		this.gegenwertInEuro = gegenwertInEuro;
	}

	public void setInstitutsname(String institutsname) {
		this.institutsname = institutsname;
	}

	public void setKennzeichenAnteiligeRate(Boolean kennzeichenAnteiligeRate) {
		this.kennzeichenAnteiligeRate = kennzeichenAnteiligeRate;
	}

	public void setKennzeichenFoerderstufenAnpassung(
			Boolean kennzeichenFoerderstufenAnpassung) {
		this.kennzeichenFoerderstufenAnpassung = kennzeichenFoerderstufenAnpassung;
	}

	public void setKennzeichenZahlungsperiodeBetrag(
			Boolean kennzeichenZahlungsperiodeBetrag) {
		this.kennzeichenZahlungsperiodeBetrag = kennzeichenZahlungsperiodeBetrag;
	}

	public void setSonderfreigabegrund(String sonderfreigabegrund) {
		this.sonderfreigabegrund = sonderfreigabegrund;
	}

	public void setVertragsunterart(String vertragsunterart) {
		this.vertragsunterart = vertragsunterart;
	}

	
	/**
	 * Writes vertragsart, which otherwise only the AbstractSegment6 constructor sets.
	 */
	public void setVetragsart(ProtocolBinaryPayload vertragsart) {
		this.vertragsart = vertragsart;
		
	}

	public void setZeitraumDynamisierung(Integer zeitraumDynamisierung) {
		this.zeitraumDynamisierung = zeitraumDynamisierung;
	}

	public void setZielMarktDaten(Vector zielMarktDaten) {
		this.zielMarktDaten = zielMarktDaten;
	}

	/**
	 * Copies source fields whose names match the targets. The two toString conversions run only
	 * for non-null values and otherwise leave their targets null. The Amount cast throws
	 * ClassCastException if the source holds any other non-null type.
	 */
	public FondssparplanBestaetigung(BaseRecord2 respondPrintFondssparplan) {
		super();
		this.erneutesSendenErforderlich = respondPrintFondssparplan.erneutesSendenErforderlich;
		this.auftragsidentifikation = respondPrintFondssparplan.auftragsidentifikation;
		this.sonderfreigabegrund = respondPrintFondssparplan.sonderfreigabegrund;
		this.fondskontokennung = respondPrintFondssparplan.fondskontokennung;
		this.isin = respondPrintFondssparplan.isin;
		this.gattungsbezeichnung = respondPrintFondssparplan.gattungsbezeichnung;
		if (respondPrintFondssparplan.ausgabeaufschlagAufDenRuecknahmepreis != null) 
			this.ausgabeaufschlagAufDenRuecknahmepreis = respondPrintFondssparplan.ausgabeaufschlagAufDenRuecknahmepreis.toString();
		this.betragDerTransaktion = (Amount) respondPrintFondssparplan.betragDerTransaktion;
		this.zahlungsperiode = respondPrintFondssparplan.zahlungsperiode;
		this.datumErsteAusfuehrung = respondPrintFondssparplan.datumErsteAusfuehrung;
		this.datumLetzteAusfuehrung = respondPrintFondssparplan.datumLetzteAusfuehrung;
		// Copied as is, so the inherited Calendar getters use this value as the day for every date
		// copied here.
		this.ausfuehrungstag = respondPrintFondssparplan.ausfuehrungstag;
		this.datumRuhendVon = respondPrintFondssparplan.datumRuhendVon;
		this.datumRuhendBis = respondPrintFondssparplan.datumRuhendBis;
		this.datumNaechsteDynamisierung = respondPrintFondssparplan.datumNaechsteDynamisierung;
		this.zeitraumDynamisierung = respondPrintFondssparplan.zeitraumDynamisierung;
		this.dynamisierungsbetrag = respondPrintFondssparplan.dynamisierungsbetrag;
		this.dynamisierungsprozentsatz = respondPrintFondssparplan.dynamisierungsprozentsatz;
		this.kennzeichenStammverrechnungskonto = respondPrintFondssparplan.kennzeichenStammverrechnungskonto;
		this.abweichendeKontoverbindung = respondPrintFondssparplan.abweichendeKontoverbindung;
		this.kontoinhaber = respondPrintFondssparplan.kontoinhaber;
		this.institutsname = respondPrintFondssparplan.institutsname;
		this.auftraggeber1Name = respondPrintFondssparplan.auftraggeber1Name;
		this.auftraggeber1Vorname = respondPrintFondssparplan.auftraggeber1Vorname;
		if (respondPrintFondssparplan.gegenwertInEuro != null) 
			this.gegenwertInEuro =  respondPrintFondssparplan.gegenwertInEuro.toString() ;
		this.bezeichnungProduktgruppe = respondPrintFondssparplan.bezeichnungProduktgruppe;
		this.bezeichnungRisikostufe = respondPrintFondssparplan.bezeichnungRisikostufe;
		
		// From version 2 on, the source is cast to DataBlockSegment, and the cast throws
		// ClassCastException if it is not one. Example: segmentVersion 1 leaves exAntePdf and both
		// Vectors null, while 2 or 3 copies payload, strings and entries.
		if (respondPrintFondssparplan.segmentVersion >= 2) {
			DataBlockSegment dataBlockSegment =  (DataBlockSegment) respondPrintFondssparplan;
			this.exAntePdf = dataBlockSegment.payload;
			this.erlaeuterungen = dataBlockSegment.strings;
			this.zielMarktDaten = dataBlockSegment.entries;
			
		}
	}

	/**
	 * Source field names don't match the targets here: isin comes from format, zahlungsperiode
	 * from name, and so on. Each line is the only record of which source field carries which
	 * value, so change both sides together.
	 */
	public FondssparplanBestaetigung(BaseSegment4 respondPrintFondssparplan) {
		super();
		this.erneutesSendenErforderlich = respondPrintFondssparplan.required;
		this.auftragsidentifikation = respondPrintFondssparplan.description;
		this.sonderfreigabegrund = respondPrintFondssparplan.identifier;
		this.fondskontokennung = respondPrintFondssparplan.element;
		this.isin = respondPrintFondssparplan.format;
		this.gattungsbezeichnung = respondPrintFondssparplan.lengthSpec;
		// The toString runs only for a non-null subElement; otherwise the target stays null.
		if (respondPrintFondssparplan.subElement != null) 
			this.ausgabeaufschlagAufDenRuecknahmepreis = respondPrintFondssparplan.subElement.toString();
		this.betragDerTransaktion = (Amount) respondPrintFondssparplan.segmentRef;
		this.zahlungsperiode = respondPrintFondssparplan.name;
		this.datumErsteAusfuehrung = respondPrintFondssparplan.label;
		this.datumLetzteAusfuehrung = respondPrintFondssparplan.prefix;
		// maxLength becomes the day of month that the inherited Calendar getters apply to every
		// date.
		this.ausfuehrungstag = respondPrintFondssparplan.maxLength;
		this.datumRuhendVon = respondPrintFondssparplan.pattern;
		this.datumRuhendBis = respondPrintFondssparplan.suffix;
		this.datumNaechsteDynamisierung = respondPrintFondssparplan.title;
		this.zeitraumDynamisierung = respondPrintFondssparplan.minCount;
		this.dynamisierungsbetrag = respondPrintFondssparplan.maxCount;
		this.dynamisierungsprozentsatz = respondPrintFondssparplan.count;
		this.kennzeichenStammverrechnungskonto = respondPrintFondssparplan.optional;
		this.abweichendeKontoverbindung = respondPrintFondssparplan.parser;
		this.kontoinhaber = respondPrintFondssparplan.note;
		this.institutsname = respondPrintFondssparplan.institutsname;
		this.auftraggeber1Name = respondPrintFondssparplan.text;
		this.auftraggeber1Vorname = respondPrintFondssparplan.code;
		if (respondPrintFondssparplan.ownerElement  != null) 
			this.gegenwertInEuro =  respondPrintFondssparplan.ownerElement.toString() ;
		this.bezeichnungProduktgruppe = respondPrintFondssparplan.bezeichnungProduktgruppe;
		this.bezeichnungRisikostufe = respondPrintFondssparplan.bezeichnungRisikostufe;
		
		// The same version-2 gate applies, with a cast to MultiValueSegment that fails for any
		// other runtime type.
		if (respondPrintFondssparplan.segmentVersion >= 2) {
			MultiValueSegment multiValueSegment =  (MultiValueSegment) respondPrintFondssparplan;
			this.exAntePdf = multiValueSegment.payload;
			this.erlaeuterungen = multiValueSegment.items;
			this.zielMarktDaten = multiValueSegment.records;
			
		}
	}

	/**
	 * Names match apart from three values: erneutesSendenErforderlich comes from enabled,
	 * auftragsidentifikation from name and sonderfreigabegrund from label.
	 * ausgabeaufschlagAufDenRuecknahmepreis is not assigned and stays null.
	 */
	public FondssparplanBestaetigung(AbstractSegment abstractSegment) {
		super();
		 this.erneutesSendenErforderlich = abstractSegment.enabled;
		    this.auftragsidentifikation = abstractSegment.name;
		    this.sonderfreigabegrund = abstractSegment.label;

		    // fondsbezogene Daten
		    this.fondskontokennung = abstractSegment.fondskontokennung;
		    this.isin = abstractSegment.isin;
		    this.gattungsbezeichnung = abstractSegment.gattungsbezeichnung;

		    // Daten der Fondssparplanbuchung
		    this.betragDerTransaktion = (Amount) abstractSegment.betragDerTransaktion;
		   this. zahlungsperiode = abstractSegment.zahlungsperiode;
		   this. ausfuehrungstag = abstractSegment.ausfuehrungstag;
		   this. datumErsteAusfuehrung = abstractSegment.datumErsteAusfuehrung;
		   this. datumLetzteAusfuehrung = abstractSegment.datumLetzteAusfuehrung;
		   this. datumRuhendVon = abstractSegment.datumRuhendVon;
		   this. datumRuhendBis = abstractSegment.datumRuhendBis;
		   this. datumNaechsteDynamisierung = abstractSegment.datumNaechsteDynamisierung;
		   this. zeitraumDynamisierung = abstractSegment.zeitraumDynamisierung;
		   this. dynamisierungsbetrag = abstractSegment.dynamisierungsbetrag;
		   this. dynamisierungsprozentsatz = abstractSegment.dynamisierungsprozentsatz;
		   this. kennzeichenStammverrechnungskonto = abstractSegment.kennzeichenStammverrechnungskonto;
		   this. abweichendeKontoverbindung = abstractSegment.abweichendeKontoverbindung;
		   this. kontoinhaber = abstractSegment.kontoinhaber;

		   this. institutsname = abstractSegment.institutsname;
		   this. auftraggeber1Name = abstractSegment.auftraggeber1Name;
		   this. auftraggeber1Vorname = abstractSegment.auftraggeber1Vorname;
		  
		   // The conversion runs only for a non-null gegenwertInEuro, and the result is stored as
		   // text.
		   if (abstractSegment.gegenwertInEuro != null) this. gegenwertInEuro = abstractSegment.gegenwertInEuro.toString();
		   this.bezeichnungProduktgruppe = abstractSegment.bezeichnungProduktgruppe;
		   this.bezeichnungRisikostufe = abstractSegment.bezeichnungRisikostufe;
		  
		    // At version 2 or above, the source must be an ExtendedAbstractSegment, or the cast
		    // throws ClassCastException.
		    if (abstractSegment.segmentVersion >= 2) {	
		    	ExtendedAbstractSegment extendedAbstractSegment =  (ExtendedAbstractSegment) abstractSegment;
		    	this.exAntePdf = extendedAbstractSegment.exAntePdf;
		    	this.erlaeuterungen = extendedAbstractSegment.erlaeuterungen;
		    	this.zielMarktDaten = extendedAbstractSegment.zielMarktDaten;
		    }
	}
	
	/**
	 * Like the BaseSegment4 constructor, this maps source fields to targets by differing names,
	 * for example isin from currency and the amount from endDate.
	 * ausgabeaufschlagAufDenRuecknahmepreis is left null.
	 */
	public FondssparplanBestaetigung(AbstractSegment8 abstractSegment) {
		super();

	    this.erneutesSendenErforderlich = abstractSegment.enabled;
	    this.auftragsidentifikation = abstractSegment.code;
	    this.sonderfreigabegrund = abstractSegment.startDate;

		    // fondsbezogene Daten
	    this.fondskontokennung = abstractSegment.amountValue;
	    this.isin = abstractSegment.currency;
	    this.gattungsbezeichnung = abstractSegment.account;

		    // Daten der Fondssparplanbuchung
	    this.betragDerTransaktion = (Amount) abstractSegment.endDate;
	    this.zahlungsperiode = abstractSegment.description;
	    // count becomes the shared day of month for the Calendar getters.
	    this.ausfuehrungstag = abstractSegment.count;
	    this.datumErsteAusfuehrung = abstractSegment.extraInfo;
	    this.datumLetzteAusfuehrung = abstractSegment.extraText;
	    this.datumRuhendVon = abstractSegment.memo;
	    this.datumRuhendBis = abstractSegment.label;
	    this.datumNaechsteDynamisierung = abstractSegment.kind;
	    this.zeitraumDynamisierung = abstractSegment.priority;
	    this.dynamisierungsbetrag = abstractSegment.sequence;
	    this.dynamisierungsprozentsatz = abstractSegment.limit;
	    this.kennzeichenStammverrechnungskonto = abstractSegment.flagged;
	    this.abweichendeKontoverbindung =abstractSegment.status;
	    this.kontoinhaber =abstractSegment.owner;

	    this.institutsname = abstractSegment.location;
	    this.auftraggeber1Name  = abstractSegment.title;
	    this.auftraggeber1Vorname  = abstractSegment.subtitle;
	  
	    // The string form of dateRange is stored only when dateRange is non-null.
	    if (abstractSegment.dateRange != null) this.gegenwertInEuro = abstractSegment.dateRange.toString();
	    this.bezeichnungProduktgruppe = abstractSegment.note;
	    this.bezeichnungRisikostufe = abstractSegment.bezeichnungRisikostufe;

		   
		    		    
		    // The threshold here is 1: any version of 1 or more casts to ExtendedAbstractSegment8,
		    // so only version 0 or below leaves the three extended fields null.
		    if (abstractSegment.segmentVersion >= 1) {	
		    	ExtendedAbstractSegment8 extendedAbstractSegment =  (ExtendedAbstractSegment8) abstractSegment;
		    	this.exAntePdf = extendedAbstractSegment.exAntePdf;
		    	this.erlaeuterungen = extendedAbstractSegment.erlaeuterungen;
		    	this.zielMarktDaten = extendedAbstractSegment.zielMarktDaten;
		    }
		}

	/**
	 * No super() call is written, so Java inserts the no-argument one. There is no version check,
	 * and sonderfreigabegrund, ausgabeaufschlagAufDenRuecknahmepreis, gegenwertInEuro, both
	 * Bezeichnung fields and the extended data stay null.
	 */
	public FondssparplanBestaetigung(LoeschenResponse abstractSegment) {
		 this.erneutesSendenErforderlich = abstractSegment.erneutesSendenErforderlich;
		    this.auftragsidentifikation = abstractSegment.auftragsidentifikation;
		    this.fondskontokennung = abstractSegment.fondskontokennung;
		    this.isin = abstractSegment.isin;
		    this.gattungsbezeichnung = abstractSegment.gattungsbezeichnung;

		    // Daten der Fondssparplanbuchung
		    this.betragDerTransaktion = (Amount) abstractSegment.betragDerTransaktion;
		   this. zahlungsperiode = abstractSegment.zahlungsperiode;
		   this. ausfuehrungstag = abstractSegment.ausfuehrungstag;
		   this. datumErsteAusfuehrung = abstractSegment.datumErsteAusfuehrung;
		   this. datumLetzteAusfuehrung = abstractSegment.datumLetzteAusfuehrung;
		   this. datumRuhendVon = abstractSegment.datumRuhendVon;
		   this. datumRuhendBis = abstractSegment.datumRuhendBis;
		   this. datumNaechsteDynamisierung = abstractSegment.datumNaechsteDynamisierung;
		   this. zeitraumDynamisierung = abstractSegment.zeitraumDynamisierung;
		   this. dynamisierungsbetrag = abstractSegment.dynamisierungsbetrag;
		   this. dynamisierungsprozentsatz = abstractSegment.dynamisierungsprozentsatz;
		   this. kennzeichenStammverrechnungskonto = abstractSegment.kennzeichenStammverrechnungskonto;
		   this. abweichendeKontoverbindung = abstractSegment.abweichendeKontoverbindung;
		   this. kontoinhaber = abstractSegment.kontoinhaber;

		   this. institutsname = abstractSegment.institutsname;
		   this. auftraggeber1Name = abstractSegment.auftraggeber1Name;
		   this. auftraggeber1Vorname = abstractSegment.auftraggeber1Vorname;
	}

	/**
	 * This constructor alone fills fondswaehrung, laufendeNummer, vertragsart, vertragsunterart
	 * and the three Kennzeichen flags. It leaves erneutesSendenErforderlich, sonderfreigabegrund,
	 * the Auftraggeber names, gegenwertInEuro, both Bezeichnung fields and the extended data null.
	 */
	public FondssparplanBestaetigung(AbstractSegment6 ownerSegment) {
		super();

	    this.auftragsidentifikation =ownerSegment.userId;
	    this.fondskontokennung = ownerSegment.account;
	   this. isin = ownerSegment.iban;
	   this. gattungsbezeichnung = ownerSegment.bic;
	    this.fondswaehrung = ownerSegment.name;

	    // Daten der Fondssparplanbuchung
	    this.betragDerTransaktion = ownerSegment.currency;
	    this.laufendeNummer = ownerSegment.count;
		this.zahlungsperiode = ownerSegment.description;
	    // limit becomes the day of month used by all the inherited Calendar getters.
	    this.ausfuehrungstag = ownerSegment.limit;
	    this.datumErsteAusfuehrung = ownerSegment.address;
	    this.datumLetzteAusfuehrung = ownerSegment.city;
	    this.datumRuhendVon = ownerSegment.zipCode;
	    this.datumRuhendBis = ownerSegment.country;
	    this.datumNaechsteDynamisierung = ownerSegment.phone;
	    this.zeitraumDynamisierung = ownerSegment.typeCode;
	    this.dynamisierungsbetrag = ownerSegment.dynamisierungsbetrag;
	    this.dynamisierungsprozentsatz = ownerSegment.status;
	    this.kennzeichenStammverrechnungskonto = ownerSegment.active;
	    this.abweichendeKontoverbindung = ownerSegment.amount;
	    this.kontoinhaber = ownerSegment.comment;

	    this.institutsname = ownerSegment.institutsname;

	    this.vertragsart = ownerSegment.dataBlock;
	    this.vertragsunterart = ownerSegment.bankCode;

	    // The three flags come from readOnly, required and enabled in that order; swapping these
	    // lines swaps their meaning.
	    this.kennzeichenAnteiligeRate = ownerSegment.readOnly;
	    this.kennzeichenFoerderstufenAnpassung = ownerSegment.required;
	    this.kennzeichenZahlungsperiodeBetrag = ownerSegment.enabled;
	}

}
