// Stand-in for the Flutter embedding (a host program, not rebuilt here): an activity that takes its cached engine and lets the subclass configure it; it shows the route of the page that Flutter would draw.
package io.flutter.embedding.android;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterFragmentActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String engineId = getCachedEngineId();
        FlutterEngine engine = engineId == null ? new FlutterEngine(this) : FlutterEngineCache.getInstance().get(engineId);
        if (engine == null) {
            throw new IllegalStateException(
                    "The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + engineId + "'");
        }
        TextView page = new TextView(this);
        page.setText(engine.getNavigationChannel().currentRoute());
        setContentView(page);
        configureFlutterEngine(engine);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    protected String getCachedEngineId() {
        return getIntent().getStringExtra("cached_engine_id");
    }
}
