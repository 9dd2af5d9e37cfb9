package app.core;

import java.util.List;

/**
 * A node in a tree. It exposes its children, and reports whether it is expandable and whether it
 * is a leaf.
 */
public interface TreeNode extends BaseDto
{

    public abstract List<TreeNode> getChildren();

    public abstract boolean isExpandable();

    public abstract boolean isLeaf();

    String getColor();

    void setColor(String color);

    /** A category without a parent sits at the top of the tree. */
    default boolean isTopLevel() {
        return getParentUuid() == null;
    }
}
