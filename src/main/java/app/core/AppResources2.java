package app.core;

import android.content.res.Resources;

public class AppResources2 extends Resources {

	/**
	 * Constructor which may not be called directly, but allows to be inherited.
	 **/
	protected AppResources2() {
		// The constructor is protected, so only subclasses can create an instance; they get a base
		// built from null.
		super(null);
	}

}
