/*
 * Carries a segment's identification, number, version and reference as JSON-bindable public fields
 * with getters and setters. It is the declared Jackson base for three named subclasses. The
 * constructor fills the inherited className field, and toString renders segmentIdentification
 * alone.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import app.core.StringHelper;

/**
 * Unknown JSON properties are ignored. The three subtypes are listed under type names equal to
 * their simple class names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
	@JsonSubTypes.Type(value = ParamBase.class, name = "ParamBase"),
	@JsonSubTypes.Type(value = UpaDto.class, name = "UpaDto"),
	@JsonSubTypes.Type(value = UpdDto.class, name = "UpdDto") 
})
public class SegmentBase extends DtoBase {
	
	/** referenceSegment */
	public long referenceSegment;
	
	/** segmentIdentification */
	public String segmentIdentification;
	
	/** segmentNumber */
	public long segmentNumber;
	
	/** segmentVersion */
	public long segmentVersion;
	

	// Fills an eleven-element char array starting from a seed at index 2. Each later element is
	// XORed from one already set, so the assignments must stay after the ones they read before the
	// result is interned into className.
	public SegmentBase () {
		// class name, assembled from encoded characters
		char[] chars = new char[11];
		chars[2] = (char) (0xffffc9ce ^ 0xffffc9a9);
		chars[0] = (char) (chars[2] ^ 0x34);
		chars[9] = (char) (chars[2] ^ 0x14);
		chars[8] = (char) (chars[0] ^ 0x32);
		chars[7] = (char) (chars[2] ^ 0x25);
		chars[4] = (char) (chars[2] ^ 2);
		chars[1] = (char) (chars[8] ^ 4);
		chars[5] = (char) (chars[4] ^ 0xb);
		chars[6] = (char) (chars[7] ^ 0x36);
		chars[3] = (char) (chars[8] ^ 0xc);
		chars[10] = (char) (chars[6] ^ 0x11);
		className = new String(chars).intern();
	}

	
	/**
	 * Getter for referenceSegment. See {@link #referenceSegment}.
	 */
	public long getReferenceSegment () {
		return referenceSegment;
	}
	
	/**
	 * Getter for segmentIdentification. See {@link #segmentIdentification}.
	 */
	public String getSegmentIdentification () {
		return segmentIdentification;
	}
	
	/**
	 * Getter for segmentNumber. See {@link #segmentNumber}.
	 */
	public long getSegmentNumber () {
		return segmentNumber;
	}
	
	/**
	 * Getter for segmentVersion. See {@link #segmentVersion}.
	 */
	public long getSegmentVersion () {
		return segmentVersion;
	}

	/**
	 * Setter for {@link #referenceSegment}.
	 */
	public void setReferenceSegment ( long referenceSegment ) {
		this.referenceSegment = referenceSegment;
	}
	
	/**
	 * Setter for {@link #segmentIdentification}.
	 */
	public void setSegmentIdentification ( String segmentIdentification ) {
		this.segmentIdentification = segmentIdentification;
	}
	
	/**
	 * Setter for {@link #segmentNumber}.
	 */
	public void setSegmentNumber ( long segmentNumber ) {
		this.segmentNumber = segmentNumber;
	}
	
	/**
	 * Setter for {@link #segmentVersion}.
	 */
	public void setSegmentVersion ( long segmentVersion ) {
		this.segmentVersion = segmentVersion;
	}
	
	@Override
	public String toString () {
		StringBuilder result = null;
		String toStringResult = "".intern();
		
		// Only segmentIdentification is rendered, and the three long fields never appear. The
		// separator is assembled inside this block, so when the identification is null or empty
		// nothing is built and the interned empty string is returned.
		if (segmentIdentification != null && segmentIdentification.length() > 0) {
			result = StringHelper.newBuilder(toStringResult);
			String appended = StringHelper.appendString(segmentIdentification, result);
			// separator, assembled from encoded characters
			char[] separatorChars = new char[3];
			// The three separator characters are equal, because indexes 1 and 0 copy index 2
			// through XOR with zero.
			separatorChars[2] = (char) (0x5fb ^ 0x5db);
			separatorChars[1] = (char) (separatorChars[2] ^ 0);
			separatorChars[0] = (char) (separatorChars[2] ^ 0);
			toStringResult = StringHelper.concatPair(appended, new String(separatorChars).intern());
		}
		
		return toStringResult;
	}

}
