/*
 * Contract to render a datum as text and to bind or unbind it.
 */
package app.core;

public interface ItemFormatter {

	public CharSequence format(Object datum);
	public void bind(Object datum);
	public void unbind(Object datum);
}
