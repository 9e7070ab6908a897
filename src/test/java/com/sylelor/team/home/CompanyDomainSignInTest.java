package com.sylelor.team.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.Backend;
import backend.Store;

import com.sylelor.team.Device;
import com.sylelor.team.login.GenericLoginActivity;
import com.sylelor.team.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Company-domain sign-in from the launcher: the back end finds the company's sign-in channel, the
 * employee signs in on its hosted page in the browser, and the app takes the redirect to home;
 * logout signs out there too.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyDomainSignInTest {

    @Test
    public void theHostedSignInReachesHome() {
        Device.launch("");
        // a reminder of her company domain, asked for by email, is kept for her address
        Device.run("tap 'Other ways to log in'; tap 'Forgot your company domain?'; type domain_input jade@northside-sso.test; tap submit_button");
        assertEquals(GenericLoginActivity.class, Device.activity().getClass());
        assertEquals(1, Backend.store.where("domainReminders", r -> "jade@northside-sso.test".equals(Store.text(r, "email"))).size());
        Device.run("type edit_text jade@northside-sso.test; tap login_button; browser northside-203; tap More");
        assertEquals(HomeActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("Jade Kerr") && Device.screen().contains("Northside"));
        // logout signs out of the hosted page too, and the browser's redirect brings the login back
        Device.run("tap footer_button; tap 'Log out'; browser");
        assertEquals(LoginActivity.class, Device.activity().getClass());
    }
}
