package app.core;

import androidx.lifecycle.MethodCallsLogger;

public interface ResultHandler3
{
  /**
   * Callback taking a lifecycle owner, an event, a flag and a map factory.
   */
  void handle(LifecycleOwner lifecycleowner, AbstractEventSource.Event event, boolean flag, MethodCallsLogger mapfactory);
}
