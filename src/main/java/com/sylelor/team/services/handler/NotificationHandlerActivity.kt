/*
 * Routes a notification tap. onCreate subscribes to two events from the view model, then asks it
 * whether a user is signed in. A signed-in result leads to handlePayload, which may hand off to
 * LoadUserDataActivity and stores a matching payroll code. It then either asks the view model to
 * select the payload's brand, whose redirect event opens home or splash, or opens home at once.
 * openHome copies the payload into HomeActivity extras and adds the tab flag chosen by flagFor,
 * and every path that starts another activity also finishes this one.
 */
package com.sylelor.team.services.handler

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.data.PushNotificationCodes
import com.sylelor.team.databinding.ActivityNotificationHandlerBinding
import com.sylelor.team.di.gateway.models.PaySheetPayrollCode
import com.sylelor.team.home.HomeActivity
import com.sylelor.team.login.LoadUserDataActivity
import com.sylelor.team.models.NotificationPayload
import com.sylelor.team.services.SylelorFirebaseMessagingService
import com.sylelor.team.splash.SplashActivity
import com.sylelor.team.utils.EventObserver
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opened from a tapped push notification or a notification hub row: checks the session, switches
 * team and brand when the payload targets another one, then opens home with the payload's flags.
 */
@AndroidEntryPoint
class NotificationHandlerActivity : Hilt_NotificationHandlerActivity() {

    /**
     * Created lazily on first access and scoped to this activity.
     */
    private val viewModel by viewModels<NotificationHandlerViewModel>()
    private lateinit var binding: ActivityNotificationHandlerBinding

