// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import java.util.Date;
import java.util.Map;

class AppEvent extends Event {
  AppEvent(Map<String, Object> map) { super(map); }

  private AppEvent(TrackingEventType type, String id, Date date, Map<String, String> tags, String userId,
      String sessionId, String anonymousId, boolean isMobile) {
    super(type, id, date, tags, userId, sessionId, anonymousId, isMobile);
  }

  static class Builder extends TrackingEventBuilder<AppEvent, Builder> {
    private TrackingEventType type;
    private EventDetails properties;

    Builder setType(TrackingEventType type) { this.type = type; return this; }

    Builder setProperties(EventDetails properties) { this.properties = properties; return this; }

    @Override Builder self() { return this; }

    @Override protected AppEvent createEvent(String id, Date date, Map<String, String> tags, String userId,
        String sessionId, String anonymousId, boolean isMobile) {
      AppEvent e = new AppEvent(type, id, date, tags, userId, sessionId, anonymousId, isMobile);
      e.setProperties(properties);
      return e;
    }
  }
}
