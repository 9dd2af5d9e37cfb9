/*
 * Rejects a null Expandable at construction by reporting it and throwing; nothing is stored.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public final class NonNullHolder
{

	public NonNullHolder(Expandable id) {
		if (id == null) {
			ErrorReporter.parameterIsNull(ResourceStrings.get(2033));
			throw null;
		}
	}

}
