/*
 * Holds an int setting and a caption. Each setter reports the change through recordChange with a
 * key, the old value and the new value, and only then stores the new value. firePropertyChange
 * lets other code report changes the same way.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

public class IntSettingItem extends TransactionData
    implements IBlcTurnoverSync
{

    @Override
    public int getSetting()
    {
        return setting;
    }

    @Override
    public void setSetting(int val)
    {
        // The old value is read before the assignment, so the change record carries both the old
        // and the new value.
        recordChange(AccountTypeCodes.blc, Integer.valueOf(setting), Integer.valueOf(val));
        setting = val;
    }

    @Override
    public Class<? extends IBaseDto> getImplementedDtoInterface()
    {
        return IBlcTurnoverSync.class;
    }

    public void setCaption(String caption)
    {
        recordChange(AccountTypeCodes.camt, this.caption, caption);
        this.caption = caption;
    }

    public void firePropertyChange(String[] keys, Object oldValue, Object newValue)
    {
        recordChange(keys, oldValue, newValue);
    }

    public int setting;

    public String caption;
}
