/*
 * Reads project settings as nested client, connection, engagement, session and tracking maps, with
 * tracking and its autoTrack section exposed as typed views. The enabled flag flows downward:
 * tracking() copies the client flag into TrackingSettings, and autoTrack() copies the tracking
 * result into AutoTrackSettings, so each switch is on only when every level above it is on.
 * Settings sit behind a read-only map wrapper, and ProjectSettingsFactory plugs the type into
 * ValueMap.Cache under a key built from the engagement id.
 */
package com.brasario.px.mobile;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/**
 * Project settings with client, connection, engagement, session and tracking sections.
 */
class ConfigSource extends ValueMap {

    /**
     * The put goes into the caller's own map before it is wrapped, so that map carries the
     * timestamp as well.
     */
    static ConfigSource create(Map cache) {
        // Stamps the settings with the current time.
        cache.put("timestamp", System.currentTimeMillis());
        return new ConfigSource(cache);
    }

    public ValueMap client() {
        return ValueMap.getNestedMap(this, "client", true);
    }

    public ValueMap connection() {
        return ValueMap.getNestedMap(this, "connection", true);
    }

    public boolean isEnabled() {
        return client().getBoolean("enabled", true);
    }

    public ValueMap engagement() {
        return ValueMap.getNestedMap(this, "engagement", true);
    }

    public ValueMap session() {
        return ValueMap.getNestedMap(this, "session", true);
    }

    long getTimestamp() {
        // Settings that never passed through the static create() have no stamp and report 0.
        return getLong("timestamp", 0L);
    }

    public TrackingSettings tracking() {
        TrackingSettings eventTracking = ValueMap.getNestedMapAs(this, "tracking", true, TrackingSettings.class);
        // Worked case: client.enabled set to false makes tracking().isEnabled() false even if the
        // tracking section says enabled true.
        eventTracking.enabled = isEnabled();
        return eventTracking;
    }

    ConfigSource(Map<String, Object> input) {
        super(Collections.unmodifiableMap(input));
    }

    public static class AutoTrackSettings extends ValueMap {
        private boolean enabled = true;

        public boolean isAppEnabled() {
            // Each feature switch also requires isEnabled(), so clicks set to true still yields
            // false when the tracking or client level is off.
            return this.isEnabled() && this.getBoolean("app", true);
        }

        public boolean isClicksEnabled() {
            return this.isEnabled() && this.getBoolean("clicks", true);
        }

        public boolean isEnabled() {
            return this.enabled && this.getBoolean("enabled", true);
        }

        public boolean isPagesEnabled() {
            return this.isEnabled() && this.getBoolean("pages", true);
        }

        AutoTrackSettings(Map<String, Object> input) {
            super(Collections.unmodifiableMap(input));
        }
    }

    public static class TrackingSettings extends ValueMap {
        private boolean enabled = true;

        public ConfigSource.AutoTrackSettings autoTrack() {
            ConfigSource.AutoTrackSettings eventTracking = ValueMap.getNestedMapAs(this, "autoTrack", true, ConfigSource.AutoTrackSettings.class);
            eventTracking.enabled = this.isEnabled();
            return eventTracking;
        }

        public boolean isEnabled() {
            return this.enabled && this.getBoolean("enabled", true);
        }

        public ValueMap flush() {
            return ValueMap.getNestedMap(this, "flush", true);
        }

        TrackingSettings(Map<String, Object> input) {
            super(Collections.unmodifiableMap(input));
        }
    }

    static class ProjectSettingsFactory extends ValueMap.Cache<ConfigSource> {
        @Override
        public ConfigSource create(Map cache) {
            // Unlike the static create(), this builds the settings without adding a timestamp.
            return new ConfigSource(cache);
        }

        ProjectSettingsFactory(Context ctx, ServiceType serializer, String engagementId) {
            super(ctx, serializer, "project-settings-plan-" + engagementId, engagementId, ConfigSource.class);
        }
    }


}
