package app.core;

import android.content.Context;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.jaldavik.smob.android.onboarding.OnBoardActivity;

/**
 * A page of the on-boarding. It knows the OnBoardActivity that shows it and the button of its
 * button bar, which each page labels and wires itself.
 */
public class OnBoardFragment extends Fragment {

    public OnBoardActivity onBoardActivity;
    public OnBoardActivity onBoardHost;
    public Button actionButton;
    public Button nextButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnBoardActivity) {
            onBoardActivity = (OnBoardActivity) context;
            onBoardHost = onBoardActivity;
        }
    }

    public void initViews() {
        actionButton = requireView().findViewById(ResourceIds7.buttonbar_btn1);
        nextButton = actionButton;
    }

    public void prepareView() {
        initViews();
    }
}
