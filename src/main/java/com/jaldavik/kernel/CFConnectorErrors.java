/*
 * Carries a list of ErrorDto entries as a DtoBase; the constructor sets className, and JSON
 * binding skips unknown properties.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

//**************************************************************************************************
@JsonIgnoreProperties(ignoreUnknown = true)
public class CFConnectorErrors extends DtoBase
{
   //*************************************************************************************************
   /**
    * Default Constructor.
    */
   public CFConnectorErrors()
   {
      // Every slot is derived by chained XOR from one constant or from an earlier slot, so each
      // line must stay after the one it reads.
      char[] cs = new char[17];
      cs[12] = (char) (0x4a59 ^ 0x4a2b);
      cs[7] = (char) (cs[12] ^ 0x11);
      cs[3] = (char) (cs[7] ^ 0xc);
      cs[15] = (char) (cs[7] ^ 0x11);
      cs[4] = (char) (cs[3] ^ 1);
      cs[13] = (char) (cs[15] ^ 0);
      cs[0] = (char) (cs[7] ^ 0x20);
      cs[9] = (char) (cs[4] ^ 1);
      cs[10] = (char) (cs[0] ^ 0x31);
      cs[14] = (char) (cs[13] ^ 0x1d);
      cs[2] = (char) (cs[0] ^ 0);
      cs[11] = (char) (cs[15] ^ 0x37);
      cs[1] = (char) (cs[0] ^ 5);
      cs[8] = (char) (cs[3] ^ 0x1b);
      cs[16] = (char) (cs[12] ^ 1);
      cs[5] = (char) (cs[11] ^ 0x2b);
      cs[6] = (char) (cs[11] ^ 0x20);
      className = new String(cs).intern();
   }

   //*************************************************************************************************
   // Members
   //
   public List<ErrorDto> errorDtos = new ArrayList<ErrorDto>();

   //*************************************************************************************************
   // Methods
   //
   /**
    * Retrieves the error dtos
    * @return error dtos
    */
   public List<ErrorDto> getErrorDtos()
   {
      // Returns the list itself, so changes a caller makes to it change this object.
      return errorDtos;
   }

   /**
    * Sets the error dtos
    * @param _ErrorDtos error dtos to set
    */
   public void setErrorDtos(List<ErrorDto> _ErrorDtos)
   {
      // Stores the reference as given; passing null leaves errorDtos null, and getErrorDtos then
      // returns null.
      this.errorDtos = _ErrorDtos;
   }

   /**
    * Returns an empty string.
    * @return empty string
    */
   @Override
   public String toString()
   {
      // Always empty, whatever errorDtos holds, so error entries never show in string output.
      String sConfig = "";
      return sConfig;
   }
}
