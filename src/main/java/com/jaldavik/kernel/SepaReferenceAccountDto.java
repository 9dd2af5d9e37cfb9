/*
 * Describes one SEPA reference account: an account connection, two receiver name lines, an account
 * kind and a product description. These are held in public fields that Jackson fills and that
 * getters and setters also expose. The constructor builds the inherited className at run time from
 * a 23-character array. toString emits the fields that hold a value in declaration order, each
 * paired with the same three-character delimiter.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaReferenceAccountDto extends DtoBase
{
   public AccountDto    accountConnection = null;
   public String        receiverName1     = null;
   /**
    * The two name lines are checked separately in toString, so either one can be left out alone
    * when it is null or empty.
    */
   public String        receiverName2     = null;
   public String        accountKind       = null;
   public String        productDescription = null;
   
   public SepaReferenceAccountDto()
   {
      // Chained XOR steps fill the 23 slots, each reading a slot that an earlier step set. Slots 7
      // and 9 are XOR-with-zero copies of slot 5, so these three hold the same char.
      char[] nameChars = new char[23];
      nameChars[5] = (char) (0x5193 ^ 0x51f6);
      nameChars[9] = (char) (nameChars[5] ^ 0);
      nameChars[7] = (char) (nameChars[5] ^ 0);
      nameChars[22] = (char) (nameChars[9] ^ 0xa);
      nameChars[13] = (char) (nameChars[22] ^ 0x2e);
      nameChars[2] = (char) (nameChars[13] ^ 0x31);
      nameChars[8] = (char) (nameChars[9] ^ 0x17);
      nameChars[11] = (char) (nameChars[5] ^ 6);
      nameChars[17] = (char) (nameChars[9] ^ 0x10);
      nameChars[4] = (char) (nameChars[8] ^ 0x20);
      nameChars[19] = (char) (nameChars[9] ^ 0x11);
      nameChars[16] = (char) (nameChars[2] ^ 0x1f);
      nameChars[18] = (char) (nameChars[4] ^ 0x3c);
      nameChars[6] = (char) (nameChars[16] ^ 9);
      nameChars[0] = (char) (nameChars[9] ^ 0x36);
      nameChars[20] = (char) (nameChars[6] ^ 0x22);
      nameChars[12] = (char) (nameChars[20] ^ 0x21);
      nameChars[21] = (char) (nameChars[9] ^ 0x11);
      nameChars[14] = (char) (nameChars[21] ^ 0x17);
      nameChars[10] = (char) (nameChars[6] ^ 8);
      nameChars[1] = (char) (nameChars[19] ^ 0x11);
      nameChars[3] = (char) (nameChars[6] ^ 7);
      nameChars[15] = (char) (nameChars[19] ^ 0x17);
      className = new String(nameChars).intern();
   }

   public AccountDto getAccountConnection()
   {
      return accountConnection;
   }

   public String getReceiverName1()
   {
      return receiverName1;
   }

   public String getReceiverName2()
   {
      return receiverName2;
   }

   public void setAccountConnection(AccountDto accountConnection)
   {
      this.accountConnection = accountConnection;
   }

   public void setReceiverName1(String receiverName1)
   {
      this.receiverName1 = receiverName1;
   }

   public void setReceiverName2(String receiverName2)
   {
      this.receiverName2 = receiverName2;
   }

   public String getAccountKind()
   {
      return accountKind;
   }

   public void setAccountKind(String accountKind)
   {
      this.accountKind = accountKind;
   }

   public String getProductDescription()
   {
      return productDescription;
   }

   public void setProductDescription(String productDescription)
   {
      this.productDescription = productDescription;
   }
   
   /**
    * accountConnection is the only object field and is tested for null alone. The four strings are
    * tested for null and for length, so a string of only spaces still counts as set and is
    * emitted.
    */
   @Override
   public String toString()
   {
      char[] delimChars = new char[3];
      // Slot 2 is computed first and copied into slots 0 and 1.
      delimChars[2] = (char) (0x1162 ^ 0x1142);
      delimChars[0] = (char) (delimChars[2] ^ 0);
      delimChars[1] = (char) (delimChars[2] ^ 0);
      final String delim = new String(delimChars).intern();
      String result = "".intern();

      if (accountConnection != null)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendObject(accountConnection, builder), delim);
      }

      if (receiverName1 != null && receiverName1.length() > 0)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendString(receiverName1, builder), delim);
      }

      if (receiverName2 != null && receiverName2.length() > 0)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendString(receiverName2, builder), delim);
      }

      if (accountKind != null && accountKind.length() > 0)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendString(accountKind, builder), delim);
      }

      if (productDescription != null && productDescription.length() > 0)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendString(productDescription, builder), delim);
      }

      // When nothing is set, the starting value comes back unchanged.
      return result;
   }
}
