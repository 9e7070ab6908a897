/*
 * Checks the login screen's input validation under Robolectric. A helper starts a fresh
 * LoginActivity for each pair of identifier and password, fills both fields through the data
 * binding, clicks the button and asserts the expected error string is shown. The first screen is
 * kept so the test can later move the main looper's clock on and check that its message has gone
 * while the activity is still open.
 */
package com.sylelor.team.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sylelor.team.R;
import com.sylelor.team.ScreenText;
import com.sylelor.team.databinding.ActivityLoginBinding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login button checks the credentials before anything is sent, and says what is wrong; the screen stays. */
@RunWith(RobolectricTestRunner.class)
public class LoginValidationTest {

    @Test
    public void eachKindOfBadInputShowsItsMessage() {
        // Only this first screen is kept; the other three are checked and dropped.
        LoginActivity login = assertShows("", "", R.string.login_empty_username_and_password_error);
        assertShows("", "secret", R.string.login_empty_username_error);
        // Each case after the first has exactly one bad field, so each expects its own message.
        assertShows("not an address", "secret", R.string.login_invalid_email_or_phone_error);
        assertShows("someone@example.com", "", R.string.login_empty_password_error);

        // the message closes (a message shows for 20 s at most), and the login screen stays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        // idleFor advances the clock and runs the delayed tasks that fall due, unlike the plain
        // idle used in the helper.
        assertFalse(ScreenText.shows(login.getWindow().getDecorView(), login.getString(R.string.login_empty_username_and_password_error)));
        assertFalse(login.isFinishing());
    }

    // A fresh screen each time.
    private static LoginActivity assertShows(String identifier, String password, int message) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        ViewGroup content = login.findViewById(android.R.id.content);
        ActivityLoginBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        binding.emailInput.setText(identifier);
        binding.passwordInput.setText(password);
        binding.signupButton.performClick();
        // idle runs only the tasks already due, so a timed dismissal cannot hide the message
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        String expected = login.getString(message);
        // The expected text doubles as the failure message, which names the missing string.
        assertTrue(expected, ScreenText.shows(login.getWindow().getDecorView(), expected));
        return login;
    }
}
