package com.sylelor.team.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sylelor.team.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An email that the sign-in service does not know stays on the login screen with the app's error; a
 * sign-in that the back end maps to no user first gets the sheet whose contact item starts the support mail.
 */
@RunWith(RobolectricTestRunner.class)
public class UnknownUserSignInTest {

    @Test
    public void theLoginScreenShowsTheSignInError() {
        Device.launch("");
        Device.run("type email_input omar@harbour.test; type password_input Passw0rd!; tap 'Log in'");
        assertTrue(Device.screen(), Device.screen().contains("UserNotMappedAlertBottomSheet"));
        Device.run("tap 'Contact support'");
        Intent mail = Device.left.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        Device.run("type email_input nobody@harbour.test; type password_input Passw0rd!; tap 'Log in'");
        assertEquals(LoginActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("We couldn't complete your request. Please check your details and try again."));
    }
}
