package com.sylelor.team.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import backend.Store;

import com.google.gson.JsonObject;
import com.sylelor.team.Device;
import com.sylelor.team.payslips.PayslipsActivity;
import com.sylelor.team.payslips.details.PayslipsDetailsActivity;
import com.sylelor.team.payslips.fillter.PayslipsFilterActivity;
import com.sylelor.team.schedule.remoteclock.RemoteClockActivity;
import com.sylelor.team.schedule.remoteclock.position.PositionSelectorActivity;
import com.sylelor.team.timesheet.TimeSheetActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The remote clock from the schedule, then the time sheet and the payslips from More, signed in as
 * the back end's lena@harbour.test: clock in, a break, clock out; this
 * week's and last week's rows and totals, the pay runs, a payslip's details, the filter, and at the location
 * whose payroll gives documents, the payslip's document exported and opened; then dan@harbour.test's remote clock
 * in one of his two positions. One test: the app starts once a process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TimeAndPayTest {

    @Test
    public void timeSheetAndPayslipsFromMore() {
        Device.launch("");
        Device.run("type email_input lena@harbour.test; type password_input Passw0rd!; tap 'Log in'");

        // the remote clock from the schedule's display options (the person allows the location; the
        // clock's buttons wait for the second fix): clock in, a break started and ended, clock out
        Device.run("tap Schedule; tap Actions; tap 'Remote clock'; allow; wait 5");
        assertEquals(RemoteClockActivity.class, Device.activity().getClass());
        Device.run("tap 'Clock in'; tap Actions; tap 'Remote clock'; wait 5");
        assertTrue(Device.screen(), Device.screen().contains("Clock out") && !Device.screen().contains("Clock in"));
        Device.run("tap 'Start break'; tap 'Unpaid break'; tap Actions; tap 'Remote clock'; wait 5");
        assertTrue(Device.screen(), Device.screen().contains("End break") && !Device.screen().contains("Clock out"));
        Device.run("tap 'End break'; tap Actions; tap 'Remote clock'; wait 5; tap 'Clock out'");
        JsonObject clock = Backend.store.where("remoteClocks", c -> true).get(0);
        assertEquals(clock.toString(), "PENDING", Store.text(clock, "status"));
        assertEquals(clock.toString(), 1, clock.getAsJsonArray("taken_breaks").size());

        Device.run("tap More; tap 'Time sheet'");
        assertEquals(TimeSheetActivity.class, Device.activity().getClass());
        // this week's clock (net £101.25), then last week's (net £81.00)
        assertTrue(Device.screen(), Device.screen().contains("£101.25"));
        // today's clock in its row, with its 30 minutes' break
        assertTrue(Device.screen(), Device.screen().contains("08:55 AM - 05:05 PM") && Device.screen().contains("00:30"));
        Device.run("tap today_button");
        assertTrue(Device.screen(), Device.screen().contains("£81.00") && Device.screen().contains("10:00 AM - 04:00 PM"));

        Device.run("back; tap 'Pay slips'");
        assertEquals(PayslipsActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().split("label_view: ").length == 3);
        Device.run("tap 'label_view'");
        assertEquals(PayslipsDetailsActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Basic pay") && Device.screen().contains("£1,023.10"));
        Device.run("back; tap Filter");
        assertEquals(PayslipsFilterActivity.class, Device.activity().getClass());
        // a start date alone is refused; from today to today no pay run is left
        Device.run("tap 'Start date'; tap OK; tap Apply");
        assertTrue(Device.screen(), Device.screen().contains("Something went wrong"));
        Device.run("tap 'End date'; tap OK; tap Apply");
        assertEquals(PayslipsActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("No payslips in these dates") && !Device.screen().contains("label_view"));

        // at Harbour Yard (an ADP payroll; a new location clears the filter) a pay run exports its payslip's document
        Device.run("back; tap 'Harbour Quay'; tap 'Harbour Yard'; tap More; tap 'Pay slips'");
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen, true));
        try {
            Device.run("tap label_view");
        } finally {
            System.setOut(out);
        }
        assertTrue(seen.toString(), seen.toString().contains("act=android.intent.action.VIEW dat=http://localhost:8080/"));

        // Dan has two positions: the remote clock's field opens the position selector, and the chosen one clocks him in
        Device.run("back; tap More; tap footer_button; tap 'Log out'; type email_input dan@harbour.test; type password_input Passw0rd!; tap 'Log in'");
        Device.run("tap Schedule; tap Actions; tap 'Remote clock'; wait 5; tap container");
        assertTrue(Device.screen(), Device.activity() instanceof PositionSelectorActivity && Device.screen().contains("label_text: Waiter"));
        Device.run("tap Waiter; tap action_save");
        assertTrue(Device.screen(), Device.screen().contains("input: Waiter"));
        Device.run("tap 'Clock in'");
        assertEquals("WAITER", Store.text(Backend.store.where("remoteClocks", c -> c.get("teamUserId").getAsLong() == 104).get(0), "position_code"));
    }
}
