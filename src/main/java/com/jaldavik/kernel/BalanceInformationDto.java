package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Unknown JSON properties are ignored, so input with extra fields still deserializes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BalanceInformationDto extends DtoBase {
	public AccountDto ownerAccount = null ;
	public String productDescription;
	public String accountCurrency;
	public BalanceDto bookedBalance = null;
	public BalanceDto unbookedBalance = null;
	public AmountDto creditLineAmount = null;
	public AmountDto availableAmount = null;
	public AmountDto alreadySpentAmount = null;
	public AmountDto overdrawAmount = null;
	public DateTimeDto bookingDateTime = null;
	public DateTimeDto expirationDate = null;

	public BalanceInformationDto()
	{
		// The 21-char name is rebuilt on every construction. Each assignment reads a char set
		// before it, so reordering the sequence would read zero elements.
		char[] cs = new char[21];
		cs[9] = (char) (0x31a9 ^ 0x31cf);
		cs[15] = (char) (cs[9] ^ 0xf);
		cs[0] = (char) (cs[15] ^ 0x2b);
		cs[7] = (char) (cs[15] ^ 0x20);
		cs[13] = (char) (cs[7] ^ 0x28);
		cs[19] = (char) (cs[7] ^ 0x3d);
		cs[20] = (char) (cs[7] ^ 0x26);
		cs[17] = (char) (cs[0] ^ 0x2c);
		cs[18] = (char) (cs[7] ^ 0xd);
		cs[16] = (char) (cs[18] ^ 0x2b);
		cs[12] = (char) (cs[7] ^ 0x24);
		cs[4] = (char) (cs[7] ^ 0x27);
		cs[14] = (char) (cs[13] ^ 0x15);
		cs[2] = (char) (cs[20] ^ 3);
		cs[8] = (char) (cs[2] ^ 2);
		cs[1] = (char) (cs[19] ^ 0x15);
		cs[6] = (char) (cs[13] ^ 4);
		cs[11] = (char) (cs[13] ^ 0x13);
		cs[10] = (char) (cs[1] ^ 0xe);
		cs[5] = (char) (cs[13] ^ 2);
		cs[3] = (char) (cs[5] ^ 2);
		className = new String(cs).intern();
	}

	/**
	 * @return the accountCurrency
	 */
	public String getAccountCurrency() {
		return accountCurrency;
	}

	/**
	 * @return the alreadySpentAmount
	 */
	public AmountDto getAlreadySpentAmount() {
		return alreadySpentAmount;
	}

	/**
	 * @return the availableAmount
	 */
	 
	public AmountDto getAvailableAmount() {
		return availableAmount;
	}

	/**
	 * @return the bookedBalance
	 */
	public BalanceDto getBookedBalance() {
		return bookedBalance;
	}

	/**
	 * @return the bookingDateTime
	 */
	public DateTimeDto getBookingDateTime() {
		return bookingDateTime;
	}

	/**
	 * @return the creditLineAmount
	 */
	public AmountDto getCreditLineAmount() {
		return creditLineAmount;
	}

	/**
	 * @return the expirationDate
	 */
	public DateTimeDto getExpirationDate() {
		return expirationDate;
	}

	/**
	 * @return the overdrawAmount
	 */
	public AmountDto getOverdrawAmount() {
		return overdrawAmount;
	}

	/**
	 * @return the ownerAccount
	 */
	public AccountDto getOwnerAccount() {
		return ownerAccount;
	}

	/**
	 * @return the productDescription
	 */
	public String getProductDescription() {
		return productDescription;
	}

	

	/**
	 * @param accountCurrency
	 *            the accountCurrency to set
	 */
	public void setAccountCurrency(String accountCurrency) {
		this.accountCurrency = accountCurrency;
	}

	/**
	 * @param alreadySpentAmount
	 *            the alreadySpentAmount to set
	 */
	public void setAlreadySpentAmount(AmountDto alreadySpentAmount) {
		this.alreadySpentAmount = alreadySpentAmount;
	}

	/**
	 * @param availableAmount
	 *            the availableAmount to set
	 */
	public void setAvailableAmount(AmountDto availableAmount) {
		this.availableAmount = availableAmount;
	}

	/**
	 * @param bookedBalance
	 *            the bookedBalance to set
	 */
	public void setBookedBalance(BalanceDto bookedBalance) {
		this.bookedBalance = bookedBalance;
	}

	/**
	 * @param bookingDateTime
	 *            the bookingDateTime to set
	 */
	public void setBookingDateTime(DateTimeDto bookingDateTime) {
		this.bookingDateTime = bookingDateTime;
	}

	/**
	 * @param creditLineAmount
	 *            the creditLineAmount to set
	 */
	public void setCreditLineAmount(AmountDto creditLineAmount) {
		this.creditLineAmount = creditLineAmount;
	}

	/**
	 * @param expirationDate
	 *            the expirationDate to set
	 */
	public void setExpirationDate(DateTimeDto expirationDate) {
		this.expirationDate = expirationDate;
	}

	/**
	 * @param overdrawAmount
	 *            the overdrawAmount to set
	 */
	public void setOverdrawAmount(AmountDto overdrawAmount) {
		this.overdrawAmount = overdrawAmount;
	}

	/**
	 * @param ownerAccount
	 *            the ownerAccount to set
	 */
	public void setOwnerAccount(AccountDto ownerAccount) {
		this.ownerAccount = ownerAccount;
	}

	/**
	 * @param productDescription
	 *            the productDescription to set
	 */
	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	/**
	 * @param unbookedBalance
	 *            the unbookedBalance to set
	 */
	public void setUnbookedBalance(BalanceDto unbookedBalance) {
		this.unbookedBalance = unbookedBalance;
	}

	/**
	 * @return the unbookedBalance
	 */
	public BalanceDto getUnbookedBalance() {
		return unbookedBalance;
	}	

	@Override
	public String toString() {
		// separator appended after each non-empty part
		char[] cs = new char[3];
		// cs[1] copies cs[0] and cs[2] copies cs[1], so the separator is one character repeated
		// three times.
		cs[0] = (char) (0xffff9076 ^ 0xffff9056);
		cs[1] = (char) (cs[0] ^ 0);
		cs[2] = (char) (cs[1] ^ 0);
		String separator = new String(cs).intern(), result = "";
	
		// The output order is fixed: account, product description, currency, booked then unbooked
		// balance, the four amounts, booking time, then expiration date. Reordering these blocks
		// changes the printed text. The account is only null-checked before appendAccount.
		if(ownerAccount != null){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendAccount(this.ownerAccount, builder), separator);
		}
			
		if(productDescription != null && productDescription.length() > 0){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(this.productDescription, builder), separator);
		}
		if(accountCurrency != null && accountCurrency.length() > 0){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(this.accountCurrency, builder), separator);
		}
		// Balances are rendered through BalanceDto.toString, so their inner parts carry that
		// class's own separators. A balance with neither field set contributes an empty string but
		// is still joined with separator, because only the reference is checked.
		if(bookedBalance != null){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(builder.append(bookedBalance.toString()).toString(), separator);
		}
		if(unbookedBalance != null){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(builder.append(unbookedBalance.toString()).toString(), separator);
		}
		// Like the account, the amount and date blocks test only for null, not for empty content,
		// so an AmountDto or DateTimeDto with nothing set is still handed to its append helper.
		if(creditLineAmount != null){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendAmount(this.creditLineAmount, builder), separator);
		}
		if(availableAmount != null){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendAmount(this.availableAmount, builder), separator);
		}
		if(alreadySpentAmount != null){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendAmount(this.alreadySpentAmount, builder), separator);
		}
		if(overdrawAmount != null){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendAmount(this.overdrawAmount, builder), separator);
		}
		if(bookingDateTime != null){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendDateTime(this.bookingDateTime, builder), separator);
		}
		if(expirationDate != null){
			StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendDateTime(this.expirationDate, builder), separator);
		}
		return result;
	}

	
}
