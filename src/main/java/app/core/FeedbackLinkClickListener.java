/*
 * Click listener that starts FeedbackSupportActivity from the FAQ screen and waits for its result.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.jaldavik.smob.android.FaqActivity;
import com.jaldavik.smob.android.FeedbackSupportActivity;

public class FeedbackLinkClickListener implements View.OnClickListener {
    public final FaqActivity activity;

    public FeedbackLinkClickListener(FaqActivity faqActivity) {
        this.activity = faqActivity;
    }

    // Opens the feedback and support screen
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.getApplicationContext(), FeedbackSupportActivity.class);
        // The application context only builds the intent. Starting it from the activity sends the
        // result back to that activity's onActivityResult with request code 9431.
        this.activity.startActivityForResult(intent, 9431);
    }
}
