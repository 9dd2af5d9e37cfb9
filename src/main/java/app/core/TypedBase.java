package app.core;

import androidx.fragment.app.FragmentManager;
/**
 * Declares no members of its own beyond those of FragmentManager.
 */
public class TypedBase extends FragmentManager {



}
