/*
 * Abstract base for a turnover entry whose persisted values all live in the AddressBase data,
 * under field names that differ from their use. The amount goes to data.sortOrder, the booking
 * date in milliseconds to data.limit, the value date to data.timestamp, the category UUID to
 * data.accountNumber and the title to data.owner. data.bankCode is passed to AmountUtils and read
 * as the currency code by formatAmount. Most setters hand the old and new value to
 * data.recordChange before overwriting, and copyFrom replays a source's getters through these
 * setters in a fixed order.
 */
package com.jaldavik.smob.android.model;

import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.base.lib.DateUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

import app.nativebridge.StringDecoder;

import app.core.AccountDetails;
import app.core.AccountTypeCodes;
import app.core.AddressBase;
import app.core.AmountUtils;
import app.core.AppState;
import app.core.BankAccount;
import app.core.CategoryManager;
import app.core.DocumentRefDtoImpl;
import app.core.HinweisException;
import app.core.SimilarityCheck;
import app.core.TurnoverBase;
import app.core.YmdDate;

public abstract class Umsatz implements SerializableUmsatzBestand, TurnoverBase, AccountDetails,
        SimilarityCheck, Comparable
{   
    public static enum ORIGIN
    {
        UNKNOWN, 
        MANUAL,
        IMPORTED,
        SWIFT_MT,
        CAMT,
        SCS_DC, 
        SCS_JS,
        SCS_JAVA,
        OFX
    }

    /**
     * Backing record for all persisted values; it must be set before any accessor that touches it
     * runs.
     */
    public AddressBase data;
    
    /**
     * Display strings kept beside their millisecond forms in data.limit and data.timestamp; equals
     * and sortKey compare bookingDate as text.
     */
    public String bookingDate;
    public String valueDate;

    /**
     * Mirrors the id given to setId; getId returns this, not data's id.
     */
    public long databaseId;
    /**
     * Written together with data's UUID by setUuid, but getUuid reads data, so a direct write here
     * is not seen by getUuid.
     */
    public UUID uuid;

    public String memo;

    public boolean hasSubEntries = false;

    
    public abstract String getName();
    
    public abstract void setName(String name);

	/**
	 * Id of the category whose UUID is held in data.accountNumber; setDescription2 and
	 * setCategoryId keep the two in step.
	 */
	public long categoryId;

    
    // Beleg
    public List<DocumentRefDtoImpl> subEntries; 
    
    public boolean flagged = false;

    /**
     * Shared key for entries that belong together; equals treats matching non-null codes as equal,
     * and addSubEntry creates one when it is missing.
     */
    public String referenceCode;

    /**
     * Id of a linked account; setLinkedId also copies that account's UUID into the title.
     */
    public long linkedId;

    public abstract String getSortName();
    
    public int getSubEntryCount()
    {
    	return subEntries == null ? 0 : subEntries.size();
    }
    
    public abstract void clearData();
    
    public abstract boolean isValid();

    @Override
    public Map<String, Long> getValues()
    {
        return data.getValues();
    }
    
    /**
     * Parses the text and converts it with data.bankCode to the stored long, which setLimit then
     * puts into data.sortOrder.
     */
    public void setAmountText(String amountText)
    {
        BigDecimal amount = AmountUtils.parse(amountText);
        long value = AmountUtils.toStored(amount, data.bankCode);
        setLimit(value);
    }

    /**
     * Parses with the pattern from StringDecoder.___66(1175) and stores the milliseconds in
     * data.limit. An unparseable or non-positive result keeps the old value, while bookingDate
     * still takes the new text.
     */
    public void setBookingDate(String bookingDate)
    {
        this.bookingDate = bookingDate;
        final Long timestamp = DateUtils.convertToUtcMiliseconds(bookingDate, StringDecoder.___66(1175));
        if (timestamp != null && timestamp > 0L) {
        	data.recordChange(AccountTypeCodes.other, data.limit, timestamp);
        	data.limit = timestamp;
        }
    }
    
    @Override
    public void setDescription2(String description) {
    	data.recordChange(AccountTypeCodes.addedValue, data.accountNumber, description);
    	data.accountNumber = description;
    	if (description != null && !description.isEmpty()) {
        	final CategoryManager categoryManager = CategoryManager.getInstance();
        	categoryId = categoryManager.findCachedByUuid(UUID.fromString(description)).getId();
    	} else {
    		categoryId = 0l;
    	}
    }

    public void setValueDate(String valueDate)
    {
        this.valueDate = valueDate;
        // Same scheme as setBookingDate, but with the pattern "dd.MM.yyyy" and data.timestamp as
        // the target.
        final Long timestamp = DateUtils.convertToUtcMiliseconds(valueDate, "dd.MM.yyyy");
        if (timestamp != null && timestamp > 0L) {
        	data.recordChange(AccountTypeCodes.other, data.timestamp, timestamp);
        	data.timestamp = timestamp;
        }
    }

    
    public void setCategoryId(long categoryId)
    {
        // Only a changed id rewrites data.accountNumber, to the category's UUID or to "" when the
        // category or its UUID is missing; categoryId takes the argument in every case.
        if (this.categoryId != categoryId)
        { 
            IBaseDto dto = CategoryManager.getInstance().findById(categoryId);

            if(dto != null && dto.getUuid() != null)
            {
                data.setAccountNumber(dto.getUuid().toString());
            }
            else
            {
            	data.recordChange(AccountTypeCodes.addedValue, data.accountNumber, "");
            	data.accountNumber = "";
            }
        }
        this.categoryId = categoryId;
    }

    
    @Override
    public String getAccountNumber()
    {
    	String cat = data.accountNumber;
    	// When no UUID is stored, falls back to looking up the category by categoryId, without
    	// writing the result back.
    	if (cat == null || cat.length() == 0) {
            if (categoryId > 0)
            {
            	IBaseDto category = CategoryManager.getInstance().findById(
                    categoryId);
                if (category != null && category.getUuid() != null)
                {
                    cat = category.getUuid().toString();
                }
            }
    	}
        return cat;
    }

    @Override
    public void setBankCode2(String bankCode)
    {
    	data.recordChange(AccountTypeCodes.other, data.bankCode, bankCode);
    	data.bankCode = bankCode;
    }
    
    @Override
    public String getBankCode()
    {
        return data.bankCode;
    }

    /**
     * setBankCode and setAccountNumber are aliases for setBankCode2 and setDescription2, so both
     * paths record the change.
     */
    @Override
    public void setBankCode(String bankCode)
    {
        setBankCode2(bankCode);
    }

    @Override
    public void setAccountNumber(String categoryRef)
    {
        setDescription2(categoryRef);
    }

    @Override
    public String getDescription()
    {
        return data.description;
    }

    /**
     * Goes through setOwner to data.setDescription, not to data.owner, which setTitle writes.
     */
    @Override
    public void setDescription(String description)
    {
        setOwner(description);
    }

    /**
     * Takes the source's description, as copyFrom hands it on.
     */
    @Override
    public void setOwner(String description)
    {
        data.setDescription(description);
    }

    /**
     * Takes the comment, which getStatus reads back.
     */
    @Override
    public void setNote(String comment)
    {
        setStatus(comment);
    }

    public void setValues(List<DocumentRefDtoImpl> subEntries)
    {
        this.subEntries = subEntries;
        // hasSubEntries is true only for a non-null, non-empty list; the list itself is stored,
        // not copied.
        hasSubEntries = subEntries != null && subEntries.size() > 0;
    }

    public void setSubEntries(List<DocumentRefDtoImpl> subEntries) { setValues(subEntries); }
   
    
    @Override
    public Long getSortOrder()
    {
        return data.sortOrder;
    }
    

    @Override
    public void setValues(Map<String, Long> values)
    {
    	data.setValues(values);
    }
    

    public String formatAmount(){

        // Example: if AmountUtils yields 1234.5 and data.bankCode is "EUR", the German format
        // gives "1.234,50". A null code falls back to EUR; an unknown code makes
        // Currency.getInstance throw and EUR is used; JPY would give no decimals. The number
        // format prints no currency sign.
        BigDecimal amount = AmountUtils.fromStored(data.sortOrder.longValue(), AmountUtils.scaleFor(data.bankCode));
        
        String currencyCode = data.bankCode == null ? "EUR" : data.bankCode;
        Currency currency = null ;
        try
        {
            currency = Currency.getInstance(currencyCode.toUpperCase());
        }
        catch (Exception e)
        {
            currency = Currency.getInstance("EUR");
        }
        
        int defaultFractionDigits = currency.getDefaultFractionDigits();
        
        DecimalFormat amountFormatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.GERMANY);
        amountFormatter.setCurrency(currency);
        amountFormatter.setMaximumFractionDigits(defaultFractionDigits);
        amountFormatter.setMinimumFractionDigits(defaultFractionDigits);
        // Extra digits round half up; for example, 1.005 with two digits becomes 1,01.
        amountFormatter.setRoundingMode(RoundingMode.HALF_UP);
        
        return amountFormatter.format(amount);

    }

    
    @Override
    public Long getLimit()
    {
        return data.limit;
    }

    
    @Override
    public void setCurrency(String currency)
    {
    	data.recordChange(AccountTypeCodes.other, data.currency, currency);
    	data.currency = currency;
    }
    
    @Override
    public String getCurrencyCode()
    {
        return data.currency;
    }

    
    @Override
    public String getOwner()
    {
        return data.owner;
    }

    
    @Override
    public String getStatus()
    {
        return data.status;
    }

    @Override
    public String getAccountUuid()
    {
        return data.accountUuid;
    }

    
    @Override
    public void setStatus(String status)
    {
    	data.recordChange(AccountTypeCodes.addedValue, data.status, status);
    	data.status = status;    
    }

    
    @Override
    public Long getTimestamp()
    {
        return data.timestamp;
    }

    
    @Override
    public void setTimestamp(Long timestamp)
    {
        // Writes the booking date, not data.timestamp: the milliseconds are formatted for display
        // and parsed again by setBookingDate into data.limit, while getTimestamp reads
        // data.timestamp.
        this.setBookingDate(YmdDate.formatDisplay(DateUtils.getCalendarFromTimestamp(timestamp.longValue())));
    }

    @Override
    public void setSortOrderValue(Long sortOrderValue)
    {
    	// data.timestamp is written directly first. Then setValueDate parses the formatted date
    	// again and, if that gives a positive value, overwrites the field and records a second
    	// change.
    	data.recordChange(AccountTypeCodes.other, data.timestamp, sortOrderValue);
    	data.timestamp = sortOrderValue;
        
        this.setValueDate(YmdDate.formatDisplay(DateUtils.getCalendarFromTimestamp(sortOrderValue.longValue())));
    }

    
    @Override
    public void setTitle(String title)
    {
    	// The title is stored in data.owner and read back by getOwner.
    	data.recordChange(AccountTypeCodes.other, data.owner, title);
    	data.owner = title;
    }

    
    @Override
    public void setLimit(Long limit)
    {
    	data.recordChange(AccountTypeCodes.other, data.sortOrder, limit);
    	data.sortOrder = limit;
    }

    
    @Override
    public long getId()
    {
        return databaseId;
    }

    
    @Override
    public void setId(long id)
    {
        this.data.setId(id);
        this.databaseId = id;
    }

    
    @Override
    public long getLastChange()
    {
        return data.getLastChange();
    }

    
    @Override
    public void setLastChange(long lastChange)
    {
        this.data.setLastChange(lastChange);
    }

    
    @Override
    public UUID getUuid()
    {
        return data.getUuid();
    }

    
    @Override
    public void setUuid(UUID uuid)
    {
        this.data.setUuid(uuid);
        this.uuid = uuid;
    }

    
    /**
     * Legacy accessors of the interface: the getters report false, null or 0 and the setters
     * ignore their input.
     */
    @Override
    @Deprecated
    public boolean getDeleted()
    {
        return false;
    }

    
    @Override
    @Deprecated
    public void setDeleted(boolean deleted)
    {

    }

    
    @Override
    @Deprecated
    public IBaseDto getParent()
    {
        return null;
    }

    
    @Override
    @Deprecated
    public void setParent(IBaseDto parent)
    {

    }

    
    @Override
    @Deprecated
    public long getExternalIdParent()
    {
        return 0;
    }

    
    @Override
    @Deprecated
    public void setExternalIdParent(long externalIdParent)
    {

    }
    
    @Override
    public boolean isSameAs(SimilarityCheck other)
    {
        // Only another Umsatz can match; any other SimilarityCheck gives false.
        if (other instanceof Umsatz) return isSameAs((Umsatz) other); 
        return false;
    }

	public void setLinkedId(long linkedId)
	{
		this.linkedId = linkedId;
		// linkedId is stored even when it is 0 or negative, but only a positive id updates the
		// title. An unknown account sets the title to null, and a HinweisException leaves it
		// unchanged.
		if(linkedId > 0)
		{
			try
			{
				BankAccount linkedEntity = AppState.accountRegistry.findAccountById(linkedId, false);
				setTitle(linkedEntity != null && linkedEntity.getUuid() != null ? linkedEntity.getUuid().toString() : null);
			}
			catch (HinweisException e)
			{
	
			}
		}
	}

	public void addSubEntry(DocumentRefDtoImpl doc)
	{
		// Creates a Vector through setValues when no list exists yet, and makes sure a
		// referenceCode is present before appending.
		if(subEntries == null)
			setValues(new Vector<DocumentRefDtoImpl>());
		
		if(referenceCode == null && referenceCode == null)
		{
			referenceCode = UUID.randomUUID().toString();
		}
		
		subEntries.add(doc);
		if(hasSubEntries == false && subEntries.size() > 0)
		{
			hasSubEntries = true;
		}
	}
	
	public void addDocument(DocumentRefDtoImpl doc)
	{
		addSubEntry(doc);
	}

	public boolean isSameAs(Umsatz other) {
        if (this == other) return true;
        if (other == null) return false;
        
        // Matches when the sortKey values are equal, so two entries whose combined hashes collide
        // also count as the same.
        return sortKey() != other.sortKey() ? false : true;
	}

	
    @Override
    public int sortKey()
    {
        // Combines the formatted amount, the bookingDate text, data.bankCode and nameHash with
        // factor 31. The result is a hash, so compareTo does not order by date or amount.
        final int prime = 31;
        int result = 0;
        result = prime * result + ((formatAmount() == null) ? 0 : formatAmount().hashCode());
        result = prime * result + ((bookingDate == null) ? 0 : bookingDate.hashCode());
        result = prime * result + ((data.bankCode == null) ? 0 : data.bankCode.hashCode());
        result = prime * result + nameHash();
        return result;
    }

    // Hash ueber hoechstens die ersten 70 Zeichen des Namens
    public int nameHash()
    {
        final String name = getName();
        if (name == null)
        {
            return 0;
        }
        // Example: two names that share their first 70 characters but differ later hash alike.
        return name.length() > 70 ? name.substring(0, 70).hashCode() : name.hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!(obj instanceof Umsatz))
            return false;
        Umsatz other = (Umsatz) obj;
        
        // Identical non-null UUIDs decide equality at once. Otherwise a shared non-null
        // referenceCode matches, and failing that, linkedId, bookingDate and the formatted amount
        // must all agree; for example, two entries without UUID or referenceCode, with equal dates
        // and amount "10,00", are equal even with different names.
        if(this.getUuid() == null  || other.getUuid() == null || this.getUuid().equals(other.getUuid()) == false)
        {
	        if (this.referenceCode != null && other.referenceCode != null && this.referenceCode.equals(other.referenceCode))
	            return true;
	        
	        if (this.linkedId != other.linkedId) return false;
	        if (this.bookingDate != null ? !this.bookingDate.equals(other.bookingDate) : other.bookingDate != null)
	            return false;
	        if (this.formatAmount() != null ? !this.formatAmount().equals(other.formatAmount()) : other.formatAmount() != null)
	            return false;
        }
        return true;
    }

    @Override
    public int compareTo(Object other) {
        // Casts without a check, so an argument that is not an Umsatz throws ClassCastException;
        // equal sortKeys give 0.
        Integer otherKey = ((Umsatz) other).sortKey();
        return Integer.compare(sortKey(), otherKey);
    }

    /**
     * The type tag follows from the turnover's class (getType), so a copied tag changes nothing.
     */
    public void setType(String type) {
    }

    public void updateFrom(AccountDetails source)
    {
        copyFrom(source);
    }

    public void copyFrom(AccountDetails safe)
    {
        // data.setValues runs first so the setters after it override those values. The source's
        // getLimit and getTimestamp hold booking and value dates in the same layout, so
        // setTimestamp and setSortOrderValue also rebuild bookingDate and valueDate.
        // setDescription2 needs a UUID string or empty text.
        Map<String, Long> values = safe.getValues();
        data.setValues(values);
        setId(safe.getId());
        data.setLastChange(safe.getLastChange());
        setUuid(safe.getUuid());
        setTitle(safe.getOwner());
        setBankCode2(safe.getBankCode());
        setLimit(safe.getSortOrder());
        setTimestamp(safe.getLimit());
        setDescription2(safe.getAccountNumber());
        setStatus(safe.getStatus());
        setOwner(safe.getDescription());
        setCurrency(safe.getCurrencyCode());
        setType(safe.getType());
        setSortOrderValue(safe.getTimestamp());
    }
    
	@Override
	public int hashCode()
	{
		// equals can match on the UUID, on referenceCode, or on linkedId, bookingDate and amount,
		// so no field is shared by all equal entries and the hash has to be the same for all.
		final int prime = 31;
		int result = 0;
		return prime * result;
	}
}
