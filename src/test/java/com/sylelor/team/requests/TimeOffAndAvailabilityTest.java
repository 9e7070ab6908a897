package com.sylelor.team.requests;

import static com.sylelor.team.requests.RequestsSteps.run;
import static com.sylelor.team.requests.RequestsSteps.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylelor.team.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** From the launcher, Anna's time off and time-off policy requests (sent and withdrawn), and her availabilities. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TimeOffAndAvailabilityTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        RequestsSteps.backEnd();
    }

    @Test
    public void timeOffPoliciesAndAvailability() throws Exception {
        RequestsSteps.signIn();

        // time off: the app's message for missing dates, a request for today, a request withdrawn
        String screen = run("tap 'Time off request'; tap fab; tap Done");
        assertTrue(screen, screen.contains("Select a start and an end date"));
        screen = run("tap third_raw_layout; tap OK; tap first_raw_layout; tap OK; type edit_text Dentist appointment; tap check_box; tap Done");
        assertTrue(screen, screen.contains(today("MMM-dd")) && screen.split("Submitted on").length == 3);
        screen = run("tap action_button");
        assertTrue(screen, screen.split("Submitted on").length == 2);

        // time-off policies: the balances, a request on one policy, then withdrawn
        screen = run("back; tap 'Time off policies'");
        assertTrue(screen, screen.contains("9 days off") && screen.contains("2 days off"));
        screen = run("tap add_button; tap reason_input; tap '9 days remaining'; tap Select; tap date_input; tap OK; tap end_time_input; tap OK; "
            + "type contentInput Moving to a new flat; tap start_time_input; tap button1; tap amount_input; tap button1; tap Done");
        assertTrue(screen, screen.contains("8 days off"));
        screen = run("tap '" + today("MMM dd, yyyy") + "'; tap action_button; tap button1");
        assertTrue(screen, screen.contains("Request withdrawn"));

        // availability: the week of the approved availability, in the brand's week order (from Monday) with its
        // empty days, and the approved list
        screen = run("back; tap Availability");
        assertTrue(screen, screen.contains("Unavailable 06:00 PM - 11:00 PM"));
        String empty = RuntimeEnvironment.getApplication().getString(R.string.available) + " 12:00 AM - 12:00 AM";
        String evening = RuntimeEnvironment.getApplication().getString(R.string.unavailable) + " 06:00 PM - 11:00 PM";
        List<String> days = new ArrayList<>(); // the rows, each run of equal rows once: Monday to Sunday
        for (String line : screen.split("\n")) {
            String row = line.trim().replaceFirst("^title_view: ", "");
            if (line.trim().startsWith("title_view: ") && (days.isEmpty() || !row.equals(days.get(days.size() - 1)))) {
                days.add(row);
            }
        }
        assertEquals(screen, List.of(empty, evening, empty, evening, empty), days);
        screen = run("tap Approved");
        assertTrue(screen, screen.contains("Evening classes"));
    }
}
