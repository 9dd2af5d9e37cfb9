/*
 * Serializes a request record as one segment: a header, then fields in fixed order separated by
 * plus markers, then a closing colon. Empty optional fields still get their separator, so later
 * fields keep their positions. The trailing optional group, however, is cut off after its last
 * present field. Fields other than textValue and altTextValue come from AddressRecord.
 */
package app.core;

import java.util.Calendar;

import app.nativebridge.StringDecoder;

public class WritableRequest extends AddressRecord {
	public String textValue;
	public String altTextValue;
	/**
	 * type comes from StringDecoder.decode(1349). Setting number to 2 means code is only
	 * upper-cased, not also passed through toUpperAsciiGerman.
	 */
	public WritableRequest(){
		this.type = StringDecoder.decode(1349);
		this.number = 2;
	}
	@Override
	public void writeSegment2(MessageWriter writer) throws InvalidDataException {
		writeHeader(writer); // header<:>
	    writer.writePlus(); // ++
	    if(prefix != null && prefix.length() > 0){ // prefix
	    writer.writeEscaped(prefix); // prefix<+>
	    }
	    writer.writePlus(); // ++
	    writer.writeEscaped(name); // name
	    writer.writePlus(); // ++
	    contact.writeTo(writer); // contact<+>
	    writer.writePlus(); // ++
	    writer.writeEscaped(street); // street<+>
	    writer.writePlus(); // ++
	    if(city != null && city.length() > 0){ // city
	    writer.writeEscaped(city); // city<+>
	    }
	    writer.writePlus(); // ++
	    if(postalCode != null && postalCode.length() > 0){ // postalCode
	    writer.writeEscaped(postalCode);
	    } // postalCode<+>
	    writer.writePlus(); // ++
	    if (country != null)
	       { 
	        country.writeTo(writer); // country<+>
	       }
	    writer.writePlus(); // ++
	    if (identifier != null)
	       { 
	        String f = identifier.getValue(); // identifier<+>
	        if(f != null && f.length() > 0){
	        writer.writeRaw(f);
	        } // identifier:f
	       }
	    writer.writePlus(); // ++
	    if (contactInfo != null)
	       { 
	        contactInfo.writeTo(writer); // contactInfo<+>
	       }
	    writer.writePlus(); // ++
	    if ( issuedDate != null)
	       { 
	        writer.writeRaw(TextHelper.formatDate(issuedDate));
	       }
	    writer.writePlus(); // ++
	    writer.writeBoolean(verified); // verified<+>
	    // mode is the position of the last present trailing field (1 detail, 2 code, 3 flag, 4
	    // text, 5 altText), and each later block writes its slot only when mode reaches it. For
	    // example, if only code is set, mode is 2: an empty detail slot and the code are written,
	    // while flag, text and altText emit nothing, not even separators.
	    int mode = 0;
	    if(altTextValue != null)
	       {
	       mode = 5;
	       }
	    else if(textValue != null)
	       {
	       mode = 4;
	       }
	    else if(flag != null){
	       mode = 3;
	    }
	    else if(code != null && code.length() > 0){
	       mode = 2;
	    }
	    else if(detail != null){
	       mode = 1;
	    }
	    if(mode > 0){
	    writer.writePlus(); // ++
	    if (detail != null)
	       { 
	        detail.writeTo(writer); // detail<+>
	       }
	    }
	    if(mode > 1){
	    writer.writePlus(); // ++
	    // code may be null here when mode comes from a later field. The separator is still
	    // written, leaving the slot empty.
	    if(code != null){
	    // The German ASCII conversion applies only when number is above 2, which the constructor
	    // does not set.
	    String jS = (number>2 ? 
	    		BankingUtils.toUpperAsciiGerman(code.toUpperCase())
	    		: code.toUpperCase() );
	    writer.writeEscaped(jS); // code
	    } // code<+>
	    }
	    if (mode > 2)
	       { 
	        writer.writePlus(); // ++
	        if(flag != null)
	        {
	        writer.writeBoolean(this.flag);
	        }
	        // flag<+>
	       }
	    if (mode > 3)
	       { 
	        writer.writePlus(); // ++
	        writer.writeEscaped(textValue); // text<+>
	       }
	    if (mode > 4)
	       { 
	        writer.writePlus(); // ++
	        writer.writeEscaped(altTextValue); // altText<+>
	       }
	    writer.writeColon(); // <:>
	}
}
