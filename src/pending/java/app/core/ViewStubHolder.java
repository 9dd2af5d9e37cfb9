package app.core;

import android.view.ViewStub;

import app.core.fk2;

public class ViewStubHolder {
  public static final Logger2 log = fk2.a(ViewStubHolder.class);
  public final ViewStub stub;
  /**
   * Starts false and is never set anywhere in this class.
   */
  public boolean inflated;

  public ViewStubHolder(ViewStub stub) {
    this.stub = stub;
  }
}
