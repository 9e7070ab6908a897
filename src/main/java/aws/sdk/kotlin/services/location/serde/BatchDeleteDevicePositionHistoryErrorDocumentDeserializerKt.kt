/*
 * Reads one JSON object into a BatchDeleteDevicePositionHistoryError, which pairs a DeviceId
 * string with a nested Error struct. The caller passes in the deserializer, already positioned at
 * the object. The same deserializer is handed to deserializeBatchItemErrorDocument, so the nested
 * struct is consumed in place.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.BatchDeleteDevicePositionHistoryError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchDeleteDevicePositionHistoryErrorDocument(deserializer: Deserializer): BatchDeleteDevicePositionHistoryError {
    var builder = BatchDeleteDevicePositionHistoryError.Builder()
    val DeviceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceId"))
    val ErrorDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Error"))
    val rootDescriptor = SdkObjectDescriptor.build {
        field(DeviceIdDescriptor)
        field(ErrorDescriptor)
    }

    // Fields are matched by JSON key, not by order. A key that matches no registered descriptor
    // falls to else and its value is skipped. A null index means the object has ended.
    deserializer.deserializeStruct(rootDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DeviceIdDescriptor.index -> builder.deviceId = deserializeString()
                ErrorDescriptor.index -> builder.error = deserializeBatchItemErrorDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the partly filled builder before build, both when a field is absent
    // and when it is present.
    builder.correctErrors()
    return builder.build()
}
