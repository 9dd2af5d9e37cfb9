package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A turnover category of the "category" table, a node of the category tree: its parent by id
 * (externalIdParent) and by uuid, its children, title, icon and colour, and its sync state.
 */
public class CategoryDtoImpl implements TreeNode {
    public long id;
    public UUID uuid;
    public long parentId;
    public UUID parentUuid;
    public String title;
    public String icon;
    public String color;
    public String description;
    public String accounting;
    public Boolean tax;
    public Double taxRate;
    public long lastChange;
    public boolean synced;
    public boolean deleted;
    public TreeNode parent;
    public final List<TreeNode> children = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public long getExternalIdParent() {
        return parentId;
    }

    public void setExternalIdParent(long parentId) {
        this.parentId = parentId;
    }

    public UUID getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(UUID parentUuid) {
        this.parentUuid = parentUuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAccounting() {
        return accounting;
    }

    public void setAccounting(String accounting) {
        this.accounting = accounting;
    }

    public Boolean getTax() {
        return tax;
    }

    public void setTax(Boolean tax) {
        this.tax = tax;
    }

    public Double getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
    }

    public long getLastChange() {
        return lastChange;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public Class<? extends IBaseDto> getImplementedDtoInterface() {
        return BaseDto.class;
    }

    public void setLastChange(long lastChange) {
        this.lastChange = lastChange;
    }

    public TreeNode getParent() {
        return parent;
    }

    public void setParent(IBaseDto parent) {
        this.parent = (TreeNode) parent;
    }

    @Override
    public List<TreeNode> getChildren() {
        return children;
    }

    @Override
    public boolean isExpandable() {
        return !children.isEmpty();
    }

    @Override
    public boolean isLeaf() {
        return children.isEmpty();
    }
}
