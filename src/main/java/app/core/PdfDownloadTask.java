/*
 * Downloads a PDF on a background thread into the public Downloads directory, registers it with
 * the system download manager and asks the user whether to open it. onPreExecute shows a
 * cancelable progress dialog, doInBackground fetches the URL with the WebView cookies and picks a
 * free file name, and onPostExecute passes the result to showResult. The fragment is held weakly
 * and notified through DownloadListener2 when it implements it, otherwise through a listener that
 * ignores every call. downloadedFile and progressDialog carry state from one phase to the next.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.webkit.CookieManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldavik.mobile.android.base.app.SFApplication;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.nativebridge.StringDecoder;

public class PdfDownloadTask extends AsyncTask {
    /**
     * Never null: either the fragment itself or the no-op implementation from the constructor.
     */
    public final DownloadListener2 listener;
    /**
     * Weak so a running task does not keep the fragment alive after it is gone.
     */
    public final WeakReference<Fragment> fragmentRef;
    /**
     * Set in onPreExecute and set to null in showResult.
     */
    public ProgressDialog progressDialog;
    /**
     * Target chosen in doInBackground and read later by showResult and the open button.
     */
    public File downloadedFile;

    /**
     * Fragment callbacks: onUiEnabled(true) and onTaskAttached(null) when the task finishes, and
     * onDownloadDone with the button the user picked in the result dialog.
     */
    public interface DownloadListener2 {
        void onUiEnabled(boolean enabled);
        void onDownloadDone(boolean success);
        void onTaskAttached(PdfDownloadTask task);
    }

    public PdfDownloadTask(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
        if (fragment instanceof DownloadListener2) {
            this.listener = (DownloadListener2) fragment;
        } else {
            this.listener = new DownloadListener2() {
                @Override
                public void onUiEnabled(boolean enabled) {
                }

                @Override
                public void onDownloadDone(boolean success) {
                }

                @Override
                public void onTaskAttached(PdfDownloadTask task) {
                }
            };
        }
    }

    /**
     * Does nothing without an activity. Dismisses any showing progress dialog, ignoring errors
     * thrown while dismissing. On success it registers the file as a completed application/pdf
     * download that the media scanner may index and that shows a notification, then offers a
     * two-button dialog; on failure it shows an error toast.
     */
    public void showResult(Activity activity, Boolean success, File downloadFile) {
        if (activity != null) {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                try {
                    this.progressDialog.dismiss();
                } catch (Throwable e) {
                }
            }
            this.progressDialog = null;
            if (success.booleanValue()) {
                ((DownloadManager) activity.getApplicationContext().getSystemService(StringDecoder.___66(2000))).addCompletedDownload(downloadFile.getName(), activity.getString(StringResourceIds.app_name), true, "application/pdf", Uri.fromFile(downloadFile).getPath(), downloadFile.length(), true);
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                alert.setTitle(StringResourceIds.postfach_two_button_dialog_title);
                alert.setMessage(StringResourceIds.postfach_two_button_dialog_message);
                alert.setPositiveButton(activity.getString(StringResourceIds.postfach_two_button_dialog_positiv), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reports true, then tries to open the file; NO_HISTORY keeps the viewer
                        // out of the back stack once the user leaves it.
                        PdfDownloadTask.this.listener.onDownloadDone(true);
                        Intent viewIntent = new Intent(StringDecoder.___66(772));
                        viewIntent.setDataAndType(Uri.fromFile(downloadFile), "application/pdf");
                        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        Context context = SFApplication.getContext();
                        // open the file only if some app can display PDFs
                        if (context != null && context.getPackageManager().queryIntentActivities(viewIntent, 65536).size() > 0) {
                            activity.startActivity(viewIntent);
                        } else {
                            Toast.makeText(SFApplication.getContext(), activity.getString(StringResourceIds.postfach_no_pdf_viewer_installed), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                alert.setNegativeButton(activity.getString(StringResourceIds.postfach_two_button_dialog_negativ), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reports false and only shows a toast.
                        PdfDownloadTask.this.listener.onDownloadDone(false);
                        Toast.makeText(SFApplication.getContext(), activity.getString(StringResourceIds.postfach_toast), Toast.LENGTH_LONG).show();
                    }
                });
                alert.create().show();
                return;
            }
            // Reached only on failure, since the success branch returns.
            StringHelper.showToast(activity, StringResourceIds.postfach_async_error, activity, Toast.LENGTH_LONG);
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        String[] mailDetail = (String[]) params;
        Boolean downloaded = false;
        try {
            // The request carries the same cookies the WebView cookie store holds for this URL.
            String cookie = CookieManager.getInstance().getCookie(new URL(mailDetail[0]).toString());
            URL url = new URL(mailDetail[0]);
            File downloadDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString());
            // If the directory neither exists nor can be created, nothing is downloaded and false
            // is returned.
            if (downloadDir.exists() || downloadDir.mkdirs()) {
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestProperty("Cookie", cookie);
                conn.setDoOutput(true);
                conn.connect();
                String filename = null;
                // The loop keeps the last match, e.g. for attachment; filename="a.pdf" the name
                // becomes a.pdf.
                Matcher m = Pattern.compile("\"([^\"]*)\"").matcher(mailDetail[2]);
                if (!mailDetail[2].isEmpty()) {
                    while (m.find()) {
                        filename = m.group(1);
                    }
                }
                // Falls back to the URL tail from the last '/' (char 47), slash included; with no
                // slash, substring(-1) throws and the name becomes empty.
                if (filename == null) {
                    try {
                        filename = mailDetail[0].substring(mailDetail[0].lastIndexOf(47));
                    } catch (IndexOutOfBoundsException e) {
                        filename = "";
                    }
                }
                // getName drops any directory parts, so the leading slash or a quoted path only
                // leaves the last name component.
                filename = new File(filename).getName();
                this.downloadedFile = new File(downloadDir, filename);
                // For a taken name the extension is replaced by (1).pdf, e.g. a.pdf becomes
                // a(1).pdf; a name without one gets (1).pdf appended.
                if (this.downloadedFile.exists()) {
                    StringBuilder multipleFilenames = new StringBuilder();
                    multipleFilenames.append(filename);
                    multipleFilenames.replace(filename.contains(".") ? filename.lastIndexOf(".") : filename.length(), multipleFilenames.length(), "(1).pdf");
                    String newfilename = String.valueOf(multipleFilenames);
                    this.downloadedFile = new File(downloadDir, newfilename);
                    // If the (1) name is taken too, the single digit inside the parentheses is
                    // replaced by the next one, trying a(2).pdf, a(3).pdf and so on, with
                    // a(10).pdf as the last candidate.
                    if (this.downloadedFile.exists()) {
                        multipleFilenames.delete(0, multipleFilenames.length());
                        multipleFilenames.append(newfilename);
                        int index = newfilename.lastIndexOf("(") + 1;
                        int point = newfilename.lastIndexOf(")");
                        int d = Integer.parseInt(newfilename.substring(index, point));
                        // count the "(n)" suffix up until a free file name is found
                        for (int i = 1; i < 10; i++) {
                            if (i == d) {
                                multipleFilenames.deleteCharAt(index);
                                i++;
                                multipleFilenames.insert(index, i);
                                newfilename = String.valueOf(multipleFilenames);
                                this.downloadedFile = new File(downloadDir, newfilename);
                                if (!this.downloadedFile.exists()) {
                                    break;
                                }
                                d = Integer.parseInt(newfilename.substring(index, point));
                                i--;
                            }
                        }
                    }
                }
                // The canonical-path check keeps the target inside the Downloads directory;
                // otherwise the connection is closed and false returned.
                if (!isInsideDirectory(downloadDir, this.downloadedFile)) {
                    conn.disconnect();
                    return downloaded;
                }
                InputStream input = new BufferedInputStream(conn.getInputStream());
                OutputStream output = new FileOutputStream(this.downloadedFile);
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                byte[] data = new byte[1024];
                while (true) {
                    int count = input.read(data);
                    if (count == -1) {
                        break;
                    }
                    output.write(data, 0, count);
                }
                conn.disconnect();
                output.flush();
                output.close();
                input.close();
                downloaded = true;
            }
            return downloaded;
        } catch (IOException e) {
            return downloaded;
        }
    }

    /**
     * The separator is appended so a sibling such as /x/Download2/a.pdf does not pass the prefix
     * test for /x/Download; canonical paths resolve ".." and symbolic links before comparing.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    @Override
    public void onPreExecute() {
        Activity activity = this.fragmentRef.get().getActivity();
        if (activity != null) {
            this.progressDialog = ProgressDialog.show(activity, activity.getString(StringResourceIds.postfach_progressdialog_title), activity.getString(StringResourceIds.postfach_progressdialog_message));
            this.progressDialog.setCancelable(true);
            this.progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    PdfDownloadTask.this.cancel(true);
                }
            });
            super.onPreExecute();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        Boolean success = (Boolean) result;
        FragmentActivity activity = this.fragmentRef.get().getActivity();
        if (activity != null) {
            // Cancels only a dialog that exists but is no longer showing; a showing one is
            // dismissed in showResult.
            if (!(this.progressDialog == null || this.progressDialog.isShowing())) {
                this.progressDialog.cancel();
            }
            // The UI is re-enabled before the result dialog, and the fragment is told afterwards,
            // by passing null, that no task is attached.
            this.listener.onUiEnabled(true);
            showResult(activity, success, this.downloadedFile);
            this.listener.onTaskAttached(null);
            super.onPostExecute(success);
        }
    }
}
