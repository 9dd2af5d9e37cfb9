/*
 * Plain serializable holder for size, depth, visibility, lock state and three text fields.
 */
package app.core;

import java.io.Serializable;

public class SerializableSettings implements Serializable {
	public int width;
	public int height;
	public int depth;
	public boolean visible;
	public String title,subtitle,note;
	public boolean locked;
	
}
