/*
 * Holds one mutable Animator reference in a public field.
 */
package app.core;

import android.animation.Animator;

public class AnimatorHolder
{
  public Animator animator;
}
