package com.jaldavik.mobile.android.base.view;

import app.core.R;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.AppUtils;

/**
 * This is a layout consisting of one TextView labeled within the
 * <code>label</code> tag and one TextView labeled within the <code>value</code> tag.
 */

public class LabelValueComponent extends LinearLayout
{

   /**
    * Both views are created in the constructor and never replaced.
    */
   public final TextView labelView;

   public final TextView valueView;

   public LabelValueComponent(Context context, AttributeSet attrs)
   {
      super(context, attrs);

      TypedArray a = context.obtainStyledAttributes(attrs,
               R.styleable.LabelValueComponent, 0, 0);
      String labelText = a.getString(R.styleable.LabelValueComponent_label);
      String valueText = a.getString(R.styleable.LabelValueComponent_value);
      // -1 marks a missing appearance; the checks below then keep the default TextView style.
      int labelTextAppearance = a.getResourceId(
               R.styleable.LabelValueComponent_labelTextAppearance, -1);
      int valueTextAppearance = a.getResourceId(
               R.styleable.LabelValueComponent_valueTextAppearance, -1);
      int labelMarginRight = a.getDimensionPixelSize(
               R.styleable.LabelValueComponent_labelMarginRight, 0);
      boolean autoOrientation = a.getBoolean(
               R.styleable.LabelValueComponent_autoOrientation, false);
      a.recycle();

      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
               LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      // The margin applies only to the label, separating it from the value.
      lp.rightMargin = labelMarginRight;

      labelView = new TextView(context);
      valueView = new TextView(context);

      if(labelTextAppearance > -1)
      {
         labelView.setTextAppearance(context, labelTextAppearance);
      }

      if(valueTextAppearance > -1)
      {
         valueView.setTextAppearance(context, valueTextAppearance);
      }

      // The label always comes first, then the value.
      addView(labelView, lp);
      addView(valueView);

      labelView.setText(labelText);
      valueView.setText(valueText);

      // Auto orientation needs an Activity for the tablet check; on tablets, or with any other
      // context, the layout keeps its default orientation.
      if(context instanceof Activity && autoOrientation)
      {
         if(!AppUtils.isTablet((Activity)context))
         {
            setOrientation(LinearLayout.VERTICAL);
         }
      }
   }

   /**
    * Resets the content of the TextView labeled with the <code>label</code> tag.
    * 
    * @param text the new text of the TextView
    */
   public void setLabelText(CharSequence text)
   {
      labelView.setText(text);
   }

   /**
    * Resets the content of the TextView labeled with the <code>value</code> tag.
    * 
    * @param text the new text of the TextView
    */
   public void setValueText(CharSequence text)
   {
      valueView.setText(text);
   }

   /**
    * Resets the content of the TextView labeled with the <code>label</code> tag.
    * 
    * @param resid the new text of the TextView
    */
   public void setLabelText(int resid)
   {
      labelView.setText(resid);
   }

   /**
    * Resets the content of the TextView labeled with the <code>value</code> tag.
    * 
    * @param resid the new text of the TextView
    */
   public void setValueText(int resid)
   {
      valueView.setText(resid);
   }
}
