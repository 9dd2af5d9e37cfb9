/*
 * A Component that takes a single Callback3 through setListener.
 */
package app.core;

public interface ValueListener extends Component {
   void setListener(Callback3 callback);
}
