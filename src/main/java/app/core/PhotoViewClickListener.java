/*
 * On a click, opens the photo viewer for one photo and launches it from the parent fragment so
 * that the result comes back there. The photo reaches the viewer through a static field on the
 * viewer class, not through the intent.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.jaldavik.smob.android.ViewPhoto;

import app.nativebridge.StringDecoder;

public class PhotoViewClickListener implements View.OnClickListener {
    public final TurnoverPhotoFragment fragment;
    public final DocumentRefDtoImpl photo;

    public PhotoViewClickListener(TurnoverPhotoFragment fragment, DocumentRefDtoImpl photo) {
        this.fragment = fragment;
        this.photo = photo;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), ViewPhoto.class);
        // The extra's key comes from the native decoder and its value is the int 1.
        intent.putExtra(StringDecoder.decode(10), 1);
        // Set before the launch check, so the static field is overwritten even when nothing is
        // launched, and every viewer instance sees the same photo.
        ViewPhoto.photo = this.photo;


        // With no parent fragment, no activity starts and pendingResult is left unchanged.
        if (this.fragment.getParentFragment() != null) {
            // The parent must match request code 101 when handling the result.
            this.fragment.getParentFragment().startActivityForResult(intent, 101);
            this.fragment.pendingResult = true;
        }
    }
}
