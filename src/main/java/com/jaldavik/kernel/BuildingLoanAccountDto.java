/*
 * Holds one building-loan account record as plain public fields with matching accessors, for
 * Jackson to bind while ignoring properties it does not know. The constructor fills the className
 * field inherited from DtoBase with a fixed name built at runtime, so every instance carries the
 * same value before any other field is set. toString joins the non-empty text fields, the two
 * amounts and the balance in a fixed order, pairing each with a three-character separator. It
 * leaves out the state, the kind and both flags.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * <p>
 * Java-Wrapper for a Kernel-Dto
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BuildingLoanAccountDto extends DtoBase {

	/**
	 * Both amounts and the balance start null. toString treats null as absent and skips them.
	 */
	public AmountDto contractAmountValue = null;
	public AmountDto accountAmountValue = null;
	public String contractCode = null;
	public String contractName = null;
	public String contractTariffCode = null;
	public String creditDescription = null;
	public String mixChainNumber = null;
	public String shortComment = null;
	/**
	 * Primitives default to 0 and false, so a value of 0 here cannot be told apart from one never
	 * set. The same holds for buildingAccountKind and both flags below.
	 */
	public long contractState = 0;
	public long buildingAccountKind = 0;
	public boolean detailsAvailable = false;
	public boolean entriesAvailable = false;
	public String accountOwner = null;
	public String accountOwnerCode = null;
	public BalanceDto aBalanceDto = null;
		
	/**
	 * Jackson needs this public no-argument constructor to create an instance before it fills the
	 * fields.
	 */
	public BuildingLoanAccountDto() {
        // Each slot of the 22-character array is set by XOR, either from a constant or from a slot
        // already filled, so these statements must keep their order. Reordering them would read a
        // slot that still holds zero.
        char[] chars = new char[22];
        chars[4] = (char) (0x3075 ^ 0x3011);
        chars[1] = (char) (chars[4] ^ 0x11);
        chars[18] = (char) (chars[1] ^ 1);
        chars[8] = (char) (chars[4] ^ 0x28);
        chars[6] = (char) (chars[1] ^ 0x1b);
        chars[20] = (char) (chars[6] ^ 0x1a);
        chars[19] = (char) (chars[6] ^ 0x2a);
        chars[14] = (char) (chars[1] ^ 0x16);
        chars[0] = (char) (chars[6] ^ 0x2c);
        chars[16] = (char) (chars[6] ^ 0x1b);
        chars[10] = (char) (chars[6] ^ 0xf);
        chars[2] = (char) (chars[10] ^ 8);
        chars[9] = (char) (chars[0] ^ 0x2d);
        chars[12] = (char) (chars[2] ^ 0x28);
        chars[21] = (char) (chars[0] ^ 0x2d);
        chars[13] = (char) (chars[20] ^ 0x17);
        chars[17] = (char) (chars[21] ^ 1);
        chars[15] = (char) (chars[14] ^ 0xc);
        chars[7] = (char) (chars[19] ^ 0x23);
        chars[5] = (char) (chars[20] ^ 0x1d);
        chars[3] = (char) (chars[6] ^ 2);
        chars[11] = (char) (chars[16] ^ 0x1b);
        // Interning makes every instance share one pooled string for className.
        String methodeNamePrefix = new String(chars).intern();
        className = methodeNamePrefix;
	}
	
	public BalanceDto getABalanceDto() {
		return aBalanceDto;
	}

	public AmountDto getAccountAmountValue() {
		return accountAmountValue;
	}
	public String getAccountOwner() {
		return accountOwner;
	}
	public String getAccountOwnerCode() {
		return accountOwnerCode;
	}
	public long getBuildingAccountKind() {
		return buildingAccountKind;
	}
	public AmountDto getContractAmountValue() {
		return contractAmountValue;
	}
	public String getContractCode() {
		return contractCode;
	}
	public String getContractName() {
		return contractName;
	}
	public long getContractState() {
		return contractState;
	}
	public String getContractTariffCode() {
		return contractTariffCode;
	}
	public String getCreditDescription() {
		return creditDescription;
	}
	public boolean getDetailsAvailable() {
		return detailsAvailable;
	}
	public boolean getEntriesAvailable() {
		return entriesAvailable;
	}
	
	public String getMixChainNumber() {
		return mixChainNumber;
	}
	public String getShortComment() {
		return shortComment;
	}
	public void setABalanceDto(BalanceDto aBalanceDto) {
		this.aBalanceDto = aBalanceDto;
	}
	public void setAccountAmountValue(AmountDto accountAmountValue) {
		this.accountAmountValue = accountAmountValue;
	}

	public void setAccountOwner(String accountOwner) {
		this.accountOwner = accountOwner;
	}

	public void setAccountOwnerCode(String accountOwnerCode) {
		this.accountOwnerCode = accountOwnerCode;
	}

	public void setBuildingAccountKind(long buildingAccountKind) {
		this.buildingAccountKind = buildingAccountKind;
	}

	public void setContractAmountValue(AmountDto contractAmountValue) {
		this.contractAmountValue = contractAmountValue;
	}

	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public void setContractState(long contractState) {
		this.contractState = contractState;
	}

	public void setContractTariffCode(String contractTariffCode) {
		this.contractTariffCode = contractTariffCode;
	}

	public void setCreditDescription(String creditDescription) {
		this.creditDescription = creditDescription;
	}

	public void setDetailsAvailable(boolean detailsAvailable) {
		this.detailsAvailable = detailsAvailable;
	}

	public void setEntriesAvailable(boolean entriesAvailable) {
		this.entriesAvailable = entriesAvailable;
	}

	public void setMixChainNumber(String mixChainNumber) {
		this.mixChainNumber = mixChainNumber;
	}

	public void setShortComment(String shortComment) {
		this.shortComment = shortComment;
	}
	
	/**
	 * Builds the summary by replacing result step by step. Each present component goes through
	 * StringHelper, starting from the text so far, and concatPair joins the returned text with
	 * componentSeparator to form the new result. The order is owner, owner code, contract name,
	 * tariff code, contract amount, account amount, contract code, credit description, mix chain
	 * number, short comment and balance. For example, if only accountOwner and contractCode hold
	 * non-empty text, just those two steps run, owner first. With nothing set, the result stays
	 * "".
	 */
	public String toString() {
		char[] separatorChars = new char[3];
		// All three separator characters come from this one XOR. The next two statements copy it
		// unchanged, since XOR with 0 keeps the value.
		separatorChars[2] = (char) (0xffffc79c ^ 0xffffc7bc);
		separatorChars[0] = (char) (separatorChars[2] ^ 0);
		separatorChars[1] = (char) (separatorChars[2] ^ 0);
		String componentSeparator = new String(separatorChars).intern();
		String result = "";
		StringBuilder sb;
		
		// Kontozuordnung
		if (accountOwner != null && accountOwner.length() > 0) {
			// The condition above skips both null and empty strings, so an empty owner adds
			// neither text nor a separator.
			sb = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(accountOwner, sb), componentSeparator);
		}
			
		if (accountOwnerCode != null && accountOwnerCode.length() > 0) {
			sb = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(accountOwnerCode, sb), componentSeparator);
		}	
		
		// Vertrag
		if (contractName != null && contractName.length() > 0) {
			sb = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(contractName, sb), componentSeparator);
		}

		// Vertragsart
		if (contractTariffCode != null && contractTariffCode.length() > 0) {
			sb = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(contractTariffCode, sb), componentSeparator);
		}
		
		// Vertragsbetrag
		if(contractAmountValue != null) { 
			sb = StringHelper.newBuilder(result);
			// Amounts are checked only for null. Their formatting is left to
			// StringHelper.appendAmount.
			result = StringHelper.concatPair(StringHelper.appendAmount(contractAmountValue, sb), componentSeparator);
		}	

		// Kontobetrag
		if(accountAmountValue != null) {
			sb = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendAmount(accountAmountValue, sb), componentSeparator);
		}	
		
		// Vertragsnummer
		if (contractCode != null && contractCode.length() > 0) {
			sb = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(contractCode, sb), componentSeparator);
		}
		if (creditDescription != null && creditDescription.length() > 0) {
			sb = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(creditDescription, sb), componentSeparator);
		}
		if (mixChainNumber != null && mixChainNumber.length() > 0) {
			sb = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(mixChainNumber, sb), componentSeparator);
		}
		// Kurzkommentar
		if (shortComment != null && shortComment.length() > 0) {
			sb = StringHelper.newBuilder(result);
			result = StringHelper.concatPair(StringHelper.appendString(shortComment, sb), componentSeparator);
		}
		
		// ABalanceDto
		if (aBalanceDto != null) {
			sb = StringHelper.newBuilder(result);
			// Unlike the other steps, the balance is rendered by its own toString and appended
			// directly onto the builder, which is then converted and paired with the separator.
			result = StringHelper.concatPair(sb.append(aBalanceDto.toString()).toString(), componentSeparator);
		}
		
		return result;
	}
}
