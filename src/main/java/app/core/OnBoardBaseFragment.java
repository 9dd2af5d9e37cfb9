package app.core;

import android.content.Context;
import android.widget.Button;

import com.jaldavik.smob.android.onboarding.OnBoardActivity;

/**
 * An on-boarding page that calls its host activity and its button by their short names.
 */
public class OnBoardBaseFragment extends OnBoardFragment {

    public OnBoardActivity activity;
    public Button continueButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = onBoardActivity;
    }

    public void initLayout() {
        initViews();
        continueButton = actionButton;
    }
}
