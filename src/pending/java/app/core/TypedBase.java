package app.core;

/**
 * Declares no members of its own beyond those of FragmentManager2.
 */
public class TypedBase extends FragmentManager2 {



}
