package com.sylelor.team.commshub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import com.google.gson.JsonObject;
import com.sylelor.team.Device;
import com.sylelor.team.DeviceSystem;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat tab's jobs from the launcher, signed in as anna@harbour.test: the preferences, the list
 * (its filters, search, mute and unmute, hide), a conversation (seen, a text, its info, a reaction added and
 * removed, a saved message, removed again, a thread reply), a poll vote, a photo sent through the
 * upload worker to the Files screen and its filter, an own message deleted. The app starts once a
 * process, so the jobs run in turn in one test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ChatTest {

    @Test
    public void chatJobsFromTheLauncher() throws Exception {
        Device.launch("");
        Device.run("type email_input anna@harbour.test; type password_input Passw0rd!; tap 'Log in'; tap commsHubDest");
        assertTrue(Device.screen(), Device.screen().contains("Kitchen team") && Device.screen().contains("Thanks, let me know!")
                && Device.screen().contains("Wellbeing | Harbour Quay"));

        // the list's filter chips by their words: Unread leaves out the read conversation, Groups the direct ones
        Device.run("tap Unread");
        assertTrue(Device.screen(), Device.screen().contains("filterAll: All") && !Device.screen().contains("Photos of the new oven"));
        Device.run("tap Groups");
        assertTrue(Device.screen(), Device.screen().contains("Kitchen team") && !Device.screen().contains("Ben Okafor"));
        Device.run("tap filterAll");

        // the chat's preferences: the switch says what it turns on
        Device.run("tap 'More options'; tap Preferences");
        assertTrue(Device.screen(), Device.screen().contains("Mute chat notifications"));
        Device.run("back");

        // search: only the matching conversation stays
        Device.run("type searchEditText Kitchen; wait 1");
        assertTrue(Device.screen(), Device.screen().contains("Kitchen team") && !Device.screen().contains("Ben Okafor"));
        Device.run("type searchEditText ''; wait 1");

        // mute, then unmute once the list shows it muted
        Device.run("hold 'Ben Okafor'; tap Mute");
        assertTrue(conversation(1).getAsJsonArray("muted").toString().contains("101"));
        Device.run("tap 'Ben Okafor'; back; hold 'Ben Okafor'");
        assertTrue(Device.screen(), Device.screen().contains("Unmute"));
        Device.run("tap Unmute");
        assertFalse(conversation(1).getAsJsonArray("muted").toString().contains("101"));

        // hide a direct conversation, after the app's confirmation
        Device.run("hold 'Carla Diaz'; tap Hide; tap OK");
        assertTrue(conversation(4).getAsJsonArray("hidden").toString().contains("101"));

        // a conversation: its messages, marked seen, a text sent
        Device.run("tap 'Ben Okafor'");
        assertTrue(Device.screen(), Device.screen().contains("Hi Anna, can you swap shifts on Friday?"));
        assertEquals(3, conversation(1).getAsJsonObject("seen").get("101").getAsLong());
        Device.run("send Sure, Friday works");
        assertTrue(Device.screen(), Device.screen().contains("Sure, Friday works"));

        // its info: the other person's details; the conversation muted there
        Device.run("tap Info");
        assertTrue(Device.screen(), Device.screen().contains("DirectConversationInfoActivity") && Device.screen().contains("Ben Okafor"));
        Device.run("tap actions_layout");
        assertTrue(conversation(1).getAsJsonArray("muted").toString().contains("101") && !conversation(1).getAsJsonArray("hidden").toString().contains("101"));
        Device.run("back");

        // a reaction added, then removed when the conversation is open again
        Device.run("hold 'Thanks, let me know!'; tap ❤️");
        assertTrue(Device.screen(), Device.screen().contains("❤️"));
        assertTrue(message(3).getAsJsonArray("reactions").toString().contains("\"reaction_lookup_id\":2"));
        Device.run("back; tap 'Ben Okafor'; tap ❤️");
        assertFalse(message(3).getAsJsonArray("reactions").toString().contains("\"reaction_lookup_id\":2"));

        // a message saved and found in Saved messages
        Device.run("hold 'Let me check the schedule.'; tap Save; back; tap 'More options'; tap 'Saved messages'");
        assertTrue(Device.screen(), Device.screen().contains("SavedMessagesActivity") && Device.screen().contains("Let me check the schedule."));
        Device.run("hold 'Let me check the schedule.'; tap action_button_4405; tap Remove; wait 3");
        assertFalse(Device.screen(), Device.screen().contains("Let me check the schedule."));

        // a reply in a thread of a message
        Device.run("back; tap 'Ben Okafor'; tap 'Thanks, let me know!'");
        Device.run("send Friday is fine");
        assertTrue(Device.screen(), Device.screen().contains("MessageThreadActivity") && Device.screen().contains("Friday is fine"));
        assertTrue(message(3).has("thread_id"));

        // a vote in the group's poll, shown when the conversation is open again
        Device.run("back; back; tap 'Kitchen team'; tap Vote; tap radio_button; tap vote_button; back; tap 'Kitchen team'");
        assertTrue(Device.screen(), Device.screen().contains("2 votes"));

        // the own first message deleted: gone from the open conversation and the back end
        Device.run("hold 'Welcome to the kitchen team group!'; tap second_button; tap Delete");
        assertTrue(Device.screen(), !Device.screen().contains("Welcome to the kitchen team group!") && message(5) == null);

        // a photo: the input panel's options, the device's picker answers with a photo, sent as a draft
        // whose upload worker (through HiltWorkerFactory) asks for the presigned URL and puts it at the
        // upload address; the Files screen lists it
        DeviceSystem.editor("onAddImage");
        Device.run("tap Attachment; send");
        Device.run("wait 2");
        JsonObject media = Backend.store.where("commsMedia", f -> "photo.png".equals(f.get("file_name").getAsString())).get(0);
        assertEquals("ACTIVE", media.get("status").getAsString());
        assertEquals("ACTIVE", message(media.get("message_id").getAsLong()).get("status").getAsString());
        Device.run("back; tap 'More options'; tap 'File picker'");
        assertTrue(Device.screen(), Device.screen().contains("CommsHubFilesActivity") && Device.screen().contains("photo.png"));

        // its filter screen: the Apply action, and the sort dropdown opens
        Device.run("tap filter; tap 'Show dropdown menu'");
        assertTrue(Device.screen(), Device.screen().contains("Apply") && Device.screen().contains("Oldest first"));
    }

    private static JsonObject conversation(long id) {
        return Backend.store.find("commsConversations", id);
    }

    private static JsonObject message(long id) {
        return Backend.store.find("commsMessages", id);
    }
}
