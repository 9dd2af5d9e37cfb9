/*
 * Shows a dialog that asks the user to rate the app after a given event, then uploads the result.
 * onViewCreated wires the stars, buttons and comment field to RatingClickListener instances or to
 * an editor listener, and these call back into updateStars, showCommentSent or dismiss. A rating
 * of four or five is sent at once and reveals the store-rating section. A rating of one to three
 * reveals the comment field, and the rating is sent only when the comment is submitted. sendRating
 * builds a JSON body, launches SubmitRatingTask on the IO dispatcher and sets ratingSent, so later
 * star taps are ignored.
 */
package app.core;

import androidx.core.content.ContextCompat;
import android.animation.LayoutTransition;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavik.mobile.android.base.view.SmTextInputLayout;
import com.jaldavik.smob.android.apprating.AppRatingEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;

public final class RatingDialogFragment extends LockableDialogFragment {
    /**
     * Event that triggered the dialog; its ordinal picks the rated_task label in sendRating, and
     * onCreate restores it from the arguments.
     */
    public AppRatingEvent event;
    /**
     * Last star count chosen through updateStars, from 1 to 5; sendRating reads it into the rating
     * key.
     */
    public int rating;
    /**
     * Set at the start of sendRating; once it is true, updateStars returns without changing the
     * stars.
     */
    public boolean ratingSent;
    /**
     * Maps a view id to the View found under the fragment's root; findCachedView fills it lazily.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops the views of the destroyed tree, so a view created later is looked up
        // afresh instead of being served stale instances.
        HashMap cache = this.viewCache;
        if (cache != null) cache.clear();
    }

    /**
     * Needed so the system can recreate the fragment; event then comes back from the arguments in
     * onCreate.
     */
    public RatingDialogFragment() {
        super();
    }

    public RatingDialogFragment(AppRatingEvent event) {
        super();
        this.event = event;
        // Kept in the arguments, so a fragment that the system recreates gets it back in onCreate.
        Bundle arguments = new Bundle();
        arguments.putSerializable("event", event);
        this.setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, so a fragment built directly with the
        // no-argument constructor fails here.
        this.event = (AppRatingEvent) this.requireArguments().getSerializable("event");
    }

