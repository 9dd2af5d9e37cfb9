/*
 * Handles the end of a rotation step for a DocumentAnalysisView. Success continues the analysis.
 * Failure logs the error and reports a REVIEW camera error to the view's listener.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class RotationErrorListener implements TaskQueue.TaskListener {
    public final DocumentAnalysisView owner;
        public RotationErrorListener(DocumentAnalysisView owner) {
            this.owner = owner;
        }

        @Override
        public void onSuccess(ImageData imageData) {
            // Once the view is detached, both callbacks return without doing anything.
            if (owner.detached) {
                return;
            }
            owner.continueAnalysis();
        }

        @Override
        public void onFailure() {
            if (owner.detached) {
                return;
            }
            DocumentAnalysisView.LOG.error(StringDecoder.decode(147));
            owner.listener.onError(new CameraError(CameraError.ErrorCode.REVIEW,
                    "An error occurred while applying rotation to the jpeg."));
        }
    }
