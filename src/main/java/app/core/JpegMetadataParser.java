/*
 * Reads JPEG metadata by scanning the stream's segments twice: once for the segments that may
 * carry EXIF data and once for Photoshop resource segments. readSegments runs a fresh
 * JpegSegmentReader with a SegmentCollector that gathers the segments whose markers are requested.
 * readMetadata passes the EXIF payload to ExifReader and parses the Photoshop segment itself
 * through parsePhotoshopSegment. That method splits the segment into image resource blocks and
 * pulls IPTC text records out of them. Both results are wrapped in one JpegMetadata, or null is
 * returned when neither is found.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.nativebridge.StringDecoder;

public class JpegMetadataParser extends ImageParser {
    /**
     * Extensions this parser claims, returned as-is by getExtensions; the array is public and
     * mutable.
     */
    public static final String[] extensions = { StringDecoder.decode(193), ".jpeg" };

    public JpegMetadataParser()
    {
        // JPEG segment headers are read with big-endian byte order.
        this.byteOrder = ByteOrder.BIG_ENDIAN;
    }

    @Override
    public String[] getExtensions() {
        return extensions;
    }

    @Override
    public SetupListener[] getFormats() {
        return new SetupListener[] { ImageFormat.JPEG };
    }

    /**
     * Collects, in reading order, the segments whose markers are listed in markers; the second
     * marker array and stopOnSegment go to SegmentCollector, which decides when reading ends.
     */
    public List<JpegSegment> readSegments(StreamSource source, int[] markers, boolean stopOnSegment) throws AppException, IOException {
        List<JpegSegment> segments = new ArrayList<>();
        SegmentCollector collector = new SegmentCollector(this, markers, segments, this, new int[] { 65472, 65473,
                65474, 65475, 65477, 65478, 65479, 65481, 65482, 65483, 65485, 65486,
                65487 }, stopOnSegment);
        new JpegSegmentReader().read(source, collector);
        return segments;
    }

    @Override
    public ImageMetadata readMetadata(StreamSource source, Map<String, Object> params) throws AppException, IOException {
        PhotoshopData photoshopData = null;
        // Each call to readSegments starts a new reader over the same source, so the source is
        // scanned once here and again for the Photoshop segments below.
        List<JpegSegment> segments = readSegments(source, new int[] { 65505 }, false);
        byte[] rawExifData = null;
        if (!segments.isEmpty()) {
            List<AppSegment> exifSegments = new ArrayList<>();
            for (JpegSegment segment : segments) {
                AppSegment app1Segment = (AppSegment)segment;
                byte[] bytes = app1Segment.getData();
                // A segment counts as EXIF only when its data begins with
                // Constants.EXIF_IDENTIFIER; other segments with this marker are ignored.
                if (ImageDataUtils.startsWith(bytes, Constants.EXIF_IDENTIFIER))
                    exifSegments.add(app1Segment);
            }
            if (!exifSegments.isEmpty()) {
                // Payloads split across several segments are not merged; more than one EXIF
                // segment fails the whole read.
                if (exifSegments.size() > 1) {
                    throw new AppException("Imaging currently can't parse EXIF metadata split across multiple APP1 segments.  Please send this image to the Imaging project.");
                }
                AppSegment exifSegment = exifSegments.get(0);
                byte[] segmentBytes = exifSegment.getData();
                // The third argument is a byte count, so this drops the first 6 bytes and keeps
                // the rest; a 100-byte segment gives 94 bytes taken from offsets 6 to 99.
                rawExifData = ImageDataUtils.copyOfRange(
                        segmentBytes,
                        6,
                        segmentBytes.length - 6);
            }
        }

        ImageMetadataTree exif = null;
        if (rawExifData != null) {
            // When the caller supplied params, the caller's own map gets READ_THUMBNAILS added; an
            // explicit value already in it is kept.
            Map<String, Object> exifParams = params;
            if (params == null) {
                exifParams = new HashMap<>();
            }
            if (!exifParams.containsKey("READ_THUMBNAILS")) {
                exifParams.put("READ_THUMBNAILS", Boolean.TRUE);
            }
            exif = new ExifReader().read(new ByteArraySource(rawExifData), exifParams);
        }

        // parsePhotoshopSegment returns null for segments that lack the Photoshop identifier or
        // signature, so only real Photoshop segments are counted below.
        List<JpegSegment> photoshopSegments = readSegments(source, new int[] { 65517 }, false);
        if (!photoshopSegments.isEmpty()) {
            for (JpegSegment segment : photoshopSegments) {
                PhotoshopData data = parsePhotoshopSegment((ImageSegment)segment, params);

                // A second segment that yields data raises an exception instead of one result
                // replacing the other.
                if ((data != null) && (photoshopData != null)) {
                    throw new AppException("Jpeg contains more than one Photoshop App13 segment.");
                }
                photoshopData = data;
            }
        }

        SortedFieldList photoshopT = null;
        if (photoshopData != null) {
            photoshopT = new SortedFieldList(photoshopData);
        }
        // Null means no usable metadata at all; one present part is enough to build JpegMetadata.
        if ((exif == null) && (photoshopT == null)) {
            return null;
        }
        return new JpegMetadata(photoshopT, exif);
    }

    // Returns null when the segment is not a Photoshop APP13 segment.
    private PhotoshopData parsePhotoshopSegment(ImageSegment segment, Map<String, Object> params) throws AppException, IOException {
        new App13Parser();
        byte[] segmentData = segment.getData();
        // A segment without the identifier prefix is not an error; the caller just skips it.
        if (!ImageDataUtils.startsWith(segmentData, Constants.PHOTOSHOP_ID)) {
            return null;
        }
        int identifierLength = Constants.PHOTOSHOP_ID.bytes.length;
        // At least four bytes must follow the identifier. Those bytes, read as an int in
        // App13Parser.BYTE_ORDER, must equal RESOURCE_SIGNATURE, or the segment is treated as
        // non-Photoshop.
        if (identifierLength + 4 > segmentData.length
                || ImageDataUtils.toInt(segmentData, identifierLength, App13Parser.BYTE_ORDER) != Constants.RESOURCE_SIGNATURE) {
            return null;
        }

        ByteOrderedBase app13Parser = new App13Parser();
        byte[] bytes = segment.getData();
        // Each flag is on only when its param holds Boolean.TRUE; a null map or any other value
        // turns it off.
        boolean strict = params != null && Boolean.TRUE.equals(params.get("STRICT"));
        boolean verbose = params != null && Boolean.TRUE.equals(params.get("VERBOSE"));
        List<TypedItem> records = new ArrayList<>();
        List<ImageResourceBlock> blocks = new ArrayList<>();

        // The stream starts at offset 0, so the identifier is read again and compared before the
        // blocks are read.
        try (InputStream is = new ByteArrayInputStream(bytes)) {
            byte[] identifier = ImageDataUtils.readBytes("", is, Constants.PHOTOSHOP_ID.bytes.length,
                    "App13 Segment missing identification string");
            if (!Arrays.equals(Constants.PHOTOSHOP_ID.bytes, identifier)) {
                throw new AppException("Not a Photoshop App13 Segment");
            }
            // Reads resource blocks one after another. The normal exit is the IOException thrown
            // when no four bytes are left for the next signature.
            while (true) {
                int signature;
                try {
                    signature = ImageDataUtils.read4Bytes("", is, "Image Resource Block missing identification string",
                            App13Parser.BYTE_ORDER);
                } catch (IOException e) {
                    break;
                }
                // A block that starts with any other signature aborts parsing, even in non-strict
                // mode.
                if (signature != Constants.RESOURCE_SIGNATURE) {
                    throw new AppException("Invalid Image Resource Block Signature");
                }
                int blockType = ImageDataUtils.read2Bytes("", is, "Image Resource Block missing type", App13Parser.BYTE_ORDER);
                if (verbose) {
                    Integer.toHexString(blockType);
                }
                // The name is a length byte followed by the name bytes, padded so the whole field
                // has an even length.
                byte nameLength = ImageDataUtils.readByte("Name length", is, "Image Resource Block missing name length");
                if (verbose && nameLength > 0) {
                    Integer.toHexString(nameLength);
                }
                byte[] blockName;
                // An empty name still takes one byte after the length byte: 1 + 1 = 2, which is
                // even.
                if (nameLength == 0) {
                    ImageDataUtils.readByte("Block name bytes", is, "Image Resource Block has invalid name");
                    blockName = new byte[0];
                } else {
                    try {
                        // A truncated name rethrows in strict mode; otherwise parsing stops and
                        // the blocks read so far are kept.
                        blockName = ImageDataUtils.readBytes("", is, nameLength, "Invalid Image Resource Block name");
                    } catch (IOException e) {
                        if (strict) {
                            throw e;
                        }
                        break;
                    }
                    // Example: a name of length 4 gives 1 + 4 = 5 bytes, so one pad byte brings
                    // the field to 6; odd lengths are already even with the length byte.
                    if (nameLength % 2 == 0) {
                        ImageDataUtils.readByte("Padding byte", is, "Image Resource Block missing padding byte");
                    }
                }
                int blockSize = ImageDataUtils.read4Bytes("", is, "Image Resource Block missing size", App13Parser.BYTE_ORDER);
                if (verbose) {
                    Integer.toHexString(blockSize);
                }
                // A size larger than the whole segment is rejected before reading. Sizes that fit
                // but exceed the remaining bytes fall to the truncation handling below.
                if (blockSize > bytes.length) {
                    throw new AppException("Invalid Block Size : " + blockSize + " > " + bytes.length);
                }
                byte[] blockData;
                try {
                    blockData = ImageDataUtils.readBytes("", is, blockSize, "Invalid Image Resource Block data");
                } catch (IOException e) {
                    if (strict) {
                        throw e;
                    }
                    break;
                }
                blocks.add(new ImageResourceBlock(blockType, blockName, blockData));
                // Block data is padded to even length; a 5-byte block is followed by one pad byte.
                if (blockSize % 2 != 0) {
                    ImageDataUtils.readByte("Padding byte", is, "Image Resource Block missing padding byte");
                }
            }
        }

        for (ImageResourceBlock block : blocks) {
            // only IPTC resource blocks carry records
            if (block.type != 1028) {
                continue;
            }
            // Each IPTC block is read as a series of records: marker byte, record number, type
            // byte, 16-bit size, then data.
            byte[] data = block.data;
            List<TypedItem> entries = new ArrayList<>();
            int index = 0;
            // Requires at least two unread bytes before starting a record.
            while (index + 1 < data.length) {
                int tagMarker = data[index++] & 0xff;
                if (verbose) {
                    Integer.toHexString(tagMarker);
                }
                // Every record must start with marker 28; anything else ends parsing of this
                // block, but the records already found are kept.
                if (tagMarker != 28) {
                    if (verbose) {
                        System.out.println("Unexpected record tag marker in IPTC data.");
                    }
                    break;
                }
                int recordNumber = data[index++] & 0xff;
                if (verbose) {
                    Integer.toHexString(recordNumber);
                }
                int recordType = data[index++] & 0xff;
                if (verbose) {
                    Integer.toHexString(recordType);
                }
                // The size is an unsigned 16-bit value read in App13Parser's byte order, so it
                // ranges from 0 to 65535.
                int recordSize = ImageDataUtils.toUInt16(data, index, app13Parser.byteOrder);
                index += 2;
                // extended record sizes are not supported
                if (recordSize > 32767) {
                    break;
                }
                // Copies recordSize bytes starting at index. The data is consumed before the
                // filters below, so skipped records still move index past their payload.
                byte[] recordData = ImageDataUtils.copyOfRange(data, index, recordSize);
                index += recordSize;
                // Only records numbered 2 become entries; any other number is skipped.
                if (recordNumber != 2) {
                    continue;
                }
                // Type 0 is skipped and never becomes an entry.
                if (recordType == 0) {
                    if (verbose) {
                        System.out.println(StringHelper.newBuilder("ignore record version record! ")
                                .append(entries.size()).toString());
                    }
                    continue;
                }
                // Record text is decoded byte-for-byte as ISO-8859-1.
                String value = new String(recordData, "ISO-8859-1");
                // Types missing from IptcFieldTypes.TYPES_BY_NUMBER are kept as UnknownTagType
                // with their raw number, not dropped.
                NamedTypedItem fieldType = !IptcFieldTypes.TYPES_BY_NUMBER.containsKey(Integer.valueOf(recordType))
                        ? new UnknownTagType(recordType)
                        : IptcFieldTypes.TYPES_BY_NUMBER.get(Integer.valueOf(recordType));
                entries.add(new TypedItem(fieldType, value));
            }
            // Entries from every IPTC block are added in block order.
            records.addAll(entries);
        }
        // The result holds the IPTC records plus all parsed blocks, including the ones that are
        // not IPTC.
        return new PhotoshopData(records, blocks);
    }
}
