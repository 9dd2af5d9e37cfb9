/*
 * Names six callback identifiers, one per user or bank key kind, each bound to an int from 4210 to
 * 4215 that getNumericType returns.
 */
package com.jaldavik.kernel;

public enum EbicsSecurityKeyDataIoViaCallbackIds {

	CFC_CALLBACK_ID_SECURITY_USER_CRYPTKEY_DATA				(4210),
	CFC_CALLBACK_ID_SECURITY_USER_SIGNKEY_DATA				(4211),
	CFC_CALLBACK_ID_SECURITY_USER_DIGITALSIGNKEY_DATA		(4212),
	CFC_CALLBACK_ID_SECURITY_BANK_CRYPTKEY_DATA				(4213),
	CFC_CALLBACK_ID_SECURITY_BANK_SIGNKEY_DATA				(4214),
	CFC_CALLBACK_ID_SECURITY_BANK_DIGITALSIGNKEY_DATA		(4215);
	
	public int type;
	
	EbicsSecurityKeyDataIoViaCallbackIds(int type){
		this.type = type;
	}
	
	public int getNumericType() {
		return this.type;
	}
}
