package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/**
 * A recorded fragment transaction as kept on the back stack: its operations, transition and
 * bread crumbs, and the shared element names.
 */
public class FragmentTransactionImpl {

    public final ArrayList<Op> operations = new ArrayList<>();
    public boolean onBackStack;
    public int transition;
    public int transitionStyle;
    public String name;
    public int breadCrumbTitleResId;
    public CharSequence breadCrumbTitle;
    public int breadCrumbShortTitleResId;
    public CharSequence breadCrumbShortTitle;
    public ArrayList<String> sharedElementSourceNames;
    public ArrayList<String> sharedElementTargetNames;
    public boolean reorderingAllowed;

    /**
     * One operation on one fragment, with its animations and the lifecycle states it moves
     * between.
     */
    public static class Op {
        public int cmd;
        public Fragment fragment;
        public int enterAnim;
        public int exitAnim;
        public int popEnterAnim;
        public int popExitAnim;
        public Lifecycle.State enterState;
        public Lifecycle.State exitState;

        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.enterState = Lifecycle.State.RESUMED;
            this.exitState = Lifecycle.State.RESUMED;
        }
    }
}
