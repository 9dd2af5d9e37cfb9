/*
 * Formats float values with thousands grouping and a set number of fraction digits, rebuilding the
 * shared DecimalFormat whenever that number changes.
 */
package app.core;

import java.text.DecimalFormat;

import app.nativebridge.StringDecoder;

public class DecimalFormatter extends ValueFormatter {

	public DecimalFormat decimalFormat;
	
	public DecimalFormatter(int digitCount){
		setFractionDigits(digitCount);
	}
	
	/**
	 * For digits=2 the pattern becomes "###,###,###,##0" plus the decoded string plus "00"; zero
	 * or a negative count gives a whole-number pattern.
	 */
	public void setFractionDigits(int digits){
		StringBuffer digitBuffer=new StringBuffer();
		for (int i=0;i<digits;i++){
			if (i==0){
				digitBuffer.append(StringDecoder.decode(579));
			}
			digitBuffer.append("0");
		}
		String pattern="###,###,###,##0"+digitBuffer.toString();
		decimalFormat=new DecimalFormat(pattern);
	}
	
	@Override
	public String formatValue(float value) {
		return decimalFormat.format(value);
	}
}
