/*
 * Reads a JSON object whose Channels member is a map from string keys to channel objects into a
 * ChannelsResponse. Each channel object is parsed by deserializeChannelResponseDocument.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ChannelResponse
import aws.sdk.kotlin.services.pinpoint.model.ChannelsResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeMap

fun deserializeChannelsResponseDocument(deserializer: Deserializer): ChannelsResponse {
    val builder = ChannelsResponse.Builder()
    val channelsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Channels"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(channelsDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The map is read from the same deserializer, so each entry's value is consumed in
                // place before the struct loop asks for the next key.
                channelsDescriptor.index -> builder.channels = deserializer.deserializeMap(channelsDescriptor) {
                    val col0 = mutableMapOf<String, ChannelResponse>()
                    while (hasNextEntry()) {
                        val key1 = key()
                        // A null value is consumed, and the entry is dropped without storing its
                        // key. For example, {"a": {...}, "b": null} gives a one-entry map.
                        val v1 = if (nextHasValue()) { deserializeChannelResponseDocument(deserializer) } else { deserializeNull(); continue }
                        // A key that repeats overwrites the earlier entry.
                        col0[key1] = v1
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
