/*
 * Holds a numeric type; toString renders it as Unknown (n), while getName returns one fixed
 * decoded string for every instance.
 */
package app.core;

import app.nativebridge.StringDecoder;

public final class UnknownTagType implements NamedTypedItem {

	public final int type;

	public UnknownTagType(int type) {
		this.type = type;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public String toString() {
		return StringHelper.concatIntString(StringHelper.newBuilder("Unknown ("), type, ")");
	}

	@Override
	public String getName() {
		return StringDecoder.decode(447);
	}
}
