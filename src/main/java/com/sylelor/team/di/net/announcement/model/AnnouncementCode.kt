/*
 * Announcement codes, which Gson matches by constant name against the code field of Announcement.
 */
package com.sylelor.team.di.net.announcement.model

enum class AnnouncementCode {
    TALENT_POOL_DEMO,
    INTERVIEW_SCHEDULING_DEMO,
    TTS_DASHBOARD_FIRST,
    PERMISSIONS,
    CARRI_WALKME,
    FIRST_LOGIN,
    HEALTH_CHECK_DEMO,
    LMS_HARASSMENT,
    LMS_VIDEO_DEMO
}
