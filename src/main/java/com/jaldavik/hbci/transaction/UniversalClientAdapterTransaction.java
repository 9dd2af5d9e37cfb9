/*
 * Builds a universal client adapter request segment from the adapter parameters and
 * caller-supplied callbacks, then reads the adapter data back out of the bank's answer.
 * createRequestSegment passes the current dialog id to the IUniversalClientAdapter, optionally
 * encrypts the returned bytes, and attaches secoder visualization data and a deviating account
 * connection when the parameters carry them. addResponseSegment filters incoming segments into
 * responseSegments. processResponse later turns the last segment of type "DIUCA" into a
 * UniversalClientAdapterAntwort, which getUniversalClientAdapterAntwort returns. Because of this
 * order, the answer stays null until segments have been added and processResponse has run.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.CommunicationStatusListener;
import com.jaldavik.hbci.StringResourceProvider;
import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.UniversalClientAdapterAntwort;
import com.jaldavik.hbci.model.UniversalClientAdapterParameter;

import app.nativebridge.StringDecoder;

import app.core.AbweichendeKontoverbindung;
import app.core.HbciDialog;
import app.core.RecordBase;
import app.core.Segment;
import app.core.UniversalClientAdapterResponseSegment;
import app.core.UniversalClientAdapterSegment;
import app.core.WrappedException2;

public class UniversalClientAdapterTransaction extends TanBusinessTransaction implements ITanOptionalTransaction {
    /**
     * Callbacks supplied by the caller: generateUcaData receives the dialog id and returns raw
     * bytes, and encryptUcaData is called on those bytes only when the parameter's encryption flag
     * is set.
     */
    public interface IUniversalClientAdapter {
        byte[] generateUcaData(String data);
        byte[] encryptUcaData(byte[] ucaData);
    }

    public static final String GV_KENNUNG = "UCA";

    public UniversalClientAdapterAntwort universalClientAdapterResponse;
    public UniversalClientAdapterParameter adapterParameter;
    public IUniversalClientAdapter adapter;

    /**
     * Public and returned unchanged by isTanNecessary, so changing it after construction changes
     * whether a TAN is requested.
     */
    public boolean tanNecessary;

    public UniversalClientAdapterTransaction(Benutzer benutzer, Account account,
            UniversalClientAdapterParameter parameter, boolean tanNecessary, IUniversalClientAdapter adapter) {
        super(benutzer, account, null);

        this.tanNecessary = tanNecessary;
        adapterParameter = parameter;
        this.adapter = adapter;
    }

    @Override
    public void addResponseSegment(Segment s) throws WrappedException2 {
        if (s != null) {
            // Only a segment whose type equals the decoded string and whose number is 1 is stored;
            // a null segment or any other segment is dropped without error.
            if (s.type.equals(StringDecoder.decode(1963)) && s.number==1) {
                responseSegments.addElement(s);
            }
        }
    }

    @Override
    public String createRequestSegment(int reqNumber) {
        UniversalClientAdapterSegment universalClientAdapterRequest = new UniversalClientAdapterSegment();
        AbweichendeKontoverbindung alternativeAccountsegment = null;
        universalClientAdapterRequest.ucaSegmentKennung = adapterParameter.getUcaSegmentKennung();
        universalClientAdapterRequest.ucaDatenVerschluesselungsKennzeichen = adapterParameter.isUcaDatenVerschluesselungsKennzeichen();
        // The cast requires executingConnector to be an HbciDialog, so calling this outside a
        // running dialog fails with a ClassCastException; the dialog id is what the adapter builds
        // its data from.
        byte[] rawUcaData = adapter.generateUcaData(((HbciDialog) executingConnector).dialogState.dialogId);
        // The flag copied from the parameters on the line above decides the branch, so the request
        // always carries the same flag that chose between encrypted and raw bytes.
        if (universalClientAdapterRequest.ucaDatenVerschluesselungsKennzeichen) {
            universalClientAdapterRequest.ucaDaten = adapter.encryptUcaData(rawUcaData);
        } else {
            universalClientAdapterRequest.ucaDaten = rawUcaData;
        }

        if (adapterParameter.getSecoderVisualisierungsDaten() != null) {
            universalClientAdapterRequest.secoderVisualisierungsDaten = adapterParameter.getSecoderVisualisierungsDaten();
        }
        
        // A deviating account group is built if any one of the six fields is set, for example only
        // an IBAN; otherwise the request carries no such group.
        if (adapterParameter.getBic() != null || adapterParameter.getIban() != null || adapterParameter.getKontonummer() != null 
                || adapterParameter.getUnterkontomerkmal() != null || adapterParameter.getKreditinstitutscode() != null
                || adapterParameter.getLaenderkennung() != null ) {
            alternativeAccountsegment = new AbweichendeKontoverbindung();
            
            alternativeAccountsegment.bic = adapterParameter.getBic();
            alternativeAccountsegment.iban = adapterParameter.getIban();
            
            // If the bank sends no "SPA" segment, or it has no body, the national fields stay null
            // and only BIC and IBAN go out.
            RecordBase sepaAccountSegment = (RecordBase) benutzer.bpdUpdHandler.getBpdSegment("SPA");
            // national account data is only sent when the bank allows it
            if (sepaAccountSegment != null && sepaAccountSegment.body != null && sepaAccountSegment.body.nationalAccountAllowed) {
                alternativeAccountsegment.kontoNr = adapterParameter.getKontonummer();
                alternativeAccountsegment.unterkontomerkmal = adapterParameter.getUnterkontomerkmal();
                alternativeAccountsegment.kreditinstitutskennung = adapterParameter.getKreditinstitutscode();
                // The country code is turned into text with String.valueOf, and a null value stays
                // null instead of becoming the text "null".
                alternativeAccountsegment.laenderkennzeichen = adapterParameter.getLaenderkennung() == null
                        ? null : String.valueOf(adapterParameter.getLaenderkennung());
            }
        
            universalClientAdapterRequest.abweichendeKontoverbindung = alternativeAccountsegment;
        }
        universalClientAdapterRequest.segmentNumber = reqNumber;

        return universalClientAdapterRequest.toString();
    }

    public UniversalClientAdapterAntwort getUniversalClientAdapterAntwort() {
        return universalClientAdapterResponse;
    }

    @Override
    public String getAmountForChallenge() {
        return "";
    }

    @Override
    public String getChallengeClass(int reqNo) {
        return "90";
    }

    @Override
    public int getComProtocol() {
        return 3;
    }

    @Override
    public String getGvKennung() {
        return GV_KENNUNG;
    }

    @Override
    public String getParameterChallengeKlasse(int reqNo) {
        return "";
    }

    @Override
    public boolean isTanNecessary() {
        return tanNecessary;
    }

    @Override
    public void processResponse() {
        // Each matching segment overwrites the previous answer, so with two "DIUCA" segments the
        // second wins; with none, the answer keeps its earlier value. The cast assumes every
        // "DIUCA" segment is a UniversalClientAdapterResponseSegment.
        if (responseSegments != null && responseSegments.size() > 0) {
            for (int i=0; i<responseSegments.size(); i++) {
                Segment currentSegment = (Segment)responseSegments.elementAt(i);
                
                if ("DIUCA".equals(currentSegment.type)) {
                    UniversalClientAdapterResponseSegment response = (UniversalClientAdapterResponseSegment)currentSegment;
                    universalClientAdapterResponse = new UniversalClientAdapterAntwort();
                    universalClientAdapterResponse.setUcaDatenVerschluesselungskennzeichen(response.ucaDatenVerschluesselungskennzeichen);
                    universalClientAdapterResponse.setUcaDaten(response.ucaDaten);
                }
            }
        }
    }

    @Override
    public void writeStatus() {
        // executingConnector must be set; the status is reported for the user rather than the
        // account, and nothing is reported if the listener or the string provider is missing.
        CommunicationStatusListener statusListener = executingConnector.statusListener;
        StringResourceProvider stringProvider = executingConnector.resourceProvider;
        if (statusListener != null && stringProvider != null) {
            statusListener.statusChanged(stringProvider.getStringResource("key_status_universal_client_adapter"), benutzer);
        }
    }
}
