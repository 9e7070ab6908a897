/*
 * Checks under Robolectric that the company-domain reminder accepts only an email address. One
 * activity is started, its data binding is read from the content view's first child, and the same
 * field and submit button are used twice: a blank value must show the empty-email message, then a
 * phone number must show the invalid-email message.
 */
package com.sylelor.team.login.forgetdomain;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sylelor.team.R;
import com.sylelor.team.ScreenText;
import com.sylelor.team.databinding.ActivityForgotCompanyDomainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The company-domain reminder is only sent to an email address. */
@RunWith(RobolectricTestRunner.class)
public class ForgotCompanyDomainTest {

    @Test
    public void anEmptyOrMalformedAddressIsRefused() {
        ForgotCompanyDomainActivity screen = Robolectric.buildActivity(ForgotCompanyDomainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgotCompanyDomainActivity.class)).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        ActivityForgotCompanyDomainBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));

        // A single space, so a value that trims to nothing counts as empty.
        binding.domainInput.setText(" ");
        binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String empty = screen.getString(R.string.all_login_empty_email);
        assertTrue(empty, ScreenText.shows(screen.getWindow().getDecorView(), empty));

        // On the same screen the second case looks up a different string, so it cannot pass on the
        // first message still showing.
        binding.domainInput.setText("+44 20 7946 0000");
        binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String invalid = screen.getString(R.string.all_login_invalid_email);
        assertTrue(invalid, ScreenText.shows(screen.getWindow().getDecorView(), invalid));
    }
}
