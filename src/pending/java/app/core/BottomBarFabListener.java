/*
 * In callback a, sets the button's X translation to BottomAppBar.a for the held bar and offset. It
 * then passes fab.b a listener whose callback b calls BottomAppBar.e on that same bar.
 */
package app.core;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomBarFabListener extends FloatingActionButton.a {
	
	public final BottomAppBar bottomAppBar;
	public final int offset;

	public BottomBarFabListener(BottomAppBar bottomAppBar, int offset) {
		super();
		this.bottomAppBar = bottomAppBar;
		this.offset = offset;
	}

	@Override
	public void a(FloatingActionButton fab) {
		fab.setTranslationX(BottomAppBar.a(bottomAppBar, offset));
		fab.b(new FloatingActionButton.a() {

			@Override
			public void b(FloatingActionButton fab) {
				BottomAppBar.e(BottomBarFabListener.this.bottomAppBar);
			}
			
		}, true);
	}

}
