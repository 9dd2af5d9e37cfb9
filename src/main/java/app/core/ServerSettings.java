/*
 * Plain mutable holder for one server's connection settings and allowed names; port is boxed, so
 * it may be null.
 */
package app.core;

import java.util.Collection;

public class ServerSettings {
	public String protocol;
	public String name;
	public String path;
	public String url;
	public Integer port;
	public Collection<String> allowedNames;
	public String description;
	public int timeoutSeconds;
}
