package com.sylelor.team.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylelor.team.Device;
import com.sylelor.team.R;
import com.sylelor.team.home.HomeActivity;
import com.sylelor.team.login.mfa.TwoFactorAuthenticationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The employee with MFA is asked for the code after the password: a wrong code gets the app's message and the code
 * screen again, and the data file's code leads home.
 */
@RunWith(RobolectricTestRunner.class)
public class MfaSignInTest {

    @Test
    public void theCodeScreenLeadsHome() {
        Device.launch("");
        Device.run("type email_input ben@harbour.test; type password_input Passw0rd!; tap 'Log in'");
        assertEquals(TwoFactorAuthenticationActivity.class, Device.activity().getClass());
        Device.run("type errorText 000000; tap Confirm");
        assertEquals(TwoFactorAuthenticationActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains(Device.activity().getString(R.string.challenge_type_email_invalid_code_error)));
        Device.run("type errorText 123456; tap Confirm");
        assertEquals(HomeActivity.class, Device.activity().getClass());
    }
}
