/*
 * Callback that receives a list of RecipientListItem values together with a code string.
 */
package app.core;

import java.util.ArrayList;

public interface ListCallback2 {

    void onResult(ArrayList<RecipientListItem> items, String code);
}
