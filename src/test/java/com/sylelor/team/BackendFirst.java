package com.sylelor.team;

import java.security.Security;

import org.conscrypt.Conscrypt;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part: the local back end (stubs/server) is up before the Application starts, as a
 * device finds its servers up (the app asks for its config in onCreate). META-INF/services names it.
 */
public class BackendFirst implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // the sign-in stand-in's TLS comes from Conscrypt, the device's first provider (Robolectric puts its own there next)
        if (Security.getProvider("Conscrypt") == null) Security.insertProviderAt(Conscrypt.newProvider(), 1);
        backend.Backend.startIfFree();
    }
}
