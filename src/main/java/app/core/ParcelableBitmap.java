/*
 * Image holder for a decoded bitmap, its raw bytes, an orientation, a source type and an optional
 * tag. It passes the bitmap and the bytes through a Parcel without copying them into it.
 * writeToParcel stores both in the shared BitmapStore under new tokens and writes only the tokens
 * and the small fields. The Parcel constructor reads the fields in the same order, takes both
 * objects back out of the store by token and removes those entries.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.nativebridge.StringDecoder;

public class ParcelableBitmap implements ImageData {

   public static final Logger2 LOG = LoggerFactory.getLogger(ParcelableBitmap.class);
   public Bitmap bitmap;
   public final SourceData.SourceType source;
   /**
    * True only when the source's cache mode was set and was not NONE.
    */
   public final boolean sourceKnown;
   public String tag;
   public byte[] data;
   public int orientation;
   /**
    * Parcelable needs this creator to rebuild instances, which it does through the Parcel
    * constructor.
    */
   public static final Parcelable.Creator<ParcelableBitmap> CREATOR = new Parcelable.Creator<ParcelableBitmap>() {
      @Override
      public ParcelableBitmap createFromParcel(Parcel parcel) {
         return new ParcelableBitmap(parcel);
      }

      @Override
      public ParcelableBitmap[] newArray(int size) {
         return new ParcelableBitmap[size];
      }
   };

   public ParcelableBitmap(SourceData sourceData) {
      this.data = sourceData.getData();
      this.orientation = sourceData.orientation;
      this.source = sourceData.sourceType;
      ImageMeta.CacheMode cacheMode = sourceData.cacheMode;
      this.sourceKnown = (cacheMode != null) && (cacheMode != ImageMeta.CacheMode.NONE);
      // The bitmap is decoded at construction, so it is ready before any getter is called.
      this.bitmap = decodeBitmap();
   }

   public ParcelableBitmap(byte[] data, int orientation, SourceData.SourceType source, boolean sourceKnown) {
      this.data = data;
      this.orientation = orientation;
      this.source = source;
      this.sourceKnown = sourceKnown;
      this.bitmap = decodeBitmap();
   }

   @Override
   public void clearState() {
   }

   @Override
   public synchronized Bitmap getBitmap() {
      return this.bitmap;
   }

   @Override
   public synchronized byte[] getData() {
      return this.data;
   }

   @Override
   public String getFileName() {
      return null;
   }

   @Override
   public int getWidth() {
      return 0;
   }

   @Override
   public void release() {
   }

   @Override
   public void setSampleSize(int size) {
   }

   @Override
   public TaskQueue createRequest() {
      return new LayoutBuilder(this);
   }

   /**
    * Decodes at half width and half height (inSampleSize 2), so a 4000x3000 image gives a
    * 2000x1500 bitmap with a quarter of the pixels. Null data or undecodable bytes give null.
    */
   public final Bitmap decodeBitmap() {
      if (this.data == null) {
         return null;
      }
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = 2;
      return BitmapFactory.decodeByteArray(this.data, 0, this.data.length, options);
   }

   /**
    * Two instances are equal when their bitmaps are both null or equal by Bitmap.equals and their
    * byte arrays have the same contents. Orientation, source type and tag are not compared.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if ((obj == null) || (getClass() != obj.getClass())) {
         return false;
      }
      ParcelableBitmap parcelableBitmap = (ParcelableBitmap) obj;
      Bitmap bitmap = this.bitmap;
      if (bitmap != null) {
         if (!bitmap.equals(parcelableBitmap.bitmap)) {
            return false;
         }
      } else if (parcelableBitmap.bitmap != null) {
         return false;
      }
      if (!Arrays.equals(this.data, parcelableBitmap.data)) {
         return false;
      }
      return true;
   }

   @Override
   public int getOrientation() {
      return this.orientation;
   }

   @Override
   public SourceData.SourceType getSourceType() {
      return this.source;
   }

   @Override
   public int hashCode() {
      Bitmap bitmap = this.bitmap;
      // Uses the same two fields as equals, so equal objects share a hash: 31 times the bitmap's
      // hash (0 when there is no bitmap) plus the content hash of the array.
      return (((bitmap != null ? bitmap.hashCode() : 0) * 31) + Arrays.hashCode(this.data));
   }

   @Override
   public void setData(byte[] data) {
   }

   @Override
   public void setOrientation(int orientation) {
      this.orientation = orientation;
   }

   @Override
   public void setTag(String tag) {
      this.tag = tag;
   }

   @Override
   public ImageMeta.SourceKind getSource() {
      return null;
   }

   @Override
   public ImageMeta.CacheMode getCacheMode() {
      return null;
   }

   @Override
   public String getMimeType() {
      return null;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public ParcelableBitmap(Parcel parcel) {
      BitmapStore bitmapStore = BitmapStore.INSTANCE;
      // The first token in the parcel belongs to the bitmap, the second to the byte array.
      BitmapStore.Token token = (BitmapStore.Token) parcel.readParcelable(BitmapStore.Token.class.getClassLoader());
      BitmapStore.LOG.debug(StringDecoder.decode(1943), token);
      bitmapStore.cleanup();
      // The entry is removed right after lookup, so the store no longer holds the bitmap once it
      // has been handed back.
      this.bitmap = bitmapStore.bitmaps.get(token);
      bitmapStore.bitmaps.remove(token);
      BitmapStore.LOG.debug("Remove bitmap for token {}", token);
      bitmapStore.cleanup();
      BitmapStore.Token arrayToken = (BitmapStore.Token) parcel.readParcelable(BitmapStore.Token.class.getClassLoader());
      BitmapStore.LOG.debug("Get byte array for token {}", arrayToken);
      bitmapStore.cleanup();
      this.data = bitmapStore.byteArrays.get(arrayToken);
      bitmapStore.byteArrays.remove(arrayToken);
      BitmapStore.LOG.debug("Remove byte array for token {}", arrayToken);
      bitmapStore.cleanup();
      // The remaining fields follow in the order writeToParcel wrote them; changing one side
      // without the other misreads the parcel.
      this.orientation = parcel.readInt();
      this.source = (SourceData.SourceType) parcel.readSerializable();
      this.sourceKnown = (parcel.readInt() == 1);
      this.tag = parcel.readString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      BitmapStore bitmapStore = BitmapStore.INSTANCE;
      String tag = this.tag;
      BitmapStore.Token token;
      if (tag != null) {
         Bitmap bitmap = this.bitmap;
         // Each write takes a new counter value, so two parcels written from the same object get
         // different tokens; the tag is added to the token only when one is set.
         token = new BitmapStore.Token(BitmapStore.Token.counter.getAndIncrement(), tag);
         // A null bitmap is not stored, but its token is still written, so the reading side finds
         // no stored bitmap for it.
         if (bitmap != null) {
            bitmapStore.bitmaps.put(token, bitmap);
         }
         BitmapStore.LOG.info("Store bitmap for token {} with tag {}", token, tag);
         bitmapStore.cleanup();
      } else {
         Bitmap bitmap = this.bitmap;
         token = new BitmapStore.Token(BitmapStore.Token.counter.getAndIncrement());
         if (bitmap != null) {
            bitmapStore.bitmaps.put(token, bitmap);
         }
         BitmapStore.LOG.debug("Store bitmap for token {}", token);
         bitmapStore.cleanup();
      }
      parcel.writeParcelable(token, flags);
      String currentTag = this.tag;
      // The byte array gets its own token from putArray, tagged when a tag is set.
      parcel.writeParcelable(currentTag != null ? bitmapStore.putArray(this.data, currentTag) : bitmapStore.putArray(this.data), flags);
      parcel.writeInt(this.orientation);
      parcel.writeSerializable(this.source);
      parcel.writeInt(this.sourceKnown ? 1 : 0);
      parcel.writeString(this.tag);
   }
}
