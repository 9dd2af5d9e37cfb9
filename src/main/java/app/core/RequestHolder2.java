/*
 * Holds one BackgroundTask reference in a public, reassignable field.
 */
package app.core;

public class RequestHolder2
{
    public BackgroundTask request;
    public RequestHolder2(final BackgroundTask request) {
        this.request = request;
    }
}
