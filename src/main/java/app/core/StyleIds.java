/*
 * Holds style resource ids as int constants, not in numeric order.
 */
package app.core;

public final class StyleIds
{
	public static final int Widget_Compat_NotificationActionContainer = 2131952429;
	public static final int Widget_Compat_NotificationActionText = 2131952430;
	/**
	 * Blank final set to 2131952540 in the static block, so it is not a compile-time constant:
	 * other classes read it at run time and can't use it as a case label.
	 */
	public static final int Widget_Support_CoordinatorLayout;
	public static final int TextAppearance_Compat_Notification_Title = 2131952193;
	public static final int TextAppearance_Compat_Notification_Time = 2131952191;
	public static final int TextAppearance_Compat_Notification_Line2 = 2131952188;
	public static final int TextAppearance_Compat_Notification = 2131952185;
	public static final int TextAppearance_Compat_Notification_Info = 2131952186;

	static {
		Widget_Support_CoordinatorLayout = 2131952540;
	}
}
