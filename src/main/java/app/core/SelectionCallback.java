package app.core;

/**
 * Callback that receives the selected value as a string.
 */
public interface SelectionCallback {

   void onSelected(String value);
}
