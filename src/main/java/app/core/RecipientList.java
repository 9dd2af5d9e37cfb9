/*
 * Builds display labels for the shared list of similar recipient accounts, maps each label to its
 * account, and then empties that shared list. An instance built after that finds no recipients.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class RecipientList {
    public Map<CharSequence, RecipientAccount> recipientsByLabel = null;
    public Vector<CharSequence> labels = null;

    public RecipientList(Context context) {
        CharSequence label;
        this.recipientsByLabel = new HashMap<>();
        this.labels = new Vector<>();
        if (AppState.accountRegistry.similarAccounts != null) {
            for (RecipientAccount recipient : AppState.accountRegistry.similarAccounts) {
                // A missing, empty or prefix-matched name is replaced with a localized placeholder
                // before formatting, and the replacement is written back into the account.
                if (recipient.recipientName == null || recipient.recipientName.length() == 0 || recipient.recipientName.startsWith(StringDecoder.decode(428))) {
                    recipient.recipientName = context.getString(StringResourceIds.fehler_empfaenger_fehlt);
                }
                StringBuilder ret = new StringBuilder();
                String data = null;
                if (recipient.recipientName != null) {
                    data = recipient.recipientName.trim();
                }
                // Names over 30 characters are cut to 27 plus "...", so the result is exactly 30;
                // for example, a 40-character name becomes its first 27 characters followed by the
                // ellipsis.
                if (data.length() > 30) {
                    data = data.substring(0, 27) + "...";
                }
                // Each space-separated word is title-cased, with the first character upper case
                // and the rest lower. Empty words from repeated spaces are skipped, so "ACME
                // bank" becomes "Acme Bank".
                String[] words = data.split(" ");
                if (words[0].length() > 0) {
                    ret.append(Character.toUpperCase(words[0].charAt(0)) + words[0].subSequence(1, words[0].length()).toString().toLowerCase());
                    for (int i = 1; i < words.length; i++) {
                        if (words[i] != null && words[i].length() > 0) {
                            ret.append(" ");
                            ret.append(Character.toUpperCase(words[i].charAt(0)) + words[i].subSequence(1, words[i].length()).toString().toLowerCase());
                        }
                    }
                }
                String titleCased = ret.toString();
                // With a non-empty name, the label is the name, a newline and the account number
                // in parentheses; otherwise it is the account number alone.
                if (titleCased != null && titleCased.length() > 0) {
                    label = titleCased + "\n(" + recipient.accountNumber + ")";
                } else {
                    label = recipient.accountNumber;
                }
                // An equal label overwrites the map entry while the vector keeps both copies, so
                // the list can hold duplicates that map to the last account.
                this.recipientsByLabel.put(label, recipient);
                this.labels.add(label);
            }
            AppState.accountRegistry.similarAccounts.clear();
        }
    }
}
