package com.sylelor.team.requests;

import static com.sylelor.team.requests.RequestsSteps.run;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the launcher, Anna adds an availability through the new-availability form (past its warnings), changes it and deletes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AvailabilityFormTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        RequestsSteps.backEnd();
    }

    @Test
    public void addChangeAndDeleteAvailability() throws Exception {
        RequestsSteps.signIn();

        // the app's message for an end date picked before a start date
        String screen = run("tap Availability; tap fab; tap btn_temporary; tap end_date_layout");
        assertTrue(screen, screen.contains("snackbar: Select a start date first"));

        // add: today on, Mondays 12:00-12:15 AM, with a note; the warnings check finds the approved one
        run("tap btn_permanent; tap cancel_row; tap OK; tap Monday; tap add_button; tap start_time_input; tap Set; "
            + "tap end_time_input; tap Set; tap add_interval_button; tap action_save");
        // the week's toggle: Unavailable, confirmed, keeps Monday's times as unavailable ones; then Available again
        screen = run("tap button_unavailable; tap button_two");
        assertTrue(screen, screen.contains("Unavailable 12:00 AM - 12:15 AM"));
        screen = run("tap button_available; tap button_two; tap notes_container; "
            + "type statement_edit_text Football practice; tap Done; tap action_confirm");
        assertTrue(screen, screen.contains("Overlaps your request from"));
        screen = run("tap 'Continue anyway'; tap Pending");
        assertTrue(screen, screen.contains("primary_note: Football practice"));

        // change its note
        screen = run("tap status_icon; tap action_delete; tap notes_container; type statement_edit_text Football and swimming; "
            + "tap Done; tap action_confirm; tap 'Continue anyway'");
        assertTrue(screen, screen.contains("primary_note: Football and swimming"));

        // delete it
        screen = run("tap status_icon; tap action_delete; tap 'More options'; tap Discard; tap button1");
        assertFalse(screen, screen.contains("Football"));
        assertTrue(screen, screen.contains("No pending availability requests"));
    }
}
