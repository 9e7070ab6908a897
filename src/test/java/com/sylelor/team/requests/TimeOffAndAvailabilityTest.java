package com.sylelor.team.requests;

import static com.sylelor.team.requests.RequestsSteps.run;
import static com.sylelor.team.requests.RequestsSteps.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.Backend;
import backend.Store;

import com.sylelor.team.Device;
import com.sylelor.team.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** From the launcher, Anna's time off and time-off policy requests (sent and withdrawn), and her availabilities. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1100dp-xxhdpi") // a tall phone: the whole week's availability rows show below the calendar
public class TimeOffAndAvailabilityTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        RequestsSteps.backEnd();
    }

    @Test
    public void timeOffPoliciesAndAvailability() throws Exception {
        RequestsSteps.signIn();

        // the dashboard's availability opens its form
        String screen = run("tap Dashboard; tap 'Time off request'; tap Availability; tap titleText");
        assertTrue(screen, screen.contains("description_view: Evening classes"));
        run("back; tap Requests");

        // time off: a row shows its reason and status; the app's message for missing dates, a request for today, a request withdrawn
        screen = run("tap 'Time off request'");
        assertTrue(screen, screen.contains("reason_view: Family visit") && screen.contains("status_view: Pending"));
        screen = run("tap fab; tap Done");
        assertTrue(screen, screen.contains("Select a start and an end date"));
        // the form's rows as printed: the start date's labelled Start, the end date's End
        assertTrue(screen, screen.matches("(?s).*first_view: Start\\s+second_view: Select\\s+first_view: End\\s+second_view: Select.*"));
        screen = run("tap third_raw_layout; tap OK; tap first_raw_layout; tap OK; type edit_text Dentist appointment; tap check_box; tap Done");
        assertTrue(screen, screen.contains(today("MMM-dd")) && screen.split("Submitted on").length == 3);
        screen = run("tap action_button");
        assertTrue(screen, screen.split("Submitted on").length == 2);
        // a second request for today gets the back end's overlap message and is not sent
        screen = run("tap fab; tap third_raw_layout; tap OK; tap first_raw_layout; tap OK; type edit_text Trip; tap check_box; tap Done");
        assertTrue(screen, screen.contains("Overlaps your request from " + today("yyyy-MM-dd")));
        assertTrue(Backend.store.where("absenceRequests", a -> "Trip".equals(Store.text(a, "reason"))).isEmpty());
        run("back");

        // time-off policies: the balances, a request on one policy, then withdrawn
        screen = run("back; tap 'Time off policies'");
        assertTrue(screen, screen.contains("9 days off") && screen.contains("2 days off") && screen.contains("1 day (0 hours)"));
        screen = run("tap add_button; tap reason_input; tap '9 days remaining'; tap Select; tap date_input; tap OK; tap end_time_input; tap OK; "
            + "type contentInput Moving to a new flat; tap start_time_input; tap button1; tap amount_input; tap button1; tap Done");
        assertTrue(screen, screen.contains("titleText: 1 day (8 hours)"));
        screen = run("tap '" + today("MMM dd, yyyy") + "'; tap action_button; tap button1");
        assertTrue(screen, screen.contains("Request withdrawn"));

        // availability: the week of the approved availability, in the brand's week order (from Monday) with its
        // empty days, and the approved list
        screen = run("back; tap Availability");
        assertTrue(screen, screen.contains("Unavailable 06:00 PM - 11:00 PM"));
        String empty = RuntimeEnvironment.getApplication().getString(R.string.available) + " 12:00 AM - 12:00 AM";
        String evening = RuntimeEnvironment.getApplication().getString(R.string.unavailable) + " 06:00 PM - 11:00 PM";
        List<String> days = new ArrayList<>(); // the rows, Monday to Sunday: each day's interval once (Tuesday's and Thursday's not repeated)
        for (String line : screen.split("\n")) {
            if (line.trim().startsWith("title_view: ")) {
                days.add(line.trim().replaceFirst("^title_view: ", ""));
            }
        }
        assertEquals(screen, List.of(empty, evening, empty, evening, empty, empty, empty), days);
        screen = run("tap Approved");
        assertTrue(screen, screen.contains("Evening classes"));
        // back on the Active tab after the others, the week's rows are there
        screen = run("tap Rejected; tap Active");
        assertTrue(screen, screen.contains(evening));
        timeOffEndDateMovedEarlier();
    }

    /** In the same start of the app (a second one can't be made in one test JVM), from the requests hub. */
    private static void timeOffEndDateMovedEarlier() {
        // a time off from today to five days on; the end picker opened again lets her pick two days on instead
        run("back; tap 'Time off request'; tap fab; tap third_raw_layout; tap OK; tap first_raw_layout");
        pick(datePicker(), 5);
        run("tap OK; tap first_raw_layout");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 2);
        DatePickerDialog picker = datePicker();
        assertFalse(picker.isOutOfRange(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)));
        pick(picker, 2);
        String screen = run("tap OK");
        assertTrue(screen, screen.contains(new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(day.getTime())));
    }

    /** The date picker the time off form shows. */
    private static DatePickerDialog datePicker() {
        for (Fragment fragment : ((FragmentActivity) Device.activity()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DatePickerDialog) {
                return (DatePickerDialog) fragment;
            }
        }
        throw new AssertionError(Device.screen());
    }

    /** Taps the day that many days from today on the picker (as a person taps a day of its month). */
    private static void pick(DatePickerDialog picker, int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Device.settle();
    }
}
