/*
 * Click handler for one row of a message list that toggles the row's selection and keeps the
 * fragment's action mode in step with it.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.app.AppCompatActivity;

public class CheckableClickListener
  implements View.OnClickListener
{
  public final MessageListFragment.MessageAdapter owner;
  public final int index;

  public CheckableClickListener(MessageListFragment.MessageAdapter owner, int index)
  {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public void onClick(View view)
  {
    if ((view instanceof Checkable))
    {
      Checkable ch = (Checkable)view;
      boolean checked = ch.isChecked();
      // With no action mode open, a click starts one through the activity's AppCompat delegate and
      // selects the row whatever its checked state, so the first click always begins a selection;
      // the activity must be an AppCompatActivity or the cast fails.
      if (!this.owner.listFragment.isActionModeActive())
      {
        AppCompatActivity delegate = (AppCompatActivity)this.owner.listFragment.getActivity();
        this.owner.listFragment.actionMode = delegate.getDelegate().startSupportActionMode(this.owner.listFragment.actionModeCallback);
        checked = true;
      }
      ch.setChecked(checked);
      this.owner.listFragment.setItemSelected(this.index, checked);
      // Clearing the last selected item finishes the action mode.
      if (this.owner.listFragment.selectedItems.size() <= 0)
        this.owner.listFragment.actionMode.finish();
    }
  }
}
