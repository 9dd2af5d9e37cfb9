package app.core;

import java.io.IOException;
import java.util.Map;

/**
 * Reads the TIFF structure of EXIF data into a metadata tree: one node per directory, one entry
 * per tag.
 */
public class ExifReader {
    public ImageMetadataTree read(ByteArraySource source, Map<String, Object> params) throws AppException, IOException {
        boolean strict = params != null && Boolean.TRUE.equals(params.get("STRICT"));
        TiffContents contents = new TiffParser(strict).readContents(source, params, new CommentList("EXIF", false));
        ImageMetadataTree tree = new ImageMetadataTree(new ImageContents(contents));
        for (ExifIfd directory : contents.directories) {
            ImageMetadataTree.IfdNode node = new ImageMetadataTree.IfdNode(contents.byteOrder, directory);
            for (ByteSource2 entry : directory.entries) {
                node.entries.add(new ImageMetadataTree.TagNode(entry));
            }
            tree.entries.add(node);
        }
        return tree;
    }
}
