/*
 * Groups an international account connection with a list of SEPA reference accounts as a
 * Jackson-mapped value object whose public fields are also exposed through getters and setters.
 * The constructor gives each instance an empty ArrayList and builds the inherited className at run
 * time. toString covers only the international account connection, and the list plays no part in
 * its text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaReferenceAccountInventoryDto extends DtoBase
{
   public AccountDto                          accountConnectionInternational = null;
   /**
    * Unless setSepaReferenceAccounts has stored null, callers of the getter receive a list they
    * can add to directly.
    */
   public List<SepaReferenceAccountDto>       sepaReferenceAccounts = null;

   public SepaReferenceAccountInventoryDto()
   {
      // A new list is created for each instance before className is built, so two objects never
      // start out sharing a list.
      sepaReferenceAccounts = new ArrayList<SepaReferenceAccountDto>();
      // Chained XOR steps fill 32 slots. The first comes from two constants, and each later step
      // reads a slot already set.
      char[] nameChars = new char[32];
      nameChars[10] = (char) (0x4bb0 ^ 0x4bde);
      nameChars[23] = (char) (nameChars[10] ^ 0xb);
      nameChars[21] = (char) (nameChars[10] ^ 0);
      nameChars[22] = (char) (nameChars[21] ^ 0x18);
      nameChars[13] = (char) (nameChars[10] ^ 0x2f);
      nameChars[17] = (char) (nameChars[23] ^ 0x10);
      nameChars[7] = (char) (nameChars[17] ^ 0x10);
      nameChars[11] = (char) (nameChars[22] ^ 0x15);
      nameChars[28] = (char) (nameChars[22] ^ 0xf);
      nameChars[5] = (char) (nameChars[11] ^ 6);
      nameChars[3] = (char) (nameChars[22] ^ 0x17);
      nameChars[12] = (char) (nameChars[10] ^ 0xb);
      nameChars[9] = (char) (nameChars[10] ^ 0xb);
      nameChars[14] = (char) (nameChars[28] ^ 0x1a);
      nameChars[4] = (char) (nameChars[28] ^ 0x2b);
      nameChars[31] = (char) (nameChars[3] ^ 0xe);
      nameChars[19] = (char) (nameChars[23] ^ 0x11);
      nameChars[18] = (char) (nameChars[5] ^ 0xb);
      nameChars[16] = (char) (nameChars[13] ^ 0x2e);
      nameChars[27] = (char) (nameChars[18] ^ 0x1c);
      nameChars[15] = (char) (nameChars[13] ^ 0x22);
      nameChars[8] = (char) (nameChars[23] ^ 0x17);
      nameChars[25] = (char) (nameChars[21] ^ 0x1a);
      nameChars[24] = (char) (nameChars[25] ^ 0x1a);
      nameChars[0] = (char) (nameChars[22] ^ 0x25);
      nameChars[1] = (char) (nameChars[23] ^ 0);
      nameChars[30] = (char) (nameChars[22] ^ 2);
      nameChars[26] = (char) (nameChars[18] ^ 1);
      nameChars[2] = (char) (nameChars[9] ^ 0x15);
      nameChars[20] = (char) (nameChars[0] ^ 0x1a);
      nameChars[29] = (char) (nameChars[1] ^ 0x21);
      nameChars[6] = (char) (nameChars[17] ^ 0x13);
      className = new String(nameChars).intern();
   }

   public AccountDto getAccountConnectionInternational()
   {
      return accountConnectionInternational;
   }

   public List<SepaReferenceAccountDto> getSepaReferenceAccounts()
   {
      return sepaReferenceAccounts;
   }

   public void setAccountConnectionInternational(AccountDto accountConnectionInternational)
   {
      this.accountConnectionInternational = accountConnectionInternational;
   }

   /**
    * The given reference is stored directly, so later changes made through either reference are
    * visible through both. Null is accepted and is then returned by the getter.
    */
   public void setSepaReferenceAccounts(List<SepaReferenceAccountDto> sepaReferenceAccounts)
   {
      this.sepaReferenceAccounts = sepaReferenceAccounts;
   }

   /**
    * Only accountConnectionInternational is checked. When it is null, the starting value is
    * returned.
    */
   @Override
   public String toString()
   {
      String result = "".intern();

      if (accountConnectionInternational != null)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         String appended = StringHelper.appendObject(accountConnectionInternational, builder);
         // The delimiter is built only inside this branch: slot 1 is copied into slots 0 and 2, so
         // all three characters are equal.
         char[] delimChars = new char[3];
         delimChars[1] = (char) (0x2dc2 ^ 0x2de2);
         delimChars[2] = (char) (delimChars[1] ^ 0);
         delimChars[0] = (char) (delimChars[1] ^ 0);
         result = StringHelper.concatPair(appended, new String(delimChars).intern());
      }

      return result;
   }
}
