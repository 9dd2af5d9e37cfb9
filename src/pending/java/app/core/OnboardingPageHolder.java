package app.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.nativebridge.StringDecoder;

public class OnboardingPageHolder extends AbstractResponseHolder {

    public ImageView imageView;
    public TextView messageView;
    public View background;
    public final DialogHost2 fragment;

    public OnboardingPageHolder(DialogHost2 fragment, DetailItem page) {
        this.fragment = fragment;
        // The activity must exist when the holder is built. Otherwise this throws before any
        // binder is created.
        if(this.fragment.getActivity()==null) {
            throw new IllegalStateException(StringDecoder.___66(1938));
        }
        Activity activity=this.fragment.getActivity();
        // The cast below requires presenter to hold a PhotoImageBinder by this point.
        new PhotoImageBinder(activity, this);
        ((PhotoImageBinder)presenter).detail=page;
    }

    /**
     * The three views are looked up before presenter.bindView() runs, so they are set when it is
     * called.
     */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.gv_fragment_onboarding_page,container, false);
        imageView = view.findViewById(ResourceIds7.gv_image_onboarding);
        messageView = view.findViewById(ResourceIds7.gv_text_message);
        background = view.findViewById(ResourceIds7.gv_background);
        presenter.bindView();
        return view;
    }

}
