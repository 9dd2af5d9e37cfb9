/*
 * Switches the PIN entry between alphanumeric and other input modes when the clicked ImageView is
 * tapped.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import com.jaldavik.smob.android.PinEingabe;

public class PinVisibilityToggleListener implements View.OnClickListener {
    public final PinEingabe pinInput;

    public PinVisibilityToggleListener(PinEingabe pinEingabe) {
        this.pinInput = pinEingabe;
    }

    @Override
    public void onClick(View view) {
        ImageView pinContainer = (ImageView) view;
        // The flag is flipped first, so setPinInputMode receives the new mode along with the
        // tapped view.
        pinInput.alphanumericMode = !pinInput.alphanumericMode;
        pinInput.setPinInputMode(pinContainer, pinInput.alphanumericMode);
    }
}
