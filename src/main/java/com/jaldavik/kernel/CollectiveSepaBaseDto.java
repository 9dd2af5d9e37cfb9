/*
 * Base type for collective SEPA batches, carrying an account and a segment number. @JsonSubTypes
 * maps a type name to each of the two subclasses. The two constructors differ only in whether they
 * store an account; both set the inherited className from a runtime-built char array. toString
 * reports just the account followed by a separator, and never includes sepaSegmentId.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import app.core.StringHelper;

/**
 * The registered subtype names are the plain class names CollectiveSepaDebitDto and
 * CollectiveSepaTransferDto.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonSubTypes({
	@JsonSubTypes.Type(value=CollectiveSepaDebitDto.class, name="CollectiveSepaDebitDto"), 
	@JsonSubTypes.Type(value=CollectiveSepaTransferDto.class, name="CollectiveSepaTransferDto"),
	})
public class CollectiveSepaBaseDto extends DtoBase 
{
    // / <summary>
    // / Konto.
    // / </summary>
    public AccountDto account = null;
    // / <summary>
    // / Nummer des eSEPA-Segments
    // / </summary>
    public long sepaSegmentId;

    public CollectiveSepaBaseDto()
    {
        // The 21 indices are each assigned once, and each step after the first reads an element
        // set earlier, so the order of statements matters.
        char[] chars = new char[21];
        chars[5] = (char) (0x7913 ^ 0x7970);
        chars[13] = (char) (chars[5] ^ 2);
        chars[18] = (char) (chars[13] ^ 0x25);
        chars[4] = (char) (chars[18] ^ 0x21);
        chars[1] = (char) (chars[18] ^ 0x2b);
        chars[8] = (char) (chars[18] ^ 0x32);
        chars[3] = (char) (chars[4] ^ 9);
        chars[16] = (char) (chars[1] ^ 0x1c);
        chars[12] = (char) (chars[8] ^ 6);
        chars[2] = (char) (chars[18] ^ 0x28);
        chars[14] = (char) (chars[8] ^ 0x34);
        chars[15] = (char) (chars[2] ^ 0xd);
        chars[9] = (char) (chars[13] ^ 4);
        chars[0] = (char) (chars[4] ^ 0x26);
        chars[19] = (char) (chars[14] ^ 0x36);
        chars[11] = (char) (chars[2] ^ 9);
        chars[10] = (char) (chars[8] ^ 0x25);
        chars[7] = (char) (chars[14] ^ 0x2b);
        chars[6] = (char) (chars[19] ^ 0);
        chars[20] = (char) (chars[7] ^ 6);
        chars[17] = (char) (chars[4] ^ 0);
        className = new String(chars).intern();
    }

    public CollectiveSepaBaseDto(AccountDto account)
    {
        // A separate XOR chain, also covering all 21 indices once, fills className. The account is
        // stored only after that, and sepaSegmentId stays 0.
        char[] chars = new char[21];
        chars[6] = (char) (0x6072 ^ 0x6006);
        chars[3] = (char) (chars[6] ^ 0x18);
        chars[4] = (char) (chars[6] ^ 0x11);
        chars[15] = (char) (chars[4] ^ 4);
        chars[5] = (char) (chars[3] ^ 0xf);
        chars[10] = (char) (chars[15] ^ 0x32);
        chars[12] = (char) (chars[5] ^ 0x13);
        chars[13] = (char) (chars[12] ^ 0x11);
        chars[16] = (char) (chars[13] ^ 0x12);
        chars[14] = (char) (chars[12] ^ 0x32);
        chars[0] = (char) (chars[14] ^ 1);
        chars[2] = (char) (chars[6] ^ 0x18);
        chars[8] = (char) (chars[3] ^ 0x1a);
        chars[9] = (char) (chars[4] ^ 0);
        chars[20] = (char) (chars[16] ^ 0x1c);
        chars[18] = (char) (chars[4] ^ 0x21);
        chars[1] = (char) (chars[12] ^ 0x1f);
        chars[17] = (char) (chars[0] ^ 0x26);
        chars[11] = (char) (chars[15] ^ 4);
        chars[19] = (char) (chars[8] ^ 2);
        chars[7] = (char) (chars[12] ^ 0x19);
        className = new String(chars).intern();
        this.account = account;
    }
    
    public AccountDto getAccount() { return account; }
    public long getSepaSegmentId() { return sepaSegmentId; }
    
    public void setAccount(AccountDto account) { this.account = account; }
    public void setSepaSegmentId(long sepaSegmentId) { this.sepaSegmentId = sepaSegmentId; }

    // Returns "" when account is null. Otherwise the account is passed to StringHelper.appendTo on
    // a fresh builder and the separator is concatenated onto that text. The separator is built
    // only inside the branch, so nothing is computed for a null account.
    @Override
    public String toString()
    {
    	String s = "";
    	if (account != null) {
    		StringBuilder sb = StringHelper.newBuilder(s);
            String seg = StringHelper.appendTo(account, sb);
            char[] separatorChars = new char[3];
            separatorChars[0] = (char) (0x40cd ^ 0x40ed);
            separatorChars[1] = (char) (separatorChars[0] ^ 0);
            separatorChars[2] = (char) (separatorChars[0] ^ 0);
            s = StringHelper.concat(seg, new String(separatorChars).intern());
    	}
        return s;
    }

}
