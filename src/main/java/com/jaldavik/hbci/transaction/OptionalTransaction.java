package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.UUIDGenerator;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Bank;
import com.jaldavik.hbci.model.Benutzer;

import app.nativebridge.StringDecoder;

/**
 * Basisklasse für optionale Transaktionen mit Kostenbeschnitt
 * (kontobezogene Erweiterung des Kontos).
 */
public abstract class OptionalTransaction extends TanBusinessTransaction
{
	public OptionalTransaction(UUIDGenerator uuidGen)
	{
		super(uuidGen);
	}
	
	public OptionalTransaction(Benutzer benutzer, Account account, UUIDGenerator uuidGen)
	{
		super(benutzer, account, uuidGen);
	}

    /**
     * Prueft, ob der Kostenbeschnitt aktiv ist, d.h. ob beim Account
     * der Parameter "kontobezogeneErweiterung" gesetzt ist (nicht null, nicht leer).
     *
     * @return true: Kostenbeschnitt aktiv / false: Kostenbeschnitt nicht aktiv
     */
    @Override
    public boolean isCostCuttingActive()
    {
        // Cost cutting counts as active as soon as kontobezogeneErweiterung holds any non-blank
        // text. Its content is not parsed here.
        return !isBlank((account).kontobezogeneErweiterung);
    }

    /**
     * Stellt fest, ob die Transaktion durchgefuehrt werden muss. Das ist nicht der Fall, wenn
     * - das Rechenzentrum des Benutzers die ID 8 hat und
     * - kontobezogeneErweiterung UND neuKontobezogeneErweiterung gesetzt SIND UND
     * - die jeweiligen Zeitstempel identisch SIND.
     *
     * @return true = wenn die Transaktion durchgefuehrt werden soll / false sonst
     */
    @Override
    public boolean isExecutionNecessary()
    {
        // Execution is skipped only when all three hold: data centre 8, both values non-blank, and
        // equal timestamps. Any other data centre always executes.
        int rzId = getHbciRzIdFromBenutzer();
        boolean isRzId8 = (rzId == Bank.RZ_ID_FI);
        //Wenn neuKontobezogeneErweiterung oder kontobezogeneErweiterung leer
        boolean kontoBezogErwMissing = isBlank((account).kontobezogeneErweiterung) ||
                                       isBlank((account).neuKontobezogeneErweiterung);
        // The ternary keeps blank values away from getTimeStamp. When either value is blank, the
        // data counts as changed.
        boolean dataChanged = kontoBezogErwMissing ? true : !getTimeStamp((account).kontobezogeneErweiterung).equals(getTimeStamp((account).neuKontobezogeneErweiterung));
        boolean executionNecessary = !(isRzId8 //Rechenzentrum 8 UND
                && !kontoBezogErwMissing //keines der zwei Attribute ist leer UND
                && !dataChanged //Zeitstempel sind nicht unterschiedlich
                        );
        return executionNecessary;
    }
    
    /**
     * Diese Methode entfernt alle Leerzeichen aus dem uebergebenen String und
     * extrahiert den Wert nach "umsltzt" (hoechstens 26 Zeichen). Wird dieser
     * nicht gefunden, wird der Standardwert geliefert.
     * 
     * @param timeStampHashCodeVerbAuftr String
     * @return String
     */
    public static String getTimeStamp(String timeStampHashCodeVerbAuftr)
    {
        // Null input yields null, not the default value.
        if (timeStampHashCodeVerbAuftr == null)
        {
            return null;
        }
        int length = timeStampHashCodeVerbAuftr.length();
        char[] timeHashArray = timeStampHashCodeVerbAuftr.toCharArray();
        String timeStamp = StringDecoder.decode(632);
        String compact = timeStamp;
        // Only the plain space character is dropped, spaces inside the value included; tabs and
        // line breaks stay. The search runs on the default value followed by the compacted input.
        for (int i = 0; i < length; i++)
        {
            String zeichenImArray = String.valueOf(timeHashArray[i]);
            if (zeichenImArray.equals(" "))
            {
                continue;
            } else
            {
                compact += zeichenImArray;
                continue;
            }
        }
        int indexOfUMSLTZT = compact.indexOf("\"umsltzt\":\"");
        if (indexOfUMSLTZT > 0)
        {
			// 11 is the length of the marker "umsltzt":" so the substring starts at the first
			// character of the value.
			String pageIndex = compact.substring(indexOfUMSLTZT + 11 );
			int lengthOfIndex = pageIndex.length();
			// At most 26 characters are kept. A remainder of 40 characters gives its first 26; a
			// remainder of 10 is taken whole, closing quote and brace included.
			timeStamp = pageIndex.substring(0, (lengthOfIndex > 25) ? 26 : lengthOfIndex);
        }
        return timeStamp;
    }
    public final boolean isBlank(String data)
    {
        // Whitespace-only strings count as blank, because trim removes them.
        return (data == null) || data.trim().equals("");
    }

    @Override
    public void setTxStatus(int newStatus)
    {
        // Once the status is 3 it is never overwritten, yet the take-over below still runs for
        // newStatus 2.
        if (getTxStatus() != TX_NOT_EXEC)
        {
            super.setTxStatus(newStatus);
        }
        if (newStatus == TX_DONE)
        {
            int resultCode = (executingConnector != null) ? executingConnector.resultCode : -1;
            // The new value is adopted only for result codes 1 or 2, with no user abort and no
            // failed execution. Without a connector the code is -1 and nothing is adopted.
            if ((resultCode == 1 || resultCode == 2) && 
                        !isUserAbort() && !isExecutionFailed())
            {
                //KontobezogeneErweiterung/Kostenbeschnitt wurde akzeptiert
                //->Info des Merkmals wird uebernommen
                account.kontobezogeneErweiterung = account.neuKontobezogeneErweiterung;
            }
        }
    }

}
