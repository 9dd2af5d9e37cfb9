/*
 * Pairs a ViewStub with a flag recording whether it was inflated; the flag starts false and
 * nothing here sets it.
 */
package app.core;

import android.view.ViewStub;


public class ViewStubHolder {
  public static final Logger2 log = LoggerFactory.getLogger(ViewStubHolder.class);
  public final ViewStub stub;
  public boolean inflated;

  public ViewStubHolder(ViewStub stub) {
    this.stub = stub;
  }
}
