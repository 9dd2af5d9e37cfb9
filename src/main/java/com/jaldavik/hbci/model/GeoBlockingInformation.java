package com.jaldavik.hbci.model;

import app.core.VersionedEntry;
import app.core.YmdDate;

/**
 * Release state of one country, with its status and validity range.
 */
public class GeoBlockingInformation
{

   /**
    * One-letter codes. No code here checks that freigabeKennzeichen holds one of them.
    */
   public static final String FREIGEBEN = "F"; //$NON-NLS-1$

   public static final String FREIGABE_LOESCHEN = "L"; //$NON-NLS-1$
   /**
    * The status codes run from 1 to 3. freigabeStatus starts at 0, which matches none of them,
    * until it is set.
    */
   public static final int STATUS_NICHT_AENDERBAR = 1;
   public static final int STATUS_FREIGEGEBEN = 2;
   public static final int STATUS_GESPERRT = 3;

   public String laenderschluessel;

   public String freigabeKennzeichen;

   public int freigabeStatus = 0;

   public YmdDate gueltigAb;

   public YmdDate gueltigBis;

   public String laendername;

   public GeoBlockingInformation()
   {
      super();
   }

   /**
    * @return Returns the freigabeKennzeichen.
    */
   public String getFreigabeKennzeichen()
   {
      return this.freigabeKennzeichen;
   }

   /**
    * @return Returns the freigabeStatus.
    */
   public int getFreigabeStatus()
   {
      return this.freigabeStatus;
   }

   /**
    * @return Returns the gueltigAb.
    */
   public YmdDate getGueltigAb()
   {
      return this.gueltigAb;
   }

   /**
    * @return Returns the gueltigBis.
    */
   public YmdDate getGueltigBis()
   {
      return this.gueltigBis;
   }

   /**
    * @return Returns the laendername.
    */
   public String getLaendername()
   {
      return this.laendername;
   }

   /**
    * @return Returns the laenderschluessel.
    */
   public String getLaenderschluessel()
   {
      return this.laenderschluessel;
   }

   /**
    * @param freigabeKennzeichen The freigabeKennzeichen to set.
    */
   public void setFreigabeKennzeichen(String freigabeKennzeichen)
   {
      this.freigabeKennzeichen = freigabeKennzeichen;
   }

   /**
    * @param freigabeStatus The freigabeStatus to set.
    */
   public void setFreigabeStatus(int freigabeStatus)
   {
      this.freigabeStatus = freigabeStatus;
   }

   /**
    * @param gueltigAb The gueltigAb to set.
    */
   public void setGueltigAb(YmdDate gueltigAb)
   {
      this.gueltigAb = gueltigAb;
   }

   /**
    * @param gueltigBis The gueltigBis to set.
    */
   public void setGueltigBis(YmdDate gueltigBis)
   {
      this.gueltigBis = gueltigBis;
   }

   /**
    * @param laendername The laendername to set.
    */
   public void setLaendername(String laendername)
   {
      this.laendername = laendername;
   }

   /**
    * @param laenderschluessel The laenderschluessel to set.
    */
   public void setLaenderschluessel(String laenderschluessel)
   {
      this.laenderschluessel = laenderschluessel;
   }

   /**
    * @param laenderschluessel
    * @param freigabeStatus
    * @param gueltigAb
    * @param gueltigBis
    */
   public GeoBlockingInformation(String laenderschluessel, int freigabeStatus,
      YmdDate gueltigAb, YmdDate gueltigBis)
   {
      super();
      // Values are stored unchecked. laendername and freigabeKennzeichen stay null.
      this.laenderschluessel = laenderschluessel;
      this.freigabeStatus = freigabeStatus;
      this.gueltigAb = gueltigAb;
      this.gueltigBis = gueltigBis;
   }

   /**
    * @param geoSperrInfo
    */
   public GeoBlockingInformation(VersionedEntry geoSperrInfo)
   {
      super();
      // The entry's version field becomes the status, and its primary and secondary dates become
      // the validity bounds. The YmdDate objects are shared with the entry.
      this.laenderschluessel = geoSperrInfo.key;
      this.freigabeStatus = geoSperrInfo.version;
      this.gueltigAb = geoSperrInfo.primary;
      this.gueltigBis = geoSperrInfo.secondary;
   }

}
