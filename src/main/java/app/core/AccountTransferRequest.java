/*
 * Serializes a transfer request segment: the header, a separator, the optional account connection
 * record, another separator, the inherited optional fields and a closing apostrophe.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class AccountTransferRequest extends TransferRequest {
    public BaseRecordImpl kontoverbindung;

    public AccountTransferRequest() {
        String recordName = StringDecoder.decode(1517);
        type = recordName;
        number = 6;
    }

    @Override
    public void writeTo(MessageWriter messageWriter) throws InvalidDataException {
        writeHeader(messageWriter);
        messageWriter.writePlus();
        // A null kontoverbindung leaves that field empty, but the separators around it are still
        // written so later fields keep their positions.
        BaseRecord baseRecord = this.kontoverbindung;
        if (baseRecord != null) {
            baseRecord.writeTo(messageWriter);
        }
        messageWriter.writePlus();
        writeOptionalFields(messageWriter);
        messageWriter.writeApostrophe();
    }
}
