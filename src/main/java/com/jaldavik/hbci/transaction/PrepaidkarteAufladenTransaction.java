/*
 * Submits a top-up for a prepaid mobile card with GV code PPD. Before the request is built, the
 * caller sets msisdn, mobilFunkProviderId and ladeBetragPrepaid. createRequestSegment copies
 * these, together with the account's number, country code and bank code, into a
 * PrepaidLoadSegment. The same fields feed the TAN challenge: a formatted amount and challenge
 * parameters that depend on the security procedure. The bank's reply is not evaluated.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.UUIDGenerator;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;

import app.nativebridge.StringDecoder;

import app.core.Amount;
import app.core.BaseRecord;
import app.core.PrepaidLoadSegment;

public class PrepaidkarteAufladenTransaction extends TanBusinessTransaction
{

    public static final String GV_KENNUNG = "PPD"; //GV-Kennung: Prepaidkarte aufladen
    public static final String PROVIDER_AMOUNT_SEPARATOR = ";";
    public String msisdn; //Mobilfunknummer der Prepaidkarte
    public int mobilFunkProviderId; //Der zugehoerige Mobilfunk Provider
    /**
     * Must be non-null before getAmountForChallenge or getParameterChallengeKlasse runs, because
     * both dereference its value.
     */
    public Amount ladeBetragPrepaid; //Der aufzuladende Betrag

    /**
     * Diese Methode erzeugt ein neues Objekt der Klasse.
     *
     * @param benutzer Benutzer
     * @param account Account
     * @param uuidGen UUIDGenerator
     */
    public PrepaidkarteAufladenTransaction(Benutzer benutzer, Account account, UUIDGenerator uuidGen)
    {
        super(benutzer, account, uuidGen);
    }

    /**
     * Diese Methode erzeugt einen HBCI-Request-Eintrag in der Form eines HBCI-CustomSegments
     * @return String
     */
    @Override
    public String createRequestSegment(int segVersion)
    {
        // A new segment is built on each call, with the version chosen by the caller.
        PrepaidLoadSegment prepaidRequestSegment = new PrepaidLoadSegment();
        
        prepaidRequestSegment.version = segVersion;
        BaseRecord accountInformation = new BaseRecord();
        accountInformation.accountNumber = account.kontoNr;
        accountInformation.countryCode = account.laenderKennzeichen;
        accountInformation.bankCode = account.blz;
        prepaidRequestSegment.account = accountInformation;
        prepaidRequestSegment.providerId = mobilFunkProviderId;
        prepaidRequestSegment.msisdn = msisdn;
        prepaidRequestSegment.amount = ladeBetragPrepaid;
        return prepaidRequestSegment.toString();
    }

    /**
     * Diese Methode liefert die TAN-Challenge-Klasse zurueck
     * 
     * @param sicherheitsverfahren int
     * @return String
     */
    @Override
    public String getChallengeClass(int sicherheitsverfahren)
    {
        // Procedures 5 and 6 give "65" and all others give "41".
        return (sicherheitsverfahren == 5 || 
                sicherheitsverfahren == 6) ? "65" : "41";
    }

    /** {@inheritDoc} */
    @Override
    public String getGvKennung()
    {
        return PrepaidkarteAufladenTransaction.GV_KENNUNG;
    }
    
    /** {@inheritDoc} */
    @Override
    public String getAmountForChallenge()
    {
        StringBuilder wertParameter = new StringBuilder();
        Amount amount = ladeBetragPrepaid;
        // The amount's own formatter is used with two decimal places and ',' as the decimal
        // separator, and then a decoded suffix is appended.
        wertParameter.append(amount.value.format(amount.value.unscaled, amount.value.exponent, 2, true, ','));
        wertParameter.append(StringDecoder.decode(979));
        return wertParameter.toString();
    }

    /** {@inheritDoc} */
    @Override
    public String getParameterChallengeKlasse(int parameterNum)
    {
        // parameterNum is passed on to getChallengeClass as the procedure number. For 5 or 6 this
        // gives class "65" and the result "<amount>:<blz>:<kontoNr>:<msisdn>". For 7 and above the
        // class is "41", so the code falls through to the bare phone number.
        if (parameterNum >= 5)
        {
            String challengeKlasse = getChallengeClass(parameterNum);
            if (("65").equals(challengeKlasse))
            {
                StringBuilder parameter = new StringBuilder();
                parameter.append(this.ladeBetragPrepaid.value.toBankString());
                parameter.append(":");
                parameter.append(account.blz);
                parameter.append(":");
                parameter.append(account.kontoNr);
                parameter.append(":");
                parameter.append(this.msisdn);
                return parameter.toString();
            }
        } else if (parameterNum == 4)
        {
            // Procedure 4 prefixes the phone number; for example, msisdn "12345" yields
            // "HKPPD:12345".
            return new StringBuilder("HKPPD:").append(this.msisdn).toString();
        }
        // Procedures below 4, and those above 6, end here with the bare phone number.
        return msisdn;
    }

    /** {@inheritDoc} */
    @Override
    public void writeStatus()
    {        
        // Only the listener and the resource provider are checked; executingConnector must be
        // non-null.
        if (executingConnector.statusListener != null && executingConnector.resourceProvider != null)
        {
            String statusText = executingConnector.resourceProvider
                .getStringResource("einreichen.hkppd");
            executingConnector.statusListener.statusChanged(statusText, account);
        }
    }
    
    /** {@inheritDoc} */
    @Override
    public void processResponse()
    {
    }

}
