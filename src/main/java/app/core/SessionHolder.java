package app.core;

public class SessionHolder {

  /**
   * Created eagerly at class load. The field is public and not final, so it can be replaced.
   */
  public static SessionHolder instance = new SessionHolder();

  public MarkerInterface session = new DeviceIdProvider();

}
