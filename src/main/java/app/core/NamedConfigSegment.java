/*
 * Segment with its type name from the resource table and number 1.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class NamedConfigSegment extends ReportPayload {

	public NamedConfigSegment() {
		super();
		type = ResourceStrings.getString(54);
		number = 1;
	}

}
