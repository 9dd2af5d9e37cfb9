/*
 * Forwards a photo load outcome for one owner to DocumentAnalysisView's static handlers: success
 * logs and passes the ImageData on, failure logs and reports it, and onFinished does nothing.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class PhotoCallback implements ResultCallback4 {

    public final DocumentAnalysisView owner;

    public PhotoCallback(DocumentAnalysisView owner) {
        this.owner=owner;
    }

    @Override
    public void onSuccess(Object o) {
        // Any result that is not ImageData fails here with ClassCastException.
        ImageData data = (ImageData)o;
        DocumentAnalysisView.logger.debug("Photo instantiated");
        DocumentAnalysisView.handleSuccess(owner, data);
    }

    @Override
    public void onFailure(Exception e) {
        DocumentAnalysisView.logger.log(StringDecoder.___66(1755));
        DocumentAnalysisView.handleFailure(owner);
    }

    @Override
    public void onFinished() {
    }
}
