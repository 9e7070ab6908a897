package com.sylelor.team.commshub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
 * From the launcher, signed in as anna@harbour.test: an own message edited in the group; a poll
 * made from the conversation input panel's options (the app's message for an empty question and
 * option first), kept by the back end and shown in the group; a message's several images opened in
 * the media details screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ChatPollsAndMediaTest {

    @Test
    public void pollAndMediaFromTheLauncher() throws Exception {
        Device.launch("");
        Device.run("type email_input anna@harbour.test; type password_input Passw0rd!; tap 'Log in'; tap commsHubDest; tap 'Kitchen team'");

        // the own first message edited: the open conversation shows the new text
        Device.run("hold 'Welcome to the kitchen team group!'; tap first_button; send Welcome everyone; wait 5");
        assertTrue(Device.screen(), Device.screen().contains("Welcome everyone") && !Device.screen().contains("Welcome to the kitchen team group!"));

        // the input panel's add button opens its options; a poll from there
        bridge("onAddImage");
        Device.run("tap 'Create poll'; tap Send");
        assertTrue(Device.screen(), Device.screen().contains("CreatePollsActivity") && Device.screen().contains("This field is required"));
        Device.run("type option_input Who closes on Sunday?; tap Send");
        assertTrue(Device.screen(), Device.screen().contains("CreatePollsActivity") && Device.screen().contains("This field is required"));
        RecyclerView answers = Device.activity().findViewById(R.id.answers_list);
        ((TextView) ((ViewGroup) answers.getChildAt(0)).getChildAt(0)).setText("Me");
        Device.run("tap Send");
        List<JsonObject> polls = Backend.store.where("commsMessages", m -> "POLL".equals(m.get("type").getAsString())
                && "Who closes on Sunday?".equals(m.getAsJsonObject("content").get("text").getAsString()));
        assertEquals(1, polls.size());
        JsonObject poll = Backend.store.find("commsPolls", polls.get(0).get("poll_id").getAsLong());
        assertTrue(poll.toString(), poll.getAsJsonArray("options").toString().contains("\"content\":\"Me\""));
        Device.run("back; tap 'Kitchen team'");
        assertTrue(Device.screen(), Device.screen().contains("Who closes on Sunday?"));

        // a message of five images shows four and "+1", which opens them all
        Device.run("back; tap 'Dan Evans'; tap '+1'");
        assertTrue(Device.screen(), Device.screen().contains("MessageMediaDetailsActivity") && Device.screen().contains("Dan Evans"));
        RecyclerView media = Device.activity().findViewById(R.id.media_list);
        assertEquals(5, media.getAdapter().getItemCount());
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
