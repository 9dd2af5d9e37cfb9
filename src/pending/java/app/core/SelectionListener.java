/*
 * Listens for item selection on an adapter view and, for any real position, unhides the popup's
 * drop-down list selection.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

public class SelectionListener implements AdapterView.OnItemSelectedListener {

    public final ListPopupWindow popupWindow;

    public SelectionListener(ListPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
        // -1 is AdapterView.INVALID_POSITION. mDropDownList can be null, so it is checked before
        // use.
        if (position != -1) {
            DropDownList dropDownList = this.popupWindow.mDropDownList;
            if (dropDownList != null) {
                dropDownList.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