    /**
     * Builds the rating JSON from rating, the typed comment and event, then starts the upload in
     * the background; JSON errors are rethrown through sneakyThrow.
     */
    public final void sendRating() {
        try {
            // Set before anything else, so star taps are ignored from here on, even if building
            // the body throws.
            this.ratingSent = true;
            AppRatingEvent event = this.event;
            int rating = this.rating;
            Editable value = ((SmTextInputLayout) this.findCachedView(ResourceIds7.edittext_user_comment)).getEditText().getText();
            CharSequence comment = value.toString();
            int length = comment.length();
            // An empty comment becomes null, which leaves the feedback key out of the JSON below.
            if (length <= 0) comment = null;
            String productName = this.getString(StringResourceIds.cloud_product_name_short);
            String serverUrl = this.getString(StringIds.server_type);
            JSONObject jsonObject = new JSONObject();
            TimeZone utc = TimeZone.getTimeZone("UTC");
            // The literal Z in the pattern is only correct because the next lines set the
            // formatter to UTC.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            sdf.setTimeZone(utc);
            String timestamp = sdf.format(new Date());
            jsonObject.put("rating", rating);
            jsonObject.put("timestamp", timestamp);
            if (comment != null) jsonObject.put("feedback", comment);
            jsonObject.put("product", productName);
            String ratedTask;
            // Each of the 22 ordinals, 0 to 21, maps to a fixed label; any other ordinal throws
            // NoWhenBranchMatchedException.
            switch (event.ordinal()) {
                case 0:
                    ratedTask = "Aktualisierung der Kontenliste";
                    break;
                case 1:
                    ratedTask = "Aktualisierung der Umsatzliste";
                    break;
                case 2:
                    ratedTask = "Konto eingerichtet";
                    break;
                case 3:
                    ratedTask = "Kontoeinrichtung abgebrochen";
                    break;
                case 4:
                    ratedTask = "\u00dcberweisung get\u00e4tigt";
                    break;
                case 5:
                    ratedTask = "Dauerauftrag eingerichtet";
                    break;
                case 6:
                    ratedTask = "Termin\u00fcberweisung eingerichtet";
                    break;
                case 7:
                    ratedTask = "Auswertungen angesehen";
                    break;
                case 8:
                    ratedTask = "Flat erfolgreich gekauft";
                    break;
                case 9:
                    ratedTask = "Flatkauf abgebrochen";
                    break;
                case 10:
                    ratedTask = "Push-Benachrichtung gelesen";
                    break;
                case 11:
                    ratedTask = "Foto\u00fcberweisung durchgef\u00fchrt";
                    break;
                case 12:
                    ratedTask = "Konten \u00fcber Sync eingerichtet";
                    break;
                case 13:
                    ratedTask = "Dauerauftrag bearbeitet";
                    break;
                case 14:
                    ratedTask = "Dauerauftrag gel\u00f6scht";
                    break;
                case 15:
                    ratedTask = "Supportformular abgesendet";
                    break;
                case 16:
                    ratedTask = "Hilfebereich aufgerufen und auf zur\u00fcck geklickt";
                    break;
                case 17:
                    ratedTask = "Konto verwalten (Kontodetails)";
                    break;
                case 18:
                    ratedTask = "Passwort \u00e4ndern";
                    break;
                case 19:
                    ratedTask = "Termin\u00fcberweisung bearbeitet";
                    break;
                case 20:
                    ratedTask = "Termin\u00fcberweisung gel\u00f6scht";
                    break;
                case 21:
                    ratedTask = "Manuelle Bewertung";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            jsonObject.put("rated_task", ratedTask);
            jsonObject.put("visitid", AppUtils.getMatomoUniqueId());
            String object = jsonObject.toString();

            // Launches the upload task in the background.
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // Gets the server_type string resource and the JSON text, with null as the third
            // argument; sendRating returns without waiting for the upload.
            SubmitRatingTask task = new SubmitRatingTask(serverUrl, object, null);
            CoroutineStart mode = CoroutineStart.DEFAULT;
            // GlobalScope ties the job to no lifecycle, so the upload keeps running after the
            // dialog is dismissed.
            BuildersKt.launch(scope, dispatcher, mode, task);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog machinery adds the returned view itself.
        return inflater.inflate(R.layout.fragment_app_rating, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Animates the sections that updateStars and showCommentSent show and hide; not animating
        // the parent hierarchy keeps the change inside rating_layout.
        LayoutTransition lt = new LayoutTransition();
        lt.setAnimateParentHierarchy(false);
        ((LinearLayout) this.findCachedView(ResourceIds7.rating_layout)).setLayoutTransition(lt);
        // These indexes must match the switch in RatingClickListener: 0 closes, 1 to 5 set stars,
        // 6 opens the store, 7 sends the comment.
        this.findCachedView(ResourceIds7.dialog_button_close).setOnClickListener(new RatingClickListener(0, this));
        this.findCachedView(ResourceIds7.user_star_1).setOnClickListener(new RatingClickListener(1, this));
        this.findCachedView(ResourceIds7.user_star_2).setOnClickListener(new RatingClickListener(2, this));
        this.findCachedView(ResourceIds7.user_star_3).setOnClickListener(new RatingClickListener(3, this));
        this.findCachedView(ResourceIds7.user_star_4).setOnClickListener(new RatingClickListener(4, this));
        this.findCachedView(ResourceIds7.user_star_5).setOnClickListener(new RatingClickListener(5, this));
        this.findCachedView(ResourceIds7.button_store_rating).setOnClickListener(new RatingClickListener(6, this));
        ((SmTextInputLayout) this.findCachedView(ResourceIds7.edittext_user_comment)).getEditText().setHorizontallyScrolling(false);
        ((SmTextInputLayout) this.findCachedView(ResourceIds7.edittext_user_comment)).getEditText().setLines(3);
        ((SmTextInputLayout) this.findCachedView(ResourceIds7.edittext_user_comment)).getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean returnValue = false;
                // Pressing Done sends the comment like the comment button does.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    showCommentSent(RatingDialogFragment.this);
                    returnValue = true;
                    // The keyboard is hidden once the comment is sent; returning true consumes the
                    // Done action, so the editor does no default handling for it.
                    BankingUtils.hideKeyboard(textView, textView.getContext());
                }
                return returnValue;
            }
        });
        this.findCachedView(ResourceIds7.button_user_comment).setOnClickListener(new RatingClickListener(7, this));
    }

    /**
     * On a miss, looks the id up under getView(); it returns null without caching while the
     * fragment has no view. A null result from findViewById is stored, but get then returns null,
     * so the next call searches again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) this.viewCache = new HashMap();
        Object view = this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) return null;
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return (View) view;
    }

    /**
     * Does nothing after ratingSent. With ratingStars 2 it hides the intro, shows the comment
     * field, fills stars 1 and 2, empties 3 to 5 and sends nothing yet. With ratingStars 5 it
     * fills all five, hides the comment field, sends at once and shows the store-rating section.
     */
    public static final void updateStars(RatingDialogFragment ratingDialogFragment, int ratingStars) {
        if (!ratingDialogFragment.ratingSent) {
            TextView textView = (TextView) ratingDialogFragment.findCachedView(ResourceIds7.text_intro);
            textView.setVisibility(View.GONE);
            LinearLayout linearLayout = (LinearLayout) ratingDialogFragment.findCachedView(ResourceIds7.container_user_comment);
            linearLayout.setVisibility(ratingStars <= 3 ? View.VISIBLE : View.GONE);
            Drawable starEmpty = ContextCompat.getDrawable(ratingDialogFragment.requireContext(), ResourceIds6.ic_star_outline);
            Drawable starFull = ratingDialogFragment.requireContext().getDrawable(ResourceIds6.ic_star_filled);
            ((ImageView) ratingDialogFragment.findCachedView(ResourceIds7.user_star_1)).setImageDrawable(starFull);
            ((ImageView) ratingDialogFragment.findCachedView(ResourceIds7.user_star_2)).setImageDrawable(ratingStars >= 2 ? starFull : starEmpty);
            ((ImageView) ratingDialogFragment.findCachedView(ResourceIds7.user_star_3)).setImageDrawable(ratingStars >= 3 ? starFull : starEmpty);
            ((ImageView) ratingDialogFragment.findCachedView(ResourceIds7.user_star_4)).setImageDrawable(ratingStars >= 4 ? starFull : starEmpty);
            ((ImageView) ratingDialogFragment.findCachedView(ResourceIds7.user_star_5)).setImageDrawable(ratingStars >= 5 ? starFull : starEmpty);
            // Stored before sendRating runs below, so the upload carries the new count.
            ratingDialogFragment.rating = ratingStars;
            if (ratingStars >= 4) {
                ratingDialogFragment.sendRating();
                LinearLayout storeRatingContainer = (LinearLayout) ratingDialogFragment.findCachedView(ResourceIds7.container_store_rating);
                storeRatingContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends the rating with whatever comment was typed, then replaces the stars and comment
     * sections with the sent confirmation.
     */
    public static final void showCommentSent(RatingDialogFragment ratingDialogFragment) {
        ratingDialogFragment.sendRating();
        LinearLayout linearLayout = (LinearLayout) ratingDialogFragment.findCachedView(ResourceIds7.container_stars);

        linearLayout.setVisibility(View.GONE);
        linearLayout = (LinearLayout) ratingDialogFragment.findCachedView(ResourceIds7.container_user_comment);
        linearLayout.setVisibility(View.GONE);
        linearLayout = (LinearLayout) ratingDialogFragment.findCachedView(ResourceIds7.container_comment_sent);
        linearLayout.setVisibility(View.VISIBLE);
    }

    // Rethrows checked exceptions such as JSONException unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat the throw as unchecked, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
