package com.sylelor.team.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylelor.team.Device;
import com.sylelor.team.maintenance.MaintenanceActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With the back end's version answer in maintenance, the start leads to the maintenance screen. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {

    /** The back end answers from the start of the app, whose first version check it answers. */
    @BeforeClass
    public static void backEndInMaintenance() throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(backend.Backend.dataFile())).getAsJsonObject();
        JsonObject maintenance = data.getAsJsonObject("mobileVersions").getAsJsonObject("maintenance");
        maintenance.addProperty("status", "IN_MAINTENANCE");
        maintenance.addProperty("end_time", "today+1T06:00:00");
        Path file = Files.createTempFile("maintenance", ".json");
        Files.writeString(file, data.toString());
        System.setProperty("backend.data", file.toString());
        backend.Backend.startIfFree();
    }

    @Test
    public void theStartShowsMaintenance() {
        Device.launch("");
        assertEquals(Device.screen(), MaintenanceActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("message_text: "));
    }
}
