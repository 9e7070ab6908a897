/*
 * Receives FCM messages, drops any whose "data" JSON does not name a team user that AuthManager
 * accepts, and turns the rest into a NotificationPayload. While the app is in the foreground the
 * payload goes out as an in-app broadcast; otherwise it becomes a system notification built
 * through createNotification, createPendingIntent and buildNotification. Request codes and
 * notification ids come from one shared Random, so separate messages normally get separate
 * PendingIntents and notification slots. The public extra constants are the broadcast's bundle
 * keys, and refreshed tokens are handed to FCMTokenManager.
 */
package com.sylelor.team.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.sylelor.team.R;
import com.sylelor.team.data.PushNotificationCodes;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.fcm.FCMTokenManager;
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle;
import com.sylelor.team.di.net.notificationcenter.NotificationCenterApisExecutor;
import com.sylelor.team.di.team.TeamMembersManager;
import com.sylelor.team.models.NotificationPayload;
import com.sylelor.team.services.handler.NotificationHandlerActivity;
import com.sylelor.team.utils.BitmapUtils;
import com.sylelor.team.utils.SylelorLog;
import com.sylelor.team.utils.notifications.AppNotificationChannel;
import com.sylelor.team.utils.notifications.FixedNotificationChannel;
import com.sylelor.team.utils.notifications.NotificationsChannels;
import com.sylelor.team.utils.notifications.NotificationsUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Random;

import org.json.JSONObject;
import javax.inject.Inject;

@AndroidEntryPoint
public class SylelorFirebaseMessagingService extends Hilt_SylelorFirebaseMessagingService {

    private static final String logTag = SylelorFirebaseMessagingService.class.getName() + "_TAG";

