package com.sylelor.team;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of the start command: the Device starts the manifest's Application, then the
 * launcher activity (or the screen named by -Dscreen=class), takes the steps of -Dsteps (README)
 * and prints what the screen shows after each; target/screen.png holds its picture. No checks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone: the picture is 1080x1920
public class AppStart {

    @Test
    public void start() throws Exception {
        Device.launch(System.getProperty("screen", ""));
        Device.run(System.getProperty("steps", ""));
        if (Device.activity() != null) {
            Device.picture(new File("target/screen.png"));
            System.out.println("picture: target/screen.png");
        }
    }
}
