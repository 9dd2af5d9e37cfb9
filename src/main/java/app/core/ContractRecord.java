/*
 * Configures a ContractBase with a decoded type name and record number 4; everything else is
 * inherited.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class ContractRecord extends ContractBase {

    public ContractRecord() {
        String recordName = StringDecoder.decode(1821);
        type = recordName;
        int recordCode = 4;
        number = recordCode;
    }
}
