// Stand-in for the Flutter embedding (a host program, not rebuilt here): an activity that takes its cached engine and lets the subclass configure it; it shows an empty screen.
package io.flutter.embedding.android;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterFragmentActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        String engineId = getCachedEngineId();
        FlutterEngine engine = engineId == null ? new FlutterEngine(this) : FlutterEngineCache.getInstance().get(engineId);
        if (engine == null) {
            throw new IllegalStateException(
                    "The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + engineId + "'");
        }
        configureFlutterEngine(engine);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    protected String getCachedEngineId() {
        return getIntent().getStringExtra("cached_engine_id");
    }
}
