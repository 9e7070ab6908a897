package com.sylelor.team.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.ixreno.IxrenoActivity;

import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.sylelor.team.Device;
import com.sylelor.team.R;
import com.sylelor.team.about.WebViewActivity;
import com.sylelor.team.more.notificationsettings.base.businesses.BusinessesSelectorActivity;
import com.sylelor.team.sentimentgate.SentimentGateViewerActivity;
import com.sylelor.team.wagestream.WageStreamWebViewActivity;

import backend.Backend;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The other jobs of More from the launcher, in one start of the app: as Anna, the voluntary standby
 * list, the team hub PINs, a training course, the terms and privacy pages, support, the external app, earned
 * wage access and the app review survey after she asks for a shift of the pool; then as Carla, who works for two
 * businesses, the push notification settings of one of them.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTilesTest {

    @Test
    public void moreTiles() {
        Device.launch("");
        Device.run("type email_input anna@harbour.test; type password_input Passw0rd!; tap 'Log in'; tap More");

        // voluntary standby: she leaves the list of her location; picked twice, it is sent once
        Device.run("tap 'Voluntary standby list'; tap text_input_end_icon; tap 'Not available'; tap text_input_end_icon; tap 'Not available'; "
                + "tap action_submit_vsl");
        List<JsonObject> vsls = Backend.store.where("vsls", v -> v.get("teamUserId").getAsLong() == 101);
        assertTrue(vsls.toString(), vsls.size() == 1 && vsls.get(0).toString().contains("\"OUT\""));
        assertEquals(1, Backend.store.where("vslHistory", v -> v.get("teamUserId").getAsLong() == 101).size());

        // team hub PINs of her locations
        Device.run("back; tap 'Account settings'; tap 'Team hub PIN'");
        assertTrue(Device.screen(), Device.screen().contains("4821") && Device.screen().contains("7305"));

        // a training course: the location's courses open in the web view
        Device.run("back; tap 'Training course'; tap 'Harbour Kitchens - Harbour Quay'");
        assertEquals("http://localhost:8080/training/", url());

        // terms and privacy pages, then the external app
        Device.run("back; back; tap 'Terms of use'");
        assertEquals("http://localhost:8080/terms-of-use/", url());
        Device.run("back; tap 'Privacy policy'");
        assertEquals("http://localhost:8080/privacy-policy/", url());
        // support opens the support chat for her
        Device.run("back; tap Support");
        assertEquals(IxrenoActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Anna Berg"));
        Device.run("back; tap ADP");
        assertEquals("adpapp://", Device.left.getDataString());

        // earned wage access opens with a token the back end gave her
        Device.run("tap 'Wage stream'");
        assertEquals(WageStreamWebViewActivity.class, Device.activity().getClass());
        List<JsonObject> tokens = Backend.store.where("externalTokens", t -> t.get("email").getAsString().equals("anna@harbour.test"));
        assertEquals("http://localhost:8080/wage-stream/?token=" + tokens.get(0).get("token").getAsString(), url());

        // a shift of the pool asked for brings up the app review survey; her answer is sent
        Device.run("back; tap Dashboard; tap 'Request pickup'");
        assertEquals(SentimentGateViewerActivity.class, Device.activity().getClass());
        Device.run("tap icon; type fragment_sentiment_gate_edit_text Handy app; tap Send");
        List<JsonObject> answers = Backend.store.list("surveyResponses").asList().stream().map(a -> a.getAsJsonObject()).toList();
        assertEquals(answers.toString(), "YES Handy app", answers.get(0).get("response").getAsString() + " " + answers.get(0).get("feedback_text").getAsString());

        // Carla works for two businesses: she picks one for its push settings, a change is saved
        Device.run("back; tap More; tap footer_button; tap button1");
        Device.run("type email_input carla@harbour.test; type password_input Passw0rd!; tap 'Log in'; tap 'Harbour Kitchens'; "
                + "tap More; tap 'Account settings'; tap 'Notification settings'");
        assertEquals(BusinessesSelectorActivity.class, Device.activity().getClass());
        Device.run("tap 'Harbour Kitchens'; tap 'Schedule published'; tap 'Shift reminder'; tap '2 hours before'");
        assertTrue(Device.screen(), Device.screen().contains("2 hours before"));
        assertEquals(2, Backend.store.where("pushNotificationValues", v -> v.get("email").getAsString().equals("carla@harbour.test")).size());
    }

    /** The address the screen's web view loaded. */
    private static String url() {
        WebView web = Device.activity().findViewById(R.id.web_view);
        return shadowOf(web).getLastLoadedUrl();
    }
}
