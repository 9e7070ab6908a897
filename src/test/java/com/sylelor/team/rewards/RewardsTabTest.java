package com.sylelor.team.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylelor.team.Device;
import com.sylelor.team.flutter.entrypoint.FlutterEntryPointActivity;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the launcher, at a location with rewards: the rewards tab shows the Flutter dashboard, its
 * channels answer what the Flutter module asks (no Dart runs: the test hands the calls on), and
 * its navigate call opens the full-screen Flutter activity, whose nav calls run there too.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsTabTest {

    /** The answer a channel gave: its value, or the error code, or "not implemented". */
    private static Object answer(String engine, String channel, String method, Object arguments) {
        Object[] answer = new Object[1];
        DartExecutor dart = FlutterEngineCache.getInstance().get(engine).getDartExecutor();
        dart.handOn(channel, method, arguments, new MethodChannel.Result() {
            public void success(Object result) { answer[0] = result; }
            public void error(String code, String message, Object details) { answer[0] = code; }
            public void notImplemented() { answer[0] = "not implemented"; }
        });
        return answer[0];
    }

    @Test
    public void theRewardsTabAnswersFlutterAndOpensItsFullScreen() {
        Device.launch("");
        Device.run("type email_input eve@harbour.test; type password_input Passw0rd!; tap 'Log in'; tap Rewards");
        assertTrue(Device.screen(), Device.screen().contains("/rewards_dashboard?pageKey=2_"));

        String tab = "ENGINE_ID_REWARDS_DASHBOARD";
        Map<?, ?> config = (Map<?, ?>) answer(tab, "com.sylelor.team/app", "getConfigurations", null);
        assertEquals("http://localhost:8080/rewards-and-recognition/", config.get("rewards-and-recognition-api-key"));
        assertTrue(String.valueOf(answer(tab, "com.sylelor.team/user", "getUserInfo", null)).contains("\"last_name\":\"Fischer\""));
        assertTrue(String.valueOf(answer(tab, "com.sylelor.team/brand", "getSelectedBrand", null)).contains("\"id\":2"));
        assertEquals(null, answer(tab, "com.sylelor.team/brasario", "sendEvent", Map.of("eventName", "REWARDS_OPENED")));

        assertEquals("", answer(tab, "com.sylelor.team/rewards", "RewardsDashboard.navigate", "{\"route\":\"/rewards/activity\"}"));
        Device.settle();
        assertEquals(FlutterEntryPointActivity.class, Device.activity().getClass());
        assertTrue(Device.screen(), Device.screen().contains("/rewards/activity?pageKey="));
        assertEquals("", answer("ENGINE_ID_REWARDS_FULL_SCREEN", "com.sylelor.team/rewards", "Rewards.hideNav", null));
        assertEquals("", answer("ENGINE_ID_REWARDS_FULL_SCREEN", "com.sylelor.team/rewards", "Rewards.showNav", null));
    }
}
