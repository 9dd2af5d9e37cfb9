/*
 * Onboarding page offering automatic or manual sync. The view is inflated and the host told the
 * page is shown. Once the activity exists, the views are found and prepared through
 * BiometricSupport. Each button then reports its OnBoardType choice to the host.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavik.smob.android.helper.OnBoardType;

public class OnBoardSyncFragment extends OnBoardFragment {

    public TextView syncManualButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.on_board_sync, container, false);

        onBoardHost.onPageShown();

        return result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initViews();

        BiometricSupport.prepare(onBoardHost);

        // Looked up through the activity rather than this fragment's view, which is why it happens
        // in onActivityCreated.
        syncManualButton = getActivity().findViewById(ResourceIds7.linkButton_manuel);
        BiometricSupport.prepare((new TextView[]{syncManualButton}));

        int onBoardTitleSync = StringResourceIds.onBoardTitleSync;
        actionButton.setText(onBoardTitleSync);
        // The main button reports SYNC; the manual link reports SYNC_MANUALLY.
        actionButton.setOnClickListener(v -> onBoardHost.onOptionSelected(OnBoardType.SYNC));

        syncManualButton.setOnClickListener(v -> onBoardHost.onOptionSelected(OnBoardType.SYNC_MANUALLY));
    }
}
