/*
 * Creates a BaseRequest tagged BaseTag.SIZED and passes the other arguments through unchanged.
 */
package app.core;

public class SizedRequest extends BaseRequest {
    public SizedRequest(String name, int tagId, int count, ExifDirectory directory) {
        super(name, tagId, BaseTag.SIZED, count, directory);
    }
}
