/*
 * Queries Freistellungsdaten for an account and collects the answers as Freistellungsdaten
 * objects. Callers may set the optional query values (years, account or deposit number,
 * institution identification, institution mark, all-institutions flag) before calling
 * createRequestSegment. That method picks one of four segment layouts from the BPD segment number
 * for the FRD code. It then fills only the fields that this layout and the BPD flags allow.
 * addResponseSegment keeps segments of the expected type with numbers 1 to 4, and processResponse
 * rebuilds freistellungsdaten from those of type HIFRD.
 */
package com.jaldavik.hbci.transaction;

import com.jaldavik.hbci.model.Account;
import com.jaldavik.hbci.model.Benutzer;
import com.jaldavik.hbci.model.Freistellungsdaten;

import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AccountDetailSegment;
import app.core.BaseBinaryPart;
import app.core.ContactSettings;
import app.core.FreistellungsdatenParameter;
import app.core.FreistellungsdatenParameterV4;
import app.core.FreistellungsdatenSegment;
import app.core.HeadedSegment;
import app.core.IntListSegment2;
import app.core.OptionalFieldsBaseProp;
import app.core.OptionalFieldsSegment;
import app.core.OptionalTextRecord;
import app.core.Segment;

public class FreistellungsdatenAbfragenTransaction extends TanBusinessTransaction {

    public static final String GV_KENNUNG = "FRD";
    public FreistellungsdatenParameter bpdSegment;
    /**
     * Null until a year is added or a list is set; the list, null or not, is handed to the
     * segment's entries as it is.
     */
    public Vector jahrDerGueltigkeit;
    public String kontoDepotnummer;
    public OptionalTextRecord kreditinstitutskennung;

    public Vector freistellungsdaten;

    /**
     * -1 means unset; only values of 0 or more are written, and only into a layout-4 request.
     */
    public int institutskennzeichen = -1;
    /**
     * Null means unset; the Boolean wrapper lets the request tell unset apart from false.
     */
    public Boolean alleInstitute;

    public FreistellungsdatenAbfragenTransaction(Benutzer benutzer,
            Account account) {
        super(benutzer, account, null);
        // Defaults taken from the account; the setters may replace them before the request is
        // built.
        this.kontoDepotnummer = account.kontoNr;
        this.kreditinstitutskennung = new OptionalTextRecord();
        this.kreditinstitutskennung.secondaryText = account.blz;
        this.kreditinstitutskennung.primaryText = account.laenderKennzeichen;
    }

    public void addJahrDerGueltigkeit(int jahrDerGueltigkeit) {
        addJahrDerGueltigkeit(new Integer(jahrDerGueltigkeit));
    }

    public void addJahrDerGueltigkeit(Integer jahrDerGueltigkeit) {
        // Created lazily, so the list stays null when no year is ever added.
        if (this.jahrDerGueltigkeit == null) {
            this.jahrDerGueltigkeit = new Vector();
        }
        this.jahrDerGueltigkeit.addElement(jahrDerGueltigkeit);
    }

    @Override
    public void addResponseSegment(Segment response) {
        if (response != null) {
            if ((response.type.equals(StringDecoder.getString(545))
                    && (response.number == 1))
                    || (response.type.equals(StringDecoder.getString(545))
                            && (response.number == 2))
                    || (response.type.equals(StringDecoder.getString(545))
                            && (response.number == 3))
                    || (response.type.equals(StringDecoder.getString(545))
                            && (response.number == 4))) {
                this.responseSegments.addElement(response);
            }
        }
    }

