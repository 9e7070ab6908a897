package com.sylelor.team.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylelor.team.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An email that the sign-in service does not know stays on the login screen with the app's error. */
@RunWith(RobolectricTestRunner.class)
public class UnknownUserSignInTest {

    @Test
    public void theLoginScreenShowsTheSignInError() {
        Device.launch("");
        Device.run("type email_input nobody@harbour.test; type password_input Passw0rd!; tap 'Log in'");
        assertEquals(LoginActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("We couldn't complete your request. Please check your details and try again."));
    }
}
