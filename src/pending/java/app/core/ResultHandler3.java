package app.core;

public interface ResultHandler3
{
  /**
   * Callback taking a lifecycle owner, an event, a flag and a map factory.
   */
  void handle(LifecycleOwner lifecycleowner, AbstractEventSource.Event event, boolean flag, MapFactory mapfactory);
}
