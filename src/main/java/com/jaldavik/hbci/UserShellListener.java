/*
 * Callback through which a Benutzer is passed on to listeners.
 */
package com.jaldavik.hbci;

import com.jaldavik.hbci.model.Benutzer;

public interface UserShellListener{
	
	public void updateBenutzer(Benutzer benutzer);
	
}
