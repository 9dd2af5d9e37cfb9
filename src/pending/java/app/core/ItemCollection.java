package app.core;

/**
 * List type for Item entries; it adds nothing to BaseList.
 */
public class ItemCollection extends BaseList<ScatterDataSet> {
}
