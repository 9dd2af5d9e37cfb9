/*
 * Keeps bank and user parameter data in memory without discarding anything it is offered. Parsed
 * BPD segments are stored per protocol number and three-character alias, and raw segment strings
 * per protocol number and type. Permitted business transactions are stored per Account, and for
 * the user under one fixed key. storeBpdSegment, addBpdAsString and setBpdAsStrings fill the
 * tables; the getters, isSegmentSupported and the isGvErlaubt methods read them, and the
 * isGvErlaubt methods require both a stored segment for the alias and an entry in the matching
 * permission list. removeAllBpdSegments resets both version numbers to zero, and from then on the
 * blob getters store and return null.
 */
package com.jaldavik.hbci.model;

import com.jaldavik.hbci.IBpdUpdHandler;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import app.nativebridge.___8;

import app.core.AmountField;
import app.core.ContactBase;
import app.core.HbciResponse;
import app.core.InvalidDataException;
import app.core.ItemListReader;
import app.core.ItemRecord;
import app.core.ParsedItemList;
import app.core.ParserStatusTask;
import app.core.EncodedValueList;
import app.core.HitansItemList1;
import app.core.HitansItemList3;
import app.core.HitansSegment1;
import app.core.HitansSegment2;
import app.core.HitansSegment3;
import app.core.RecordBase2;
import app.core.RecordList;
import app.core.ReferenceFormStep;
import app.core.ReplyWithSettings;
import app.core.Segment;
import app.core.SimpleRecord3;

public class KeepAllBpdUpdHandler implements IBpdUpdHandler
{

   /**
    * substring(2, 5) takes the alias, and its end index is exclusive: "HITANS" yields "TAN" and
    * "HKSAL" yields "SAL".
    */
   public static final int SEGMENTKENUNG_END_INDEX = 5;

   /**
    * This is the start of the three-character alias, so the first two characters of a segment
    * identifier are dropped.
    */
   public static final int SEGMENTKENUNG_START_INDEX = 2;

   /**
    * Maps protocol number to alias to parsed segment, and storeBpdSegment keeps at most one
    * segment per alias and protocol.
    */
   public Hashtable<Integer, Hashtable<String, Segment>> bpdSegments = new Hashtable<Integer, Hashtable<String, Segment>>();

   /**
    * Maps Account to a Vector of alias strings; lookups scan the entries with Account.equals
    * instead of doing a hash lookup.
    */
   public Hashtable kontoErlaubterGv = new Hashtable();

   /**
    * Holds one entry under the key "updUserGvErlaubt", whose Vector lists the aliases allowed for
    * the user.
    */
   public Hashtable userErlaubterGv = new Hashtable();

   /**
    * A value of zero or less makes getBase64UpdBlob clear the stored UPD blob and return null.
    */
   public int updVersion;

   public boolean updStrict;

   public String base64BpdBlob;

   public String base64UpdBlob;

   /**
    * A value of zero or less makes getBase64BpdBlob clear the stored BPD blob and return null.
    */
   public int bpdVersion;

   /**
    * Maps protocol number to a table of raw segment strings keyed by type;
    * getAllVerfahrensParameter reparses the entries for protocol 3.
    */
   public Hashtable<Integer, Hashtable> bpdAsStrings = new Hashtable<Integer, Hashtable>();

