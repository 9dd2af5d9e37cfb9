/*
 * Holds a tree of image metadata directories: each IfdNode wraps a parsed ExifIfd, and its
 * children are TagNode entries that wrap its tags. getEntries flattens the tree into the tag
 * entries of all directories, in directory order. parseMetadata builds a ValueTableSet in the
 * source header's byte order, with one table per directory number and each tag's value re-encoded
 * to bytes. findTag looks first in the directory the tag declares and uses TagRegistry.tagCounts
 * to decide whether a wider search is allowed.
 */
package app.core;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.nativebridge.___8;

public class ImageMetadataTree extends EntryList {

    /**
     * Supplies the byte order used by parseMetadata.
     */
    public final ImageContents source;

    public ImageMetadataTree(ImageContents metadata) {
        this.source = metadata;
    }

    @Override
    public List<? extends ImageInfo.StringMapper> getEntries() {
        // The superclass list holds the directory nodes, but this override returns their tag
        // entries instead, as one flat list in directory order.
        ArrayList merged = new ArrayList();
        Iterator it = ((ArrayList) super.getEntries()).iterator();

        while (it.hasNext()) {
            IfdNode ifd = (IfdNode) it.next();
            merged.addAll(ifd.getEntries());
        }

        return merged;
    }

    public ValueTableSet parseMetadata() throws BinaryBaseException {
        ByteOrder byteOrder = this.source.header.byteOrder;
        ValueTableSet outputSet = new ValueTableSet(byteOrder);
        Iterator it = ((ArrayList) super.getEntries()).iterator();

        while (it.hasNext()) {
            IfdNode ifd = (IfdNode) it.next();
            // Only the first directory with a given number becomes a table; later ones with the
            // same number are skipped.
            if (outputSet.findTable(ifd.tagNumber) == null) {
                ValueTable table;
                try {
                    table = new ValueTable(ifd.tagNumber, byteOrder);
                    ArrayList tagEntries = (ArrayList) ifd.getEntries();

                    TagNode node;
                    Iterator iter = tagEntries.iterator();
                    while (iter.hasNext()) {
                        node = (TagNode) iter.next();
                        ByteSource2 tag = node.tag;
                        // Within a table the first tag with a given id wins, and tags whose info
                        // is optional are left out.
                        if (table.findEntry(tag.tagId) != null || tag.tagInfo.isOptional) {
                            continue;
                        }
                        TagInfo tagInfo = tag.tagInfo;
                        BaseTag baseTag = tag.fieldType;
                        byte[] bytes = tagInfo.toBytes(baseTag, tag.getValue(), byteOrder);
                        // Number of elements in the encoded value. Example: 12 bytes of a type
                        // with element size 4 gives 3; any remainder is dropped.
                        int countOfBaseTags = bytes.length / baseTag.elementSize;
                        ValueEntry entry = new ValueEntry(tag.tagId, tagInfo, baseTag, countOfBaseTags, bytes);
                        entry.position = tag.position;
                        table.entries.add(entry);
                    }

                    // The directory's image data travels with its table.
                    table.offsetBlock = ifd.tiffField.subImageInfo;
                    table.dataBlock = ifd.tiffField.thumbnail;
                } catch (AppException exc) {
                    throw new BinaryBaseException(exc.getMessage(), exc);
                }
                outputSet.addTable(table);
            }
        }

        return outputSet;
    }

    public ByteSource2 findTag(TagInfo tagInfo) throws AppException {
        ByteSource2 result = null;
        int tagId = tagInfo.tagId;
        // Tags missing from the registry count as 0.
        Integer registered = TagRegistry.tagCounts.get(tagId);
        int count;
        if (registered == null) {
            count = 0;
        } else {
            count = registered;
        }

        List entries = super.getEntries();
        Iterator iter;
        IfdNode ifdNode;
        ByteSource2 entry;

        // When the tag declares a directory, nodes with that directory number are searched first.
        if (tagInfo.tagDirectory != ExifDirectory.UNSPECIFIED) {
            iter = entries.iterator();

            while (iter.hasNext()) {
                ifdNode = (IfdNode) iter.next();
                if (ifdNode.tagNumber == tagInfo.tagDirectory.directoryType) {
                    entry = ifdNode.tiffField.findEntry(tagInfo);
                    if (entry != null) {
                        return entry;
                    }
                }
            }

            // A tag registered more than once is looked up only in its own directory, and the
            // result is null if it is not found there.
            if (count > 1) {
                return result;
            }

            iter = entries.iterator();

            while (iter.hasNext()) {
                ifdNode = (IfdNode) iter.next();
                // Second pass: a tag from an image directory may match in any node numbered 0 or
                // above, while a tag from a non-image directory matches only in nodes with
                // negative numbers.
                if (tagInfo.tagDirectory.isImageDirectory && ifdNode.tagNumber >= 0) {

                    entry = ifdNode.tiffField.findEntry(tagInfo);

                    if (entry != null) {
                        return entry;
                    }
                    continue;
                }

                if (tagInfo.tagDirectory.isImageDirectory || ifdNode.tagNumber >= 0) {
                    continue;
                }

                entry = ifdNode.tiffField.findEntry(tagInfo);

                if (entry != null) {
                    return entry;
                }

            }
        }

        // Final pass, and the only one for UNSPECIFIED tags: the first node in list order that
        // holds the tag wins.
        iter = entries.iterator();

        while (iter.hasNext()) {
            ifdNode = (IfdNode) iter.next();
            entry = ifdNode.tiffField.findEntry(tagInfo);
            if (entry != null) {
                result = entry;
                break;
            }
        }

        return result;
    }

    public static class IfdNode extends EntryList implements ImageInfo.StringMapper {

        public final ExifIfd tiffField;
        public final int tagNumber;

        public IfdNode(ByteOrder byteOrder, ExifIfd entry) {
            // The directory number is copied from the entry; parseMetadata and findTag group and
            // match nodes by it.
            this.tagNumber = entry.directoryType;
            this.tiffField = entry;
        }

        @Override
        public String format(String prefix) {
            StringBuilder builder = new StringBuilder();
            String fallback = ___8.___66(2193);
            return StringHelper.appendPair(builder.append(prefix != null ? prefix : fallback)
                    .append(ExifIfd.getDirectoryName(this.tiffField.directoryType)).append(": ")
                    .append(this.tiffField.subImageInfo != null ? " (tiffImageData)" : fallback)
                    .append(this.tiffField.thumbnail != null ? " (jpegImageData)" : fallback)
                    .append("\n"), super.format(prefix), "\n");
        }
    }

    public static class TagNode extends EntryList.Entry {
        public final ByteSource2 tag;

        public TagNode(ByteSource2 entry) {
            // Tags with the placeholder info get their id appended in lowercase hex without
            // padding, so that unknown tags stay distinct. Example: 40091 becomes 9c9b.
            super(entry.tagInfo == TagConstants.PLACEHOLDER_TAG ? entry.tagInfo.tagName + ___8.___66(2108) + Integer.toHexString(entry.tagId) + ")" : entry.tagInfo.tagName, entry.getValueDescription());
            this.tag = entry;
        }
    }
}
