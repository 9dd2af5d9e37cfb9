package app.core;

import androidx.fragment.app.Fragment;

/**
 * Callback that receives the selected value as a string.
 */
public interface SelectionCallback {

   void onSelected(String value);

   /**
    * A fragment of the host has closed.
    */
   default void onFragmentClosed(Fragment fragment) {
   }
}
