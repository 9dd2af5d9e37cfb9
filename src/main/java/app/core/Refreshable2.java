/*
 * Refresh contract whose onComplete by default just calls refresh.
 */
package app.core;

public interface Refreshable2 {
   void refresh();

   default void onComplete() {
      refresh();
   }
}
