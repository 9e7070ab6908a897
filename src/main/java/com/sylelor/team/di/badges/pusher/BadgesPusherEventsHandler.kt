/*
 * Routes parsed badge Pusher events to BadgesManager. handle casts each payload to the model its
 * event type expects and dispatches it to a per-event method. Most of these first check that the
 * event belongs to the user's current context, either the selected brand or the current workspace,
 * and only then request statistics limited to one notification type. Rewards-and-recognition
 * events set a flag instead of refreshing, and HR action events refresh with no check at all. The
 * class keeps no state of its own beyond the injected managers.
 */
package com.sylelor.team.di.badges.pusher

import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.badges.NotificationTypeQueryParam
import com.sylelor.team.di.badges.pusher.models.BadgesPusherEventPayload
import com.sylelor.team.di.badges.pusher.models.BadgesPusherEventType
import com.sylelor.team.di.badges.pusher.models.PusherBadgesEvent
import com.sylelor.team.di.badges.pusher.models.PusherBadgesRewardsAndRecognition
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import javax.inject.Inject

class BadgesPusherEventsHandler @Inject constructor(
    private val brandsManager: BrandsManager,
    private val badgesManager: BadgesManager,
    private val workspaceManager: WorkspaceManager,
) {
    /**
     * A null brandId never matches, whatever brand is currently selected, so such events are
     * dropped.
     */
    private fun isCurrentBrand(brandId: Long?): Boolean {
        return brandId != null && brandsManager.getSelectedBrandId() == brandId
    }

    private fun onShiftOfferAdded(eventBody: PusherBadgesEvent) {
        // topBrandId is compared with the current workspace id, not with a brand id. For example,
        // topBrandId 42 triggers a refresh only when the current workspace id is 42.
        val workspaceId = eventBody.topBrandId
        if (workspaceId == workspaceManager.currentWorkspace?.id) {
            // The matched id is passed as the shift-trade workspace, so only the schedule count
            // for that workspace is requested.
            badgesManager.getNotificationStatistics(
                shiftTradeWorkspaceId = workspaceId,
                types = listOf(NotificationTypeQueryParam.SCHEDULE.name)
            )
        }
    }

    private fun onNewsFeedAdded(eventBody: PusherBadgesEvent) {
        if (!isCurrentBrand(eventBody.brandId)) return
        badgesManager.getNotificationStatistics(types = listOf(NotificationTypeQueryParam.NEWS_FEEDS.name))
    }

    private fun onCheckinsOrReviewAdded(eventBody: PusherBadgesEvent) {
        // Uses the same workspace check as onShiftOfferAdded, but here the id is passed as the PMS
        // workspace.
        val workspaceId = eventBody.topBrandId
        if (workspaceId == workspaceManager.currentWorkspace?.id) {
            badgesManager.getNotificationStatistics(
                pmsWorkspaceId = workspaceId,
                types = listOf(NotificationTypeQueryParam.PMS.name)
            )
        }
    }

    /**
     * Takes no payload and applies no brand or workspace filter, so every HR action event triggers
     * a refresh.
     */
    private fun onHrActionAdded() {
        badgesManager.getNotificationStatistics(types = listOf(NotificationTypeQueryParam.HR_ACTIONS.name))
    }

    private fun onGfeDocumentAdded(eventBody: PusherBadgesEvent) {
        if (!isCurrentBrand(eventBody.brandId)) return
        badgesManager.getNotificationStatistics(types = listOf(NotificationTypeQueryParam.GFE_PENDING_DOCUMENTS.name))
    }

    private fun onAvailabilityUpsert(eventBody: PusherBadgesEvent) {
        if (!isCurrentBrand(eventBody.brandId)) return
        badgesManager.getNotificationStatistics(types = listOf(NotificationTypeQueryParam.AVAILABILITIES.name))
    }

    private fun onTimeOffUpsert(eventBody: PusherBadgesEvent) {
        if (!isCurrentBrand(eventBody.brandId)) return
        badgesManager.getNotificationStatistics(types = listOf(NotificationTypeQueryParam.TIME_OFF.name))
    }

    private fun onRewardAndRecognition(eventBody: PusherBadgesRewardsAndRecognition) {
        // Returns with no effect when no brand is selected or the brand has no financial unit
        // brand id. Otherwise the badge is set only when both ids are equal. This handler never
        // sets it to false.
        val financialUnitBrandId = brandsManager.getSelectedBrand()?.financialUnitBrandId ?: return
        if (financialUnitBrandId == eventBody.financialUnitBrandId) {
            badgesManager.setRewardsAndRecognitionBadge(true)
        }
    }

    fun handle(event: BadgesPusherEventPayload?) {
        if (event == null) return
        // Each branch casts the payload with as? and returns from handle if the cast fails. A null
        // or wrongly typed payload, such as data that could not be parsed, is therefore ignored.
        // Types without a branch fall to else and do nothing.
        when (event.getEventType()) {
            BadgesPusherEventType.SHIFT_OFFER_ADDED -> {
                onShiftOfferAdded(event.getPayload() as? PusherBadgesEvent ?: return)
            }
            BadgesPusherEventType.NEWS_FEED_ADDED -> {
                onNewsFeedAdded(event.getPayload() as? PusherBadgesEvent ?: return)
            }
            BadgesPusherEventType.CHECKINS_ADDED, BadgesPusherEventType.REVIEW_ADDED -> {
                onCheckinsOrReviewAdded(event.getPayload() as? PusherBadgesEvent ?: return)
            }
            BadgesPusherEventType.HR_ACTION_ADDED -> {
                onHrActionAdded()
            }
            BadgesPusherEventType.GOOD_FAITH_ESTIMATES_DOCUMENT_ADDED -> {
                onGfeDocumentAdded(event.getPayload() as? PusherBadgesEvent ?: return)
            }
            BadgesPusherEventType.AVAILABILITY_UPSERT -> {
                onAvailabilityUpsert(event.getPayload() as? PusherBadgesEvent ?: return)
            }
            BadgesPusherEventType.TIME_OFF_UPSERT -> {
                onTimeOffUpsert(event.getPayload() as? PusherBadgesEvent ?: return)
            }
            BadgesPusherEventType.REWARD_AND_RECOGNITION -> {
                onRewardAndRecognition(event.getPayload() as? PusherBadgesRewardsAndRecognition ?: return)
            }
            else -> {}
        }
    }
}
