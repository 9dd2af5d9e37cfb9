/*
 * Tag info fixed to the undefined base type and the value 1.
 */
package app.core;

public class TypedFieldDescriptor extends TagInfo {
	public TypedFieldDescriptor(String tagName, int tagId, ExifDirectory directory) {
		super(tagName, tagId, BaseTag.UNDEFINED, 1, directory);
	}
}
