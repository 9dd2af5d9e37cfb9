/*
 * Tag info preset to the STRING base type with count 1.
 */
package app.core;

public class FixedStringSegment extends TagInfo {

	public FixedStringSegment(String sourceGroupName, int tagType, ExifDirectory sourceDirectory) {
		super(sourceGroupName, tagType, BaseTag.STRING, 1, sourceDirectory);
	}
}
