/*
 * Interface whose only member is a nested string-to-string mapper.
 */
package app.core;

public interface ImageInfo {
	interface StringMapper {
		String format(String input);
	}
}
