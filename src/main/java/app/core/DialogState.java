package app.core;

/**
 * State of one running HBCI dialog: its id ("0" until the bank assigns one), the message counter
 * and the last request segment kept for a signature digest.
 */
public class DialogState extends DialogContext {
    public String dialogId = "0";
    public int messageCounter;
    public StringBuffer requestBuffer;
}