    /**
     * Each key is the fully qualified class name plus a suffix, e.g.
     * com.sylelor.team.services.SylelorFirebaseMessagingService_NOTIFICATION_CODE_EXTRA, so they
     * do not clash with keys from other sources. broadcastNotification fills only the code, brand,
     * shift offer, time off, status, type, date, schedule start date, task, task item, comment,
     * reply, checklist and checklist item keys.
     */
    public static final String notificationPayloadExtra = SylelorFirebaseMessagingService.class.getName() + "_NOTIFICATION_PAYLOAD_EXTRA";
    public static final String notificationCodeExtra = SylelorFirebaseMessagingService.class.getName() + "_NOTIFICATION_CODE_EXTRA";
    public static final String brandIdExtra = SylelorFirebaseMessagingService.class.getName() + "_BRAND_ID_EXTRA";
    public static final String dateExtra = SylelorFirebaseMessagingService.class.getName() + "_DATE_EXTRA";
    public static final String shiftOfferIdExtra = SylelorFirebaseMessagingService.class.getName() + "_SHIFT_OFFER_ID_EXTRA";
    public static final String timeOffIdExtra = SylelorFirebaseMessagingService.class.getName() + "_TIME_OFF_ID_EXTRA";
    public static final String statusExtra = SylelorFirebaseMessagingService.class.getName() + "_STATUS_EXTRA";
    public static final String scheduleStartDateExtra = SylelorFirebaseMessagingService.class.getName() + "_SCHEDULE_START_DATE_EXTRA";
    public static final String conversationIdExtra = SylelorFirebaseMessagingService.class.getName() + "_CONVERSATION_ID_EXTRA";
    public static final String messageIdExtra = SylelorFirebaseMessagingService.class.getName() + "_MESSAGE_ID_EXTRA";
    public static final String typeExtra = SylelorFirebaseMessagingService.class.getName() + "_TYPE_EXTRA";
    public static final String taskIdExtra = SylelorFirebaseMessagingService.class.getName() + "_TASK_ID_EXTRA";
    public static final String taskItemIdExtra = SylelorFirebaseMessagingService.class.getName() + "_TASK_ITEM_ID_EXTRA";
    public static final String commentIdExtra = SylelorFirebaseMessagingService.class.getName() + "_COMMENT_ID_EXTRA";
    public static final String replyIdExtra = SylelorFirebaseMessagingService.class.getName() + "_REPLY_ID_EXTRA";
    public static final String checklistIdExtra = SylelorFirebaseMessagingService.class.getName() + "_CHECKLIST_ID_EXTRA";
    public static final String checklistItemIdExtra = SylelorFirebaseMessagingService.class.getName() + "_CHECKLIST_ITEM_ID_EXTRA";
    public static final String parentBrandIdExtra = SylelorFirebaseMessagingService.class.getName() + "_PARENT_BRAND_ID_EXTRA";
    public static final String isLogbookNotificationExtra = SylelorFirebaseMessagingService.class.getName() + "_IS_LOGBOOK_NOTIFICATION_EXTRA";
    public static final String isCommsHubNotificationExtra = SylelorFirebaseMessagingService.class.getName() + "_IS_COMMS_HUB_NOTIFICATION_EXTRA";
    public static final String isRequestsNotificationExtra = SylelorFirebaseMessagingService.class.getName() + "_IS_REQUESTS_NOTIFICATION_EXTRA";
    public static final String isHealthCheckNotificationExtra = SylelorFirebaseMessagingService.class.getName() + "_IS_HEALTH_CHECK_NOTIFICATION_EXTRA";
    public static final String isScheduleNotificationExtra = SylelorFirebaseMessagingService.class.getName() + "_IS_SCHEDULE_NOTIFICATION_EXTRA";
    public static final String payRunIdExtra = SylelorFirebaseMessagingService.class.getName() + "_PAY_RUN_ID_EXTRA";
    public static final String isMoreNotificationExtra = SylelorFirebaseMessagingService.class.getName() + "_IS_MORE_NOTIFICATION_EXTRA";
    public static final String isCheckinNotificationExtra = SylelorFirebaseMessagingService.class.getName() + "_IS_CHECKIN_NOTIFICATION_EXTRA";
    public static final String shiftIdExtra = SylelorFirebaseMessagingService.class.getName() + "_SHIFT_ID_EXTRA";
    public static final String isShiftOfferNotificationExtra = SylelorFirebaseMessagingService.class.getName() + "_IS_SHIFT_OFFER_NOTIFICATION_EXTRA";
    public static final String isShiftPickUpNotificationExtra = SylelorFirebaseMessagingService.class.getName() + "_IS_SHIFT_PICK_UP_NOTIFICATION_EXTRA";
    public static final String isShiftPoolNotificationExtra = SylelorFirebaseMessagingService.class.getName() + "_IS_SHIFT_POOL_NOTIFICATION_EXTRA";
    public static final String isRewardsNotificationExtra = SylelorFirebaseMessagingService.class.getName() + "_IS_REWARDS_NOTIFICATION_EXTRA";
    public static final String isRewardsAndBadgesNotificationExtra = SylelorFirebaseMessagingService.class.getName() + "_IS_REWARDS_AND_BADGES_NOTIFICATION_EXTRA";

    /**
     * These fields are assigned when the base class's onCreate calls inject, so they stay null
     * until onCreate has run.
     */
    @Inject
    NotificationCenterApisExecutor notificationCenterApisExecutor;
    @Inject
    FCMTokenManager fcmTokenManager;
    @Inject
    BrandsManager brandsManager;
    @Inject
    ApplicationLifeCycle applicationLifeCycle;
    @Inject
    AuthManager authManager;
    @Inject
    TeamMembersManager teamMembersManager;

    /**
     * Shared source of PendingIntent request codes and notification ids; any int, negative
     * included, can come out.
     */
    private Random random = new Random();

