/*
 * Hosts a DocumentAnalysisView that does the real work, and forwards creation, view building,
 * start, stop, state saving and destruction to it. The presenter exists from onCreate until
 * onDestroy sets it to null, and the other callbacks depend on that window. Dialog requests go to
 * BankingUtils.showAlertDialog using the hosting activity.
 */
package app.core;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.nativebridge.___8;

public class PhotoDocumentFragment extends Fragment implements DialogHost2 {

    public DocumentAnalysisView presenter;

    @Override // app.core.DialogHost2
    public void showDialog(String title, String message, DialogInterface.OnClickListener okHandler, String cancelText, DialogInterface.OnClickListener cancelHandler, DialogInterface.OnCancelListener onCancelListener) {
        FragmentActivity activity = this.getActivity();
        // When the fragment is not attached to an activity, the dialog is dropped without notice.
        if(activity == null) {
            return;
        }
        BankingUtils.showAlertDialog(activity, title, message, okHandler, cancelText, cancelHandler, onCancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = BankingUtils.newReviewFragment(this, getArguments());
        BankingUtils.attachReviewListener(presenter, getActivity(), null);
        // The saved state is restored after the listener has been attached.
        presenter.restoreState(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return presenter.createView(inflater, container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        // Cleared after destroy so the fragment no longer holds the presenter.
        presenter = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DocumentAnalysisView presenter = this.presenter;
        AppLog.INSTANCE.log(___8.___66(2204));
        // Photo and document are stored under fixed keys in the outgoing bundle.
        outState.putParcelable("PHOTO_KEY", presenter.photo);
        outState.putParcelable("DOCUMENT_KEY", presenter.document);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping only sets the presenter's flag; no presenter method is called.
        presenter.stopped = true;
    }
}
