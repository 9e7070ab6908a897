package com.sylelor.team.commshub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.google.gson.JsonObject;
import com.sylelor.team.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A group's info screen from the launcher, signed in as anna@harbour.test (the owner of Kitchen team):
 * its edit screen, the group muted, its name edited (a profane name refused with the app's message),
 * its photo uploaded, a member added and one removed; then a plain member's actions on a member. The
 * app starts once a process, so the jobs run in turn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GroupEditTest {

    @Test
    public void groupEditedFromItsInfo() throws Exception {
        Device.launch("");
        Device.run("type email_input anna@harbour.test; type password_input Passw0rd!; tap 'Log in'; tap commsHubDest");
        Device.run("tap 'Kitchen team'; tap menu_info");
        assertTrue(Device.screen(), Device.screen().contains("3 members") && Device.screen().contains("Add members"));

        // the info's Edit opens the group's edit screen; back there, the group muted
        Device.run("tap edit_button");
        assertTrue(Device.screen(), Device.screen().contains("EditGroupActivity") && Device.screen().contains("Kitchen team"));
        Device.run("back; tap actions_container");
        assertTrue(Device.screen(), Device.screen().contains("Unmute") && conversation().getAsJsonArray("muted").toString().contains("101"));

        // the name: a profane one gets the app's message, a plain one is kept and shows in the list
        Device.run("tap header_layout; tap Edit; type nameInput 'Damn kitchen'");
        Device.tap("Save");
        String refused = Device.screen();
        assertTrue(refused, refused.contains("EditGroupActivity") && refused.contains("snackbar: Please remove the inappropriate words"));
        assertEquals("Kitchen team", group().get("name").getAsString());
        Device.run("type nameInput 'Kitchen crew'; tap Save");
        assertTrue(Device.screen(), Device.screen().contains("AboutGroupActivity") && Device.screen().contains("Kitchen crew"));
        assertEquals("Kitchen crew", group().get("name").getAsString());

        Device.run("back");
        assertTrue(Device.screen(), Device.screen().contains("GroupConversationInfoActivity") && Device.screen().contains("Kitchen crew"));

        // the photo: picked in the gallery, uploaded to the upload address and set on the group
        Device.run("hold group_avatar; tap 'Change photo'; tap Gallery");
        assertTrue(group().toString(), group().getAsJsonArray("media").toString().contains("photo.png"));

        // a member added: the count follows
        Device.run("tap 'Add members'; tap 'Lena Moss • Chef'; tap Add");
        assertTrue(Device.screen(), Device.screen().contains("4 members"));

        // a member removed from the members screen
        Device.run("tap members_layout");
        assertTrue(Device.screen(), Device.screen().contains("Lena Moss") && Device.screen().contains("Ben Okafor"));
        Device.run("tap action_button");
        Device.tap("Remove from group");
        String removed = Device.screen();
        assertTrue(removed, removed.contains("toast: Ben Okafor is removed from the group") && !removed.contains("Ben Okafor\n"));

        // reopened from the list: the new name and the members kept
        Device.run("back; back; back");
        assertTrue(Device.screen(), Device.screen().contains("Kitchen crew"));
        Device.run("tap 'Kitchen crew'; tap menu_info");
        assertTrue(Device.screen(), Device.screen().contains("Kitchen crew") && Device.screen().contains("3 members"));
        Device.run("tap members_layout");
        assertTrue(Device.screen(), Device.screen().contains("Lena Moss") && !Device.screen().contains("Ben Okafor"));

        // a plain member of the group (Dan) may message a member, not remove one
        Device.run("back; back; back; tap More; tap footer_button; tap 'Log out'");
        Device.run("type email_input dan@harbour.test; type password_input Passw0rd!; tap 'Log in'; tap commsHubDest");
        Device.run("tap 'Kitchen crew'; tap menu_info; tap members_layout; type search_input_3798 Lena; wait 1; tap action_button");
        assertTrue(Device.screen(), Device.screen().contains("Send a message") && !Device.screen().contains("Remove from group"));
    }

    private static JsonObject group() {
        return Backend.store.find("commsGroups", 3);
    }

    private static JsonObject conversation() {
        return Backend.store.find("commsConversations", 3);
    }
}
