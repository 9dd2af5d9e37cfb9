/*
 * Keeps a map from change keys to the session time of their last change. markChanged stamps every
 * given key with the current time when the old and new values differ, and it also updates the
 * DTO's last-change time. registerChange and notifyChange are plain aliases for it. setValues
 * replaces the whole map and sets the last change to the largest stored time.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;
import com.jaldavik.mobile.android.banking.api.impl.DtoBase;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Helper class to transfer change tracking information.
 */
public class ChangeTrackingDto extends DtoBase implements ExtraValuesDto {

    public Map<String,Long> changedKeys;

    @Override
    public Map<String, Long> getValues() {
        return changedKeys;
    }

    public void markChanged(final String[] keys, final Object oldValue,
                            final Object newValue) {
        // The map is created lazily, so getValues returns null until the first markChanged or
        // setValues call.
        if (changedKeys == null) {
            changedKeys = new HashMap<String, Long>();
        }
        if (!BiometricSupport.objectsEqual(oldValue, newValue)) {
            final long now = ((DeviceIdProvider) SessionHolder.instance

            	.session).currentTime();
            setLastChange(now);
            for (String key : keys) {
                changedKeys.put(key, now);
            }
        }
    }

    public void registerChange(final String[] keys, final Object oldValue, final Object newValue) {
        markChanged(keys, oldValue, newValue);
    }

    public void notifyChange(final String[] keys, final Object oldValue, final Object newValue) {
        markChanged(keys, oldValue, newValue);
    }

    @Override
    public void setValues(Map<String, Long> changedKeys) {
        this.changedKeys = changedKeys;
        if (changedKeys != null) {
            // A non-null but empty map makes Collections.max throw NoSuchElementException.
            setLastChange(Collections.max(changedKeys.values()));
        }
    }

    @Override
    public Class<? extends IBaseDto> getImplementedDtoInterface() {
        return ExtraValuesDto.class;
    }

}
