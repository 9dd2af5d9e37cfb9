/*
 * Holds the transaction statement for one building-loan contract: the contract code, the contract
 * currency code, start and end balances and the list of transactions. Jackson binds these and
 * ignores unknown properties. The constructor stores a fixed name built at runtime in the
 * inherited className. toString covers the two codes and the two balances but not the transaction
 * list, so its output does not reflect how many transactions are held.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * <p>
 * Java-Wrapper for Kernel-Dto: Aufstellung der Bausparkassen-Vertrags-Transaktionen
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BuildingLoanTransactionsDto extends DtoBase {

	public String currencyCodeOfContract = null;
	public String contractCode = null;
	public BalanceDto startBalanceDto = null;
	public BalanceDto endBalanceDto = null;
	/**
	 * Starts as an empty ArrayList, so getBuildingLoanTransactions returns a list that can be
	 * added to at once. The setter replaces the list object itself and may store null.
	 */
	public List<BuildingLoanTransactionDto> buildingLoanTransactions = new ArrayList<BuildingLoanTransactionDto>();
	
	public BuildingLoanTransactionsDto() {
        // Each of the 27 slots is set by XOR from a constant or from a slot set earlier, so the
        // order of these statements must be kept.
        char[] chars = new char[27];
        chars[12] = (char) (0xe42 ^ 0xe16);
        chars[9] = (char) (chars[12] ^ 0x3b);
        chars[14] = (char) (chars[9] ^ 0xe);
        chars[3] = (char) (chars[12] ^ 0x38);
        chars[10] = (char) (chars[14] ^ 0);
        chars[22] = (char) (chars[10] ^ 0xf);
        chars[25] = (char) (chars[10] ^ 0x15);
        chars[4] = (char) (chars[14] ^ 5);
        chars[16] = (char) (chars[12] ^ 0x27);
        chars[1] = (char) (chars[25] ^ 1);
        chars[2] = (char) (chars[14] ^ 8);
        chars[7] = (char) (chars[4] ^ 3);
        chars[15] = (char) (chars[12] ^ 0x3a);
        chars[11] = (char) (chars[25] ^ 0x1a);
        chars[24] = (char) (chars[22] ^ 0x2a);
        chars[18] = (char) (chars[4] ^ 7);
        chars[0] = (char) (chars[15] ^ 0x2c);
        chars[13] = (char) (chars[9] ^ 0x1d);
        chars[5] = (char) (chars[11] ^ 7);
        chars[19] = (char) (chars[15] ^ 0x1a);
        chars[21] = (char) (chars[22] ^ 1);
        chars[20] = (char) (chars[9] ^ 6);
        chars[26] = (char) (chars[3] ^ 3);
        chars[17] = (char) (chars[0] ^ 0x23);
        chars[23] = (char) (chars[22] ^ 0x1d);
        chars[6] = (char) (chars[23] ^ 0x1d);
        chars[8] = (char) (chars[26] ^ 0x23);
        // Interning lets every instance point at the same pooled className string.
        String methodeNamePrefix = new String(chars).intern();
        className = methodeNamePrefix;
	}
	
    public List<BuildingLoanTransactionDto> getBuildingLoanTransactions() {
        return buildingLoanTransactions;
    }
    
    public String getContractCode() {
        return contractCode;
    }

    public String getCurrencyCodeOfContract() {
        return currencyCodeOfContract;
    }

    public BalanceDto getEndBalanceDto() {
        return endBalanceDto;
    }

    public BalanceDto getStartBalanceDto() {
        return startBalanceDto;
    }

    /**
     * The list passed in is stored by reference, so later changes the caller makes to it show
     * through this object.
     */
    public void setBuildingLoanTransactions(List<BuildingLoanTransactionDto> buildingLoanTransactions) {
        this.buildingLoanTransactions = buildingLoanTransactions;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setCurrencyCodeOfContract(String currencyCodeOfContract) {
        this.currencyCodeOfContract = currencyCodeOfContract;
    }

    public void setEndBalanceDto(BalanceDto endBalanceDto) {
        this.endBalanceDto = endBalanceDto;
    }

    public void setStartBalanceDto(BalanceDto startBalanceDto) {
        this.startBalanceDto = startBalanceDto;
    }

    /**
     * Builds the result in the order contract code, currency code, start balance, end balance.
     * Each present part is combined with the text so far and paired with the separator. For
     * example, with a contract code and only an end balance set, two steps run, code first, and
     * the start balance step is skipped because it is null.
     */
    public String toString() {
        char[] separatorChars = new char[3];
        // The separator is three copies of one character, made here and copied by XOR with 0.
        separatorChars[0] = (char) (0xffffae22 ^ 0xffffae02);
        separatorChars[2] = (char) (separatorChars[0] ^ 0);
        separatorChars[1] = (char) (separatorChars[2] ^ 0);
        String componentSeparator = new String(separatorChars).intern();
        String result = "";
			StringBuilder sb;
		  
        	// contractCode
			if (contractCode != null && contractCode.length() > 0) {
				sb = StringHelper.newBuilder(result);
                result = StringHelper.concatPair(StringHelper.appendString(contractCode, sb), componentSeparator);
            }
            
            //currencyCodeOfContract
            if (currencyCodeOfContract != null && currencyCodeOfContract.length() > 0) {
				sb = StringHelper.newBuilder(result);
                result = StringHelper.concatPair(StringHelper.appendString(currencyCodeOfContract, sb), componentSeparator);
            }

            // startBalanceDto
            if (startBalanceDto != null) {
                sb = StringHelper.newBuilder(result);
                // Balances are rendered by their own toString and appended straight onto the
                // builder, which is seeded with the text so far.
                result = StringHelper.concatPair(sb.append(startBalanceDto.toString()).toString(), componentSeparator);
            }
            
            // endBalanceDto
            if (endBalanceDto != null) {
                sb = StringHelper.newBuilder(result);
                result = StringHelper.concatPair(sb.append(endBalanceDto.toString()).toString(), componentSeparator);
            }
        
        return result;
    }
}
