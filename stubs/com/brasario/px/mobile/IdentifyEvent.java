// Stands in for the unserved analytics SDK (local only, no network).
package com.brasario.px.mobile;

import java.util.Date;
import java.util.Map;

class IdentifyEvent extends Event {
  private IdentifyEvent(String id, Date date, Map<String, String> tags, String userId, String sessionId,
      String anonymousId, boolean isMobile) {
    super(TrackingEventType.IDENTIFY, id, date, tags, userId, sessionId, anonymousId, isMobile);
  }

  static class Builder extends TrackingEventBuilder<IdentifyEvent, Builder> {
    private User user;
    private Account account;

    Builder setUser(User user) { this.user = user; return this; }

    Builder setAccount(Account account) { this.account = account; return this; }

    @Override Builder self() { return this; }

    @Override protected IdentifyEvent createEvent(String id, Date date, Map<String, String> tags, String userId,
        String sessionId, String anonymousId, boolean isMobile) {
      IdentifyEvent e = new IdentifyEvent(id, date, tags, userId, sessionId, anonymousId, isMobile);
      EventDetails details = new EventDetails().putValue("user", user);
      if (account != null) details.put("account", account);
      e.setProperties(details);
      return e;
    }
  }
}
