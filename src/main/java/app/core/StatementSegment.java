/*
 * Parses a segment in a fixed field order: an int, several strings, two YmdDate values and a
 * boolean, then optional account-connection blocks, three optional Amount blocks, an optional
 * trailer and any number of VersionedEntry items up to the end. Each optional field is guarded by
 * isNull or isAbsent, and every read advances the reader, so the sequence of checks and reads must
 * stay exactly as written. Fields that are not read stay null, while headers and entries are
 * always created, even when empty. Version and maximum version are both 1.
 */
package app.core;

import java.util.Vector;

public class StatementSegment extends Segment {
	
    public int version12;
    
    public String code;
    public String label;
    public String description;
    public String reference10;
    public String detail;
    public YmdDate primaryAmount;
    public YmdDate secondaryAmount;
    
    public boolean flagged;
    
    public AbweichendeKontoverbindung header;
    public Vector headers;
    
    public Amount firstBlock;
    public Amount secondBlock;
    public Amount thirdBlock;
    
    public String trailer;
    
    public Vector entries;
    
    @Override
    public void readFields(SegmentReader inSegment) throws InvalidDataException {
    	version12 = inSegment.readInt();
    	code = inSegment.readString();
    	// Nullable strings and dates stay null when the reader reports a null value, and the
    	// reader then moves on to the next field.
    	if (!inSegment.isNull()) {
    		label = inSegment.readString();
    	}
    	description = inSegment.readString();
    	reference10 = inSegment.readString();
    	if (!inSegment.isNull()) {
    		detail = inSegment.readString();
    	}
    	if (!inSegment.isNull()) {
    		primaryAmount = inSegment.readDate();
    	}
    	if (!inSegment.isNull()) {
    		secondaryAmount = inSegment.readDate();
    	}
    	flagged = inSegment.readBoolean();
    	
    	if (!inSegment.isAbsent()) {
    		header = new AbweichendeKontoverbindung();
    		header.readFields(inSegment);
    	}
        // next block could be repeated, repeat as long as not exhausted
    	headers = new Vector();
    	// When present, at least one connection is read, and reading repeats until isLastElement
    	// reports the end of the group.
    	if (!inSegment.isAbsent()) {
    		do {
    			AbweichendeKontoverbindung kontoverbindung = new AbweichendeKontoverbindung();
    			kontoverbindung.readFields(inSegment);
    			headers.addElement(kontoverbindung);
    		} while (!inSegment.isLastElement());
    	}
    	
    	if (!inSegment.isAbsent()) {
    		firstBlock = new Amount();
    		firstBlock.readFields(inSegment);
    	}
    	if (!inSegment.isAbsent()) {
    		secondBlock = new Amount();
    		secondBlock.readFields(inSegment);
    	}
    	if (!inSegment.isAbsent()) {
    		thirdBlock = new Amount();
    		thirdBlock.readFields(inSegment);
    	}

    	if (!inSegment.isNull()) {
    		trailer = inSegment.readString();
    	}
    	
    	// remaining entries up to the end of the segment
    	entries = new Vector();
    	// Every present element up to the end of the segment becomes a VersionedEntry appended in
    	// order.
    	while (!inSegment.isEndOfSegment()) {
    		if (!inSegment.isAbsent()) {
    			VersionedEntry entry = new VersionedEntry();
    			entry.readFrom(inSegment);
    			entries.addElement(entry);
    		}
    	}
    }
    
    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public int getMaxVersion() {
        return 1;
    }
}
