/*
 * Drives the forgot-password screen under Robolectric, submitting first a blank identifier and
 * then a malformed one, and checks that each time the matching error text appears somewhere in the
 * window.
 */
package com.sylelor.team.password.forgot;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sylelor.team.R;
import com.sylelor.team.ScreenText;
import com.sylelor.team.databinding.ActivityForgotPasswordBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reset request is only sent for an email address or a phone number. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Test
    public void anEmptyOrMalformedIdentifierIsRefused() {
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class)).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The binding comes from the content frame's first child, the layout's root view, so the
        // test can set fields and click through the generated binding.
        ActivityForgotPasswordBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));

        // Three spaces must count as empty, so the input is trimmed before it is checked.
        binding.emailInput.setText("   ");
        binding.submitButton.performClick();
        // Running the main looper's queued work lets the error reach the screen before the
        // assertion looks.
        shadowOf(Looper.getMainLooper()).idle();
        String empty = screen.getString(R.string.forgot_identifier_cannot_be_empty);
        // The expected text also serves as the failure message.
        assertTrue(empty, ScreenText.shows(screen.getWindow().getDecorView(), empty));

        // The same screen is reused: this text isn't blank but is neither an email nor a phone
        // number, so the invalid message is expected instead.
        binding.emailInput.setText("not an address");
        binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String invalid = screen.getString(R.string.forgot_message_invalid_identifier);
        assertTrue(invalid, ScreenText.shows(screen.getWindow().getDecorView(), invalid));
    }
}
