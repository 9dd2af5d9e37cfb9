package app.core;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * The unique id under which the fragment copies file a fragment's state, given out once per
 * fragment instance (the library keeps its own id private).
 */
public final class FragmentWho {

    private static final Map<Fragment, String> WHOS = new WeakHashMap<>();

    private FragmentWho() {
    }

    public static String of(Fragment fragment) {
        synchronized (WHOS) {
            String who = WHOS.get(fragment);
            if (who == null) {
                who = UUID.randomUUID().toString();
                WHOS.put(fragment, who);
            }
            return who;
        }
    }
}
