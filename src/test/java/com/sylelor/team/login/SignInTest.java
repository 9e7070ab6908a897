package com.sylelor.team.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylelor.team.Device;
import com.sylelor.team.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the launcher, an employee of the back end's data file signs in and reaches the dashboard; the next start goes home. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void anEmployeeSignsInToTheDashboard() {
        Device.launch("");
        Device.run("type email_input anna@harbour.test; type password_input Passw0rd!; tap 'Log in'");
        assertEquals(HomeActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Dashboard"));
        // the stored account: the next start goes from the splash to home
        Device.launch("");
        assertEquals(HomeActivity.class, Device.activity().getClass());
    }
}
