package com.sylelor.team.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;

import backend.Backend;
import backend.Store;

import com.sylelor.team.Device;
import com.sylelor.team.home.HomeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The notifications hub and push notifications from the launcher: the device is registered after
 * sign-in; the hub's list, a tap that opens its tab (requests, logbook), dismiss all; a push in the
 * foreground reaches home and the time off screen, one for another team is dropped, one in the
 * background is a notification whose tap opens its tab; logout removes the device.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private static final String ANNA = "0b000000-0000-4000-8000-000000000101";

    @Test
    public void notifications() {
        Device.launch("");
        Device.run("type email_input anna@harbour.test; type password_input Passw0rd!; tap 'Log in'");
        assertEquals(1, Backend.store.where("devices", d -> ANNA.equals(Store.text(d, "awsUserId"))).size());

        // the hub: a tap marks it clicked and opens the Requests tab through the handler
        Device.run("tap Notifications");
        assertTrue(Device.screen(), Device.screen().contains("A new task was assigned to you in the logbook."));
        Device.run("tap 'Your time off request was approved.'");
        assertEquals(HomeActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("navigation_bar_item_large_label_view: Requests"));
        assertEquals("CLICKED", Store.text(Backend.store.find("notifications", 4), "status"));
        Device.run("tap Notifications; tap 'A new task was assigned to you in the logbook.'");
        assertTrue(Device.screen(), Device.screen().contains("navigation_bar_item_large_label_view: More"));
        Device.run("tap Notifications; tap 'Dismiss all'; back");
        assertTrue(Backend.store.where("notifications", n -> n.get("teamUserId").getAsLong() == 101
                && !"CLICKED".equals(Store.text(n, "status"))).isEmpty());

        // a push in the foreground: the in-app broadcast reaches home, no system notification
        Application app = RuntimeEnvironment.getApplication();
        Device.run("push {\"title\": \"Schedule\", \"body\": \"Next week is out\", \"data\": {\"team_user_id\": \"101\", \"code\": \"NC-TEAM-006\", \"brand_id\": \"1\"}}");
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent broadcast = sent.get(sent.size() - 1);
        assertEquals("Team-FCM-Service", broadcast.getAction());
        boolean home = false;
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(broadcast)) {
            home |= receiver.getClass().getName().startsWith(HomeActivity.class.getName());
        }
        assertTrue(home);
        assertTrue(posted().isEmpty());

        // the time off screen hears it too and shows its message
        Device.run("tap Requests; tap 'Time off request'; push {\"title\": \"Time off\", \"body\": \"Your time off was approved\", \"data\": "
                + "{\"team_user_id\": \"101\", \"code\": \"NC-TEAM-005\", \"brand_id\": \"1\", \"type\": \"TIME_OFF\", \"status\": \"APPROVED\", \"id\": \"1\"}}");
        assertTrue(Device.screen(), Device.screen().contains("Your time off was approved"));
        Device.run("back; tap More");

        // a message for another team is dropped
        int before = shadowOf(app).getBroadcastIntents().size();
        Device.run("push {\"title\": \"Schedule\", \"body\": \"Not yours\", \"data\": {\"team_user_id\": \"202\", \"code\": \"NC-TEAM-006\", \"brand_id\": \"3\"}}");
        assertEquals(before, shadowOf(app).getBroadcastIntents().size());
        assertTrue(posted().isEmpty());

        // in the background: a system notification; its tap opens the shift trades' tab
        Device.run("home; push {\"title\": \"Shift pickup\", \"body\": \"Ben asked you to pick up his shift\", \"data\": {\"team_user_id\": \"101\", \"code\": \"NC-TEAM-003\", \"brand_id\": \"1\"}}");
        assertEquals(1, posted().size());
        Device.run("notification 'Shift pickup'");
        assertEquals(HomeActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("navigation_bar_item_large_label_view: Requests"));

        // logout removes the device
        Device.run("tap More; tap 'Log out'; tap button1");
        assertTrue(Backend.store.where("devices", d -> ANNA.equals(Store.text(d, "awsUserId"))).isEmpty());
    }

    private static List<android.app.Notification> posted() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }
}
