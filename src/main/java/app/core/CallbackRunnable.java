/*
 * Runnable that, each time it runs, refreshes the pageListener of the presenter it was built with.
 */
package app.core;

public class CallbackRunnable
  implements Runnable
{

  public CallbackRunnable(OnboardingIndicatorPresenter onboardingindicatorpresenter)
  {
    host = onboardingindicatorpresenter;
  }

  @Override
  public void run()
  {
    host.pageListener.refresh();
  }

  public final OnboardingIndicatorPresenter host;
}
