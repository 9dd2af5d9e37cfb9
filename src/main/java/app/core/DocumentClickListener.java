/*
 * Handles a click by marking on the owning DocumentAnalysisView that a review was requested, then
 * taking one of three paths. A modified document first asks for confirmation. An analyzed document
 * with an empty analysis result is submitted to the listener as SourceData built from its path and
 * name. Any other document is analyzed.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

import app.nativebridge.StringDecoder;

public class DocumentClickListener implements View.OnClickListener {
   public final DocumentAnalysisView owner;

   public DocumentClickListener(final DocumentAnalysisView owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(final View view) {
      owner.reviewRequested = true;
      if (!owner.modified) {
         DocumentAnalysisView.LOG.debug(StringDecoder.decode(0));
         // TextUtils.isEmpty counts null as empty, so an analyzed document with no result at all
         // is submitted as well.
         if (owner.analyzed && TextUtils.isEmpty(owner.analysisResult)) {
            DocumentAnalysisView.LOG.debug("Document was analyzed");
            DocumentAnalysisView.LOG.error("Document reviewed and analyzed");
            // Without an attached activity nothing is submitted, and the click leaves only the
            // review flag set.
            if (owner.fragment.getActivity() != null) {
               final SourceData sourceData = BankingUtils.createSourceData(owner.documentPath, owner.documentName);
               LicenseStub.isEnabled();
               owner.listener.submit(sourceData);
            }
         } else {
            DocumentAnalysisView.LOG.debug("Document wasn't analyzed");
            owner.analyze();
         }
      } else {
         DocumentAnalysisView.LOG.debug("Document was modified");
         owner.requestConfirmation(new RotationErrorListener(owner));
      }
   }
}
