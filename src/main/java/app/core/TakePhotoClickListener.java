/*
 * Click handler that asks the parent fragment to start the TakePhoto activity with request code
 * 100. It then marks the fragment as awaiting a result. With no parent fragment, the click does
 * nothing.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.jaldavik.smob.android.TakePhoto;

public class TakePhotoClickListener implements View.OnClickListener {
    public final TurnoverPhotoFragment fragment;

    public TakePhotoClickListener(TurnoverPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.getParentFragment() != null) {
            this.fragment.getParentFragment().startActivityForResult(new Intent(this.fragment.getActivity(), TakePhoto.class), 100);
            fragment.pendingResult = true;
        }
    }
}
