/*
 * Extends the protocol parameters with PT connection settings: a URL, two identifier labels, the
 * HBCI version, PIN and TAN formats and length limits, and a UPD flag. equals compares all of
 * these field by field.
 */
package com.jaldavik.hbci.model;

/**
 * <b>Parameter für eine HBCI Verbindung mittels Protokoll PT.</b>
 */
public class HBCIPTParameters extends ComProtocolParameters
{

   public String url;
  
   public String bezBenutzerKennung;
  
   public String bezKundenId;
  
   public boolean kundenIdErforderlich;
  
   public int hbciVersion;
   
   public int pinFormat = 0;
  
   public int pinLaenge;
  
   public int pinLengthMin = 0;
  
   public int pinLengthMax = 0;
  
   public int pinMaxTransferLength = 0;
  
   public int tanFormat = 0;
  
   public int tanLengthMin = 0;
  
   public int tanLengthMax = 0;
  
   public boolean sendetKeineUpd;

   /* (non-Javadoc)
    * @see java.lang.Object#equals(java.lang.Object)
    */
   @Override
   public boolean equals(Object obj)
   {
      if(this == obj)
      {
         return true;
      }
      
      // Inherited fields are compared first, and a false result there ends the check before any
      // field of this class is read.
      if(!super.equals(obj))
      {
         return false;
      }
      
      // The class comparison is exact, so an instance of a subclass never equals an
      // HBCIPTParameters, even when every field is identical.
      if(HBCIPTParameters.class != obj.getClass())
      {
         return false;
      }
      
      HBCIPTParameters other = (HBCIPTParameters) obj;
      // String fields are compared null-safely: two nulls count as equal, while one null and one
      // value do not.
      if(bezBenutzerKennung == null)
      {
         if(other.bezBenutzerKennung != null)
         {
            return false;
         }
      }
      else if(!bezBenutzerKennung.equals(other.bezBenutzerKennung))
      {
         return false;
      }
      
      if(bezKundenId == null)
      {
         if(other.bezKundenId != null)
         {
            return false;
         }
      }
      else if(!bezKundenId.equals(other.bezKundenId))
      {
         return false;
      }
      
      // Every primitive field must match, and the first difference returns false.
      if(hbciVersion != other.hbciVersion)
      {
         return false;
      }
      else if(kundenIdErforderlich != other.kundenIdErforderlich)
      {
         return false;
      }
      else if(pinFormat != other.pinFormat)
      {
         return false;
      }
      else if(pinLaenge != other.pinLaenge)
      {
         return false;
      }
      else if(pinLengthMax != other.pinLengthMax)
      {
         return false;
      }
      else if(pinLengthMin != other.pinLengthMin)
      {
         return false;
      }
      else if(pinMaxTransferLength != other.pinMaxTransferLength)
      {
         return false;
      }
      else if(sendetKeineUpd != other.sendetKeineUpd)
      {
         return false;
      }
      else if(tanFormat != other.tanFormat)
      {
         return false;
      }
      else if(tanLengthMax != other.tanLengthMax)
      {
         return false;
      }
      else if(tanLengthMin != other.tanLengthMin)
      {
         return false;
      }      
      
      if(url == null)
      {
         if(other.url != null)
         {
            return false;
         }
      }
      else if(!url.equals(other.url))
      {
         return false;
      }
      
      return true;
   }
}
