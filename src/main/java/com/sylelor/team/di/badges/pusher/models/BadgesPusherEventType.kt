/*
 * Lists the badge events, each paired with the event name string it is known by, and maps an
 * incoming name back to its constant.
 */
package com.sylelor.team.di.badges.pusher.models

enum class BadgesPusherEventType(val eventName: String) {
    SHIFT_OFFER_ADDED("NEW_SHIFT_OFFER_ADDED"),
    NEWS_FEED_ADDED("NEWS_FEED_ADDED"),
    CHECKINS_ADDED("CHECKINS_ADDED"),
    REVIEW_ADDED("REVIEW_ADDED"),
    HR_ACTION_ADDED("HR_ACTION_ADDED"),
    GOOD_FAITH_ESTIMATES_DOCUMENT_ADDED("GFE_DOCUMENT_ADDED"),
    AVAILABILITY_UPSERT("AVAILABILITY_UPSERT"),
    TIME_OFF_UPSERT("TIME_OFF_UPSERT"),
    REWARD_AND_RECOGNITION("REWARD_AND_RECOGNITION_NEW_ACTIVITY")

    ;

    companion object {
        /**
         * Exact, case-sensitive match on eventName, not on the constant name:
         * "NEW_SHIFT_OFFER_ADDED" gives SHIFT_OFFER_ADDED, while "SHIFT_OFFER_ADDED" gives null.
         */
        fun findByEventName(eventName: String): BadgesPusherEventType? {
            for (e in entries) {
                if (e.eventName == eventName) return e
            }
            return null
        }
    }
}
