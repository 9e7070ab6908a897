package com.sylelor.team.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sylelor.team.Device;
import com.sylelor.team.R;
import com.sylelor.team.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home's jobs from the launcher, one after the other in one start of the app: the dashboard
 * widgets, the tab badges and a shift pickup, the location switch, password change, language,
 * logout, forgotten password and the compliance consent.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Test
    public void homeJobs() throws Exception {
        Device.launch("");
        signIn("gina@harbour.test");
        // the dashboard's widgets show Gina's week at Harbour Quay, her unseen time off request a
        // badge on the Requests tab; she asks for an open shift
        String dashboard = Device.screen();
        for (String shown : new String[] {"Wage stream", "Upcoming shifts", "Waiter", "Shift pool", "Request pickup", "Requests", "Logbook"}) {
            assertTrue(dashboard, dashboard.contains(shown));
        }
        assertTrue(bar(), bar().startsWith("Dashboard Schedule Comms hub Requests* More"));
        assertTrue(dashboard, dashboard.contains("10:00 AM - 6:00 PM"));
        // the requests card offers her location's time off, and shows it first
        assertTrue(dashboard, dashboard.contains("dashboard_requests_section_header_subtitle_text: "
                + Device.activity().getString(R.string.time_off_request)));
        Device.run("tap list_item_dashboard_shift_pool_button");
        while (!(Device.activity() instanceof HomeActivity)) {
            Device.run("back"); // the app's survey after a trade request
        }
        assertFalse(Device.screen(), Device.screen().contains("10:00 AM - 6:00 PM"));

        // her notifications list
        Device.run("tap notifications_dest");
        assertTrue(Device.screen(), Device.screen().contains("Your schedule for next week is out"));
        Device.run("back");
        // back on another tab brings the dashboard back, and the app stays open
        Device.run("tap requestsDest; back");
        assertEquals(HomeActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Upcoming shifts"));

        // location switch: Harbour Market has rewards and no chat, and its own shifts
        Device.run("tap More; tap 'Harbour Quay'; tap 'Harbour Market'");
        assertEquals(HomeActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Cashier") && Device.screen().contains("Harbour Market"));
        assertTrue(bar(), bar().startsWith("Dashboard Schedule Rewards More"));
        // the requests card's location sheet lists her primary location, and its button has its word
        Device.run("tap viewAllButton");
        assertTrue(Device.screen(), Device.screen().contains("item_location_selection_title_view: Harbour Quay") && Device.screen().contains("locationsCancel: Confirm"));
        Device.run("back");

        // change password: a wrong current password gets the app's message, the right one is kept
        Device.run("tap More; tap 'Account settings'; tap 'Change password'; type current_password_input wrong; "
                + "type new_password_input N3w!Passw0rd; type confirm_password_input N3w!Passw0rd; tap Save");
        assertTrue(Device.screen(), Device.screen().contains("Your current password is incorrect."));
        Device.run("type current_password_input Passw0rd!; tap Save");
        assertEquals(HomeActivity.class, Device.activity().getClass());

        // preferred language: stored, and the app starts again from the splash
        Device.run("tap 'Preferred language'; tap Español; tap Save; tap Ok");
        assertEquals(HomeActivity.class, Device.activity().getClass());
        assertEquals("es", java.util.Locale.getDefault().getLanguage());

        // logout: back at login, and the next start goes there too
        logout();
        Device.launch("");
        assertEquals(LoginActivity.class, Device.activity().getClass());

        // forgot password: an empty field, an unknown user, then the link is sent
        Device.run("tap 'Forgot password?'; tap submit_button");
        assertTrue(Device.screen(), Device.screen().contains("Please enter your email address or phone number."));
        Device.run("type email_input nobody@harbour.test; tap submit_button");
        assertTrue(Device.screen(), Device.screen().contains("Email not found"));
        Device.run("type email_input anna@harbour.test; tap submit_button");
        assertEquals(LoginActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("If an account exists for anna@harbour.test, we have sent you a link to reset your password."));

        // Hana's compliance consent waits: she accepts it and home goes on
        Device.run("type email_input hana@harbour.test; type password_input Passw0rd!; tap 'Log in'");
        assertTrue(Device.screen(), Device.screen().contains("Your schedule may change at short notice"));
        Device.run("tap Accept");
        assertEquals(HomeActivity.class, Device.activity().getClass());
    }

    private static void signIn(String email) {
        Device.run("type email_input " + email + "; type password_input Passw0rd!; tap 'Log in'");
        assertEquals(HomeActivity.class, Device.activity().getClass());
    }

    private static void logout() {
        Device.run("tap More; tap footer_button; tap 'Log out'");
        assertEquals(LoginActivity.class, Device.activity().getClass());
    }

    /** The titles of the bottom bar's tabs, and which show a badge. */
    private static String bar() {
        BottomNavigationView bar = find(Device.activity().getWindow().getDecorView());
        StringBuilder out = new StringBuilder();
        Menu menu = bar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            int id = menu.getItem(i).getItemId();
            out.append(menu.getItem(i).getTitle()).append(bar.getBadge(id) != null && bar.getBadge(id).isVisible() ? "*" : "").append(' ');
        }
        return out.toString();
    }

    private static BottomNavigationView find(View view) {
        if (view instanceof BottomNavigationView) {
            return (BottomNavigationView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            BottomNavigationView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
