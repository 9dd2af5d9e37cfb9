package app.core;

import com.jaldavik.hbci.model.Turnover;

import java.util.Vector;

import app.nativebridge.ResourceStrings;

@SuppressWarnings("unused")
public class TurnoverItem extends Turnover
{

	/**
	 * Version
	 */
	public int version = 1;

	public String serviceName;
	public String deviatingPayee;
	public String deviatingPayer;
	public String creditorId;
	public String mandateReference;
	public String endToEndReference;
	public String customerReference;
	public String transactionCode;
	/**
	 * Camt entry details: debtor and creditor with account and bank, the transaction id and code,
	 * instruction id, return reason, cheque number and additional information
	 */
	public String debtorName;
	public String debtorAccount;
	public String debtorBank;
	public String creditorName;
	public String creditorAccount;
	public String creditorBank;
	public String extraR;
	public String turnoverId;
	public String chequeNumber;
	public String additionalInfo;
	public String instructionId;
	public String returnReason;

	/**
	 * Value date
	 */
	public YmdDate valueDate;

	/**
	 * Booking date
	 */
	public YmdDate bookingDate;

	/**
	 * Amount
	 */
	public Amount amount;

	/**
	 * Original amount
	 */
	public Amount originalAmount;

	public String turnoverType;

	/**
	 * Currency of the account the turnover was booked on
	 */
	public String accountCurrency;

	public String purposeCode;

	/**
	 * Account number
	 */
	public String accountNumber;

	/**
	 * Bank code
	 */
	public String bankCode;

	/**
	 * Name of the payer or payee
	 */
	public String payeeName;

	/**
	 * The booking is a reversal
	 */
	public boolean reversal = false;

	/**
	 * Booking key
	 */
	public String bookingKey;

	/**
	 * Text key extension
	 */
	public String textKeyExtension;

	/**
	 * Booking text
	 */
	public String bookingText;

	/**
	 * Business transaction code
	 */
	public String businessCaseCode;


	/**
	 * Reference
	 */
	public String reference;

	/**
	 * Bank's reference for the booking
	 */
	public String bankReference;

	/**
	 * Is this a 'debit' turnover?
	 */
	public boolean debit = false;

	/**
	 * Equivalent amount
	 */
	public Amount equivalentAmount;

	/**
	 * The 'purpose' text, split into single strings.
	 */
	public Vector purposeLines = new Vector();
	
	/**
	 * Stays null until set, unlike the text fields that the constructor fills.
	 */
	public String strippedPurposeLine1 = null;

	/**
	 * First additional field
	 */
	public String extraField1;

	/**
	 * Second additional field
	 */
	public String extraField2;

	/**
	 * Is this a pending (pre-noted) turnover?
	 */
	public boolean pending = false;

	public String primaNota;
	public String camtPurpose;

	/**
	 * These three amounts start null, while amount always starts as a new Amount.
	 */
	public Amount directDebitOriginalAmount = null;
	public Amount foreignFee = null;
	public Amount ownFee = null;

	/**
	 * Two items are equal when their amounts match by Amount.sameAs and their booking dates,
	 * payees, value dates, purpose lines and camt purposes are equal, the fields hashCode hashes.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class match is required, so an instance of a subclass never equals a plain
		// TurnoverItem.
		if (TurnoverItem.class != obj.getClass())
			return false;

		TurnoverItem other = (TurnoverItem) obj;
		if (amount == null) {
			if (other.amount != null)
				return false;
		}
		else if (!amount.sameAs(other.amount))
			return false;
		if (bookingDate == null) {
			if (other.bookingDate != null)
				return false;
		}
		else if (!bookingDate.equals(other.bookingDate))
			return false;
		if (payeeName == null) {
			if (other.payeeName != null)
				return false;
		}
		else if (!payeeName.equals(other.payeeName))
			return false;
		if (valueDate == null) {
			if (other.valueDate != null)
				return false;
		}
		else if (!valueDate.equals(other.valueDate))
			return false;
		if (purposeLines == null) {
			if (other.purposeLines != null)
				return false;
		}
		else if (!purposeLines.equals(other.purposeLines))
			return false;
		if (camtPurpose == null) {
			if (other.camtPurpose != null)
				return false;
		}
		else if (!camtPurpose.equals(other.camtPurpose))
			return false;
		return true;
	}

	/**
	 * Every text field listed here starts as the same resource text, not null, and amount starts
	 * as an empty Amount. Dates, the purpose fields and the extra fields stay null.
	 */
	public TurnoverItem() {
		super();
		String defaultText = ResourceStrings.get(1470);
		accountNumber = defaultText;
		bankCode = defaultText;
		payeeName = defaultText;
		bookingKey = defaultText;
		textKeyExtension = defaultText;
		bookingText = defaultText;
		businessCaseCode = defaultText;
		reference = defaultText;
		bankReference = defaultText;
		amount = new Amount();
		extraField1 = defaultText;
		extraField2 = defaultText;
		primaNota = defaultText;
		camtPurpose = defaultText;
	}

	/**
	 * Hashes six fields with the usual multiply-by-31 scheme; a null field contributes 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = prime * result + ((amount == null) ? 0 : amount.hashCode());
		result = prime * result + ((bookingDate == null) ? 0 : bookingDate.hashCode());
		result = prime * result + ((payeeName == null) ? 0 : payeeName.hashCode());
		result = prime * result + ((valueDate == null) ? 0 : valueDate.hashCode());
		result = prime * result + ((purposeLines == null) ? 0 : purposeLines.hashCode());
		result = prime * result + ((camtPurpose == null) ? 0 : camtPurpose.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// The account and id slots print the fixed values null and 0, not data of this item.
		return "UmsatzzeileObject [account=" + null + ", version=" + version + ", id=" + 0 + ", kontonummer=" + accountNumber
		    + ", blz=" + bankCode + ", nameAuftraggeberEmpfaenger=" + payeeName + ", valuta=" + valueDate
		    + ", buchungsDatum=" + bookingDate + ", storno=" + reversal + ", buchungsSchluessel=" + bookingKey
		    + ", textschluesselErgaenzung=" + textKeyExtension + ", buchungsText=" + bookingText
		    + ", geschaeftsvorfallCode=" + businessCaseCode + ", referenz=" + reference + ", bankReferenz="
		    + bankReference + ", soll=" + debit + ", betrag=" + amount + ", originalBetrag=" + originalAmount
		    + ", equivalentBetrag=" + equivalentAmount + ", verwendungszweck=" + purposeLines + ", strippedVWZ1="
		    + strippedPurposeLine1 + ", getField1=" + extraField1 + ", getField2=" + extraField2 + ", vorgemerkt="
		    + pending + ", primanota=" + primaNota + ", verwendungszweckCamt=" + camtPurpose + ", umsatzart="
		    + turnoverType + ", purposeCode=" + purposeCode + ", nameServiceRZ=" + serviceName
		    + ", abweichenderZahlungsempfaenger=" + deviatingPayee + ", abweichenderZahlungspflichtiger="
		    + deviatingPayer + ", glaeubigerId=" + creditorId + ", mandatsreferenz=" + mandateReference
		    + ", endToEndReferenz=" + endToEndReference + ", kundenReferenz=" + customerReference
		    + ", lastschriftUsprungsbetrag=" + directDebitOriginalAmount + ", entgeltFremd=" + foreignFee
		    + ", entgeltEigen=" + ownFee + "]";
	}

}
