/*
 * Builds screen-view events, which are SCREEN events whose properties hold the ScreenEventData
 * under the key screenEventData. ScreenPayloadBuilder collects the data, and createEvent() refuses
 * to build unless it has a non-blank screen name.
 */
package com.brasario.px.mobile;

import java.util.Date;
import java.util.Map;

import com.brasario.px.mobile.internal.EngagementUtils;

class ScreenPayload extends Event {

    ScreenPayload(String name, Date timestamp, Map<String, String> properties, String userId, String sessionId,
                  String anonymousId, ScreenEventData screenEventData, boolean isMobile) {
        super(TrackingEventType.SCREEN, name, timestamp, properties, userId, sessionId, anonymousId, isMobile);
        // When isEmptyMap reports the screen data empty, setProperties is called with null rather
        // than with an EventDetails.
        EventDetails eventDetails = null;
        if (!EngagementUtils.isEmptyMap(screenEventData)) {
            eventDetails = new EventDetails();
            eventDetails.put("screenEventData", screenEventData);
        }
        setProperties(eventDetails);
    }

    public ValueMap getScreenEventData() {
        // Reads the properties entry back, typed as ScreenEventData; returns null when there are
        // no properties.
        return getProperties() == null ? null : getProperties().getValueMap("screenEventData", ScreenEventData.class);
    }

    @Override
    public String toString() {
        // Casts back to ScreenEventData so that only the screen name is printed.
        return "ScreenPayload{" + "payload=\""
                + ((ScreenEventData)getScreenEventData()).screenName()
                + "\"}";
    }

    public static class ScreenPayloadBuilder extends TrackingEventBuilder<ScreenPayload, ScreenPayloadBuilder> {
        private ScreenEventData screenEventData;

        public ScreenPayloadBuilder() {

        }

        public ScreenPayloadBuilder setScreenEventData(ScreenEventData screenEventData) {
            // Null is rejected at set time; createEvent() still checks for a builder whose setter
            // was never called.
            EngagementUtils.requireNonNull(screenEventData, "ScreenEventData");
            this.screenEventData = screenEventData;
            return this;
        }

        @Override
        ScreenPayloadBuilder self() {
            return this;
        }

        @Override
        protected ScreenPayload createEvent(String eventId, Date eventTimestamp, Map<String, String> properties,
                                      String userId, String sessionId, String anonymousId, boolean isMobile) {

            if (this.screenEventData == null || EngagementUtils.isBlank(screenEventData.screenName())) {
                // Missing data and a blank screen name both end in NullPointerException here.
                throw new NullPointerException("Name is required");
            }

            // eventId is passed in the name position of the constructor.
            return new ScreenPayload(eventId, eventTimestamp, properties, userId, sessionId, anonymousId,
                    screenEventData, isMobile);
        }
    }
}
