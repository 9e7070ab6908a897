// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** A tracked event: type, id, time, tags and its details. */
abstract class Event extends ValueMap {
  enum TrackingEventType {
    APP_OPENED, APP_INSTALLED, APP_UPDATED, APP_BACKGROUNDED, APP_CRASHED, SESSION_INITIALIZED,
    IDENTIFY, CUSTOM, SCREEN, TAP, ENGAGEMENT
  }

  private Object context;

  Event(Map<String, Object> map) { super(map); }

  Event(TrackingEventType type, String eventId, Date timestamp, Map<String, ?> tags,
      String userId, String sessionId, String anonymousId, boolean isMobile) {
    put("type", type.name());
    put("eventId", eventId);
    put("date", timestamp == null ? null : timestamp.getTime());
    if (tags != null) put("tags", tags);
    put("identifyId", userId);
    put("sessionId", sessionId);
    put("anonymousId", anonymousId);
    put("isMobile", isMobile);
  }

  TrackingEventType getType() { return TrackingEventType.valueOf(getString("type")); }

  EventDetails getProperties() { return getValueMap("properties", EventDetails.class); }

  void setProperties(EventDetails details) { put("properties", details); }

  Object getContext() { return context; }

  void setContext(Object context) { this.context = context; }

  abstract static class TrackingEventBuilder<T extends Event, B extends TrackingEventBuilder<T, B>> {
    private Map<String, String> tags = new LinkedHashMap<>();
    private Object context;
    private String sessionId;
    private String identifyId;
    private Object session;
    private boolean autoCollected;

    abstract B self();

    protected abstract T createEvent(String eventId, Date timestamp, Map<String, String> tags,
        String userId, String sessionId, String anonymousId, boolean isMobile);

    B setContext(Object context) { this.context = context; return self(); }

    B setSessionId(String sessionId) { this.sessionId = sessionId; return self(); }

    B setIdentifyId(String identifyId) { this.identifyId = identifyId; return self(); }

    B setSession(Object session) { this.session = session; return self(); }

    B setAutoCollected() { autoCollected = true; return self(); }

    T build() {
      if (autoCollected) tags.put("autoCollected", "true");
      T event = createEvent(UUID.randomUUID().toString(), new Date(), tags, identifyId, sessionId, null, true);
      event.setContext(context);
      if (session != null) event.put("session", session);
      return event;
    }
  }
}
