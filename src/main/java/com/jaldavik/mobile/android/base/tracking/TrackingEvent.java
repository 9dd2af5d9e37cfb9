/*
 * Defines tracking events as pairs of a category label and an action label. The first twenty
 * constants are categories: each keeps its own label as category and leaves action null. Every
 * later constant passes one of those categories, copies its label string when constructed and adds
 * its own action text, and its name prefix matches the category it passes. Callers read the pair
 * through getCategory and getAction. KO has no detail constants.
 */
package com.jaldavik.mobile.android.base.tracking;

public enum TrackingEvent {
	
	/**
	 * Category constants use the one-argument constructor, so KL yields category "Kontenliste" and
	 * action null; within this enum the null action is what sets a bare category apart from a
	 * detail event.
	 */
	KL("Kontenliste"),
	UL("Umsatzliste"),
	UD("Umsatzdetails"),
	KA("Kategorien"),
	SM("SlideMenü"),
	T("Transferbereich"),
	ZM("Zahlungsverkehrsmenü"),
	V("Vorlagen"),
	KV("Kontoverwaltung"),
	PI("Pin-Verwaltung"),
	KS("Klicksparen"),	
	KO("Kontakt"),
	FF("Filialfinder/Geldautomaten"),
	PF("Postfach"),
	HL("Handy-Laden"),
	KSP("Kartensperre"),
	GB("Geoblocking"),
	EI("Einstellungen"),
	IB("iBeacon"),
	DS("Datensicherung"),
	
	// Kontenliste
	
	KL_RUNDRUF_ACTIONBAR( KL, "Rundruf (ActionBar)" ),
	/**
	 * Detail constants must come after the category they pass, because enum constants are created
	 * in declaration order and naming a later constant here would not compile. KL_RUNDRUF_SWIPE,
	 * for example, yields category "Kontenliste" and action "Rundruf (Swipe)".
	 */
	KL_RUNDRUF_SWIPE( KL, "Rundruf (Swipe)" ),
	KL_LONGPRESS_KONTOEINSTELLUNGEN( KL, "Kontodetails über Longpress öffnen" ),
	
	// UL -> Umsatzliste
	
	UL_UMSAETZE_AKTUALISIEREN_SWIPE( UL, "Umsätze aktualisieren (Swipe)" ),
	UL_UMSAETZE_AKTUALISIEREN_ACTIONBAR( UL, "Umsätze aktualisieren (ActionBar)" ),
	UL_UMSATZSUCHFELD_OEFFNEN( UL, "Umsatzsuchfeld öffnen" ),
	UL_HKKIF_ABRUFEN( UL, "Zinsinformationen abrufen" ),
	
	// UD -> UmsatzDetails
	
	UD_FOTO_AN_UMSATZ( UD, "Foto aufgenommen und an Umsatz" ),
	UD_GALERIE_AN_UMSATZ( UD, "Foto aus Galerie an Umsatz" ),
	UD_RUECKUEBERWEISUNG( UD, "Rücküberweisung aus Umsatz erstellen" ),
	
	// KA -> Kategorien hinzufügen/ändern/löschen
	
	KA_UMSATZ_KATEGORISIERT( KA, "Umsatz kategorisieren" ),
	KA_KATEGORIE_ERSTELLEN( KA, "Kategorie erstellen" ),
	KA_KATEGORIE_BEARBEITEN( KA, "Kategorie bearbeiten" ),
	KA_KATEGORIE_LOESCHEN( KA, "Kategorie löschen" ),
	
	// SM -> SlideMenü
	
	SM_SLIDE_MENU_OEFFNEN( SM, "Slide-Menü öffnen" ),
	SM_APP_BEENDEN( SM, "App beenden (SlideMenü)" ),
	
	// Transferbereich
	
