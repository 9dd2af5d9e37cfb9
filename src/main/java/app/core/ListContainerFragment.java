/*
 * Fragment that hosts a child list in a container view and can push a message list on top of it.
 * onCreate adds a ChildListFragment under a decoded tag only when the child manager does not
 * already hold one, and otherwise refreshes the existing one. showMessages adds the message
 * fragment at most once, puts it on the back stack, and then rebuilds the options menu.
 */
package app.core;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.nativebridge.StringDecoder;

public class ListContainerFragment extends MainFragment {
   /**
    * Creates the fragment through Fragment.instantiate with an empty argument bundle.
    */
   public static ListContainerFragment newInstance(Context context) {
      Bundle args = new Bundle();
      return (ListContainerFragment)Fragment.instantiate(context, ListContainerFragment.class.getName(), args);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setHasOptionsMenu(true);
      FragmentManager manager = this.getChildFragmentManager();
      String listTag = StringDecoder.decode(285);
      // Looking up by tag first avoids adding a second list fragment when the child fragment
      // manager has restored the earlier one.
      ChildListFragment listFragment = (ChildListFragment)manager.findFragmentByTag(listTag);
      if(listFragment == null) {
         ChildListFragment containerFragment = new ChildListFragment();
         FragmentManager childFragmentManager = this.getChildFragmentManager();
         if(childFragmentManager == null) {
            throw null;
         }

         FragmentTransaction transaction = childFragmentManager.beginTransaction();
         transaction.add(ResourceIds7.list_view_container, containerFragment, listTag);
         transaction.commit();
      } else {
         listFragment.refresh();
      }

   }

   @Override
   public void showMessages() {
      FragmentManager manager = this.getChildFragmentManager();
      // The fixed tag lets repeated calls find the fragment already shown instead of stacking
      // another copy.
      MessageListFragment messageListFragment = (MessageListFragment)manager.findFragmentByTag("MESSAGES_FRAGMENT");
      if(messageListFragment == null) {
         messageListFragment = MessageListFragment.newInstance(this.getActivity());
         FragmentTransaction transaction = manager.beginTransaction();
         transaction.setTransition(4097);
         transaction.add(ResourceIds7.list_view_container, messageListFragment, "MESSAGES_FRAGMENT");
         // Adding to the back stack lets the back button remove the message list and show the list
         // again.
         transaction.addToBackStack("MESSAGES_FRAGMENT");
         transaction.commit();
      }

      // Running pending transactions right away makes the message fragment present before the
      // options menu is invalidated and rebuilt.
      manager.executePendingTransactions();
      this.getActivity().invalidateOptionsMenu();
   }

   @Override
   public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.generic_fragment_list_view, container, false);
   }
}
