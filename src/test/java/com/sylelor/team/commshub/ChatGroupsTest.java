package com.sylelor.team.commshub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import backend.Backend;
import com.google.gson.JsonObject;
import com.sylelor.team.Device;
import com.sylelor.team.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat tab's conversations made from the launcher, signed in as anna@harbour.test: a direct
 * conversation with its first message, a group (members, name, about), the group archived and
 * unarchived from Archived conversations (and its filter screen). The app starts once a process,
 * so the jobs run in turn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ChatGroupsTest {

    @Test
    public void conversationsMadeFromTheLauncher() throws Exception {
        Device.launch("");
        Device.run("type email_input anna@harbour.test; type password_input Passw0rd!; tap 'Log in'; tap commsHubDest");

        // a direct conversation: a colleague picked, the first message sent opens it
        Device.run("tap fab; tap 'Lena Moss • Chef'");
        bridge("onSendClicked", "{\"content\":{\"text\":\"Hi Lena\",\"components\":[{\"type\":\"text\",\"text\":\"Hi Lena\"}]}}");
        assertTrue(Device.screen(), Device.screen().contains("ConversationActivity") && Device.screen().contains("Hi Lena"));
        List<JsonObject> direct = Backend.store.where("commsConversations", c -> "DIRECT".equals(c.get("type").getAsString())
                && c.getAsJsonArray("users").toString().contains("2501"));
        assertEquals(1, direct.size());

        // a group: two colleagues, then its name (the button waits for one) and description
        Device.run("back; tap fab; tap 'Create group'; tap 'Lena Moss • Chef'; tap 'Gina Holt • Waiter'; tap 'Next step'");
        Device.run("type descriptionEditText Evening bar shifts; tap primary_button");
        assertTrue(Device.screen(), Device.screen().contains("CreateConversationActivity"));
        Device.run("type nameEditText Bar team; tap primary_button");
        assertTrue(Device.screen(), Device.screen().contains("ConversationActivity") && Device.screen().contains("Bar team"));
        Device.run("back; type searchEditText Bar; wait 1");
        assertTrue(Device.screen(), Device.screen().contains("Bar team"));
        Device.run("type searchEditText ''; wait 1; tap 'Bar team'");

        // its info: members and about
        Device.run("tap menu_info");
        assertTrue(Device.screen(), Device.screen().contains("3 members"));
        Device.run("tap header_layout");
        assertTrue(Device.screen(), Device.screen().contains("AboutGroupActivity") && Device.screen().contains("Evening bar shifts"));

        // archived after the app's confirmation: gone from the list, found in Archived, unarchived there
        Device.run("back; tap 'Archive group'; tap OK; back; back; type searchEditText Bar; wait 1");
        assertTrue(Device.screen(), !Device.screen().contains("Bar team"));
        Device.run("type searchEditText ''; wait 1; tap 'More options'; tap Archived; tap Filter");
        assertTrue(Device.screen(), Device.screen().contains("ArchivedGroupsFilterAndSortActivity") && Device.screen().contains("Done"));
        Device.run("back; tap 'Bar team'; tap menu_info; tap archived_group; tap OK");
        Device.run("back; back; back; type searchEditText Bar; wait 1");
        assertTrue(Device.screen(), Device.screen().contains("Bar team"));
    }

    /** Calls the input panel's JavaScript bridge as the editor page does. */
    private static void bridge(String method, String... args) throws Exception {
        WebView web = Device.activity().findViewById(R.id.web_view);
        Object bridge = shadowOf(web).getJavascriptInterface("EditorJSBridgeNe");
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        bridge.getClass().getMethod(method, types).invoke(bridge, (Object[]) args);
        Device.settle();
    }
}
