package app.core;

import app.nativebridge.___8;

public class ConfigIntEntry extends SecondaryHeaderSegment {

	{
		// Only the id and the BlzBigEndian field are set here.
		Id = ___8.___66(868);
		BlzBigEndian = 3;
	}
}