    @Override
    public String createRequestSegment(int segmentVersion) {
        String result = null;

        bpdSegment = (FreistellungsdatenParameter) benutzer.getBpdUpdHandler().getBpdSegment(getGvKennung());
        Segment segment = null;
        if (bpdSegment != null) {
            FreistellungsdatenSegment sof = null;
            // For this centre id the layout is forced to IntListSegment2, and none of the query
            // fields are filled, whatever the BPD number says.
            boolean rzKreuzberg = benutzer.bank.hbciPtParameters.rzId == 50;

            if ((bpdSegment.number == 1) || rzKreuzberg) {
                sof = new IntListSegment2();
                segment = sof;

            } else if (bpdSegment.number == 2) {
                sof = new HeadedSegment();
                segment = sof;

            } else if (bpdSegment.number == 3) {
                sof = new ContactSettings();
                segment = sof;

            } else if (bpdSegment.number == 4) {
                sof = new OptionalFieldsSegment();
                segment = sof;
            }
            segment.version = segmentVersion;

            // Years are set for every layout; layout 3 also gets the institution identification
            // and, only when its BPD detail is enabled, the account or deposit number.
            if (!rzKreuzberg) {
                sof.entries = jahrDerGueltigkeit;

                if (bpdSegment.number == 3) {
                    if (kreditinstitutskennung != null)
                        ((ContactSettings) sof).kreditinstitutskennung = kreditinstitutskennung;
                    if (((AccountDetailSegment) bpdSegment).detail.enabled) {
                        ((ContactSettings) sof).kontoDepotnummer = kontoDepotnummer;
                    }
                }
            }

            // Layout 4 sets its own fields: index only when institutskennzeichen is 0 or more,
            // enabled only when alleInstitute is set and the BPD flag is on, and label only when a
            // number is present and the BPD detail is enabled.
            if ((bpdSegment.number == 4) && !rzKreuzberg) {
                OptionalFieldsBaseProp detailProp = ((FreistellungsdatenParameterV4) bpdSegment).detail;
                OptionalFieldsSegment optionalFields = (OptionalFieldsSegment) sof;
                optionalFields.entries = jahrDerGueltigkeit;
                if (kreditinstitutskennung != null)
                    optionalFields.nested = kreditinstitutskennung;
                if (institutskennzeichen > -1)
                    optionalFields.index = institutskennzeichen;
                if (alleInstitute != null)
                    if (detailProp.flag) {
                        optionalFields.enabled = alleInstitute;
                    }
                if (kontoDepotnummer != null)
                    if (detailProp.enabled) {
                        optionalFields.label = kontoDepotnummer;
                    }

            }

            result = segment.toString();
        }
        return result;
    }

    public Vector getFreistellungsdaten() {
        return freistellungsdaten;
    }

    @Override
    public void processResponse() {

        // Reset first, so the result reflects only the current response segments and stays null
        // when no HIFRD segment arrived.
        freistellungsdaten = null;
        if (this.responseSegments != null && this.responseSegments.size() > 0) {
            Segment resp;
            for (int i = 0; i < this.responseSegments.size(); i++) {
                resp = (Segment) this.responseSegments.elementAt(i);

                if ("HIFRD".equals(resp.type)) {
                    Freistellungsdaten freistellung = new Freistellungsdaten(
                            (BaseBinaryPart) resp);
                    if (this.freistellungsdaten == null) {
                        this.freistellungsdaten = new Vector();
                    }
                    this.freistellungsdaten.addElement(freistellung);
                }
            }
        }
    }

    public void setAlleInstitute(boolean alleInstitute) {
        this.alleInstitute = new Boolean(alleInstitute);
    }

    public void setInstitutskennzeichen(int institutskennzeichen) {
        this.institutskennzeichen = institutskennzeichen;
    }

    /**
     * Replaces the whole year list, including any years added before.
     */
    public void setJahrDerGueltigkeit(Vector jahrDerGueltigkeit) {
        this.jahrDerGueltigkeit = jahrDerGueltigkeit;
    }

    public void setKontoDepotnummer(String kontoDepotnummer) {
        this.kontoDepotnummer = kontoDepotnummer;
    }

    public void setKreditinstitutskennung(
            OptionalTextRecord kreditinstitutskennung) {

        this.kreditinstitutskennung = kreditinstitutskennung;
    }

    @Override
    public void writeStatus() {
        if (this.executingConnector.statusListener != null)
            if (this.executingConnector.resourceProvider != null) {
                this.executingConnector.statusListener.statusChanged(
                        this.executingConnector.resourceProvider
                                .getStringResource("abholen.freistellungsdaten"),
                        this.account);
            }
    }

    @Override
    public String getGvKennung() {
        return GV_KENNUNG;
    }
}
