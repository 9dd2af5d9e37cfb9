/*
 * Implements RecyclerView.j and holds one RecyclerHelper in a public field.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListenerHolder implements RecyclerView.j {

    public RecyclerHelper helper;
}
