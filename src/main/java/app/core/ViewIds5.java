/*
 * View id constants. fab_label is set in a static block, so unlike the others it is not a compile
 * time constant and is read at run time instead of being inlined.
 */
package app.core;

public final class ViewIds5 {
  public static final int down = 2131362284;
  public static final int end = 2131362298;
  public static final int fab_label;
  public static final int left = 2131362559;
  public static final int marquee = 2131362585;
  public static final int middle = 2131362605;
  public static final int mini = 2131362607;
  public static final int none = 2131362641;
  public static final int normal = 2131362642;
  public static final int right = 2131362710;
  public static final int start = 2131362797;
  public static final int up = 2131362964;

  static {
    fab_label = 2131362312;
  }
}
