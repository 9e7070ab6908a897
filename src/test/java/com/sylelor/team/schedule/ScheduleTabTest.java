package com.sylelor.team.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import backend.Store;

import com.google.gson.JsonObject;
import com.sylelor.team.Device;
import com.sylelor.team.home.HomeActivity;
import com.sylelor.team.schedule.calendarsync.CalendarSyncActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The schedule tab's jobs from the launcher, signed in as the back end's lena@harbour.test: the week,
 * next week, the team and day views, a shift's consent accepted and another declined, a lateness
 * reason, calendar sync. The app starts once a process, so the jobs run in turn in one test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ScheduleTabTest {

    @Test
    public void scheduleJobsFromTheLauncher() {
        Device.launch("");
        Device.run("type email_input lena@harbour.test; type password_input Passw0rd!; tap 'Log in'; tap Schedule");
        // the week: today's shift with its note; tomorrow's two shifts are in it unless today ends the week
        assertTrue(Device.screen(), Device.screen().contains("12:00 AM - 11:59 PM") && Device.screen().contains("Stock take after service"));
        boolean tomorrowNextWeek = LocalDate.now().getDayOfWeek() == DayOfWeek.SUNDAY;
        // today's shift has no consent, and its details offer none
        Device.run("tap 'Stock take after service'");
        assertTrue(Device.screen(), Device.screen().contains("WeekScheduleShiftDetailsDialogFragment") && !Device.screen().contains("Consent"));
        Device.back();

        // the next week: the shift a week from today, not today's
        Device.run("tap next_button");
        assertTrue(Device.screen(), Device.screen().contains("12:00 PM - 08:00 PM"));
        assertFalse(Device.screen(), Device.screen().contains("12:00 AM - 11:59 PM"));
        if (!tomorrowNextWeek) {
            Device.run("tap previous_button");
        }

        // a shift's consent accepted: the shift moves to the times asked for
        Device.run("tap '09:00 AM - 01:00 PM'; tap Consent");
        assertTrue(Device.screen(), Device.screen().contains("ConsentDetailsBottomSheet"));
        Device.run("tap Accept; tap Confirm");
        assertTrue(Device.screen(), Device.screen().contains("10:00 AM - 02:00 PM"));
        assertFalse(Device.screen(), Device.screen().contains("09:00 AM - 01:00 PM"));

        // another declined with a reason: the shift keeps its times and asks no more
        Device.run("tap '03:00 PM - 08:00 PM'; tap Consent; tap Decline; type reason_input 'I cannot start earlier'; tap Decline");
        assertTrue(Device.screen(), Device.screen().contains("03:00 PM - 08:00 PM"));
        Device.run("tap '03:00 PM - 08:00 PM'");
        assertTrue(Device.screen(), Device.screen().contains("WeekScheduleShiftDetailsDialogFragment"));
        assertFalse(Device.screen(), Device.screen().contains("Consent"));
        Device.back();

        // the team view: colleagues' shifts of the day at the location
        if (tomorrowNextWeek) {
            Device.run("tap previous_button");
        }
        // with Dan's waiter shift this morning before Ben's, sorted by name: Ben first
        JsonObject morning = Backend.store.find("shifts", 2505).deepCopy();
        morning.addProperty("teamUserId", 104);
        morning.addProperty("start_time", Store.text(morning, "start_time").replace("T16:", "T10:"));
        Backend.store.add("shifts", morning);
        Device.run("tap Actions; tap Team");
        assertTrue(Device.screen(), Device.screen().contains("Ben Okafor") && Device.screen().contains("Lena Moss"));
        Device.run("tap Actions; tap Sort; tap Name");
        assertTrue(Device.screen(), Device.screen().indexOf("Ben Okafor") < Device.screen().indexOf("Dan Evans"));

        // the day view and a lateness reason for today's shift, kept on the shift
        Device.run("tap Actions; tap 'Display options'; tap Day; tap icon");
        assertTrue(Device.screen(), Device.screen().contains("Public transport delay"));
        assertFalse(Device.screen(), Device.screen().contains("Overslept"));
        Device.run("tap 'Family emergency'; tap Select");
        assertEquals(HomeActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Family emergency"));

        // calendar sync: a calendar link asked for is kept and reads back
        Device.run("tap Actions; tap 'Calendar sync'");
        assertEquals(CalendarSyncActivity.class, Device.activity().getClass());
        assertFalse(Device.screen(), Device.screen().contains("Copy link"));
        Device.run("tap 'Get link'; back; tap Actions; tap 'Calendar sync'");
        assertTrue(Device.screen(), Device.screen().contains("Copy link") && Device.screen().contains("Last synced"));

        // one location kept for the sync (both start checked; Harbour Yard unchecked), read back on reopening
        Device.run("tap inputData; tap 'Harbour Yard'; tap Select; back; tap Actions; tap 'Calendar sync'");
        assertTrue(Device.screen(), Device.screen().contains("inputData: Harbour Quay"));
    }
}
