/*
 * An ImageView that gives itself a HoldImageTouchListener in both constructors and carries
 * holdRunnable, which clicks the view and then schedules itself again after repeatInterval
 * milliseconds.
 */
package com.jaldavik.mobile.android.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.core.HoldImageTouchListener;

public class ExtendedHoldImageView extends ImageView
{
   public long holdDelay = 500;
   
   public long repeatInterval = 75;
   
   public ExtendedHoldImageView(Context context, AttributeSet attrs, int defStyle)
   {
      super(context, attrs, defStyle);
      
      setOnTouchListener(new HoldImageTouchListener(this));
   }

   public ExtendedHoldImageView(Context context, AttributeSet attrs)
   {
      super(context, attrs);
      
      setOnTouchListener(new HoldImageTouchListener(this));
   }

   // Clicks repeatedly while the view is held
   public Runnable holdRunnable = new Runnable() 
   {
      @Override
      public void run()
      {
         performClick();
         // Re-posting the same instance keeps the loop running until holdRunnable is removed from
         // the view's queue; with repeatInterval 75 that is about 13 clicks a second.
         ExtendedHoldImageView.this.postDelayed(holdRunnable, repeatInterval);
      }
   };

}
