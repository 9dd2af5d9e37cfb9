/*
 * Shows and manages one photo or document attached to a turnover, the one at a given position in
 * the turnover's sub-entries. refreshPhotos draws either the document (an image thumbnail, an
 * open-file icon or a download placeholder) or, when there is no entry at that position, the
 * take-photo and gallery buttons. onActivityResult handles the results of those flows: camera
 * capture (100), photo view with deletion (101) and gallery pick (102). New images go through
 * attachPhoto, and deletions go to the database and the sync record. Each change saves and
 * refreshes the turnover through AppState.accountRegistry and tells the parent fragment through
 * PhotoChangeListener. Failures with a HinweisException are shown through the presenter.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.base.app.SFApplication;
import com.jaldavik.mobile.android.base.tracking.TrackingEvent;
import com.jaldavik.smob.android.TakePhoto;
import com.jaldavik.smob.android.ViewPhoto;
import com.jaldavik.smob.android.model.Umsatz;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.UUID;

import app.nativebridge.StringDecoder;

import net.sqlcipher.SQLException;

public class TurnoverPhotoFragment extends Fragment implements RequestHolder {

    /**
     * Created in onCreate; it shows errors and dialogs and is also what getRequest returns.
     */
    public DateDialogHelper presenter;
    public long accountId;
    public long turnoverId;
    /**
     * Index into the turnover's sub-entries that this fragment displays.
     */
    public int position;
    public Umsatz turnover;
    public PhotoChangeListener listener;
    public TurnoverPhotoFragment currentFragment;
    /**
     * onActivityResult acts only while this is true and resets it after handling a result.
     */
    public boolean pendingResult = false;
    /**
     * Receives attachment sync results in onAttachment.
     */
    public CloudSyncHelper attachmentHandler = CloudSyncHelper.INSTANCE;

    /**
     * Must be implemented by the parent fragment, because onActivityCreated casts the parent to
     * it.
     */
    public interface PhotoChangeListener {
        void onPhotosChanged();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Only inflates the layout; its content is filled in by refreshPhotos in onResume.
        return inflater.inflate(R.layout.umsatz_detail_photo, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // While the flag is false the result is dropped entirely, including the super call.
        if (pendingResult) {
            if (requestCode == 100) {
                if (resultCode == Activity.RESULT_OK) {
                    data.getExtras().getBoolean("PHOTO_TAKEN_SUCCESSFULLY", false);
                    // The camera screen hands over the picture through a static field, which is
                    // cleared here so the same bytes cannot be used twice.
                    byte[] photo = TakePhoto.photoBytes;
                    TakePhoto.photoBytes = null;
                    if (photo != null
                            && photo.length > 0) {
                        try {
                            // With debug_flag set, the rotation is passed to showMessage and
                            // nothing is attached.
                            if (data.getExtras().getBoolean("debug_flag", false)) {
                                showMessage(data.getExtras().getInt("rotation") + "");
                            } else {
                                attachPhoto(photo, data.getExtras().getInt("rotation"));
                                // Tracked only when attachPhoto returned without throwing.
                                TrackingHelper.checkEvent(TrackingEvent.UD_FOTO_AN_UMSATZ);
                            }
                        } catch (HinweisException e) {
                            presenter.showError(e.getHinweisCode());
                        }
                    }
                }
            } else if (requestCode == 101) {
                // Result code 1 from the photo view removes the photo whose id is in
                // ViewPhoto.photo.id.
                if (resultCode == 1 && turnover.subEntries != null) {
                    long photoId = ViewPhoto.photo.id;
                    UUID photoUuid = null;
                    boolean removed = false;
                    // Finds the entry by id and removes it from the in-memory list; when the list
                    // becomes empty, hasSubEntries is cleared.
                    for (int i = 0; i < turnover.subEntries.size(); i++) {
                        if (photoId == turnover.subEntries.get(i).id) {
                            photoUuid = turnover.subEntries.get(i).uuid;
                            List<DocumentRefDtoImpl> entries = turnover.subEntries;
                            if (entries != null && i >= 0 && entries.size() > i) {
                                turnover.subEntries.remove(i);
                                if (turnover.subEntries.size() == 0) {
                                    turnover.hasSubEntries = false;
                                }
                                removed = true;
                            }
                            break;
                        }
                    }
                    boolean deleted = removed;
                    // Deletion happens in stages: the database row, then, when the entry had a
                    // uuid, a deleted-object record for cloud sync. It counts as deleted only when
                    // each stage that ran succeeded.
                    if (removed) {
                        try {
                            DatabaseWrapper database = AppState.accountRegistry.cacheDao.session;
                            boolean deletedFromDatabase;
                            if (database == null) {
                                deletedFromDatabase = false;
                            } else {
                                try {
                                    deletedFromDatabase = FileTable.deleteById(database, photoId);
                                } catch (SQLException e) {
                                    AbstractDbStep.rethrowDbError(e);
                                    // throw null makes this branch end abruptly, so the compiler
                                    // treats deletedFromDatabase as definitely assigned after the
                                    // try.
                                    throw null;
                                }
                            }
                            if (deletedFromDatabase && photoUuid != null) {
                                // insertDeletedObject returning -1 or less counts as failure.
                                deleted = CloudSync.getInstance().insertDeletedObject(RecordType.DOCUMENT.code, photoUuid) > -1L;
                            } else {
                                deleted = deletedFromDatabase;
                            }
                        } catch (HinweisException e) {
                            presenter.showError(e.getHinweisCode());
                            deleted = false;
                        }
                    }
                    // Only a complete deletion saves and reloads the turnover and tells the parent
                    // fragment.
                    if (deleted) {
                        try {
                            AppState.accountRegistry.saveTurnover(turnover);
                            AppState.accountRegistry.refreshTurnover(turnover.databaseId);
                            listener.onPhotosChanged();
                        } catch (HinweisException e) {
                            presenter.showError(e.getHinweisCode());
                        }
                    }
                }
            } else if (requestCode == 102) {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing Intent or Uri shows the same image-error toast as a read failure.
                    if (data == null || data.getData() == null) {
                        Toast.makeText(getActivity(), getString(StringResourceIds.bild_fehler),
                                Toast.LENGTH_LONG).show();
                    } else {
                        Uri imageUri = data.getData();
                        ContentResolver cr = getActivity().getContentResolver();
                        try {
                            // Two separate streams on the same Uri go to decodeSampledBitmap.
                            InputStream is = cr.openInputStream(imageUri);
                            InputStream isLight = cr.openInputStream(imageUri);
                            // Target width is twice the display width, and at least 700: a
                            // 320-pixel display gives 640, which is raised to 700; a 1080-pixel
                            // display gives 2160.
                            int reqWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth() * 2;
                            if (reqWidth<=700)
                                reqWidth = 700;
                            Bitmap b = BankingUtils.decodeSampledBitmap(is, isLight, reqWidth);
                            if (b != null) {
                                // The orientation is stored with the document in attachPhoto and
                                // is not applied to the bitmap pixels.
                                int rotation = BankingUtils.getImageOrientation(cr, imageUri);
                                ByteArrayOutputStream out = new ByteArrayOutputStream();
                                // The picked image is re-encoded as JPEG at quality 75 whatever
                                // its original format.
                                b.compress(Bitmap.CompressFormat.JPEG, 75, out);
                                out.flush();
                                byte[] bytes = out.toByteArray();
                                attachPhoto(bytes, rotation);
                                TrackingHelper.checkEvent(TrackingEvent.UD_GALERIE_AN_UMSATZ);
                            } else {
                                // A null bitmap becomes an IOException, so it reaches the same
                                // toast as a read error below.
                                throw new IOException("image could not be decoded");
                            }
                        } catch (FileNotFoundException fnfe) {
                            Toast.makeText(getActivity(), getString(StringResourceIds.bild_fehler),
                                    Toast.LENGTH_LONG).show();
                        } catch (IOException ioe) {
                            Toast.makeText(getActivity(), getString(StringResourceIds.bild_fehler),
                                    Toast.LENGTH_LONG).show();
                        } catch (HinweisException eme) {
                            presenter.showError(eme.getHinweisCode());
                        }
                    }
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
            pendingResult = false;
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the parent fragment does not implement PhotoChangeListener;
        // the reference is cleared again in onDetach.
        listener = (PhotoChangeListener) getParentFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.currentFragment = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new DateDialogHelper(getActivity());
        // Missing arguments leave position and both ids at 0 before the turnover lookup.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            turnoverId = getArguments().getLong("EXTRA_ID_TURNOVER");
            accountId = getArguments().getLong("EXTRA_ID_KONTO");
        }
        // The turnover is fetched once here; later methods change this same object.
        turnover = AppState.accountRegistry.getTurnover(accountId, turnoverId);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    public final void attachPhoto(byte[] bytes, int rotation) throws HinweisException {
        Umsatz modifiedTurnover = turnover;

        // A random reference code is created when missing; it links the document to the turnover
        // and is the key loadDocuments uses in refreshPhotos.
        if (modifiedTurnover.referenceCode == null) {
            modifiedTurnover.referenceCode = UUID.randomUUID().toString();
        }
        DocumentRefDtoImpl doc = new DocumentRefDtoImpl();
        doc.kind = "any";
        doc.refUuid = modifiedTurnover.getUuid();
        doc.refReferenceId = modifiedTurnover.referenceCode;
        doc.refKind = "turnover";
        doc.refAccountId = AppState.accountRegistry.getCurrentAccount().getId();
        doc.refAccountUuid = AppState.accountRegistry.getCurrentAccount().getUuid();
        doc.size = (long) bytes.length;
        doc.deviceId = String.valueOf(((DeviceIdProvider) SessionHolder.instance.session).getDeviceId());
        // The file name is built from the device id and the byte size, for example device 42 with
        // 150000 bytes gives 42_150000.jpg.
        doc.filename = doc.deviceId + "_" + doc.size + ".jpg";
        doc.data = bytes;

        doc.rotation = rotation;
        boolean success = DocumentSyncManager.getInstance().saveDocument(doc);
        // Only a successful save adds the document to the turnover and saves the turnover; on
        // failure only a newly created reference code stays in memory.
        if (success) {
            modifiedTurnover.addSubEntry(doc);
            AppState.accountRegistry.saveTurnover(modifiedTurnover);
            AppState.accountRegistry.refreshTurnover(modifiedTurnover.databaseId);
        }
    }

    public final void refreshPhotos(boolean download) {
        ImageView imageView = (ImageView) getView().findViewById(R.id.umsatz_detail_image_view_photo);
        ViewGroup layoutNewPhoto = (ViewGroup) getView()
                .findViewById(R.id.umsatz_detail_layout_new_photo);
        Umsatz modifiedTurnover = turnover;
        // Documents are reloaded from DocumentSyncManager when the turnover has none or download
        // is true; otherwise the cached list is used.
        if (modifiedTurnover.subEntries == null || modifiedTurnover.subEntries.size() <= 0
                || download) {
            DocumentSyncManager man = DocumentSyncManager.getInstance();
            modifiedTurnover.setSubEntries(
                    man.loadDocuments(AppState.accountRegistry.getCurrentAccount().getId(),
                            modifiedTurnover.referenceCode));
        }
        // A position at or past the entry count shows the add-photo controls instead of a
        // document.
        if (position < modifiedTurnover.getSubEntryCount()) {
            final DocumentRefDtoImpl doc = modifiedTurnover.subEntries.get(position);
            layoutNewPhoto.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            // Documents with bytes are shown; documents without bytes get a download placeholder
            // in the else branch.
            if (doc.data != null) {
                String extension = BiometricSupport.getFileExtension(doc.filename);
                if (extension != null) {
                    if (extension.equalsIgnoreCase("PNG")
                            || extension.equalsIgnoreCase("JPG")
                            || extension.equalsIgnoreCase("JPEG")
                            || extension.equalsIgnoreCase("BMP")
                            || extension.equalsIgnoreCase("GIF")) {
                        // Thumbnail width is half the display width, but at least 320: 1080 gives
                        // 540, and 600 gives 300, which is raised to 320.
                        int reqWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth() / 2;
                        if (reqWidth < 320) {
                            reqWidth = 320;
                        }
                        BackgroundTask task = new BitmapLoaderTask(imageView, reqWidth, doc.rotation);
                        task.inputs = new byte[][] {
                                doc.data
                        };
                        task.execute();

                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ((TextView) getView().findViewById(
                                R.id.umsatz_detail_doc_extension)).setVisibility(View.GONE);
                        ((TextView) getView().findViewById(
                                R.id.umsatz_detail_doc_size)).setVisibility(View.GONE);

                        imageView.setOnClickListener(new PhotoViewClickListener(this, doc));
                        // Returning here skips the generic file icon set up below for non-image
                        // files.
                        return;
                    }
                }
                if (extension != null) {
                    TextView fileExt = (TextView) getView().findViewById(
                            R.id.umsatz_detail_doc_extension);
                    fileExt.setVisibility(View.VISIBLE);
                    fileExt.setText(extension.toUpperCase());
                }
                // Files that are not images, or have no extension, get a generic icon that opens
                // the file with an external viewer.
                imageView.setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_open_file));
                imageView.setOnClickListener(v -> {
                    Context context = getContext();
                    try {
                        byte[] bytes = doc.data;
                        String fileName = doc.filename;
                        // The bytes are written into a subdirectory of the app cache before being
                        // opened.
                        File dir = new File(context.getCacheDir(), StringDecoder.decode(593));
                        dir.mkdirs();
                        File file = new File(dir, fileName);
                        // A file name that resolves outside that directory, such as one containing
                        // .., is rejected before anything is written.
                        if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                            throw new IOException("invalid file name");
                        }
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            fos.write(bytes);
                        }
                        BiometricSupport.openFile(Intent.ACTION_VIEW, context, fileName, file);
                    } catch (Exception e) {
                        Toast.makeText(context, getString(StringResourceIds.bild_fehler),
                                Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                // Shown for entries whose bytes have not been loaded; the second setImageBitmap
                // below replaces this image with the download icon.
                imageView.setImageBitmap(
                        BitmapFactory.decodeResource(getResources(), R.drawable.not_supported));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new NotSupportedClickListener(this, doc));
                TextView fileExt = (TextView) getView().findViewById(
                        R.id.umsatz_detail_doc_extension);
                String extension = BiometricSupport.getFileExtension(doc.filename);
                if (extension != null) {
                    fileExt.setVisibility(View.VISIBLE);
                    fileExt.setText(extension.toUpperCase());
                }
                TextView fileSize = ((TextView) getView().findViewById(R.id.umsatz_detail_doc_size));
                fileSize.setText("");
                fileSize.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(
                        BitmapFactory.decodeResource(getResources(), R.drawable.download));
                // The size text stays empty unless a positive size is known.
                if (doc.size > 0) {
                    fileSize.setText(BiometricSupport.formatFileSize(doc.size));
                }
            }
        } else {
            imageView.setVisibility(View.GONE);
            layoutNewPhoto.setVisibility(View.VISIBLE);
            TextView btnTakePhoto = (TextView) getView().findViewById(
                    R.id.umsatz_detail_take_photo);
            TextView btnFromGallery = (TextView) getView().findViewById(
                    R.id.umsatz_detail_from_gallery);
            // The take-photo button is offered only when the device reports a front or rear
            // camera; the gallery button is always shown.
            PackageManager pm = getActivity().getPackageManager();
            boolean front = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
            boolean camera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
            if (front || camera) {
                btnTakePhoto.setOnClickListener(new TakePhotoClickListener(this));
            } else {
                btnTakePhoto.setVisibility(View.GONE);
            }
            btnFromGallery.setOnClickListener(new ImportClickListener(this));

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the cached entries each time the fragment resumes, without forcing a
        // download.
        refreshPhotos(false);
    }

    @Override
    public MarkerInterface3 getRequest() {
        return presenter;
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showDownloadMessage() {
        Application application = SFApplication.getInstance();
        MarkerInterface3 request = getRequest();
        // The dialog is shown with an empty title through the presenter returned by getRequest.
        String message = application.getString(StringResourceIds.cloud_dowload_document_dialog_message);
        ((DateDialogHelper) request).showDialog("", message);
    }

    @Override
    public void onAttachment(Attachment att) {
        // After the sync result is handled, the documents are reloaded with download set to true
        // so the new data shows up.
        attachmentHandler.handleSyncResult(this, att, true);
        refreshPhotos(true);
    }

}
