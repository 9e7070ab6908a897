/*
 * Group data from a Pusher event, parsed by Gson, that nests the group's conversation, media,
 * restriction and co-owners.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CoOwners
import com.sylelor.team.di.net.commshub.models.CommsHubMedia

data class PusherCommsHubGroup @JvmOverloads constructor(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("conversation")
    var conversation: PusherCommsHubConversation,
    @SerializedName("media")
    var media: List<CommsHubMedia>? = null,
    @SerializedName("communication_restriction")
    var communicationRestriction: CommunicationRestriction,
    @SerializedName("owner_id")
    var ownerId: Long = 0,
    @SerializedName("co_owners")
    var coOwners: List<CoOwners>
)
