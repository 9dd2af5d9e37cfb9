/*
 * Extends the base SEPA batch with a list of SEPA debits and registers one further subtype name
 * for the scheduled variant. Each constructor first runs the base no-argument constructor
 * implicitly and then overwrites className with its own runtime-built value. toString is
 * overridden to return "", so neither the account nor the debits appear in it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonSubTypes({
	@JsonSubTypes.Type(value=CollectiveSepaScheduledDebitDto.class, name="CollectiveSepaScheduledDebitDto"), 
	})
public class CollectiveSepaDebitDto extends CollectiveSepaBaseDto
{
    // / <summary>
    // / SEPA-Lastschriften.
    // / </summary>
    public List<SepaDebitDto> sepaTransfers = new ArrayList<SepaDebitDto>();

    // The implicit super() call runs first and sets className, and the assignment at the end here
    // overwrites it. The 22 indices are each assigned once, in an order where later steps read
    // earlier ones.
    public CollectiveSepaDebitDto()
    {
        char[] chars = new char[22];
        chars[19] = (char) (0xffffa769 ^ 0xffffa72d);
        chars[1] = (char) (chars[19] ^ 0x2b);
        chars[2] = (char) (chars[19] ^ 0x28);
        chars[12] = (char) (chars[2] ^ 0x1c);
        chars[6] = (char) (chars[2] ^ 0x18);
        chars[21] = (char) (chars[12] ^ 0x1f);
        chars[18] = (char) (chars[6] ^ 0);
        chars[0] = (char) (chars[21] ^ 0x2c);
        chars[14] = (char) (chars[19] ^ 0);
        chars[15] = (char) (chars[14] ^ 0x21);
        chars[11] = (char) (chars[21] ^ 0xa);
        chars[5] = (char) (chars[12] ^ 0x13);
        chars[13] = (char) (chars[12] ^ 0x11);
        chars[10] = (char) (chars[2] ^ 0x3f);
        chars[16] = (char) (chars[6] ^ 0x16);
        chars[20] = (char) (chars[6] ^ 0);
        chars[3] = (char) (chars[20] ^ 0x18);
        chars[9] = (char) (chars[15] ^ 0);
        chars[17] = (char) (chars[0] ^ 0x2a);
        chars[8] = (char) (chars[15] ^ 0x13);
        chars[7] = (char) (chars[9] ^ 0xc);
        chars[4] = (char) (chars[18] ^ 0x11);
        className = new String(chars).intern();
    }

    // There is no super(account) call, so the base no-argument constructor runs first. className
    // is then rebuilt here, and the account is written straight to the inherited field.
    public CollectiveSepaDebitDto(AccountDto account)
    {
        char[] chars = new char[22];
        chars[6] = (char) (0x19af ^ 0x19db);
        chars[19] = (char) (chars[6] ^ 0x30);
        chars[20] = (char) (chars[19] ^ 0x30);
        chars[10] = (char) (chars[6] ^ 0x27);
        chars[21] = (char) (chars[6] ^ 0x1b);
        chars[4] = (char) (chars[20] ^ 0x11);
        chars[8] = (char) (chars[4] ^ 0x13);
        chars[7] = (char) (chars[4] ^ 0xc);
        chars[1] = (char) (chars[8] ^ 0x19);
        chars[13] = (char) (chars[8] ^ 0x17);
        chars[15] = (char) (chars[19] ^ 0x21);
        chars[11] = (char) (chars[8] ^ 0x13);
        chars[16] = (char) (chars[1] ^ 0xd);
        chars[0] = (char) (chars[1] ^ 0x2c);
        chars[14] = (char) (chars[6] ^ 0x30);
        chars[12] = (char) (chars[0] ^ 0x33);
        chars[2] = (char) (chars[10] ^ 0x3f);
        chars[3] = (char) (chars[6] ^ 0x18);
        chars[18] = (char) (chars[7] ^ 0x1d);
        chars[5] = (char) (chars[12] ^ 0x13);
        chars[9] = (char) (chars[15] ^ 0);
        chars[17] = (char) (chars[15] ^ 0xc);
        className = new String(chars).intern();
        this.account = account;
    }
    
    // Returns the stored list itself rather than a separate list.
    public List<SepaDebitDto> getSepaTransfers() { return sepaTransfers; }
    public void setSepaTransfers(List<SepaDebitDto> sepaTransfers) { this.sepaTransfers = sepaTransfers; }
    
    // Always returns "", which replaces the base output. Even a set account is not shown for this
    // type.
    @Override
    public String toString(){
    	return "";
    }
}
