/*
 * Tag description that always passes BaseTag.ITEM_TYPE and 1 to TagInfo.
 */
package app.core;

public class ExtendedFieldItem extends TagInfo{

	public ExtendedFieldItem(String name, int tagType, ExifDirectory directory) {
		super(name, tagType, BaseTag.ITEM_TYPE, 1, directory);
	}
	
}
