package com.sylelor.team.commshub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebView;

import backend.Backend;
import com.sylelor.team.Device;
import com.sylelor.team.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * From the launcher, signed in as anna@harbour.test: a photo sent in a conversation stays in the
 * app's store of outgoing messages (Room) as sending, no event telling the app that the back end
 * took it; when the app comes back to the foreground, CommshubBackgroundManager asks the back end
 * after it and, the back end having it, takes it as sent (its row goes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ChatUnsentMessagesTest {

    @Test
    public void sendingMessageTakenAsSentInTheForeground() throws Exception {
        Device.launch("");
        Device.run("type email_input anna@harbour.test; type password_input Passw0rd!; tap 'Log in'; tap commsHubDest; tap 'Ben Okafor'");
        bridge("onAddImage");
        Device.run("tap Attachment");
        bridge("onSendClicked", "{\"content\":{\"text\":\"\",\"components\":[{\"type\":\"text\",\"text\":\"\"}]}}");
        Device.run("wait 2");
        long id = Backend.store.where("commsMedia", f -> "photo.png".equals(f.get("file_name").getAsString())).get(0).get("message_id").getAsLong();
        assertEquals("ACTIVE", Backend.store.find("commsMessages", id).get("status").getAsString());
        assertEquals("SENDING", outgoing(id));

        // the Home key, then the app's icon: back in the foreground, the message is taken as sent
        Device.run("home");
        Device.launch("");
        Device.run("wait 2");
        assertEquals(null, outgoing(id));
    }

    /** The status of the message in the app's store of outgoing messages, null when it is not there. */
    private static String outgoing(long id) {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("attachments.db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("SELECT messageStatus FROM messages WHERE messageId = ?", new String[] {String.valueOf(id)})) {
            return row.moveToFirst() ? row.getString(0) : null;
        }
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
