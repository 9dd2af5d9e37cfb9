/*
 * Changes an existing scheduled transfer (code TUA). createRequestSegment looks up TUA in the BPD
 * and returns null if it is absent. Otherwise it picks a segment variant by BPD version and copies
 * every field of the given Terminueberweisung, plus the extra text, into it. addResponseSegment
 * keeps every segment of the matched type. When exactly one was kept, processResponse copies the
 * original order into neueTerminueberweisung, carrying the identification from the response.
 * Challenge class and parameter depend on the procedure, and the amount is sent with a decimal
 * comma and two fraction digits.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Terminueberweisung;

import app.nativebridge.___8;

import app.core.AbstractProtocolSegment;
import app.core.AccountSetupStep2Fragment2;
import app.core.DefaultStepConfig;
import app.core.Segment;
import app.core.SetupStepBase;
import app.core.StringHelper;
import app.core.TerminueberweisungResponseSegment;
import app.core.TerminueberweisungSegmentDefault;

/**
 * Terminueberweisung aendern
 * 
 */
public class TerminueberweisungAendernTransaction extends TanBusinessTransaction
{
    public static final String GV_KENNUNG = "TUA";

    /**
     * Set by createRequestSegment; it is null when the BPD has no TUA entry.
     */
    public AbstractProtocolSegment bpdSegment;

    /**
     * Stays null until processResponse sees exactly one response segment.
     */
    public Terminueberweisung neueTerminueberweisung;

    /**
     * Source of all request fields and of the amount used in the challenge.
     */
    public final Terminueberweisung terminueberweisung;

    /**
     * Sent unchanged as the request's zusatzText.
     */
    public final String zusatzText;

    public TerminueberweisungAendernTransaction(final Benutzer user, final Account konto,
            final Terminueberweisung terminueberweisung, final String zusatzText)
    {
        super(user, konto, null);
        this.terminueberweisung = terminueberweisung;
        this.zusatzText = zusatzText;
    }

    @Override
    public void addResponseSegment(final Segment seg)
    {
        // There is no version check here: any segment of this type is kept. If more than one
        // arrives, processResponse ignores them all.
        if (seg != null && seg.type.equals(___8.___66(337)))
        {
            responseSegments.addElement(seg);
        }
    }

    @Override
    public String createRequestSegment(int version)
    {
        // Aktuelle Version holen...
        bpdSegment = (AbstractProtocolSegment) benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
        if (bpdSegment == null)
        {
            // Der Geschaeftsvorfall steht laut BPD nicht zur Verfuegung
            return null;
        }
        // Segmentvariante passend zur BPD-Version waehlen
        final SetupStepBase retval;
        // BPD version 2 gives DefaultStepConfig, version 3 gives AccountSetupStep2Fragment2, and
        // any other version gives TerminueberweisungSegmentDefault.
        switch (bpdSegment.number)
        {
        case 2:
            retval = new DefaultStepConfig();
            break;
        case 3:
            retval = new AccountSetupStep2Fragment2();
            break;
        default:
            retval = new TerminueberweisungSegmentDefault();
            break;
        }

        // The order's current identification is sent along with all its fields. Object fields such
        // as the account connections and the amount are assigned by reference.
        retval.auftragsidentifikation = terminueberweisung.auftragsidentifikation;
        retval.kontoverbindungAuftraggeber = terminueberweisung.kontoverbindungAuftraggeber;
        retval.kontoverbindungEmpfaenger = terminueberweisung.kontoverbindungEmpfaenger;
        retval.ausfuehrungsdatum = terminueberweisung.ausfuehrungsdatum;
        retval.betrag = terminueberweisung.betrag;
        retval.name1 = terminueberweisung.name1;
        retval.name2 = terminueberweisung.name2;
        retval.textschluessel = terminueberweisung.textschluessel;
        retval.textschluesselErgaenzung = terminueberweisung.textschluesselErgaenzung;
        retval.verwendungszweck = terminueberweisung.verwendungszweck;
        retval.zusatzText = zusatzText;
        retval.version = version;

        return retval.toString();
    }

