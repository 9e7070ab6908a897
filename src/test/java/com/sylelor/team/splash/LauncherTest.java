/*
 * Checks the app's launch path in Robolectric: the package's launcher intent names SplashActivity,
 * building the splash from that intent later starts LoginActivity, and a login screen built from
 * the started intent shows its email field and login button. The wait makes at most 200 passes of
 * 50 ms each, so it gives up after about 10 seconds of real time and fails with its message.
 */
package com.sylelor.team.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sylelor.team.databinding.ActivityLoginBinding;
import com.sylelor.team.login.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherReachesLoginWhenNobodyIsSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent next = null;
        // the splash waits for the app config request, which settles off the main thread
        for (int i = 0; i < 200 && next == null; i++) {
            // The real sleep lets other threads move on, and idleFor then runs the main-looper
            // tasks that fall due within 50 ms of simulated time.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash screen opened nothing", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ViewGroup content = login.findViewById(android.R.id.content);
        // getBinding returns a binding only for the root view of a bound layout, which is why it
        // is given the content frame's first child.
        ActivityLoginBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        assertTrue(binding.emailInput.isShown());
        assertTrue(binding.loginButton.isShown());
    }
}
