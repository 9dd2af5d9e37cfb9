/*
 * ConfigDefaultsBase subclass whose initializer gives every instance type 3 and the same name.
 */
package app.core;

import app.nativebridge.___8;

public class ConfigDefaultsA extends ConfigDefaultsBase {
	{
		this.type = 3;
		this.name = ___8.___66(364);
	}
}
