package com.sylelor.team.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylelor.team.Device;
import com.sylelor.team.auth.UnAuthorizedUserActivity;
import com.sylelor.team.login.LoginActivity;
import com.sylelor.team.more.launcher.SwitcherLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Accounts from the launcher, in one start of the app: an employee with no location is turned
 * away, and an employee of two businesses switches from one to the other.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    @Test
    public void unauthorizedThenAccountSwitch() {
        Device.launch("");
        // Ivan has no location: the app tells him so, and OK signs him out
        Device.run("type email_input ivan@harbour.test; type password_input Passw0rd!; tap 'Log in'");
        assertEquals(UnAuthorizedUserActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("You are no longer an active employee here."));
        Device.run("tap Ok");
        assertEquals(LoginActivity.class, Device.activity().getClass());

        // Carla works for Harbour Kitchens and Northside Cafes: she starts in the first, then switches
        Device.run("type email_input carla@harbour.test; type password_input Passw0rd!; tap 'Log in'; tap 'Harbour Kitchens'; tap More");
        assertEquals(HomeActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Harbour Market"));
        Device.run("tap 'Switch account'");
        assertEquals(SwitcherLauncherActivity.class, Device.activity().getClass());
        String accounts = Device.screen();
        assertTrue(accounts, accounts.contains("Harbour Kitchens") && accounts.contains("Northside Cafes"));
        Device.run("tap 'Northside Cafes'; tap More");
        assertEquals(HomeActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Northside Corner"));
    }
}
