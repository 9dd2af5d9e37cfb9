/*
 * A TagInfo whose type is fixed to BaseTag.DEFAULT; the other values pass through unchanged.
 */
package app.core;

public class DefaultAccountType extends TagInfo
{
	public DefaultAccountType(final String tagName, final int tagId, final int byteCount, final ExifDirectory directory) {
		super(tagName, tagId, BaseTag.DEFAULT, byteCount, directory);
	}
}
