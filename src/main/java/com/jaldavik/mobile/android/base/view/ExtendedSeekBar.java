/*
 * A SeekBar whose touch input can be switched off at runtime through the scrollable flag, which
 * both constructors set to true.
 */
package com.jaldavik.mobile.android.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * ExtendedSeekBar extends a <code>SeekBar</code> and prevents the users input if scrollable is
 * set to <code>false</code>
 * 
 */

public class ExtendedSeekBar extends SeekBar
{

   public boolean scrollable;

   public ExtendedSeekBar(Context context, AttributeSet attrs, int defStyle)
   {
      super(context, attrs, defStyle);
      scrollable = true;
   }

   public ExtendedSeekBar(Context context, AttributeSet attrs)
   {
      super(context, attrs);
      scrollable = true;
   }

   @Override
   public boolean onTouchEvent(MotionEvent event)
   {
      if(scrollable)
      {
         return super.onTouchEvent(event);
      }

      // Returning false leaves the event unconsumed, so the thumb stays put while scrollable is
      // false.
      return false;
   }

   public void setScrollable(boolean scrollable)
   {
      // Takes effect from the next touch event; the current progress is kept.
      this.scrollable = scrollable;
   }

}
