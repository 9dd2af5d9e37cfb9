/*
 * Sets up the search field of a fragment's view. The constructor finds the views, hides the filter
 * layout, seeds the field from AccountSync.filterText and attaches a watcher that copies each
 * change into searchText and passes it to the fragment when the fragment implements
 * SearchListener. The voice button is shown only when some activity can handle the speech
 * recognition intent.
 */
package app.core;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.nativebridge.StringDecoder;

public class TransactionSearchHelper {
    public Fragment fragment;
    public SearchListener listener;
    public View clearButton;
    public LinearLayout filterLayout;
    public EditText searchEdit;
    public TextView emptyView;
    /**
     * Field initializers run in textual order, so this also assigns defaultSearchText before its
     * own declaration; that declaration has no initializer, so both fields keep the same decoded
     * string.
     */
    public String searchText = defaultSearchText = StringDecoder.___66(1594);
    public String defaultSearchText;
    public View voiceSearchButton;

    public TransactionSearchHelper(Fragment fragment, View fragmentView) {
        this.fragment = fragment;
        if (fragment instanceof SearchListener) {
            this.listener = (SearchListener) fragment;
        }
        this.voiceSearchButton = fragmentView.findViewById(R.id.UmsatzFilterSprachsuche);
        this.clearButton = fragmentView.findViewById(R.id.UmsatzFilterClose);
        this.filterLayout = (LinearLayout) fragmentView.findViewById(R.id.filter_layout);
        this.searchEdit = (EditText) fragmentView.findViewById(R.id.UmsatzFilter);
        this.emptyView = (TextView) fragmentView.findViewById(android.R.id.empty);
        this.filterLayout.setVisibility(View.GONE);
        this.searchEdit.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // The text is set before the watcher is attached, so this first value neither reaches the
        // listener nor updates searchText. The watcher field is non-null here because field
        // initializers run before the constructor body.
        this.searchEdit.setText(AccountSync.filterText);
        this.searchEdit.addTextChangedListener(this.searchTextWatcher);
        BankingUtils.addInputFilter(this.searchEdit, new RecipientNormalizer(false));
        // The PackageManager lookup finds activities that can handle the speech intent; an empty
        // result hides and disables the button.
        boolean availableSpeechRecognizer = fragment.getActivity().getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).size() > 0;
        if (availableSpeechRecognizer) {
            this.voiceSearchButton.setVisibility(View.VISIBLE);
            this.voiceSearchButton.setEnabled(true);
        } else {
            this.voiceSearchButton.setVisibility(View.GONE);
            this.voiceSearchButton.setEnabled(false);
            this.voiceSearchButton.setTag("Recognizer not present");
        }
        this.clearButton.setOnClickListener(new SearchToggleListener(this));
        this.voiceSearchButton.setOnClickListener(new SpeechInputClickListener(this, fragment));
    }

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            TransactionSearchHelper.this.searchText = s.toString();
            if (TransactionSearchHelper.this.listener != null) {
                TransactionSearchHelper.this.listener.onFilterTextChanged(TransactionSearchHelper.this.searchText);
            }
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * With onlyIfNotEmpty true, an empty field is left alone and a non-empty one is replaced; for
     * example "" stays "", while "abc" becomes value. Because the watcher is attached, a
     * replacement also updates searchText and notifies the listener.
     */
    public void setSearchText(String value, boolean onlyIfNotEmpty) {
        if (this.searchEdit != null && this.searchEdit.getText() != null) {
            if (!onlyIfNotEmpty || !"".equals(this.searchEdit.getText().toString())) {
                this.searchEdit.setText(value);
            }
        }
    }
}
