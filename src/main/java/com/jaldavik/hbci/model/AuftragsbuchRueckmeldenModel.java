/*
 * Holds one entry of an order book response as public fields with getters and setters. It can be
 * filled field by field, or in one go from a ProfileRecord4 segment. The segment constructor
 * copies texts, flags, dates and the timestamp as they are, turns each decimal into its string
 * form, and wraps every raw entry in an UmsatzpositionModel. Readers then use the getters. The
 * indexed turnover getter and the timestamp helpers return null where data is absent, except in
 * the cases noted on them. The time helper caches its Calendar on the TimeOfDay object it reads,
 * so that Calendar is built only once.
 */
package com.jaldavik.hbci.model;

import java.util.Calendar;
import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AbweichendeKontoverbindung;
import app.core.Amount;
import app.core.BaseGroup;
import app.core.DateTime;
import app.core.DecimalScale;
import app.core.ProfileRecord4;
import app.core.TimeOfDay;

/**
 * AuftragsbuchRueckmeldenModel contains the fields of the SEPA order lists.
 */
public class AuftragsbuchRueckmeldenModel {

	/**
	 * Bank information related to the bank a deviated account.
	 * 
	 * Data element group.
	 */
	public AbweichendeKontoverbindung abweichendeKontoverbindung;

	/**
	 * Deviating fund price.
	 */
	public String abweichenderFondspreis;

	/**
	 * Deviating settlement date.
	 */
	public Calendar abweichendesAbrechnungsdatum;

	/**
	 * Declared day of order.
	 */
	public Calendar auftragsdatum;

	/**
	 * Status of the order.
	 */
	public String auftragsstatus;

	/**
	 * Amount of the transaction.
	 */
	public String betragDerTransaktion;

	/**
	 * Declared date of booking.
	 */
	public Calendar buchungsdatum;

	/** Function of the turnover */
	public String funktionDesUmsatzes;

	/** Equivalent value in euro */
	public String gegenwertInEuro;

	/**
	 * Specifies that all positions available in the general inventory should be
	 * sold.
	 */
	public Boolean gesamtbestand;

	/**
	 * Name of the institution.
	 */
	public String institutsname;

	/**
	 * Indicator for buy, sell or exchange.
	 */
	public String kennzeichenKaufVerkaufTausch;

	/**
	 * Indicates the main settlement account.
	 */
	public Boolean kennzeichenStammverrechnungskonto;

	/**
	 * Account holder.
	 */
	public String kontoinhaber;

	/** order number */
	public String ordernummer;

	/**
	 * Price in favour of.
	 */
	public String preisZuGunstenVon;

	/** Price limit value */
	public String preislimitWert;

	/** Number of units */
	public String stueckzahl;

	/** Date information of the order execution. */
	public Calendar terminlimit;

	/**
	 * Booking information covers one to several transaction data elements.
	 * 
	 * Data element group.
	 */
	public Vector umsatzposition;

	/** Amount of insurance */
	public String versicherungsbetrag;

	/**
	 * Informations about the date and the time of an accounting operation (GV
	 * order, account statement).
	 */
	public DateTime zeitstempel;

	/**
	 * Constructor
	 */
	public AuftragsbuchRueckmeldenModel() {
	}

