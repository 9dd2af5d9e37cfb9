/*
 * A SwipeRefreshLayout subclass that adds no behaviour; both constructors only pass their
 * arguments to the superclass.
 */
package com.jaldavik.mobile.android.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ListSwipeRefreshLayout extends SwipeRefreshLayout
{
   public ListSwipeRefreshLayout(Context context)
   {
      super(context);
   }

   public ListSwipeRefreshLayout(Context context, AttributeSet attrs)
   {
      super(context, attrs);
   }
}
