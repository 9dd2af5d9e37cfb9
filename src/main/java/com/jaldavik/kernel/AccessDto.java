/*
 * Data holder for one bank access that Jackson maps to and from JSON: raw BPD and UPD blobs, the
 * BPD version, an access type, parsed parameter and segment lists, bank messages, allowed security
 * function codes and certificate hashes. Unknown JSON properties are ignored, and three subtypes
 * are registered by name. The constructor sets the inherited className, and toString joins the
 * non-empty blobs and the access type with a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({ 
        @JsonSubTypes.Type(value = FintsAccessDto.class, name = "FintsAccessDto"), 
        @JsonSubTypes.Type(value = WebAccessDto.class, name = "WebAccessDto"), 
        @JsonSubTypes.Type(value = EbicsAccessDto.class, name = "EbicsAccessDto") 
        })
public class AccessDto extends DtoBase {
    public String bpdBlob;
    public String updBlob;
    public long bpdVersion;
    public String accType;
    // All lists start empty, so the getters return non-null lists until a setter assigns null.
    public List<SegmentBase> updDtos = new ArrayList<>(); 
    public List<ParamBase> bpdDtos = new ArrayList<>(); 
    public List<BankMessageDto> bankMessages = new ArrayList<>(); 
    public List<Long> allowedSecurityFunctionCodes = new ArrayList<>();
    public List<String> certificateHashes = new ArrayList<>();

    public AccessDto() {
        // class name is assembled from obfuscated characters at runtime
        char[] chars = new char[9];
        chars[6] = (char) (0x4e3a ^ 0x4e7e);
        chars[1] = (char) (chars[6] ^ 0x27);
        chars[2] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[6] ^ 5);
        chars[5] = (char) (chars[0] ^ 0x32);
        chars[4] = (char) (chars[0] ^ 0x32);
        chars[8] = (char) (chars[4] ^ 0x1c);
        chars[3] = (char) (chars[8] ^ 0xa);
        chars[7] = (char) (chars[2] ^ 0x17);
        // Interning lets every instance share one String object for className.
        className = new String(chars).intern();
    }
	
    public String getAccType() {
        return accType;
    }

    public List<Long> getAllowedSecurityFunctionCodes() {
        return allowedSecurityFunctionCodes;
    }
    
    public List<BankMessageDto> getBankMessages() {
        return bankMessages;
    }
    
    public String getBpdBlob() {
		return bpdBlob;
	}

    public List<ParamBase> getBpdDtos() {
        return bpdDtos;
    }

    public long getBpdVersion() {
        return bpdVersion;
    }

    public List<String> getCertificateHashes() {
        return certificateHashes;
    }

    public String getUpdBlob() {
        return updBlob;
    }

    public List<SegmentBase> getUpdDtos() {
        return updDtos;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public void setAllowedSecurityFunctionCodes(List<Long> allowedSecurityFunctionCodes) {
        this.allowedSecurityFunctionCodes = allowedSecurityFunctionCodes;
    }

    public void setBankMessages(List<BankMessageDto> bankMessages) {
        this.bankMessages = bankMessages;
    }

    public void setBpdBlob(String bpdBlob) {
		this.bpdBlob = bpdBlob;
	}
	
    public void setBpdDtos(List<ParamBase> bpdDtos) {
        this.bpdDtos = bpdDtos;
    }

    public void setBpdVersion(long bpdVersion) {
        this.bpdVersion = bpdVersion;
    }

    public void setCertificateHashes(List<String> certificateHashes) {
        this.certificateHashes = certificateHashes;
    }

    public void setUpdBlob(String updBlob) {
        this.updBlob = updBlob;
    }

    public void setUpdDtos(List<SegmentBase> updDtos) {
        this.updDtos = updDtos;
    }

 	@Override
	public String toString() {
 	    // chars[1] and chars[2] are XOR-0 copies of chars[0], so the separator is one character
 	    // repeated three times.
 	    char[] chars = new char[3];
 	    chars[0] = (char) (0x5db3 ^ 0x5d93);
 	    chars[1] = (char) (chars[0] ^ 0);
 	    chars[2] = (char) (chars[1] ^ 0);
 	    String s = new String(chars).intern();
 	    String ret = new String(new char[0]).intern();
 	    // Fields are joined in the fixed order updBlob, bpdBlob, accType; a null or empty field is
 	    // skipped completely, with no separator added for it, and when all three are empty the
 	    // result is the empty string.
 	    if (updBlob != null && updBlob.length() > 0) {
 	        StringBuilder builder = StringHelper.newBuilder(ret);
 	        ret = StringHelper.concatPair(StringHelper.appendString(updBlob, builder), s);
 	    }
 	    if (bpdBlob != null && bpdBlob.length() > 0) {
 	        StringBuilder builder = StringHelper.newBuilder(ret);
 	        ret = StringHelper.concatPair(StringHelper.appendString(bpdBlob, builder), s);
 	    }
 	    if (accType != null && accType.length() > 0) {
 	        StringBuilder builder = StringHelper.newBuilder(ret);
 	        ret = StringHelper.concatPair(StringHelper.appendString(accType, builder), s);
 	    }
		return ret;
	}
}