	T_HKCCS( T, "SEPA Einzelüberweisung einreichen (HKCCS)" ),
	/**
	 * Each T_HK constant ends its action text with the code from its own name in parentheses. The
	 * same codes come back as ZM_ constants under "Zahlungsverkehrsmenü" with different action
	 * text, so T_HKCCS and ZM_HKCCS are counted apart.
	 */
	T_HKCSE( T, "Terminierte SEPA-Überweisung einreichen (HKCSE)" ),
	T_HKCSA( T, "Terminierte SEPA-Überweisung ändern (HKCSA)" ),
	T_HKCSL( T, "Terminierte SEPA-Überweisung löschen (HKCSL)" ),
	T_HKCSB( T, "Bestand terminierter SEPA-Überweisungen anfordern (HKCSB)" ),
	T_HKCDE( T, "SEPA-Dauerauftrag einrichten (HKCDE)" ),
	T_HKCDN( T, "SEPA-Dauerauftrag ändern (HKCDN)" ),
	T_HKCDL( T, "SEPA-Dauerauftrag löschen (HKCDL)" ),
	T_HKCDB( T, "SEPA-Dauerauftragsbestand anfordern (HKCDB)" ),
	T_HKCUM( T, "SEPA-Überweisung auf ein Empfängerkonto (HKCUM)" ),
	T_HKUMB( T, "Umbuchung (HKUMB)" ),
	/**
	 * The two autocomplete events differ only in where the chosen suggestion came from,
	 * transactions or templates, as their action texts state.
	 */
	T_AUTOCOMPLETE_ITEM_AUS_UMSATZ( T, "AutoComplete-Vorschlag aus Umsätzen auswählen" ),
	T_AUTOCOMPLETE_ITEM_AUS_VORLAGE( T, "AutoComplete-Vorschlag aus Vorlagen auswählen" ),
	T_QR_CODE_EINGELESEN( T, "QR-Code eingelesen (Zahlungsverkehrmenü)" ),	
	T_PUSHTAN_UEBERTRAGEN( T, "pushTAN in App übertragen" ),	
	T_GINI_EINGELESEN( T, "Fotoüberweisung eingelesen (Transferbereich)" ),
	
	// Zahlungsverkehrsmenü
	
	ZM_QR_CODE_SCAN( ZM, "QR-Code-Scan-Eintrag ausgewählt (Zahlungsverkehrsmenü)" ),
	/**
	 * These record which entry was picked in the payments menu, per their action text, apart from
	 * the T_ events that carry the same codes.
	 */
	ZM_VORLAGEN( ZM, "Vorlagen-Eintrag ausgewählt (Zahlungsverkehrsmenü)" ),
	ZM_HKCSB( ZM, "Terminüberweisungs-Bestand-Eintrag ausgewählt (Zahlungsverkehrsmenü)" ),
	ZM_HKCDB( ZM, "Dauerauftragsbestand-Eintrag ausgewählt (Zahlungsverkehrsmenü)" ),
	ZM_HKUMB( ZM, "neue Umbuchung-Eintrag ausgewählt (Zahlungsverkehrsmenü)" ),
	ZM_HKCCS( ZM, "neue Überweisung-Eintrag ausgewählt (Zahlungsverkehrsmenü)" ),
	ZM_HKCSE( ZM, "neue Terminüberweisung-Eintrag ausgewählt (Zahlungsverkehrsmenü)" ),
	ZM_HKCDE( ZM, "neuer Dauerauftrag-Eintrag ausgewählt (Zahlungsverkehrsmenü)" ),
	ZM_HKCUM( ZM, "neuer SEPA-Übertrag-Eintrag ausgewählt (Zahlungsverkehrsmenü)" ), 
	
	/**
	 * Declared among the ZM_ entries but passes T, so its category is "Transferbereich"; only the
	 * argument sets the category, not the position in the list.
	 */
	T_GINI_AUSGEWAEHLT( T, "Schaltfläche - Fotoüberweisung-Eintrag ausgewählt (Transferbereich)" ),
	
	// V -> Vorlagen
	
	V_VORLAGE_ERSTELLEN( V, "Vorlage erstellen" ),
	V_VORLAGE_AENDERN( V, "Vorlage ändern" ),
	V_VORLAGE_LOESCHEN( V, "Vorlage löschen" ),
	V_AUS_VORLAGE_ERZEUGEN( V, "Aus Vorlage Transaktion erzeugen" ),
	V_ALS_VORLAGE_SPEICHERN( V, "Transaktion als Vorlage speichern" ),
	V_UMSATZ_ALS_VORLAGE( V, "Umsatz als Vorlage speichern" ),
	
	// KV -> Kontoverwaltung
	
