/*
 * Decides, before a file import, whether the user first has to clear a default app that this app
 * set for the document's MIME type, and reports the outcome through a CompletableFuture. Only
 * documents imported with ItemAttributes.Order.OPEN_WITH are checked. For those, the preferred
 * activities registered for this package are scanned for a filter with the document's data type.
 * With no match, or with any other import method, the future is returned already completed with
 * null. With a match, the DialogPresenter shows a message naming the kind of file, and the future
 * stays open until the user answers.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import jersey.repackaged.jsr166e.CompletableFuture;

public final class DefaultAppHelper {

    public interface DialogPresenter {
        void showDialog(String title, String positiveLabel, DialogInterface.OnClickListener positiveAction, String negativeLabel, DialogInterface.OnClickListener negativeAction, DialogInterface.OnCancelListener cancelAction);
    }

    public static CompletableFuture<Void> showDefaultAppDialog(final Activity activity, RequestItem document, DialogPresenter dialogPresenter) {
        final CompletableFuture<Void> completableFuture = new CompletableFuture<>();
        if (document.importMethod == ItemAttributes.Order.OPEN_WITH) {
            Application application = activity.getApplication();
            String mimeType = document.mimeType;
            // getPreferredActivities fills both lists in place; only the filters are read below.
            ArrayList<IntentFilter> filters = new ArrayList<>();
            ArrayList<ComponentName> components = new ArrayList<>();
            String packageName = application.getPackageName();
            application.getPackageManager().getPreferredActivities(filters, components, packageName);
            Iterator<IntentFilter> it = filters.iterator();
            // Look for a default app of this app that was set for the document's mime type
            boolean hasDefaultApp = false;
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().hasDataType(mimeType)) {
                    hasDefaultApp = true;
                    break;
                }
            }
            if (hasDefaultApp) {
                Application application2 = activity.getApplication();
                String type = document.mimeType;
                // The label is chosen in this order: an exact match with the PDF type, then any
                // type starting with the image prefix, then the generic document label for
                // everything else.
                String fileType = type.equals(MimeType.APPLICATION_PDF.value) ? application2.getString(StringResourceIds2.gv_file_import_default_app_dialog_pdf_file_type) : type.startsWith(MimeType.IMAGE_PREFIX.value) ? application2.getString(StringResourceIds2.gv_file_import_default_app_dialog_image_file_type) : application2.getString(StringResourceIds2.gv_file_import_default_app_dialog_document_file_type);
                dialogPresenter.showDialog(activity.getString(StringResourceIds2.gv_file_import_default_app_dialog_message, new Object[]{fileType}), activity.getString(StringResourceIds2.gv_file_import_default_app_dialog_positive_button), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The positive button only opens the app settings so the default can be
                        // cleared; it does not complete the future.
                        BankingUtils.openAppSettings(activity);
                    }
                }, activity.getString(StringResourceIds2.gv_file_import_default_app_dialog_negative_button), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Declining lets the import continue as if no default app had been found.
                        completableFuture.complete(null);
                    }
                }, new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // Dismissing the dialog fails the future with CancellationException, so
                        // work chained on it sees an exceptional result.
                        completableFuture.completeExceptionally(new CancellationException());
                    }
                });
                return completableFuture;
            }
        }
        completableFuture.complete(null);
        return completableFuture;
    }
}
