/*
 * Fixed integer ids named after the fragment open, close and fade animations and an interpolator.
 * Lookups by these ids depend on the exact values.
 */
package app.core;

public final class FragmentAnimRes {

	public static final int fragment_fast_out_extra_slow_in = 2130772007;
	public static final int fragment_close_enter = 2130772003;
	public static final int fragment_close_exit = 2130772004;
	public static final int fragment_fade_enter = 2130772005;
	public static final int fragment_fade_exit = 2130772006;
	public static final int fragment_open_enter = 2130772008;
	public static final int fragment_open_exit = 2130772009;
}