	/**
	 * Maps the segment's fields one to one onto this model, and segment must be non-null. A
	 * decimal becomes a string only when it is present, so a missing decimal leaves its field null
	 * rather than empty. Calendar, flag and account values are stored as the same references the
	 * segment holds, so later changes to those objects show through here.
	 */
	public AuftragsbuchRueckmeldenModel(ProfileRecord4 segment) {
		this.ordernummer = segment.firstText;
		this.funktionDesUmsatzes = segment.secondText;
		this.auftragsstatus = segment.thirdText;
		this.zeitstempel = segment.parameterGroup;
		
		// With no entries in the segment the list stays null, not empty. The order of entries is
		// kept, and every element must be a BaseGroup or the cast throws.
		Vector umsatz = segment.entries;
		if (umsatz != null) {
			int size = umsatz.size();
			this.umsatzposition =  new Vector<UmsatzpositionModel>();

			for (int i = 0; i < size; i++) {
				UmsatzpositionModel model = new UmsatzpositionModel((BaseGroup) umsatz.elementAt(i));
				this.umsatzposition.addElement(model);
			}
		}

		
		this.kennzeichenKaufVerkaufTausch = segment.fourthText;
		
		// The transaction amount has three outcomes: no Amount leaves the field null, an Amount
		// without a value gets a fixed decoded string, and otherwise the value's string form is
		// stored.
		Amount betrag = segment.amount;
		if( betrag != null) {
			DecimalScale value = betrag.value;
			this.betragDerTransaktion = value == null ? StringDecoder.decode(2197) : value.toString();
		}
		DecimalScale amount = segment.firstDecimal;
		if( amount != null) {
			this.versicherungsbetrag = amount.toString();
		}
		amount = segment.secondDecimal;
		if( amount != null) {
			this.stueckzahl = amount.toString();
		}
		amount = segment.thirdDecimal;
		if( amount != null) {
			this.preisZuGunstenVon = amount.toString();
		}
		
		// The flags, dates and account data below are copied as references without conversion;
		// only the decimals are turned into strings.
		this.gesamtbestand = segment.optionalFlag;
		this.terminlimit = segment.firstDate;
		this.auftragsdatum = segment.secondDate;
		this.buchungsdatum = segment.thirdDate;
		// This uses the same presence check as the other decimals, here for the price limit and
		// further down for the deviating fund price and euro equivalent.
		amount = segment.fourthDecimal; if( amount != null) {this.preislimitWert = amount.toString();}
		this.kennzeichenStammverrechnungskonto = segment.mandatoryFlag;
		this.abweichendeKontoverbindung = segment.abweichendeKontoverbindung;
		this.kontoinhaber = segment.fifthText;
		this.institutsname = segment.sixthText;
		this.abweichendesAbrechnungsdatum = segment.fourthDate;
		amount = segment.fifthDecimal;  if( amount != null) {this.abweichenderFondspreis = amount.toString();}
		amount = segment.sixthDecimal; if( amount != null) {this.gegenwertInEuro = amount.toString();}
		
	}

	public AbweichendeKontoverbindung getAbweichendeKontoverbindung() {
		return abweichendeKontoverbindung;
	}

	public String getAbweichenderFondspreis() {
		return abweichenderFondspreis;
	}

	public Calendar getAbweichendesAbrechnungsdatum() {
		return abweichendesAbrechnungsdatum;
	}

	public Calendar getAuftragsdatum() {
		return auftragsdatum;
	}

	public String getAuftragsstatus() {
		return auftragsstatus;
	}

	public String getBetragDerTransaktion() {
		return betragDerTransaktion;
	}

	public Calendar getBuchungsdatum() {
		return buchungsdatum;
	}

	public String getFunktionDesUmsatzes() {
		return funktionDesUmsatzes;
	}

	public String getGegenwertInEuro() {
		return gegenwertInEuro;
	}

	public Boolean getGesamtbestand() {
		return gesamtbestand;
	}

	public String getInstitutsname() {
		return institutsname;
	}

	public String getKennzeichenKaufVerkaufTausch() {
		return kennzeichenKaufVerkaufTausch;
	}

	public Boolean getKennzeichenStammverrechnungskonto() {
		return kennzeichenStammverrechnungskonto;
	}

	public String getKontoinhaber() {
		return kontoinhaber;
	}

	public String getOrdernummer() {
		return ordernummer;
	}

	public String getPreisZuGunstenVon() {
		return preisZuGunstenVon;
	}

	public String getPreislimitWert() {
		return preislimitWert;
	}

	public String getStueckzahl() {
		return stueckzahl;
	}

	public Calendar getTerminlimit() {
		return terminlimit;
	}

	/**
	 * Returns the first turnover position, or null when the list is null or empty; the indexed
	 * overload holds the rules.
	 */
	public UmsatzpositionModel getUmsatzposition() {
		return getUmsatzposition(0);
	}

	public String getVersicherungsbetrag() {
		return versicherungsbetrag;
	}

	public DateTime getZeitstempel() {
		return zeitstempel;
	}
	
	/**
	 * Only a missing zeitstempel yields null here. If zeitstempel is set, its date must be set
	 * too, because date is dereferenced without a check.
	 */
	public Calendar getZeitstempelAsDate(){
		if(zeitstempel != null){
			return zeitstempel.date.toCalendar();
		}else{
			return null;
		}
	}
	
