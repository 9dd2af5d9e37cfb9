/*
 * On click, shows the flipper's next child and decrements the owner's index. It then refreshes the
 * page and the two buttons. The index changes first, so both updates see the new value.
 */
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.ViewFlipper;

import java.util.Map;

public class FlipperClickListener implements View.OnClickListener {
    public final Button button;
    public final Button button1;
    public final FlipperController owner;
    public final ViewFlipper flipper;
    public final Map map;

    public FlipperClickListener(FlipperController owner, ViewFlipper flipper, Map paramMap, Button button, Button button1) {
        this.owner = owner;
        this.flipper = flipper;
        this.map = paramMap;
        this.button = button;
        this.button1 = button1;
    }

    @Override
    public void onClick(View view) {
        this.flipper.showNext();
        this.owner.index--;
        FlipperController.updatePage(this.owner, this.map, this.button, this.button1);
        // Receives the index after the decrement above.
        this.owner.updateButtons(this.owner.index, this.button, this.button1);
    }
}
