/*
 * Declares the fixed set of GPS directory tag descriptors as shared static constants, each built
 * from a name, a number running from 0 to 30 and the EXIF GPS directory group, and gathers them
 * into one read-only list. The descriptor classes differ from entry to entry (reference, rational,
 * byte, extended, undefined and simple tags). Callers that need a concrete type use the individual
 * fields, and callers that iterate use allTags. Every field is final and is created once during
 * class initialization.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.nativebridge.StringDecoder;

public final class GpsTagDefinitions {
   /**
    * The only entry whose name comes from StringDecoder rather than from a literal; it is also the
    * only BaseRequest, and it takes a further number (4) after the tag number.
    */
   public static final BaseRequest gpsVersionId = new BaseRequest(StringDecoder.decode(1579), 0, 4, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRefTag gpsLatitudeRef = new GpsRefTag("GPSLatitudeRef", 1, 2, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRationalTag gpsLatitude = new GpsRationalTag("GPSLatitude", 2, 3, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRefTag gpsLongitudeRef = new GpsRefTag("GPSLongitudeRef", 3, 2, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRationalTag gpsLongitude = new GpsRationalTag("GPSLongitude", 4, 3, AccountGroup.EXIF_DIRECTORY_GPS);
   /**
    * Byte and extended tags take no third number, unlike the reference and rational tags around
    * them.
    */
   public static final GpsByteTag gpsAltitudeRef = new GpsByteTag("GPSAltitudeRef", 5, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final ExtendedOperation gpsAltitude = new ExtendedOperation("GPSAltitude", 6, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRationalTag gpsTimeStamp = new GpsRationalTag("GPSTimeStamp", 7, 3, AccountGroup.EXIF_DIRECTORY_GPS);
   /**
    * GPSSatellites and GPSMapDatum pass -1 as the third number, where the other reference tags
    * pass 2 and GPSDateStamp passes 11.
    */
   public static final GpsRefTag gpsSatellites = new GpsRefTag("GPSSatellites", 8, -1, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRefTag gpsStatus = new GpsRefTag("GPSStatus", 9, 2, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRefTag gpsMeasureMode = new GpsRefTag("GPSMeasureMode", 10, 2, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final ExtendedOperation gpsDop = new ExtendedOperation("GPSDOP", 11, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRefTag gpsSpeedRef = new GpsRefTag("GPSSpeedRef", 12, 2, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final ExtendedOperation gpsSpeed = new ExtendedOperation("GPSSpeed", 13, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRefTag gpsTrackRef = new GpsRefTag("GPSTrackRef", 14, 2, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final ExtendedOperation gpsTrack = new ExtendedOperation("GPSTrack", 15, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRefTag gpsImgDirectionRef = new GpsRefTag("GPSImgDirectionRef", 16, 2, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final ExtendedOperation gpsImgDirection = new ExtendedOperation("GPSImgDirection", 17, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRefTag gpsMapDatum = new GpsRefTag("GPSMapDatum", 18, -1, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRefTag gpsDestLatitudeRef = new GpsRefTag("GPSDestLatitudeRef", 19, 2, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRationalTag gpsDestLatitude = new GpsRationalTag("GPSDestLatitude", 20, 3, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRefTag gpsDestLongitudeRef = new GpsRefTag("GPSDestLongitudeRef", 21, 2, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRationalTag gpsDestLongitude = new GpsRationalTag("GPSDestLongitude", 22, 3, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRefTag gpsDestBearingRef = new GpsRefTag("GPSDestBearingRef", 23, 2, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final ExtendedOperation gpsDestBearing = new ExtendedOperation("GPSDestBearing", 24, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRefTag gpsDestDistanceRef = new GpsRefTag("GPSDestDistanceRef", 25, 2, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final ExtendedOperation gpsDestDistance = new ExtendedOperation("GPSDestDistance", 26, AccountGroup.EXIF_DIRECTORY_GPS);
   /**
    * Processing method and area information share GpsUndefinedTag and, like the byte and extended
    * tags, take no third number.
    */
   public static final GpsUndefinedTag gpsProcessingMethod = new GpsUndefinedTag("GPSProcessingMethod", 27, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsUndefinedTag gpsAreaInformation = new GpsUndefinedTag("GPSAreaInformation", 28, AccountGroup.EXIF_DIRECTORY_GPS);
   public static final GpsRefTag gpsDateStamp = new GpsRefTag("GPSDateStamp", 29, 11, AccountGroup.EXIF_DIRECTORY_GPS);
   /**
    * The last descriptor, number 30, and the last entry of allTags.
    */
   public static final SimpleTagInfo gpsDifferential = new SimpleTagInfo("GPSDifferential", 30, AccountGroup.EXIF_DIRECTORY_GPS);
   /**
    * Declared after every field it references, because static initializers run in textual order;
    * if it were placed earlier, Arrays.asList would capture null entries. The list keeps the 31
    * descriptors in ascending tag-number order. Any add, remove or set on it throws
    * UnsupportedOperationException, so a new tag must be added both as a field and here.
    */
   public static final List<TagInfo> allTags = Collections.<TagInfo>unmodifiableList(Arrays.asList(gpsVersionId, gpsLatitudeRef, gpsLatitude, gpsLongitudeRef, gpsLongitude, gpsAltitudeRef, gpsAltitude, gpsTimeStamp, gpsSatellites, gpsStatus, gpsMeasureMode, gpsDop, gpsSpeedRef, gpsSpeed, gpsTrackRef, gpsTrack, gpsImgDirectionRef, gpsImgDirection, gpsMapDatum, gpsDestLatitudeRef, gpsDestLatitude, gpsDestLongitudeRef, gpsDestLongitude, gpsDestBearingRef, gpsDestBearing, gpsDestDistanceRef, gpsDestDistance, gpsProcessingMethod, gpsAreaInformation, gpsDateStamp, gpsDifferential));
}
