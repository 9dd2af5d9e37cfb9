/*
 * Abstract base for business transactions that need a TAN. It holds the TAN medium and the TAN
 * input handler for a run, and it defines the challenge hooks that subclasses override. Challenge
 * class codes are kept as two-character string constants, and several transaction kinds share one
 * code. By default getAmountForChallenge and getParameterChallengeKlasse return an empty string,
 * and getChallengeClass returns a looked-up string, so a subclass that needs real challenge data
 * must override them.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.TanInputHandler;
import com.jaldavik.hbci.UUIDGenerator;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.BusinessTransaction;

import app.nativebridge.___8;

import app.core.TanMedium;

/**
 * Bei diesen <i>GeschaeftsVorfaellen</i> muss der Benutzer eine TAN eingegeben werden.
 */
public abstract class TanBusinessTransaction extends BusinessTransaction
{

    /**
     * Subclasses compare these codes with equals. Equal values, such as "09" for HKIPZ, DKIPC,
     * DKHHV and HKCCS, cannot be told apart by class alone.
     */
    public static final String CLASS_HKTAN5_HKIPZ = "09";

    public static final String CLASS_HKTAN5_DKIPC = "09";

    public static final String CLASS_HKTAN5_DKHHV = "09";

    /**
     * Has the same value "22" as CLASS_HKTAN4_SEPA_TRANSFER.
     */
    public static final String CLASS_HKTAN5_HKTUE = "22";

    public static final String CLASS_HKTAN5_HKCSE = "23";

    public static final String CLASS_HKTAN5_HKDAE = "34";

    public static final String CLASS_HKTAN5_DKALE = "34";

    public static final String CLASS_HKTAN5_HKTUL = "40";

    public static final String CLASS_HKTAN5_DKALL = "40";

    public static final String CLASS_HKTAN5_HKDAL = "40";

    public static final String CLASS_HKTAN5_HKCSL = "40";

    public static final String CLASS_HKTAN5_HKTUA = "43";

    public static final String CLASS_HKTAN5_DKALN = "43";

    public static final String CLASS_HKTAN5_HKDAN = "43";

    public static final String CLASS_HKTAN5_HKCSA = "43";

    public static final String CLASS_HKTAN5_HKCDN = "43";

    public static final String CLASS_HKTAN5_HKDAS = "41";

    public static final String CLASS_HKTAN5_HKDAA = "39";

    /**
     * The SEPA instant transfer subclasses return this value for every procedure other than 3, 5
     * and 6.
     */
    public static final String CLASS_HKTAN4_SEPA_TRANSFER = "22";

    /**
     * TanMedienBestandTransaction returns this fill value whatever procedure is asked for.
     */
    public static final String CLASS_HKTAN6_FILLVALUE = "99";
    public static final String CLASS_HKTAN4_PREPAIDKARTE_EINZELAUFTRAG = "41";

    /**
     * The SEPA instant transfer subclasses use this for procedure 3. It shares the value "04" with
     * CLASS_HKTAN5_HKUEB.
     */
    public static final String CLASS_HKTAN3_SEPA_TRANSFER = "04";
    public static final String CLASS_HKTAN5_HKUEB = "04";

    public static final String CLASS_HKTAN5_HKCDE = "35";
    /**
     * These four transaction kinds share the non-numeric value "XX".
     */
    public static final String CLASS_HKTAN5_DKDFO = "XX";
    public static final String CLASS_HKTAN5_DKGBA = "XX";
    public static final String CLASS_HKTAN5_DKGBS = "XX";
    public static final String CLASS_HKTAN5_DKURK = "XX";
    public static final String CLASS_HKTAN5_HKSUB = "12";
    /**
     * TerminueberweisungAendernTransaction returns this for every procedure other than 5 and 6.
     */
    public static final String CLASS_HKTAN4_INLANDSZAHLUNGVERKEHR_EINZELAUFTRAG = "10";

    public static final String CLASS_HKTAN4_INLANDSZAHLUNGVERKEHR_SAMMELAUFTRAG = "50";
    public static final String CLASS_HKTAN5_HKCDL = "40";
    public static final String CLASS_HKTAN5_HKUMB = "05";
    public static final String CLASS_HKTAN5_HKLAS = "15";
    public static final String CLASS_HKTAN5_HKPPD = "65";
    public static final String CLASS_HKTAN5_HKKDM = "63";
    public static final String CLASS_HKTAN5_HKQTG = "51";

    public static final String CLASS_HKTAN5_HKCCS = "09";

    public static final String CLASS_HKTAN4_SONSTIGES = "90";

    /**
     * TAN medium chosen for this transaction. It is null until setTanMedium is called, and the
     * getter does no lookup.
     */
    public TanMedium tanMedium;

    /**
     * Handler used to obtain the TAN. It is null until setTanInputHandler is called.
     */
    public TanInputHandler tanInputHandler;

    /**
     * The generator may be null; the subclasses shown here pass null.
     */
    public TanBusinessTransaction(Benutzer benutzer, Account account, UUIDGenerator generator)
    {
        super(benutzer, account, generator);
    }

    public TanBusinessTransaction(final UUIDGenerator generator)
    {
        super(generator);
    }

    /**
     * Empty by default. TerminueberweisungAendernTransaction overrides it to give an amount with a
     * decimal comma and two fraction digits.
     */
    public String getAmountForChallenge()
    {
        return new String();
    }

    /**
     * The default class is a string fetched through ___8.___66 with a fixed key, not one of the
     * constants above.
     */
    public String getChallengeClass(int pinTanVerfahren)
    {
        return ___8.___66(2174);
    }

    /**
     * Empty by default. The overriding subclasses build colon-separated text from amount and
     * account data.
     */
    public String getParameterChallengeKlasse(final int pinTanVerfahren)
    {
        return new String();
    }

    /**
     * @return the tanInputHandler
     */
    public TanInputHandler getTanInputHandler()
    {
        return tanInputHandler;
    }

    /**
     * @return the tanMedium
     */
    public TanMedium getTanMedium()
    {
        return tanMedium;
    }

    /**
     * @param tanInputHandler
     *            the tanInputHandler to set
     */
    public void setTanInputHandler(TanInputHandler tanInputHandler)
    {
        this.tanInputHandler = tanInputHandler;
    }

    /**
     * @param tanMedium
     *            the tanMedium to set
     */
    public void setTanMedium(TanMedium tanMedium)
    {
        this.tanMedium = tanMedium;
    }

}
