/*
 * Builds tracking events of type ENGAGEMENT whose custom properties describe one engagement
 * execution. The builder fills a ValueMap from caller properties and the execution JSON, and
 * createEvent hands the event fields it receives, plus that map, to the private constructor.
 */
package com.brasario.px.mobile;

import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

class EngagementEvent extends Event {

    /**
     * Properties are attached as EventDetails only when non-null; the builder always passes its
     * own map, which may be empty.
     */
    private EngagementEvent(String eventAction,
                            Date timestamp,
                            Map<String, String> tags,
                            String engagementName,
                            String slideIndex,
                            String trackingType,
                            ValueMap customProperties,
                            boolean discardable) {
        super(Event.TrackingEventType.ENGAGEMENT,
                eventAction,
                timestamp,
                tags,
                engagementName,
                slideIndex,
                trackingType,
                discardable);

        if (null != customProperties) {
            EventDetails eventDetails = new EventDetails();
            eventDetails.setProperties(customProperties);
            setProperties(eventDetails);
        }
    }

    static class EngagementEventBuilder extends Event.TrackingEventBuilder<EngagementEvent, EngagementEventBuilder> {

        private final ValueMap properties = new ValueMap();

        /**
         * Caller properties go in first, so execution fields with the same keys overwrite them. If
         * copying props throws, construction stops and no execution fields are added. Missing
         * fields read as defaults, with executionDate 0 and empty strings, but accountId is added
         * only when its key exists. A failure part way through keeps the fields added so far.
         */
        EngagementEventBuilder(JSONObject executionObject, Map<String, Object> props) {
            if (props != null) {
                try {
                    this.properties.putAll(props);
                } catch (Throwable t) {
                    return;
                }
            }
            if (executionObject != null) {
                try {
                    properties.put("executionDate", executionObject.optLong("executionTimestamp"));
                    properties.put("executionId", executionObject.optString("executionId"));
                    properties.put("contentLocale", executionObject.optString("contentLocale"));

                    if (executionObject.has("accountId")) {
                        properties.put("accountId", executionObject.optString("accountId"));
                    }

                    JSONObject engagementPayload = executionObject.optJSONObject("engagementPayload");
                    if (engagementPayload != null) {
                        properties.put("engagementId", engagementPayload.optString("engagementId"));
                        // contentId and contentType are recorded only when content is present.
                        JSONObject contentObject = engagementPayload.optJSONObject("content");

                        if (contentObject != null) {
                            properties.put("contentId", contentObject.optString("id"));
                            String contentType = contentObject.optString("contentType");
                            if (contentType != null) {
                                properties.put("contentType", contentType);
                            }
                        }
                    }
                } catch (Throwable t) {
                }
            }
        }

        @Override
        EngagementEventBuilder self() {
            return this;
        }

        @Override
        protected EngagementEvent createEvent(String eventAction, Date timestamp, Map<String, String> tags, String trackingCodeId, String index1, String index2, boolean discardable) {
            return new EngagementEvent(
                    eventAction,
                    timestamp,
                    tags,
                    trackingCodeId,
                    index1,
                    index2,
                    properties,
                    discardable);
        }
    }

}
