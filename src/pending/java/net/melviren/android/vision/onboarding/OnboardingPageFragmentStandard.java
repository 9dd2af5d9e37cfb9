package net.melviren.android.vision.onboarding;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.DetailItem;
import app.core.DialogHost2;
import app.core.OnboardingPageHolder;

/**
 * The document-capture library's onboarding page: shows the page handed over under "GV_PAGE".
 */
public class OnboardingPageFragmentStandard extends Fragment implements DialogHost2 {

    public OnboardingPageHolder holder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DetailItem page = getArguments() != null ? (DetailItem) getArguments().getParcelable("GV_PAGE") : null;
        holder = new OnboardingPageHolder(this, page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return holder.createView(inflater, container);
    }

    @Override
    public void showDialog(String title, String message, DialogInterface.OnClickListener okHandler, String cancelText,
            DialogInterface.OnClickListener cancelHandler, DialogInterface.OnCancelListener dismissHandler) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, okHandler).setOnCancelListener(dismissHandler);
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, cancelHandler);
        }
        builder.show();
    }
}
