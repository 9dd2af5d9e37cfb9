/*
 * Mutable holder of one item's level, titles and sequence; description and detail start null.
 */
package app.core;

public class ItemInfo {
	public int level;
	public String title;
	public String subtitle;
	public int sequence;
	public String description = null;
	public String detail = null;
}
