/*
 * Checks that the messaging event intent resolves to exactly one service, the app's messaging
 * service, and that a message handed to it clears the cloud sync's last push request. The shared
 * CloudSync singleton is given a nonzero value first, then a Bundle-built message is delivered
 * straight to the service.
 */
package com.jaldavik.mobile.android.starmoney;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.CloudSync;

/**
 * A push message reaches the messaging service the manifest declares and makes the next cloud
 * sync ask for new data at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PushMessageTest {

    @Test
    public void aPushMessageResetsTheLastPushRequestOfTheCloudSync() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Restricting the intent to the app's own package keeps services of other packages out of
        // the expected count of one.
        List<ResolveInfo> services = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(event, 0);
        assertEquals(1, services.size());
        assertEquals(StarMoneyMessagingService.class.getName(), services.get(0).serviceInfo.name);

        CloudSync cloudSync = CloudSync.getInstance();
        // A nonzero start value means that reading 0 afterwards shows the message changed the
        // field.
        cloudSync.lastRequest = 1234L;
        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("message", "new turnovers");

        // setupService creates the service and runs its onCreate, so the message reaches an
        // initialized instance.
        StarMoneyMessagingService service = Robolectric.setupService(StarMoneyMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data));

        assertEquals(0L, CloudSync.instance.lastRequest);
    }
}
