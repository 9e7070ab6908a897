/*
 * Writes a DevicePositionUpdate as a JSON object. DeviceId, SampleTime and Position are always
 * written, while Accuracy and PositionProperties appear only when they are not null.
 */
package aws.sdk.kotlin.services.location.serde

import aws.sdk.kotlin.services.location.model.DevicePositionUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun serializeDevicePositionUpdateDocument(serializer: Serializer, input: DevicePositionUpdate) {
    val ACCURACY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Accuracy"))
    val DEVICE_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceId"))
    val POSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Position"))
    val POSITION_PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("PositionProperties"))
    val SAMPLE_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SampleTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCURACY_DESCRIPTOR)
        field(DEVICE_ID_DESCRIPTOR)
        field(POSITION_DESCRIPTOR)
        field(POSITION_PROPERTIES_DESCRIPTOR)
        field(SAMPLE_TIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(DEVICE_ID_DESCRIPTOR, input.deviceId)
        // SampleTime is written as ISO-8601 text.
        field(SAMPLE_TIME_DESCRIPTOR, input.sampleTime, TimestampFormat.ISO_8601)
        // Each coordinate is written as a JSON number in list order, so position [-123.1, 49.2]
        // becomes "Position":[-123.1,49.2].
        listField(POSITION_DESCRIPTOR) {
            for (listItem in input.position) {
                serializeDouble(listItem)
            }
        }
        // When accuracy is null, no Accuracy key is written; otherwise
        // serializePositionalAccuracyDocument writes the nested object.
        input.accuracy?.let {field(ACCURACY_DESCRIPTOR, it, ::serializePositionalAccuracyDocument)}
        // A null map writes no PositionProperties key at all. An empty map still enters mapField
        // but adds no entries.
        if (input.positionProperties != null) {
            mapField(POSITION_PROPERTIES_DESCRIPTOR) {
                for ((key, value) in input.positionProperties) {
                    entry(key, value)
                }
            }
        }
    }

}
