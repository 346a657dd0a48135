/*
 * Checks that the Firebase messaging service turns incoming push messages into a single posted
 * notification. Each test builds a RemoteMessage from a Bundle, hands it straight to
 * onMessageReceived, and reads what was posted through Robolectric's shadow of the
 * NotificationManager. The first test checks channel, title and text, then sends a second message
 * and expects it to replace the first rather than add a second notification. The second test sends
 * a message with only a data entry and expects the app name as the title.
 */
package com.example.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.example.learnenglish.service.MyFirebaseInstanceIdService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Job 14: a push message becomes the app's one notification.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    /**
     * JUnit creates a new instance for each test method, so the context, service and manager are
     * set up again for every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final MyFirebaseInstanceIdService service = Robolectric.buildService(MyFirebaseInstanceIdService.class)
            .create().get();
    private final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Puts the body under the "gcm.n.body" key together with "gcm.n.e", unlike the second test's
     * bundle, which carries only a plain data entry.
     */
    private static RemoteMessage message(String body) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.body", body);
        return new RemoteMessage(bundle);
    }

    @Test
    public void messageIsPostedAndTheNextOneReplacesIt() {
        service.onMessageReceived(message("A new word is waiting"));
        // get(0) needs at least one posted notification; if none was posted, the list is empty and
        // this throws, failing the test.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.channel_id), notification.getChannelId());
        assertEquals(context.getString(R.string.app_name),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A new word is waiting", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        service.onMessageReceived(message("Time for a quiz"));
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // A size of 1 after two messages shows that the second post replaced the first instead of
        // stacking beside it.
        assertEquals(1, all.size());
        assertEquals("Time for a quiz", all.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void dataOnlyMessageIsPostedUnderTheAppName() {
        Bundle bundle = new Bundle();
        bundle.putString("word", "apple");
        // This bundle has no body key, so any title must come from the service itself; the
        // assertion below expects the app name.
        service.onMessageReceived(new RemoteMessage(bundle));
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.app_name),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
