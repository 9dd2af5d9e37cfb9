/*
 * Holds the data of one SEPA direct-debit recall as a mutable value object that Jackson can fill
 * from JSON. Each field is public and can also be read or written through a getter and setter
 * pair. Both constructors set the inherited className from a character array built at run time,
 * and the one-argument form also stores the customer account. toString walks the fields in
 * declaration order and leaves out any that are null or, for strings, empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are skipped during deserialization instead of raising an error, so input
 * with extra fields still maps onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaDebitRecallDto extends DtoBase
{
   /**
    * Every reference field starts null, so a new instance reports nothing until setters or
    * deserialization fill it; toString tests these nulls to decide which parts to emit.
    */
   public AccountDto    customerAccount    = null;
   public AccountDto    payeeAccount       = null;
   public DateTimeDto   bookingDateTime    = null;
   public DateTimeDto   valutaDate         = null;
   public DateTimeDto   recalledDate       = null;
   public AmountDto     amount             = null;
   public String        payeeName          = null;
   public String        codeToIdentifyTheBusiness = null;
   public String        endToEndId         = null;
   public String        mandat             = null;
   public String        creditorId         = null;
   public String        purpose            = null;
   public String        orderIdentification= null;
   /**
    * This is the only primitive field, so it can never be null, and it is the only field toString
    * does not emit.
    */
   public boolean       recalled           = false;
   public String        reasonForReturn    = null;
   
   /**
    * The argument is stored as given with no null check, after className has been set.
    */
   public SepaDebitRecallDto(AccountDto customerAccount)
   {
      // className is filled into 18 slots by chained XOR steps. The first step combines two
      // constants, and each later step XORs a slot an earlier step already set. Reordering these
      // steps would read an unset slot and yield a zero char instead of failing.
      char[] nameChars = new char[18];
      nameChars[5] = (char) (0xfffff8db ^ 0xfffff8be);
      nameChars[13] = (char) (nameChars[5] ^ 9);
      nameChars[16] = (char) (nameChars[13] ^ 0x18);
      nameChars[9] = (char) (nameChars[5] ^ 0x37);
      nameChars[6] = (char) (nameChars[13] ^ 0xe);
      nameChars[3] = (char) (nameChars[5] ^ 4);
      nameChars[1] = (char) (nameChars[3] ^ 4);
      nameChars[0] = (char) (nameChars[6] ^ 0x31);
      nameChars[4] = (char) (nameChars[3] ^ 0x25);
      nameChars[8] = (char) (nameChars[6] ^ 0x16);
      nameChars[2] = (char) (nameChars[5] ^ 0x15);
      nameChars[17] = (char) (nameChars[1] ^ 0xa);
      nameChars[11] = (char) (nameChars[6] ^ 1);
      nameChars[7] = (char) (nameChars[9] ^ 0x3b);
      nameChars[10] = (char) (nameChars[2] ^ 0x15);
      nameChars[14] = (char) (nameChars[1] ^ 9);
      nameChars[15] = (char) (nameChars[3] ^ 0x25);
      nameChars[12] = (char) (nameChars[2] ^ 0x11);
      // intern() returns the JVM's canonical instance for equal text, so objects holding equal
      // className text share one String.
      className = new String(nameChars).intern();
      this.customerAccount = customerAccount;
   }

   /**
    * Jackson calls this constructor by default before setting fields from JSON. customerAccount
    * stays null here.
    */
   public SepaDebitRecallDto()
   {
      // This constructor uses its own XOR sequence over 18 slots, and again each step reads only
      // slots that earlier steps have set.
      char[] nameChars = new char[18];
      nameChars[17] = (char) (0x335f ^ 0x3330);
      nameChars[6] = (char) (nameChars[17] ^ 0xd);
      nameChars[2] = (char) (nameChars[6] ^ 0x12);
      nameChars[4] = (char) (nameChars[6] ^ 0x26);
      nameChars[10] = (char) (nameChars[2] ^ 0x15);
      nameChars[15] = (char) (nameChars[10] ^ 0x21);
      nameChars[11] = (char) (nameChars[17] ^ 0xc);
      nameChars[12] = (char) (nameChars[10] ^ 4);
      nameChars[5] = (char) (nameChars[2] ^ 0x15);
      nameChars[13] = (char) (nameChars[15] ^ 0x28);
      nameChars[9] = (char) (nameChars[5] ^ 0x37);
      nameChars[1] = (char) (nameChars[6] ^ 7);
      nameChars[14] = (char) (nameChars[15] ^ 0x28);
      nameChars[3] = (char) (nameChars[4] ^ 0x25);
      nameChars[0] = (char) (nameChars[14] ^ 0x3f);
      nameChars[16] = (char) (nameChars[10] ^ 0x11);
      nameChars[7] = (char) (nameChars[16] ^ 0x1d);
      nameChars[8] = (char) (nameChars[3] ^ 0x15);
      className = new String(nameChars).intern();
   }

   public String getReasonForReturn()
   {
      return reasonForReturn;
   }

   public void setReasonForReturn(String reasonForReturn)
   {
      this.reasonForReturn = reasonForReturn;
   }

   public boolean getRecalled()
   {
      return recalled;
   }

   public void setRecalled(boolean recalled)
   {
      this.recalled = recalled;
   }

   public AccountDto getCustomerAccount()
   {
      return customerAccount;
   }

   public AccountDto getPayeeAccount()
   {
      return payeeAccount;
   }

   public DateTimeDto getBookingDateTime()
   {
      return bookingDateTime;
   }

   public DateTimeDto getValutaDate()
   {
      return valutaDate;
   }

   public AmountDto getAmount()
   {
      return amount;
   }

   public String getPayeeName()
   {
      return payeeName;
   }

   public String getCodeToIdentifyTheBusiness()
   {
      return codeToIdentifyTheBusiness;
   }

   public String getEndToEndId()
   {
      return endToEndId;
   }

   public String getMandat()
   {
      return mandat;
   }

   public String getCreditorId()
   {
      return creditorId;
   }

   public String getPurpose()
   {
      return purpose;
   }

   public DateTimeDto getRecalledDate()
   {
      return recalledDate;
   }

   public void setRecalledDate(DateTimeDto recalledDate)
   {
      this.recalledDate = recalledDate;
   }

   public String getOrderIdentification()
   {
      return orderIdentification;
   }

   public void setCustomerAccount(AccountDto customerAccount)
   {
      this.customerAccount = customerAccount;
   }

   public void setPayeeAccount(AccountDto payeeAccount)
   {
      this.payeeAccount = payeeAccount;
   }

   public void setBookingDateTime(DateTimeDto bookingDateTime)
   {
      this.bookingDateTime = bookingDateTime;
   }

   public void setValutaDate(DateTimeDto valutaDate)
   {
      this.valutaDate = valutaDate;
   }

   public void setAmount(AmountDto amount)
   {
      this.amount = amount;
   }

   public void setPayeeName(String payeeName)
   {
      this.payeeName = payeeName;
   }

   public void setCodeToIdentifyTheBusiness(String codeToIdentifyTheBusiness)
   {
      this.codeToIdentifyTheBusiness = codeToIdentifyTheBusiness;
   }

   public void setEndToEndId(String endToEndId)
   {
      this.endToEndId = endToEndId;
   }

   public void setMandat(String mandat)
   {
      this.mandat = mandat;
   }

   public void setCreditorId(String creditorId)
   {
      this.creditorId = creditorId;
   }

   public void setPurpose(String purpose)
   {
      this.purpose = purpose;
   }

   public void setOrderIdentification(String orderIdentification)
   {
      this.orderIdentification = orderIdentification;
   }

   /**
    * Each field that holds a value sends the running text through StringHelper together with that
    * field and delim. For example, with only amount and endToEndId set, exactly two blocks run:
    * first the amount block, then the endToEndId block.
    */
   @Override
   public String toString()
   {
      // Slot 0 comes from two constants, and slots 1 and 2 copy it through XOR with zero, so all
      // three delimiter characters are equal.
      char[] delimChars = new char[3];
      delimChars[0] = (char) (0xffff8b6a ^ 0xffff8b4a);
      delimChars[1] = (char) (delimChars[0] ^ 0);
      delimChars[2] = (char) (delimChars[1] ^ 0);
      final String delim = new String(delimChars).intern();
      // If no field qualifies, this starting value is returned unchanged.
      String result = "".intern();

      // Object-valued fields are skipped only when null and go through appendObject rather than
      // appendString.
      if (customerAccount != null)
      {
         // Each block seeds a fresh builder with the text so far and replaces result, so the order
         // of these blocks fixes the order of the parts.
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendObject(customerAccount, builder), delim);
      }

      if (payeeAccount != null)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendObject(payeeAccount, builder), delim);
      }

      if (bookingDateTime != null)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendObject(bookingDateTime, builder), delim);
      }

      if (valutaDate != null)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendObject(valutaDate, builder), delim);
      }

      if (recalledDate != null)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendObject(recalledDate, builder), delim);
      }

      if (amount != null)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendObject(amount, builder), delim);
      }

      // String fields are skipped when null and also when empty. An empty value therefore adds
      // nothing, not even a delimiter.
      if (payeeName != null && payeeName.length() > 0)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendString(payeeName, builder), delim);
      }

      if (codeToIdentifyTheBusiness != null && codeToIdentifyTheBusiness.length() > 0)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendString(codeToIdentifyTheBusiness, builder), delim);
      }

      if (endToEndId != null && endToEndId.length() > 0)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendString(endToEndId, builder), delim);
      }

      if (mandat != null && mandat.length() > 0)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendString(mandat, builder), delim);
      }

      if (creditorId != null && creditorId.length() > 0)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendString(creditorId, builder), delim);
      }

      if (purpose != null && purpose.length() > 0)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendString(purpose, builder), delim);
      }

      if (orderIdentification != null && orderIdentification.length() > 0)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendString(orderIdentification, builder), delim);
      }

      // This is the last block, so when a reason is present it is the final part before the
      // return.
      if (reasonForReturn != null && reasonForReturn.length() > 0)
      {
         StringBuilder builder = StringHelper.newBuilder(result);
         result = StringHelper.concatPair(StringHelper.appendString(reasonForReturn, builder), delim);
      }
      
      return result;
   }
}
