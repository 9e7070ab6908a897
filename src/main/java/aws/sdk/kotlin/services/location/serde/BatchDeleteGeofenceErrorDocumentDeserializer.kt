/*
 * Reads one JSON object into a BatchDeleteGeofenceError, which pairs a GeofenceId string with a
 * nested Error struct. The nested struct is decoded by deserializeBatchItemErrorDocument, reading
 * from the same deserializer the caller supplied. The descriptor registration order differs from
 * the key order in the payload, but this does not matter because fields are matched by name.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.BatchDeleteGeofenceError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchDeleteGeofenceErrorDocument(deserializer: Deserializer): BatchDeleteGeofenceError {
    var builder = BatchDeleteGeofenceError.Builder()
    val ErrorDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Error"))
    val GeofenceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GeofenceId"))
    val rootDescriptor = SdkObjectDescriptor.build {
        field(ErrorDescriptor)
        field(GeofenceIdDescriptor)
    }

    // The loop runs until findNextFieldIndex returns null at the end of the object. Any key not
    // registered above goes to else and is skipped.
    deserializer.deserializeStruct(rootDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ErrorDescriptor.index -> builder.error = deserializeBatchItemErrorDocument(deserializer)
                GeofenceIdDescriptor.index -> builder.geofenceId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is applied before build whether or not each field appeared in the payload.
    builder.correctErrors()
    return builder.build()
}
