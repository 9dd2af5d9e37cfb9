/*
 * Fixed integer ids of dimension resources, one constant per named size.
 */
package app.core;

public final class DimenIds {

   public static final int fab_size_mini = 2131165343;
   public static final int fab_size_normal = 2131165344;
   public static final int labels_text_size = 2131165488;


}
