/*
 * Holds a deleted object's record as a DTO that reports ProfileDto as its interface. Its plain
 * fields back the ProfileDto getters and setters one to one, and the two primitive setters below
 * feed the boxed amount and ts fields.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.banking.api.impl.DtoBase;

/**
 * A deleted object as the cloud sync and the deleted-objects table hold it. The object type is
 * kept as the amount, the time of deletion as ts.
 */
public class DeletedDtoImpl extends DtoBase implements ProfileDto {

    public String context;
    public String description;
    public Boolean flag;
    public String label;
    public Long limit;
    public boolean active;
    public Long amount;
    public String kind;
    public Long size;
    public Long ts;

    /**
     * The DTO is reported by the class returned here, not by its own class, so a deleted entry is
     * handled wherever a ProfileDto is expected.
     */
    @Override
    public Class<? extends IBaseDto> getImplementedDtoInterface() {
        return ProfileDto.class;
    }

    /**
     * Boxes the type into amount; for example, setObjectType(3) leaves getAmount() returning 3L.
     */
    public void setObjectType(final long objectType) {
        setAmount(objectType);
    }

    /**
     * The deletion time is boxed into ts the same way and read back through getTs().
     */
    public void setTimestamp(final long timestamp) {
        setTs(timestamp);
    }

    @Override
    public String getContext() {
        return this.context;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public Boolean getFlag() {
        return this.flag;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public Long getLimit() {
        return this.limit;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public void setContext(final String context) {
        this.context = context;
    }

    @Override
    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * Hands the value to the primitive-long setId overload. Because the value is unboxed, a null
     * id throws a NullPointerException instead of clearing the id.
     */
    @Override
    public void setId(final Long id) {
        setId(id.longValue());
    }

    @Override
    public void setFlag(final Boolean flag) {
        this.flag = flag;
    }

    @Override
    public void setLimit(final Long limit) {
        this.limit = limit;
    }

    @Override
    public void setActive(final boolean active) {
        this.active = active;
    }

    @Override
    public Long getAmount() {
        return this.amount;
    }

    @Override
    public void setLabel(final String label) {
        this.label = label;
    }

    @Override
    public void setAmount(final Long amount) {
        this.amount = amount;
    }

    @Override
    public String getKind() {
        return this.kind;
    }

    @Override
    public Long getSize() {
        return this.size;
    }

    @Override
    public Long getTs() {
        return this.ts;
    }

    @Override
    public void setKind(final String kind) {
        this.kind = kind;
    }

    @Override
    public void setSize(final Long size) {
        this.size = size;
    }

    @Override
    public void setTs(final Long ts) {
        this.ts = ts;
    }
}
