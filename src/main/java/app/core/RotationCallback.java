/*
 * Task listener that finishes a page rotation for a DocumentAnalysisView. On success it builds a
 * page document from the rotated image and passes it on with the rotation degrees. On failure it
 * logs and reports a camera error. Both paths do nothing once the view has been released.
 */
package app.core;

import app.nativebridge.ResourceStrings;

public class RotationCallback implements TaskQueue.TaskListener
{
    public RotationCallback(DocumentAnalysisView target, int degrees) {
        this.target = target;
        this.degrees = degrees;
    }



    @Override
    public void onSuccess(final ImageData data) {
        // Results that arrive after release are dropped so the released view's listener is not
        // called.
        if (target.released) {
            return;
        }
        target.settings.setSource(target.source);
        // The source and a quality of 90 are set on the shared settings before they are used to
        // build the page document.
        target.settings.setQuality(90);
        final SourceData document = BankingUtils.newPageDocument(data, target.settings);
        target.listener.onPageReady(document, degrees, target.source);
    }



    @Override
    public void onFailure() {
        if (target.released) {
            return;
        }
        DocumentAnalysisView.logger.log(ResourceStrings.___66(143));
        // Failures are reported with the REVIEW error code.
        target.listener.onError(new CameraError(CameraError.CameraErrorCode.REVIEW, "An error occurred while applying rotation to the jpeg."));
    }

    
    
    public final DocumentAnalysisView target;
    public final int degrees;

}
