/*
 * On any incoming push message, resets lastRequest to zero on the CloudSync instance if one
 * exists; the message content is not read.
 */
package com.jaldavik.mobile.android.starmoney;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.core.CloudSync;

public class StarMoneyMessagingService extends FirebaseMessagingService {
	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		CloudSync cloudSync = CloudSync.instance;
		if (cloudSync != null) {
			cloudSync.lastRequest = 0L;
		}
	}
}
