/*
 * Holds one balance record as public boxed fields and exposes them through the BalanceDto2 getters
 * and setters. Each setter first hands the old and the new value to the inherited
 * handleLastChangeRequest and only then stores the new one, so the change handling in DtoBase sees
 * both values. getImplementedDtoInterface reports BalanceDto2 as the contract this class fulfils.
 * The fields are public, so code that assigns them directly bypasses that change handling.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.banking.api.impl.DtoBase;

public class BalanceSyncDtoImpl extends DtoBase
      implements BalanceDto2 {

   /**
    * Boxed Long and String fields start as null and the getters return them unchanged, so null
    * means the value was never set.
    */
   public Long sequence;
   public String accountNumber;
   public Long validUntil;
   public Long creationTime;
   public String currency;

   @Override
   public String getCurrency() {
      return currency;
   }

   @Override
   public void setCurrency(String currency) {
      // The old value must be read before the assignment below; swapping the two lines would pass
      // the new value twice.
      handleLastChangeRequest(this.currency, currency);
      this.currency = currency;
   }

   @Override
   public Long getSequence() {
      return sequence;
   }

   @Override
   public void setSequence(Long sequence) {
      handleLastChangeRequest(this.sequence, sequence);
      this.sequence = sequence;
   }

   @Override
   public Long getValidUntil() {
      return validUntil;
   }

   @Override
   public void setValidUntil(Long validUntil) {
      handleLastChangeRequest(this.validUntil, validUntil);
      this.validUntil = validUntil;
   }

   @Override
   public Long getCreationTime() {
      return creationTime;
   }

   @Override
   public void setCreationTime(Long creationTime) {
      handleLastChangeRequest(this.creationTime, creationTime);
      this.creationTime = creationTime;
   }

   @Override
   public String getAccountNumber() {
      return accountNumber;
   }

   @Override
   public void setAccountNumber(String accountNumber) {
      handleLastChangeRequest(this.accountNumber, accountNumber);
      this.accountNumber = accountNumber;
   }

   @Override
   public Class<? extends IBaseDto> getImplementedDtoInterface() {
      // Returns the interface rather than this class, so code working through this method deals
      // with the BalanceDto2 contract.
      return BalanceDto2.class;
   }

   public String accountRef;
   public Long balanceDate;
   public Long balanceValue;
   public Long turnoverFetchDate;

   @Override
   public String getAccountRef() {
      return this.accountRef;
   }

   @Override
   public Long getBalanceDate() {
      return this.balanceDate;
   }

   @Override
   public Long getBalanceValue() {
      return this.balanceValue;
   }

   @Override
   public Long getTurnoverFetchDate() {
      return this.turnoverFetchDate;
   }

   @Override
   public void setAccountRef(final String accountRef) {
      handleLastChangeRequest(this.accountRef, accountRef);
      this.accountRef = accountRef;
   }

   @Override
   public void setBalanceDate(final Long balanceDate) {
      handleLastChangeRequest(this.balanceDate, balanceDate);
      this.balanceDate = balanceDate;
   }

   @Override
   public void setBalanceValue(final Long balanceValue) {
      handleLastChangeRequest(this.balanceValue, balanceValue);
      this.balanceValue = balanceValue;
   }

   @Override
   public void setTurnoverFetchDate(final Long turnoverFetchDate) {
      handleLastChangeRequest(this.turnoverFetchDate, turnoverFetchDate);
      this.turnoverFetchDate = turnoverFetchDate;
   }
}
