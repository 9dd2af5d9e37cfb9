package app.core;

public  interface RequestHolder
  extends ReportCallback
{
  /**
   * Adds access to the associated request on top of ReportCallback.
   */
  public abstract MarkerInterface3 getRequest();
}
