/*
 * Turns incoming bank messages into the app's BankMessage model and saves them in the shared
 * MessageStore. Each message is tagged with the additionalData string given to the constructor. A
 * message is skipped when a stored one has the same title and body. addMessages forwards each
 * element to addMessage, clear does nothing, and the Context argument is not kept.
 */
package app.core;

import android.content.Context;

import com.jaldavik.hbci.BankMessageListener;
import com.jaldavik.smob.android.model.BankMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import app.nativebridge.StringDecoder;

public class BankMessageCollector implements BankMessageListener {

	public final String additionalData;

    public BankMessageCollector(Context context, String additionalData) {
    	this.additionalData = additionalData;
    }

	@Override
	public void addMessage(BankMessage2 message) {
		
		BankMessage bankMessage = new BankMessage(message);
		bankMessage.setAdditionalData(additionalData);
		
		Vector messages = new Vector();

		messages.add(bankMessage);

		// addMessage needs AppState.registry.messageStore to be set; if it is null, throw null
		// raises a NullPointerException before any query runs.
		MessageStore messageStore = AppState.registry.messageStore;
		if (messageStore == null) {
			throw null;
		}
		
		new ArrayList<>();
		
		DatabaseWrapper database = messageStore.session;
		String[] columns = MessageStore.MessageColumns.allColumns;
		
		// skip the message if one with the same title and body is already stored
		for (NotificationItem item : messageStore.readItems(
				database.query(StringDecoder.___66(139), columns, null, null, null, null, null))) {
			// Only stored BankMessage items are compared, and title and body must both be equal;
			// additionalData plays no part in the match.
			if (item instanceof BankMessage) {
				BankMessage mm = (BankMessage) item;
				if (mm.getTitle().equals(bankMessage.getTitle()) &&
						mm.getMessageBody().equals(bankMessage.getMessageBody())) {
					return;
				}
			}
		}
		
		AppState.registry.messageStore.saveAll(messages);
	}

	@Override
	public void addMessages(Vector messages) {
		// Only the first element's type is checked, then every element is cast to BankMessage2, so
		// any later element of another type raises ClassCastException partway through; an empty
		// vector makes get(0) throw.
		if ((messages.get(0) != null) && (messages.get(0) instanceof BankMessage2)) {
			
			for (Iterator iterator = messages.iterator(); iterator.hasNext();) {
				BankMessage2 message = (BankMessage2) iterator.next();
				addMessage(message);
			}	
		}
	}

	@Override
	public void clear() {
	}

	
}
