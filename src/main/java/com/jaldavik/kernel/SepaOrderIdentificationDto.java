/*
 * Carries an order identification together with a previous one as a Jackson-mapped value object,
 * with each public field also reachable through a getter and setter. The constructor sets the
 * inherited className from a character array built at run time. toString joins the values that are
 * neither null nor empty, each paired with a three-character delimiter.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaOrderIdentificationDto extends DtoBase
{
   public String        orderIdentification  = null;
   /**
    * Both fields start null, and toString leaves out a null value and an empty value alike.
    */
   public String        orderIdentificationOld = null;
   
   public SepaOrderIdentificationDto()
   {
      // Chained XOR steps fill 26 slots. Each step reads a slot that an earlier step already set,
      // so reordering them would read a zero char.
      char[] nameChars = new char[26];
      nameChars[23] = (char) (0x4064 ^ 0x4020);
      nameChars[14] = (char) (nameChars[23] ^ 0x2d);
      nameChars[22] = (char) (nameChars[23] ^ 0x2a);
      nameChars[19] = (char) (nameChars[14] ^ 0x1d);
      nameChars[15] = (char) (nameChars[19] ^ 0x12);
      nameChars[4] = (char) (nameChars[19] ^ 0x3b);
      nameChars[5] = (char) (nameChars[23] ^ 0x36);
      nameChars[1] = (char) (nameChars[4] ^ 0x2a);
      nameChars[6] = (char) (nameChars[1] ^ 1);
      nameChars[18] = (char) (nameChars[14] ^ 8);
      nameChars[9] = (char) (nameChars[4] ^ 6);
      nameChars[2] = (char) (nameChars[19] ^ 4);
      nameChars[7] = (char) (nameChars[22] ^ 0xb);
      nameChars[17] = (char) (nameChars[22] ^ 0xd);
      nameChars[16] = (char) (nameChars[6] ^ 0xd);
      nameChars[0] = (char) (nameChars[9] ^ 0x1a);
      nameChars[11] = (char) (nameChars[17] ^ 6);
      nameChars[21] = (char) (nameChars[17] ^ 0xc);
      nameChars[20] = (char) (nameChars[11] ^ 0xc);
      nameChars[25] = (char) (nameChars[11] ^ 0xa);
      nameChars[8] = (char) (nameChars[17] ^ 0x11);
      nameChars[12] = (char) (nameChars[4] ^ 0x21);
      nameChars[24] = (char) (nameChars[19] ^ 0);
      nameChars[10] = (char) (nameChars[12] ^ 0xa);
      nameChars[3] = (char) (nameChars[5] ^ 0x13);
      nameChars[13] = (char) (nameChars[17] ^ 0x17);
      className = new String(nameChars).intern();
   }
   
   public String getOrderIdentification()
   {
      return orderIdentification;
   }

   public void setOrderIdentification(String orderIdentification)
   {
      this.orderIdentification = orderIdentification;
   }

   public String getOrderIdentificationOld()
   {
      return orderIdentificationOld;
   }

   public void setOrderIdentificationOld(String orderIdentificationOld)
   {
      this.orderIdentificationOld = orderIdentificationOld;
   }

   @Override
   public String toString()
   {
      // Slot 1 is computed first and slots 0 and 2 copy it through XOR with zero, so all three
      // delimiter characters are equal.
      char[] delimChars = new char[3];
      delimChars[1] = (char) (0x1ff8 ^ 0x1fd8);
      delimChars[0] = (char) (delimChars[1] ^ 0);
      delimChars[2] = (char) (delimChars[1] ^ 0);
      final String delim = new String(delimChars).intern();
      // With both values null or empty the result stays at its starting value. With only the old
      // value set, the old value's block is the only one that runs.
      String result = "".intern();

      if (orderIdentification != null && orderIdentification.length() > 0)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendString(orderIdentification, builder), delim);
      }
      
      if (orderIdentificationOld != null && orderIdentificationOld.length() > 0)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendString(orderIdentificationOld, builder), delim);
      }
      
      return result;
   }
}
