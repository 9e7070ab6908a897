/*
 * Checks under Robolectric that the company sign-in screen refuses a blank address: it starts the
 * activity, reads its data binding, enters blank text, clicks the login button and expects the
 * validation message on screen.
 */
package com.sylelor.team.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sylelor.team.R;
import com.sylelor.team.ScreenText;
import com.sylelor.team.databinding.ActivityGenericLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The company sign-in asks for a work email (or the company's address) before it looks one up. */
@RunWith(RobolectricTestRunner.class)
public class GenericLoginTest {

    @Test
    public void anEmptyAddressIsRefused() {
        // setup() runs create, start and resume, so the layout is inflated before any view is
        // read.
        GenericLoginActivity screen = Robolectric.buildActivity(GenericLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GenericLoginActivity.class)).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The binding comes from the first child of android.R.id.content; getBinding returns null
        // for an unbound view.
        ActivityGenericLoginBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));

        // Two spaces rather than an empty string, so whitespace-only input must count as empty.
        binding.editText.setText("  ");
        binding.loginButton.performClick();
        // Idling runs what the click posted, so a message shown later is on screen before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        String message = screen.getString(R.string.ls_email_validation_msg);
        assertTrue(message, ScreenText.shows(screen.getWindow().getDecorView(), message));
    }
}
