package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

import java.util.Map;

/**
 * DTO around one string-to-long map. The capability accessors are defaults that read and write
 * that same map through getValues and setValues.
 */
public interface ExtraValuesDto extends IBaseDto {
    Map<String, Long> getValues();

    void setValues(Map<String, Long> values);

    default Map<String,Long> getCapabilityList() {
        return getValues();
    }

    default void setCapabilityList(Map<String,Long> capabilityList) {
        setValues(capabilityList);
    }

    /**
     * Routes through setCapabilityList, so overriding that method also changes this setter.
     */
    default void setCapabilities(Map<String,Long> capabilities) {
        setCapabilityList(capabilities);
    }
}
