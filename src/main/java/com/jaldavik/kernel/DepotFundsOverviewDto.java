/*
 * Carries a funds depot overview bound from JSON: the depot account, accumulated acquisition cost
 * both as an amount and as a string, an inventory date and an interim profit string. It also holds
 * a list of fund positions, a single position and a prevention contract. Fields are public and
 * mirrored by getters and setters, and unknown JSON properties are ignored. The constructor fills
 * the inherited className, and toString joins the set fields in a fixed order through
 * StringHelper.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotFundsOverviewDto extends DtoBase {

	public AccountDto depot = null;
	public AmountDto totalCostDepot = null;
	public String totalCostDepotValue;
	/**
	 * Initialised to an empty list, so the getter is non-null until a setter passes null; toString
	 * never prints this list, only the single depotFundsPosition.
	 */
	public List<DepotFundsPositionDto> depotFundsPositions = new ArrayList<DepotFundsPositionDto>();
	public DateTimeDto dateInventory = null;
	public String interimProfit;
	public DepotFundsPositionDto depotFundsPosition = null;
	public DepotFundsPreventionContractDto preventionContract = null;

	/**
	 * Setzt den Klassennamen aus einer verschleierten Zeichenfolge.
	 */
	public DepotFundsOverviewDto() {
		// Built as in DepotEntryDto: cs[20] comes from a constant pair and every other slot is
		// XOR-derived from one filled earlier, so reordering these lines changes the resulting
		// name.
		char[] cs = new char[21];
		cs[20] = (char) (0x4e96 ^ 0x4ef9);
		cs[16] = (char) (cs[20] ^ 0xa);
		cs[1] = (char) (cs[16] ^ 0);
		cs[14] = (char) (cs[16] ^ 0x13);
		cs[2] = (char) (cs[14] ^ 6);
		cs[9] = (char) (cs[16] ^ 0x16);
		cs[0] = (char) (cs[9] ^ 0x37);
		cs[12] = (char) (cs[9] ^ 0x16);
		cs[17] = (char) (cs[20] ^ 0x18);
		cs[8] = (char) (cs[20] ^ 0xb);
		cs[18] = (char) (cs[12] ^ 0x21);
		cs[4] = (char) (cs[14] ^ 2);
		cs[11] = (char) (cs[12] ^ 0x13);
		cs[13] = (char) (cs[1] ^ 0x17);
		cs[5] = (char) (cs[1] ^ 0x23);
		cs[3] = (char) (cs[11] ^ 0x19);
		cs[15] = (char) (cs[1] ^ 0xc);
		cs[19] = (char) (cs[9] ^ 7);
		cs[10] = (char) (cs[5] ^ 9);
		cs[6] = (char) (cs[18] ^ 0x31);
		cs[7] = (char) (cs[18] ^ 0x2a);
		className = new String(cs).intern();
	}

	/**
	 * getDateInventory. Bestandsstichtag
	 */
	public DateTimeDto getDateInventory() {
		return this.dateInventory;
	}

	/**
	 * getDepot. Depot
	 */
	public AccountDto getDepot() {
		return this.depot;
	}

	public DepotFundsPositionDto getDepotFundsPosition() {
		return this.depotFundsPosition;
	}

	public List<DepotFundsPositionDto> getDepotFundsPositions() {
		return this.depotFundsPositions;
	}

	public String getInterimProfit() {
		return this.interimProfit;
	}

	public DepotFundsPreventionContractDto getPreventionContract() {
		return this.preventionContract;
	}

	/**
	 * getTotalCostDepot. Die kumulierten Anschaffungskosten pro Depot
	 */
	public AmountDto getTotalCostDepot() {
		return this.totalCostDepot;
	}

	public String getTotalCostDepotValue() {
		return this.totalCostDepotValue;
	}

	public void setDateInventory(DateTimeDto dateInventory) {
		this.dateInventory = dateInventory;
	}

	public void setDepot(AccountDto depot) {
		this.depot = depot;
	}

	public void setDepotFundsPosition(DepotFundsPositionDto depotFundsPosition) {
		this.depotFundsPosition = depotFundsPosition;
	}

	public void setDepotFundsPositions(List<DepotFundsPositionDto> depotFundsPositions) {
		this.depotFundsPositions = depotFundsPositions;
	}

	public void setInterimProfit(String interimProfit) {
		this.interimProfit = interimProfit;
	}

	public void setPreventionContract(DepotFundsPreventionContractDto preventionContract) {
		this.preventionContract = preventionContract;
	}

	public void setTotalCostDepot(AmountDto totalCostDepot) {
		this.totalCostDepot = totalCostDepot;
	}

	public void setTotalCostDepotValue(String totalCostDepotValue) {
		this.totalCostDepotValue = totalCostDepotValue;
	}

	/**
	 * Eine Textdarstellung der gesetzten Felder, jeweils mit Trennzeichen.
	 */
	@Override
	public String toString() {
		StringBuilder sb;
		char[] separatorChars = new char[3];
		// Slots 0 and 2 copy the middle char, giving three identical separator characters.
		separatorChars[1] = (char) (0x5bad ^ 0x5b8d);
		separatorChars[2] = (char) (separatorChars[1] ^ 0);
		separatorChars[0] = (char) (separatorChars[1] ^ 0);
		String seperator = new String(separatorChars).intern();
		String ret = new String(new char[0]).intern();

		// The depot account is formatted by appendAccount; strings are included only when
		// non-empty, other objects whenever non-null. Example: with only dateInventory and
		// interimProfit set, the output holds the date text and then the profit text, each passed
		// with the separator to concatPair.
		if (depot != null) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendAccount(depot, sb), seperator);
		}
		if (totalCostDepot != null) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendAmount(totalCostDepot, sb), seperator);
		}
		// Written directly after totalCostDepot, so both forms of the cost appear next to each
		// other when both are set.
		if (totalCostDepotValue != null && totalCostDepotValue.length() > 0) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendString(totalCostDepotValue, sb), seperator);
		}
		if (dateInventory != null) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendDateTime(dateInventory, sb), seperator);
		}
		if (interimProfit != null && interimProfit.length() > 0) {
			sb = StringHelper.newBuilder(ret);
			ret = StringHelper.concatPair(StringHelper.appendString(interimProfit, sb), seperator);
		}
		// The position and the prevention contract are added through their own toString, after all
		// the flat fields.
		if (depotFundsPosition != null) {
			ret = StringHelper.concatPair(StringHelper.newBuilder(ret).append(depotFundsPosition.toString()).toString(), seperator);
		}
		if (preventionContract != null) {
			ret = StringHelper.concatPair(StringHelper.newBuilder(ret).append(preventionContract.toString()).toString(), seperator);
		}

		return ret;
	}

}
