/*
 * Lets a tracker receive engagement actions reported by web content, which EngagementController
 * matches by upper-cased name against TrackAction, and be told the engagement id when an
 * engagement closes.
 */
package com.brasario.px.mobile;

import org.json.JSONObject;

public interface TrackListener {

    enum TrackAction {
        TRACKSURVEY,
        ENGAGEMENTVIEWED,
        ENGAGEMENTCOMPLETED,
        CLOSEWEBVIEW,
        WEBVIEWDIDMOUNT,
        SLIDEVIEWED,
        STEPVIEWED,
        OPENEXTERNALLINK,
        ENGAGEMENTCALLBACK,
        ENGAGEMENTCTA,
        TOUCH_AREA,
        START_DOM_PARSER,
        STOP_DOM_PARSER,
        GET_NATIVE_ELEMENT_RECT,
        log
    }

    void onTrackEvent(JSONObject engagementObject, TrackAction action, JSONObject properties);

    void onEngagementDismissed(String engagementId);
}
