/*
 * Sets the inherited number to 1 and type to a looked-up string.
 */
package app.core;

import app.nativebridge.___8;

public class ConfigStringEntry extends BaseBinaryBlock {

	{
		number = 1;
		type = ___8.___66(578);
	}

}