	KV_KONTO_EINRICHTEN( KV, "Konto einrichten" ),
	KV_KONTO_LOESCHEN( KV, "Konto löschen" ),
	KV_KONTONAME_BEARBEITEN( KV, "Kontoname bearbeiten" ),
	KV_KONTOINHABER_BEARBEITEN( KV, "Kontoinhaber bearbeiten" ),
	KV_EMAIL_BEARBEITEN( KV, "E-Mail bearbeiten (Kontoeinstellungen)" ),
	KV_IBAN_BEARBEITEN( KV, "IBAN bearbeiten (Kontoeinstellungen)" ),
	KV_BIC_BEARBEITEN( KV, "BIC bearbeiten (Kontoeinstellungen)" ),
	KV_BENUTZERKENNUNG_BEARBEITEN( KV, "Benutzerkennung bearbeiten" ),
	KV_TAN_VERFAHREN_ABRUFEN( KV, "TAN-Verfahren abrufen (Zugangsdaten)" ),
	KV_TAN_VERFAHREN_WECHSELN( KV, "TAN-Verfahren wechseln (Zugangsdaten)" ),
	KV_TAN_MEDIUM_WECHSELN( KV, "TAN-Medium wechseln (Zugangsdaten)" ),
	KV_RUNDRUF_AKTIVIEREN( KV, "autom. Rundruf für Konto aktivieren" ),
	KV_RUNDRUF_DEAKTIVIEREN( KV, "autom. Rundruf für Konto deaktivieren" ),
	/**
	 * The two evaluation events are opposite directions of one account setting, each its own
	 * constant rather than a flag.
	 */
	KV_AUSWERTUNG_JA( KV, "Konto in Auswertungen berücksichtigen" ),
	KV_AUSWERTUNG_NEIN( KV, "Konto aus Auswertungen ausschließen" ),
	KV_AKTUALISIEREN_AB( KV, "Umsätze aktualisieren ab..." ),
	KV_ALTE_UMSAETZE_LOESCHEN( KV, "Alte Umsätze löschen" ),
	KV_KONTOPARAMETER_AKTUALISIEREN( KV, "Kontoparameter aktualisieren" ),
	
	// PI -> Pin-Verwaltung
	
	PI_PIN_HINTERLEGEN( PI, "PIN für Benutzer hinterlegen (Zugangsdaten)" ),
	PI_PIN_LOESCHEN( PI, "hinterlegte PIN für Benutzer löschen (Zugangsdaten)" ),
	/**
	 * The three PIN events split by whether a stored PIN exists for all, some or no users, as
	 * their action texts state.
	 */
	PI_PIN_SPEICHERN_AKTIVIERT_FUER_ALLE( PI, "PIN ist für alle Benutzer gespeichtert (nach Appstart)" ),
	PI_PIN_SPEICHERN_AKTIVIERT_FUER_MANCHE( PI, "PIN ist für manche Benutzer gespeichtert (nach Appstart)" ),
	PI_PIN_SPEICHERN_DEAKTIVIERT( PI, "PIN ist für keinen Benutzer gespeichtert (nach Appstart)" ),
	
	// KS -> Klicksparen
	
	KS_SPARZIEL_EINRICHTEN( KS, "Klicksparziel einrichten" ),
	KS_SPARZIEL_AENDERN( KS, "Klicksparziel ändern" ),
	KS_SPARZIEL_LOESCHEN( KS, "Klicksparziel löschen" ),
	KS_FOTO_ANHAENGEN( KS, "Foto an Klicksparziel" ),
	KS_SPARZIEL_SLIDER_BEWEGEN( KS, "Slider bewegen (Klicksparen)" ),
	KS_SPARZIELE_GLEICHMAESSIG_ANPASSEN( KS, "Gleichmäßig verteilen (Klicksparen)" ),
	KS_SPARZIELE_NACH_REIHENFOLGE_ANPASSEN( KS, "Nach Reihenfolge verteilen (Klicksparen)" ),
	KS_SPARBETRAG_AENDERN( KS, "Klicksparbetrag ändern" ),
	KS_ERINNERUNG_AENDERN( KS, "Klickspar-Erinnerung ändern" ),
	KS_KLICKSPAREN_ZURUECKSETZEN( KS, "Klicksparen zurücksetzen" ),
	/**
	 * Both execute events share category KS and differ only by where the action was taken, the
	 * slide menu or the goal details.
	 */
	KS_KLICKSPAREN_AUSFUEHREN_IN_SM( KS, "Klicksparen ausführen (SlideMenü)" ),
	KS_KLICKSPAREN_AUSFUEHREN_IN_DETAILS( KS, "Klicksparen ausführen (Sparziel-Details)" ),
	
	// FF -> Filialfinder & Geldautomaten
	
	FF_ROUTE_STARTEN( FF, "Route starten (Filialfinder)" ),
	FF_AUSSTATTUNG_ANSEHEN( FF, "Ausstattung ansehen (Filialfinder)" ),
	FF_SUCHFELD_OEFFNEN( FF, "Suchfeld öffnen (Filialfinder)" ),
	FF_FILTER_OEFFNEN( FF, "Filter öffnen (Filialfinder)" ),
	FF_FILIALE_ANRUFEN( FF, "Filiale anrufen" ),
	FF_FILIALE_EMAIL_SENDEN( FF, "Filiale E-Mail senden" ),
	FF_FILIALE_WEBSITE_OEFFNEN( FF, "Filialen-Website öffnen" ),
	FF_FILIALENTYP_AUSWAEHLEN( FF, "Filialentyp auswählen" ),
	
	// PF -> Postfach
	
	PF_NACHRICHT_BEANTWORTEN( PF, "Nachricht beantworten (Postfach)" ),
	PF_NACHRICHT_LOESCHEN( PF, "Nachricht löschen (Postfach)" ),
	PF_AUF_LINK_KLICKEN( PF, "Auf Link klicken (Postfach-Nachricht)" ),
	
