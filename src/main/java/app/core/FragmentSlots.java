/*
 * Declares Slot, a mutable holder that pairs a tag, title, fragment and view with visibility,
 * ordering, selection and index values.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

public interface FragmentSlots
{

    public class Slot
    {

        public String tag;
        public CharSequence title;
        public Fragment fragment;
        public View view;
        public boolean visible;
        public int order;
        public boolean selected;
        public int index;

        public Slot()
        {
        }
    }

}
