/*
 * Data holder for account master data that Jackson maps from JSON: name, owner, account or depot
 * number, sub-account attribute, bank code, IBAN, BIC, currency and a numeric country code.
 * Unknown properties are ignored, and two subtypes are registered by name. Both constructors set
 * the inherited className; the full constructor also copies eight values but leaves currency null.
 * toString joins the non-empty text fields with a separator in a fixed order.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({ 
        @JsonSubTypes.Type(value = SepaAccountConnectionDto.class, name = "SepaAccountConnectionDto"), 
        @JsonSubTypes.Type(value = CreditCardAccountDto.class, name = "CreditCardAccountDto") 
        })
public class AccountDto extends DtoBase {
	public String accountName;
	public String ownerName;
	public String accountDepotNumber;
	public String subAccAttribute;
	public String bankCodeNumber;
	public String iban;
	public String bic;
	public String currency;
	// Stays 0 when the no-arg constructor is used, and it is never part of toString.
	public long countryCode;
	
	public AccountDto() {
	    // class name is assembled from obfuscated characters at runtime
	    char[] chars = new char[10];
	    chars[0] = (char) (0x58e9 ^ 0x58a8);
	    chars[4] = (char) (chars[0] ^ 0x34);
	    chars[3] = (char) (chars[4] ^ 0x1a);
	    chars[7] = (char) (chars[0] ^ 5);
	    chars[6] = (char) (chars[0] ^ 0x35);
	    chars[2] = (char) (chars[0] ^ 0x22);
	    chars[9] = (char) (chars[3] ^ 0);
	    chars[5] = (char) (chars[6] ^ 0x1a);
	    chars[1] = (char) (chars[0] ^ 0x22);
	    chars[8] = (char) (chars[1] ^ 0x17);
	    className = new String(chars).intern();
	}
	
	// The argument order differs from the field order: bankCodeNumber comes before iban and bic,
	// and subAccAttribute comes after them, so callers must match this order. Currency is not a
	// parameter and stays null.
	public AccountDto(String accountName, String ownerName, String accountDepotNumber, String bankCodeNumber,
	        String iban, String bic, String subAccAttribute, long countryCode) {
	    // Computes className with its own XOR sequence instead of calling the no-arg constructor,
	    // so changes to one constructor do not carry over to the other.
	    char[] chars = new char[10];
	    chars[4] = (char) (0x4f5d ^ 0x4f28);
	    chars[7] = (char) (chars[4] ^ 0x31);
	    chars[6] = (char) (chars[4] ^ 1);
	    chars[5] = (char) (chars[6] ^ 0x1a);
	    chars[0] = (char) (chars[5] ^ 0x2f);
	    chars[9] = (char) (chars[7] ^ 0x2b);
	    chars[3] = (char) (chars[4] ^ 0x1a);
	    chars[8] = (char) (chars[5] ^ 0x1a);
	    chars[1] = (char) (chars[9] ^ 0xc);
	    chars[2] = (char) (chars[1] ^ 0);
	    className = new String(chars).intern();
	    this.accountName = accountName;
        this.ownerName = ownerName;
        this.accountDepotNumber = accountDepotNumber;
        this.bankCodeNumber = bankCodeNumber;
        this.iban = iban;
        this.bic = bic;
        this.subAccAttribute = subAccAttribute;
        this.countryCode = countryCode;
    }
    
    public String getAccountDepotNumber() {
		return accountDepotNumber;
	}

	public String getAccountName() {
		return accountName;
	}


	public String getBankCodeNumber() {
		return bankCodeNumber;
	}

	public String getBic() {
		return bic;
	}

	public long getCountryCode() {
        return countryCode;
    }

    public String getCurrency() {
		return currency;
	}

	public String getIban() {
		return iban;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public String getSubAccAttribute() {
		return subAccAttribute;
	}


	public void setAccountDepotNumber(String accountDepotNumber) {
		this.accountDepotNumber = accountDepotNumber;
	}
	
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	
	public void setBankCodeNumber(String bankCodeNumber) {
		this.bankCodeNumber = bankCodeNumber;
	}
			
	public void setBic(String bic) {
		this.bic = bic;
	}

    public void setCountryCode(long countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrency(String currency) {
	    this.currency = currency;
	}

	public void setIban(String iban) {
		this.iban = iban;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public void setSubAccAttribute(String subAccAttribute) {
		this.subAccAttribute = subAccAttribute;
	}

	@Override
	public String toString() {
	    char[] chars = new char[3];
	    // Casting to char keeps only the low 16 bits of the int result; chars[0] and chars[1] are
	    // XOR-0 copies of chars[2], so the separator is one character repeated three times.
	    chars[2] = (char) (0xffff82e3 ^ 0xffff82c3);
	    chars[1] = (char) (chars[2] ^ 0);
	    chars[0] = (char) (chars[2] ^ 0);
	    String s = new String(chars).intern();
        String ret = new String(new char[0]).intern();
        // Order is accountName, ownerName, accountDepotNumber, subAccAttribute, bankCodeNumber,
        // iban, bic, currency; each null or empty field is skipped with no separator for it, and
        // countryCode is not included.
        if (accountName != null && accountName.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(StringHelper.appendString(accountName, builder), s);
        }
        if (ownerName != null && ownerName.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(StringHelper.appendString(ownerName, builder), s);
        }
        if (accountDepotNumber != null && accountDepotNumber.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(StringHelper.appendString(accountDepotNumber, builder), s);
        }
        if (subAccAttribute != null && subAccAttribute.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(StringHelper.appendString(subAccAttribute, builder), s);
        }
        if (bankCodeNumber != null && bankCodeNumber.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(StringHelper.appendString(bankCodeNumber, builder), s);
        }
        if (iban != null && iban.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(StringHelper.appendString(iban, builder), s);
        }
        if (bic != null && bic.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(StringHelper.appendString(bic, builder), s);
        }
        if (currency != null && currency.length() > 0) {
            StringBuilder builder = StringHelper.newBuilder(ret);
            ret = StringHelper.concatPair(StringHelper.appendString(currency, builder), s);
        }
        // Returns the empty string when every text field is null or empty.
        return ret;
	}
}
