package app.core;

import java.util.UUID;

/**
 * A document (a photo) attached to a turnover or an account, as the "files" table keeps it:
 * kind, the referenced object (refKind, refUuid, refReferenceId) and its account, file name,
 * size, the image data and its rotation.
 */
public class DocumentRefDtoImpl {
    public long id;
    public UUID uuid;
    public String kind;
    public UUID refUuid;
    public String refReferenceId;
    public String refKind;
    public long refAccountId;
    public UUID refAccountUuid;
    public String filename;
    public long lastchange;
    public Long size;
    public byte[] data;
    public int rotation;
    public String deviceId;
    public Long umsatzTimestamp;
}
