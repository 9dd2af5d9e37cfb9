/*
 * Fondsorder request segment fixed at number 1, with a type string from ResourceStrings.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class StatusSegment extends FondsorderRequestSegment
{

	public StatusSegment() {
		number = 1;
		type = ResourceStrings.___66(2162);
	}
}