    /**
     * Read from the intent on each access; it is null when the extra is missing.
     */
    private val payload: NotificationPayload?
        get() = intent.getParcelableExtra(SylelorFirebaseMessagingService.notificationPayloadExtra)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_handler)
        binding.lifecycleOwner = this
        // A false or null login result goes to the splash screen.
        viewModel.loggedIn.observe(this, EventObserver { loggedIn ->
            if (loggedIn == true) handlePayload() else openSplash()
        })
        viewModel.redirect.observe(this, EventObserver {
            when (it) {
                RedirectTo.NOTIFICATION -> openHome()
                // A null redirect is treated like SPLASH.
                RedirectTo.SPLASH, null -> openSplash()
            }
        })
        viewModel.checkUserLoggedIn()
    }

    private fun handlePayload() {
        // Without a payload there is nothing to route, so the splash screen opens.
        val payload = payload ?: return openSplash()
        // A push for a team other than the signed-in one first switches the account.
        if (viewModel.isOtherTeamSelected(payload.teamUserId)) {
            startActivity(
                LoadUserDataActivity.createIntent(
                    this,
                    userIdToSwitch = viewModel.getAwsUserIdForTeam(payload.teamUserId)
                )
            )
            finish()
            return
        }
        // The code must match an enum constant's name exactly; unknown names are ignored.
        payload.payrollCode?.let { code ->
            PaySheetPayrollCode.values().firstOrNull { it.name == code }?.let(viewModel::setPayrollCode)
        }
        // A brand id of 0 means no brand, so home opens directly. Otherwise the outcome of the
        // brand selection arrives later through the redirect event.
        if (payload.brandId != 0L) viewModel.selectBrand(payload.brandId) else openHome()
    }

    private fun openHome() {
        val payload = payload
        val intent = HomeActivity.createIntent(this)
        if (payload != null) {
            intent.putExtra(SylelorFirebaseMessagingService.notificationPayloadExtra, payload)
            intent.putExtra(SylelorFirebaseMessagingService.notificationCodeExtra, payload.notificationCode)
            intent.putExtra(SylelorFirebaseMessagingService.brandIdExtra, payload.brandId)
            intent.putExtra(SylelorFirebaseMessagingService.dateExtra, payload.date)
            intent.putExtra(SylelorFirebaseMessagingService.scheduleStartDateExtra, payload.scheduleStartDate)
            intent.putExtra(SylelorFirebaseMessagingService.statusExtra, payload.status)
            intent.putExtra(SylelorFirebaseMessagingService.typeExtra, payload.type)
            intent.putExtra(SylelorFirebaseMessagingService.payRunIdExtra, payload.payRunId)
            // The chosen extra name is stored with the value true; when flagFor returns null, no
            // tab flag is added.
            flagFor(payload)?.let { intent.putExtra(it, true) }
            // A check-in review id also adds the check-in flag, on top of any flag from flagFor,
            // which is the more-tab flag when no earlier branch matched.
            if (payload.checkInReviewId != 0L) {
                intent.putExtra(SylelorFirebaseMessagingService.isCheckinNotificationExtra, true)
            }
        }
        // From the notification hub the app is already running: reuse its home screen.
        intent.addFlags(
            if (isInBackground()) Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            else Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        // When the background extra was true, CLEAR_TOP with SINGLE_TOP brings back an existing
        // home screen in this task. Otherwise NEW_TASK with CLEAR_TASK starts home in a fresh task
        // that replaces the old one.
        startActivity(intent)
        finish()
    }

    /**
     * The extra that tells home which tab the notification belongs to, from its code and ids.
     */
    private fun flagFor(payload: NotificationPayload): String? {
        // The lookup can give null, as the safe calls below allow; then only the payload field
        // checks can match.
        val code = PushNotificationCodes.getPushNotificationCodeByName(payload.notificationCode)
        // The first matching branch wins. An NC_TEAM_005 payload with a conversation id still gets
        // the requests flag, and a payload with both a badge name and a reward type gets the
        // badges flag.
        return when {
            code == PushNotificationCodes.NC_TEAM_004 -> SylelorFirebaseMessagingService.isShiftOfferNotificationExtra
            code == PushNotificationCodes.NC_TEAM_003 -> SylelorFirebaseMessagingService.isShiftPickUpNotificationExtra
            code == PushNotificationCodes.NC_TEAM_035 || code == PushNotificationCodes.NC_TEAM_006_UNASSIGNED ->
                SylelorFirebaseMessagingService.isShiftPoolNotificationExtra
            code == PushNotificationCodes.NC_TEAM_005 -> SylelorFirebaseMessagingService.isRequestsNotificationExtra
            code in SCHEDULE_CODES -> SylelorFirebaseMessagingService.isScheduleNotificationExtra
            // Logbook codes are recognised by the prefix of the enum name, not by a fixed list.
            code?.name?.startsWith("NC_LOGBOOK") == true -> SylelorFirebaseMessagingService.isLogbookNotificationExtra
            payload.conversationId != 0L -> SylelorFirebaseMessagingService.isCommsHubNotificationExtra
            payload.badgeName != null -> SylelorFirebaseMessagingService.isRewardsAndBadgesNotificationExtra
            payload.rewardType != null -> SylelorFirebaseMessagingService.isRewardsNotificationExtra
            payload.payRunId != 0L || payload.checkInReviewId != 0L -> SylelorFirebaseMessagingService.isMoreNotificationExtra
            else -> null
        }
    }

    /**
     * Defaults to false when the intent was not built by createIntent or lacks the extra.
     */
    private fun isInBackground() = intent.getBooleanExtra(IS_IN_BACKGROUND_EXTRA, false)

    private fun openSplash() {
        // NEW_TASK with CLEAR_TASK leaves the splash screen as the only activity in its task.
        startActivity(SplashActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    companion object {
        /**
         * Prefixed with the class name so that the key cannot clash with other extras in the same
         * intent.
         */
        private val IS_IN_BACKGROUND_EXTRA = "${NotificationHandlerActivity::class.java.name}_IS_IN_BACKGROUND_EXTRA"
        /**
         * Checked only after the specific codes above, so NC_TEAM_006_UNASSIGNED goes to the shift
         * pool even though NC_TEAM_006 is listed here.
         */
        private val SCHEDULE_CODES = setOf(
            PushNotificationCodes.NC_TEAM_006, PushNotificationCodes.NC_TEAM_007, PushNotificationCodes.NC_TEAM_030,
            PushNotificationCodes.NC_TEAM_094, PushNotificationCodes.NC_TEAM_100, PushNotificationCodes.NC_TEAM_104
        )

        const val HEALTH_CHECK_DEEP_LINK_KEY = "HEALTH_CHECK_DEEP_LINK_KEY"
        const val HEALTH_CHECK_BRAND_ID_EXTRA = "HEALTH_CHECK_BRAND_ID_EXTRA"
        const val HEALTH_CHECK_QUESTIONNAIRE_DATE_EXTRA = "HEALTH_CHECK_QUESTIONNAIRE_DATE_EXTRA"
        const val HEALTH_CHECK_NOTIFICATION_CODE_EXTRA = "HEALTH_CHECK_NOTIFICATION_CODE_EXTRA"

        /** Key of the questionnaire date in a health check screen's arguments. */
        @JvmStatic
        fun argumentKey() = HEALTH_CHECK_QUESTIONNAIRE_DATE_EXTRA

        /**
         * The isInBackground value decides which flags openHome later puts on the home intent.
         */
        @JvmStatic
        fun createIntent(context: Context, payload: NotificationPayload, isInBackground: Boolean): Intent =
            Intent(context, NotificationHandlerActivity::class.java)
                .putExtra(SylelorFirebaseMessagingService.notificationPayloadExtra, payload)
                .putExtra(IS_IN_BACKGROUND_EXTRA, isInBackground)
    }
}
