/*
 * Parcelable multi-page PDF document. The public constructor fixes the category to
 * ItemAttributes.Category.PDF_MULTI_PAGE and the MIME type to the PDF value for a single
 * PdfAttachment. Reading and writing are both left to SegmentList2, so the parcel constructor and
 * writeToParcel stay matched only as long as neither adds its own fields.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class MultiPagePdfDocument extends SegmentList2<PdfAttachment, FileValidationError> {
    /**
     * Android uses this to rebuild instances; it calls the private parcel constructor.
     */
    public static final Parcelable.Creator<MultiPagePdfDocument> CREATOR = new Parcelable.Creator<MultiPagePdfDocument>() {

        @Override // android.os.Parcelable.Creator
        public MultiPagePdfDocument createFromParcel(Parcel parcel) {
            return new MultiPagePdfDocument(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public MultiPagePdfDocument[] newArray(int size) {
            return new MultiPagePdfDocument[size];
        }
    };

    public MultiPagePdfDocument(PdfAttachment pdfAttachment) {
        super(ItemAttributes.Category.PDF_MULTI_PAGE, MimeType.APPLICATION_PDF.value, pdfAttachment);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    private MultiPagePdfDocument(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
    }
}
