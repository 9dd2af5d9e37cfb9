package app.core;

/**
 * The values a category is saved with; null fields leave the category's value as it is.
 */
public class CategoryUpdate {
    public long parentId;
    public String title;
    public String color;
    public String icon;
}
