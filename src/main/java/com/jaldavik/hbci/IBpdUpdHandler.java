/*
 * Most methods key the bank data by a communication protocol number, nKommPv, and a segment alias,
 * and several also have overloads without the number. Both data sets can be read and set whole as
 * Base64 blobs, and both carry version numbers. Permission checks for business transactions exist
 * per user and per account.
 */
package com.jaldavik.hbci;

import com.jaldavik.hbci.model.Account;

import java.util.Hashtable;
import java.util.Vector;

import app.core.ContactBase;
import app.core.Segment;

/**
 * Stores the bank parameter data (BPD) and user parameter data (UPD) of a user.
 */
public interface IBpdUpdHandler {
    void addBpdAsString(int nKommPv, String type, String value);
    void checkUpds(Account konto, ContactBase comContact);
    void filterByExtendedPINTANInformation(Segment sgFillSecurityProfile);
    Hashtable getAllAccountErlaubteGv();
    Hashtable getAllUserErlaubteGv();
    Vector getAllVerfahrensParameter();
    String getBase64BpdBlob();
    String getBase64UpdBlob();
    Hashtable getBpdAsStrings(int nKommPv);
    Segment getBpdSegment(int nKommPv, String segAlias);
    Segment getBpdSegment(String segAlias);
    Segment[] getBpdSegmenteUnterstuetzteGv(int nKommPv);
    int getBpdVersion();
    int getComProtocol(String segAlias);
    int getUpdVersion();
    /**
     * These checks return Boolean objects rather than primitives, so a caller that unboxes the
     * result must allow for null.
     */
    Boolean isGvErlaubtFuerKonto(String segAlias, Account konto);
    Boolean isGvErlaubtFuerUser(String segAlias);
    boolean isSegmentSupported(String segAlias, int nSegmentNumber);
    boolean isUpdStrict();
    /**
     * notDel takes any number of aliases, including none.
     */
    void removeAllBpdSegments(int nKommPv, String... notDel);
    void removeBpdSegment(int nKommPv, String segAlias);
    void setBase64BpdBlob(String base64BpdBlob);
    void setBase64UpdBlob(String base64UpdBlob);
    void setBpdAsStrings(int nKommPv, Hashtable segResponses);
    void setBpdVersion(int version);
    void setKontoErlaubterGV(String segAlias, Account account);
    void setUpdStrict(boolean strict);
    void setUpdUserGvErlaubt(ContactBase comContact);
    void setUpdVersion(int version);
    void setUserErlaubterGV(String segAlias);
    void storeBpdSegment(int nKommPv, Segment segment);
    boolean wouldLikeToHaveBpdAsString(String alias);
    Boolean isGvErlaubtFuerKonto(String segAlias, int nKommPv, Account konto);
    Boolean isGvErlaubtFuerUser(String segAlias, int nKommPv);
}
