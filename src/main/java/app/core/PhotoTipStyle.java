/*
 * Lists the photo tip styles, each pairing an icon resource with a label resource; all three use
 * the same icon.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The different style of tips to choose from.
 */
public enum PhotoTipStyle {

  FLAT(DrawableIds2.gv_hint_icon, StringResourceIds2.gv_photo_tip_flat),

  ALIGN(DrawableIds2.gv_hint_icon, StringResourceIds2.gv_photo_tip_align),

  PARALLEL(DrawableIds2.gv_hint_icon, StringResourceIds2.gv_photo_tip_parallel);

  public final int iconRes;
  public final int labelRes;

  PhotoTipStyle(int iconRes, int labelRes) {
    this.iconRes = iconRes;
    this.labelRes = labelRes;
  }

  /**
   * Returns a new mutable ArrayList in declaration order (FLAT, ALIGN, PARALLEL), sized to the
   * constant count, so callers can change it without affecting the enum.
   */
  public static List<PhotoTipStyle> asList() {
    List<PhotoTipStyle> styles = new ArrayList<PhotoTipStyle>(PhotoTipStyle.values().length);

    Collections.addAll(styles, PhotoTipStyle.values());

    return styles;
  }

}
