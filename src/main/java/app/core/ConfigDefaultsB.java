/*
 * TypedRecord2 subclass whose instance initializer gives every instance the same type and number
 * 4.
 */
package app.core;

import app.nativebridge.___8;

public class ConfigDefaultsB extends TypedRecord2 {
	{
		this.type = ___8.___66(1002);
		this.number = 4;
	}
}
