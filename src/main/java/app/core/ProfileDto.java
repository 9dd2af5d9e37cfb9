/*
 * Accessor interface for a profile DTO in which several default methods are aliases. The deletion,
 * release, sub-context, deleted-type and timestamp accessors read and write the same state as
 * active, flag, label, amount and ts.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

public interface ProfileDto extends IBaseDto
{

    public String getContext();

    public String getDescription();

    public long getId();

    public Boolean getFlag();

    public String getLabel();

    public Long getLimit();

    public boolean isActive();

    public void setContext(String context);

    public void setDescription(String description);

    public void setId(Long id);

    public void setFlag(Boolean flag);

    public void setLimit(Long limit);

    public void setActive(boolean active);

    public Long getAmount();

    public void setLabel(String label);

    public void setAmount(Long amount);

    String getKind();

    Long getSize();

    default Long getTimestamp() {
        return getTs();
    }

    Long getTs();

    /**
     * The Boolean is unboxed for setActive, so a null argument throws NullPointerException.
     */
    default void setDeletedOnServer(Boolean deletedOnServer) {
        setActive(deletedOnServer);
    }

    default void setDeletedType(Long deletedType) {
        setAmount(deletedType);
    }

    void setKind(String kind);

    default void setReleased(Boolean released) {
        setFlag(released);
    }

    void setSize(Long size);

    default void setSubContext(String subContext) {
        setLabel(subContext);
    }

    void setTs(Long ts);

    /**
     * isRemoteDeletion and isCategory both report isActive, so after setDeletedOnServer(true) all
     * three return true.
     */
    default boolean isRemoteDeletion() {
        return isActive();
    }

    default boolean isCategory() {
        return isRemoteDeletion();
    }
}
