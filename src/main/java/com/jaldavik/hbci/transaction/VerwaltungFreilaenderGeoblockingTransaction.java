/*
 * Builds a request for managing geoblocking country releases of a card account. The caller first
 * sets a Kontokarte and adds GeoBlockingInformation entries, then calls createRequestSegment. That
 * method looks up the bank's "GBA" parameter segment, returns null if the bank does not offer it,
 * and otherwise fills an ItemsSegment with the debit account, the card data and one key/value item
 * per entry. The response hooks are empty, so the transaction yields no result data of its own.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.GeoBlockingInformation;
import com.jaldavik.hbci.model.Kontokarte;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AbweichendeKontoverbindung;
import app.core.GeoblockingParameterSegment;
import app.core.ItemsSegment;
import app.core.KeyValueMessage;
import app.core.Segment;

public class VerwaltungFreilaenderGeoblockingTransaction extends TanBusinessTransaction {
    public static final String GV_KENNUNG = "GBA";
    public static final String FREIGEBEN = "F";
    public static final String FREIGABE_LOESCHEN = "L";

    /**
     * Filled as a side effect of createRequestSegment and null before its first call.
     */
    public GeoblockingParameterSegment bpdSegment;
    public Vector geoBlockingInformationen;
    public Kontokarte accountCard;
    
    public VerwaltungFreilaenderGeoblockingTransaction(Benutzer benutzer, Account account) {
        super(benutzer, account, null);
    }

    public void addGeoBlockingInformationen(GeoBlockingInformation gbi) {
        // Created lazily so the first add works; setGeoBlockingInformationen replaces the whole
        // list, including entries added before.
        if (geoBlockingInformationen == null) {
            geoBlockingInformationen = new Vector();
        }
        geoBlockingInformationen.addElement(gbi);
    }

    @Override
    public void addResponseSegment(Segment s) {
    }

    @Override
    public String createRequestSegment(int reqNumber) {
        ItemsSegment segment = null;

        // A missing BPD segment makes the method return null instead of a segment string, so no
        // request is built when the bank does not offer the transaction.
        bpdSegment = (GeoblockingParameterSegment)benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
        if (bpdSegment == null) {
            return null;
        }

        segment = new ItemsSegment();
        segment.version = reqNumber;
        
        if (accountCard != null) {
            // An explicitly chosen debit account wins; otherwise the first of the possible
            // accounts is used, and if neither exists info stays unset.
            if (accountCard.getAboLadeAbbuchungsonto() != null) {
                segment.info = accountCard.getAboLadeAbbuchungsonto();
            } else if (accountCard.getAboLadeMoeglicheAbbuchungsonten() != null && accountCard.getAboLadeMoeglicheAbbuchungsonten().size() > 0) {
                segment.info = (AbweichendeKontoverbindung)accountCard.getAboLadeMoeglicheAbbuchungsonten().firstElement();
            }
            // Card number, card sequence number and short bank code are copied only when
            // non-empty, so an empty string leaves the field unset rather than sending an empty
            // value.
            if (accountCard.getKartennummer() != null && accountCard.getKartennummer().length() > 0) {
                segment.title = accountCard.getKartennummer();
            }
            if (accountCard.getKartenfolgenummer() != null && accountCard.getKartenfolgenummer().length() > 0) {
                segment.subtitle = accountCard.getKartenfolgenummer();
            }
            if (accountCard.getKurzBlz() != null && accountCard.getKurzBlz().length() > 0) {
                segment.description = accountCard.getKurzBlz();
            }
        }

        // One KeyValueMessage per entry, in list order: key is the country key, value the release
        // flag, and first and second the validity start and end. With no entries, items stays
        // null.
        if (geoBlockingInformationen != null && geoBlockingInformationen.size() > 0) {
            segment.items = new Vector();
            for (int i = 0; i < geoBlockingInformationen.size(); i++) {
                GeoBlockingInformation gbInfo = null;
                gbInfo = (GeoBlockingInformation)geoBlockingInformationen.elementAt(i);
                KeyValueMessage keyValue = new KeyValueMessage();
                keyValue.key = gbInfo.getLaenderschluessel();
                keyValue.value = gbInfo.getFreigabeKennzeichen();
                keyValue.first = gbInfo.getGueltigAb();
                keyValue.second = gbInfo.getGueltigBis();
                segment.items.addElement(keyValue);
            }
        }

        return segment.toString();
    }

    @Override
    public String getAmountForChallenge() {
        // The amount text comes from the string table through StringDecoder, not from the
        // transaction's own data.
        return StringDecoder.decode(1020);
    }

    @Override
    public String getChallengeClass(int reqNo) {
        return "90";
    }

    public Vector getGeoBlockingInformationen() {
        return geoBlockingInformationen;
    }

    @Override
    public String getGvKennung() {
        return GV_KENNUNG;
    }

    public Kontokarte getKontokarte() {
        return accountCard;
    }

    @Override
    public String getParameterChallengeKlasse(int reqNo) {
        return "";
    }

    @Override
    public void processResponse() {
    }

    public void setGeoBlockingInformationen(Vector geoBlockingInformationen) {
        this.geoBlockingInformationen = geoBlockingInformationen;
    }

    public void setKontokarte(Kontokarte kartenkonto) {
        this.accountCard = kartenkonto;
    }

    @Override
    public void writeStatus() {
        // Reports the status for the account; nothing is reported when the listener or the string
        // provider is missing, and executingConnector must be set.
        CommunicationStatusListener statusListener = executingConnector.statusListener;
        StringResourceProvider stringProvider = executingConnector.resourceProvider;
        if (statusListener != null && stringProvider != null) {
            statusListener.statusChanged(stringProvider.getStringResource("geoblocking.verwalten"), account);
        }
    }
}
