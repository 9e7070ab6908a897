package com.sylelor.team.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import backend.Store;

import com.google.gson.JsonObject;
import com.sylelor.team.Device;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The news feed from the launcher: the posts, a post with a photo, a comment, deleting her post. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone, as the start command's: the three posts show
public class NewsFeedTest {

    @Test
    public void newsFeed() {
        Device.launch("");
        Device.run("type email_input anna@harbour.test; type password_input Passw0rd!; tap 'Log in'; tap More; tap 'News feed'");
        assertEquals(NewsFeedActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Menu tasting on Friday at four, everyone welcome!"));
        assertTrue(Device.screen(), Device.screen().contains("See you there!"));

        // a post with a photo picked from the gallery
        Device.run("tap 'Choose a file'; tap Gallery; type post_input Our new terrace; tap Submit");
        assertTrue(Device.screen(), Device.screen().contains("content: Our new terrace"));
        List<JsonObject> posted = Backend.store.where("posts", p -> "Our new terrace".equals(Store.text(p, "content")));
        assertEquals(1, posted.get(0).getAsJsonArray("media").size());

        // a comment on it (the newest post comes first)
        Device.run("tap Comments; type comment_text_input Lovely view; tap sendButton");
        assertTrue(Device.screen(), Device.screen().contains("Lovely view"));
        assertEquals(1, Backend.store.where("postComments", c -> "Lovely view".equals(Store.text(c, "content"))
                && c.get("post_id").equals(posted.get(0).get("id"))).size());
        Device.run("back");

        // her post deleted
        Device.run("tap menu_button; tap Delete");
        assertFalse(Device.screen(), Device.screen().contains("Our new terrace"));
        assertTrue(Backend.store.where("posts", p -> "Our new terrace".equals(Store.text(p, "content"))).isEmpty());
    }
}
