package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

import java.util.UUID;

/**
 * A category as the cloud sync exchanges it: title, description, icon, parent, accounting and tax.
 */
public interface BaseDto extends IBaseDto {
    String getTitle();

    void setTitle(String title);

    String getDescription();

    void setDescription(String description);

    String getIcon();

    void setIcon(String icon);

    UUID getParentUuid();

    void setParentUuid(UUID parentUuid);

    String getAccounting();

    void setAccounting(String accounting);

    Boolean getTax();

    void setTax(Boolean tax);

    Double getTaxRate();

    void setTaxRate(Double taxRate);
}
