package com.jaldavik.mobile.android.base.view;

import app.core.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.nativebridge.StringDecoder;

import app.core.BackPressHandler;
import app.core.TrackerState;

/**
 * A <code>SearchInputField</code> is an edit text field that can consume the back press
 * event and then close a target view.
 * 
 */
public class SearchInputField extends EditText implements BackPressHandler
{

   public TrackerState helper;

   public SearchInputField(Context context, AttributeSet attrs)
   {
      super(context, attrs);
      // The helper holds the settings: count is the close mode, state the target id, attached the
      // close-on-back flag, callback the listener.
      helper = new TrackerState(this);
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SearchFieldInput);
      helper.count = array.getInt(R.styleable.SearchFieldInput_closeMode, 0);
      // -1 means no target id; the back handling then finds no view to close.
      helper.state = array.getResourceId(R.styleable.SearchFieldInput_targetId, -1);
      helper.attached = array.getBoolean(R.styleable.SearchFieldInput_closeOnBack, false);
      helper.owner.setFocusable(true);
      array.recycle();
   }

   /**
    * Returns the <em>close mode</em> of the input field. It defines how the target view is
    * closed on a back press: <code>0</code> hides it, any other value clicks it.
    * 
    * @return the <em>close mode</em> of this input field.
    */
   public int getCloseMode()
   {
      return helper.count;
   }

   /**
    * Returns the registered callback <code>OnBackPressedListener</code>.
    * 
    * @return listener, can be null.
    */
   public OnBackPressedListener getOnBackPressedListener()
   {
      return helper.callback;
   }

   /**
    * Returns the <em>target id</em> of the input field, the id of the view that is closed
    * on a back press.
    * 
    * @return the <em>target id</em> of this input field.
    */
   public int getTargetId()
   {
      return helper.state;
   }

   @Override
   public boolean onKeyPreIme(int keyCode, KeyEvent event)
   {
      boolean result = false;
      // onKeyPreIme sees the back key before the keyboard does. Both the down and the up event of
      // one press are consumed, but only the up event is handled.
      if(keyCode == KeyEvent.KEYCODE_BACK && helper.attached)
      {
         boolean isUp = event.getAction() == KeyEvent.ACTION_UP;
         OnBackPressedListener listener = helper.callback;
         if(listener != null && isUp)
         {
            result = listener.onBackPressed(this);
         }
         // The listener is asked first; returning true skips clearing and closing.
         if(!result && isUp)
         {
            // Clear the field and close the target view
            View rootView = getRootView();
            setText(StringDecoder.decode(1535));
            if(rootView instanceof ViewGroup)
            {
               // The target is looked up from the root view, so it may lie anywhere in the window,
               // not only near this field.
               View target = ((ViewGroup)rootView).findViewById(helper.state);
               if(target != null)
               {
                  if(helper.count == 0)
                  {
                     target.setVisibility(View.GONE);
                  }
                  else
                  {
                     target.performClick();
                  }
               }
            }
         }
         // Once close-on-back is on, the back key is always consumed, even if no target was found.
         result = true;
      }
      if(result)
      {
         return result;
      }
      return super.onKeyPreIme(keyCode, event);
   }

   /**
    * Sets the <em>close mode</em> of the input field. <code>0</code> hides the target view
    * on a back press, any other value clicks it.
    * 
    * @param closeMode the new <em>close mode</em>
    */
   public void setCloseMode(int closeMode)
   {
      helper.count = closeMode;
   }

   /**
    * Activates or deactivates the interception of <code>back</code> key events that are
    * sent onKeyPreIme to this field.
    * <p>
    * If <code>closeOnBack</code> is set to <code>true</code> then a <code>back</code>
    * key event is consumed. A registered <code>OnBackPressedListener</code> is asked
    * first; if it does not handle the event, the field is cleared and the target view is
    * closed.
    * 
    * @param closeOnBack the new interception flag.
    */
   public void setCloseOnBack(boolean closeOnBack)
   {
      helper.attached = closeOnBack;
   }

   /**
    * Sets a new <code>OnBackPressedListener</code> for getting <code>back</code> key
    * events.
    * 
    * @param listener the <code>OnBackPressedListener</code> to use, can be null to release the
    *           listener.
    */
   public void setOnBackPressedListener(OnBackPressedListener listener)
   {
      helper.callback = listener;
   }

   /**
    * Sets the <em>target id</em> of the input field, the id of the view that is closed on
    * a back press.
    * 
    * @param id the id of the <em>target child</em>.
    */
   public void setTargetId(int id)
   {
      helper.state = id;
   }
}