	/**
	 * Returns null when either the timestamp or its time part is missing. Otherwise the first call
	 * parses time.value and stores the Calendar on the TimeOfDay, and every later call returns
	 * that same instance. A caller that changes it changes it for all readers, and a later change
	 * to time.value is not picked up.
	 */
	public Calendar getZeitstempelAsTime(){
		if(zeitstempel != null){
			TimeOfDay time = zeitstempel.time;
			
			if(time != null){
				// the time is kept as "HHmmss"; its calendar is built on first use
				if(time.calendar == null){
					time.calendar = Calendar.getInstance();
					// time.value must hold at least six digits, or substring and parseInt throw;
					// for example 143005 gives hour 14, minute 30 and second 5.
					int hour = Integer.parseInt(time.value.substring(0, 2));
					int minute = Integer.parseInt(time.value.substring(2, 4));
					int second = Integer.parseInt(time.value.substring(4, 6));
					// Year, month and day are set to zero so that only the time-of-day fields
					// carry meaning.
					time.calendar.set(Calendar.YEAR, 0);
					time.calendar.set(Calendar.MONTH, 0);
					time.calendar.set(Calendar.DAY_OF_MONTH, 0);
					time.calendar.set(Calendar.HOUR_OF_DAY, hour);
					time.calendar.set(Calendar.MINUTE, minute);
					time.calendar.set(Calendar.SECOND, second);
				}
				return time.calendar;
			}else{
				return null;
			}
			
		}else{ 
			return null;
		}
			
	}

	public void setAbweichendeKontoverbindung(
			AbweichendeKontoverbindung abweichendeKontoverbindung) {
		this.abweichendeKontoverbindung = abweichendeKontoverbindung;
	}

	public void setAbweichenderFondspreis(String abweichenderFondspreis) {
		this.abweichenderFondspreis = abweichenderFondspreis;
	}

	public void setAbweichendesAbrechnungsdatum(
			Calendar abweichendesAbrechnungsdatum) {
		this.abweichendesAbrechnungsdatum = abweichendesAbrechnungsdatum;
	}

	public void setAuftragsdatum(Calendar auftragsdatum) {
		this.auftragsdatum = auftragsdatum;
	}

	public void setAuftragsstatus(String auftragsstatus) {
		this.auftragsstatus = auftragsstatus;
	}

	public void setBetragDerTransaktion(String betragDerTransaktion) {
		this.betragDerTransaktion = betragDerTransaktion;
	}

	public void setBuchungsdatum(Calendar buchungsdatum) {
		this.buchungsdatum = buchungsdatum;
	}

	public void setFunktionDesUmsatzes(String funktionDesUmsatzes) {
		this.funktionDesUmsatzes = funktionDesUmsatzes;
	}

	public void setGegenwertInEuro(String gegenwertInEuro) {
		this.gegenwertInEuro = gegenwertInEuro;
	}

	public void setGesamtbestand(Boolean gesamtbestand) {
		this.gesamtbestand = gesamtbestand;
	}

	public void setInstitutsname(String institutsname) {
		this.institutsname = institutsname;
	}

	public void setKennzeichenKaufVerkaufTausch(
			String kennzeichenKaufVerkaufTausch) {
		this.kennzeichenKaufVerkaufTausch = kennzeichenKaufVerkaufTausch;
	}

	public void setKennzeichenStammverrechnungskonto(
			Boolean kennzeichenStammverrechnungskonto) {
		this.kennzeichenStammverrechnungskonto = kennzeichenStammverrechnungskonto;
	}

	public void setKontoinhaber(String kontoinhaber) {
		this.kontoinhaber = kontoinhaber;
	}

	public void setOrdernummer(String ordernummer) {
		this.ordernummer = ordernummer;
	}

	public void setPreisZuGunstenVon(String preisZuGunstenVon) {
		this.preisZuGunstenVon = preisZuGunstenVon;
	}

	public void setPreislimitWert(String preislimitWert) {
		this.preislimitWert = preislimitWert;
	}

	public void setStueckzahl(String stueckzahl) {
		this.stueckzahl = stueckzahl;
	}

	public void setTerminlimit(Calendar terminlimit) {
		this.terminlimit = terminlimit;
	}

	/**
	 * Accepts a raw Vector; every element must be an UmsatzpositionModel, or getUmsatzposition
	 * throws ClassCastException when it reads that element.
	 */
	public void setUmsatzposition(Vector umsatzposition) {
		this.umsatzposition = umsatzposition;
	}
	
	/**
	 * Returns the element at index, or null when the list is null or index is at or past its end.
	 * A negative index passes the size check and makes elementAt throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public UmsatzpositionModel getUmsatzposition(int index) {
		UmsatzpositionModel ret = null;
		
		if (umsatzposition != null && umsatzposition.size() > index) {
			ret = (UmsatzpositionModel) umsatzposition.elementAt(index);
		}
	    return ret;
	}

	public void setVersicherungsbetrag(String versicherungsbetrag) {
		this.versicherungsbetrag = versicherungsbetrag;
	}

	public void setZeitstempel(DateTime zeitstempel) {
		this.zeitstempel = zeitstempel;
	}
	
}
