/*
 * Groups a batch of foreign transfers with its account, creation and execution dates, remitter
 * address and reporting fields. Both constructors set the inherited className from runtime-built
 * char arrays, and the second one also stores the given account. foreignTransfers starts as an
 * empty list, so callers can add to it straight away unless a setter replaces it. toString reports
 * only the account, the two dates and the remitter address, and leaves out the numbers, the
 * forwarding flag and the transfer list.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CollectiveForeignTransferDto extends DtoBase 
{
    /*
     * Konto.
     */
    public AccountDto account = null;    
    /** Kundennummer/Vereinbarungsnummer. */
    public long companyNumber;
    /** Erstellungsdatum. */
    public DateTimeDto creationDate = null;
    /** Gewünschter Ausführungstermin. */
    public DateTimeDto executionDate = null;    
    /** Tagessammler-Nummer. */
    public long currentDayNumber;
    /*
     * Liste von auftragsweisen Auslandsdaten.
     */
    public List<ForeignTransferDto> foreignTransfers = new ArrayList<ForeignTransferDto>();	
    /** Weiterleitung an die Meldestelle. */
    public boolean forwardingToRegistrationOffice;    
    /** Bundeslandnummer. */
    public long numberOfFederalState;
    /** Adresse des Datenlieferanten. */
    public AddressDto remitterAddress = null;

    public CollectiveForeignTransferDto()
    {
        // All 28 indices are assigned exactly once, and each step after the first reads an element
        // set earlier, so the statement order matters.
        char[] chars = new char[28];
        chars[10] = (char) (0x639d ^ 0x63db);
        chars[23] = (char) (chars[10] ^ 0x23);
        chars[15] = (char) (chars[23] ^ 2);
        chars[8] = (char) (chars[15] ^ 0x11);
        chars[3] = (char) (chars[23] ^ 9);
        chars[27] = (char) (chars[8] ^ 0x19);
        chars[16] = (char) (chars[23] ^ 0xb);
        chars[4] = (char) (chars[16] ^ 0xb);
        chars[7] = (char) (chars[3] ^ 5);
        chars[14] = (char) (chars[8] ^ 0x1f);
        chars[9] = (char) (chars[7] ^ 0xc);
        chars[24] = (char) (chars[7] ^ 0x1b);
        chars[26] = (char) (chars[14] ^ 0x1d);
        chars[2] = (char) (chars[15] ^ 0xb);
        chars[18] = (char) (chars[10] ^ 0x34);
        chars[0] = (char) (chars[24] ^ 0x31);
        chars[19] = (char) (chars[7] ^ 8);
        chars[11] = (char) (chars[24] ^ 0x1d);
        chars[13] = (char) (chars[11] ^ 0xa);
        chars[25] = (char) (chars[3] ^ 0x28);
        chars[20] = (char) (chars[11] ^ 1);
        chars[5] = (char) (chars[7] ^ 0xa);
        chars[6] = (char) (chars[10] ^ 0x32);
        chars[21] = (char) (chars[15] ^ 0x14);
        chars[22] = (char) (chars[7] ^ 0xf);
        chars[12] = (char) (chars[4] ^ 0x17);
        chars[1] = (char) (chars[12] ^ 0x1d);
        chars[17] = (char) (chars[26] ^ 0x20);
        className = new String(chars).intern();
    }
    
    /**
     * Builds className through its own XOR chain, which covers all 28 indices once, and then
     * stores the account. Every other field keeps its default: 0, false, null, or the empty list.
     */
    public CollectiveForeignTransferDto(AccountDto account)
    {
        char[] chars = new char[28];
        chars[2] = (char) (0x3f68 ^ 0x3f04);
        chars[9] = (char) (chars[2] ^ 9);
        chars[7] = (char) (chars[2] ^ 5);
        chars[11] = (char) (chars[9] ^ 0xa);
        chars[19] = (char) (chars[11] ^ 0xe);
        chars[1] = (char) (chars[7] ^ 6);
        chars[14] = (char) (chars[19] ^ 8);
        chars[3] = (char) (chars[14] ^ 5);
        chars[24] = (char) (chars[2] ^ 0x1e);
        chars[5] = (char) (chars[9] ^ 6);
        chars[12] = (char) (chars[19] ^ 0x13);
        chars[18] = (char) (chars[11] ^ 0x1d);
        chars[0] = (char) (chars[24] ^ 0x31);
        chars[27] = (char) (chars[7] ^ 6);
        chars[4] = (char) (chars[5] ^ 6);
        chars[15] = (char) (chars[1] ^ 8);
        chars[23] = (char) (chars[1] ^ 0xa);
        chars[13] = (char) (chars[23] ^ 0);
        chars[20] = (char) (chars[27] ^ 1);
        chars[6] = (char) (chars[13] ^ 0x11);
        chars[17] = (char) (chars[15] ^ 0x33);
        chars[25] = (char) (chars[24] ^ 0x36);
        chars[22] = (char) (chars[18] ^ 0x14);
        chars[26] = (char) (chars[13] ^ 0x11);
        chars[10] = (char) (chars[18] ^ 0x34);
        chars[21] = (char) (chars[0] ^ 0x30);
        chars[8] = (char) (chars[10] ^ 0x30);
        chars[16] = (char) (chars[17] ^ 0x3a);
        className = new String(chars).intern();
        // A null account is accepted as is. toString then simply leaves the account out.
        this.account = account;
    }    
    
    public AccountDto getAccount() { return account; }
    public long getCompanyNumber() { return companyNumber; }
	public DateTimeDto getCreationDate() { return creationDate; }
	public long getCurrentDayNumber() { return currentDayNumber; }
	public DateTimeDto getExecutionDate() { return executionDate; }
	/**
	 * Returns the stored list itself, so changes the caller makes are seen by this object.
	 */
	public List<ForeignTransferDto> getForeignTransfers() { return foreignTransfers; }
	public boolean getForwardingToRegistrationOffice() { return forwardingToRegistrationOffice; }
	public long getNumberOfFederalState() { return numberOfFederalState; }
	public AddressDto getRemitterAddress() { return remitterAddress; }
	
	public void setAccount(AccountDto account) { this.account = account; }
	public void setCompanyNumber(long companyNumber) { this.companyNumber = companyNumber; }
    public void setCreationDate(DateTimeDto creationDate) { this.creationDate = creationDate; }
    public void setCurrentDayNumber(long currentDayNumber) { this.currentDayNumber = currentDayNumber; }    
    public void setExecutionDate(DateTimeDto executionDate) { this.executionDate = executionDate; }
    public void setForeignTransfers(List<ForeignTransferDto> foreignTransfers) { this.foreignTransfers = foreignTransfers; }
    public void setForwardingToRegistrationOffice(boolean forwardingToRegistrationOffice) { this.forwardingToRegistrationOffice = forwardingToRegistrationOffice;    }
    public void setNumberOfFederalState(long numberOfFederalState) { this.numberOfFederalState = numberOfFederalState; }
    public void setRemitterAddress(AddressDto remitterAddress) { this.remitterAddress = remitterAddress; }
    
    /**
     * Output order is account, creation date, execution date, remitter address. Each present value
     * is followed by a separator whose three chars all equal the first, and "" is returned if all
     * four are null.
     */
    @Override
    public String toString()
    {
        char[] separatorChars = new char[3];
        separatorChars[0] = (char) (0x5de6 ^ 0x5dc6);
        separatorChars[1] = (char) (separatorChars[0] ^ 0);
        separatorChars[2] = (char) (separatorChars[0] ^ 0);
        String separator = new String(separatorChars).intern();
        String s = "";

        if (account != null) {
        	 StringBuilder sb = StringHelper.newBuilder(s);
             s = StringHelper.concat(StringHelper.appendTo(account, sb), separator);
        }
        if (creationDate != null){
        	StringBuilder sb = StringHelper.newBuilder(s);
            s = StringHelper.concat(StringHelper.appendTo(creationDate, sb), separator);
        }
        if (executionDate != null) {
        	 StringBuilder sb = StringHelper.newBuilder(s);
             s = StringHelper.concat(StringHelper.appendTo(executionDate, sb), separator);
        }
        // Unlike the other branches, this one calls remitterAddress.toString() directly and
        // appends it to the builder. The null check is what keeps that call from throwing a
        // NullPointerException.
        if (remitterAddress != null) {
        	 StringBuilder sb = StringHelper.newBuilder(s);
             s = StringHelper.concat(sb.append(remitterAddress.toString()).toString(), separator);
        }

        return s;
    }
}
