/*
 * Shows a message dialog with one or two buttons. showDialog stores the content in static fields
 * and creates a new fragment, and onCreateView reads those fields back. The show helpers take
 * titles and OK text from string resources and all lead to showDialog. The static instance holds
 * the latest fragment, and button clicks and cancelling clear it after dismissing. onDismiss
 * notifies an optional static handler. Because the state is static, a view shows whatever the most
 * recent showDialog call stored.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jaldavik.hbci.model.Rueckmeldung;
import com.jaldavik.smob.android.model.Benutzer;

import java.util.Map;
import java.util.Set;

import app.nativebridge.StringDecoder;

public class MessageDialog extends BaseDialogFragment2
{
  /**
   * Latest fragment created by showDialog. A button tap or cancel that dismisses it sets this back
   * to null.
   */
  public static MessageDialog instance;
  public static String title = "";
  public static String message = "";
  public static String leftButtonText = "";
  public static View.OnClickListener leftClickListener;
  public static String rightButtonText = "";
  public static View.OnClickListener rightClickListener;
  public static boolean cancelable;
  public static DialogInterface.OnCancelListener cancelListener;
  public Button leftButton = null;
  public Button rightButton = null;
  public TextView titleView = null;
  public TextView messageView = null;
  public static Handler dismissHandler;
  
  /**
   * Builds the text from the error-list heading plus one entry per user. It is shown in an
   * error-titled dialog only when hasErrors is true, and otherwise as a plain hint.
   */
  public static MessageDialog showErrors(Context context, Map<Benutzer, Set<Rueckmeldung>> errors)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(String.valueOf(context.getString(StringResourceIds.folgende_fehler)) + StringDecoder.decode(60));
    CurrencyFormatter.appendErrors(buffer, errors, context.getString(StringResourceIds.label_benutzerkennung));
    if (CurrencyFormatter.hasErrors(errors)) {
      return show(context.getString(StringResourceIds.fehler), buffer.toString(), context.getString(StringResourceIds.ok), null, true, null);
    }
    return showMessage(context, buffer.toString());
  }
  
  public static MessageDialog showMessage(Context context, String text)
  {
    return show(context.getString(StringResourceIds.hinweis), text, context.getString(StringResourceIds.ok), null, true, null);
  }
  
  public static MessageDialog showHint(Context context, int textId)
  {
    return show(context.getString(StringResourceIds.hinweis), context.getString(textId), context.getString(StringResourceIds.ok), null, true, null);
  }
  
  public static MessageDialog showAttention(Context context, String text)
  {
    return show(context.getString(StringResourceIds.achtung), text, context.getString(StringResourceIds.ok), null, true, null);
  }

  public static MessageDialog showAttention(Context context, int textId)
  {
    return showAttention(context, context.getString(textId));
  }

  public static MessageDialog showAttentionText(Context context, String text)
  {
    return showAttention(context, text);
  }
  
  /**
   * One-button form: the right text and listener are null, so onCreateView hides the right button.
   */
  public static MessageDialog show(String title, String message, String buttonText, View.OnClickListener clickListener, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
  {
    return showDialog(title, message, buttonText, clickListener, null, null, cancelable, cancelListener);
  }
  
  /**
   * Displays nothing by itself. It stores every argument statically and returns a new, unshown
   * instance.
   */
  public static MessageDialog showDialog(String title, String message, String leftButtonText, View.OnClickListener leftClickListener, String rightButtonText, View.OnClickListener rightClickListener, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
  {
    MessageDialog.title = title;
    MessageDialog.message = message;
    MessageDialog.leftButtonText = leftButtonText;
    MessageDialog.leftClickListener = leftClickListener;
    MessageDialog.rightButtonText = rightButtonText;
    MessageDialog.rightClickListener = rightClickListener;
    MessageDialog.cancelable = cancelable;
    MessageDialog.cancelListener = cancelListener;
    instance = new MessageDialog();
    // The framework never cancels this fragment. The cancelable flag is enforced only by the
    // back-key listener set in onCreateView.
    instance.setCancelable(false);
    // The title comes from the layout instead.
    instance.setStyle(STYLE_NO_TITLE, 0);
    return instance;
  }
  
  
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.base_dialog, container, false);
    this.leftButton = ((Button)view.findViewById(ResourceIds7.dialog_button_left));
    // Null or empty text hides the button. A button with no listener only
    // dismisses the dialog.
    if ((leftButtonText != null) && (leftButtonText.length() > 0))
    {
      this.leftButton.setText(leftButtonText);
      if (leftClickListener != null) {
        this.leftButton.setOnClickListener(new DismissingClickListener(leftClickListener));
      } else {
        this.leftButton.setOnClickListener(new View.OnClickListener()
        {
          public void onClick(View clickedView)
          {
            MessageDialog.instance.dismiss();
            MessageDialog.instance = null;
          }
        });
      }
    }
    else
    {
      this.leftButton.setVisibility(View.GONE);
    }
    this.rightButton = ((Button)view.findViewById(ResourceIds7.dialog_button_right));
    if ((rightButtonText != null) && (rightButtonText.length() > 0))
    {
      this.rightButton.setText(rightButtonText);
      if (rightClickListener != null) {
        this.rightButton.setOnClickListener(new DismissingClickListener(rightClickListener));
      } else {
        this.rightButton.setOnClickListener(new View.OnClickListener()
        {
          public void onClick(View clickedView)
          {
            MessageDialog.instance.dismiss();
            MessageDialog.instance = null;
          }
        });
      }
    }
    else
    {
      this.rightButton.setVisibility(View.GONE);
    }
    // A cancelable dialog without its own listener gets one that dismisses and clears the
    // instance. It is stored in the static field so the back-key handler below can call it.
    if ((cancelable) && (cancelListener == null)) {
      cancelListener = new DialogInterface.OnCancelListener()
      {
        public void onCancel(DialogInterface dialog)
        {
          MessageDialog.instance.dismiss();
          MessageDialog.instance = null;
        }
      };
    }
    this.titleView = ((TextView)view.findViewById(ResourceIds7.dialog_title));
    this.titleView.setText(title);
    this.messageView = ((TextView)view.findViewById(ResourceIds7.dialog_message));
    this.messageView.setText(message);
    // The cancel and key listeners are attached only when a dialog object exists.
    if (getDialog() != null)
    {
      getDialog().setOnCancelListener(cancelListener);
      getDialog().setOnKeyListener(new DialogInterface.OnKeyListener()
      {
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
        {
          // back key released
          if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && (!event.isCanceled()))
          {
            // The back key is always consumed, but it cancels only when cancelable is set, so a
            // non-cancelable dialog ignores it.
            if (MessageDialog.cancelable) {
              MessageDialog.cancelListener.onCancel(dialog);
            }
            return true;
          }
          return false;
        }
      });
    }
    return view;
  }
  
  
	/**
	 * Sends an empty message to dismissHandler on every dismissal, whether it came from a button
	 * or from cancelling.
	 */
	public void onDismiss(DialogInterface dialog)
  {
    if (dismissHandler != null)
    {
      Message dismissMessage = Message.obtain();
      dismissHandler.sendMessage(dismissMessage);
    }
  }
  
  /**
   * Wraps a caller's listener so the dialog is dismissed before it runs. When no visible instance
   * exists, the click does nothing, so a second tap after dismissal has no effect.
   */
  public class DismissingClickListener
    implements View.OnClickListener
  {
    public View.OnClickListener delegate = null;
    
    public void onClick(View view)
    {
      if ((MessageDialog.instance != null) && (MessageDialog.instance.isVisible()))
      {
        MessageDialog current = MessageDialog.instance;
        current.dismiss();
        if (delegate != null) {
          delegate.onClick(view);
        }
        // The delegate may have shown a new dialog that replaced instance, so the field is cleared
        // only if it still holds the one dismissed here.
        if (MessageDialog.instance == current) {
          MessageDialog.instance = null;
        }
      }
    }
    
    public DismissingClickListener(View.OnClickListener delegate)
    {
      this.delegate = delegate;
    }
  }
}
