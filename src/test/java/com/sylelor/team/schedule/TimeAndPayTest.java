package com.sylelor.team.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylelor.team.Device;
import com.sylelor.team.payslips.PayslipsActivity;
import com.sylelor.team.payslips.details.PayslipsDetailsActivity;
import com.sylelor.team.payslips.fillter.PayslipsFilterActivity;
import com.sylelor.team.schedule.remoteclock.RemoteClockActivity;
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
 * week's and last week's totals, the pay runs, a payslip's details, the filter, and at the location
 * whose payroll gives documents, the payslip's document opened. One test: the app starts once a process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TimeAndPayTest {

    @Test
    public void timeSheetAndPayslipsFromMore() {
        Device.launch("");
        Device.run("type email_input lena@harbour.test; type password_input Passw0rd!; tap 'Log in'");

        // the remote clock from the schedule's display options (the device allows its location; the
        // clock's buttons wait for the second fix): clock in, a break started and ended, clock out
        Device.run("tap Schedule; tap Actions; tap 'Remote clock'; wait 10");
        assertEquals(RemoteClockActivity.class, Device.activity().getClass());
        Device.run("tap 'Clock in'");
        assertTrue(Device.screen(), Device.screen().contains("Clocked in at Harbour Quay"));
        Device.run("tap Actions; tap 'Remote clock'; wait 10");
        assertTrue(Device.screen(), Device.screen().contains("Clock out") && !Device.screen().contains("Clock in"));
        Device.run("tap 'Start break'; tap 'Unpaid break'; tap Actions; tap 'Remote clock'; wait 10");
        assertTrue(Device.screen(), Device.screen().contains("End break") && !Device.screen().contains("Clock out"));
        Device.run("tap 'End break'; tap Actions; tap 'Remote clock'; wait 10; tap 'Clock out'");
        assertTrue(Device.screen(), Device.screen().contains("Clocked out"));

        Device.run("back; tap More; tap 'Time sheet'");
        assertEquals(TimeSheetActivity.class, Device.activity().getClass());
        // this week's clock (net £101.25), then last week's (net £81.00)
        assertTrue(Device.screen(), Device.screen().contains("£101.25"));
        Device.run("tap today_button");
        assertTrue(Device.screen(), Device.screen().contains("£81.00"));

        Device.run("back; tap 'Pay slips'");
        assertEquals(PayslipsActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().split("label_view: ").length == 3);
        Device.run("tap 'label_view'");
        assertEquals(PayslipsDetailsActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Basic pay") && Device.screen().contains("£1,023.10"));
        Device.run("back; tap report_filter");
        assertEquals(PayslipsFilterActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Start date"));

        // at Harbour Yard (an ADP payroll) a pay run opens its payslip's document
        Device.run("back; back; tap 'Harbour Quay'; tap 'Harbour Yard'; tap More; tap 'Pay slips'");
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen, true));
        try {
            Device.run("tap label_view");
        } finally {
            System.setOut(out);
        }
        assertTrue(seen.toString(), seen.toString().contains("act=android.intent.action.VIEW dat=http://localhost:8080/"));
    }
}
