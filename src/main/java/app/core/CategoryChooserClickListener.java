/*
 * Opens CategoryChooserActivity when clicked, started from the host fragment with request code 111
 * so the result comes back to that fragment.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.jaldavik.smob.android.CategoryChooserActivity;

public class CategoryChooserClickListener implements View.OnClickListener {
    public final TurnoverDetailsFragment host;

    public CategoryChooserClickListener(TurnoverDetailsFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), CategoryChooserActivity.class);
        this.host.startActivityForResult(intent, 111);
    }

}
