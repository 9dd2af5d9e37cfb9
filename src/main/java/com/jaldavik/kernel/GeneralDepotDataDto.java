/*
 * Holds a depot record's owner, institute name, depot account and charges account as a
 * Jackson-mapped data object with plain getters and setters. Unknown JSON keys are ignored. The
 * constructor sets the inherited className to a fixed label. toString combines the populated
 * fields in a fixed order using the same StringHelper rounds and three-character separator pattern
 * as FundSavingsPlanDto.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GeneralDepotDataDto extends DtoBase {

	/**
	 * Missing JSON keys leave both strings and both accounts null, and toString then omits them.
	 */
	public String accountOwner;

	public AccountDto chargesAccount = null;

	public AccountDto depotAccount = null;

	public String institutsName;

	public GeneralDepotDataDto() {
		super();
		{
			// The label is built the same way as in the other DTO here: a 19-slot array filled by
			// XOR starting from slot 3, with each slot read only after it has been set, then
			// interned into className after super() returns.
			final char[] chars = new char[19];
			chars[3] = (char) (0x5542 ^ 0x5527);
			chars[12] = (char) (chars[3] ^ 33);
			chars[14] = (char) (chars[3] ^ 17);
			chars[11] = (char) (chars[3] ^ 17);
			chars[6] = (char) (chars[14] ^ 24);
			chars[17] = (char) (chars[11] ^ 0);
			chars[13] = (char) (chars[11] ^ 21);
			chars[5] = (char) (chars[17] ^ 21);
			chars[0] = (char) (chars[13] ^ 38);
			chars[9] = (char) (chars[17] ^ 4);
			chars[8] = (char) (chars[17] ^ 17);
			chars[7] = (char) (chars[11] ^ 48);
			chars[1] = (char) (chars[6] ^ 9);
			chars[4] = (char) (chars[17] ^ 6);
			chars[2] = (char) (chars[9] ^ 30);
			chars[15] = (char) (chars[4] ^ 19);
			chars[16] = (char) (chars[6] ^ 40);
			chars[10] = (char) (chars[13] ^ 14);
			chars[18] = (char) (chars[11] ^ 27);
			className = new String(chars).intern();
		};

	}

	public String getAccountOwner() {
		return accountOwner;
	}

	public AccountDto getChargesAccount() {
		return chargesAccount;
	}

	public AccountDto getDepotAccount() {
		return depotAccount;
	}

	public String getInstitutsName() {
		return institutsName;
	}

	public void setAccountOwner(final String accountOwner) {
		this.accountOwner = accountOwner;
	}

	public void setChargesAccount(final AccountDto chargesAccount) {
		this.chargesAccount = chargesAccount;
	}

	public void setDepotAccount(final AccountDto depotAccount) {
		this.depotAccount = depotAccount;
	}

	public void setInstitutsName(final String institutsName) {
		this.institutsName = institutsName;
	}

	@Override
	public String toString() {
		final AccountDto depotAccount = this.depotAccount;
		final String dateFromAccountTransactionDto;
		{
			final char[] chars = new char[3];
			// The int constants are negative, but the cast to char keeps only the low 16 bits, so
			// the XOR gives a normal character. Slots 0 and 2 copy slot 1 through an XOR with
			// zero, so all three separator characters are equal.
			chars[1] = (char) (0xffffc11b ^ 0xffffc13b);
			chars[0] = (char) (chars[1] ^ 0);
			chars[2] = (char) (chars[1] ^ 0);
			dateFromAccountTransactionDto = new String(chars).intern();
		};

		String result;
		{
			// The empty starting result means a record with none of the four fields set yields an
			// empty string, not null.
			final char[] chars = new char[0];
			// noinspection RedundantStringConstructorCall
			result = new String(chars).intern();
		};
		// The order is depot account, charges account, owner, institute. Null accounts and null or
		// empty strings are skipped, and each included field takes one newBuilder, append and
		// concatPair round.
		if (depotAccount != null) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(
					StringHelper.appendAccount(this.depotAccount, builder),
					dateFromAccountTransactionDto);
		}
		if (chargesAccount != null) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(
					StringHelper.appendAccount(chargesAccount, builder),
					dateFromAccountTransactionDto);
		}
		final String accountOwner = this.accountOwner;
		if ((accountOwner != null) && (accountOwner.length() > 0)) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(
					StringHelper.appendString(this.accountOwner, builder),
					dateFromAccountTransactionDto);
		}
		// The institute name comes last, so when it is set, the final concatPair round is built
		// from it.
		final String institutsName = this.institutsName;
		if ((institutsName != null) && (institutsName.length() > 0)) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			result = StringHelper
					.concatPair(
							StringHelper.appendString(this.institutsName, builder),
							dateFromAccountTransactionDto);
		}

		return result;
	}
}
