package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

/**
 * Boxed getters may return null; isActive is a primitive boolean and always has a value.
 */
public interface ProfileDto extends IBaseDto
{

    public String getContext();

    public String getDescription();

    public Long getId();

    public Boolean getFlag();

    public String getLabel();

    public Long getLimit();

    public boolean isActive();

    public void setContext(String s);

    public void setDescription(String s);

    public void setId(Long id);

    public void setFlag(Boolean flag);

    public void setLimit(Long long1);

    public void setActive(boolean flag);

    public Long getAmount();

    public void setLabel(String s);

    public void setAmount(Long long1);
}
