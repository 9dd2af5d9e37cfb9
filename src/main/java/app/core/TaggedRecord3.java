/*
 * Segment with a nested AbweichendeKontoverbindung header and up to four optional trailing
 * elements: three integers, then a label. readFields fills them in order, and writeSegment2 writes
 * them back, dropping empty elements only at the tail.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class TaggedRecord3 extends Segment {
	public AbweichendeKontoverbindung header;
	public Integer firstValue;
	public Integer secondValue;
	public Integer thirdValue;
	public String label;
	
	public TaggedRecord3() {
		type=StringDecoder.___66(981);
		number=1;
	}
		
	@Override
	public void readFields(SegmentReader reader) throws ParseException2 {
		header=new AbweichendeKontoverbindung();
		header.readFields(reader);
		// Each optional element is read only while the reader is neither at null nor at the end; a
		// skipped field keeps whatever value it held before.
		if(!reader.isNull()&&!reader.isEnd()) {
			firstValue=new Integer(reader.readInt());
		}
		if(!reader.isNull()&&!reader.isEnd()) {
			secondValue=new Integer(reader.readInt());
		}
		if(!reader.isNull()&&!reader.isEnd()) {
			thirdValue=new Integer(reader.readInt());
		}
		if(!reader.isNull()&&!reader.isEnd()) {
			label=reader.readText();
		}
	}
	
	@Override
	public void writeSegment2(MessageWriter writer) throws ParseException2 {
		writeHeader(writer);
		// header must be non-null here; readFields sets it.
		writer.writePlus();header.writeSegment2(writer);{
			// the last populated optional field decides how many separators are written
			int level;
			if(label!=null) {
				level=6;
			} else if(thirdValue!=null) {
				level=5;
			} else if(secondValue!=null) {
				level=4;
			} else if(firstValue!=null) {
				level=3;
			} else {
				level=2;
			}
			// Example: with only secondValue set, level is 4: a separator, nothing for firstValue,
			// a separator and secondValue, then out turns false and writing stops.
			boolean out=level>2?true:false;
			if(out) {
				writer.writePlus();out=level>3?true:false;
				if(firstValue!=null) {
					writer.writeInt(firstValue.intValue());
				}
			}
			if(out) {
				writer.writePlus();out=level>4?true:false;
				if(secondValue!=null) {
					writer.writeInt(secondValue.intValue());
				}
			}
			if(out) {
				writer.writePlus();out=level>5?true:false;
				if(thirdValue!=null) {
					writer.writeInt(thirdValue.intValue());
				}
			}
			if(out) {
				writer.writePlus();out=level>6?true:false;
				if(label!=null) {
					writer.writeEscaped(label);
				}
			}
		}
		writer.writeApostrophe();
	}
}
