/*
 * Builds the cloud setup screen from a layout with a two-button bar and two info texts.
 * onViewCreated reads the app id from CloudSync into accountName, labels the buttons and fills
 * both texts with that name. The left button gets CloudConnectClickListener2 and the right gets
 * CloudCancelClickListener, each handed this fragment. onActivityCreated puts accountName into the
 * activity title, which works because the fragment lifecycle calls onViewCreated before
 * onActivityCreated.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class CloudSetupFragment extends BaseFragment {

    public Button leftButton;
    public Button rightButton;
    public TextView infoText1;
    public TextView infoText6;

    public String accountName;

    /**
     * The layout is inflated without attaching to container, leaving attachment to the framework.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate layout
        return inflater.inflate(R.layout.cloud_setup, container, false);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(getString(StringResourceIds.cloud_setup_title, accountName));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView only delegates to BaseFragment and returns that view unchanged.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        return contentView;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // accountName must be set here, before any of the getString calls below that format it
        // into text.
        accountName = CloudSync.getInstance().getAppId();

        // Fetch references to views
        leftButton = (Button) rootView.findViewById(ResourceIds7.buttonbar_btn_left);
        rightButton = (Button) rootView.findViewById(ResourceIds7.buttonbar_btn_right);
        infoText1 = (TextView) rootView.findViewById(ResourceIds7.cloud_setup_info_1);
        infoText6 = (TextView) rootView.findViewById(ResourceIds7.cloud_setup_info_6);

        // Setup buttons
        leftButton.setText(StringResourceIds.cloud_btn_verbinden);
        leftButton.setOnClickListener(new CloudConnectClickListener2(this));
        rightButton.setText(StringResourceIds.cloud_btn_abbrechen);
        rightButton.setOnClickListener(new CloudCancelClickListener(this));

        // Setup texts
        infoText1.setText(getString(StringResourceIds.cloud_setup_1, accountName));
        infoText6.setText(getString(StringResourceIds.cloud_setup_6, accountName));
    }
}
