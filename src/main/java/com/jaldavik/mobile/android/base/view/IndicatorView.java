/*
 * Draws a horizontal step indicator: a start piece, then for each item a numbered label followed
 * by an arrow-shaped separator or, after the last item, an end piece. The constructor reads
 * colours, counts and sizes from styled attributes, or uses fixed values in the layout editor,
 * then calls createIndicatorBitmaps and rebuildViews in that order. createIndicatorBitmaps paints
 * seven bitmaps from the current colours and sizes, and rebuildViews only picks from that array,
 * so the bitmaps must exist before any rebuild. setItemsAndActive repeats both steps for new
 * values.
 */
package com.jaldavik.mobile.android.base.view;

import app.core.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.nativebridge.StringDecoder;


/**
 * Indicator view styled with application style properties
 */
public class IndicatorView extends LinearLayout
{

   public Context context;

   // Attribute values
   public int activeColor, inactiveColor;

   public int activeTextColor, inactiveTextColor;

   public int spacerWidth;

   public int spacerHeight;

   public int textWidth;

   public int itemCount;

   /**
    * One-based; rebuildViews clamps it into 1..itemCount and writes the clamped value back.
    */
   public int activeItem;

   // Base objects built from attributes
   public Paint activePaint;

   public Paint inactivePaint;

   // Bitmaps
   public Bitmap[] bitmaps = new Bitmap[7];

   /**
    * Static, so every instance shares it; the constructor assigns it before any dpToPx call, since
    * dpToPx reads it.
    */
   public static float density;

   public static int dpToPx(int dp)
   {
      // Rounds to the nearest pixel: at density 1.5, dpToPx(13) gives (int)(19.5 + 0.5) = 20.
      return (int)(dp * density + 0.5f);
   }

   public IndicatorView(Context context, AttributeSet attrs)
   {
      super(context, attrs);
      this.context = context;

      int defStyleRes = R.attr.indicatorViewStyle;
      // In the layout editor no styled attributes are read and fixed values are used instead.
      if(!isInEditMode())
      {
         TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Indicator,
                  defStyleRes, 0);
         // Assigned before the dpToPx defaults below are computed, which would otherwise use a
         // previous or zero density.
         density = context.getResources().getDisplayMetrics().density;

         // Colour attributes are read as resource references and resolved with getColor; absent
         // ones fall back to the default indicator colour resources.
         int activeColorRes = a.getResourceId(
                  R.styleable.Indicator_active_bg_color, R.color.cl_indicator_active_default);
         activeColor = context.getResources().getColor(activeColorRes);

         int inactiveColorRes = a.getResourceId(
                  R.styleable.Indicator_inactive_bg_color, R.color.cl_indicator_inactive_default);
         inactiveColor = context.getResources().getColor(inactiveColorRes);

         int activeTextColorRes = a.getResourceId(R.styleable.Indicator_active_text_color,
                  R.color.cl_indicator_active_text_default);
         activeTextColor = context.getResources().getColor(activeTextColorRes);

         int inactiveTextColorRes = a.getResourceId(R.styleable.Indicator_inactive_text_color,
                  R.color.cl_indicator_inactive_text_default);
         inactiveTextColor = context.getResources().getColor(inactiveTextColorRes);

         // Without attributes the indicator shows 3 items with the second active.
         itemCount = a.getInt(R.styleable.Indicator_item_count, 3);
         activeItem = a.getInt(R.styleable.Indicator_active_item, 1);
         // getDimension already returns scaled pixels as a float; adding 0.5 before the cast
         // rounds, so 19.6 px becomes 20.
         textWidth = (int)(a.getDimension(R.styleable.Indicator_text_width, dpToPx(20)) + 0.5f);
         spacerWidth = (int)(a
                  .getDimension(R.styleable.Indicator_spacer_width, dpToPx(12)) + 0.5f);
         spacerHeight = (int)(a.getDimension(R.styleable.Indicator_spacer_height,
                  dpToPx(24)) + 0.5f);

         a.recycle();
      }
      else
      {
         density = context.getResources().getDisplayMetrics().density;

         activeColor = R.color.cl_indicator_active_default;
         inactiveColor = R.color.cl_indicator_inactive_default;
         activeTextColor = R.color.cl_indicator_active_text_default;
         inactiveTextColor = R.color.cl_indicator_inactive_text_default;
         itemCount = 4;
         activeItem = 2;
         textWidth = dpToPx(20);
         spacerWidth = dpToPx(12);
         spacerHeight = dpToPx(24);
      }

