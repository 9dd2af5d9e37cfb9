/*
 * Holds the identifying fields of one order (type, ID, attribute) plus an optional parameters
 * object, and turns them into a single string. The constructor only sets the inherited className;
 * the fields can then be filled through setters or directly, since they are public. toString emits
 * the three strings in the order type, ID, attribute, skipping null or empty ones, and then
 * appends the parameters' own text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsOrderDetailsDto extends DtoBase {

	public String orderType;
	public String orderAttribute;
	public String orderID;
	
	/**
	 * Null until set; toString checks for null before calling into it.
	 */
	public EbicsOrderParametersDto orderParameters = null;
	
	public EbicsOrderDetailsDto() {
		super();
		// inherited class name, built at runtime
		char[] chars = new char[20];
		// Indices 14 and 2 both come from chars[4] XOR the same constant, so they hold the same
		// char; later lines read entries set above, so the order of these assignments must stay.
		chars[4] = (char) (0x2966 ^ 0x2915);
		chars[14] = (char) (chars[4] ^ 0x1a);
		chars[2] = (char) (chars[4] ^ 0x1a);
		chars[16] = (char) (chars[2] ^ 0x1a);
		chars[18] = (char) (chars[14] ^ 0x1d);
		chars[7] = (char) (chars[18] ^ 0x10);
		chars[6] = (char) (chars[2] ^ 0x1b);
		chars[11] = (char) (chars[7] ^ 1);
		chars[17] = (char) (chars[18] ^ 0x30);
		chars[15] = (char) (chars[18] ^ 0x18);
		chars[10] = (char) (chars[2] ^ 0x2d);
		chars[1] = (char) (chars[18] ^ 0x16);
		chars[8] = (char) (chars[4] ^ 0x16);
		chars[12] = (char) (chars[8] ^ 0x11);
		chars[3] = (char) (chars[8] ^ 6);
		chars[0] = (char) (chars[10] ^ 1);
		chars[13] = (char) (chars[2] ^ 8);
		chars[9] = (char) (chars[0] ^ 0x37);
		chars[19] = (char) (chars[0] ^ 0x2a);
		chars[5] = (char) (chars[0] ^ 0xa);
		className = new String(chars).intern();
	}

	public String getOrderAttribute() {
		return orderAttribute;
	}

	public String getOrderID() {
		return orderID;
	}

	public EbicsOrderParametersDto getOrderParameters() {
		return orderParameters;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderAttribute(String orderAttribute) {
		this.orderAttribute = orderAttribute;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public void setOrderParameters(EbicsOrderParametersDto orderParameters) {
		this.orderParameters = orderParameters;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	@Override
	public String toString() {
		
		char[] separatorChars = new char[3];
		separatorChars[2] = (char) (0xffff84e9 ^ 0xffff84c9);
		separatorChars[0] = (char) (separatorChars[2] ^ 0);
		separatorChars[1] = (char) (separatorChars[2] ^ 0);
		final String ST1 = new String(separatorChars).intern();
		String result = new String();
		
		// The output order, type then ID then attribute, differs from the field order; each
		// present field is followed by the separator, so a non-empty result always ends with one.
		if((null != this.orderType) && (this.orderType.length() > 0)){
			result = StringHelper.appendString(this.orderType,StringHelper.newBuilder(result));
			result = StringHelper.concatPair(result,ST1);
		}
		if((null != this.orderID) && (this.orderID.length() > 0)){
			result = StringHelper.appendString(this.orderID,StringHelper.newBuilder(result));
			result = StringHelper.concatPair(result,ST1);
		}
		if((null != this.orderAttribute) && (this.orderAttribute.length() > 0)){
			result = StringHelper.appendString(this.orderAttribute,StringHelper.newBuilder(result));
			result = StringHelper.concatPair(result,ST1);
		}
		if(null != this.orderParameters) {
			result = StringHelper.newBuilder(result).append(this.orderParameters.toString()).toString();
			result = StringHelper.concatPair(result,ST1);
		}
        
        return result;
	}	
}
