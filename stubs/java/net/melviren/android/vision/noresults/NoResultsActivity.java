package net.melviren.android.vision.noresults;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the document-capture library's screen shown when an analysed picture gave no
 * usable fields, whose library is not to be had: a note and a button back.
 */
public class NoResultsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout view = new LinearLayout(this);
        view.setOrientation(LinearLayout.VERTICAL);
        TextView note = new TextView(this);
        note.setText("No results");
        view.addView(note);
        Button back = new Button(this);
        back.setText("\u2190");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        view.addView(back);
        setContentView(view);
    }
}
