package com.sylelor.team.di.net.pulling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylelor.team.Device;
import com.sylelor.team.home.HomeActivity;
import com.sylelor.team.maintenance.MaintenanceActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the launcher, signed in: the version polling, at the back end's frequency, offers a newer version and brings the maintenance screen. */
@RunWith(RobolectricTestRunner.class)
public class PollingTest {

    @Test
    public void maintenanceTurnedOnShowsTheMaintenanceScreen() throws Exception {
        Device.launch("");
        Device.run("type email_input anna@harbour.test; type password_input Passw0rd!; tap 'Log in'");
        assertEquals(HomeActivity.class, Device.activity().getClass());

        // a newer version with fewer parts than this build's 1.9.3 is offered, and can wait
        changeVersions("{\"latest_version\":\"2.0\"}");
        for (int i = 0; i < 8 && !Device.screen().contains("Later"); i++) Device.idle(5);
        assertTrue(Device.screen(), Device.screen().contains("Update available") && Device.screen().contains("Later"));
        Device.run("tap Later");

        changeVersions("{\"maintenance\":{\"status\":\"IN_MAINTENANCE\"}}");
        // the data file polls every 10 s (of real time; the device's clock runs about twice as fast)
        for (int i = 0; i < 8 && Device.activity() instanceof HomeActivity; i++) Device.idle(5);
        assertEquals(Device.screen(), MaintenanceActivity.class, Device.activity().getClass());
    }

    /** What the back end's manager side changes in the app config that the app polls. */
    private static void changeVersions(String changes) throws Exception {
        HttpURLConnection manager = (HttpURLConnection) new URL("http://localhost:8080/manager/mobileVersions").openConnection();
        manager.setRequestMethod("PUT");
        manager.setRequestProperty("Content-Type", "application/json");
        manager.setDoOutput(true);
        manager.getOutputStream().write(changes.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, manager.getResponseCode());
    }
}
