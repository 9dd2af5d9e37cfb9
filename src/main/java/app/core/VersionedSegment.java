/*
 * Cloud record whose constructor sets a decoded type code and number 1.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class VersionedSegment extends AbstractCloudRecord {

	public VersionedSegment() {
		super();

		type = StringDecoder.decode(2027);
		number = 1;
	}
}