	// HL -> HandyLaden
	
	HL_LADEVORLAGE_ERSTELLEN( HL, "Handy-Ladeauftragsvorlage erstellen" ),
	HL_LADEVORLAGE_AENDERN( HL, "Handy-Ladeauftragsvorlage ändern" ),
	HL_LADEVORLAGE_LOESCHEN( HL, "Handy-Ladeauftragsvorlage löschen" ),
	HL_LADEAUFTRAG_AUSFUEHREN( HL, "Handy-Ladeauftrag ausführen" ),
	
	// KSP -> Kartensperre
	
	KSP_NUMMER_ANRUFEN( KSP, "Nummer anrufen (Kartensperre)" ),
	
	// GB -> Geoblocking
	
	GB_GEOBLOCKING_AKTIVIEREN( GB, "Geoblocking aktivieren" ),
	GB_GEOBLOCKING_DEAKTIVIEREN( GB, "Geoblocking deaktivieren" ),
	GB_LAND_FREISCHALTEN( GB, "Land/Länder freischalten (Geoblocking)" ),
	GB_LAND_SPERREN( GB, "Land/Länder sperren (Geoblocking)" ),
	
	// EI -> Einstellungen
	
	EI_AUTOMATISCHE_ABMELDUNG_AUF_1( EI, "Automatische Abmeldung auf 1 Minute" ),
	/**
	 * One constant per auto-logout interval; the number in each name matches the minutes in its
	 * action text, so _AUF_5 reports "Automatische Abmeldung auf 5 Minuten".
	 */
	EI_AUTOMATISCHE_ABMELDUNG_AUF_2( EI, "Automatische Abmeldung auf 2 Minuten" ),
	EI_AUTOMATISCHE_ABMELDUNG_AUF_5( EI, "Automatische Abmeldung auf 5 Minuten" ),
	EI_AUTOMATISCHE_ABMELDUNG_AUF_10( EI, "Automatische Abmeldung auf 10 Minuten" ),
	EI_AUTOMATISCHE_ABMELDUNG_AUF_15( EI, "Automatische Abmeldung auf 15 Minuten" ),
	/**
	 * Switches are tracked as separate AN and AUS constants, one per direction.
	 */
	EI_AUTOMATISCHER_KONTENRUNDRUF_AN( EI, "Automatischen Kontenrundruf an" ),
	EI_AUTOMATISCHER_KONTENRUNDRUF_AUS( EI, "Automatischen Kontenrundruf aus" ),	
	EI_AUTOMATISCHE_DATENSICHERUNG_AN( EI, "Automatische Datensicherung an" ),
	EI_AUTOMATISCHE_DATENSICHERUNG_AUS( EI, "Automatische Datensicherung aus" ),
	EI_PASSWORT_AENDERN( EI, "App-Passwort ändern" ),
	EI_OBIS_AN( EI, "OBIS an (global)" ),
	EI_OBIS_AUS( EI, "OBIS aus (global)" ),
	
	// IB -> Beacons
	
	IB_BEACON_NUTZUNG_AN( IB, "Beacon Nutzung an (global)" ),
	IB_BEACON_NUTZUNG_AUS( IB, "Beacon Nutzung aus (global)" ),
	IB_PUSH_EMPFANGEN( IB, "Push-Nachricht empfangen (iBeacon)" ),
	IB_PUSH_GEOEFFNET( IB, "Push-Nachricht geöffnet (iBeacon)" ),
	
	// DS -> Datensicherung (Backup)
	
	DS_BACKUP_EINSPIELEN( DS, "Backup einspielen" ),
	/**
	 * A new event goes before this semicolon, after the category constant it passes.
	 */
	DS_MANUELLES_BACKUP( DS, "manuelles Backup erstellen" );
	
	/**
	 * Public and not final, so an assignment anywhere changes the label for every use of that
	 * constant, since each constant exists once.
	 */
	public String category;
	/**
	 * Stays null for the twenty category constants, which never set it.
	 */
	public String action;

	/**
	 * Used only by the category constants; the label becomes the category and action keeps its
	 * default null.
	 */
	private TrackingEvent( String category ) {
		this.category = category;
	}

	private TrackingEvent( TrackingEvent category, String action ) {
		// Copies the parent's label string instead of keeping the parent constant, so a detail
		// event holds no link to its category enum; only an equal label string ties them.
		this.category = category.getCategory();
		this.action = action;
	}

	public String getAction() {
		return this.action;
	}
	
	/**
	 * For a detail event this is the parent's label, so T_HKUMB returns "Transferbereich".
	 */
	public String getCategory() {
		return this.category;
	}

}
