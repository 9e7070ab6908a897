/*
 * Wraps a push notification as a title, a body and a map from string keys to values, and reads
 * typed fields out of that map on demand. One factory turns a flat string map wholesale into the
 * data map. The other takes title and body from a RemoteMessage's data and parses its nested data
 * entry, a JSON string, into the map. Numeric getters parse string values and fall back to 0,
 * while text getters fall back to null or a fixed default. Parcelable support writes and reads
 * title, body and map in one fixed order.
 */
package com.sylelor.team.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylelor.team.di.net.commshub.model.ConversationType;
import com.sylelor.team.di.net.commshub.models.UserType;
import com.sylelor.team.utils.DatesUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class NotificationPayload implements Parcelable {

    /**
     * Public key of the RemoteMessage data entry whose value is itself a JSON object in string
     * form; createFromRemoteMessage parses it into the data map.
     */
    public static final String KEY_DATA = "data";
    
    private static final String KEY_TYPE = "type";
    private static final String KEY_PAY_RUN = "payrun_id";
    private static final String KEY_PAYROLL_CODE = "payroll_code";
    private static final String KEY_NOTIFICATION_CODE = "code";
    private static final String KEY_SCHEDULE_START_DATE = "schedule_start_date";
    private static final String KEY_STATUS = "status";
    private static final String KEY_TITLE = "title";
    private static final String KEY_BODY = "body";
    private static final String KEY_HR_ACTION_ID = "hr_action_id";
    /**
     * The time-off id is read from the generic id key, so any payload that has an id entry yields
     * a value from getTimeOffId.
     */
    private static final String KEY_TIME_OFF_ID = "id";
    private static final String KEY_DATE = "date";
    private static final String KEY_SHIFT_ID = "shift_id";
    private static final String KEY_COMMENT_ID = "comment_id";
    private static final String KEY_REVIEW_ID = "review_id";
    private static final String KEY_REPLY_ID = "reply_id";
    private static final String KEY_TEAM_USER_ID = "team_user_id";
    private static final String KEY_TASK_ID = "task_id";
    private static final String KEY_TASK_ITEM_ID = "task_item_id";
    private static final String KEY_CHECKLIST_ITEM_ID = "checklist_item_id";
    private static final String KEY_COMPLETION_COUNT = "completion_count";
    private static final String KEY_CHECKLIST_ID = "checklist_id";
    private static final String KEY_SHIFT_OFFER_ID = "shift_offer_id";
    private static final String KEY_CREATED_BY_TYPE = "created_by_type";
    private static final String KEY_BRAND_ID = "brand_id";
    private static final String KEY_PARENT_BRAND_ID = "parent_brand_id";
    private static final String KEY_CONVERSATION_ID = "conversation_id";
    private static final String KEY_CHECKIN_REVIEW_ID = "check_in_review_id";
    private static final String KEY_CONVERSATION_TYPE = "conversation_type";
    private static final String KEY_MESSAGE_ID = "message_id";
    private static final String KEY_DOCUMENT_ID = "document_id";
    private static final String KEY_DOCUMENT_LOOKUP_CODE = "document_lookup_code";
    private static final String KEY_CONVERSATION_GROUP_NAME = "conversation_group_name";
    private static final String KEY_REWARD_TYPE = "reward_type";
    private static final String KEY_REWARD_AMOUNT = "reward_amount";
    private static final String KEY_BADGE_NAME = "badge_name";
    private static final String KEY_CONVERSATION_GROUP_ID = "conversation_group_id";
    private static final String KEY_THREAD_CONVERSATION_ID = "thread_conversation_id";
    private static final String KEY_THREAD_MESSAGE_ID = "thread_message_id";
    private static final String KEY_RULE_TYPE = "rule_type";
    private static final String KEY_PROFILE_IMAGE_URL = "profile_image_url";
    private static final String KEY_FILTERED_BRAND_ID = "filtered_brand_id";
    private static final String KEY_HIGHEST_BRAND_ID = "highest_brand_id";
    private static final String KEY_FILTERED_BRAND_NAME = "filtered_brand_name";

    /**
     * Fallbacks returned by getType and getScheduleStartDate when their keys are absent.
     */
    private static final String DEFAULT_TYPE = "ABSENCE";
    private static final String DEFAULT_SCHEDULE_START_DATE = "PUBLISHED";

    private String mTitle;
    private String mBody;
    /**
     * Can be null, because setData stores whatever it is given, including the null Gson returns
     * for a missing nested data string. Most getters check for that first.
     */
    private Map<String, Object> mData;

    public NotificationPayload() {
        mData = new HashMap<>();
    }

    /**
     * Rebuilds instances through the Parcel constructor; arrays are allocated empty for the
     * framework to fill.
     */
    public static final Creator<NotificationPayload> CREATOR = new Creator<NotificationPayload>() {
        @Override
        public NotificationPayload createFromParcel(Parcel in) {
            return new NotificationPayload(in);
        }

        @Override
        public NotificationPayload[] newArray(int size) {
            return new NotificationPayload[size];
        }
    };

    /**
     * Reads title, body, then map, mirroring writeToParcel; changing one order without the other
     * shifts every value. A fresh HashMap is always allocated before readMap fills it.
     */
    protected NotificationPayload(Parcel in) {
        mTitle = in.readString();
        mBody = in.readString();
        mData = new HashMap<>();
        in.readMap(mData, Object.class.getClassLoader());
    }

    @SuppressWarnings("unchecked")
    public static NotificationPayload createFromNotificationHub(Map<String, String> billDataMap) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(billDataMap);
        Map<String, Object> notificationPayloadMap = gson.fromJson(jsonString, new TypeToken<Map<String, Object>>() {}.getType());
        return new NotificationPayload().setData(notificationPayloadMap);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static NotificationPayload createFromRemoteMessage(RemoteMessage remoteMessage) {
        // A null message gives a null payload, hence the Nullable annotation.
        if (remoteMessage == null) {
            return null;
        }
        Gson gson = new Gson();
        String jsonString = gson.toJson(remoteMessage.getData());
        Map<String, Object> notificationPayloadMap = gson.fromJson(jsonString, new TypeToken<Map<String, Object>>() {}.getType());

        // Top-level data values are strings, so the cast holds. If there is no data entry this is
        // null, Gson's fromJson below then returns null, and the payload ends up with a null map.
        String remoteMessageDataJsonString = (String)notificationPayloadMap.get(KEY_DATA);
        // In this nested JSON, Gson turns a quoted value into a String and a bare number into a
        // Double. For example, {"brand_id":"7"} gives "7", but {"filtered_brand_id":7} gives 7.0.
        // Getters that cast to String therefore expect quoted values.
        Map<String, Object> dataMap = gson.fromJson(remoteMessageDataJsonString, new TypeToken<Map<String, Object>>() {}.getType());
        return new NotificationPayload()
                .setTitle((String)notificationPayloadMap.get(KEY_TITLE))
                .setBody((String)notificationPayloadMap.get(KEY_BODY))
                .setData(dataMap);
    }

    @Nullable
    public String getBadgeName() {
        if (getData() != null && getData().containsKey(KEY_BADGE_NAME)) {
            return (String)getData().get(KEY_BADGE_NAME);
        } else {
            return null;
        }
    }

    public String getBody() {
        return mBody;
    }

    /**
     * Same pattern as the other long getters here: a null map, a missing key or a null value gives
     * 0. A present value must be a String holding a whole decimal number, so "123" gives 123 while
     * "12.5" makes parseLong throw.
     */
    public long getBrandId() {
        if (getData() != null && getData().containsKey(KEY_BRAND_ID)) {
            if (getData().get(KEY_BRAND_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_BRAND_ID));
            }
        }
        return 0L;
    }

    public long getCheckInReviewId() {
        if (getData() != null && getData().containsKey(KEY_CHECKIN_REVIEW_ID)) {
            if (getData().get(KEY_CHECKIN_REVIEW_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_CHECKIN_REVIEW_ID));
            }
        }
        return 0L;
    }

    public long getChecklistId() {
        if (getData() != null && getData().containsKey(KEY_CHECKLIST_ID)) {
            if (getData().get(KEY_CHECKLIST_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_CHECKLIST_ID));
            }
        }
        return 0L;
    }

    public long getChecklistItemId() {
        if (getData() != null && getData().containsKey(KEY_CHECKLIST_ITEM_ID)) {
            if (getData().get(KEY_CHECKLIST_ITEM_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_CHECKLIST_ITEM_ID));
            }
        }
        return 0L;
    }

    public long getCommentId() {
        if (getData() != null && getData().containsKey(KEY_COMMENT_ID)) {
            if (getData().get(KEY_COMMENT_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_COMMENT_ID));
            }
        }
        return 0L;
    }

    /**
     * Same pattern as the long getters, but parsed as an int, so values outside the int range
     * throw.
     */
    public int getCompletionCount() {
        if (getData() != null && getData().containsKey(KEY_COMPLETION_COUNT)) {
            if (getData().get(KEY_COMPLETION_COUNT) != null) {
                return Integer.parseInt((String)getData().get(KEY_COMPLETION_COUNT));
            }
        }
        return 0;
    }

    /**
     * Text getters like this return null when the key is missing, and also when the key is present
     * with a null value.
     */
    public String getConversationGroupName() {
        if (getData() != null && getData().containsKey(KEY_CONVERSATION_GROUP_NAME)) {
            return (String)getData().get(KEY_CONVERSATION_GROUP_NAME);
        } else {
            return null;
        }
    }

    public long getConversationId() {
        if (getData() != null && getData().containsKey(KEY_CONVERSATION_ID)) {
            if (getData().get(KEY_CONVERSATION_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_CONVERSATION_ID));
            }
        }
        return 0L;
    }

    /**
     * Maps the name to the enum through ConversationType.getByName; without the key the result is
     * null.
     */
    public ConversationType getConversationType() {
        if (getData() != null && getData().containsKey(KEY_CONVERSATION_TYPE)) {
            return ConversationType.getByName((String)getData().get(KEY_CONVERSATION_TYPE));
        }
        return null;
    }

    public UserType getCreatedByType() {
        if (getData() != null && getData().containsKey(KEY_CREATED_BY_TYPE)) {
            return UserType.getByName((String)getData().get(KEY_CREATED_BY_TYPE));
        }
        return null;
    }

    public Map<String, Object> getData() {
        return mData;
    }

    /**
     * Falls back to the current time when the key is missing or its value is null. Otherwise it
     * hands the string to DatesUtil with a four-digit year, month and day pattern.
     */
    public Date getDate() {
        if (getData() != null && getData().containsKey(KEY_DATE)) {
            if (getData().get(KEY_DATE) == null) {
                return new Date();
            }
            return DatesUtil.parseDate((String)getData().get(KEY_DATE), "yyyy-MM-dd");
        } else {
            return new Date();
        }
    }

    public long getDocumentId() {
        if (getData() != null && getData().containsKey(KEY_DOCUMENT_ID)) {
            if (getData().get(KEY_DOCUMENT_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_DOCUMENT_ID));
            }
        }
        return 0L;
    }

    public String getDocumentLookupCode() {
        if (getData() != null && getData().containsKey(KEY_DOCUMENT_LOOKUP_CODE)) {
            return (String)getData().get(KEY_DOCUMENT_LOOKUP_CODE);
        } else {
            return null;
        }
    }

    public long getFilteredBrandId() {
        if (getData() != null && getData().containsKey(KEY_FILTERED_BRAND_ID)) {
            // Accepts both forms Gson can produce: the Double 7.0 prints as "7.0" and the String
            // "7" prints as "7". parseDouble followed by the cast to long gives 7 in both cases.
            // Fractions are truncated toward zero, so 7.9 gives 7.
            double d = Double.parseDouble(getData().get(KEY_FILTERED_BRAND_ID).toString());
            return (long) d;
        }
        return 0L;
    }

    public String getFilteredBrandName() {
        if (getData() != null && getData().containsKey(KEY_FILTERED_BRAND_NAME)) {
            return (String) getData().get(KEY_FILTERED_BRAND_NAME);
        }
        return null;
    }

    /**
     * Parses as soon as the key is present, so the value must then be a numeric string.
     */
    public long getGroupConversationId() {
        if (getData() != null && getData().containsKey(KEY_CONVERSATION_GROUP_ID)) {
            return Long.parseLong((String)getData().get(KEY_CONVERSATION_GROUP_ID));
        }
        return 0L;
    }

    public long getHighestBrandId() {
        if (getData() != null && getData().containsKey(KEY_HIGHEST_BRAND_ID)) {
            // Same Double-tolerant parsing as getFilteredBrandId.
            double d = Double.parseDouble(getData().get(KEY_HIGHEST_BRAND_ID).toString());
            return (long) d;
        }
        return 0L;
    }

    public long getHrActionId() {
        if (getData() != null && getData().containsKey(KEY_HR_ACTION_ID)) {
            if (getData().get(KEY_HR_ACTION_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_HR_ACTION_ID));
            }
        }
        return 0L;
    }

    public long getMessageId() {
        if (getData() != null && getData().containsKey(KEY_MESSAGE_ID)) {
            if (getData().get(KEY_MESSAGE_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_MESSAGE_ID));
            }
        }
        return 0L;
    }

    public @Nullable String getNotificationCode() {
        if (getData() != null && getData().containsKey(KEY_NOTIFICATION_CODE)) {
            return (String)getData().get(KEY_NOTIFICATION_CODE);
        } else {
            return null;
        }
    }

    /**
     * Returns the int literal 0, widened to long, when the key is absent or its value is null;
     * otherwise parses like the other id getters.
     */
    public long getParentBrandId() {
        if (!getData().containsKey(KEY_PARENT_BRAND_ID)) {
            return 0;
        } else {
            if (getData().get(KEY_PARENT_BRAND_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_PARENT_BRAND_ID));
            } else
                return 0;
        }
    }

    public long getPayRunId() {
        if (getData() != null && getData().containsKey(KEY_PAY_RUN)) {
            if (getData().get(KEY_PAY_RUN) != null) {
                return Long.parseLong((String)getData().get(KEY_PAY_RUN));
            }
        }
        return 0L;
    }

    public @Nullable String getPayrollCode() {
        if (getData() != null && getData().containsKey(KEY_PAYROLL_CODE)) {
            return (String)getData().get(KEY_PAYROLL_CODE);
        } else {
            return null;
        }
    }

    public @Nullable String getProfileImageUrl() {
        if (getData() != null && getData().containsKey(KEY_PROFILE_IMAGE_URL)) {
            return (String)getData().get(KEY_PROFILE_IMAGE_URL);
        } else {
            return null;
        }
    }

    public long getReplyId() {
        if (getData() != null && getData().containsKey(KEY_REPLY_ID)) {
            if (getData().get(KEY_REPLY_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_REPLY_ID));
            }
        }
        return 0L;
    }

    public long getReviewId() {
        if (getData() != null && getData().containsKey(KEY_REVIEW_ID)) {
            if (getData().get(KEY_REVIEW_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_REVIEW_ID));
            }
        }
        return 0L;
    }

    @Nullable
    public String getRewardAmount() {
        if (getData() != null && getData().containsKey(KEY_REWARD_AMOUNT)) {
            return (String) getData().get(KEY_REWARD_AMOUNT);
        } else {
            return null;
        }
    }

    @Nullable
    public String getRewardType() {
        if (getData() != null && getData().containsKey(KEY_REWARD_TYPE)) {
            return (String) getData().get(KEY_REWARD_TYPE);
        } else {
            return null;
        }
    }

    @Nullable
    public String getRuleType() {
        if (getData() != null && getData().containsKey(KEY_RULE_TYPE)) {
            return (String) getData().get(KEY_RULE_TYPE);
        } else {
            return null;
        }
    }

    /**
     * Only key presence is tested, so a present key with a null value returns null rather than the
     * PUBLISHED default.
     */
    public String getScheduleStartDate() {
        if (getData() != null && getData().containsKey(KEY_SCHEDULE_START_DATE)) {
            return (String)getData().get(KEY_SCHEDULE_START_DATE);
        } else {
            return DEFAULT_SCHEDULE_START_DATE;
        }
    }

    public long getShiftId() {
        if (getData() != null && getData().containsKey(KEY_SHIFT_ID)) {
            if (getData().get(KEY_SHIFT_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_SHIFT_ID));
            }
        }
        return 0L;
    }

    public long getShiftOfferId() {
        if (getData() != null && getData().containsKey(KEY_SHIFT_OFFER_ID)) {
            if (getData().get(KEY_SHIFT_OFFER_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_SHIFT_OFFER_ID));
            }
        }
        return 0L;
    }

    /**
     * An absent key gives an empty string, not null.
     */
    public String getStatus() {
        if (getData() != null && getData().containsKey(KEY_STATUS)) {
            return (String) getData().get(KEY_STATUS);
        }
        return "";
    }

    public long getTaskId() {
        if (getData() != null && getData().containsKey(KEY_TASK_ID)) {
            if (getData().get(KEY_TASK_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_TASK_ID));
            }
        }
        return 0L;
    }

    public long getTaskItemId() {
        if (getData() != null && getData().containsKey(KEY_TASK_ITEM_ID)) {
            if (getData().get(KEY_TASK_ITEM_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_TASK_ITEM_ID));
            }
        }
        return 0L;
    }

    public long getTeamUserId() {
        if (getData() != null && getData().containsKey(KEY_TEAM_USER_ID)) {
            if (getData().get(KEY_TEAM_USER_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_TEAM_USER_ID));
            }
        }
        return 0L;
    }

    /**
     * Same presence-only check as getGroupConversationId; getThreadMessageId below works the same
     * way.
     */
    public long getThreadConversationId() {
        if (getData() != null && getData().containsKey(KEY_THREAD_CONVERSATION_ID)) {
            return Long.parseLong((String)getData().get(KEY_THREAD_CONVERSATION_ID));
        } else {
            return 0L;
        }
    }

    public long getThreadMessageId() {
        if (getData() != null && getData().containsKey(KEY_THREAD_MESSAGE_ID)) {
            return Long.parseLong((String)getData().get(KEY_THREAD_MESSAGE_ID));
        } else {
            return 0L;
        }
    }

    public long getTimeOffId() {
        if (getData() != null && getData().containsKey(KEY_TIME_OFF_ID)) {
            if (getData().get(KEY_TIME_OFF_ID) != null) {
                return Long.parseLong((String)getData().get(KEY_TIME_OFF_ID));
            }
        }
        return 0L;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * An absent key gives the ABSENCE default, while a present key whose value is null gives null.
     */
    public String getType() {
        if (getData() != null && getData().containsKey(KEY_TYPE)) {
            return (String)getData().get(KEY_TYPE);
        } else {
            return DEFAULT_TYPE;
        }
    }

    public NotificationPayload setBody(String body) {
        mBody = body;
        return this;
    }

    /**
     * Stores the map itself, so later edits by the caller show through the getters. Returns this
     * so the factories can chain setters.
     */
    public NotificationPayload setData(Map<String, Object> data) {
        mData = data;
        return this;
    }

    public NotificationPayload setTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor: title, body, then map.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeString(mBody);
        dest.writeMap(mData);
    }
}
