// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import java.util.Date;
import java.util.Map;

class CustomEvent extends Event {
  private CustomEvent(String id, Date date, Map<String, String> tags, String userId, String sessionId,
      String anonymousId, boolean isMobile) {
    super(TrackingEventType.CUSTOM, id, date, tags, userId, sessionId, anonymousId, isMobile);
  }

  static class Builder extends TrackingEventBuilder<CustomEvent, Builder> {
    private final String name;
    private Map<String, Object> properties;

    Builder(String name) { this.name = name; }

    Builder setProperties(Map<String, Object> properties) { this.properties = properties; return this; }

    @Override Builder self() { return this; }

    @Override protected CustomEvent createEvent(String id, Date date, Map<String, String> tags, String userId,
        String sessionId, String anonymousId, boolean isMobile) {
      CustomEvent e = new CustomEvent(id, date, tags, userId, sessionId, anonymousId, isMobile);
      EventDetails details = new EventDetails().putValue("name", name);
      if (properties != null) details.put("properties", properties);
      e.setProperties(details);
      return e;
    }
  }
}
