/*
 * DTO contract for a flat map of Long values keyed by string and a two-level map keyed by an outer
 * string and then an inner string.
 */
package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

import java.util.Map;

public interface MapDto extends IBaseDto {

    public void setValues(Map<String, Long> values);

    public void setNestedValues(Map<String, Map<String, Long>> nestedValues);

    public Map<String, Long> getValues();

    public Map<String, Map<String, Long>> getNestedValues();

}
