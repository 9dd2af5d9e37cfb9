package app.core;

import app.nativebridge.___8;

public class ConfigIntEntry extends SecondaryHeaderSegment {

	{
		// Only the type and the number are set here.
		type = ___8.___66(868);
		number = 3;
	}
}
