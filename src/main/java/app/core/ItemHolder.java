/*
 * Holds a raw, synchronized Vector of items, created together with the holder.
 */
package app.core;

import java.util.Vector;

public class ItemHolder {

	public Vector items = new Vector();
}
