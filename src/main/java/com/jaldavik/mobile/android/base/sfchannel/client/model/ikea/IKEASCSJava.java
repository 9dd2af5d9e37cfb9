/*
 * IKEAData subtype with no fields of its own; both constructors only defer to IKEAData.
 */
package com.jaldavik.mobile.android.base.sfchannel.client.model.ikea;

public class IKEASCSJava extends IKEAData {

    public IKEASCSJava(int bitmask) {
        super(bitmask);
    }

    public IKEASCSJava() {
    }

}
