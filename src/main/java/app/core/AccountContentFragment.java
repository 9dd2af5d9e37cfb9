/*
 * Hosts one child fragment that shows one account. For a depot the child is a
 * DepotHoldingsFragment; otherwise it is a MasterListFragment with its options menu enabled.
 * newInstance stores the account id and the depot flag as arguments. onViewCreated reads the flag
 * and adds the child into the inflated container.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The content of one account on a phone: its turnovers, or a depot's holdings.
 */
public class AccountContentFragment extends Fragment {

    public interface AccountContentCallbacks extends BaseCallbacks {

        /**
         * Callbacks that do nothing: no state is saved or restored, and no fragment counts as the
         * master.
         */
        class NoOpCallbacks implements AccountContentCallbacks {
            @Override
            public Parcelable saveState() {
                return null;
            }

            @Override
            public boolean isMasterFragment(Fragment fragment) {
                return false;
            }

            @Override
            public void restoreState(Parcelable state) {
            }
        }
    }

    public static AccountContentFragment newInstance(long accountId, boolean depot) {
        AccountContentFragment fragment = new AccountContentFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("ARG_ACCOUNT_ID", accountId);
        arguments.putBoolean("ARG_DEPOT", depot);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_content, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child is added only on first creation. After a recreation the child fragment manager
        // brings it back itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment content;
            if (requireArguments().getBoolean("ARG_DEPOT")) {
                content = DepotHoldingsFragment.newInstance();
            } else {
                content = new MasterListFragment();
                Bundle arguments = new Bundle();
                arguments.putBoolean("ARG_SHOW_OPTIONS_MENU", true);
                content.setArguments(arguments);
            }
            getChildFragmentManager().beginTransaction()
                    .add(R.id.account_content_container, content)
                    .commit();
        }
    }
}
