package com.sylelor.team.login;

import static org.junit.Assert.assertEquals;

import com.sylelor.team.Device;
import com.sylelor.team.home.HomeActivity;
import com.sylelor.team.login.mfa.TwoFactorAuthenticationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The employee with MFA is asked for the code after the password, and the data file's code leads home. */
@RunWith(RobolectricTestRunner.class)
public class MfaSignInTest {

    @Test
    public void theCodeScreenLeadsHome() {
        Device.launch("");
        Device.run("type email_input ben@harbour.test; type password_input Passw0rd!; tap 'Log in'");
        assertEquals(TwoFactorAuthenticationActivity.class, Device.activity().getClass());
        Device.run("type errorText 123456; tap Confirm");
        assertEquals(HomeActivity.class, Device.activity().getClass());
    }
}
