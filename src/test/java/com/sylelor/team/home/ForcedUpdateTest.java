package com.sylelor.team.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylelor.team.Device;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With the back end's version answer forcing a newer version, the start asks for the update with no way past it. */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {

    /** The back end answers from the start of the app, whose first version check it answers. */
    @BeforeClass
    public static void backEndForcesAnUpdate() throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(backend.Backend.dataFile())).getAsJsonObject();
        JsonObject versions = data.getAsJsonObject("mobileVersions");
        versions.addProperty("force_update", true);
        versions.addProperty("latest_version", "1.10.0");
        Path file = Files.createTempFile("forced-update", ".json");
        Files.writeString(file, data.toString());
        System.setProperty("backend.data", file.toString());
        backend.Backend.startIfFree();
    }

    @Test
    public void theStartAsksForTheUpdate() {
        Device.launch("");
        String screen = Device.screen();
        assertTrue(screen, screen.contains("Update available")
                && screen.contains("Update"));
        assertFalse(screen, screen.contains("Later"));
        Device.run("back");
        assertTrue(Device.screen(), Device.screen().contains("Update available"));
    }
}
