/*
 * Supplies a view outline taken from the chip's own drawable rather than from the view passed in,
 * so the outline follows the chip's drawn shape.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public class ChipOutlineProvider extends ViewOutlineProvider {
  public final Chip chip;

  public ChipOutlineProvider(Chip chip) {
    this.chip = chip;
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  public void getOutline(View view, Outline outline) {
    ChipDrawable outlineDrawable = (ChipDrawable) chip.getChipDrawable();
    if (outlineDrawable != null) {
      outlineDrawable.getOutline(outline);
    } else {
      // With no chip drawable, the outline is made fully transparent, so it casts no shadow.
      outline.setAlpha(0.0f);
    }
  }
}
