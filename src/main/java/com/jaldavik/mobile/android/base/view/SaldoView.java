/*
 * A TextView showing a balance whose background and text colour depend on two things: whether the
 * text contains a marker string from StringDecoder, and the earmarked flag. loadAttributes reads
 * four background resources and four text colours, then applies the saldo attribute through
 * setSaldo, which does the colouring. setEarmarked only stores the flag, so colours change on the
 * next setSaldo call.
 */
package com.jaldavik.mobile.android.base.view;

import app.core.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import app.nativebridge.StringDecoder;


/**
 * This view displays a balance value (Saldo) and chooses its background and text color
 * depending on the text and on the earmarked state.
 */
public class SaldoView extends TextView
{

   public int positiveTextColor;

   public int negativeTextColor;

   public int positiveInactiveTextColor;

   public int negativeInactiveTextColor;

   public int positiveBackground;

   public int negativeBackground;

   public int positiveInactiveBackground;

   public int negativeInactiveBackground;

   public boolean earmarked;

   /**
    * Without attributes loadAttributes is not run, so all colour and background fields stay 0
    * until assigned.
    */
   public SaldoView(Context context)
   {
      super(context);
   }

   public SaldoView(Context context, AttributeSet attrs)
   {
      super(context, attrs);
      loadAttributes(context, attrs);
   }

   public SaldoView(Context context, AttributeSet attrs, int defStyle)
   {
      super(context, attrs, defStyle);
      loadAttributes(context, attrs);
   }

   /**
    * Inactive backgrounds and text colours fall back to the matching active values when their
    * attributes are absent.
    */
   public final void loadAttributes(Context context, AttributeSet attrs)
   {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SaldoView);

      positiveBackground = a.getResourceId(R.styleable.SaldoView_positiveBackground, 0);
      negativeBackground = a.getResourceId(R.styleable.SaldoView_negativeBackground, 0);
      positiveInactiveBackground = a.getResourceId(
               R.styleable.SaldoView_positiveInactiveBackground, positiveBackground);
      negativeInactiveBackground = a.getResourceId(
               R.styleable.SaldoView_negativeInactiveBackground, negativeBackground);

      // Text colours fall back to the positiv and negativ colour resources when no attribute is
      // given.
      positiveTextColor = a.getColor(R.styleable.SaldoView_positiveTextColor,
               context.getResources().getColor(R.color.positiv));
      negativeTextColor = a.getColor(R.styleable.SaldoView_negativeTextColor,
               context.getResources().getColor(R.color.negativ));
      positiveInactiveTextColor = a.getColor(R.styleable.SaldoView_positiveTextColor,
               positiveTextColor);
      negativeInactiveTextColor = a.getColor(R.styleable.SaldoView_negativeTextColor,
               negativeTextColor);

      // Runs while earmarked is still false, so the initial colours are the active variants.
      setSaldo(a.getString(R.styleable.SaldoView_saldo));

      a.recycle();
   }

   public void setEarmarked(boolean earmarked)
   {
      this.earmarked = earmarked;
   }

   public void setSaldo(String saldo)
   {
      // A null saldo leaves text, background and colours unchanged.
      if(saldo != null)
      {
         setText(saldo);

         // The four paddings are read before the background changes; pB holds the left padding and
         // pL the bottom one, matching setPadding's left, top, right, bottom order below.
         final int pL = getPaddingBottom();
         final int pT = getPaddingTop();
         final int pR = getPaddingRight();
         final int pB = getPaddingLeft();

         // Text containing the decoded marker takes the negative set, any other text the positive
         // set.
         if(saldo.contains(StringDecoder.decode(2182)))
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

         // Setting the background resets the padding
         setPadding(pB, pT, pR, pL);
      }
   }

}