    /**
     * Wraps an intent for NotificationHandlerActivity that carries the payload in an activity
     * PendingIntent, fired when the notification is tapped.
     */
    private PendingIntent createPendingIntent(NotificationPayload payload) {

        Intent notificationHandlerIntent =
                NotificationHandlerActivity.Companion.createIntent(SylelorFirebaseMessagingService.this, payload, false);

        // PendingIntents with equal intents and the same request code are one object, and
        // FLAG_UPDATE_CURRENT would then overwrite an older notification's extras; a random code
        // keeps each target separate unless two draws collide.
        int pendingIntentRequestCode =
                random.nextInt();

        // Apps targeting Android 12 or higher must state mutability; FLAG_IMMUTABLE keeps the
        // holder from altering the intent.
        return PendingIntent.getActivity(
                SylelorFirebaseMessagingService.this.getApplicationContext(),
                pendingIntentRequestCode,
                notificationHandlerIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE
        );
    }

    /**
     * Fetches the profile image, makes sure the ALL channel exists, and assembles a high-priority,
     * auto-cancelling notification whose tap fires the given PendingIntent. The image is fetched
     * before the builder is set up, so this call blocks until downloadBitmap returns.
     */
    private Notification buildNotification(
            NotificationPayload payload,
            PendingIntent pendingIntent){

        // PROFILE_IMAGE_URL
        Bitmap bitmap = BitmapUtils.downloadBitmap(payload.getProfileImageUrl());

        // NotificationChannel
        AppNotificationChannel notificationChannelCreated =
                NotificationsChannels.createChannel(SylelorFirebaseMessagingService.this.getApplicationContext(), FixedNotificationChannel.ALL);

        // TITLE and BODY
        String title = payload.getTitle() != null && !payload.getTitle().equals("null") ? payload.getTitle() : null;
        // Title and body both treat the literal text "null" like a missing value, so a payload
        // whose body is "null" shows no text rather than the word null.
        String body = payload.getBody() != null && !payload.getBody().equals("null") ? payload.getBody() : null;

        // BUILDER
        NotificationCompat.Builder builder = new NotificationCompat
                .Builder(this, notificationChannelCreated.getCode())
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(body)
                )
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setColor(ContextCompat.getColor(this, R.color.brand_primary))
                .setLargeIcon(bitmap != null ?
                        BitmapUtils.cropToCircle(bitmap) :
                        BitmapFactory.decodeResource(SylelorFirebaseMessagingService.this.getResources(), R.mipmap.ic_launcher)
                )
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // Public visibility shows the full title and body on the lock screen. The large icon above
        // is the downloaded image cropped to a circle, or the launcher icon when downloadBitmap
        // returned null.
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);

        // Create Notification Channel if needed.
        NotificationsUtils.createNotificationChannel(
                SylelorFirebaseMessagingService.this.getApplicationContext(),
                notificationChannelCreated);

        // The channel is registered just before this build; on Android 8 and later a notification
        // whose channel was never created is not displayed.
        return builder.build();
    }

    /**
     * Returns null when the payload has no notification code, so showNotification posts nothing.
     * Any non-empty code builds the same notification whether or not PushNotificationCodes knows
     * it; the lookup only splits the two cases.
     */
    private Notification createNotification(NotificationPayload payload, NotificationManager manager) {

        // Is there notification code?
        if (TextUtils.isEmpty(payload.getNotificationCode())) {
            return null;
        }

        // Create intent.
        PendingIntent pendingIntent =
                createPendingIntent(payload);

        PushNotificationCodes pushNotificationCodes =
                PushNotificationCodes.getPushNotificationCodeByName(payload.getNotificationCode());

        // Case notification code not listed in PushNotificationCodes.
        if (payload.getNotificationCode() != null && pushNotificationCodes == null) {
            // Build Notification.
            return buildNotification(payload, pendingIntent);
        }

        // Case support push notification in PushNotificationCodes.
        else if (pushNotificationCodes != null) {
            // Build Notification.
            return buildNotification(payload, pendingIntent);
        }

        return null;
    }

    /**
     * Does nothing when the NotificationManager is unavailable or createNotification returns null.
     */
    private void showNotification(NotificationPayload payload) {

        // Obtain NotificationManager System Service.
        NotificationManager notificationManager = (NotificationManager) SylelorFirebaseMessagingService.this.getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        // Create notification.
        Notification notification = createNotification(payload, notificationManager);
        if (notification == null) {
            return;
        }

        // Send the notification.
        int notificationId =
                random.nextInt();


        // A random id gives each message its own slot; posting under an id already in use would
        // replace the notification shown there.
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Sends the payload's fields as extras on a broadcast whose action is the TEAM_FCM_SERVICE
     * code name, delivered only to receivers in this app's own package.
     */
    private void broadcastNotification(NotificationPayload payload){
        // Create intent.
        Intent intent = new Intent(
                PushNotificationCodes.TEAM_FCM_SERVICE.getCodeName()
        );
        intent.setPackage(getPackageName());
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);

        bundle.putString(notificationCodeExtra, payload.getNotificationCode());

        bundle.putLong(brandIdExtra, payload.getBrandId());
        bundle.putLong(shiftOfferIdExtra, payload.getShiftOfferId());
        bundle.putLong(timeOffIdExtra, payload.getTimeOffId());
        bundle.putString(statusExtra, payload.getStatus());
        bundle.putString(typeExtra, payload.getType());
        // The date goes in as a Serializable, so receivers must read it with getSerializable and
        // cast it back.
        bundle.putSerializable(dateExtra, payload.getDate());
        bundle.putString(scheduleStartDateExtra, payload.getScheduleStartDate());
        bundle.putLong(taskIdExtra, payload.getTaskId());
        bundle.putLong(taskItemIdExtra, payload.getTaskItemId());
        bundle.putLong(commentIdExtra, payload.getCommentId());
        bundle.putLong(replyIdExtra, payload.getReplyId());
        bundle.putLong(checklistIdExtra, payload.getChecklistId());
        bundle.putLong(checklistItemIdExtra, payload.getChecklistItemId());

        // The body uses the plain key "body" instead of a class-prefixed constant, so receivers
        // must read it under that exact name.
        bundle.putString("body", payload.getBody() );

        // Intent.putExtras copies the bundle's entries at call time, so this call is the one that
        // carries the values added above; the earlier call on the empty bundle added none.
        intent.putExtras(bundle);

        sendBroadcast(intent);
    }

    /**
     * Only delegates; the base class's onCreate runs injection before FirebaseMessagingService's
     * own setup, so the injected fields are ready once this returns.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        SylelorLog.log(">>>>>>>>>>>>" + remoteMessage.getData().toString());

        try {

            // The target user is expected inside a JSON string under the "data" key, e.g.
            // {"team_user_id":"42", ...}.
            String data = remoteMessage.getData().get("data");
            JSONObject jsonObject = new JSONObject(data);
            // optString yields null when the key is absent and Long.parseLong then throws; a
            // missing "data" entry or malformed JSON throws too, and the catch below drops the
            // message in each case.
            String teamUserId = jsonObject.optString("team_user_id",null);
            boolean isMember = this.authManager.isUserInTeam(Long.parseLong(teamUserId));
            // The message is kept only if authManager reports a team user and the named id is in
            // the team; for team_user_id 42 with isUserInTeam(42) false it is dropped.
            // isUserInTeam runs before isTeamUser is checked.
            if(!authManager.isTeamUser() || !isMember) {
                return;
            }

        } catch (Exception ex){
            // Messages without a readable target user are dropped.
            return;
        }

        // Built from the whole RemoteMessage, not just the "data" JSON read above; a null payload
        // ends handling with nothing shown or sent.
        NotificationPayload payload = NotificationPayload.createFromRemoteMessage(remoteMessage);
        if(payload == null){
            return;
        }

        // In the foreground only the broadcast goes out and no system notification is posted; in
        // the background it is the other way round.
        if(applicationLifeCycle.isInForeground()) {
            broadcastNotification(payload);
        } else {
            showNotification(payload);
        }
    }

    /**
     * Stores each refreshed token in FCMTokenManager; the log line leaves out the token value
     * itself.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        fcmTokenManager.setToken(s);

        Log.d(logTag, "Refreshed token");
    }
}
