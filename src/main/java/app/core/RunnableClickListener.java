package app.core;

import android.view.View;

/**
 * Adapts a Runnable to a click listener. Every click runs it once.
 */
public final class RunnableClickListener
  implements android.view.View.OnClickListener
{

  @Override
  public final void onClick(View view)
  {
    action.run();
  }

  private final Runnable action;

  public RunnableClickListener(Runnable runnable)
  {
    action = runnable;
  }
}