    @Override
    public String getChallengeClass(final int pinTanVerfahren)
    {
        // Procedures 5 and 6 give "43"; all others, including 3 and 4, give "10".
        switch (pinTanVerfahren)
        {
        case 5:
        case 6:
            return TanBusinessTransaction.CLASS_HKTAN5_HKTUA;
        default:
            return TanBusinessTransaction.CLASS_HKTAN4_INLANDSZAHLUNGVERKEHR_EINZELAUFTRAG;
        }
    }

    @Override
    public String getGvKennung()
    {
        return GV_KENNUNG;
    }

    @Override
    public String getParameterChallengeKlasse(final int pinTanVerfahren)
    {
        final String challengeClass = getChallengeClass(pinTanVerfahren);
        final boolean tanKlasseHKTUA = TanBusinessTransaction.CLASS_HKTAN5_HKTUA.equals(challengeClass);
        // Example for procedure 5: "1:" + amount + ":" + blz + ":" + iban + ":" + kontoNr, where
        // blz, iban and kontoNr come from the own account. There is no trailing colon.
        if (pinTanVerfahren >= 5 && tanKlasseHKTUA)
        {
            return StringHelper.newBuilder("1:").append(getAmountForChallenge()).append(':').append(account.blz)
                    .append(':').append(account.iban).append(':').append(account.kontoNr).toString();
        }
        else if (pinTanVerfahren == 4)
        {
            // Procedure 4 yields "HKTUA:" followed by the recipient's account number.
            return StringHelper.newBuilder("HKTUA:")
                    .append(this.terminueberweisung.kontoverbindungEmpfaenger.kontoNr).toString();
        }
        else
        {
            // Other procedures send the recipient's account number alone.
            return terminueberweisung.kontoverbindungEmpfaenger.kontoNr;
        }
    }

    @Override
    public String getAmountForChallenge()
    {
        // The formatted amount value is trimmed. If it has no comma, one is appended.
        String betrag = this.terminueberweisung.betrag.wert.format().trim();
        if (betrag.indexOf(',') == -1)
        {
            betrag = StringHelper.concatPair(betrag, ",");
        }
        // Zeros are appended until the comma has at least two digits after it. Example: "12"
        // becomes "12," then "12,0" then "12,00", and stops because index 2 is no longer greater
        // than 5-3; "12,5" becomes "12,50".
        while (betrag.indexOf(',') > betrag.length() - 3)
        {
            betrag = StringHelper.concatPair(betrag, "0");
        }
        return betrag;
    }

    /**
     * @return the neueTerminueberweisung, null, wenn der Auftrag nicht bestaetigt wurde.
     */
    public Terminueberweisung getNeueTerminueberweisung()
    {
        return neueTerminueberweisung;
    }

    /**
     * @return the terminueberweisung
     */
    public Terminueberweisung getTerminueberweisung()
    {
        return terminueberweisung;
    }

    @Override
    public void processResponse()
    {
        if (responseSegments.size() == 1)
        {
            final TerminueberweisungResponseSegment seg = (TerminueberweisungResponseSegment) responseSegments
                    .elementAt(0);

            // The original order is copied first, and then only the identification is replaced
            // with the one from the bank's response.
            neueTerminueberweisung = new Terminueberweisung(terminueberweisung);
            neueTerminueberweisung.auftragsidentifikation = seg.auftragsidentifikation;
        }
    }

    @Override
    public void writeStatus()
    {
        // The status text is reported only when both the listener and the resource provider exist.
        if ((executingConnector.statusListener != null) && (executingConnector.resourceProvider != null))
        {
            executingConnector.statusListener.statusChanged(
                    executingConnector.resourceProvider.getStringResource("terminueberweisung.aendern"), account);
        }
    }
}
