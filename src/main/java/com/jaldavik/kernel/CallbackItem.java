package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

//*************************************************************************************************
@JsonIgnoreProperties(ignoreUnknown = true)
public class CallbackItem extends DtoBase
{
   //*************************************************************************************************
   /**
    * Default Constructor.
    */
   public CallbackItem()
   {
      // Builds className from a char array by an XOR chain. Each element depends on one assigned
      // earlier, so the order of these statements must be kept. Through the class annotation,
      // Jackson ignores unknown JSON properties when reading this type.
      char[] cs = new char[12];
      cs[10] = (char) (0x3224 ^ 0x3241);
      cs[11] = (char) (cs[10] ^ 8);
      cs[1] = (char) (cs[10] ^ 4);
      cs[8] = (char) (cs[11] ^ 0x24);
      cs[5] = (char) (cs[11] ^ 0xc);
      cs[4] = (char) (cs[8] ^ 0x2b);
      cs[7] = (char) (cs[5] ^ 0xa);
      cs[0] = (char) (cs[5] ^ 0x22);
      cs[2] = (char) (cs[5] ^ 0xd);
      cs[3] = (char) (cs[11] ^ 1);
      cs[9] = (char) (cs[2] ^ 0x18);
      cs[6] = (char) (cs[1] ^ 2);
      className = new String(cs).intern();
   }

   //*************************************************************************************************
   // Members
   //
   public long   controlType;
   public boolean editable;
   public String imageBase64;
   public String imageLabel;
   public String imageName;
   public long   imageSize;
   public String itanChallenge;
   public String itemText;
   public String key;
   public boolean mandatory;
   /**
    * minLength and maxLength are stored as given. Nothing in this class checks them against each
    * other or against value.
    */
   public long   maxLength;
   public long   minLength;
   public long   sortId;
   public boolean storable;
   public long   storageMode;
   public String value;
   public long   varId;

   //*************************************************************************************************
   // Methods
   //
   /**
    * Retrieves the control type
    * @return control type
    */
   public long getControlType()
   {
      return controlType;
   }

   /**
    * Retrieves the editable flag
    * @return editable flag
    */
   public boolean getEditable()
   {
      return editable;
   }

   /**
    * Retrieves the image base64 string
    * @return image base64 string
    */
   public String getImageBase64()
   {
      return imageBase64;
   }

   /**
    * Retrieve image label
    * @return the image label
    */
   public String getImageLabel()
   {
      return imageLabel;
   }

   /**
    * Retrieve image name
    * @return the image name
    */
   public String getImageName()
   {
      return imageName;
   }

   /**
    * Retrieve image size
    * @return image size
    */
   public long getImageSize()
   {
      return imageSize;
   }

   /**
    * Retrieves the itan challenge
    * @return the itan challenge
    */
   public String getItanChallenge()
   {
      return itanChallenge;
   }

   /**
    * Retrieves the item text
    * @return the item text
    */
   public String getItemText()
   {
      return itemText;
   }

   /**
    * Retrieve key
    * @return the key
    */
   public String getKey()
   {
      return key;
   }

   /**
    * Retrieves the mandatory flag
    * @return mandatory flag
    */
   public boolean getMandatory()
   {
      return mandatory;
   }

   /**
    * Retrieve max length
    * @return the max length
    */
   public long getMaxLength()
   {
      return maxLength;
   }

   /**
    * Retrieve min length
    * @return the min length
    */
   public long getMinLength()
   {
      return minLength;
   }

   /**
    * Retrieves the sort id
    * @return sort id
    */
   public long getSortId()
   {
      return sortId;
   }

   /**
    * Retrieves the storable flag
    * @return storable flag
    */
   public boolean getStorable()
   {
      return storable;
   }

   /**
    * Retrieves storage mode
    * @return storage mode
    */
   public long getStorageMode()
   {
      return storageMode;
   }

   /**
    * Retrieves the value
    * @return value
    */
   public String getValue()
   {
      return value;
   }

   /**
    * Retrieves the var id
    * @return var id
    */
   public long getVarId()
   {
      return varId;
   }

   /**
    * Sets the control type
    * @param _ControlType control type to set
    */
   public void setControlType(long _ControlType)
   {
      controlType = _ControlType;
   }

   /**
    * Sets the editable flag
    * @param _Editable true if editable, else false
    */
   public void setEditable(boolean _Editable)
   {
      this.editable = _Editable;
   }

   /**
    * Sets the image base64 string
    * @param _Base64 image base64 string
    */
   public void setImageBase64(String _Base64)
   {
      this.imageBase64 = _Base64;
   }

   /**
    * Sets the image label
    * @param _ImageLabel image label string
    */
   public void setImageLabel(String _ImageLabel)
   {
      this.imageLabel = _ImageLabel;
   }

   /**
    * Sets the image name
    * @param _ImageName image name string
    */
   public void setImageName(String _ImageName)
   {
      this.imageName = _ImageName;
   }