   // ///////////////////////////////////////////////////////////
   // IBpdUpdHandler Methods

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#addBpdAsString(int, java.lang.String, java.lang.String)
    */
   @Override
   public void addBpdAsString(int nKommPv, String type, String value)
   {
      // The table is created lazily here because the field is public and may have been set to
      // null.
      if (this.bpdAsStrings == null) {
         this.bpdAsStrings = new Hashtable<Integer, Hashtable>();
      }

      // Each protocol number gets one inner table, created on first use; a second value for the
      // same type replaces the first.
      Hashtable hKommPv = this.bpdAsStrings.get(new Integer(nKommPv));
      if (hKommPv == null) {
         hKommPv = new Hashtable();
         this.bpdAsStrings.put(new Integer(nKommPv), hKommPv);
      }

      hKommPv.put(type, value);
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#checkUpds(com.jaldavik.hbci.model.Account, app.core.ContactBase)
    */
   @Override
   public void checkUpds(Account konto, ContactBase comContact)
   {
      // A linear scan finds any stored Account equal to konto, and if several match, the last one
      // seen wins.
      Vector vcUserGvErlaubt = null;
      int i;
      Set entries = this.kontoErlaubterGv.entrySet();
      for (Iterator iter = entries.iterator(); iter.hasNext();) {
         java.util.Map.Entry entry = (java.util.Map.Entry) iter.next();
         Account kty = (Account) entry.getKey();
         if (kty != null && kty.equals(konto)) {
            vcUserGvErlaubt = (Vector) entry.getValue();
         }
      }

      // An account without a list gets an empty one, so later lookups find it even when no
      // messages are present.
      if (vcUserGvErlaubt == null) {
         vcUserGvErlaubt = new Vector();
         this.kontoErlaubterGv.put(konto, vcUserGvErlaubt);
      }

      // Null messages leave the existing list untouched; otherwise its contents are replaced, so a
      // message named "HKSAL", for example, adds "SAL". A name shorter than five characters would
      // make substring throw.
      if (comContact.messages != null) {
         vcUserGvErlaubt.removeAllElements();

         for (i = 0; i < comContact.messages.size(); i++) {
            vcUserGvErlaubt.addElement(comContact.messages.elementAt(i).name.substring(KeepAllBpdUpdHandler.SEGMENTKENUNG_START_INDEX,
                  KeepAllBpdUpdHandler.SEGMENTKENUNG_END_INDEX));
         }
      }
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#filterByExtendedPINTANInformation(app.core.Segment)
    */
   @Override
   public void filterByExtendedPINTANInformation(Segment sgFillSecurityProfile)
   {
      // Only protocol 3 is filtered: each alias stored there is passed to
      // HbciResponse.removeUnusedBpdSegment together with this handler.
      Hashtable htPassport = this.bpdSegments.get(new Integer(3));
      if (htPassport != null) {
         if (htPassport.size() > 0) {
            for (Enumeration enumFunctions = htPassport.keys(); enumFunctions.hasMoreElements();) {
               String strFuncID = (String) enumFunctions.nextElement();
               HbciResponse.removeUnusedBpdSegment(sgFillSecurityProfile, strFuncID, this);
            }
         }
      }
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#getAllAccountErlaubteGv()
    */
   @Override
   public Hashtable getAllAccountErlaubteGv()
   {
      // Returns the live table, so changes made by callers affect this handler.
      return this.kontoErlaubterGv;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#getAllUserErlaubteGv()
    */
   @Override
   public Hashtable getAllUserErlaubteGv()
   {
      // Returns the live table, so changes made by callers affect this handler.
      return this.userErlaubterGv;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#getAllVerfahrensParameter()
    */
   @Override
   public Vector getAllVerfahrensParameter()
   {
      // Returns an empty Vector, not null, when protocol 3 has no raw strings.
      Vector vcReturn = new Vector();

      Hashtable htEntry = getBpdAsStrings(3);
      if (htEntry == null) {
         return vcReturn;
      }

      Enumeration enumEntries = htEntry.keys();
      Vector vcKeys = new Vector();
      String strKey;
      // ACHTUNG: Liste nach absteigendem Segmentalias sortieren:
      while (enumEntries.hasMoreElements()) {
         strKey = (String) enumEntries.nextElement();
         // Only keys that start with the string returned by ___8.___66(1965) take part.
         if (strKey.startsWith(___8.___66(1965))) {//$NON-NLS-1$
            // Insertion sort places the key before the first element that compares smaller, or at
            // the end if none does; keys B, A, C give [B], then [B, A], then [C, B, A].
            int nInsertIndex = vcKeys.size();
            for (int i = 0; i < vcKeys.size(); i++) {
               if (((String) vcKeys.elementAt(i)).compareTo(strKey) < 0) {
                  nInsertIndex = i;
                  // Setting i to the size stops the scan at the first smaller element.
                  i = vcKeys.size();
               }
            }

            vcKeys.insertElementAt(strKey, nInsertIndex);
         }
      }

      String strEntry;
      Vector vcParams = null;
      int i, k;
      RecordBase2 el = null;
      boolean bUnique;
      Segment sgBpd = null;

      // Keys are visited in descending order, so when two procedures share a title, the one from
      // the higher key is kept.
      for (i = 0; i < vcKeys.size(); i++) {
         strEntry = (String) getBpdAsStrings(3).get(
            vcKeys.elementAt(i));
         try {
            // If parsing fails, this key is skipped.
            sgBpd = Segment.parse(strEntry.getBytes());
         }
         catch (InvalidDataException e) {
            continue;
         }

         // The segment number selects the segment and encoder class that hold the procedure list,
         // and each cast assumes parse returned the class matching that number.
         switch (sgBpd.number) {
            case 1:
               vcParams = ((HitansItemList1) ((HitansSegment1) sgBpd).encoder).procedures;
               break;
            case 2:
               vcParams = ((ParsedItemList) ((HitansSegment2) sgBpd).encoder).items;
               break;
            case 3:
               vcParams = ((HitansItemList3) ((HitansSegment3) sgBpd).encoder).procedures;
               break;
            case 4:
               vcParams = ((AmountField) ((ReferenceFormStep) sgBpd).encoder).procedures;
               break;
            case 5:
               vcParams = ((RecordList) ((ParserStatusTask) sgBpd).encoder).entries;
               break;
            case 6:
               vcParams = ((EncodedValueList) ((SimpleRecord3) sgBpd).encoder).procedures;
               break;
            default:
               break;
         }

         // The loop tolerates a null vcParams, which occurs while no case has assigned a list yet.
         for (int j = 0; vcParams != null && j < vcParams.size(); j++) {

            el = (RecordBase2) vcParams.elementAt(j);

            // Duplicates are removed by title with a linear scan over everything collected so far;
            // an element with a null title is never treated as a duplicate.
            bUnique = true;
            for (k = 0; bUnique == true && k < vcReturn.size(); k++) {
               RecordBase2 comp = (RecordBase2) vcReturn.elementAt(k);
               if (el != null && comp != null && el.title != null &&
                  el.title.equals(comp.title)) {
                  bUnique = false;
               }
            }

            if (bUnique == true) {
               vcReturn.addElement(vcParams.elementAt(j));
            }
         }
      }

      return vcReturn;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#getBase64BpdBlob()
    */
   @Override
   public String getBase64BpdBlob()
   {
      // A non-positive BPD version discards the stored blob as a side effect, so after
      // removeAllBpdSegments the getter returns null until both a positive version and a new blob
      // are set.
      if (this.bpdVersion <= 0) {
         this.base64BpdBlob = null;
      }

      return this.base64BpdBlob;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#getBase64UpdBlob()
    */
   @Override
   public String getBase64UpdBlob()
   {
      // Uses the same rule as getBase64BpdBlob, but with the UPD version and blob.
      if (this.updVersion <= 0) {
         this.base64UpdBlob = null;
      }

      return this.base64UpdBlob;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#getBpdAsStrings(int)
    */
   @Override
   public Hashtable getBpdAsStrings(int nKommPv)
   {
      // Returns null for an unknown protocol number.
      return this.bpdAsStrings.get(new Integer(nKommPv));
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#getBpdSegment(int, java.lang.String)
    */
   @Override
   public Segment getBpdSegment(int nKommPv, String segAlias)
   {
      // Returns null when the protocol has no table or the table has no entry for the alias.
      Hashtable<String, Segment> htPassport = this.bpdSegments.get(new Integer(nKommPv));
      if (htPassport == null) {
         return null;
      }
      else {
         return htPassport.get(segAlias);
      }
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#getBpdSegment(java.lang.String)
    */
   @Override
   public Segment getBpdSegment(String segAlias)
   {
      // Protocols are searched in Hashtable enumeration order, which is unsorted, and the first
      // segment found for the alias is returned; the result is null when no protocol has it.
      Enumeration enumParams = this.bpdSegments.keys();
      Integer key = null;
      Segment segment = null;
      while (enumParams.hasMoreElements() && segment == null) {
         key = (Integer) enumParams.nextElement();
         segment = this.bpdSegments.get(key).get(segAlias);
      }
      return segment;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#getBpdSegmenteUnterstuetzteGv(int)
    */
   @Override
   public Segment[] getBpdSegmenteUnterstuetzteGv(int nKommPv)
   {
      // Copies one protocol's segments into an array in enumeration order, and the protocol must
      // already have a table.
      Hashtable htSegments = this.bpdSegments.get(new Integer(nKommPv));
      Enumeration enumSegments = htSegments.elements();

      // anz segmente holen
      int i = 0;
      Segment[] sgArray = new Segment[htSegments.size()];
      while (enumSegments.hasMoreElements()) {
         sgArray[i] = (Segment) enumSegments.nextElement();
         i++;
      }
      return sgArray;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#getBpdVersion()
    */
   @Override
   public int getBpdVersion()
   {
      return this.bpdVersion;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#getComProtocol(java.lang.String)
    */
   @Override
   public int getComProtocol(String segAlias)
   {
      // Returns the first protocol, in enumeration order, whose table holds the alias, or -1 when
      // none does; the two-argument isGvErlaubt overloads turn -1 into FALSE.
      Enumeration enumParams = this.bpdSegments.keys();
      Integer key = null;
      while (enumParams.hasMoreElements()) {
         key = (Integer) enumParams.nextElement();
         if (this.bpdSegments.get(key).get(segAlias) != null) {
            return key.intValue();
         }
      }

      return -1;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#getUpdVersion()
    */
   @Override
   public int getUpdVersion()
   {
      return this.updVersion;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#isGvErlaubtFuerKonto(java.lang.String,
    *      com.jaldavik.hbci.model.Account)
    */
   @Override
   public Boolean isGvErlaubtFuerKonto(String segAlias, Account konto)
   {
      Boolean bReturn = Boolean.FALSE;

      // The protocol is resolved from the alias first, and the check itself is delegated to the
      // three-argument overload.
      int nKommPv = getComProtocol(segAlias);
      if (nKommPv == -1) {
         return bReturn;
      }

      return isGvErlaubtFuerKonto(segAlias, nKommPv, konto);
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#isGvErlaubtFuerUser(java.lang.String)
    */
   @Override
   public Boolean isGvErlaubtFuerUser(String segAlias)
   {
      Boolean bReturn = Boolean.FALSE;

      int nKommPv = getComProtocol(segAlias);
      if (nKommPv == -1) {
         return bReturn;
      }

      return isGvErlaubtFuerUser(segAlias, nKommPv);
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#isSegmentSupported(java.lang.String, int)
    */
   @Override
   public boolean isSegmentSupported(String segAlias, int nSegmentNumber)
   {
      Segment sgPassport = getBpdSegment(segAlias);
      // Integer.MIN_VALUE means any segment number, so only the presence of the alias is checked;
      // any other value must equal the stored segment's number exactly.
      if (Integer.MIN_VALUE == nSegmentNumber) {
         return (sgPassport != null);
      }
      else {
         return (sgPassport != null && sgPassport.number == nSegmentNumber);
      }
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#isUpdStrict()
    */
   @Override
   public boolean isUpdStrict()
   {
      return this.updStrict;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#removeAllBpdSegments(int, java.lang.String[])
    */
   @Override
   public void removeAllBpdSegments(int nKommPv, String... notDel)
   {
      // Versions are reset even when there is nothing to remove, and after that the blob getters
      // return null.
      setBpdVersion(0);
      setUpdVersion(0);
      if (this.bpdSegments == null || this.bpdSegments.isEmpty()) {
         return;
      }

      // Entries whose key equals any string in notDel survive; with an empty notDel, every alias
      // of this protocol is removed.
      Hashtable<String, Segment> htToRemove = this.bpdSegments.get(new Integer(nKommPv));
      Iterator<Map.Entry<String, Segment>> itSegments = htToRemove.entrySet().iterator();
      while (itSegments.hasNext()) {
         boolean bDel = true;
         Map.Entry<String, Segment> en = itSegments.next();
         for (String strDel : notDel) {
            if (en.getKey().equals(strDel)) {
               bDel = false;
            }
         }

         if (bDel) {
            // Removing through the iterator avoids a ConcurrentModificationException from the
            // entry-set iteration.
            itSegments.remove();
         }
      }

      // The string table for this nKommPv, keyed by type and number, keeps only the strings of
      // the aliases that are left.
      Hashtable htStrings = this.bpdAsStrings.get(new Integer(nKommPv));
      if (htStrings != null) {
         Iterator itStrings = htStrings.keySet().iterator();
         while (itStrings.hasNext()) {
            String strKey = (String) itStrings.next();
            // htToRemove now holds only the kept aliases, and characters 2 to 4 of each string key
            // are compared with them, so every key must be at least five characters long.
            if (!htToRemove.containsKey(strKey.substring(SEGMENTKENUNG_START_INDEX, SEGMENTKENUNG_END_INDEX))) {
               itStrings.remove();
            }
         }
      }
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#removeBpdSegment(int, java.lang.String)
    */
   @Override
   public void removeBpdSegment(int nKommPv, String segAlias)
   {
      // Does nothing when the protocol or the alias is unknown.
      Hashtable htPv = this.bpdSegments.get(new Integer(nKommPv));
      if (htPv != null) {
         htPv.remove(segAlias);
      }
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#setBase64BpdBlob(java.lang.String)
    */
   @Override
   public void setBase64BpdBlob(String base64BpdBlob)
   {
      this.base64BpdBlob = base64BpdBlob;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#setBase64UpdBlob(java.lang.String)
    */
   @Override
   public void setBase64UpdBlob(String base64UpdBlob)
   {
      this.base64UpdBlob = base64UpdBlob;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#setBpdAsStrings(int, java.util.Hashtable)
    */
   @Override
   public void setBpdAsStrings(int nKommPv, Hashtable segResponses)
   {
      if (this.bpdAsStrings == null) {
         this.bpdAsStrings = new Hashtable<Integer, Hashtable>();
      }

      // Replaces the protocol's whole table with the given one, which is stored by reference.
      this.bpdAsStrings.put(new Integer(nKommPv), segResponses);
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#setBpdVersion(int)
    */
   @Override
   public void setBpdVersion(int version)
   {
      this.bpdVersion = version;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#setKontoErlaubterGV(java.lang.String,
    *      com.jaldavik.hbci.model.Account)
    */
   @Override
   public void setKontoErlaubterGV(String segAlias, Account account)
   {
      Vector vcUserGvErlaubt = null;

      if (this.kontoErlaubterGv == null) {
         this.kontoErlaubterGv = new Hashtable();
      }

      // Uses the same equality scan as checkUpds, and the list is created when the account has
      // none.
      Set entries = this.kontoErlaubterGv.entrySet();
      for (Iterator iter = entries.iterator(); iter.hasNext();) {
         java.util.Map.Entry entry = (java.util.Map.Entry) iter.next();
         Account kty = (Account) entry.getKey();
         if (kty != null && kty.equals(account)) {
            vcUserGvErlaubt = (Vector) entry.getValue();
         }
      }

      if (vcUserGvErlaubt == null) {
         vcUserGvErlaubt = new Vector();
         this.kontoErlaubterGv.put(account, vcUserGvErlaubt);
      }

      // Aliases of five or more characters are cut to characters 2 to 4, so "HKSAL" becomes "SAL";
      // shorter ones are stored as given, and duplicates are not filtered.
      vcUserGvErlaubt.addElement(segAlias.length() >= SEGMENTKENUNG_END_INDEX
            ? segAlias.substring(SEGMENTKENUNG_START_INDEX, SEGMENTKENUNG_END_INDEX)
            : segAlias);
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#setUpdStrict(boolean)
    */
   @Override
   public void setUpdStrict(boolean strict)
   {
      this.updStrict = strict;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#setUpdUserGvErlaubt(app.core.ContactBase)
    */
   @Override
   public void setUpdUserGvErlaubt(ContactBase comContact)
   {
      Vector vcUserGvErlaubt = null;
      int i;
      // User permissions always live under this one key, which setUserErlaubterGV and
      // isGvErlaubtFuerUser share.
      vcUserGvErlaubt = (Vector) this.userErlaubterGv.get("updUserGvErlaubt");//$NON-NLS-1$
      if (vcUserGvErlaubt == null) {
         vcUserGvErlaubt = new Vector();
         this.userErlaubterGv.put("updUserGvErlaubt", vcUserGvErlaubt);//$NON-NLS-1$
      }

      // Follows the same replace-or-keep rule as checkUpds, applied to the user list.
      if (comContact.messages != null) {
         vcUserGvErlaubt.removeAllElements();

         for (i = 0; i < comContact.messages.size(); i++) {
            vcUserGvErlaubt.addElement(comContact.messages.elementAt(i).name.substring(SEGMENTKENUNG_START_INDEX, SEGMENTKENUNG_END_INDEX));
         }
      }
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#setUpdVersion(int)
    */
   @Override
   public void setUpdVersion(int version)
   {
      this.updVersion = version;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#setUserErlaubterGV(java.lang.String)
    */
   @Override
   public void setUserErlaubterGV(String segAlias)
   {
      Vector vcUserGvErlaubt = null;

      // The table is recreated if the public field was set to null.
      if (this.userErlaubterGv == null) {
         this.userErlaubterGv = new Hashtable();
      }

      vcUserGvErlaubt = (Vector) this.userErlaubterGv.get("updUserGvErlaubt");//$NON-NLS-1$
      if (vcUserGvErlaubt == null) {
         vcUserGvErlaubt = new Vector();
         this.userErlaubterGv.put("updUserGvErlaubt", vcUserGvErlaubt);//$NON-NLS-1$
      }

      // Applies the same trimming rule as setKontoErlaubterGV, so "HKSAL" is stored as "SAL".
      vcUserGvErlaubt.addElement(segAlias.length() >= SEGMENTKENUNG_END_INDEX
            ? segAlias.substring(SEGMENTKENUNG_START_INDEX, SEGMENTKENUNG_END_INDEX)
            : segAlias);
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#storeBpdSegment(int, app.core.Segment)
    */
   @Override
   public void storeBpdSegment(int nKommPv, Segment segment)
   {
      // The protocol's table is created even when segment is null, so a null call still registers
      // the protocol number.
      Hashtable<String, Segment> htPv = this.bpdSegments.get(new Integer(nKommPv));
      if (htPv == null) {
         htPv = new Hashtable<String, Segment>();
         this.bpdSegments.put(new Integer(nKommPv), htPv);
      }

      if (segment != null) {
         // The alias is characters 2 to 4 of the segment type; for example, "HIPINS" gives "PIN".
         String alias = segment.type.substring(SEGMENTKENUNG_START_INDEX,
            SEGMENTKENUNG_END_INDEX);
         Segment alte = htPv.get(alias);

         // Alias ist noch nicht bekannt!
         if (alte == null || (alte.number < segment.number &&
         // Neues Segment zwischen Min und Max Version: Sinnvoll!
               segment.number >= segment.getMaxVersion() &&
               segment.number <= segment.getVersion())) {
            // A segment whose alias is not yet present is always stored; otherwise it is stored
            // only if the number condition above holds or the HIPINS rule below applies.
            htPv.put(alias, segment);
         }
         else {
            // Zusatzbedingungen, ob HIPINS ueber erlaubte TANVerfahren ueberschrieben
            // werden darf
            if ("HIPINS".equals(segment.type) //$NON-NLS-1$
                  && htPv.get("TAN") != null //$NON-NLS-1$
                  && ((ReplyWithSettings) this.bpdSegments.get(new Integer(nKommPv)).get("TAN")).number == 6) { //$NON-NLS-1$
               // This point is reached only for a HIPINS segment when protocol nKommPv already
               // holds a TAN segment numbered 6, and the data groups of the stored PIN segment are
               // then searched.
               ReplyWithSettings pin = (ReplyWithSettings) htPv.get("PIN"); //$NON-NLS-1$
               ItemListReader dataGroup = null;
               ItemRecord item = null;
               Iterator it = pin.settings.dataGroups.iterator();
               while (it.hasNext()) {
                  dataGroup = (ItemListReader) it.next();
                  Vector vc = dataGroup.items;
                  for (int j = 0; j < vc.size(); j++) {
                     item = (ItemRecord) vc.elementAt(j);
                     // The first item named HKCAZ, HKKAZ or HKSAL with enabled false lets the new
                     // HIPINS replace the stored PIN segment, and the method returns at once.
                     if (("HKCAZ".equals(item.name) //$NON-NLS-1$
                           || "HKKAZ".equals(item.name) //$NON-NLS-1$
                     || "HKSAL".equals(item.name)) && item.enabled == false) {// GVs werden erlaubt? //$NON-NLS-1$
                        htPv.put(alias, segment);
                        return;
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#wouldLikeToHaveBpdAsString(java.lang.String)
    */
   @Override
   public boolean wouldLikeToHaveBpdAsString(String alias)
   {
      // Always true, so this handler asks for the raw string of every segment.
      return true;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#isGvErlaubtFuerKonto(java.lang.String, int,
    *      com.jaldavik.hbci.model.Account)
    */
   @Override
   public Boolean isGvErlaubtFuerKonto(String segAlias, int nKommPv, Account konto)
   {
      Boolean bReturn = Boolean.FALSE;
      // Returns TRUE only if protocol nKommPv stores a segment for segAlias and the account's list
      // contains segAlias exactly; the lists hold trimmed aliases, so a five-character identifier
      // such as "HKSAL" does not match "SAL".
      Hashtable htPassport = this.bpdSegments.get(new Integer(nKommPv));
      Vector vcUserGvErlaubt;
      Set entries;
      if (htPassport.get(segAlias) != null) {
         if (this.kontoErlaubterGv != null) {
            vcUserGvErlaubt = null;
            entries = this.kontoErlaubterGv.entrySet();
            for (Iterator iter = entries.iterator(); iter.hasNext();) {
               java.util.Map.Entry entry = (java.util.Map.Entry) iter.next();
               Account kty = (Account) entry.getKey();
               if (kty != null && kty.equals(konto)) {
                  vcUserGvErlaubt = (Vector) entry.getValue();
               }
            }

            if (vcUserGvErlaubt != null) {
               if (vcUserGvErlaubt.contains(segAlias)) {
                  bReturn = Boolean.TRUE;
               }
            }
         }
      }

      return bReturn;
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.jaldavik.hbci.IBpdUpdHandler#isGvErlaubtFuerUser(java.lang.String, int)
    */
   @Override
   public Boolean isGvErlaubtFuerUser(String segAlias, int nKommPv)
   {
      Boolean bReturn = Boolean.FALSE;

      Hashtable htPassport = this.bpdSegments.get(new Integer(nKommPv));
      Vector vcUserGvErlaubt;

      // Applies the same two conditions as the account check, but to the single user list under
      // "updUserGvErlaubt".
      if (htPassport.get(segAlias) != null) {
         if (this.userErlaubterGv != null) {
            vcUserGvErlaubt = (Vector) this.userErlaubterGv.get("updUserGvErlaubt");
            if (vcUserGvErlaubt != null) {
               if (vcUserGvErlaubt.contains(segAlias)) {
                  bReturn = Boolean.TRUE;
               }
            }
         }
      }

      return bReturn;
   }

}
