/*
 * Shows an update prompt with two swappable panels and four buttons. onCreateView inflates the
 * layout and looks up the views, so it must run before onActivityCreated attaches the click
 * listeners. The later button only dismisses, the update button runs the Task2 callback and then
 * dismisses, and the other two swap the visible panel. The cancelable flag comes from the
 * arguments on first creation and from saved state afterwards, under one decoded key. The callback
 * is taken from the host activity in onResume and dropped in onDetach.
 */
package com.jaldavik.smob.android.tlsdialog;

import app.core.R;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jaldavik.mobile.android.base.view.TlsFrameLayout;

import app.nativebridge.StringDecoder;

import app.core.ResourceIds7;
import app.core.Task2;

public class TlsUpdateDialog extends DialogFragment {
    public Button laterButton;
    public Button mehrButton;
    public Button updateButton;
    public Button closeButton;
    public TlsFrameLayout tlsContainer;
    public TlsFrameLayout infoContainer;
    /**
     * Holds the value passed to setCancelable; onSaveInstanceState stores it so a recreated dialog
     * keeps the same setting.
     */
    public boolean cancelable = false;
    /**
     * Filled from the host activity when it implements Task2, and null while detached.
     */
    public Task2 callback;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If onResume did not set the callback, the host activity is checked again before
                // running it.
                if (callback == null) {
                    Activity activity = getActivity();
                    if (activity instanceof Task2) {
                        callback = (Task2) activity;
                    }
                }

                callback.run();
                TlsUpdateDialog.this.dismiss();
            }
        });

        mehrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TlsFrameLayout container = tlsContainer;
                // Only a visible panel is hidden with its exit animation, so a second click does
                // not replay it.
                if (container.getVisibility() == View.VISIBLE) {
                    container.startAnimation(container.hideAnimation);
                    container.setVisibility(View.GONE);
                }
                infoContainer.showAnimated();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The info panel is hidden without animation, while the main panel comes back
                // animated.
                infoContainer.setVisibility(View.GONE);
                tlsContainer.showAnimated();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String argumentKey = StringDecoder.decode(1559);
        if (savedInstanceState != null) {
            cancelable = savedInstanceState.getBoolean(argumentKey);
        } else {
            // On first creation the arguments must be set, since the flag is read from them.
            cancelable = getArguments().getBoolean(argumentKey);
        }
        setCancelable(cancelable);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tls_update_dialog, container, false);
        laterButton = (Button) view.findViewById(ResourceIds7.dialog_button_later);
        updateButton = (Button) view.findViewById(ResourceIds7.dialog_button_update);
        mehrButton = (Button) view.findViewById(ResourceIds7.dialog_button_mehr);
        closeButton = (Button) view.findViewById(ResourceIds7.dialog_button_close);
        tlsContainer = (TlsFrameLayout) view.findViewById(ResourceIds7.tls_container);
        infoContainer = (TlsFrameLayout) view.findViewById(ResourceIds7.infoContainer);
        // The info panel starts hidden, so the dialog opens on the main panel until mehrButton is
        // pressed.
        infoContainer.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same decoded key as onCreate, so the restored flag matches the one stored here.
        outState.putBoolean(StringDecoder.decode(1559), cancelable);
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        if (activity instanceof Task2) {
            callback = (Task2) activity;
        }
    }
}
