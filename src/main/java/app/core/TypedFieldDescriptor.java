package app.core;

public class TypedFieldDescriptor extends TagInfo {
	/**
	 * The data type is fixed to BaseTag.UNDEFINED and the fourth argument to 1.
	 */
	public TypedFieldDescriptor(String directoryName, int tagType, ExifDirectory directory) {
		super(directoryName, tagType, BaseTag.UNDEFINED, 1, directory);
	}
}
