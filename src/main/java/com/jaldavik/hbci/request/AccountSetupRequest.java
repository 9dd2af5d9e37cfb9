package com.jaldavik.hbci.request;

/**
 * The PIN Setup Request is used to provide the user's pin-Number for the
 * implementation of HBCI functionality.
 * 
 *
 */
public class AccountSetupRequest {

	/**
	 * Benutzerkennung
	 */
	public final String benutzerKennung;
	/**
	 * Kundenidentifikation bei HBCI
	 */
	public final String kundenId;
	/**
	 * Customer pin.
	 */
	public final String pin;

	/*
	 * Kontoname; nur bei manueller Kontoeinrichtung gesetzt
	 */
	public final String kontoName;

	/*
	 * Kontoinhaber; nur bei manueller Kontoeinrichtung gesetzt
	 */
	public final String kontoInhaber;

	/*
	 * Kontonummer; nur bei manueller Kontoeinrichtung gesetzt
	 */
	public final String kontoNummer;

	/**
	 * True only through the constructors taking kontoInhaber, kontoNummer and kontoName. All other
	 * constructors set those three to null.
	 */
	public final boolean manualAccountSetup;
    /**
     * False unless passed to one of the constructors with a boolean argument.
     */
    public final boolean useHIUPDAccountType;

	/**
	 * The user ID is also used as kundenId.
	 */
	public AccountSetupRequest(final String benutzerKennung, final String pin) {
		this(benutzerKennung, benutzerKennung, pin);
	}

	public String getBenutzerKennung() {
		return benutzerKennung;
	}

	public String getKontoInhaber() {
		return kontoInhaber;
	}

	public String getKontoName() {
		return kontoName;
	}

	public String getKontoNummer() {
		return kontoNummer;
	}

	/**
	 * @return the kundenId
	 */
	public String getKundenId() {
		return kundenId;
	}

	/**
	 * @return the pin
	 */
	public String getPin() {
		return pin;
	}

	/**
	 * @return the manualAccountSetup
	 */
	public boolean isManualAccountSetup() {
		return manualAccountSetup;
	}
	
	public boolean isUseHIUPDAccountType() {
		return useHIUPDAccountType;
	}

	/**
	 * Request to setup a single account. Used for automatic account setup. Not
	 * used for manual account setup.
	 * 
	 * @param benutzerKennung
	 * @param kundenId
	 * @param pin
	 */
	public AccountSetupRequest(final String benutzerKennung,
			final String kundenId, final String pin) {
		super();
		this.benutzerKennung = benutzerKennung;
		this.kundenId = kundenId;
		this.pin = pin;
		// Automatic setup: the account fields are always null here.
		this.kontoInhaber = null;
		this.kontoNummer = null;
		this.kontoName = null;
		this.manualAccountSetup = false;
		this.useHIUPDAccountType = false;
	}

	public AccountSetupRequest(final String benutzerKennung,
			final String kundenId, final String pin,
			final boolean useHIUPDAccountType) {
		super();
		this.benutzerKennung = benutzerKennung;
		this.kundenId = kundenId;
		this.pin = pin;
		this.kontoInhaber = null;
		this.kontoNummer = null;
		this.kontoName = null;
		this.manualAccountSetup = false;
		this.useHIUPDAccountType = useHIUPDAccountType;
	}

	/**
	 * Request to setup a single account. Used for manual account setup. Not
	 * used for automatic account setup.
	 * 
	 * @param benutzerKennung
	 * @param kundenId
	 * @param pin
	 * @param kontoInhaber
	 * @param kontoNummer
	 * @param kontoName
	 */
	public AccountSetupRequest(final String benutzerKennung,
			final String kundenId, final String pin,
			final String kontoInhaber, final String kontoNummer,
			final String kontoName) {
		super();
		this.benutzerKennung = benutzerKennung;
		this.kundenId = kundenId;
		this.pin = pin;
		// Taken as given. manualAccountSetup is true even if these are null.
		this.kontoInhaber = kontoInhaber;
		this.kontoNummer = kontoNummer;
		this.kontoName = kontoName;
		this.manualAccountSetup = true;
		this.useHIUPDAccountType = false;
	}
	
	public AccountSetupRequest(final String benutzerKennung,
			final String kundenId, final String pin,
			final String kontoInhaber, final String kontoNummer,
			final String kontoName, final boolean useHIUPDAccountType) {
		super();
		this.benutzerKennung = benutzerKennung;
		this.kundenId = kundenId;
		this.pin = pin;
		this.kontoInhaber = kontoInhaber;
		this.kontoNummer = kontoNummer;
		this.kontoName = kontoName;
		this.manualAccountSetup = true;
		this.useHIUPDAccountType = useHIUPDAccountType;
	}
}
