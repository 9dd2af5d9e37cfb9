package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ImageMetadataReadersTest {


    /** Writes a TIFF: root IFD (pointers to EXIF and GPS, ImageID, XClipPathUnits, an unknown tag), EXIF and GPS IFDs. */
    private static byte[] tiff(ByteOrder order) {
        ByteBuffer b = ByteBuffer.allocate(400).order(order);
        b.put(order == ByteOrder.LITTLE_ENDIAN ? (byte) 'I' : (byte) 'M').put(b.get(0)).putShort((short) 42).putInt(8);
        int root = 8, exif = 100, gps = 150, data = 250;
        b.position(root).putShort((short) 6);
        entry(b, 344, 4, 1).putInt(7);                          // XClipPathUnits, LONG
        entry(b, 345, 3, 2).putShort((short) 1).putShort((short) 2); // YClipPathUnits stored as two SHORTs
        entry(b, 0x8769, 4, 1).putInt(exif);
        entry(b, 0x8825, 4, 1).putInt(gps);
        entry(b, 32781, 2, 6).putInt(data + 24);                // ImageID "AB\0CD\0"
        entry(b, 0x1234, 1, 1).putInt(0x09000000 >>> (order == ByteOrder.BIG_ENDIAN ? 0 : 24));
        b.putInt(0);
        b.position(exif).putShort((short) 1);
        entry(b, 40961, 3, 1).putShort((short) 1).putShort((short) 0); // ColorSpace
        b.putInt(0);
        b.position(gps).putShort((short) 3);
        entry(b, 1, 2, 2).put((byte) 'N').put((byte) 0).putShort((short) 0);
        entry(b, 2, 5, 3).putInt(data);
        entry(b, 5, 1, 1).putInt(0);
        b.putInt(0);
        b.position(data).putInt(48).putInt(1).putInt(8).putInt(1).putInt(3000).putInt(100);
        b.put(new byte[]{'A', 'B', 0, 'C', 'D', 0});
        return b.array();
    }

    private static ByteBuffer entry(ByteBuffer b, int tag, int type, int count) {
        return b.putShort((short) tag).putShort((short) type).putInt(count);
    }

    private static TiffContents read(byte[] data) throws Exception {
        return new TiffParser(true).readContents(new ByteArraySource(data), null, new CommentList("test", false));
    }

    @Test
    public void readsRootExifAndGpsDirectoriesInEitherByteOrder() throws Exception {
        for (ByteOrder order : new ByteOrder[]{ByteOrder.LITTLE_ENDIAN, ByteOrder.BIG_ENDIAN}) {
            TiffContents contents = read(tiff(order));
            assertEquals(order, contents.byteOrder);
            List<Integer> types = new ArrayList<>();
            for (ExifIfd d : contents.directories) {
                types.add(d.directoryType);
            }
            assertEquals(java.util.Arrays.asList(0, -2, -3), types);

            ExifIfd gpsDir = contents.findDirectory(-3);
            ByteSource2 ref = gpsDir.findEntry(GpsTagDefinitions.gpsLatitudeRef);
            assertSame(GpsTagDefinitions.gpsLatitudeRef, ref.tagInfo);
            assertEquals("N", ref.tagInfo.parse(ref));

            IntPair[] latitude = (IntPair[]) gpsDir.findEntry(GpsTagDefinitions.gpsLatitude).getParsedValue();
            assertEquals(3, latitude.length);
            assertEquals(48, latitude[0].first);
            assertEquals(30.0, latitude[2].doubleValue(), 1e-9);

            ByteSource2 altitudeRef = gpsDir.findEntry(GpsTagDefinitions.gpsAltitudeRef);
            assertEquals(Byte.valueOf((byte) 0), altitudeRef.getParsedValue());

            ByteSource2 colorSpace = contents.findDirectory(-2).findEntry(ExifTags.colorSpaceTag);
            assertEquals(Short.valueOf((short) 1), colorSpace.getParsedValue());
        }
    }

    /** A JPEG: SOI, APP0, APP1 with "Exif\0\0" and the TIFF above, scan data, EOI. */
    private static byte[] jpeg(byte[] tiff) {
        ByteBuffer b = ByteBuffer.allocate(tiff.length + 40);
        b.putShort((short) 0xFFD8);
        b.putShort((short) 0xFFE0).putShort((short) 7).put(new byte[]{'J', 'F', 'I', 'F', 0});
        b.putShort((short) 0xFFE1).putShort((short) (tiff.length + 8)).put(new byte[]{'E', 'x', 'i', 'f', 0, 0}).put(tiff);
        b.putShort((short) 0xFFDA).put(new byte[]{1, 2, 3}).putShort((short) 0xFFD9);
        return java.util.Arrays.copyOf(b.array(), b.position());
    }

    @Test
    public void readsExifTagsFromTheApp1SegmentOfAJpeg() throws Exception {
        final List<Integer> markers = new ArrayList<>();
        final byte[][] app1 = new byte[1][];
        final byte[][] scan = new byte[1][];
        new JpegSegmentReader().read(new ByteArraySource(jpeg(tiff(ByteOrder.BIG_ENDIAN))), new JpegSegmentReader.Handler() {
            @Override
            public boolean onSegment(int marker, byte[] markerBytes, int length, byte[] lengthBytes, byte[] data) {
                markers.add(marker);
                if (marker == 0xFFE1) {
                    app1[0] = data;
                }
                return true;
            }

            @Override
            public void onSegmentData(int marker, byte[] markerBytes, byte[] imageData) {
                scan[0] = imageData;
            }

            @Override
            public boolean isCompleted() {
                return false;
            }
        });
        assertEquals(java.util.Arrays.asList(0xFFE0, 0xFFE1), markers);
        assertEquals(5, scan[0].length);
        byte[] tiff = java.util.Arrays.copyOfRange(app1[0], 6, app1[0].length);
        ExifIfd gpsDir = read(tiff).findDirectory(-3);
        assertEquals("N", gpsDir.findEntry(GpsTagDefinitions.gpsLatitudeRef).getParsedValue());

        byte[] notJpeg = jpeg(tiff);
        notJpeg[1] = 0;
        try {
            new JpegSegmentReader().read(new ByteArraySource(notJpeg), null);
            fail();
        } catch (AppException expected) {
        }
    }

    @Test
    public void decodesValueShapesByCount() throws Exception {
        ExifIfd root = read(tiff(ByteOrder.BIG_ENDIAN)).directories.get(0);
        // NUL-separated text gives one string each
        assertArrayEquals(new String[]{"AB", "CD"}, (Object[]) root.findEntry(TagDefinitions.imageId).getParsedValue());
        // more than one short gives an array
        assertArrayEquals(new short[]{1, 2}, (short[]) root.findEntry(TagDefinitions.yClipPathUnits).getParsedValue());
        assertArrayEquals(new int[]{1, 2}, root.findEntry(TagDefinitions.yClipPathUnits).getIntArray());
        // an id no definition names gets the placeholder
        ByteSource2 unknown = root.entries.get(5);
        assertEquals(0x1234, unknown.tagId);
        assertSame(TagConstants.PLACEHOLDER_TAG, unknown.tagInfo);
    }

    @Test
    public void requiredIntChecksPresenceTypeAndCount() throws Exception {
        ExifIfd root = read(tiff(ByteOrder.LITTLE_ENDIAN)).directories.get(0);
        assertEquals(7, root.getRequiredInt(TagDefinitions.xClipPathUnits));
        assertNull(root.findEntry(XpTagDefinitions.ratingTag));
        expectAppException(root, new TypedFieldDescriptor2("Missing", 999, ExifDirectory.ROOT_DIRECTORY), "missing");
        expectAppException(root, TagDefinitions.yClipPathUnits, "incorrect type");
        ExifIfd twoLongs = new ExifIfd(0, java.util.Collections.singletonList(new ByteSource2(344, 0,
                TagDefinitions.xClipPathUnits, BaseTag.INT_TYPE, 2, 0, new byte[8], ByteOrder.BIG_ENDIAN, 0)), 8, 0);
        expectAppException(twoLongs, TagDefinitions.xClipPathUnits, "wrong count");
    }

    private static void expectAppException(ExifIfd dir, TagInfo tag, String text) throws Exception {
        try {
            dir.getRequiredInt(tag instanceof TypedFieldDescriptor2 ? (TypedFieldDescriptor2) tag
                    : new TypedFieldDescriptor2(tag.tagName, tag.tagId, tag.tagDirectory));
            fail("expected " + text);
        } catch (AppException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(text));
        }
    }

    @Test
    public void rejectsBadHeadersAndReportsBrokenDirectories() throws Exception {
        byte[] notTiff = tiff(ByteOrder.BIG_ENDIAN);
        notTiff[0] = 'X';
        try {
            read(notTiff);
            fail();
        } catch (AppException expected) {
        }
        byte[] cut = java.util.Arrays.copyOf(tiff(ByteOrder.BIG_ENDIAN), 100);
        try {
            read(cut);
            fail();
        } catch (AppException expected) {
        }
        CommentList comments = new CommentList("lenient", false);
        TiffContents lenient = new TiffParser(false).readContents(new ByteArraySource(cut), null, comments);
        assertEquals(1, lenient.directories.size());
        assertTrue(comments.comments.size() >= 1);
    }

    @Test
    public void fieldTypesEncodeWhatTheyDecode() throws Exception {
        assertArrayEquals(new byte[]{'N', 0}, BaseTag.STRING.encode("N", ByteOrder.BIG_ENDIAN));
        assertArrayEquals(new byte[]{0, 0, 0, 3, 0, 0, 0, 4}, BaseTag.DEFAULT_TYPE.encode(new IntPair(3, 4), ByteOrder.BIG_ENDIAN));
        assertArrayEquals(new byte[]{1, 0}, BaseTag.SHORT.encode(Short.valueOf((short) 1), ByteOrder.LITTLE_ENDIAN));
        try {
            BaseTag.INT_TYPE.encode("text", ByteOrder.BIG_ENDIAN);
            fail();
        } catch (BinaryBaseException expected) {
        }
    }
}
