/*
 * A fragment that builds an AnalysisFragment presenter in onCreate and forwards view creation and
 * lifecycle events to it. It also shows alert dialogs on the presenter's behalf through its
 * hosting activity.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PresenterFragment extends Fragment implements DialogHost2
{
    /**
     * Must be assigned before onCreate runs, because it is handed to the presenter's listener
     * there.
     */
    public ResultListener4 presenterProvider;
    public AnalysisFragment presenter;

    public PresenterFragment() {
    }

    @Override
    public void showDialog(final String title, final String message, final DialogInterface.OnClickListener confirmButtonListener, final String cancelButtonText, final DialogInterface.OnClickListener cancelButtonListener, final DialogInterface.OnCancelListener dismissListener) {
        final FragmentActivity activity = this.getActivity();
        // A fragment with no activity shows no dialog, and the request is silently dropped.
        if (activity == null) {
            return;
        }
        BankingUtils.showAlertDialog(activity, title, message, confirmButtonListener, cancelButtonText, cancelButtonListener, dismissListener);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView, onStart, onStop and onDestroy all dereference presenter, so they rely on
        // onCreate having run first.
        final AnalysisFragment analysis = BankingUtils.newAnalysisFragment(this, this.getArguments());
        BankingUtils.attachAnalysisListener(analysis, this.getActivity(), this.presenterProvider);
        this.presenter = analysis;
        final Activity lockActivity = this.presenter.host.getActivity();
        // Portrait orientation is locked only when the presenter's host has an activity.
        if (lockActivity != null) {
            BankingUtils.lockPortraitOrientation(lockActivity);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return this.presenter.inflateView(inflater, container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.startAnalysis();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop: the helper starts here, and the analysis hint is dismissed when the
        // fragment stops.
        this.presenter.lifecycleHelper.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.presenter.analysisHint.dismiss();
    }
}
