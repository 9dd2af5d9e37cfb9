/*
 * Tag type that always passes BaseTag.DEFAULT and false to TagInfo.
 */
package app.core;

public class GdalNoDataTagType extends TagInfo {

    public GdalNoDataTagType(String name, int tagId, int count,
                             ExifDirectory exifDirectory
    ) {
        super(name, tagId, BaseTag.DEFAULT, count, exifDirectory, false );
    }
}
