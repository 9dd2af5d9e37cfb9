/*
 * Base type for transfers over SepaBaseDto, with SepaScheduledTransferDto as its registered
 * Jackson subtype. Its toString always returns the empty string, and its two constructors set
 * className, one also storing the remitter account.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({ @JsonSubTypes.Type(name = "SepaScheduledTransferDto", value = SepaScheduledTransferDto.class) })
public class SepaTransferDto
    extends SepaBaseDto
{
    
    @Override
    public String toString() {
        // Returns the empty string regardless of state; the subclass replaces this rather than
        // extending it.
        return(new String(new char[] {  }).intern());
    }

    // className is built from a 15-char XOR chain before the account is stored unchecked.
    public SepaTransferDto(final AccountDto remitterAccount) {
        super();
        final char[] cs = new char[15];
        cs[2] = (char) (0xffffee4f ^ 0xffffee3f);
        cs[0] = (char) (cs[2] ^ 0x23);
        cs[7] = (char) (cs[0] ^ 0x3d);
        cs[11] = (char) (cs[2] ^ 2);
        cs[14] = (char) (cs[0] ^ 0x3c);
        cs[5] = (char) (cs[0] ^ 0x21);
        cs[3] = (char) (cs[7] ^ 0xf);
        cs[10] = (char) (cs[7] ^ 0xb);
        cs[9] = (char) (cs[11] ^ 0x14);
        cs[6] = (char) (cs[10] ^ 4);
        cs[4] = (char) (cs[10] ^ 0x31);
        cs[13] = (char) (cs[6] ^ 0x15);
        cs[8] = (char) (cs[14] ^ 0x1c);
        cs[1] = (char) (cs[10] ^ 0);
        cs[12] = (char) (cs[14] ^ 0x2b);
        className = new String(cs).intern();
        this.remitterAccount = remitterAccount;
    }
    
    // No-argument form used for Jackson creation; remitterAccount is not assigned.
    public SepaTransferDto() {
        super();
        final char[] cs = new char[15];
        cs[2] = (char) (0xffffaa30 ^ 0xffffaa40);
        cs[8] = (char) (cs[2] ^ 3);
        cs[0] = (char) (cs[2] ^ 0x23);
        cs[11] = (char) (cs[0] ^ 0x21);
        cs[12] = (char) (cs[8] ^ 0x37);
        cs[4] = (char) (cs[11] ^ 0x26);
        cs[6] = (char) (cs[8] ^ 0x12);
        cs[9] = (char) (cs[8] ^ 0x15);
        cs[14] = (char) (cs[11] ^ 0x1d);
        cs[10] = (char) (cs[2] ^ 0x15);
        cs[1] = (char) (cs[12] ^ 0x21);
        cs[7] = (char) (cs[8] ^ 0x1d);
        cs[3] = (char) (cs[6] ^ 0);
        cs[5] = (char) (cs[2] ^ 2);
        cs[13] = (char) (cs[14] ^ 0x1b);
        className = new String(cs).intern();
    }

}
