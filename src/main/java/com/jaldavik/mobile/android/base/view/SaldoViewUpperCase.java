/*
 * A SaldoView whose setText override splits an amount into integer part, decimal digits and
 * trailing text, styles each part with spans, then colours the view by whether the text contains a
 * minus sign. Every setText call, including the one inside setSaldo, passes through the override,
 * so setSaldo first gets the styled text and then applies its own colouring. The constructors with
 * attributes read android:text again through loadSaldoText after SaldoView has loaded the colour
 * fields.
 */
package com.jaldavik.mobile.android.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import app.nativebridge.StringDecoder;

import app.core.BaselineShiftSpan;

/**
 * A <code>SaldoView</code> that shows the digits after the decimal separator raised and in a
 * smaller size.
 */

public class SaldoViewUpperCase extends SaldoView
{

   public SaldoViewUpperCase(Context context)
   {
      super(context);
   }

   public SaldoViewUpperCase(Context context, AttributeSet attrs)
   {
      super(context, attrs);
      loadSaldoText(attrs, context);
   }

   public SaldoViewUpperCase(Context context, AttributeSet attrs, int defStyle)
   {
      super(context, attrs, defStyle);
      loadSaldoText(attrs, context);
   }

   /**
    * android:text is applied again here because when TextView's constructor set it, the colour and
    * background fields had not been loaded yet.
    */
   public final void loadSaldoText(AttributeSet attrs, Context context)
   {
      int[] ints = new int[] { android.R.attr.text, };
      TypedArray a = context.obtainStyledAttributes(attrs, ints);

      if(a.getText(0) != null)
      {
         setSaldo(a.getText(0).toString());
      }

      a.recycle();
   }

   @Override
   public void setText(CharSequence text, TextView.BufferType type)
   {
      // Null becomes the empty string, which leads to the last branch below.
      String source = text == null ? "" : text.toString();
      if(source != null)
      {

         // Decimal separator
         int tSep = source.indexOf(source.indexOf(',') == -1 ? '.' : ',');

         // End of the amount: first blank after the decimal separator or end of the text
         int cInd = (source.indexOf(' ', tSep + 1) == -1 ? (source.length() > 0 ? source.length()
                  : source.indexOf(' ', tSep + 1)) : source.indexOf(' ', tSep + 1));

         SpannableString sString = new SpannableString(source);

         // Example "1.234,56 EUR": a comma is present, so tSep is 5 and cInd is 8; characters 0 to
         // 5 get size 0.8, 6 to 8 are raised and halved, 8 to 12 get 0.8, and the separator itself
         // keeps full size.
         if(tSep != -1 && cInd != -1)
         {
            // Integer part: reduce font size
            sString.setSpan(new RelativeSizeSpan(0.8f), 0, tSep, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            // Decimal part: shift baseline and reduce font size
            sString.setSpan(new BaselineShiftSpan(0.3d), tSep + 1, cInd,
                     Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            sString.setSpan(new RelativeSizeSpan(0.5f), tSep + 1, cInd,
                     Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            // Rest of the text: reduce font size
            sString.setSpan(new RelativeSizeSpan(0.8f), cInd, source.length(),
                     Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            super.setText(sString, type);
         }
         else if(cInd != -1)
         {
            // Reached without a decimal separator, e.g. "100 EUR", where the whole text is shown
            // at size 0.8.
            sString.setSpan(new RelativeSizeSpan(0.8f), 0, source.length(),
                     Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            super.setText(sString, type);
         }
         else if(tSep != -1)
         {
            sString.setSpan(new RelativeSizeSpan(0.8f), 0, source.length(),
                     Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            super.setText(sString, type);
         }
         else
         {
            // cInd is -1 only for empty text, so this branch handles empty input by showing a
            // decoded placeholder.
            super.setText(StringDecoder.decode(2014), type);
         }

         final int pL = getPaddingBottom();
         final int pT = getPaddingTop();
         final int pR = getPaddingRight();
         final int pB = getPaddingLeft();

         // Any '-' anywhere in the text, trailing text included, selects the negative colours.
         if(source.contains("-"))
         {
            if(earmarked)
            {
               setBackgroundResource(negativeInactiveBackground);
               setTextColor(negativeInactiveTextColor);
            }
            else
            {
               setBackgroundResource(negativeBackground);
               setTextColor(negativeTextColor);
            }
         }
         else
         {
            if(earmarked)
            {
               setBackgroundResource(positiveInactiveBackground);
               setTextColor(positiveInactiveTextColor);
            }
            else
            {
               setBackgroundResource(positiveBackground);
               setTextColor(positiveTextColor);
            }
         }

         // Restores the padding saved above in left, top, right, bottom order, as in
         // SaldoView.setSaldo.
         setPadding(pB, pT, pR, pL);
      }
   }
}