   /**
    * Sets the image size
    * @param _ImageSize image size
    */
   public void setImageSize(long _ImageSize)
   {
      this.imageSize = _ImageSize;
   }

   /**
    * Sets the itan challenge string
    * @param _Base64 itan challenge string
    */
   public void setItanChallenge(String _Base64)
   {
      this.itanChallenge = _Base64;
   }

   /**
    * Sets the item text string
    * @param _ItemText item Text string
    */
   public void setItemText(String _ItemText)
   {
      this.itemText = _ItemText;
   }

   /**
    * Sets the key string
    * @param _Key key string
    */
   public void setKey(String _Key)
   {
      this.key = _Key;
   }

   /**
    * Sets the mandatory flag
    * @param _Mandatory mandatory flag
    */
   public void setMandatory(boolean _Mandatory)
   {
      this.mandatory = _Mandatory;
   }

   /**
    * Sets the max length
    * @param _MaxLength max length
    */
   public void setMaxLength(long _MaxLength)
   {
      this.maxLength = _MaxLength;
   }

   /**
    * Sets the min length
    * @param _MinLength min length
    */
   public void setMinLength(long _MinLength)
   {
      this.minLength = _MinLength;
   }

   /**
    * Sets the sort id
    * @param _SortId sort id
    */
   public void setSortId(long _SortId)
   {
      this.sortId = _SortId;
   }

   /**
    * Sets the storable flag
    * @param _Storable storable flag
    */
   public void setStorable(boolean _Storable)
   {
      this.storable = _Storable;
   }

   /**
    * Sets storage mode
    * @param _StorageMode storage mode
    */
   public void setStorageMode(long _StorageMode)
   {
      this.storageMode = _StorageMode;
   }

   /**
    * Sets the value
    * @param _Value item value string
    */
   public void setValue(String _Value)
   {
      this.value = _Value;
   }

   /**
    * Sets the var id
    * @param _VarId item varId
    */
   public void setVarId(long _VarId)
   {
      this.varId = _VarId;
   }

   /**
    * Joins the non-empty string members, each followed by a separator.
    * @return joined string
    */
   @Override
   public String toString()
   {
      // Three-character separator. The second and third characters are XOR-with-0 copies, so all
      // three are the same character.
      char[] cs = new char[3];
      cs[2] = (char) (0xffffd096 ^ 0xffffd0b6);
      cs[1] = (char) (cs[2] ^ 0);
      cs[0] = (char) (cs[1] ^ 0);
      final String sSeparator = new String(cs).intern();
      // Starting empty means the result is an empty string when every string member is null or
      // zero-length.
      String sReturn = "";

      // Fixed order: key, value, item text, itan challenge, image base64, image name, image label.
      // A null or zero-length member is skipped and leaves no empty slot between separators.
      if (key != null && key.length() > 0)
      {
         // Each step seeds a new builder with the text built so far and replaces sReturn with the
         // result, so later steps see earlier appends.
         StringBuilder sbReturn = StringHelper.newBuilder(sReturn);
         sReturn = StringHelper.appendAndBuild(StringHelper.appendString(key, sbReturn), sSeparator);
      }
      if (value != null && value.length() > 0)
      {
         StringBuilder sbReturn = StringHelper.newBuilder(sReturn);
         sReturn = StringHelper.appendAndBuild(StringHelper.appendString(value, sbReturn), sSeparator);
      }
      if (itemText != null && itemText.length() > 0)
      {
         StringBuilder sbReturn = StringHelper.newBuilder(sReturn);
         sReturn = StringHelper.appendAndBuild(StringHelper.appendString(itemText, sbReturn), sSeparator);
      }
      if (itanChallenge != null && itanChallenge.length() > 0)
      {
         StringBuilder sbReturn = StringHelper.newBuilder(sReturn);
         sReturn = StringHelper.appendAndBuild(StringHelper.appendString(itanChallenge, sbReturn), sSeparator);
      }
      // The whole image base64 text is appended, so the length of this string grows with the
      // image.
      if (imageBase64 != null && imageBase64.length() > 0)
      {
         StringBuilder sbReturn = StringHelper.newBuilder(sReturn);
         sReturn = StringHelper.appendAndBuild(StringHelper.appendString(imageBase64, sbReturn), sSeparator);
      }
      if (imageName != null && imageName.length() > 0)
      {
         StringBuilder sbReturn = StringHelper.newBuilder(sReturn);
         sReturn = StringHelper.appendAndBuild(StringHelper.appendString(imageName, sbReturn), sSeparator);
      }
      if (imageLabel != null && imageLabel.length() > 0)
      {
         StringBuilder sbReturn = StringHelper.newBuilder(sReturn);
         sReturn = StringHelper.appendAndBuild(StringHelper.appendString(imageLabel, sbReturn), sSeparator);
      }

      // Numeric members (control type, image size, lengths, sort id, storage mode, var id) and the
      // boolean flags never appear in this string.
      return sReturn;
   }
}
