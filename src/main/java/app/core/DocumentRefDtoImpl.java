package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.banking.api.impl.DtoBase;

import java.util.UUID;

/**
 * A document (a photo) attached to a turnover or an account, as the "files" table keeps it:
 * kind, the referenced object (refKind, refUuid, refReferenceId) and its account, file name,
 * size, the image data and its rotation. As the cloud's document DTO it carries the kind as
 * name, the file name as description, refKind as title, the size as version, the referenced
 * object as id2 and its account as owner.
 */
public class DocumentRefDtoImpl extends DtoBase implements AccountDto3 {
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

    @Override
    public Class<? extends IBaseDto> getImplementedDtoInterface() {
        return AccountDto3.class;
    }

    @Override
    public void setLastChange(long lastchange) {
        this.lastchange = lastchange;
    }

    @Override
    public long getLastChange() {
        return lastchange;
    }

    @Override
    public UUID getId2() {
        return refUuid;
    }

    @Override
    public void setId2(UUID id) {
        refUuid = id;
    }

    @Override
    public UUID getOwnerId() {
        return refAccountUuid;
    }

    @Override
    public void setOwnerId(UUID ownerId) {
        refAccountUuid = ownerId;
    }

    @Override
    public String getName() {
        return kind;
    }

    @Override
    public void setName(String name) {
        kind = name;
    }

    @Override
    public String getTitle() {
        return refKind;
    }

    @Override
    public void setTitle(String title) {
        refKind = title;
    }

    @Override
    public String getDescription() {
        return filename;
    }

    @Override
    public void setDescription(String description) {
        filename = description;
    }

    @Override
    public Long getVersion() {
        return size;
    }

    @Override
    public void setVersion(Long version) {
        size = version;
    }
}
