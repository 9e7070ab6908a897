package com.sylelor.team.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.sylelor.team.Device;
import com.sylelor.team.R;
import com.sylelor.team.home.HomeActivity;
import com.sylelor.team.more.hractions.HRActionDetailsActivity;
import com.sylelor.team.more.hractions.OtherHRActionsActivity;
import com.sylelor.team.more.mydocuments.details.GFEDetailsActivity;
import com.sylelor.team.more.mydocuments.gfe.GFEActivity;
import com.sylelor.team.pms.reviews.details.ReviewDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * More's HR and document jobs from the launcher, in one start of the app, as Mia of Harbour Pier:
 * the good faith estimate that stops her sign-in, her HR actions (acknowledge a warning, sign a
 * document after the profanity check), benefits, her documents' second estimate, and her
 * performance review and check-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreHrDocumentsTest {

    @Test
    public void hrActionsDocumentsAndReviews() {
        Device.launch("");
        // a pending good faith estimate stops the sign-in: it is signed once accepted
        Device.run("type email_input mia@harbour.test; type password_input Passw0rd!; tap 'Log in'");
        assertEquals(GFEDetailsActivity.class, Device.activity().getClass());
        Device.run("tap button");
        assertEquals(GFEDetailsActivity.class, Device.activity().getClass());
        Device.run("tap check_box; tap button");
        assertEquals(HomeActivity.class, Device.activity().getClass());

        // HR actions: the categories count what waits; a warning is acknowledged
        Device.run("tap More; tap 'Hr actions'");
        assertTrue(Device.screen(), Device.screen().contains("Warnings") && Device.screen().contains("Documents"));
        Device.run("tap Warnings; tap 'Verbal warning'");
        assertTrue(Device.screen(), Device.screen().contains("Arrived 30 minutes late"));
        assertTrue(Device.screen(), Device.screen().contains("Date issued") && Device.screen().contains("Late arrival"));
        Device.run("tap check_box; tap save_button");
        assertFalse(Device.screen(), Device.screen().contains("Verbal warning"));

        // a document to sign: a profane statement is refused, a clean one signs it
        Device.run("tap 'Navigate up'; tap Documents; tap 'Uniform policy'; tap input_text; type statement_edit_text Damn rules; tap action_done; "
                + "tap check_box; tap save_button");
        assertTrue(Device.screen(), Device.screen().contains("Your comment contains inappropriate language."));
        Device.run("tap input_text; type statement_edit_text Mia Novak; tap action_done; tap save_button");
        assertEquals(OtherHRActionsActivity.class, Device.activity().getClass());
        Device.run("tap Documents; tap 'Uniform policy'; tap cancel_button");
        assertEquals(HRActionDetailsActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Signed on") && Device.screen().contains("Mia Novak"));

        // benefits of her location
        Device.run("back; tap 'Navigate up'; back; tap Benefits");
        assertTrue(Device.screen(), Device.screen().contains("Cycle to work") && Device.screen().contains("Staff meals"));
        // a benefit's http link opens as it is
        Device.run("tap 'Cycle to work'");
        WebView web = Device.activity().findViewById(R.id.web_view);
        assertEquals("http://localhost:8080/benefits/cycle", shadowOf(web).getLastLoadedUrl());
        Device.run("back");

        // her documents: the second estimate is accepted from its details
        Device.run("back; tap 'My documents'; tap 'Good faith estimates'; tap Available");
        assertEquals(GFEDetailsActivity.class, Device.activity().getClass());
        Device.run("tap check_box; tap button");
        assertEquals(GFEActivity.class, Device.activity().getClass());
        assertFalse(Device.screen(), Device.screen().contains("Available"));

        // performance reviews: the spring review is signed with a comment; the check-in's details
        Device.run("tap 'Navigate up'; back; tap 'Performance reviews'; tap Sign; tap 'Add comment and sign'; type comment_input Thanks Dan; tap Sign");
        assertEquals(ReviewDetailsActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Thanks Dan") && Device.screen().contains("Signed on"));
        Device.run("back; tap 'Monthly check-in'");
        assertTrue(Device.screen(), Device.screen().contains("Keep it up") && Device.screen().contains("Busy but good"));
    }
}
