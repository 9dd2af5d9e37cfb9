/*
 * Identifiable implementation whose constructor takes a MultiPageReviewFragment but keeps nothing
 * from it.
 */
package app.core;

public class DefaultIdentifiable
  implements Identifiable
{
  public DefaultIdentifiable(MultiPageReviewFragment view)
  {
  }
}
