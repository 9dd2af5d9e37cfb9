package app.core;

public class DefaultAccountType extends TagInfo
{
	public DefaultAccountType(final String s, final int n, final int n2, final ExifDirectory g) {
		// BaseTag.DEFAULT is always passed as the third argument.
		super(s, n, BaseTag.DEFAULT, n2, g);
	}
}
