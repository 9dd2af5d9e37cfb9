/*
 * Turnover record built on Umsatz that adds string fields for counterparty, purpose, booking text,
 * references, dates and account number, plus marked, pending and sort-index state. Caption, name,
 * description and setting are not held here but in one IntSettingItem that each constructor
 * creates and assigns to both the inherited data field and list4, so a change through either
 * reference is seen by both. Many interface accessors are stubs: their setters discard the value
 * and their getters return null. getType reports "blc" and getImplementedDtoInterface reports
 * IBlcTurnoverSync.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.smob.android.model.Umsatz;

import app.nativebridge.___8;

public class BankTransaction
		extends
			Umsatz
		implements
			IBlcTurnoverSync
{

	public String accountNumber;
	/**
	 * Same object as the inherited data field; getName, getCaption, getDescription and the setting
	 * accessors all read through it.
	 */
	public IntSettingItem list4;

	public boolean marked;
	public boolean pending;
	/**
	 * Stays -1 until the five-argument constructor or setSortIndex assigns a position.
	 */
	public int sortIndex = -1;
	public String counterparty;
	public String purpose;
	public String bookingText;
	public String memo2;
	public String reference;
	public String valueDate2;

	public String referenceText;
	public String bookingDate2;

	public BankTransaction()
	{
		super();
		// Sharing one item between data and list4 keeps both views of caption and setting in step;
		// replacing only one of them would split that state.
		IntSettingItem item = new IntSettingItem();
		data = item;
		list4 = item;
	}


	public BankTransaction(int sortIndex, String amountText, String bookingDate, String referenceText, String accountNumber)
	{
		super();
		IntSettingItem item = new IntSettingItem();
		data = item;
		list4 = item;

		this.sortIndex = sortIndex;
		setAmountText(amountText);
		setBookingDate(bookingDate);
		this.referenceText = referenceText;
		this.accountNumber = accountNumber;
		// Instances built this way start with a fixed caption from the string table, which
		// setCaption or setName can replace.
		list4.setCaption(___8.___66(299));
	}


	public void setCaption(String name)
	{
		list4.setCaption(name);
	}


	public int getSortIndex()
	{
		return sortIndex;
	}


	@Override
	public String getDescription()
	{
		return list4.description;
	}


	public void setSortIndex(int sortIndex)
	{
		this.sortIndex = sortIndex;
	}


	public String getValueDate()
	{
		return valueDate2;
	}


	public void setMarked(Boolean checked)
	{
		this.marked = checked;
	}


	public Boolean getMarked()
	{
		return marked;
	}


	public String getCounterparty()
	{
		return counterparty;
	}


	public void setPending(Boolean pending)
	{
		this.pending = pending;
	}


	public Boolean getPending()
	{
		return pending;
	}


	public void setBookingDate2(String bookingDate)
	{
		this.bookingDate2 = bookingDate;
	}


	@Override
	public Class<? extends IBaseDto> getImplementedDtoInterface()
	{
		return IBlcTurnoverSync.class;
	}


	/**
	 * The sort name is the account number, so it is null until an account number is set.
	 */
	@Override
	public String getSortName()
	{
		return accountNumber;
	}


	public String getMemo2()
	{
		return memo2;
	}


	public String getBookingDate2()
	{
		return bookingDate2;
	}


	/**
	 * Every instance reports itself valid, whatever its fields hold.
	 */
	@Override
	public boolean isValid()
	{
		return true;
	}


	public String getBookingText()
	{
		return bookingText;
	}


	public String getChargeAmount()
	{
		return null;
	}


	public String getMemo()
	{
		return purpose;
	}


	public void setMemo(String memo)
	{
		this.memo2 = memo;
	}


	public void setRecipient(String recipient)
	{
		this.counterparty = recipient;
	}


	public String getRecipient()
	{
		return counterparty;
	}


	/**
	 * getName and getCaption return the same list4 caption field.
	 */
	@Override
	public String getName()
	{
		return list4.caption;
	}


	@Override
	public void setName(String caption)
	{
		list4.setCaption(caption);
	}


	public String getCaption()
	{
		return list4.caption;
	}

	@Override
	public void setDescription(String description)
	{
		IntSettingItem item = list4;
		// The change event carries the old value, so it has to be fired before the field is
		// overwritten.
		item.firePropertyChange(AccountTypeCodes.camt, item.description, description);
		item.description = description;
	}


	public void setPurpose(String purpose)
	{
		this.purpose = purpose;
	}


	/**
	 * The value is discarded; getMandateReference returns null regardless.
	 */
	public void setMandateReference(String mandateReference)
	{
	}


	public void setCounterparty(String counterparty)
	{
		this.counterparty = counterparty;
	}


	public String getReference2()
	{
		return reference;
	}


	public void setReference(String reference)
	{
		this.reference = reference;
	}


	public void setBookingText(String bookingText)
	{
		this.bookingText = bookingText;
	}


	public void setAccountNumber3(String accountNumber)
	{
		this.accountNumber = accountNumber;
	}

	public String getAccountNumber3()
	{
		return this.accountNumber;
	}

	@Override
	public void setValueDate(String valueDate)
	{
		this.valueDate2 = valueDate;
	}


	public void setTextKey(String textKey)
	{
	}


	public void setBic(String bic)
	{
	}


	public void setIban(String iban)
	{
	}


	public void setChequeNumber(String chequeNumber)
	{
	}


	@Override
	public String getType()
	{
		return "blc";
	}


	public String getPrimaNota()
	{
		return null;
	}


	public void setPurposeCode(String purposeCode)
	{
	}

	/**
	 * Clears nothing; fields set on this object keep their values.
	 */
	@Override
	public void clearData()
	{
	}


	public void setPrimaNota(String primaNota)
	{
	}


	public void setCustomerReference(String customerReference)
	{
	}


	@Override
	public void setCurrency(String currency)
	{
	}


	public void setUltimateCreditor(String ultimateCreditor)
	{
	}


	public String getBalance()
	{
		return null;
	}


	public String getCategory()
	{
		return null;
	}


	public String getChequeNumber()
	{
		return null;
	}


	public String getEndToEndReference()
	{
		return null;
	}


	public String getCurrency()
	{
		return null;
	}


	public String getBic()
	{
		return null;
	}


	public String getOriginalAmount()
	{
		return null;
	}


	public void setCategory(String category)
	{
	}


	public String getPurposeCode()
	{
		return null;
	}


	public String getCreditorId()
	{
		return null;
	}


	public String getTextKey()
	{
		return null;
	}


	public void setBatchReference(String batchReference)
	{
	}


	public void setCreditorId(String creditorId)
	{
	}


	public void setEndToEndReference(String endToEndReference)
	{
	}


	public void setBalance(String value)
	{
	}


	public void setOriginalAmount(String value)
	{
	}

	@Override
	public void setStatus(String status)
	{
	}


	public String getUltimateCreditor()
	{
		return null;
	}


	public String getMandateReference()
	{
		return null;
	}


	public String getUltimateDebtor()
	{
		return null;
	}


	public void setUltimateDebtor(String ultimateDebtor)
	{
	}


	public String getIban()
	{
		return null;
	}


	public void setChargeAmount(String chargeAmount)
	{
	}


	public String getBatchReference()
	{
		return null;
	}


	public String getCustomerReference()
	{
		return null;
	}


	/**
	 * Copies only what the superclass copies; fields declared in this class keep their current
	 * values.
	 */
	@Override
	public void copyFrom(AccountDetails src)
	{
		super.copyFrom(src);
	}



	/**
	 * The setting lives on list4, which is shared with the inherited data field.
	 */
	@Override
	public int getSetting()
	{
		return list4.getSetting();
	}


	@Override
	public void setSetting(int setting)
	{
		list4.setSetting(setting);
	}

}
