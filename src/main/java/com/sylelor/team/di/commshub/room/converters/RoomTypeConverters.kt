package com.sylelor.team.di.commshub.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent

/** [MessageEntity] and [AttachmentEntity] type converters for room supported objects */
object RoomTypeConverters {
    /**
     * A single shared Gson instance serves every converter. Null input on a serialize call
     * produces the JSON text "null", which reads back as a null object, so null fields round-trip
     * through a non-null column.
     */
    private val gson = Gson()

    /** Content object to serialized Content string */
    @TypeConverter
    fun serializeContent(content: CommsHubMessageContent?): String = gson.toJson(content)

    /** User object to serialized User string */
    @TypeConverter
    fun serializeUser(user: CommsHubUser?): String = gson.toJson(user)

    /** Serialized Content object to deserialized Content object */
    @TypeConverter
    fun toCommsHubMessageContent(data: String?): CommsHubMessageContent? = data?.let { gson.fromJson<CommsHubMessageContent>(it, object : TypeToken<CommsHubMessageContent>() {}.type) }

    /** Serialized User object to deserialized User object */
    @TypeConverter
    fun toCommsHubUser(data: String?): CommsHubUser? = data?.let { gson.fromJson<CommsHubUser>(it, object : TypeToken<CommsHubUser>() {}.type) }
}
