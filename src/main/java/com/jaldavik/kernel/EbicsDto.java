/*
 * Holds one request as two parts, an order-details object and an order-data object, either of
 * which may be null, and renders them as one string. Each constructor fills the inherited
 * className from a character array built by chained XOR steps, then stores whichever parts it was
 * given. toString calls each present part's own toString, so the details text in turn carries the
 * text of its parameters.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsDto extends DtoBase {

	public EbicsOrderDetailsDto orderDetails = null;
	public EbicsOrderdataDto orderData = null;
	
	public EbicsDto() {
		super();
		// inherited class name, built at runtime
		char[] chars = new char[8];
		chars[0] = (char) (0xffffefa2 ^ 0xffffefe7);
		chars[3] = (char) (chars[0] ^ 0x26);
		chars[6] = (char) (chars[3] ^ 0x17);
		chars[7] = (char) (chars[3] ^ 0xc);
		chars[5] = (char) (chars[3] ^ 0x27);
		chars[2] = (char) (chars[5] ^ 0x2d);
		chars[1] = (char) (chars[3] ^ 1);
		chars[4] = (char) (chars[1] ^ 0x11);
		// intern() returns the pooled instance, so every object built by this constructor shares
		// one String for className.
		className = new String(chars).intern();
	}

	public EbicsDto(EbicsOrderDetailsDto orderDetails) {
		super();
		// inherited class name, built at runtime
		char[] chars = new char[8];
		chars[6] = (char) (0x798 ^ 0x7ec);
		chars[3] = (char) (chars[6] ^ 0x17);
		chars[4] = (char) (chars[6] ^ 7);
		chars[7] = (char) (chars[3] ^ 0xc);
		chars[2] = (char) (chars[4] ^ 0x1a);
		chars[1] = (char) (chars[4] ^ 0x11);
		chars[0] = (char) (chars[1] ^ 0x27);
		chars[5] = (char) (chars[6] ^ 0x30);
		className = new String(chars).intern();
		this.orderDetails = orderDetails;
	}
	
	public EbicsDto(EbicsOrderDetailsDto orderDetails,EbicsOrderdataDto orderData) {
		super();
		// inherited class name, built at runtime
		char[] chars = new char[8];
		chars[2] = (char) (0xffff9b51 ^ 0xffff9b38);
		chars[6] = (char) (chars[2] ^ 0x1d);
		chars[4] = (char) (chars[6] ^ 7);
		chars[0] = (char) (chars[2] ^ 0x2c);
		chars[3] = (char) (chars[6] ^ 0x17);
		chars[5] = (char) (chars[4] ^ 0x37);
		chars[1] = (char) (chars[2] ^ 0xb);
		chars[7] = (char) (chars[1] ^ 0xd);
		className = new String(chars).intern();
		this.orderDetails = orderDetails;
		this.orderData = orderData;
	}

	public EbicsOrderdataDto getOrderData() {
		return orderData;
	}

	public EbicsOrderDetailsDto getOrderDetails() {
		return orderDetails;
	}

	public void setOrderData(EbicsOrderdataDto orderData) {
		this.orderData = orderData;
	}

	public void setOrderDetails(EbicsOrderDetailsDto orderDetails) {
		this.orderDetails = orderDetails;
	}

	@Override
	public String toString() {
		
		char[] separatorChars = new char[3];
		separatorChars[2] = (char) (0xffffcd95 ^ 0xffffcdb5);
		separatorChars[1] = (char) (separatorChars[2] ^ 0);
		separatorChars[0] = (char) (separatorChars[1] ^ 0);
		final String ST1 = new String(separatorChars).intern();
		String result = new String();
		
		// A null part is skipped entirely, separator included; with both parts null, no
		// StringHelper call runs and the empty string from new String() is returned.
		if(null != this.orderDetails) {
			result = StringHelper.newBuilder(result).append(this.orderDetails.toString()).toString();
			result = StringHelper.concatPair(result,ST1);
		}
		if(null != this.orderData) {
			result = StringHelper.newBuilder(result).append(this.orderData.toString()).toString();
			result = StringHelper.concatPair(result,ST1);
		}
        
        return result;
	}
}
