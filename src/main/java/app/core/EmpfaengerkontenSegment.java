package app.core;

import app.nativebridge.StringDecoder;

/**
 * Recipient accounts of a savings transfer account: the ordering account and its recipient accounts.
 */
public class EmpfaengerkontenSegment extends EntryListBlock {

    public EmpfaengerkontenSegment() {
        type = StringDecoder.decode(1192);
        number = 1;
    }
}