      setOrientation(HORIZONTAL);

      // Create bitmaps in buffers
      createIndicatorBitmaps();
      rebuildViews();
   }

   public void rebuildViews()
   {
      // Clearing first lets repeated calls replace the row instead of appending a second one.
      removeAllViews();

      // Out-of-range values are corrected in place: itemCount 0 becomes 1, and items 3 with active
      // 5 shows item 3 active.
      if(itemCount <= 0)
      {
         itemCount = 1;
      }

      if(activeItem <= 0)
      {
         activeItem = 1;
      }
      else if(activeItem > itemCount)
      {
         activeItem = itemCount;
      }

      ImageView start = new ImageView(context);
      // All labels share one LayoutParams of fixed width textWidth and weight 0; trackers wrap
      // their bitmap's width.
      LinearLayout.LayoutParams lpTextViews = new LinearLayout.LayoutParams(textWidth,
               LayoutParams.MATCH_PARENT, 0);
      LinearLayout.LayoutParams lpImageViews = new LinearLayout.LayoutParams(
               LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0);

      if(activeItem == 1)
      {
         start.setImageBitmap(bitmaps[0]);
      }
      else
      {
         start.setImageBitmap(bitmaps[1]);
      }
      addView(start);

      // Trace for itemCount 3, activeItem 2: start uses bitmaps[1], label 1 inactive then
      // bitmaps[3], label 2 active then bitmaps[2], label 3 inactive then bitmaps[6], giving 1 + 2
      // × itemCount = 7 children.
      for(int i = 1; i <= itemCount; i++)
      {

         TextView label = new TextView(context);
         label.setLayoutParams(lpTextViews);
         // The one-based item number is followed by a suffix from StringDecoder.
         label.setText(Integer.toString(i) + StringDecoder.decode(270));
         label.setGravity(Gravity.CENTER);

         if(activeItem == i)
         {
            label.setBackgroundColor(activeColor);
            label.setTextColor(activeTextColor);
         }
         else
         {
            label.setBackgroundColor(inactiveColor);
            label.setTextColor(inactiveTextColor);
         }
         addView(label);

         ImageView tracker = new ImageView(context);
         tracker.setLayoutParams(lpImageViews);

         // The last item gets an end piece, so the row finishes in an arrow tip instead of a
         // separator.
         if(i == itemCount)
         {
            if(activeItem == i)
            {
               tracker.setImageBitmap(bitmaps[5]);
            }
            else
            {
               tracker.setImageBitmap(bitmaps[6]);
            }
         }
         else
         {
            // A separator's arrow takes the colour of item i and its fill the colour of item i +
            // 1, which gives these three cases.
            if(activeItem == i)
            {
               tracker.setImageBitmap(bitmaps[2]);
            }
            else if(activeItem == i + 1)
            {
               tracker.setImageBitmap(bitmaps[3]);
            }
            else
            {
               tracker.setImageBitmap(bitmaps[4]);
            }
         }
         addView(tracker);

      }

   }

   /**
    * Fills bitmaps by index: 0 and 1 are the start piece with the first item active or not, 2 is
    * the separator after the active item, 3 the separator before it, 4 one between inactive items,
    * 5 and 6 the end piece with the last item active or not.
    */
   public void createIndicatorBitmaps()
   {
      activePaint = new Paint();
      activePaint.setColor(activeColor);
      activePaint.setStyle(Style.FILL);
      activePaint.setAntiAlias(true);

      inactivePaint = new Paint();
      inactivePaint.setColor(inactiveColor);
      inactivePaint.setStyle(Style.FILL);
      inactivePaint.setAntiAlias(true);

      // Bitmap.createBitmap rejects zero sizes, so spacerHeight must be at least 1 and spacerWidth
      // at least 2 for halfMidWidth to be non-zero.
      int height = spacerHeight;
      int width = spacerWidth;
      // Example: spacerWidth 36 gives an arrow 24 px wide; shiftedFillPath is fillPath moved right by 12, spanning 12
      // to 37 and clipped at the bitmap edge 36.
      int halfMidWidth = 2 * width / 3;
      // arrowPath is the arrow: a triangle from the left edge pointing to the vertical middle.
      Path arrowPath = new Path();
      arrowPath.moveTo(0.0f, 0.0f);
      // Integer division places the tip at the middle row; an odd height of 25 puts it at 12.
      arrowPath.lineTo(halfMidWidth, height / 2);
      arrowPath.lineTo(0.0f, height);
      arrowPath.lineTo(0.0f, 0.0f);

      // The filled area behind the arrow is one pixel wider than the arrow,
      // so that neighbouring separators stay connected
      Path fillPath = new Path();
      fillPath.moveTo(0.0f, 0.0f);
      fillPath.lineTo(halfMidWidth, height / 2);
      fillPath.lineTo(0.0f, height);
      fillPath.lineTo(halfMidWidth + 1, height);
      fillPath.lineTo(halfMidWidth + 1, 0.0f);
      fillPath.lineTo(0.0f, 0.0f);

      Path shiftedFillPath = new Path();
      // shiftedFillPath is a copy of fillPath shifted by width/3; its notch runs parallel to the arrow, leaving a
      // transparent diagonal gap between the two colours.
      fillPath.offset(width / 3, 0, shiftedFillPath);

      // Separator after the active item
      Bitmap afterActive = Bitmap.createBitmap(width, height, Config.ARGB_8888);
      Canvas c = new Canvas(afterActive);
      // Arrow in the left item's colour, shifted fill in the right item's colour; here the left
      // item is the active one.
      c.drawPath(arrowPath, activePaint);
      c.drawPath(shiftedFillPath, inactivePaint);
      bitmaps[2] = afterActive;

      // Separator before the active item
      Bitmap beforeActive = Bitmap.createBitmap(width, height, Config.ARGB_8888);
      c = new Canvas(beforeActive);
      c.drawPath(arrowPath, inactivePaint);
      c.drawPath(shiftedFillPath, activePaint);
      bitmaps[3] = beforeActive;

      // Separator between inactive items
      Bitmap betweenInactive = Bitmap.createBitmap(width, height, Config.ARGB_8888);
      c = new Canvas(betweenInactive);
      c.drawPath(arrowPath, inactivePaint);
      c.drawPath(shiftedFillPath, inactivePaint);
      bitmaps[4] = betweenInactive;

      // Start piece, first item active
      Bitmap startActive = Bitmap.createBitmap(halfMidWidth, height, Config.ARGB_8888);
      c = new Canvas(startActive);
      // The start bitmap is halfMidWidth wide, so the extra column of fillPath is clipped and a
      // rectangle with a transparent notch on its left edge remains.
      c.drawPath(fillPath, activePaint);
      bitmaps[0] = startActive;

      // Start piece, first item inactive
      Bitmap startInactive = Bitmap.createBitmap(halfMidWidth, height, Config.ARGB_8888);
      c = new Canvas(startInactive);
      c.drawPath(fillPath, inactivePaint);
      bitmaps[1] = startInactive;

      // End piece, last item active
      Bitmap endActive = Bitmap.createBitmap(halfMidWidth, height, Config.ARGB_8888);
      c = new Canvas(endActive);
      // The end bitmap is exactly as wide as the arrow, so only the arrow shape is drawn.
      c.drawPath(arrowPath, activePaint);
      bitmaps[5] = endActive;

      // End piece, last item inactive
      Bitmap endInactive = Bitmap.createBitmap(halfMidWidth, height, Config.ARGB_8888);
      c = new Canvas(endInactive);
      c.drawPath(arrowPath, inactivePaint);
      bitmaps[6] = endInactive;

   }

   public void setItemsAndActive(int items, int active)
   {
      // Values are stored unchecked; rebuildViews clamps them.
      itemCount = items;
      activeItem = active;
      // Bitmaps are redrawn before the rebuild reads them, and requestLayout follows because the
      // number of children can change.
      createIndicatorBitmaps();
      rebuildViews();
      requestLayout();
   }

}
