/*
 * Reads one endpoint object from a Deserializer into an EndpointResponse. It declares a field
 * descriptor for each known key and registers them on an object descriptor. It then loops over the
 * fields the input actually contains and stores each one into the builder. Scalars come from the
 * struct reader, and the Attributes and Metrics maps are rebuilt entry by entry. Demographic,
 * Location and User are handed to their own deserializers, which read from the same deserializer
 * so the stream position carries through. Unknown keys are skipped, and the builder is finalized
 * once the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.serde

import aws.sdk.kotlin.services.pinpoint.model.ChannelType
import aws.sdk.kotlin.services.pinpoint.model.EndpointResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fields may arrive in any order, and any of them may be absent; an absent field is never set on
 * the builder. deserializeEndpointsResponse calls this once for each list element.
 */
fun deserializeEndpointResponse(deserializer: Deserializer): EndpointResponse {
    val builder = EndpointResponse.Builder()
    val descriptor_0 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Address"))
    val descriptor_1 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val descriptor_2 = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    // element descriptor for the list values inside Attributes; not a struct field
    val descriptor_3 = SdkFieldDescriptor(SerialKind.List)
    val descriptor_4 = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ChannelType"))
    val descriptor_5 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CohortId"))
    val descriptor_6 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val descriptor_7 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Demographic"))
    val descriptor_8 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EffectiveDate"))
    val descriptor_9 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointStatus"))
    val descriptor_10 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val descriptor_11 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Location"))
    val descriptor_12 = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metrics"))
    val descriptor_13 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOut"))
    val descriptor_14 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val descriptor_15 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("User"))
    val observer_0 = SdkObjectDescriptor.Builder()
    observer_0.field(descriptor_0)
    observer_0.field(descriptor_1)
    observer_0.field(descriptor_2)
    observer_0.field(descriptor_4)
    observer_0.field(descriptor_5)
    observer_0.field(descriptor_6)
    observer_0.field(descriptor_7)
    observer_0.field(descriptor_8)
    observer_0.field(descriptor_9)
    observer_0.field(descriptor_10)
    observer_0.field(descriptor_11)
    observer_0.field(descriptor_12)
    observer_0.field(descriptor_13)
    observer_0.field(descriptor_14)
    observer_0.field(descriptor_15)
    // Starts reading the object; resp_0 yields field indexes and scalar values, while nested maps,
    // lists and structs are opened on deserializer itself.
    val resp_0 = deserializer.deserializeStruct(observer_0.build())
    loop@while (true) {
        when (resp_0.findNextFieldIndex()) {
            descriptor_0.index -> builder.address = resp_0.deserializeString()
            descriptor_1.index -> builder.applicationId = resp_0.deserializeString()
            descriptor_2.index -> {
                // A fresh map is built each time this key appears, so if Attributes occurs twice
                // the later value replaces the earlier one. Example: {"a":["x",null,"y"],"b":null}
                // yields {"a":["x","y"]}, with the null list element skipped and "b" omitted.
                var col_0 = mutableMapOf<String,List<String>>()
                val map_0 = deserializer.deserializeMap(descriptor_2)
                while (map_0.hasNextEntry()) {
                    val key_0 = map_0.key()
                    if (map_0.nextHasValue()) {
                        val list_0 = deserializer.deserializeList(descriptor_3)
                        var col_1 = mutableListOf<String>()
                        while (list_0.hasNextElement()) {
                            if (list_0.nextHasValue()) {
                                col_1.add(list_0.deserializeString())
                            } else {
                                // A null element must still be consumed so the reader advances to
                                // the next element; it is not added to the list.
                                list_0.deserializeNull()
                            }
                        }
                        col_0[key_0] = col_1
                    } else {
                        // null value: consume it and drop the entry
                        map_0.deserializeNull()
                    }
                }
                builder.attributes = col_0
            }
            // The enum is parsed from its raw string by ChannelType.fromValue.
            descriptor_4.index -> builder.channelType = ChannelType.fromValue(resp_0.deserializeString())
            descriptor_5.index -> builder.cohortId = resp_0.deserializeString()
            descriptor_6.index -> builder.creationDate = resp_0.deserializeString()
            // The nested object is read by its own deserializer from the shared deserializer,
            // continuing at the current stream position.
            descriptor_7.index -> builder.demographic = deserializeEndpointDemographic(deserializer)
            descriptor_8.index -> builder.effectiveDate = resp_0.deserializeString()
            descriptor_9.index -> builder.endpointStatus = resp_0.deserializeString()
            descriptor_10.index -> builder.id = resp_0.deserializeString()
            descriptor_11.index -> builder.location = deserializeEndpointLocation(deserializer)
            descriptor_12.index -> {
                // Works like Attributes, but the values are doubles: {"m":1.5,"n":null} yields
                // {"m":1.5}, because a null value is consumed and its key dropped.
                var col_2 = mutableMapOf<String,Double>()
                val map_1 = deserializer.deserializeMap(descriptor_12)
                while (map_1.hasNextEntry()) {
                    val key_1 = map_1.key()
                    if (map_1.nextHasValue()) {
                        col_2[key_1] = map_1.deserializeDouble()
                    } else {
                        map_1.deserializeNull()
                    }
                }
                builder.metrics = col_2
            }
            descriptor_13.index -> builder.optOut = resp_0.deserializeString()
            descriptor_14.index -> builder.requestId = resp_0.deserializeString()
            descriptor_15.index -> builder.user = deserializeEndpointUser(deserializer)
            // no more fields in the object
            null -> break@loop
            else -> resp_0.skipValue()
        }
    }
    // Runs after the loop has consumed the whole object, so it sees every field that was set;
    // build then produces the result.
    builder.correctErrors()
    return builder.build()
}
