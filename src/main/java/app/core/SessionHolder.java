package app.core;

public class SessionHolder {

  /**
   * Created eagerly at class load. The field is public and not final, so it can be replaced, and
   * session stays null until assigned.
   */
  public static SessionHolder instance = new SessionHolder();

  public MarkerInterface session;

}
