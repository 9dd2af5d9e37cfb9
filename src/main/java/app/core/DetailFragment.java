/*
 * Builds one pager page. onCreate reads a DetailItem from the fragment arguments and hands it,
 * with the fragment, to an OnboardingPageHolder that later makes the view. As DialogHost2, the
 * fragment shows dialogs as platform AlertDialogs.
 */
package app.core;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.nativebridge.StringDecoder;

/**
 * A page of the detail pager: shows the DetailItem handed over in its arguments.
 */
public class DetailFragment extends Fragment implements DialogHost2 {

    public OnboardingPageHolder holder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the holder gets a null page rather than failing here.
        DetailItem page = getArguments() != null ? (DetailItem) getArguments().getParcelable(StringDecoder.decode(1493)) : null;
        holder = new OnboardingPageHolder(this, page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on onCreate having created holder, which the fragment lifecycle runs first.
        return holder.createView(inflater, container);
    }

    @Override
    public void showDialog(String title, String message, DialogInterface.OnClickListener okHandler, String cancelText,
            DialogInterface.OnClickListener cancelHandler, DialogInterface.OnCancelListener dismissHandler) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, okHandler).setOnCancelListener(dismissHandler);
        // Without cancelText the dialog has only its OK button and cancelHandler is ignored.
        // dismissHandler still runs when the dialog is cancelled, for example by the back key.
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, cancelHandler);
        }
        builder.show();
    }
}
